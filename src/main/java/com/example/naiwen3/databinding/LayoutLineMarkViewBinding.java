/*
 * Holds one inflated copy of the layout_line_mark_view layout and final references to its three
 * required TextViews. Both inflate overloads end in bind, which checks tv_date, tv_value and
 * tv_value2 in that order, builds the instance only when all exist, and otherwise throws a
 * NullPointerException naming the first missing id; the root must be a LinearLayout because bind
 * casts it.
 */
package com.example.naiwen3.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.naiwen3.R;

public final class LayoutLineMarkViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvValue;

  @NonNull
  public final TextView tvValue2;

  private LayoutLineMarkViewBinding(@NonNull LinearLayout rootView, @NonNull TextView tvDate,
      @NonNull TextView tvValue, @NonNull TextView tvValue2) {
    this.rootView = rootView;
    this.tvDate = tvDate;
    this.tvValue = tvValue;
    this.tvValue2 = tvValue2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutLineMarkViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutLineMarkViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the parent only supplies layout parameters; a true
    // attachToParent then needs a non-null parent for the addView below.
    View root = inflater.inflate(R.layout.layout_line_mark_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutLineMarkViewBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.tv_date;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_value;
      TextView tvValue = ViewBindings.findChildViewById(rootView, id);
      if (tvValue == null) {
        break missingId;
      }

      id = R.id.tv_value2;
      TextView tvValue2 = ViewBindings.findChildViewById(rootView, id);
      if (tvValue2 == null) {
        break missingId;
      }

      return new LayoutLineMarkViewBinding((LinearLayout) rootView, tvDate, tvValue, tvValue2);
    }
    // id still holds the lookup that failed, e.g. R.id.tv_value2 when only the last view is
    // absent, since success returns inside the block.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

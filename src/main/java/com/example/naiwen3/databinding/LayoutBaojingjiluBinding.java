/*
 * Holds one inflated copy of the layout_baojingjilu layout with final references to its seven
 * required child views, so callers read fields instead of repeating id lookups. Both inflate
 * overloads end in bind, which resolves each child in a fixed order and only then calls the
 * private constructor, so an instance never exists with a missing view. Binding fails with a
 * NullPointerException naming the first absent resource, and the root must be a FrameLayout
 * because bind casts it.
 */
package com.example.naiwen3.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.naiwen3.R;

public final class LayoutBaojingjiluBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvWendu;

  @NonNull
  public final View viewZuoshang;

  @NonNull
  public final View viewZuoxia;

  /**
   * Private so that bind is the only way in, and bind passes only views it has already checked
   * against null.
   */
  private LayoutBaojingjiluBinding(@NonNull FrameLayout rootView, @NonNull TextView tvDate,
      @NonNull TextView tvName, @NonNull TextView tvStatus, @NonNull TextView tvTime,
      @NonNull TextView tvWendu, @NonNull View viewZuoshang, @NonNull View viewZuoxia) {
    this.rootView = rootView;
    this.tvDate = tvDate;
    this.tvName = tvName;
    this.tvStatus = tvStatus;
    this.tvTime = tvTime;
    this.tvWendu = tvWendu;
    this.viewZuoshang = viewZuoshang;
    this.viewZuoxia = viewZuoxia;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutBaojingjiluBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent gives the root no layout parameters from a container and leaves it unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutBaojingjiluBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false so the parent only supplies layout parameters; attaching is
    // done below, so a true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_baojingjilu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutBaojingjiluBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.tv_date;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_status;
      TextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_wendu;
      TextView tvWendu = ViewBindings.findChildViewById(rootView, id);
      if (tvWendu == null) {
        break missingId;
      }

      id = R.id.view_zuoshang;
      View viewZuoshang = ViewBindings.findChildViewById(rootView, id);
      if (viewZuoshang == null) {
        break missingId;
      }

      id = R.id.view_zuoxia;
      View viewZuoxia = ViewBindings.findChildViewById(rootView, id);
      if (viewZuoxia == null) {
        break missingId;
      }

      return new LayoutBaojingjiluBinding((FrameLayout) rootView, tvDate, tvName, tvStatus, tvTime,
          tvWendu, viewZuoshang, viewZuoxia);
    }
    // Reached only after a lookup returned null, since a full match returns inside the block, so
    // id still holds that lookup's value. Example: tv_date and tv_name found but tv_status absent
    // leaves id = R.id.tv_status, and the message ends with that resource's name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

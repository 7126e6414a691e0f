/*
 * Holds one inflated copy of the layout_sbgl_item layout and a final reference to its single
 * required TextView. Both inflate overloads end in bind, which looks the view up, throws a
 * NullPointerException naming the id when it is absent, and otherwise casts the root to
 * FrameLayout and builds the instance.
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

public final class LayoutSbglItemBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView tvSbglName;

  private LayoutSbglItemBinding(@NonNull FrameLayout rootView, @NonNull TextView tvSbglName) {
    this.rootView = rootView;
    this.tvSbglName = tvSbglName;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSbglItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSbglItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_sbgl_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSbglItemBinding bind(@NonNull View rootView) {
    // With only one required view there is no labelled block: the failure is thrown right where
    // the lookup returns null.
    int id = R.id.tv_sbgl_name;
    TextView tvSbglName = ViewBindings.findChildViewById(rootView, id);
    if (tvSbglName == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }

    return new LayoutSbglItemBinding((FrameLayout) rootView, tvSbglName);
  }
}

/*
 * Holds one inflated copy of the layout_gailan_item layout with final references to its twelve
 * required TextViews, so callers fill them through fields instead of repeated lookups. Both
 * inflate overloads end in bind, which resolves the twelve ids in a fixed order and builds the
 * instance only when all are present, so every public field is non-null from construction on. A
 * missing view ends binding with a NullPointerException that names it, and bind casts the root to
 * FrameLayout.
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

public final class LayoutGailanItemBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView tvGailanDyzt;

  @NonNull
  public final TextView tvGailanJbzt;

  @NonNull
  public final TextView tvGailanJbzttitle;

  @NonNull
  public final TextView tvGailanScwd;

  @NonNull
  public final TextView tvGailanShebeiname;

  @NonNull
  public final TextView tvGailanTime;

  @NonNull
  public final TextView tvGailanVersion;

  @NonNull
  public final TextView tvGailanXcwd;

  @NonNull
  public final TextView tvGailanYezt;

  @NonNull
  public final TextView tvGailanYezttitle;

  @NonNull
  public final TextView tvGailanYyzt;

  @NonNull
  public final TextView tvGailanYyzttitle;

  /**
   * Private, so each instance comes from bind with all twelve views already checked; arguments
   * must stay in the order of the fields they fill, since all share the type TextView and a swap
   * would still compile.
   */
  private LayoutGailanItemBinding(@NonNull FrameLayout rootView, @NonNull TextView tvGailanDyzt,
      @NonNull TextView tvGailanJbzt, @NonNull TextView tvGailanJbzttitle,
      @NonNull TextView tvGailanScwd, @NonNull TextView tvGailanShebeiname,
      @NonNull TextView tvGailanTime, @NonNull TextView tvGailanVersion,
      @NonNull TextView tvGailanXcwd, @NonNull TextView tvGailanYezt,
      @NonNull TextView tvGailanYezttitle, @NonNull TextView tvGailanYyzt,
      @NonNull TextView tvGailanYyzttitle) {
    this.rootView = rootView;
    this.tvGailanDyzt = tvGailanDyzt;
    this.tvGailanJbzt = tvGailanJbzt;
    this.tvGailanJbzttitle = tvGailanJbzttitle;
    this.tvGailanScwd = tvGailanScwd;
    this.tvGailanShebeiname = tvGailanShebeiname;
    this.tvGailanTime = tvGailanTime;
    this.tvGailanVersion = tvGailanVersion;
    this.tvGailanXcwd = tvGailanXcwd;
    this.tvGailanYezt = tvGailanYezt;
    this.tvGailanYezttitle = tvGailanYezttitle;
    this.tvGailanYyzt = tvGailanYyzt;
    this.tvGailanYyzttitle = tvGailanYyzttitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutGailanItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent: the root gets no container layout parameters
    // and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutGailanItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here so the parent only shapes layout parameters; the explicit addView
    // below does the attaching, so a true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_gailan_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutGailanItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // Lookups run top to bottom and stop at the first miss, so when several views are absent
      // only the earliest is reported. Example: tv_gailan_scwd and tv_gailan_time both missing
      // reports tv_gailan_scwd, because the block is left before tv_gailan_time is tried.
      id = R.id.tv_gailan_dyzt;
      TextView tvGailanDyzt = ViewBindings.findChildViewById(rootView, id);
      if (tvGailanDyzt == null) {
        break missingId;
      }

      id = R.id.tv_gailan_jbzt;
      TextView tvGailanJbzt = ViewBindings.findChildViewById(rootView, id);
      if (tvGailanJbzt == null) {
        break missingId;
      }

      id = R.id.tv_gailan_jbzttitle;
      TextView tvGailanJbzttitle = ViewBindings.findChildViewById(rootView, id);
      if (tvGailanJbzttitle == null) {
        break missingId;
      }

      id = R.id.tv_gailan_scwd;
      TextView tvGailanScwd = ViewBindings.findChildViewById(rootView, id);
      if (tvGailanScwd == null) {
        break missingId;
      }

      id = R.id.tv_gailan_shebeiname;
      TextView tvGailanShebeiname = ViewBindings.findChildViewById(rootView, id);
      if (tvGailanShebeiname == null) {
        break missingId;
      }

      id = R.id.tv_gailan_time;
      TextView tvGailanTime = ViewBindings.findChildViewById(rootView, id);
      if (tvGailanTime == null) {
        break missingId;
      }

      id = R.id.tv_gailan_version;
      TextView tvGailanVersion = ViewBindings.findChildViewById(rootView, id);
      if (tvGailanVersion == null) {
        break missingId;
      }

      id = R.id.tv_gailan_xcwd;
      TextView tvGailanXcwd = ViewBindings.findChildViewById(rootView, id);
      if (tvGailanXcwd == null) {
        break missingId;
      }

      id = R.id.tv_gailan_yezt;
      TextView tvGailanYezt = ViewBindings.findChildViewById(rootView, id);
      if (tvGailanYezt == null) {
        break missingId;
      }

      id = R.id.tv_gailan_yezttitle;
      TextView tvGailanYezttitle = ViewBindings.findChildViewById(rootView, id);
      if (tvGailanYezttitle == null) {
        break missingId;
      }

      id = R.id.tv_gailan_yyzt;
      TextView tvGailanYyzt = ViewBindings.findChildViewById(rootView, id);
      if (tvGailanYyzt == null) {
        break missingId;
      }

      id = R.id.tv_gailan_yyzttitle;
      TextView tvGailanYyzttitle = ViewBindings.findChildViewById(rootView, id);
      if (tvGailanYyzttitle == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout root is not a FrameLayout, and that only
      // surfaces after all twelve lookups succeeded.
      return new LayoutGailanItemBinding((FrameLayout) rootView, tvGailanDyzt, tvGailanJbzt,
          tvGailanJbzttitle, tvGailanScwd, tvGailanShebeiname, tvGailanTime, tvGailanVersion,
          tvGailanXcwd, tvGailanYezt, tvGailanYezttitle, tvGailanYyzt, tvGailanYyzttitle);
    }
    // Only reached by a break, so id holds the id of the lookup that returned null, e.g.
    // R.id.tv_gailan_yyzttitle when the first eleven views exist; getResourceName turns it into
    // the readable name used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Holds one inflated copy of the pop_privacy layout with final references to two required Buttons
 * and a WebView. Both inflate overloads end in bind, which resolves btn_privacy_agree,
 * btn_privacy_disagree and wv_privacy in that order and builds the instance only when all three
 * exist. A missing view throws a NullPointerException naming it, and bind casts the root to
 * LinearLayout. Inflating creates the WebView along with the rest of the layout, so each inflate
 * call yields a fresh WebView.
 */
package com.example.naiwen3.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.naiwen3.R;

public final class PopPrivacyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnPrivacyAgree;

  @NonNull
  public final Button btnPrivacyDisagree;

  @NonNull
  public final WebView wvPrivacy;

  private PopPrivacyBinding(@NonNull LinearLayout rootView, @NonNull Button btnPrivacyAgree,
      @NonNull Button btnPrivacyDisagree, @NonNull WebView wvPrivacy) {
    this.rootView = rootView;
    this.btnPrivacyAgree = btnPrivacyAgree;
    this.btnPrivacyDisagree = btnPrivacyDisagree;
    this.wvPrivacy = wvPrivacy;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopPrivacyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopPrivacyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the parent only shapes layout parameters; a true attachToParent
    // needs a non-null parent for the addView below.
    View root = inflater.inflate(R.layout.pop_privacy, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopPrivacyBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.btn_privacy_agree;
      Button btnPrivacyAgree = ViewBindings.findChildViewById(rootView, id);
      if (btnPrivacyAgree == null) {
        break missingId;
      }

      id = R.id.btn_privacy_disagree;
      Button btnPrivacyDisagree = ViewBindings.findChildViewById(rootView, id);
      if (btnPrivacyDisagree == null) {
        break missingId;
      }

      id = R.id.wv_privacy;
      WebView wvPrivacy = ViewBindings.findChildViewById(rootView, id);
      if (wvPrivacy == null) {
        break missingId;
      }

      return new PopPrivacyBinding((LinearLayout) rootView, btnPrivacyAgree, btnPrivacyDisagree,
          wvPrivacy);
    }
    // id holds the failed lookup, e.g. R.id.wv_privacy when both buttons were found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

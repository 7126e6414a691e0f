/*
 * Binds the fragment_privacy layout, a FrameLayout root with a TopBar and an Android WebView.
 * inflate builds the tree and delegates to bind, which returns a binding only after both children
 * are found and otherwise throws, naming the missing id.
 */
package com.example.naiwen3.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.naiwen3.R;
import com.example.naiwen3.customviews.TopBar;

public final class FragmentPrivacyBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TopBar topbarPrivacy;

  @NonNull
  public final WebView wvSzPrivacy;

  private FragmentPrivacyBinding(@NonNull FrameLayout rootView, @NonNull TopBar topbarPrivacy,
      @NonNull WebView wvSzPrivacy) {
    this.rootView = rootView;
    this.topbarPrivacy = topbarPrivacy;
    this.wvSzPrivacy = wvSzPrivacy;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPrivacyBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing no parent means the root gets no parent layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPrivacyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is false so the layout root is returned; the manual addView below needs a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_privacy, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPrivacyBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // If topbar_privacy is absent, the WebView lookup is skipped and that id is reported.
    missingId: {
      id = R.id.topbar_privacy;
      TopBar topbarPrivacy = ViewBindings.findChildViewById(rootView, id);
      if (topbarPrivacy == null) {
        break missingId;
      }

      id = R.id.wv_sz_privacy;
      WebView wvSzPrivacy = ViewBindings.findChildViewById(rootView, id);
      if (wvSzPrivacy == null) {
        break missingId;
      }

      // The cast requires the bound root to be a FrameLayout, otherwise it throws
      // ClassCastException.
      return new FragmentPrivacyBinding((FrameLayout) rootView, topbarPrivacy, wvSzPrivacy);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

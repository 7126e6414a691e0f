/*
 * Binds the fragment_gailan layout to typed references: a FrameLayout root holding a Button, a
 * TopBar and a LinearLayout. Callers either inflate the layout, which then runs bind on the new
 * root, or call bind on an existing view. bind resolves every child by id and fails before any
 * object is built, so a returned instance never holds a null reference.
 */
package com.example.naiwen3.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.naiwen3.R;
import com.example.naiwen3.customviews.TopBar;

public final class FragmentGailanBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final Button btnGailanCkxq;

  @NonNull
  public final TopBar gailanTopbar;

  @NonNull
  public final LinearLayout llGailanContainer;

  /**
   * Private so that instances come only from bind, after all three lookups have succeeded.
   */
  private FragmentGailanBinding(@NonNull FrameLayout rootView, @NonNull Button btnGailanCkxq,
      @NonNull TopBar gailanTopbar, @NonNull LinearLayout llGailanContainer) {
    this.rootView = rootView;
    this.btnGailanCkxq = btnGailanCkxq;
    this.gailanTopbar = gailanTopbar;
    this.llGailanContainer = llGailanContainer;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentGailanBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentGailanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching keeps the parent's layout params but still returns the layout
    // root rather than the parent; attachToParent true therefore needs a non-null parent for the
    // addView below.
    View root = inflater.inflate(R.layout.fragment_gailan, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentGailanBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // A missing view breaks out of this block to the throw, with id still holding the failed
    // lookup; if only ll_gailan_container is absent, the first two lookups pass and the message
    // names that id.
    missingId: {
      id = R.id.btn_gailan_ckxq;
      Button btnGailanCkxq = ViewBindings.findChildViewById(rootView, id);
      if (btnGailanCkxq == null) {
        break missingId;
      }

      id = R.id.gailan_topbar;
      TopBar gailanTopbar = ViewBindings.findChildViewById(rootView, id);
      if (gailanTopbar == null) {
        break missingId;
      }

      id = R.id.ll_gailan_container;
      LinearLayout llGailanContainer = ViewBindings.findChildViewById(rootView, id);
      if (llGailanContainer == null) {
        break missingId;
      }

      return new FragmentGailanBinding((FrameLayout) rootView, btnGailanCkxq, gailanTopbar,
          llGailanContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

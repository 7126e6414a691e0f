/*
 * Binds the fragment_lianjiewifi layout, a FrameLayout root with a Button, an EditText and a
 * TopBar. Callers use inflate to create and bind in one step, or bind to wrap an existing tree.
 * bind verifies all three children before building, so the public fields are always set on a
 * returned instance.
 */
package com.example.naiwen3.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.naiwen3.R;
import com.example.naiwen3.customviews.TopBar;

public final class FragmentLianjiewifiBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final Button btnLianjiewifiNext;

  @NonNull
  public final EditText etWifiname;

  @NonNull
  public final TopBar tbLianjiewifi;

  /**
   * Only bind calls this, after every lookup has returned a view.
   */
  private FragmentLianjiewifiBinding(@NonNull FrameLayout rootView,
      @NonNull Button btnLianjiewifiNext, @NonNull EditText etWifiname,
      @NonNull TopBar tbLianjiewifi) {
    this.rootView = rootView;
    this.btnLianjiewifiNext = btnLianjiewifiNext;
    this.etWifiname = etWifiname;
    this.tbLianjiewifi = tbLianjiewifi;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLianjiewifiBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLianjiewifiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here; attachToParent triggers the manual addView below, so it must
    // be paired with a non-null parent.
    View root = inflater.inflate(R.layout.fragment_lianjiewifi, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLianjiewifiBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Lookups run button, EditText, TopBar; with et_wifiname missing, id is left as et_wifiname
    // and tb_lianjiewifi is not searched.
    missingId: {
      id = R.id.btn_lianjiewifi_next;
      Button btnLianjiewifiNext = ViewBindings.findChildViewById(rootView, id);
      if (btnLianjiewifiNext == null) {
        break missingId;
      }

      id = R.id.et_wifiname;
      EditText etWifiname = ViewBindings.findChildViewById(rootView, id);
      if (etWifiname == null) {
        break missingId;
      }

      id = R.id.tb_lianjiewifi;
      TopBar tbLianjiewifi = ViewBindings.findChildViewById(rootView, id);
      if (tbLianjiewifi == null) {
        break missingId;
      }

      return new FragmentLianjiewifiBinding((FrameLayout) rootView, btnLianjiewifiNext, etWifiname,
          tbLianjiewifi);
    }
    // Converts the failing id into its full resource name, in package:type/entry form, for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Holds one inflated copy of the popup_mcm layout with final references to two required Buttons,
 * an EditText and a TextView. Both inflate overloads end in bind, which resolves btn_mcm_cancle,
 * btn_mcm_submit, et_mcm and tv_mcm_tip in that order and builds the instance only when all four
 * exist, so callers can read etMcm and set listeners without null checks. A missing view throws a
 * NullPointerException naming it, and bind casts the root to LinearLayout.
 */
package com.example.naiwen3.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.naiwen3.R;

public final class PopupMcmBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnMcmCancle;

  @NonNull
  public final Button btnMcmSubmit;

  @NonNull
  public final EditText etMcm;

  @NonNull
  public final TextView tvMcmTip;

  /**
   * Private so that instances come only from bind; the two Button arguments share a type, so
   * swapping them would compile yet wire the fields the wrong way round.
   */
  private PopupMcmBinding(@NonNull LinearLayout rootView, @NonNull Button btnMcmCancle,
      @NonNull Button btnMcmSubmit, @NonNull EditText etMcm, @NonNull TextView tvMcmTip) {
    this.rootView = rootView;
    this.btnMcmCancle = btnMcmCancle;
    this.btnMcmSubmit = btnMcmSubmit;
    this.etMcm = etMcm;
    this.tvMcmTip = tvMcmTip;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupMcmBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupMcmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the parent only supplies layout parameters; attachToParent true
    // needs a non-null parent for the addView below.
    View root = inflater.inflate(R.layout.popup_mcm, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupMcmBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.btn_mcm_cancle;
      Button btnMcmCancle = ViewBindings.findChildViewById(rootView, id);
      if (btnMcmCancle == null) {
        break missingId;
      }

      id = R.id.btn_mcm_submit;
      Button btnMcmSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnMcmSubmit == null) {
        break missingId;
      }

      id = R.id.et_mcm;
      EditText etMcm = ViewBindings.findChildViewById(rootView, id);
      if (etMcm == null) {
        break missingId;
      }

      id = R.id.tv_mcm_tip;
      TextView tvMcmTip = ViewBindings.findChildViewById(rootView, id);
      if (tvMcmTip == null) {
        break missingId;
      }

      return new PopupMcmBinding((LinearLayout) rootView, btnMcmCancle, btnMcmSubmit, etMcm,
          tvMcmTip);
    }
    // id holds the failed lookup, e.g. R.id.et_mcm when both buttons exist.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

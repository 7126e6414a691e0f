/*
 * Binds the fragment_gaowenbaojing layout to seven typed views under a FrameLayout root: two
 * SeekBars, a Button, two EditTexts and two TextViews. inflate creates the layout and hands its
 * root to bind. bind looks up each view in a fixed order and builds the binding only when all
 * seven are found, so every public field is non-null once an instance exists.
 */
package com.example.naiwen3.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.naiwen3.R;

public final class FragmentGaowenbaojingBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final SeekBar SeekBar1;

  @NonNull
  public final SeekBar SeekBar2;

  @NonNull
  public final Button btnGwbjSubmit;

  @NonNull
  public final EditText tvGwbjScxz;

  @NonNull
  public final EditText tvGwbjXcxz;

  @NonNull
  public final TextView txtBjwd;

  @NonNull
  public final TextView txtBjxysj;

  /**
   * Arguments follow the same order as the lookups in bind; the constructor itself checks nothing,
   * and all seven views are required.
   */
  private FragmentGaowenbaojingBinding(@NonNull FrameLayout rootView, @NonNull SeekBar SeekBar1,
      @NonNull SeekBar SeekBar2, @NonNull Button btnGwbjSubmit, @NonNull EditText tvGwbjScxz,
      @NonNull EditText tvGwbjXcxz, @NonNull TextView txtBjwd, @NonNull TextView txtBjxysj) {
    this.rootView = rootView;
    this.SeekBar1 = SeekBar1;
    this.SeekBar2 = SeekBar2;
    this.btnGwbjSubmit = btnGwbjSubmit;
    this.tvGwbjScxz = tvGwbjScxz;
    this.tvGwbjXcxz = tvGwbjXcxz;
    this.txtBjwd = txtBjwd;
    this.txtBjxysj = txtBjxysj;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentGaowenbaojingBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for a detached root: no parent supplies layout params and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentGaowenbaojingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is always false here; when attachToParent is true the view is added by hand below,
    // which needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_gaowenbaojing, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentGaowenbaojingBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Lookups run top to bottom and the first miss ends the block with id set to that view; if
    // tv_gwbj_xcxz and txt_bjwd are both absent, the first four succeed and only tv_gwbj_xcxz is
    // named.
    missingId: {
      id = R.id.SeekBar1;
      SeekBar SeekBar1 = ViewBindings.findChildViewById(rootView, id);
      if (SeekBar1 == null) {
        break missingId;
      }

      id = R.id.SeekBar2;
      SeekBar SeekBar2 = ViewBindings.findChildViewById(rootView, id);
      if (SeekBar2 == null) {
        break missingId;
      }

      id = R.id.btn_gwbj_submit;
      Button btnGwbjSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnGwbjSubmit == null) {
        break missingId;
      }

      id = R.id.tv_gwbj_scxz;
      EditText tvGwbjScxz = ViewBindings.findChildViewById(rootView, id);
      if (tvGwbjScxz == null) {
        break missingId;
      }

      id = R.id.tv_gwbj_xcxz;
      EditText tvGwbjXcxz = ViewBindings.findChildViewById(rootView, id);
      if (tvGwbjXcxz == null) {
        break missingId;
      }

      id = R.id.txt_bjwd;
      TextView txtBjwd = ViewBindings.findChildViewById(rootView, id);
      if (txtBjwd == null) {
        break missingId;
      }

      id = R.id.txt_bjxysj;
      TextView txtBjxysj = ViewBindings.findChildViewById(rootView, id);
      if (txtBjxysj == null) {
        break missingId;
      }

      return new FragmentGaowenbaojingBinding((FrameLayout) rootView, SeekBar1, SeekBar2,
          btnGwbjSubmit, tvGwbjScxz, tvGwbjXcxz, txtBjwd, txtBjxysj);
    }
    // getResourceName turns the int id into its package:type/entry form for the message, and
    // throws Resources.NotFoundException if the id cannot be resolved.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

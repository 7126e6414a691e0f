/*
 * Binds the fragment_home layout to ten typed views under a RelativeLayout root: two
 * ArcProgressBars, four Buttons, a LineChart from MPAndroidChart and three TextViews. Both inflate
 * overloads build the view tree and finish in bind, and bind can also wrap a tree inflated
 * elsewhere. bind checks the views one at a time in a fixed order, and the private constructor is
 * reached only after all ten are found, so each public field is non-null for the life of the
 * binding.
 */
package com.example.naiwen3.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.naiwen3.R;
import com.example.naiwen3.customviews.ArcProgressBar;
import com.github.mikephil.charting.charts.LineChart;

public final class FragmentHomeBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ArcProgressBar arc1;

  @NonNull
  public final ArcProgressBar arc2;

  @NonNull
  public final Button btnBaojingshezhi;

  @NonNull
  public final Button btnCaidan;

  @NonNull
  public final Button btnLishijilu;

  @NonNull
  public final Button btnSblist;

  @NonNull
  public final LineChart sschart1;

  @NonNull
  public final TextView tvHomeGailan;

  @NonNull
  public final TextView tvSbname;

  @NonNull
  public final TextView tvSbname1;

  /**
   * Argument order matches the lookup order in bind; the constructor does no checking of its own.
   */
  private FragmentHomeBinding(@NonNull RelativeLayout rootView, @NonNull ArcProgressBar arc1,
      @NonNull ArcProgressBar arc2, @NonNull Button btnBaojingshezhi, @NonNull Button btnCaidan,
      @NonNull Button btnLishijilu, @NonNull Button btnSblist, @NonNull LineChart sschart1,
      @NonNull TextView tvHomeGailan, @NonNull TextView tvSbname, @NonNull TextView tvSbname1) {
    this.rootView = rootView;
    this.arc1 = arc1;
    this.arc2 = arc2;
    this.btnBaojingshezhi = btnBaojingshezhi;
    this.btnCaidan = btnCaidan;
    this.btnLishijilu = btnLishijilu;
    this.btnSblist = btnSblist;
    this.sschart1 = sschart1;
    this.tvHomeGailan = tvHomeGailan;
    this.tvSbname = tvSbname;
    this.tvSbname1 = tvSbname1;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the same RelativeLayout given to bind, so the views held in the fields were all
    // found beneath it.
    return rootView;
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false): no parent layout params and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach stays false so the call returns the layout root rather than the parent; the addView
    // below attaches only when asked, which then requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomeBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Each lookup sets id before searching, so a break leaves id naming the view that failed. With
    // sschart1 absent, arc1, arc2 and the four buttons are found, the seventh lookup returns null,
    // the exception reports sschart1, and the three TextViews are never looked up.
    missingId: {
      id = R.id.arc1;
      ArcProgressBar arc1 = ViewBindings.findChildViewById(rootView, id);
      if (arc1 == null) {
        break missingId;
      }

      id = R.id.arc2;
      ArcProgressBar arc2 = ViewBindings.findChildViewById(rootView, id);
      if (arc2 == null) {
        break missingId;
      }

      id = R.id.btn_baojingshezhi;
      Button btnBaojingshezhi = ViewBindings.findChildViewById(rootView, id);
      if (btnBaojingshezhi == null) {
        break missingId;
      }

      id = R.id.btn_caidan;
      Button btnCaidan = ViewBindings.findChildViewById(rootView, id);
      if (btnCaidan == null) {
        break missingId;
      }

      id = R.id.btn_lishijilu;
      Button btnLishijilu = ViewBindings.findChildViewById(rootView, id);
      if (btnLishijilu == null) {
        break missingId;
      }

      id = R.id.btn_sblist;
      Button btnSblist = ViewBindings.findChildViewById(rootView, id);
      if (btnSblist == null) {
        break missingId;
      }

      id = R.id.sschart1;
      LineChart sschart1 = ViewBindings.findChildViewById(rootView, id);
      if (sschart1 == null) {
        break missingId;
      }

      id = R.id.tv_home_gailan;
      TextView tvHomeGailan = ViewBindings.findChildViewById(rootView, id);
      if (tvHomeGailan == null) {
        break missingId;
      }

      id = R.id.tv_sbname;
      TextView tvSbname = ViewBindings.findChildViewById(rootView, id);
      if (tvSbname == null) {
        break missingId;
      }

      id = R.id.tv_sbname1;
      TextView tvSbname1 = ViewBindings.findChildViewById(rootView, id);
      if (tvSbname1 == null) {
        break missingId;
      }

      // Reached only when all ten lookups succeed; the cast throws ClassCastException if rootView
      // is not a RelativeLayout.
      return new FragmentHomeBinding((RelativeLayout) rootView, arc1, arc2, btnBaojingshezhi,
          btnCaidan, btnLishijilu, btnSblist, sschart1, tvHomeGailan, tvSbname, tvSbname1);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing rather than returning null keeps the @NonNull contract of bind; the message joins a
    // fixed prefix with the resource name of the failed id.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

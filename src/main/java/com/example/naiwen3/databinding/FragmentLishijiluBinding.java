/*
 * Binds the fragment_lishijilu layout to six typed views under a FrameLayout root: a LineChart
 * from MPAndroidChart, a TopBar, a Miui10Calendar from the com.necer.calendar package and three
 * TextViews. inflate produces the view tree and passes its root to bind. bind resolves each child
 * in a fixed order and creates the binding only when all six are found, so callers can use every
 * field without null checks.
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
import com.example.naiwen3.customviews.TopBar;
import com.github.mikephil.charting.charts.LineChart;
import com.necer.calendar.Miui10Calendar;

public final class FragmentLishijiluBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LineChart linechartLsjl;

  @NonNull
  public final TopBar lsjlTopbar;

  @NonNull
  public final Miui10Calendar miui10Calendar;

  @NonNull
  public final TextView tvLishijiluPingjun;

  @NonNull
  public final TextView tvLishijiluZuidi;

  @NonNull
  public final TextView tvLishijiluZuigao;

  /**
   * Stores the views in the order bind found them; no validation happens here.
   */
  private FragmentLishijiluBinding(@NonNull FrameLayout rootView,
      @NonNull LineChart linechartLsjl, @NonNull TopBar lsjlTopbar,
      @NonNull Miui10Calendar miui10Calendar, @NonNull TextView tvLishijiluPingjun,
      @NonNull TextView tvLishijiluZuidi, @NonNull TextView tvLishijiluZuigao) {
    this.rootView = rootView;
    this.linechartLsjl = linechartLsjl;
    this.lsjlTopbar = lsjlTopbar;
    this.miui10Calendar = miui10Calendar;
    this.tvLishijiluPingjun = tvLishijiluPingjun;
    this.tvLishijiluZuidi = tvLishijiluZuidi;
    this.tvLishijiluZuigao = tvLishijiluZuigao;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLishijiluBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent, so the root is created without parent-derived layout params and left
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLishijiluBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is kept separate so the return value is always the layout root; attachToParent
    // true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.fragment_lishijilu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLishijiluBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // A break skips the return and falls to the throw with id still set to the failed lookup; if
    // tv_lishijilu_zuidi is missing, the chart, TopBar, calendar and tv_lishijilu_pingjun are
    // found first and the message names tv_lishijilu_zuidi.
    missingId: {
      id = R.id.linechart_lsjl;
      LineChart linechartLsjl = ViewBindings.findChildViewById(rootView, id);
      if (linechartLsjl == null) {
        break missingId;
      }

      id = R.id.lsjl_topbar;
      TopBar lsjlTopbar = ViewBindings.findChildViewById(rootView, id);
      if (lsjlTopbar == null) {
        break missingId;
      }

      id = R.id.miui10Calendar;
      Miui10Calendar miui10Calendar = ViewBindings.findChildViewById(rootView, id);
      if (miui10Calendar == null) {
        break missingId;
      }

      id = R.id.tv_lishijilu_pingjun;
      TextView tvLishijiluPingjun = ViewBindings.findChildViewById(rootView, id);
      if (tvLishijiluPingjun == null) {
        break missingId;
      }

      id = R.id.tv_lishijilu_zuidi;
      TextView tvLishijiluZuidi = ViewBindings.findChildViewById(rootView, id);
      if (tvLishijiluZuidi == null) {
        break missingId;
      }

      id = R.id.tv_lishijilu_zuigao;
      TextView tvLishijiluZuigao = ViewBindings.findChildViewById(rootView, id);
      if (tvLishijiluZuigao == null) {
        break missingId;
      }

      // ClassCastException results if rootView is not a FrameLayout.
      return new FragmentLishijiluBinding((FrameLayout) rootView, linechartLsjl, lsjlTopbar,
          miui10Calendar, tvLishijiluPingjun, tvLishijiluZuidi, tvLishijiluZuigao);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message appends the resource name from getResourceName to a fixed prefix.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

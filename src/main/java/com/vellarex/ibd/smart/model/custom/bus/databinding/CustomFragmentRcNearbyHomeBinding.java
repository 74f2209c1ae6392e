/*
 * Holds typed references to the views of the custom_fragment_rc_nearby_home layout, whose root is
 * a LinearLayout. A caller either inflates the layout through one of the two inflate overloads,
 * which both end in bind, or passes an already inflated view straight to bind. bind looks up five
 * required child views by id in a fixed order. It stops at the first one that is absent and throws
 * a NullPointerException that names its resource. Every field is final and is set once in the
 * private constructor that bind calls.
 */
package com.vellarex.ibd.smart.model.custom.bus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.vellarex.ibd.smart.model.custom.bus.R;

/**
 * CustomFragmentRcNearbyHomeBinding  custom_fragment_rc_nearby_home.xml
 */
public final class CustomFragmentRcNearbyHomeBinding implements ViewBinding {
  /**
   * The layout's root view, exposed through getRoot rather than as a public field.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout itemStationLl;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvLocationErrorHint;

  @NonNull
  public final TextView tvMore;

  @NonNull
  public final TextView tvStationName;

  private CustomFragmentRcNearbyHomeBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout itemStationLl, @NonNull RecyclerView recyclerView,
      @NonNull TextView tvLocationErrorHint, @NonNull TextView tvMore,
      @NonNull TextView tvStationName) {
    this.rootView = rootView;
    this.itemStationLl = itemStationLl;
    this.recyclerView = recyclerView;
    this.tvLocationErrorHint = tvLocationErrorHint;
    this.tvMore = tvMore;
    this.tvStationName = tvStationName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Convenience form for a view with no parent: the layout is inflated without parent-supplied
   * layout parameters and is not attached anywhere.
   */
  @NonNull
  public static CustomFragmentRcNearbyHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent, when given, is passed to the inflater only so the root gets matching layout
   * parameters; attaching is done separately by addView. Calling with attachToParent true requires
   * a non-null parent.
   */
  @NonNull
  public static CustomFragmentRcNearbyHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.custom_fragment_rc_nearby_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Every required view must be present under rootView, and rootView must itself be a
   * LinearLayout, or the cast at the end throws ClassCastException.
   */
  @NonNull
  public static CustomFragmentRcNearbyHomeBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be reported by name.
    int id;
    // A labelled block lets each failed lookup jump straight to the error report below, skipping
    // all later lookups. For example, if tv_more is absent, id still equals R.id.tv_more when the
    // break happens, so the message names that resource.
    missingId: {
      id = R.id.item_station_ll;
      LinearLayout itemStationLl = ViewBindings.findChildViewById(rootView, id);
      if (itemStationLl == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tv_location_error_hint;
      TextView tvLocationErrorHint = ViewBindings.findChildViewById(rootView, id);
      if (tvLocationErrorHint == null) {
        break missingId;
      }

      id = R.id.tv_more;
      TextView tvMore = ViewBindings.findChildViewById(rootView, id);
      if (tvMore == null) {
        break missingId;
      }

      id = R.id.tv_stationName;
      TextView tvStationName = ViewBindings.findChildViewById(rootView, id);
      if (tvStationName == null) {
        break missingId;
      }

      return new CustomFragmentRcNearbyHomeBinding((LinearLayout) rootView, itemStationLl,
          recyclerView, tvLocationErrorHint, tvMore, tvStationName);
    }
    // getResourceName turns the numeric id into its full resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
}
}

/*
 * Gives typed access to the seven child views of the dynamic station map layout and to its
 * ConstraintLayout root. The inflate overloads build the tree and hand it to bind. bind searches
 * for each view by id in a fixed order and constructs the object only when all are found,
 * otherwise it throws a NullPointerException naming the first missing id.
 */
package com.vellarex.ibd.smart.model.custom.bus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.amap.api.maps.MapView;
import com.vellarex.ibd.smart.model.custom.bus.R;

public final class CustomFragmentDynamicStationMapBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivCenter;

  @NonNull
  public final LinearLayout linearLayout6;

  @NonNull
  public final MapView mapView;

  @NonNull
  public final TextView stationNameTv;

  /**
   * Typed as Button, so the view with id tv_commit must be a Button or subclass despite the tv
   * prefix.
   */
  @NonNull
  public final Button tvCommit;

  @NonNull
  public final TextView tvSearch;

  @NonNull
  public final TextView tvStation;

  private CustomFragmentDynamicStationMapBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivCenter, @NonNull LinearLayout linearLayout6, @NonNull MapView mapView,
      @NonNull TextView stationNameTv, @NonNull Button tvCommit, @NonNull TextView tvSearch,
      @NonNull TextView tvStation) {
    this.rootView = rootView;
    this.ivCenter = ivCenter;
    this.linearLayout6 = linearLayout6;
    this.mapView = mapView;
    this.stationNameTv = stationNameTv;
    this.tvCommit = tvCommit;
    this.tvSearch = tvSearch;
    this.tvStation = tvStation;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomFragmentDynamicStationMapBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomFragmentDynamicStationMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is always passed here, so parent only supplies layout params; attaching is done by
    // addView below, and a null parent with attachToParent true fails there.
    View root = inflater.inflate(R.layout.custom_fragment_dynamic_station_map, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomFragmentDynamicStationMapBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first view that is missing.
    int id;
    // id is set before each lookup so that a break leaves it naming the missing view; if iv_center
    // and tv_search are both absent, only iv_center is reported.
    missingId: {
      id = R.id.iv_center;
      ImageView ivCenter = ViewBindings.findChildViewById(rootView, id);
      if (ivCenter == null) {
        break missingId;
      }

      id = R.id.linearLayout6;
      LinearLayout linearLayout6 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout6 == null) {
        break missingId;
      }

      // The same mapView id is used by other layouts, but the search is limited to this root's
      // descendants, so only this tree's map view is picked up.
      id = R.id.mapView;
      MapView mapView = ViewBindings.findChildViewById(rootView, id);
      if (mapView == null) {
        break missingId;
      }

      id = R.id.station_name_tv;
      TextView stationNameTv = ViewBindings.findChildViewById(rootView, id);
      if (stationNameTv == null) {
        break missingId;
      }

      id = R.id.tv_commit;
      Button tvCommit = ViewBindings.findChildViewById(rootView, id);
      if (tvCommit == null) {
        break missingId;
      }

      id = R.id.tv_search;
      TextView tvSearch = ViewBindings.findChildViewById(rootView, id);
      if (tvSearch == null) {
        break missingId;
      }

      id = R.id.tv_station;
      TextView tvStation = ViewBindings.findChildViewById(rootView, id);
      if (tvStation == null) {
        break missingId;
      }

      // The ConstraintLayout cast comes after all lookups, so a root of another type fails with
      // ClassCastException only once every child has been found.
      return new CustomFragmentDynamicStationMapBinding((ConstraintLayout) rootView, ivCenter,
          linearLayout6, mapView, stationNameTv, tvCommit, tvSearch, tvStation);
    }
    // Resolves the id to its package:id/name form for the message; an id not in the resources
    // makes getResourceName throw Resources.NotFoundException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Gives typed access to three child views of the second station map layout, a centre image, a map
 * view and a station name text, and to its ConstraintLayout root. The inflate overloads build the
 * tree and hand it to bind. bind looks up iv_center, mapView and station_name_tv in that order and
 * throws a NullPointerException naming the first one missing.
 */
package com.vellarex.ibd.smart.model.custom.bus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.amap.api.maps.MapView;
import com.vellarex.ibd.smart.model.custom.bus.R;

public final class CustomFragmentDynamicStationMapV2Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivCenter;

  @NonNull
  public final MapView mapView;

  @NonNull
  public final TextView stationNameTv;

  private CustomFragmentDynamicStationMapV2Binding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivCenter, @NonNull MapView mapView, @NonNull TextView stationNameTv) {
    this.rootView = rootView;
    this.ivCenter = ivCenter;
    this.mapView = mapView;
    this.stationNameTv = stationNameTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomFragmentDynamicStationMapV2Binding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomFragmentDynamicStationMapV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches; when attachToParent is true, parent must be non-null for the
    // addView below.
    View root = inflater.inflate(R.layout.custom_fragment_dynamic_station_map_v2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomFragmentDynamicStationMapV2Binding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first view that is missing.
    int id;
    missingId: {
      // Assigning id first lets the code after the block report the view that broke out; later
      // lookups are skipped once one fails.
      id = R.id.iv_center;
      ImageView ivCenter = ViewBindings.findChildViewById(rootView, id);
      if (ivCenter == null) {
        break missingId;
      }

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

      // Only reached when all three views were found; the cast requires the root to be a
      // ConstraintLayout.
      return new CustomFragmentDynamicStationMapV2Binding((ConstraintLayout) rootView, ivCenter,
          mapView, stationNameTv);
    }
    // The message carries the full package:id/name form, e.g. one ending in id/mapView when only
    // the map view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

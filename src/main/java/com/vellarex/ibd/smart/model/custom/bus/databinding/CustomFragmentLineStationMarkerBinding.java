/*
 * Inflates the custom_fragment_line_station_marker layout, or wraps a view already inflated from
 * it, and exposes the root ConstraintLayout with eleven descendants, including a MapView from
 * com.amap.api.maps, as final typed fields. Both inflate overloads end in bind. bind resolves the
 * ids in the same order as the constructor's parameters and returns an instance only when every
 * one is found. The first id that is not found is reported in a NullPointerException, so one
 * missing view hides any later ones.
 */
package com.vellarex.ibd.smart.model.custom.bus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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

public final class CustomFragmentLineStationMarkerBinding implements ViewBinding {
  /**
   * Root returned by getRoot; it is not one of the looked-up fields.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout cl;

  @NonNull
  public final ConstraintLayout clDistance;

  @NonNull
  public final ImageView ivArrow;

  @NonNull
  public final ImageView ivCenter;

  @NonNull
  public final ImageView ivStationImage;

  @NonNull
  public final LinearLayout llStation;

  @NonNull
  public final MapView mapView;

  @NonNull
  public final TextView stationNameTv;

  @NonNull
  public final TextView tv;

  @NonNull
  public final TextView tv2;

  @NonNull
  public final TextView tvDistance;

  /**
   * Private, so every instance comes from bind with all twelve arguments non-null.
   */
  private CustomFragmentLineStationMarkerBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout cl, @NonNull ConstraintLayout clDistance,
      @NonNull ImageView ivArrow, @NonNull ImageView ivCenter, @NonNull ImageView ivStationImage,
      @NonNull LinearLayout llStation, @NonNull MapView mapView,
      @NonNull TextView stationNameTv, @NonNull TextView tv, @NonNull TextView tv2,
      @NonNull TextView tvDistance) {
    this.rootView = rootView;
    this.cl = cl;
    this.clDistance = clDistance;
    this.ivArrow = ivArrow;
    this.ivCenter = ivCenter;
    this.ivStationImage = ivStationImage;
    this.llStation = llStation;
    this.mapView = mapView;
    this.stationNameTv = stationNameTv;
    this.tv = tv;
    this.tv2 = tv2;
    this.tvDistance = tvDistance;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomFragmentLineStationMarkerBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no container layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomFragmentLineStationMarkerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return this layout's root rather than parent, which is what bind
    // expects; parent only supplies layout params.
    View root = inflater.inflate(R.layout.custom_fragment_line_station_marker, parent, false);
    // With attachToParent true, parent must be non-null, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomFragmentLineStationMarkerBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing id is reported.
    int id;
    // A break exits with id still set to the lookup that returned null, and control falls through
    // to the message building after the block.
    missingId: {
      id = R.id.cl;
      ConstraintLayout cl = ViewBindings.findChildViewById(rootView, id);
      if (cl == null) {
        break missingId;
      }

      id = R.id.cl_distance;
      ConstraintLayout clDistance = ViewBindings.findChildViewById(rootView, id);
      if (clDistance == null) {
        break missingId;
      }

      id = R.id.iv_arrow;
      ImageView ivArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivArrow == null) {
        break missingId;
      }

      id = R.id.iv_center;
      ImageView ivCenter = ViewBindings.findChildViewById(rootView, id);
      if (ivCenter == null) {
        break missingId;
      }

      id = R.id.iv_station_image;
      ImageView ivStationImage = ViewBindings.findChildViewById(rootView, id);
      if (ivStationImage == null) {
        break missingId;
      }

      id = R.id.ll_station;
      LinearLayout llStation = ViewBindings.findChildViewById(rootView, id);
      if (llStation == null) {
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

      id = R.id.tv;
      TextView tv = ViewBindings.findChildViewById(rootView, id);
      if (tv == null) {
        break missingId;
      }

      id = R.id.tv2;
      TextView tv2 = ViewBindings.findChildViewById(rootView, id);
      if (tv2 == null) {
        break missingId;
      }

      id = R.id.tv_distance;
      TextView tvDistance = ViewBindings.findChildViewById(rootView, id);
      if (tvDistance == null) {
        break missingId;
      }

      // The root is cast only here, after all eleven lookups, so a root that is not a
      // ConstraintLayout fails with ClassCastException at this point.
      return new CustomFragmentLineStationMarkerBinding((ConstraintLayout) rootView, cl, clDistance,
          ivArrow, ivCenter, ivStationImage, llStation, mapView, stationNameTv, tv, tv2,
          tvDistance);
    }
    // For example, if tv_distance is the only absent view, every earlier lookup passes, id ends as
    // R.id.tv_distance, and the message ends in package:id/tv_distance.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

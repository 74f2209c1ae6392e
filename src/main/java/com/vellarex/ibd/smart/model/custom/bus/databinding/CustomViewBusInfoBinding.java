/*
 * Inflates or wraps the bus info layout and exposes its image view plus two text views. inflate
 * always creates the root detached and then runs bind. bind checks station_bus_iv, station_bus_num
 * and station_bus_plate in that order and throws naming the first absent one, so an instance
 * always carries all three views.
 */
package com.vellarex.ibd.smart.model.custom.bus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.vellarex.ibd.smart.model.custom.bus.R;

public final class CustomViewBusInfoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView stationBusIv;

  @NonNull
  public final TextView stationBusNum;

  @NonNull
  public final TextView stationBusPlate;

  private CustomViewBusInfoBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView stationBusIv, @NonNull TextView stationBusNum,
      @NonNull TextView stationBusPlate) {
    this.rootView = rootView;
    this.stationBusIv = stationBusIv;
    this.stationBusNum = stationBusNum;
    this.stationBusPlate = stationBusPlate;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomViewBusInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomViewBusInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent only controls the addView call below, so callers requesting it must pass a
    // non-null parent.
    View root = inflater.inflate(R.layout.custom_view_bus_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomViewBusInfoBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    missingId: {
      id = R.id.station_bus_iv;
      AppCompatImageView stationBusIv = ViewBindings.findChildViewById(rootView, id);
      if (stationBusIv == null) {
        break missingId;
      }

      // Example: a layout that has station_bus_iv but lacks both text ids reaches this lookup,
      // finds null and reports station_bus_num; station_bus_plate is not checked.
      id = R.id.station_bus_num;
      TextView stationBusNum = ViewBindings.findChildViewById(rootView, id);
      if (stationBusNum == null) {
        break missingId;
      }

      id = R.id.station_bus_plate;
      TextView stationBusPlate = ViewBindings.findChildViewById(rootView, id);
      if (stationBusPlate == null) {
        break missingId;
      }

      // The root cast assumes a ConstraintLayout and throws ClassCastException otherwise, after
      // all three children were found.
      return new CustomViewBusInfoBinding((ConstraintLayout) rootView, stationBusIv, stationBusNum,
          stationBusPlate);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

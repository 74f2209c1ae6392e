/*
 * Binds the custom_fragemnt_scheduling_info layout: its root ConstraintLayout, a
 * com.amap.api.maps.MapView under poiMap, and five TextViews from tv_bus_status through
 * tv_reservation_time. inflate creates the root detached, adds it to parent only when asked, and
 * then calls bind. bind aliases the root as clSchedulingMapParent, then resolves the six child ids
 * in order. It throws NullPointerException with the resource name of the first id not found.
 */
package com.vellarex.ibd.smart.model.custom.bus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.amap.api.maps.MapView;
import com.vellarex.ibd.smart.model.custom.bus.R;

public final class CustomFragemntSchedulingInfoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clSchedulingMapParent;

  /**
   * The map widget is only located and stored here. Nothing in this binding drives the map itself.
   */
  @NonNull
  public final MapView poiMap;

  @NonNull
  public final TextView tvBusStatus;

  @NonNull
  public final TextView tvCarNum;

  @NonNull
  public final TextView tvDriverName;

  @NonNull
  public final TextView tvDriverPhone;

  @NonNull
  public final TextView tvReservationTime;

  private CustomFragemntSchedulingInfoBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clSchedulingMapParent, @NonNull MapView poiMap,
      @NonNull TextView tvBusStatus, @NonNull TextView tvCarNum, @NonNull TextView tvDriverName,
      @NonNull TextView tvDriverPhone, @NonNull TextView tvReservationTime) {
    this.rootView = rootView;
    this.clSchedulingMapParent = clSchedulingMapParent;
    this.poiMap = poiMap;
    this.tvBusStatus = tvBusStatus;
    this.tvCarNum = tvCarNum;
    this.tvDriverName = tvDriverName;
    this.tvDriverPhone = tvDriverPhone;
    this.tvReservationTime = tvReservationTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomFragemntSchedulingInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomFragemntSchedulingInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the inflated root as the return value for bind, while parent still
    // provides LayoutParams. A true attachToParent with a null parent makes addView throw
    // NullPointerException.
    View root = inflater.inflate(R.layout.custom_fragemnt_scheduling_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomFragemntSchedulingInfoBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, reported if that view is missing.
    int id;
    missingId: {
      // The root is cast before any lookup, so a root that is not a ConstraintLayout throws
      // ClassCastException even if every child id exists.
      ConstraintLayout clSchedulingMapParent = (ConstraintLayout) rootView;

      // Each lookup updates id first. If poiMap and tv_car_num are both absent, poiMap is the one
      // reported because it is checked earlier.
      id = R.id.poiMap;
      MapView poiMap = ViewBindings.findChildViewById(rootView, id);
      if (poiMap == null) {
        break missingId;
      }

      id = R.id.tv_bus_status;
      TextView tvBusStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvBusStatus == null) {
        break missingId;
      }

      id = R.id.tv_car_num;
      TextView tvCarNum = ViewBindings.findChildViewById(rootView, id);
      if (tvCarNum == null) {
        break missingId;
      }

      id = R.id.tv_driver_name;
      TextView tvDriverName = ViewBindings.findChildViewById(rootView, id);
      if (tvDriverName == null) {
        break missingId;
      }

      id = R.id.tv_driver_phone;
      TextView tvDriverPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvDriverPhone == null) {
        break missingId;
      }

      id = R.id.tv_reservation_time;
      TextView tvReservationTime = ViewBindings.findChildViewById(rootView, id);
      if (tvReservationTime == null) {
        break missingId;
      }

      return new CustomFragemntSchedulingInfoBinding((ConstraintLayout) rootView,
          clSchedulingMapParent, poiMap, tvBusStatus, tvCarNum, tvDriverName, tvDriverPhone,
          tvReservationTime);
    }
    // Reached only through a break, with id set to the missing view. getResourceName turns it into
    // package:id/entry text for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

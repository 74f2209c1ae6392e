/*
 * Gives typed access to the ten required views of the custom_fragment_user_trip layout, which has
 * a ConstraintLayout root. The views are a Button, a MapView from the AMap SDK, and eight
 * TextViews. Callers reach it through inflate, which inflates the layout and may attach it to a
 * parent, or through bind on an existing tree. Both paths fill the final fields through the
 * private constructor. The binding only stores the MapView reference and calls no MapView methods,
 * so the map's own lifecycle calls are left to whoever owns this binding.
 */
package com.vellarex.ibd.smart.model.custom.bus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.amap.api.maps.MapView;
import com.vellarex.ibd.smart.model.custom.bus.R;

public final class CustomFragmentUserTripBinding implements ViewBinding {
  /**
   * Private root returned by getRoot. Each child below is a descendant of this view, found by id
   * in bind.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnNav;

  /**
   * Map view from the AMap maps SDK. The mapView id is the same R.id constant the dynamic
   * user-trip binding looks up.
   */
  @NonNull
  public final MapView mapView;

  @NonNull
  public final TextView msg;

  @NonNull
  public final TextView tvBaseLineFirstName;

  @NonNull
  public final TextView tvBaseLineLastName;

  @NonNull
  public final TextView tvBusPlate;

  @NonNull
  public final TextView tvDriverName;

  @NonNull
  public final TextView tvLineName;

  @NonNull
  public final TextView tvTicketShiftDisplay;

  @NonNull
  public final TextView tvTicketShiftStatus;

  private CustomFragmentUserTripBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnNav,
      @NonNull MapView mapView, @NonNull TextView msg, @NonNull TextView tvBaseLineFirstName,
      @NonNull TextView tvBaseLineLastName, @NonNull TextView tvBusPlate,
      @NonNull TextView tvDriverName, @NonNull TextView tvLineName,
      @NonNull TextView tvTicketShiftDisplay, @NonNull TextView tvTicketShiftStatus) {
    this.rootView = rootView;
    this.btnNav = btnNav;
    this.mapView = mapView;
    this.msg = msg;
    this.tvBaseLineFirstName = tvBaseLineFirstName;
    this.tvBaseLineLastName = tvBaseLineLastName;
    this.tvBusPlate = tvBusPlate;
    this.tvDriverName = tvDriverName;
    this.tvLineName = tvLineName;
    this.tvTicketShiftDisplay = tvTicketShiftDisplay;
    this.tvTicketShiftStatus = tvTicketShiftStatus;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * No parent is given, so the inflated root is left detached, and its layout attributes are not
   * resolved against any container.
   */
  @NonNull
  public static CustomFragmentUserTripBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomFragmentUserTripBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view itself because the third argument is false. The code
    // attaches it below instead, which requires parent to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.custom_fragment_user_trip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomFragmentUserTripBinding bind(@NonNull View rootView) {
    // Looks up each required child in order; the first missing one breaks out to report its id.
    int id;
    missingId: {
      // Ten lookups run in constructor order, from btn_nav through tv_ticket_shift_status. Each
      // one reassigns id first, so a failed lookup leaves id pointing at the view that was not
      // found.
      id = R.id.btn_nav;
      Button btnNav = ViewBindings.findChildViewById(rootView, id);
      if (btnNav == null) {
        break missingId;
      }

      id = R.id.mapView;
      MapView mapView = ViewBindings.findChildViewById(rootView, id);
      if (mapView == null) {
        break missingId;
      }

      id = R.id.msg;
      TextView msg = ViewBindings.findChildViewById(rootView, id);
      if (msg == null) {
        break missingId;
      }

      id = R.id.tv_base_line_first_name;
      TextView tvBaseLineFirstName = ViewBindings.findChildViewById(rootView, id);
      if (tvBaseLineFirstName == null) {
        break missingId;
      }

      id = R.id.tv_base_line_last_name;
      TextView tvBaseLineLastName = ViewBindings.findChildViewById(rootView, id);
      if (tvBaseLineLastName == null) {
        break missingId;
      }

      id = R.id.tv_bus_plate;
      TextView tvBusPlate = ViewBindings.findChildViewById(rootView, id);
      if (tvBusPlate == null) {
        break missingId;
      }

      id = R.id.tv_driver_name;
      TextView tvDriverName = ViewBindings.findChildViewById(rootView, id);
      if (tvDriverName == null) {
        break missingId;
      }

      id = R.id.tv_line_name;
      TextView tvLineName = ViewBindings.findChildViewById(rootView, id);
      if (tvLineName == null) {
        break missingId;
      }

      id = R.id.tv_ticket_shift_display;
      TextView tvTicketShiftDisplay = ViewBindings.findChildViewById(rootView, id);
      if (tvTicketShiftDisplay == null) {
        break missingId;
      }

      id = R.id.tv_ticket_shift_status;
      TextView tvTicketShiftStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvTicketShiftStatus == null) {
        break missingId;
      }

      // Reached only when all ten lookups return non-null. The cast requires the supplied root to
      // be a ConstraintLayout, or it throws ClassCastException.
      return new CustomFragmentUserTripBinding((ConstraintLayout) rootView, btnNav, mapView, msg,
          tvBaseLineFirstName, tvBaseLineLastName, tvBusPlate, tvDriverName, tvLineName,
          tvTicketShiftDisplay, tvTicketShiftStatus);
    }
    // getResourceName turns the int id back into its package:id/name form for the message. For
    // example, a tree lacking tv_driver_name but having every earlier view reports that name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

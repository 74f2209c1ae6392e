/*
 * Gives typed access to the views of the custombus_framgnet_select_shift layout, whose root is a
 * ConstraintLayout. Its children include a MapView, a RadioGroup with a RadioButton, several
 * TextViews and a LinearLayout. The inflate methods and bind share one path: inflation produces
 * the root, and bind resolves ten children by id and builds the object. The tvRealPrice field is
 * not a child but the root itself, so it and getRoot return the same object.
 */
package com.vellarex.ibd.smart.model.custom.bus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.amap.api.maps.MapView;
import com.vellarex.ibd.smart.model.custom.bus.R;

/**
 * 选择班次
 */
public final class CustombusFramgnetSelectShiftBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView btnBuyTicketNext;

  @NonNull
  public final TextView btnRoundTripTicket;

  /**
   * Typed as plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View divider23;

  @NonNull
  public final TextView edUpBus;

  @NonNull
  public final TextView edUpBusStation;

  @NonNull
  public final RadioButton leftRb;

  /**
   * The binding only stores this reference and makes no calls on it.
   */
  @NonNull
  public final MapView mapView;

  @NonNull
  public final RadioGroup radioGroup;

  @NonNull
  public final LinearLayout stationLl;

  @NonNull
  public final TextView tvDate;

  /**
   * Same object as rootView, not a separate child view.
   */
  @NonNull
  public final ConstraintLayout tvRealPrice;

  private CustombusFramgnetSelectShiftBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView btnBuyTicketNext, @NonNull TextView btnRoundTripTicket,
      @NonNull View divider23, @NonNull TextView edUpBus, @NonNull TextView edUpBusStation,
      @NonNull RadioButton leftRb, @NonNull MapView mapView, @NonNull RadioGroup radioGroup,
      @NonNull LinearLayout stationLl, @NonNull TextView tvDate,
      @NonNull ConstraintLayout tvRealPrice) {
    this.rootView = rootView;
    this.btnBuyTicketNext = btnBuyTicketNext;
    this.btnRoundTripTicket = btnRoundTripTicket;
    this.divider23 = divider23;
    this.edUpBus = edUpBus;
    this.edUpBusStation = edUpBusStation;
    this.leftRb = leftRb;
    this.mapView = mapView;
    this.radioGroup = radioGroup;
    this.stationLl = stationLl;
    this.tvDate = tvDate;
    this.tvRealPrice = tvRealPrice;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustombusFramgnetSelectShiftBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustombusFramgnetSelectShiftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation is never attached here, so the returned view is the layout root that bind expects.
    // parent only supplies layout parameters, and it must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.custombus_framgnet_select_shift, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustombusFramgnetSelectShiftBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Ten lookups run in the listed order. The first one that returns null breaks out with id
    // still naming that view, and views after it are not searched.
    missingId: {
      id = R.id.btn_buy_ticket_next;
      // findChildViewById searches only the views below rootView and returns the match cast to the
      // variable's type. A view with this id but of another class therefore throws
      // ClassCastException here rather than a missing-id error.
      TextView btnBuyTicketNext = ViewBindings.findChildViewById(rootView, id);
      if (btnBuyTicketNext == null) {
        break missingId;
      }

      id = R.id.btn_roundTripTicket;
      TextView btnRoundTripTicket = ViewBindings.findChildViewById(rootView, id);
      if (btnRoundTripTicket == null) {
        break missingId;
      }

      id = R.id.divider23;
      View divider23 = ViewBindings.findChildViewById(rootView, id);
      if (divider23 == null) {
        break missingId;
      }

      id = R.id.ed_up_bus;
      TextView edUpBus = ViewBindings.findChildViewById(rootView, id);
      if (edUpBus == null) {
        break missingId;
      }

      id = R.id.ed_up_bus_station;
      TextView edUpBusStation = ViewBindings.findChildViewById(rootView, id);
      if (edUpBusStation == null) {
        break missingId;
      }

      id = R.id.left_rb;
      RadioButton leftRb = ViewBindings.findChildViewById(rootView, id);
      if (leftRb == null) {
        break missingId;
      }

      id = R.id.mapView;
      MapView mapView = ViewBindings.findChildViewById(rootView, id);
      if (mapView == null) {
        break missingId;
      }

      id = R.id.radioGroup;
      RadioGroup radioGroup = ViewBindings.findChildViewById(rootView, id);
      if (radioGroup == null) {
        break missingId;
      }

      id = R.id.station_ll;
      LinearLayout stationLl = ViewBindings.findChildViewById(rootView, id);
      if (stationLl == null) {
        break missingId;
      }

      id = R.id.tv_date;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      // The lookup helper searches only under the root, so the root's own view cannot be found
      // that way. It is reused directly, which is why it has no missing-id check; a root that is
      // not a ConstraintLayout throws ClassCastException here.
      ConstraintLayout tvRealPrice = (ConstraintLayout) rootView;

      // rootView and tvRealPrice both receive this same ConstraintLayout instance.
      return new CustombusFramgnetSelectShiftBinding((ConstraintLayout) rootView, btnBuyTicketNext,
          btnRoundTripTicket, divider23, edUpBus, edUpBusStation, leftRb, mapView, radioGroup,
          stationLl, tvDate, tvRealPrice);
    }
    // Reached only through a break; the id left by the failed lookup is turned into its full
    // resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the views of the custom_fragment_dynamic_bus_ticket_v3 layout to typed final fields, so
 * callers reach them without their own lookups. Both inflate overloads inflate the layout and hand
 * its root to bind. bind looks up each required child by id in a fixed order and builds the
 * instance through the private constructor. An instance therefore exists only when all nineteen
 * child views were found; otherwise bind throws a NullPointerException naming the first missing
 * id. The class holds no other state, and getRoot returns the same root that bind received.
 */
package com.vellarex.ibd.smart.model.custom.bus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.amap.api.maps.MapView;
import com.vellarex.ibd.smart.model.custom.bus.R;
import com.google.android.material.button.MaterialButton;

public final class CustomFragmentDynamicBusTicketV3Binding implements ViewBinding {
  /**
   * Root of the layout as handed to bind, cast to ConstraintLayout; the root itself is not looked
   * up by id.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CheckBox cbAgreement;

  @NonNull
  public final ConstraintLayout clOfferInformation;

  @NonNull
  public final TextView edDepartureTime;

  @NonNull
  public final TextView edUpStation;

  @NonNull
  public final LinearLayout llNoAuthPassenger;

  @NonNull
  public final LinearLayout llTicketInfo;

  @NonNull
  public final MapView mapView;

  @NonNull
  public final TextView tv;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tv2;

  @NonNull
  public final TextView tv3;

  @NonNull
  public final TextView tvAgreement;

  /**
   * Declared as MaterialButton, so the view with id tv_Buy_tickets in this layout must be a
   * MaterialButton or a subclass. The passenger binding reads the same id as a plain Button.
   */
  @NonNull
  public final MaterialButton tvBuyTickets;

  @NonNull
  public final TextView tvCarNumber;

  @NonNull
  public final TextView tvMoneySum;

  @NonNull
  public final TextView tvPreferentialPrice;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvPrice2;

  @NonNull
  public final TextView tvRider;

  /**
   * Private, so bind is the only way to build an instance, and bind passes each view only after
   * checking that it is non-null.
   */
  private CustomFragmentDynamicBusTicketV3Binding(@NonNull ConstraintLayout rootView,
      @NonNull CheckBox cbAgreement, @NonNull ConstraintLayout clOfferInformation,
      @NonNull TextView edDepartureTime, @NonNull TextView edUpStation,
      @NonNull LinearLayout llNoAuthPassenger, @NonNull LinearLayout llTicketInfo,
      @NonNull MapView mapView, @NonNull TextView tv, @NonNull TextView tv1, @NonNull TextView tv2,
      @NonNull TextView tv3, @NonNull TextView tvAgreement,
      @NonNull MaterialButton tvBuyTickets, @NonNull TextView tvCarNumber,
      @NonNull TextView tvMoneySum, @NonNull TextView tvPreferentialPrice,
      @NonNull TextView tvPrice, @NonNull TextView tvPrice2, @NonNull TextView tvRider) {
    this.rootView = rootView;
    this.cbAgreement = cbAgreement;
    this.clOfferInformation = clOfferInformation;
    this.edDepartureTime = edDepartureTime;
    this.edUpStation = edUpStation;
    this.llNoAuthPassenger = llNoAuthPassenger;
    this.llTicketInfo = llTicketInfo;
    this.mapView = mapView;
    this.tv = tv;
    this.tv1 = tv1;
    this.tv2 = tv2;
    this.tv3 = tv3;
    this.tvAgreement = tvAgreement;
    this.tvBuyTickets = tvBuyTickets;
    this.tvCarNumber = tvCarNumber;
    this.tvMoneySum = tvMoneySum;
    this.tvPreferentialPrice = tvPreferentialPrice;
    this.tvPrice = tvPrice;
    this.tvPrice2 = tvPrice2;
    this.tvRider = tvRider;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the layout_* attributes on the layout's root element have no
   * parent to be resolved against and are dropped by LayoutInflater.
   */
  @NonNull
  public static CustomFragmentDynamicBusTicketV3Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent is passed to LayoutInflater only so that the root's layout params are built for it.
   * Attaching is done separately so that the returned binding wraps the inflated root and not the
   * parent. If attachToParent is true, parent must be non-null, since addView is then called on
   * it.
   */
  @NonNull
  public static CustomFragmentDynamicBusTicketV3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.custom_fragment_dynamic_bus_ticket_v3, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each child is searched for below rootView with ViewBindings.findChildViewById. The int id is
   * written before every lookup, so when a lookup returns null, the break leaves id holding the id
   * that failed.
   */
  @NonNull
  public static CustomFragmentDynamicBusTicketV3Binding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.cb_agreement;
      // The result is cast to the local's type at this assignment, so a view with this id but of
      // another class throws ClassCastException rather than reaching the missing-id path.
      CheckBox cbAgreement = ViewBindings.findChildViewById(rootView, id);
      if (cbAgreement == null) {
        break missingId;
      }

      id = R.id.cl_offer_information;
      ConstraintLayout clOfferInformation = ViewBindings.findChildViewById(rootView, id);
      if (clOfferInformation == null) {
        break missingId;
      }

      id = R.id.ed_departure_time;
      TextView edDepartureTime = ViewBindings.findChildViewById(rootView, id);
      if (edDepartureTime == null) {
        break missingId;
      }

      id = R.id.ed_up_station;
      TextView edUpStation = ViewBindings.findChildViewById(rootView, id);
      if (edUpStation == null) {
        break missingId;
      }

      id = R.id.ll_no_auth_passenger;
      LinearLayout llNoAuthPassenger = ViewBindings.findChildViewById(rootView, id);
      if (llNoAuthPassenger == null) {
        break missingId;
      }

      id = R.id.ll_ticket_info;
      LinearLayout llTicketInfo = ViewBindings.findChildViewById(rootView, id);
      if (llTicketInfo == null) {
        break missingId;
      }

      id = R.id.mapView;
      MapView mapView = ViewBindings.findChildViewById(rootView, id);
      if (mapView == null) {
        break missingId;
      }

      id = R.id.tv;
      TextView tv = ViewBindings.findChildViewById(rootView, id);
      if (tv == null) {
        break missingId;
      }

      id = R.id.tv1;
      TextView tv1 = ViewBindings.findChildViewById(rootView, id);
      if (tv1 == null) {
        break missingId;
      }

      id = R.id.tv2;
      TextView tv2 = ViewBindings.findChildViewById(rootView, id);
      if (tv2 == null) {
        break missingId;
      }

      id = R.id.tv3;
      TextView tv3 = ViewBindings.findChildViewById(rootView, id);
      if (tv3 == null) {
        break missingId;
      }

      id = R.id.tv_agreement;
      TextView tvAgreement = ViewBindings.findChildViewById(rootView, id);
      if (tvAgreement == null) {
        break missingId;
      }

      id = R.id.tv_Buy_tickets;
      MaterialButton tvBuyTickets = ViewBindings.findChildViewById(rootView, id);
      if (tvBuyTickets == null) {
        break missingId;
      }

      id = R.id.tv_car_number;
      TextView tvCarNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvCarNumber == null) {
        break missingId;
      }

      id = R.id.tv_money_sum;
      TextView tvMoneySum = ViewBindings.findChildViewById(rootView, id);
      if (tvMoneySum == null) {
        break missingId;
      }

      id = R.id.tv_preferential_price;
      TextView tvPreferentialPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPreferentialPrice == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_price2;
      TextView tvPrice2 = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice2 == null) {
        break missingId;
      }

      id = R.id.tv_rider;
      TextView tvRider = ViewBindings.findChildViewById(rootView, id);
      if (tvRider == null) {
        break missingId;
      }

      // Reached only when all nineteen lookups succeeded; the cast requires the layout root to be
      // a ConstraintLayout.
      return new CustomFragmentDynamicBusTicketV3Binding((ConstraintLayout) rootView, cbAgreement,
          clOfferInformation, edDepartureTime, edUpStation, llNoAuthPassenger, llTicketInfo,
          mapView, tv, tv1, tv2, tv3, tvAgreement, tvBuyTickets, tvCarNumber, tvMoneySum,
          tvPreferentialPrice, tvPrice, tvPrice2, tvRider);
    }
    // Example: if cb_agreement and cl_offer_information are found but ed_departure_time is not, id
    // equals R.id.ed_departure_time here. The message then ends with its full resource name, which
    // getResourceName gives in package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

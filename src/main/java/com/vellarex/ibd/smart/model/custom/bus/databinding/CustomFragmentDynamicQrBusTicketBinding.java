/*
 * Gives typed access to the twenty-one child views of the dynamic QR bus ticket layout and to its
 * ConstraintLayout root, so callers avoid repeated id lookups. Either inflate overload builds the
 * view tree and passes it to bind. bind finds each view by id in a fixed order and constructs the
 * object only when every view is present. A missing view stops the search at that id and raises a
 * NullPointerException naming the resource. The fields are final and set once, and the binding
 * only holds references: it calls nothing on the views, the map view included.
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
import com.google.android.material.tabs.TabLayout;

public final class CustomFragmentDynamicQrBusTicketBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot; it is a ConstraintLayout because bind casts the
   * view it receives to that type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton btnCommutation;

  @NonNull
  public final MaterialButton btnOffer;

  @NonNull
  public final CheckBox cbAgreement;

  @NonNull
  public final LinearLayout cl;

  @NonNull
  public final ConstraintLayout clInfo;

  @NonNull
  public final ConstraintLayout clTicketInfo;

  @NonNull
  public final TextView edDownBusStation;

  @NonNull
  public final TextView edUpBusStation;

  @NonNull
  public final LinearLayout llNoAuthPassenger;

  /**
   * Only the reference is stored here; the binding makes no calls on this map view, so anything it
   * needs beyond being found stays with the caller.
   */
  @NonNull
  public final MapView mapView;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final TextView tv;

  @NonNull
  public final TextView tv2;

  @NonNull
  public final TextView tv3;

  @NonNull
  public final TextView tvAgreement;

  /**
   * Despite the tv prefix this field is a MaterialButton, so the view with this id must be a
   * MaterialButton or subclass, or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final MaterialButton tvBuyTickets;

  @NonNull
  public final TextView tvCarNumber;

  @NonNull
  public final TextView tvLastStationName;

  @NonNull
  public final TextView tvLineName;

  @NonNull
  public final TextView tvMoneySum;

  @NonNull
  public final TextView tvRider;

  private CustomFragmentDynamicQrBusTicketBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton btnCommutation, @NonNull MaterialButton btnOffer,
      @NonNull CheckBox cbAgreement, @NonNull LinearLayout cl, @NonNull ConstraintLayout clInfo,
      @NonNull ConstraintLayout clTicketInfo, @NonNull TextView edDownBusStation,
      @NonNull TextView edUpBusStation, @NonNull LinearLayout llNoAuthPassenger,
      @NonNull MapView mapView, @NonNull TabLayout tabLayout, @NonNull TextView tv,
      @NonNull TextView tv2, @NonNull TextView tv3, @NonNull TextView tvAgreement,
      @NonNull MaterialButton tvBuyTickets, @NonNull TextView tvCarNumber,
      @NonNull TextView tvLastStationName, @NonNull TextView tvLineName,
      @NonNull TextView tvMoneySum, @NonNull TextView tvRider) {
    this.rootView = rootView;
    this.btnCommutation = btnCommutation;
    this.btnOffer = btnOffer;
    this.cbAgreement = cbAgreement;
    this.cl = cl;
    this.clInfo = clInfo;
    this.clTicketInfo = clTicketInfo;
    this.edDownBusStation = edDownBusStation;
    this.edUpBusStation = edUpBusStation;
    this.llNoAuthPassenger = llNoAuthPassenger;
    this.mapView = mapView;
    this.tabLayout = tabLayout;
    this.tv = tv;
    this.tv2 = tv2;
    this.tv3 = tv3;
    this.tvAgreement = tvAgreement;
    this.tvBuyTickets = tvBuyTickets;
    this.tvCarNumber = tvCarNumber;
    this.tvLastStationName = tvLastStationName;
    this.tvLineName = tvLineName;
    this.tvMoneySum = tvMoneySum;
    this.tvRider = tvRider;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * No parent is given, so the root's layout_ attributes have no parent to resolve against and the
   * returned root is left detached for the caller to place.
   */
  @NonNull
  public static CustomFragmentDynamicQrBusTicketBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Precondition: when attachToParent is true, parent must be non-null, or addView below throws
   * NullPointerException.
   */
  @NonNull
  public static CustomFragmentDynamicQrBusTicketBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation always passes false so the inflater only uses parent to build layout params; the
    // add, when wanted, happens separately below.
    View root = inflater.inflate(R.layout.custom_fragment_dynamic_qr_bus_ticket, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // The tree was just inflated from the matching layout, so a failure in bind here means the
    // layout resource and this class disagree on ids or types.
    return bind(root);
  }

  /**
   * Can also wrap a tree inflated elsewhere; rootView must be a ConstraintLayout, but a wrong type
   * only shows as a ClassCastException after all lookups pass.
   */
  @NonNull
  public static CustomFragmentDynamicQrBusTicketBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first view that is missing.
    int id;
    missingId: {
      // Each id is assigned before its lookup so that after a break it still holds the failing
      // view's id; only the first missing view in this order is reported.
      id = R.id.btn_commutation;
      MaterialButton btnCommutation = ViewBindings.findChildViewById(rootView, id);
      if (btnCommutation == null) {
        break missingId;
      }

      id = R.id.btn_offer;
      MaterialButton btnOffer = ViewBindings.findChildViewById(rootView, id);
      // For example, if btn_commutation is found but btn_offer is not, id stays R.id.btn_offer,
      // the message names btn_offer, and cb_agreement and later ids are never searched.
      if (btnOffer == null) {
        break missingId;
      }

      id = R.id.cb_agreement;
      CheckBox cbAgreement = ViewBindings.findChildViewById(rootView, id);
      if (cbAgreement == null) {
        break missingId;
      }

      id = R.id.cl;
      LinearLayout cl = ViewBindings.findChildViewById(rootView, id);
      if (cl == null) {
        break missingId;
      }

      id = R.id.cl_info;
      ConstraintLayout clInfo = ViewBindings.findChildViewById(rootView, id);
      if (clInfo == null) {
        break missingId;
      }

      id = R.id.cl_ticket_info;
      ConstraintLayout clTicketInfo = ViewBindings.findChildViewById(rootView, id);
      if (clTicketInfo == null) {
        break missingId;
      }

      id = R.id.ed_down_bus_station;
      TextView edDownBusStation = ViewBindings.findChildViewById(rootView, id);
      if (edDownBusStation == null) {
        break missingId;
      }

      id = R.id.ed_up_bus_station;
      TextView edUpBusStation = ViewBindings.findChildViewById(rootView, id);
      if (edUpBusStation == null) {
        break missingId;
      }

      id = R.id.ll_no_auth_passenger;
      LinearLayout llNoAuthPassenger = ViewBindings.findChildViewById(rootView, id);
      if (llNoAuthPassenger == null) {
        break missingId;
      }

      id = R.id.mapView;
      MapView mapView = ViewBindings.findChildViewById(rootView, id);
      if (mapView == null) {
        break missingId;
      }

      id = R.id.tabLayout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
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

      id = R.id.tv_last_station_name;
      TextView tvLastStationName = ViewBindings.findChildViewById(rootView, id);
      if (tvLastStationName == null) {
        break missingId;
      }

      id = R.id.tv_line_name;
      TextView tvLineName = ViewBindings.findChildViewById(rootView, id);
      if (tvLineName == null) {
        break missingId;
      }

      id = R.id.tv_money_sum;
      TextView tvMoneySum = ViewBindings.findChildViewById(rootView, id);
      if (tvMoneySum == null) {
        break missingId;
      }

      id = R.id.tv_rider;
      TextView tvRider = ViewBindings.findChildViewById(rootView, id);
      if (tvRider == null) {
        break missingId;
      }

      // Reached only when all twenty-one lookups succeeded.
      return new CustomFragmentDynamicQrBusTicketBinding((ConstraintLayout) rootView,
          btnCommutation, btnOffer, cbAgreement, cl, clInfo, clTicketInfo, edDownBusStation,
          edUpBusStation, llNoAuthPassenger, mapView, tabLayout, tv, tv2, tv3, tvAgreement,
          tvBuyTickets, tvCarNumber, tvLastStationName, tvLineName, tvMoneySum, tvRider);
    }
    // getResourceName returns the full package:id/name form; an id absent from the resources makes
    // it throw Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException is thrown rather than a null return, so bind never hands back a
    // partly filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

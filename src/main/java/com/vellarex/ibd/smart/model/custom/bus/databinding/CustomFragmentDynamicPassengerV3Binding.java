/*
 * Maps the custom_fragment_dynamic_passenger_v3 layout onto twenty-three public view fields plus a
 * private root. Control runs from either inflate overload into bind, which resolves each ID in
 * turn and builds the object only when all of them resolve. Any ID that does not resolve ends in
 * an exception naming that resource. The object keeps no state beyond these view references, and
 * the checkbox state is read from the view itself.
 */
package com.vellarex.ibd.smart.model.custom.bus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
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
import com.google.android.material.button.MaterialButton;

/**
 * The private constructor forces creation through bind, which guarantees that no field is ever
 * null.
 */
public final class CustomFragmentDynamicPassengerV3Binding implements ViewBinding {
  /**
   * Holds the inflated or supplied root after bind casts it to ConstraintLayout; getRoot returns
   * this reference.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Holds the CheckBox found under cb_agreement. The binding keeps no copy of its checked state,
   * so callers must query the view when they need it.
   */
  @NonNull
  public final CheckBox cbAgreement;

  @NonNull
  public final ConstraintLayout clOfferInformation;

  @NonNull
  public final TextView edDepartureTime;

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
   * Must be a MaterialButton in the layout; a plain TextView under tv_Buy_tickets would make bind
   * throw ClassCastException.
   */
  @NonNull
  public final MaterialButton tvBuyTickets;

  @NonNull
  public final TextView tvCarpool;

  @NonNull
  public final ImageView tvDepartureArrow;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvDownStation;

  @NonNull
  public final TextView tvMileage;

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

  @NonNull
  public final TextView tvUpStation;

  /**
   * Assigns the views in the same order bind passes them. Because the parameters are positional
   * and many share the TextView type, reordering either side would silently swap fields.
   */
  private CustomFragmentDynamicPassengerV3Binding(@NonNull ConstraintLayout rootView,
      @NonNull CheckBox cbAgreement, @NonNull ConstraintLayout clOfferInformation,
      @NonNull TextView edDepartureTime, @NonNull LinearLayout llNoAuthPassenger,
      @NonNull LinearLayout llTicketInfo, @NonNull MapView mapView, @NonNull TextView tv,
      @NonNull TextView tv1, @NonNull TextView tv2, @NonNull TextView tv3,
      @NonNull TextView tvAgreement, @NonNull MaterialButton tvBuyTickets,
      @NonNull TextView tvCarpool, @NonNull ImageView tvDepartureArrow, @NonNull TextView tvDesc,
      @NonNull TextView tvDownStation, @NonNull TextView tvMileage, @NonNull TextView tvMoneySum,
      @NonNull TextView tvPreferentialPrice, @NonNull TextView tvPrice, @NonNull TextView tvPrice2,
      @NonNull TextView tvRider, @NonNull TextView tvUpStation) {
    this.rootView = rootView;
    this.cbAgreement = cbAgreement;
    this.clOfferInformation = clOfferInformation;
    this.edDepartureTime = edDepartureTime;
    this.llNoAuthPassenger = llNoAuthPassenger;
    this.llTicketInfo = llTicketInfo;
    this.mapView = mapView;
    this.tv = tv;
    this.tv1 = tv1;
    this.tv2 = tv2;
    this.tv3 = tv3;
    this.tvAgreement = tvAgreement;
    this.tvBuyTickets = tvBuyTickets;
    this.tvCarpool = tvCarpool;
    this.tvDepartureArrow = tvDepartureArrow;
    this.tvDesc = tvDesc;
    this.tvDownStation = tvDownStation;
    this.tvMileage = tvMileage;
    this.tvMoneySum = tvMoneySum;
    this.tvPreferentialPrice = tvPreferentialPrice;
    this.tvPrice = tvPrice;
    this.tvPrice2 = tvPrice2;
    this.tvRider = tvRider;
    this.tvUpStation = tvUpStation;
  }

  /**
   * Returns the stored root unchanged; repeated calls give the identical object.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates the layout without a parent and without attaching it, then binds the result.
   */
  @NonNull
  public static CustomFragmentDynamicPassengerV3Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomFragmentDynamicPassengerV3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the layout's root, not the parent, which is what
    // bind expects to receive. The parent still supplies the LayoutParams type.
    View root = inflater.inflate(R.layout.custom_fragment_dynamic_passenger_v3, parent, false);
    // Attachment is done here instead of by the inflater. It needs a non-null parent whenever
    // attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Resolves the twenty-three IDs one by one against views below rootView. The first ID that does
   * not resolve ends the search, so the reported name is always the earliest missing one in this
   * order, even if later ones are missing too. Example: if both tv_desc and tv_rider are missing,
   * only tv_desc is reported.
   */
  @NonNull
  public static CustomFragmentDynamicPassengerV3Binding bind(@NonNull View rootView) {
    int id;
    // Breaking out of this block skips the constructor call and lands on the error path below.
    missingId: {
      id = R.id.cb_agreement;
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

      id = R.id.tv_carpool;
      TextView tvCarpool = ViewBindings.findChildViewById(rootView, id);
      if (tvCarpool == null) {
        break missingId;
      }

      id = R.id.tv_departure_arrow;
      ImageView tvDepartureArrow = ViewBindings.findChildViewById(rootView, id);
      if (tvDepartureArrow == null) {
        break missingId;
      }

      id = R.id.tv_desc;
      TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tv_down_station;
      TextView tvDownStation = ViewBindings.findChildViewById(rootView, id);
      if (tvDownStation == null) {
        break missingId;
      }

      id = R.id.tv_mileage;
      TextView tvMileage = ViewBindings.findChildViewById(rootView, id);
      if (tvMileage == null) {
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

      id = R.id.tv_up_station;
      TextView tvUpStation = ViewBindings.findChildViewById(rootView, id);
      if (tvUpStation == null) {
        break missingId;
      }

      // Reached only after every lookup has returned non-null. The root cast throws if the
      // layout's root element is not a ConstraintLayout.
      return new CustomFragmentDynamicPassengerV3Binding((ConstraintLayout) rootView, cbAgreement,
          clOfferInformation, edDepartureTime, llNoAuthPassenger, llTicketInfo, mapView, tv, tv1,
          tv2, tv3, tvAgreement, tvBuyTickets, tvCarpool, tvDepartureArrow, tvDesc, tvDownStation,
          tvMileage, tvMoneySum, tvPreferentialPrice, tvPrice, tvPrice2, tvRider, tvUpStation);
    }
    // Looks up the readable resource name for the ID that failed, so the error says which view is
    // absent.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception message is the fixed prefix followed by that name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the custom_fragment_dynamic_passenger_v2 layout to typed fields. inflate builds the view
 * tree and passes its root to bind, which looks up every required child by ID and hands the
 * results to the private constructor. The resulting object holds the root and twenty-four child
 * views as final fields, so callers read widgets directly instead of calling findViewById. If any
 * listed ID is absent, bind throws rather than returning a partly filled object. The layout's root
 * element must be a ConstraintLayout, because bind casts it to that type.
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
import androidx.constraintlayout.helper.widget.Layer;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.amap.api.maps.MapView;
import com.vellarex.ibd.smart.model.custom.bus.R;
import com.google.android.material.button.MaterialButton;

/**
 * Instances come only from bind, either directly or through inflate, since the constructor is
 * private. Every field is assigned once there and never reassigned.
 */
public final class CustomFragmentDynamicPassengerV2Binding implements ViewBinding {
  /**
   * Holds the view that was passed to bind, narrowed to ConstraintLayout by the cast there.
   * getRoot hands it out, and it is the view a caller attaches to the screen.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clOfferInformation;

  @NonNull
  public final View divider13;

  @NonNull
  public final View divider16;

  @NonNull
  public final TextView edDepartureTime;

  /**
   * Typed as the constraintlayout Layer helper, not as a plain View, so helper methods are
   * reachable without a cast.
   */
  @NonNull
  public final Layer layer3;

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

  /**
   * Declared as a MaterialButton, not a TextView, so the layout must use that class under this ID
   * or bind fails.
   */
  @NonNull
  public final MaterialButton tvBuyTickets;

  @NonNull
  public final TextView tvCarpool;

  /**
   * Declared as an ImageView, so it offers no text methods.
   */
  @NonNull
  public final ImageView tvDepartureArrow;

  @NonNull
  public final TextView tvDepartureTime;

  @NonNull
  public final TextView tvMileage;

  @NonNull
  public final TextView tvMileageUnit;

  @NonNull
  public final TextView tvMoneySum;

  @NonNull
  public final TextView tvPreferentialPrice;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvPrice2;

  @NonNull
  public final TextView tvPrompt;

  @NonNull
  public final TextView tvRider;

  /**
   * Only stores views that bind has already found and type-checked. It does no lookups or null
   * checks of its own.
   */
  private CustomFragmentDynamicPassengerV2Binding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clOfferInformation, @NonNull View divider13,
      @NonNull View divider16, @NonNull TextView edDepartureTime, @NonNull Layer layer3,
      @NonNull LinearLayout llNoAuthPassenger, @NonNull LinearLayout llTicketInfo,
      @NonNull MapView mapView, @NonNull TextView tv, @NonNull TextView tv1, @NonNull TextView tv2,
      @NonNull TextView tv3, @NonNull MaterialButton tvBuyTickets, @NonNull TextView tvCarpool,
      @NonNull ImageView tvDepartureArrow, @NonNull TextView tvDepartureTime,
      @NonNull TextView tvMileage, @NonNull TextView tvMileageUnit, @NonNull TextView tvMoneySum,
      @NonNull TextView tvPreferentialPrice, @NonNull TextView tvPrice, @NonNull TextView tvPrice2,
      @NonNull TextView tvPrompt, @NonNull TextView tvRider) {
    this.rootView = rootView;
    this.clOfferInformation = clOfferInformation;
    this.divider13 = divider13;
    this.divider16 = divider16;
    this.edDepartureTime = edDepartureTime;
    this.layer3 = layer3;
    this.llNoAuthPassenger = llNoAuthPassenger;
    this.llTicketInfo = llTicketInfo;
    this.mapView = mapView;
    this.tv = tv;
    this.tv1 = tv1;
    this.tv2 = tv2;
    this.tv3 = tv3;
    this.tvBuyTickets = tvBuyTickets;
    this.tvCarpool = tvCarpool;
    this.tvDepartureArrow = tvDepartureArrow;
    this.tvDepartureTime = tvDepartureTime;
    this.tvMileage = tvMileage;
    this.tvMileageUnit = tvMileageUnit;
    this.tvMoneySum = tvMoneySum;
    this.tvPreferentialPrice = tvPreferentialPrice;
    this.tvPrice = tvPrice;
    this.tvPrice2 = tvPrice2;
    this.tvPrompt = tvPrompt;
    this.tvRider = tvRider;
  }

  /**
   * Returns the same root instance on every call. The covariant return type saves callers a cast
   * to ConstraintLayout.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so layout_* attributes on the layout's root element get no
   * LayoutParams until the view is added to a container.
   */
  @NonNull
  public static CustomFragmentDynamicPassengerV2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomFragmentDynamicPassengerV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build matching LayoutParams for the root.
    // attachToRoot stays false so that inflate returns the layout's own root rather than the
    // parent, which is what bind needs.
    View root = inflater.inflate(R.layout.custom_fragment_dynamic_passenger_v2, parent, false);
    // A true attachToParent requires a non-null parent; with a null one, addView throws a
    // NullPointerException before bind runs.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up each required view beneath rootView in a fixed order and stops at the first ID it
   * cannot find. Each result is cast to the field's declared type, so a view of a different class
   * under a listed ID throws ClassCastException here. Example: if ed_departure_time were absent,
   * id would still hold R.id.ed_departure_time when the break lands, and the exception would name
   * that entry.
   */
  @NonNull
  public static CustomFragmentDynamicPassengerV2Binding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that the error path after it can read which lookup
    // failed.
    int id;
    // The labeled block gives every failed lookup one jump target. The success path returns from
    // inside the block, so reaching its end means a view was missing.
    missingId: {
      id = R.id.cl_offer_information;
      ConstraintLayout clOfferInformation = ViewBindings.findChildViewById(rootView, id);
      if (clOfferInformation == null) {
        break missingId;
      }

      id = R.id.divider13;
      View divider13 = ViewBindings.findChildViewById(rootView, id);
      if (divider13 == null) {
        break missingId;
      }

      id = R.id.divider16;
      View divider16 = ViewBindings.findChildViewById(rootView, id);
      if (divider16 == null) {
        break missingId;
      }

      id = R.id.ed_departure_time;
      TextView edDepartureTime = ViewBindings.findChildViewById(rootView, id);
      if (edDepartureTime == null) {
        break missingId;
      }

      id = R.id.layer3;
      Layer layer3 = ViewBindings.findChildViewById(rootView, id);
      if (layer3 == null) {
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

      id = R.id.tv_departure_time;
      TextView tvDepartureTime = ViewBindings.findChildViewById(rootView, id);
      if (tvDepartureTime == null) {
        break missingId;
      }

      id = R.id.tv_mileage;
      TextView tvMileage = ViewBindings.findChildViewById(rootView, id);
      if (tvMileage == null) {
        break missingId;
      }

      id = R.id.tv_mileage_unit;
      TextView tvMileageUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvMileageUnit == null) {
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

      id = R.id.tv_prompt;
      TextView tvPrompt = ViewBindings.findChildViewById(rootView, id);
      if (tvPrompt == null) {
        break missingId;
      }

      id = R.id.tv_rider;
      TextView tvRider = ViewBindings.findChildViewById(rootView, id);
      if (tvRider == null) {
        break missingId;
      }

      // The cast needs the layout root to be a ConstraintLayout. It runs only after all
      // twenty-four lookups have succeeded.
      return new CustomFragmentDynamicPassengerV2Binding((ConstraintLayout) rootView,
          clOfferInformation, divider13, divider16, edDepartureTime, layer3, llNoAuthPassenger,
          llTicketInfo, mapView, tv, tv1, tv2, tv3, tvBuyTickets, tvCarpool, tvDepartureArrow,
          tvDepartureTime, tvMileage, tvMileageUnit, tvMoneySum, tvPreferentialPrice, tvPrice,
          tvPrice2, tvPrompt, tvRider);
    }
    // getResourceName turns the numeric ID into its package:type/name form, so the message names
    // the view in readable form.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view surfaces as a NullPointerException, so code that catches other exception
    // types will not intercept it.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

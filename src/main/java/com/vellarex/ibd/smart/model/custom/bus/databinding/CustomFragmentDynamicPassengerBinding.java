/*
 * Binds the custom_fragment_dynamic_passenger layout to typed fields: twelve required children
 * under a ConstraintLayout root, among them a map view from the com.amap.api.maps package. Both
 * inflate overloads inflate the layout and delegate to bind. bind finds each child by id in field
 * order and constructs the binding only if every one is present, so callers can use each field
 * without null checks. A missing child makes bind throw a NullPointerException naming the first
 * absent id. A child of the wrong class, or a root that is not a ConstraintLayout, throws
 * ClassCastException instead.
 */
package com.vellarex.ibd.smart.model.custom.bus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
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

public final class CustomFragmentDynamicPassengerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CheckBox cbAgreement;

  @NonNull
  public final TextView edDepartureTime;

  @NonNull
  public final LinearLayout llNoAuthPassenger;

  @NonNull
  public final LinearLayout llTicketInfo;

  @NonNull
  public final MapView mapView;

  @NonNull
  public final TextView tvAgreement;

  /**
   * Declared as Button, so the view with id tv_Buy_tickets may be a Button or any subclass of it,
   * such as the MaterialButton that the bus-ticket binding expects for the same id.
   */
  @NonNull
  public final Button tvBuyTickets;

  @NonNull
  public final TextView tvCarpool;

  /**
   * Typed ImageView, so the view with id tv_departure_arrow must be an ImageView or a subclass.
   */
  @NonNull
  public final ImageView tvDepartureArrow;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvMoneySum;

  @NonNull
  public final TextView tvRider;

  private CustomFragmentDynamicPassengerBinding(@NonNull ConstraintLayout rootView,
      @NonNull CheckBox cbAgreement, @NonNull TextView edDepartureTime,
      @NonNull LinearLayout llNoAuthPassenger, @NonNull LinearLayout llTicketInfo,
      @NonNull MapView mapView, @NonNull TextView tvAgreement, @NonNull Button tvBuyTickets,
      @NonNull TextView tvCarpool, @NonNull ImageView tvDepartureArrow, @NonNull TextView tvDesc,
      @NonNull TextView tvMoneySum, @NonNull TextView tvRider) {
    this.rootView = rootView;
    this.cbAgreement = cbAgreement;
    this.edDepartureTime = edDepartureTime;
    this.llNoAuthPassenger = llNoAuthPassenger;
    this.llTicketInfo = llTicketInfo;
    this.mapView = mapView;
    this.tvAgreement = tvAgreement;
    this.tvBuyTickets = tvBuyTickets;
    this.tvCarpool = tvCarpool;
    this.tvDepartureArrow = tvDepartureArrow;
    this.tvDesc = tvDesc;
    this.tvMoneySum = tvMoneySum;
    this.tvRider = tvRider;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomFragmentDynamicPassengerBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so layout_* attributes on the layout's root element are not applied.
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent must be false when parent is null, since a true value calls addView on it.
   * Adding by hand rather than through the inflater keeps the return value as the inflated root
   * that bind expects.
   */
  @NonNull
  public static CustomFragmentDynamicPassengerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.custom_fragment_dynamic_passenger, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each lookup sets id before searching below rootView, so on the first null result the break
   * leaves id naming the view that was absent.
   */
  @NonNull
  public static CustomFragmentDynamicPassengerBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.cb_agreement;
      CheckBox cbAgreement = ViewBindings.findChildViewById(rootView, id);
      if (cbAgreement == null) {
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

      id = R.id.tv_agreement;
      TextView tvAgreement = ViewBindings.findChildViewById(rootView, id);
      if (tvAgreement == null) {
        break missingId;
      }

      id = R.id.tv_Buy_tickets;
      Button tvBuyTickets = ViewBindings.findChildViewById(rootView, id);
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

      // All twelve lookups passed; the root cast is the last step that can fail.
      return new CustomFragmentDynamicPassengerBinding((ConstraintLayout) rootView, cbAgreement,
          edDepartureTime, llNoAuthPassenger, llTicketInfo, mapView, tvAgreement, tvBuyTickets,
          tvCarpool, tvDepartureArrow, tvDesc, tvMoneySum, tvRider);
    }
    // Example: if every view but tv_desc is found, the lookups stop at tv_desc and id holds
    // R.id.tv_desc. The exception message then ends with that id's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

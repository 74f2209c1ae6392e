/*
 * Binds the temporary on-bus layout: a ConstraintLayout root with twelve required children, among
 * them a CheckBox, an EditText, three LinearLayouts, a NumericalView, a Button and five TextViews.
 * inflate inflates the layout resource and hands its root to bind, and bind may also be called
 * directly on a root inflated elsewhere. bind walks the twelve ids in a fixed order, stops at the
 * first one with no matching view and throws a NullPointerException naming it, so a returned
 * binding has every field set. Field types follow the lookups, so the two station fields offer
 * only TextView methods and the field named tvBuyTickets is a Button.
 */
package com.vellarex.ibd.smart.model.custom.bus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.vellarex.ibd.base.model.weidget.NumericalView;
import com.vellarex.ibd.smart.model.custom.bus.R;

public final class CustomFragmentTemporaryOnBusBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CheckBox cbAgreement;

  /**
   * Declared as TextView rather than EditText, so editing methods are not available through this
   * field; edUpBusStation below is the same.
   */
  @NonNull
  public final TextView edDownBusStation;

  @NonNull
  public final TextView edUpBusStation;

  @NonNull
  public final EditText edtOnBusCode;

  @NonNull
  public final LinearLayout llCarInfo;

  @NonNull
  public final LinearLayout llNoAuthPassenger;

  @NonNull
  public final LinearLayout llTicketInfo;

  @NonNull
  public final NumericalView nvPassengerNum;

  @NonNull
  public final TextView tvAgreement;

  @NonNull
  public final Button tvBuyTickets;

  @NonNull
  public final TextView tvCarNumber;

  @NonNull
  public final TextView tvMoneySum;

  private CustomFragmentTemporaryOnBusBinding(@NonNull ConstraintLayout rootView,
      @NonNull CheckBox cbAgreement, @NonNull TextView edDownBusStation,
      @NonNull TextView edUpBusStation, @NonNull EditText edtOnBusCode,
      @NonNull LinearLayout llCarInfo, @NonNull LinearLayout llNoAuthPassenger,
      @NonNull LinearLayout llTicketInfo, @NonNull NumericalView nvPassengerNum,
      @NonNull TextView tvAgreement, @NonNull Button tvBuyTickets, @NonNull TextView tvCarNumber,
      @NonNull TextView tvMoneySum) {
    this.rootView = rootView;
    this.cbAgreement = cbAgreement;
    this.edDownBusStation = edDownBusStation;
    this.edUpBusStation = edUpBusStation;
    this.edtOnBusCode = edtOnBusCode;
    this.llCarInfo = llCarInfo;
    this.llNoAuthPassenger = llNoAuthPassenger;
    this.llTicketInfo = llTicketInfo;
    this.nvPassengerNum = nvPassengerNum;
    this.tvAgreement = tvAgreement;
    this.tvBuyTickets = tvBuyTickets;
    this.tvCarNumber = tvCarNumber;
    this.tvMoneySum = tvMoneySum;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomFragmentTemporaryOnBusBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for a detached root: there is no parent, so no parent layout params are applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomFragmentTemporaryOnBusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here; attaching happens through addView afterwards, which
    // throws if attachToParent is true and parent is null.
    View root = inflater.inflate(R.layout.custom_fragment_temporary_on_bus, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomFragmentTemporaryOnBusBinding bind(@NonNull View rootView) {
    // Looks up each required child; breaks out with the id of the first one missing.
    int id;
    // Each found view is assigned to a variable of the field's type, so a view with the right id
    // but an incompatible class fails with ClassCastException rather than with the missing-id
    // error.
    missingId: {
      id = R.id.cb_agreement;
      CheckBox cbAgreement = ViewBindings.findChildViewById(rootView, id);
      if (cbAgreement == null) {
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

      id = R.id.edt_on_bus_code;
      EditText edtOnBusCode = ViewBindings.findChildViewById(rootView, id);
      if (edtOnBusCode == null) {
        break missingId;
      }

      id = R.id.ll_car_info;
      LinearLayout llCarInfo = ViewBindings.findChildViewById(rootView, id);
      if (llCarInfo == null) {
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

      id = R.id.nv_passenger_num;
      NumericalView nvPassengerNum = ViewBindings.findChildViewById(rootView, id);
      if (nvPassengerNum == null) {
        break missingId;
      }

      id = R.id.tv_agreement;
      TextView tvAgreement = ViewBindings.findChildViewById(rootView, id);
      if (tvAgreement == null) {
        break missingId;
      }

      // For example, if the first nine views are found and tv_Buy_tickets is absent, id stays at
      // R.id.tv_Buy_tickets, tv_car_number and tv_money_sum are skipped, and the message names
      // tv_Buy_tickets.
      id = R.id.tv_Buy_tickets;
      Button tvBuyTickets = ViewBindings.findChildViewById(rootView, id);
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

      // Arguments follow the constructor's parameter order, and the private constructor just
      // stores them.
      return new CustomFragmentTemporaryOnBusBinding((ConstraintLayout) rootView, cbAgreement,
          edDownBusStation, edUpBusStation, edtOnBusCode, llCarInfo, llNoAuthPassenger,
          llTicketInfo, nvPassengerNum, tvAgreement, tvBuyTickets, tvCarNumber, tvMoneySum);
    }
    // getResourceName turns the integer id into its package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

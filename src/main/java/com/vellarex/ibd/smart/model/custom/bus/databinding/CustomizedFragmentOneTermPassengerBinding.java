/*
 * Gives typed access to the 27 child views of the customized_fragment_one_term_passenger layout,
 * whose root is a LinearLayout. They include TextViews, two Buttons, a CheckBox, an EditText, an
 * ImageView, several containers and a NumericalView widget. The two inflate methods create the
 * root and hand it to bind. bind finds each child by id in a fixed order and constructs the object
 * only when all are present. Every field is final and set once, so a binding always refers to the
 * views of the one root it was built from.
 */
package com.vellarex.ibd.smart.model.custom.bus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.vellarex.ibd.base.model.weidget.NumericalView;
import com.vellarex.ibd.smart.model.custom.bus.R;

/**
 * 乘车人
 */
public final class CustomizedFragmentOneTermPassengerBinding implements ViewBinding {
  /**
   * Kept private; callers reach it only through getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * The binding stores this CheckBox but neither reads nor sets its checked state.
   */
  @NonNull
  public final CheckBox cbAgreement;

  @NonNull
  public final ConstraintLayout clPriceInfo;

  @NonNull
  public final EditText etEvent;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final LinearLayout llAgreement;

  @NonNull
  public final LinearLayout llAuthPassenger;

  @NonNull
  public final LinearLayout llNoAuthPassenger;

  @NonNull
  public final LinearLayout llRealPassenger;

  @NonNull
  public final LinearLayout llShiftTime;

  /**
   * A custom widget type; the binding stores it without configuring it.
   */
  @NonNull
  public final NumericalView nvPassengerNum;

  @NonNull
  public final RelativeLayout rlRealPassengerAdd;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tv12;

  @NonNull
  public final TextView tv2;

  @NonNull
  public final TextView tv3;

  @NonNull
  public final TextView tvAgreement;

  /**
   * Typed as Button, as is tvOfficialLetter, while the other tv fields are TextViews.
   */
  @NonNull
  public final Button tvBuyTickets;

  @NonNull
  public final TextView tvDownBusStation;

  @NonNull
  public final TextView tvLineName;

  @NonNull
  public final TextView tvMoneySum;

  @NonNull
  public final Button tvOfficialLetter;

  @NonNull
  public final TextView tvPreferentialAmount;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvShiftTime;

  @NonNull
  public final TextView tvTicketDescription;

  @NonNull
  public final TextView tvTicketPrice;

  @NonNull
  public final TextView tvUpBusStation;

  /**
   * Parameter order matches the field order and the argument order in bind's return statement.
   * Reordering one side without the other silently swaps views of the same type, such as the many
   * TextViews.
   */
  private CustomizedFragmentOneTermPassengerBinding(@NonNull LinearLayout rootView,
      @NonNull CheckBox cbAgreement, @NonNull ConstraintLayout clPriceInfo, @NonNull EditText etEvent,
      @NonNull ImageView imageView, @NonNull LinearLayout llAgreement,
      @NonNull LinearLayout llAuthPassenger, @NonNull LinearLayout llNoAuthPassenger,
      @NonNull LinearLayout llRealPassenger, @NonNull LinearLayout llShiftTime,
      @NonNull NumericalView nvPassengerNum, @NonNull RelativeLayout rlRealPassengerAdd,
      @NonNull TextView tv1, @NonNull TextView tv12, @NonNull TextView tv2, @NonNull TextView tv3,
      @NonNull TextView tvAgreement, @NonNull Button tvBuyTickets,
      @NonNull TextView tvDownBusStation, @NonNull TextView tvLineName,
      @NonNull TextView tvMoneySum, @NonNull Button tvOfficialLetter,
      @NonNull TextView tvPreferentialAmount, @NonNull TextView tvPrice,
      @NonNull TextView tvShiftTime, @NonNull TextView tvTicketDescription,
      @NonNull TextView tvTicketPrice, @NonNull TextView tvUpBusStation) {
    this.rootView = rootView;
    this.cbAgreement = cbAgreement;
    this.clPriceInfo = clPriceInfo;
    this.etEvent = etEvent;
    this.imageView = imageView;
    this.llAgreement = llAgreement;
    this.llAuthPassenger = llAuthPassenger;
    this.llNoAuthPassenger = llNoAuthPassenger;
    this.llRealPassenger = llRealPassenger;
    this.llShiftTime = llShiftTime;
    this.nvPassengerNum = nvPassengerNum;
    this.rlRealPassengerAdd = rlRealPassengerAdd;
    this.tv1 = tv1;
    this.tv12 = tv12;
    this.tv2 = tv2;
    this.tv3 = tv3;
    this.tvAgreement = tvAgreement;
    this.tvBuyTickets = tvBuyTickets;
    this.tvDownBusStation = tvDownBusStation;
    this.tvLineName = tvLineName;
    this.tvMoneySum = tvMoneySum;
    this.tvOfficialLetter = tvOfficialLetter;
    this.tvPreferentialAmount = tvPreferentialAmount;
    this.tvPrice = tvPrice;
    this.tvShiftTime = tvShiftTime;
    this.tvTicketDescription = tvTicketDescription;
    this.tvTicketPrice = tvTicketPrice;
    this.tvUpBusStation = tvUpBusStation;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the exact root passed to bind; the field is assigned directly in the constructor.
    return rootView;
  }

  @NonNull
  public static CustomizedFragmentOneTermPassengerBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no container layout parameters and must be added
    // by the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomizedFragmentOneTermPassengerBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated detached, so bind gets the layout root rather than parent. parent only
    // supplies layout parameters and must be non-null when attachToParent is true, or addView
    // below throws.
    View root = inflater.inflate(R.layout.customized_fragment_one_term_passenger, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomizedFragmentOneTermPassengerBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // The 27 lookups run top to bottom, and the first null breaks out with id naming that view.
    // The exception therefore reports only the first missing view; the next missing one surfaces
    // only after that is resolved.
    missingId: {
      id = R.id.cb_agreement;
      // findChildViewById searches the views under the root, not the root itself, and returns the
      // result cast to the variable's type. A view with this id but of another class throws
      // ClassCastException here rather than a missing-id error.
      CheckBox cbAgreement = ViewBindings.findChildViewById(rootView, id);
      if (cbAgreement == null) {
        break missingId;
      }

      id = R.id.cl_price_info;
      ConstraintLayout clPriceInfo = ViewBindings.findChildViewById(rootView, id);
      if (clPriceInfo == null) {
        break missingId;
      }

      id = R.id.et_event;
      EditText etEvent = ViewBindings.findChildViewById(rootView, id);
      if (etEvent == null) {
        break missingId;
      }

      id = R.id.imageView;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.ll_agreement;
      LinearLayout llAgreement = ViewBindings.findChildViewById(rootView, id);
      if (llAgreement == null) {
        break missingId;
      }

      id = R.id.ll_auth_passenger;
      LinearLayout llAuthPassenger = ViewBindings.findChildViewById(rootView, id);
      if (llAuthPassenger == null) {
        break missingId;
      }

      id = R.id.ll_no_auth_passenger;
      LinearLayout llNoAuthPassenger = ViewBindings.findChildViewById(rootView, id);
      if (llNoAuthPassenger == null) {
        break missingId;
      }

      id = R.id.ll_real_passenger;
      LinearLayout llRealPassenger = ViewBindings.findChildViewById(rootView, id);
      if (llRealPassenger == null) {
        break missingId;
      }

      id = R.id.ll_shift_time;
      LinearLayout llShiftTime = ViewBindings.findChildViewById(rootView, id);
      if (llShiftTime == null) {
        break missingId;
      }

      id = R.id.nv_passenger_num;
      // The view with id nv_passenger_num must be a NumericalView or a subclass; any other class
      // fails at this assignment.
      NumericalView nvPassengerNum = ViewBindings.findChildViewById(rootView, id);
      if (nvPassengerNum == null) {
        break missingId;
      }

      id = R.id.rl_real_passenger_add;
      RelativeLayout rlRealPassengerAdd = ViewBindings.findChildViewById(rootView, id);
      if (rlRealPassengerAdd == null) {
        break missingId;
      }

      // tv1, tv12, tv2 and tv3 are distinct ids, and all four must be present.
      id = R.id.tv1;
      TextView tv1 = ViewBindings.findChildViewById(rootView, id);
      if (tv1 == null) {
        break missingId;
      }

      id = R.id.tv12;
      TextView tv12 = ViewBindings.findChildViewById(rootView, id);
      if (tv12 == null) {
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

      // The id is spelled tv_Buy_tickets with a capital B, so resource references must keep that
      // exact case.
      id = R.id.tv_Buy_tickets;
      Button tvBuyTickets = ViewBindings.findChildViewById(rootView, id);
      if (tvBuyTickets == null) {
        break missingId;
      }

      id = R.id.tv_down_bus_station;
      TextView tvDownBusStation = ViewBindings.findChildViewById(rootView, id);
      if (tvDownBusStation == null) {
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

      // Like tvBuyTickets, this lookup expects a Button; a plain TextView with this id would fail
      // the cast.
      id = R.id.tv_official_letter;
      Button tvOfficialLetter = ViewBindings.findChildViewById(rootView, id);
      if (tvOfficialLetter == null) {
        break missingId;
      }

      id = R.id.tv_preferential_amount;
      TextView tvPreferentialAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvPreferentialAmount == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_shift_time;
      TextView tvShiftTime = ViewBindings.findChildViewById(rootView, id);
      if (tvShiftTime == null) {
        break missingId;
      }

      id = R.id.tv_ticket_description;
      TextView tvTicketDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvTicketDescription == null) {
        break missingId;
      }

      id = R.id.tv_ticket_price;
      TextView tvTicketPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvTicketPrice == null) {
        break missingId;
      }

      // Last lookup; reaching the return below means all 27 views were found.
      id = R.id.tv_up_bus_station;
      TextView tvUpBusStation = ViewBindings.findChildViewById(rootView, id);
      if (tvUpBusStation == null) {
        break missingId;
      }

      // The root must be a LinearLayout. This cast runs only after every lookup succeeded, so a
      // wrong root class surfaces as ClassCastException, not as a missing-id error.
      return new CustomizedFragmentOneTermPassengerBinding((LinearLayout) rootView, cbAgreement,
          clPriceInfo, etEvent, imageView, llAgreement, llAuthPassenger, llNoAuthPassenger,
          llRealPassenger, llShiftTime, nvPassengerNum, rlRealPassengerAdd, tv1, tv12, tv2, tv3,
          tvAgreement, tvBuyTickets, tvDownBusStation, tvLineName, tvMoneySum, tvOfficialLetter,
          tvPreferentialAmount, tvPrice, tvShiftTime, tvTicketDescription, tvTicketPrice,
          tvUpBusStation);
    }
    // Example: if cb_agreement and cl_price_info were found but et_event is absent, id holds
    // R.id.et_event and the message ends with a resource name ending in id/et_event.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

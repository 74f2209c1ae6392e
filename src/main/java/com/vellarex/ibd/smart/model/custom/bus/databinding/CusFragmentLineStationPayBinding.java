/*
 * Turns the cus_fragment_line_station_pay layout into an object of typed view references. The
 * layout is inflated, then bind looks up twenty-two required child views by id. Only if every
 * lookup succeeds are the views handed, with the LinearLayout root, to the private constructor.
 * Because callers must go through inflate or bind, every instance holds a complete set of non-null
 * views. The fields are final and written once, so each binding stays tied to one inflated tree,
 * and inflating again gives a new binding over new views.
 */
package com.vellarex.ibd.smart.model.custom.bus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextClock;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.vellarex.ibd.base.model.weidget.NumericalView;
import com.vellarex.ibd.smart.model.custom.bus.R;

public final class CusFragmentLineStationPayBinding implements ViewBinding {
  /**
   * Root of the inflated tree, returned by getRoot. bind casts the incoming view to LinearLayout,
   * so the layout's root element must be that type.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * The public view fields are final and set only by the constructor. They are the only handles
   * callers get, because lookups happen once, in bind.
   */
  @NonNull
  public final LinearLayout botomLayoutPay;

  @NonNull
  public final Button btBuyPay;

  @NonNull
  public final CheckBox cbAgreement;

  @NonNull
  public final ConstraintLayout conInfoLayout;

  @NonNull
  public final LinearLayout llNoAuthPassenger;

  @NonNull
  public final TextView nfcRechargeTips;

  /**
   * Declared as NumericalView, so the element with id nv_passenger_num must be that class or a
   * subclass; otherwise the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final NumericalView nvPassengerNum;

  @NonNull
  public final TextView textView15;

  @NonNull
  public final TextView textView18;

  @NonNull
  public final TextView textView20;

  @NonNull
  public final TextView tvAgreement;

  @NonNull
  public final TextView tvBusPlate;

  /**
   * A TextClock, unlike its TextView neighbours, so the element with id tv_bus_time must be a
   * TextClock for bind to succeed.
   */
  @NonNull
  public final TextClock tvBusTime;

  @NonNull
  public final TextView tvBusTips;

  @NonNull
  public final TextView tvDownBusStation;

  @NonNull
  public final TextView tvLineName;

  @NonNull
  public final TextView tvMoneySum;

  @NonNull
  public final TextView tvPayTime;

  @NonNull
  public final TextView tvPersonNum;

  @NonNull
  public final TextView tvPriceOne;

  @NonNull
  public final TextView tvPriceSum;

  @NonNull
  public final TextView tvUpBusStation;

  /**
   * Private, so only bind can build a binding, which ensures every argument came from the same
   * tree. Most parameters share the type TextView, so the argument order in bind's final call must
   * match this list; swapping two would still compile.
   */
  private CusFragmentLineStationPayBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout botomLayoutPay, @NonNull Button btBuyPay, @NonNull CheckBox cbAgreement,
      @NonNull ConstraintLayout conInfoLayout, @NonNull LinearLayout llNoAuthPassenger,
      @NonNull TextView nfcRechargeTips, @NonNull NumericalView nvPassengerNum,
      @NonNull TextView textView15, @NonNull TextView textView18, @NonNull TextView textView20,
      @NonNull TextView tvAgreement, @NonNull TextView tvBusPlate, @NonNull TextClock tvBusTime,
      @NonNull TextView tvBusTips, @NonNull TextView tvDownBusStation, @NonNull TextView tvLineName,
      @NonNull TextView tvMoneySum, @NonNull TextView tvPayTime, @NonNull TextView tvPersonNum,
      @NonNull TextView tvPriceOne, @NonNull TextView tvPriceSum,
      @NonNull TextView tvUpBusStation) {
    this.rootView = rootView;
    this.botomLayoutPay = botomLayoutPay;
    this.btBuyPay = btBuyPay;
    this.cbAgreement = cbAgreement;
    this.conInfoLayout = conInfoLayout;
    this.llNoAuthPassenger = llNoAuthPassenger;
    this.nfcRechargeTips = nfcRechargeTips;
    this.nvPassengerNum = nvPassengerNum;
    this.textView15 = textView15;
    this.textView18 = textView18;
    this.textView20 = textView20;
    this.tvAgreement = tvAgreement;
    this.tvBusPlate = tvBusPlate;
    this.tvBusTime = tvBusTime;
    this.tvBusTips = tvBusTips;
    this.tvDownBusStation = tvDownBusStation;
    this.tvLineName = tvLineName;
    this.tvMoneySum = tvMoneySum;
    this.tvPayTime = tvPayTime;
    this.tvPersonNum = tvPersonNum;
    this.tvPriceOne = tvPriceOne;
    this.tvPriceSum = tvPriceSum;
    this.tvUpBusStation = tvUpBusStation;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the outermost LinearLayout, the view to show or attach; every other field is a
    // descendant of it.
    return rootView;
  }

  @NonNull
  public static CusFragmentLineStationPayBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root gets no LayoutParams from its XML attributes until a
    // container supplies them.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CusFragmentLineStationPayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build LayoutParams suited to it. Attachment is
    // kept false and done by hand below, so the result is the layout's own root rather than the
    // parent.
    View root = inflater.inflate(R.layout.cus_fragment_line_station_pay, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null, otherwise this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CusFragmentLineStationPayBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported.
    int id;
    // Each failed lookup breaks out with id still holding the id that failed, and reaching the
    // return means all twenty-two were found. Lookups run in this fixed order, so if several views
    // are absent only the first one in this order is reported.
    missingId: {
      id = R.id.botom_layout_pay;
      // findChildViewById searches below rootView, not rootView itself, and returns null rather
      // than throwing when nothing matches.
      LinearLayout botomLayoutPay = ViewBindings.findChildViewById(rootView, id);
      if (botomLayoutPay == null) {
        break missingId;
      }

      id = R.id.bt_Buy_pay;
      Button btBuyPay = ViewBindings.findChildViewById(rootView, id);
      if (btBuyPay == null) {
        break missingId;
      }

      // Example: if botom_layout_pay and bt_Buy_pay resolve but cb_agreement does not, the break
      // here leaves id equal to R.id.cb_agreement, and that id is named in the exception.
      id = R.id.cb_agreement;
      CheckBox cbAgreement = ViewBindings.findChildViewById(rootView, id);
      if (cbAgreement == null) {
        break missingId;
      }

      id = R.id.con_info_layout;
      ConstraintLayout conInfoLayout = ViewBindings.findChildViewById(rootView, id);
      if (conInfoLayout == null) {
        break missingId;
      }

      id = R.id.ll_no_auth_passenger;
      LinearLayout llNoAuthPassenger = ViewBindings.findChildViewById(rootView, id);
      if (llNoAuthPassenger == null) {
        break missingId;
      }

      id = R.id.nfc_recharge_tips;
      TextView nfcRechargeTips = ViewBindings.findChildViewById(rootView, id);
      if (nfcRechargeTips == null) {
        break missingId;
      }

      id = R.id.nv_passenger_num;
      NumericalView nvPassengerNum = ViewBindings.findChildViewById(rootView, id);
      if (nvPassengerNum == null) {
        break missingId;
      }

      id = R.id.textView15;
      TextView textView15 = ViewBindings.findChildViewById(rootView, id);
      if (textView15 == null) {
        break missingId;
      }

      id = R.id.textView18;
      TextView textView18 = ViewBindings.findChildViewById(rootView, id);
      if (textView18 == null) {
        break missingId;
      }

      id = R.id.textView20;
      TextView textView20 = ViewBindings.findChildViewById(rootView, id);
      if (textView20 == null) {
        break missingId;
      }

      id = R.id.tv_agreement;
      TextView tvAgreement = ViewBindings.findChildViewById(rootView, id);
      if (tvAgreement == null) {
        break missingId;
      }

      id = R.id.tv_bus_plate;
      TextView tvBusPlate = ViewBindings.findChildViewById(rootView, id);
      if (tvBusPlate == null) {
        break missingId;
      }

      id = R.id.tv_bus_time;
      TextClock tvBusTime = ViewBindings.findChildViewById(rootView, id);
      if (tvBusTime == null) {
        break missingId;
      }

      id = R.id.tv_bus_tips;
      TextView tvBusTips = ViewBindings.findChildViewById(rootView, id);
      if (tvBusTips == null) {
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

      id = R.id.tv_pay_time;
      TextView tvPayTime = ViewBindings.findChildViewById(rootView, id);
      if (tvPayTime == null) {
        break missingId;
      }

      id = R.id.tv_person_num;
      TextView tvPersonNum = ViewBindings.findChildViewById(rootView, id);
      if (tvPersonNum == null) {
        break missingId;
      }

      id = R.id.tv_price_one;
      TextView tvPriceOne = ViewBindings.findChildViewById(rootView, id);
      if (tvPriceOne == null) {
        break missingId;
      }

      id = R.id.tv_price_sum;
      TextView tvPriceSum = ViewBindings.findChildViewById(rootView, id);
      if (tvPriceSum == null) {
        break missingId;
      }

      id = R.id.tv_up_bus_station;
      TextView tvUpBusStation = ViewBindings.findChildViewById(rootView, id);
      if (tvUpBusStation == null) {
        break missingId;
      }

      // This cast runs only after all lookups succeed, so a root of another type throws
      // ClassCastException here, not a missing-view error.
      return new CusFragmentLineStationPayBinding((LinearLayout) rootView, botomLayoutPay,
          btBuyPay, cbAgreement, conInfoLayout, llNoAuthPassenger, nfcRechargeTips, nvPassengerNum,
          textView15, textView18, textView20, tvAgreement, tvBusPlate, tvBusTime, tvBusTips,
          tvDownBusStation, tvLineName, tvMoneySum, tvPayTime, tvPersonNum, tvPriceOne, tvPriceSum,
          tvUpBusStation);
    }
    // Converts the numeric id into a readable resource name of the form package:id/entry. A
    // missing tv_price_sum, for instance, is reported by that entry name rather than by a raw
    // integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Both inflate overloads end in bind, so this exception also reaches callers of inflate
    // whenever the layout lacks one of these ids.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

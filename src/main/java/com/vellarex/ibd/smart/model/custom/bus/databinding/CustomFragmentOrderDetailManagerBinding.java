/*
 * Holds typed references to thirty views of the custom_fragment_order_detail_manager layout:
 * several containers, two constraint groups, two image views, two buttons and many text views. The
 * inflate overloads create the view tree and pass it to bind. bind looks up each id below the root
 * in the order the fields are declared and stops at the first one absent. On success the private
 * constructor stores every view in a final field. On failure bind throws with the missing resource
 * name, so a binding is built only when all thirty views were found.
 */
package com.vellarex.ibd.smart.model.custom.bus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.vellarex.ibd.smart.model.custom.bus.R;
import com.google.android.material.button.MaterialButton;

public final class CustomFragmentOrderDetailManagerBinding implements ViewBinding {
  /**
   * The layout root, reachable only through getRoot, which narrows the return type to
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout adInformation;

  @NonNull
  public final MaterialButton btnEvaluation;

  @NonNull
  public final ConstraintLayout clOrder;

  @NonNull
  public final ConstraintLayout clPayTime;

  @NonNull
  public final FrameLayout container;

  @NonNull
  public final ConstraintLayout evaluationLl;

  /**
   * group and groupCoupon are ConstraintLayout Group helpers. Setting visibility on one applies it
   * to every view the layout lists as a member, so hiding a group can hide views that are also
   * held in separate fields here.
   */
  @NonNull
  public final Group group;

  @NonNull
  public final Group groupCoupon;

  @NonNull
  public final ImageView ivArrowForward;

  @NonNull
  public final ImageView ivOrderType;

  @NonNull
  public final TextView payInfoTv;

  @NonNull
  public final LinearLayout payLl;

  @NonNull
  public final TextView tv50;

  @NonNull
  public final TextView tv55;

  @NonNull
  public final TextView tv56;

  @NonNull
  public final TextView tv57;

  @NonNull
  public final TextView tvActuallyPaidMoney;

  @NonNull
  public final TextView tvDiscountsMoney;

  @NonNull
  public final TextView tvLineName;

  @NonNull
  public final TextView tvOfferRoll;

  @NonNull
  public final TextView tvOrderCreateTime;

  @NonNull
  public final TextView tvOrderNumber;

  @NonNull
  public final TextView tvOrderStatus;

  @NonNull
  public final TextView tvOrderType;

  /**
   * Declared as a Button, not a TextView, despite the tv prefix. bind looks it up with that type,
   * so callers get Button methods.
   */
  @NonNull
  public final Button tvPay;

  @NonNull
  public final TextView tvPayTime;

  @NonNull
  public final TextView tvRealCost;

  @NonNull
  public final TextView tvStatusInfo;

  /**
   * view7 and view8 are typed only as View, so only base View methods such as visibility are
   * available on them.
   */
  @NonNull
  public final View view7;

  @NonNull
  public final View view8;

  /**
   * These positional parameters, many of them TextView, must stay in the same order as the
   * argument list in bind. Swapping two of the same type would still compile and silently wire a
   * field to the wrong view.
   */
  private CustomFragmentOrderDetailManagerBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout adInformation, @NonNull MaterialButton btnEvaluation,
      @NonNull ConstraintLayout clOrder, @NonNull ConstraintLayout clPayTime,
      @NonNull FrameLayout container, @NonNull ConstraintLayout evaluationLl,
      @NonNull Group group, @NonNull Group groupCoupon, @NonNull ImageView ivArrowForward,
      @NonNull ImageView ivOrderType, @NonNull TextView payInfoTv, @NonNull LinearLayout payLl,
      @NonNull TextView tv50, @NonNull TextView tv55, @NonNull TextView tv56,
      @NonNull TextView tv57, @NonNull TextView tvActuallyPaidMoney,
      @NonNull TextView tvDiscountsMoney, @NonNull TextView tvLineName,
      @NonNull TextView tvOfferRoll, @NonNull TextView tvOrderCreateTime,
      @NonNull TextView tvOrderNumber, @NonNull TextView tvOrderStatus,
      @NonNull TextView tvOrderType, @NonNull Button tvPay, @NonNull TextView tvPayTime,
      @NonNull TextView tvRealCost, @NonNull TextView tvStatusInfo, @NonNull View view7,
      @NonNull View view8) {
    this.rootView = rootView;
    this.adInformation = adInformation;
    this.btnEvaluation = btnEvaluation;
    this.clOrder = clOrder;
    this.clPayTime = clPayTime;
    this.container = container;
    this.evaluationLl = evaluationLl;
    this.group = group;
    this.groupCoupon = groupCoupon;
    this.ivArrowForward = ivArrowForward;
    this.ivOrderType = ivOrderType;
    this.payInfoTv = payInfoTv;
    this.payLl = payLl;
    this.tv50 = tv50;
    this.tv55 = tv55;
    this.tv56 = tv56;
    this.tv57 = tv57;
    this.tvActuallyPaidMoney = tvActuallyPaidMoney;
    this.tvDiscountsMoney = tvDiscountsMoney;
    this.tvLineName = tvLineName;
    this.tvOfferRoll = tvOfferRoll;
    this.tvOrderCreateTime = tvOrderCreateTime;
    this.tvOrderNumber = tvOrderNumber;
    this.tvOrderStatus = tvOrderStatus;
    this.tvOrderType = tvOrderType;
    this.tvPay = tvPay;
    this.tvPayTime = tvPayTime;
    this.tvRealCost = tvRealCost;
    this.tvStatusInfo = tvStatusInfo;
    this.view7 = view7;
    this.view8 = view8;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Delegates with no parent, so the layout params written on the layout's root are not applied to
   * it.
   */
  @NonNull
  public static CustomFragmentOrderDetailManagerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomFragmentOrderDetailManagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating detached keeps the returned view the layout's own root; with true the inflater
    // would return parent, and bind would then search and cast the wrong view.
    View root = inflater.inflate(R.layout.custom_fragment_order_detail_manager, parent, false);
    // parent must be non-null here, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomFragmentOrderDetailManagerBinding bind(@NonNull View rootView) {
    // Updated before each lookup so that, when the labelled block is left early, it names the view
    // that was not found.
    int id;
    // A lookup returning null breaks out of this block and skips the constructor call. With
    // ad_information and btn_evaluation present but cl_order absent, the third check breaks and id
    // stays R.id.cl_order.
    missingId: {
      id = R.id.ad_information;
      LinearLayout adInformation = ViewBindings.findChildViewById(rootView, id);
      if (adInformation == null) {
        break missingId;
      }

      id = R.id.btn_evaluation;
      MaterialButton btnEvaluation = ViewBindings.findChildViewById(rootView, id);
      if (btnEvaluation == null) {
        break missingId;
      }

      id = R.id.cl_order;
      ConstraintLayout clOrder = ViewBindings.findChildViewById(rootView, id);
      if (clOrder == null) {
        break missingId;
      }

      id = R.id.cl_pay_time;
      ConstraintLayout clPayTime = ViewBindings.findChildViewById(rootView, id);
      if (clPayTime == null) {
        break missingId;
      }

      id = R.id.container;
      FrameLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.evaluation_ll;
      ConstraintLayout evaluationLl = ViewBindings.findChildViewById(rootView, id);
      if (evaluationLl == null) {
        break missingId;
      }

      id = R.id.group;
      // The Group is found by id like any other view, so a layout without it fails here even if
      // every view it references exists.
      Group group = ViewBindings.findChildViewById(rootView, id);
      if (group == null) {
        break missingId;
      }

      id = R.id.group_coupon;
      Group groupCoupon = ViewBindings.findChildViewById(rootView, id);
      if (groupCoupon == null) {
        break missingId;
      }

      id = R.id.iv_arrow_forward;
      ImageView ivArrowForward = ViewBindings.findChildViewById(rootView, id);
      if (ivArrowForward == null) {
        break missingId;
      }

      id = R.id.iv_order_type;
      ImageView ivOrderType = ViewBindings.findChildViewById(rootView, id);
      if (ivOrderType == null) {
        break missingId;
      }

      id = R.id.pay_info_tv;
      TextView payInfoTv = ViewBindings.findChildViewById(rootView, id);
      if (payInfoTv == null) {
        break missingId;
      }

      id = R.id.pay_ll;
      LinearLayout payLl = ViewBindings.findChildViewById(rootView, id);
      if (payLl == null) {
        break missingId;
      }

      id = R.id.tv50;
      TextView tv50 = ViewBindings.findChildViewById(rootView, id);
      if (tv50 == null) {
        break missingId;
      }

      id = R.id.tv55;
      TextView tv55 = ViewBindings.findChildViewById(rootView, id);
      if (tv55 == null) {
        break missingId;
      }

      id = R.id.tv56;
      TextView tv56 = ViewBindings.findChildViewById(rootView, id);
      if (tv56 == null) {
        break missingId;
      }

      id = R.id.tv57;
      TextView tv57 = ViewBindings.findChildViewById(rootView, id);
      if (tv57 == null) {
        break missingId;
      }

      id = R.id.tv_actuallyPaid_money;
      TextView tvActuallyPaidMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvActuallyPaidMoney == null) {
        break missingId;
      }

      id = R.id.tv_discounts_money;
      TextView tvDiscountsMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvDiscountsMoney == null) {
        break missingId;
      }

      id = R.id.tv_line_name;
      TextView tvLineName = ViewBindings.findChildViewById(rootView, id);
      if (tvLineName == null) {
        break missingId;
      }

      id = R.id.tv_offer_roll;
      TextView tvOfferRoll = ViewBindings.findChildViewById(rootView, id);
      if (tvOfferRoll == null) {
        break missingId;
      }

      id = R.id.tv_order_create_time;
      TextView tvOrderCreateTime = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderCreateTime == null) {
        break missingId;
      }

      id = R.id.tv_order_number;
      TextView tvOrderNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderNumber == null) {
        break missingId;
      }

      id = R.id.tv_order_status;
      TextView tvOrderStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderStatus == null) {
        break missingId;
      }

      id = R.id.tv_order_type;
      TextView tvOrderType = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderType == null) {
        break missingId;
      }

      id = R.id.tv_pay;
      // The lookup result is assigned as a Button. If the layout puts a view that is not a Button
      // under this id, the assignment throws ClassCastException instead of reporting a missing id.
      Button tvPay = ViewBindings.findChildViewById(rootView, id);
      if (tvPay == null) {
        break missingId;
      }

      id = R.id.tv_pay_time;
      TextView tvPayTime = ViewBindings.findChildViewById(rootView, id);
      if (tvPayTime == null) {
        break missingId;
      }

      id = R.id.tv_real_cost;
      TextView tvRealCost = ViewBindings.findChildViewById(rootView, id);
      if (tvRealCost == null) {
        break missingId;
      }

      id = R.id.tv_status_info;
      TextView tvStatusInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvStatusInfo == null) {
        break missingId;
      }

      id = R.id.view7;
      View view7 = ViewBindings.findChildViewById(rootView, id);
      if (view7 == null) {
        break missingId;
      }

      id = R.id.view8;
      View view8 = ViewBindings.findChildViewById(rootView, id);
      if (view8 == null) {
        break missingId;
      }

      // Reached only when all thirty lookups succeeded; the cast requires the layout root to be a
      // ConstraintLayout.
      return new CustomFragmentOrderDetailManagerBinding((ConstraintLayout) rootView,
          adInformation, btnEvaluation, clOrder, clPayTime, container, evaluationLl, group,
          groupCoupon, ivArrowForward, ivOrderType, payInfoTv, payLl, tv50, tv55, tv56, tv57,
          tvActuallyPaidMoney, tvDiscountsMoney, tvLineName, tvOfferRoll, tvOrderCreateTime,
          tvOrderNumber, tvOrderStatus, tvOrderType, tvPay, tvPayTime, tvRealCost, tvStatusInfo,
          view7, view8);
    }
    // getResourceName gives the full name of the missing id, which goes into the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    // The missing view surfaces as a NullPointerException carrying that name. It is thrown from
    // bind and therefore from both inflate overloads.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

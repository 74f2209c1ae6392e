/*
 * Binds the rental order layout, rooted in a LinearLayout, to ten typed children: two
 * LinearLayouts and eight TextViews. inflate creates the tree from custom_fragment_order_rental
 * and passes it to bind. bind resolves every id in a fixed order and builds the instance only when
 * all ten exist; otherwise it throws. Because the fields are final, one binding always refers to
 * the views of the tree it was bound from.
 */
package com.vellarex.ibd.smart.model.custom.bus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.vellarex.ibd.smart.model.custom.bus.R;

public final class CustomFragmentOrderRentalBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The XML views with ids ll_chartered_car_info and pay_ll must be LinearLayouts or subclasses. A
   * view of another class under either id makes the assignment in bind throw ClassCastException,
   * not the null check.
   */
  @NonNull
  public final LinearLayout llCharteredCarInfo;

  @NonNull
  public final LinearLayout payLl;

  @NonNull
  public final TextView tvCharteredEndTime;

  @NonNull
  public final TextView tvCharteredOperationCycle;

  @NonNull
  public final TextView tvCharteredStartTime;

  @NonNull
  public final TextView tvCharteredType;

  @NonNull
  public final TextView tvCharteredUserName;

  @NonNull
  public final TextView tvCharteredUserPhone;

  @NonNull
  public final TextView tvPay;

  @NonNull
  public final TextView tvRealCost;

  /**
   * Private; bind is the only caller and passes the children in field order. Eight of the
   * arguments share the TextView type, so a reordered call would still compile but would bind the
   * wrong views.
   */
  private CustomFragmentOrderRentalBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llCharteredCarInfo, @NonNull LinearLayout payLl,
      @NonNull TextView tvCharteredEndTime, @NonNull TextView tvCharteredOperationCycle,
      @NonNull TextView tvCharteredStartTime, @NonNull TextView tvCharteredType,
      @NonNull TextView tvCharteredUserName, @NonNull TextView tvCharteredUserPhone,
      @NonNull TextView tvPay, @NonNull TextView tvRealCost) {
    this.rootView = rootView;
    this.llCharteredCarInfo = llCharteredCarInfo;
    this.payLl = payLl;
    this.tvCharteredEndTime = tvCharteredEndTime;
    this.tvCharteredOperationCycle = tvCharteredOperationCycle;
    this.tvCharteredStartTime = tvCharteredStartTime;
    this.tvCharteredType = tvCharteredType;
    this.tvCharteredUserName = tvCharteredUserName;
    this.tvCharteredUserPhone = tvCharteredUserPhone;
    this.tvPay = tvPay;
    this.tvRealCost = tvRealCost;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Convenience form with no parent and no attachment; the caller adds the returned root to a
   * container later.
   */
  @NonNull
  public static CustomFragmentOrderRentalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomFragmentOrderRentalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.custom_fragment_order_rental, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Resolves the ten ids in declaration order and stops at the first one absent. For example, if
   * only pay_ll is missing, the loop breaks at the second check, id holds R.id.pay_ll, and the
   * eight text views are never searched.
   */
  @NonNull
  public static CustomFragmentOrderRentalBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.ll_chartered_car_info;
      LinearLayout llCharteredCarInfo = ViewBindings.findChildViewById(rootView, id);
      if (llCharteredCarInfo == null) {
        break missingId;
      }

      id = R.id.pay_ll;
      LinearLayout payLl = ViewBindings.findChildViewById(rootView, id);
      if (payLl == null) {
        break missingId;
      }

      id = R.id.tv_chartered_end_time;
      TextView tvCharteredEndTime = ViewBindings.findChildViewById(rootView, id);
      if (tvCharteredEndTime == null) {
        break missingId;
      }

      id = R.id.tv_chartered_operation_cycle;
      TextView tvCharteredOperationCycle = ViewBindings.findChildViewById(rootView, id);
      if (tvCharteredOperationCycle == null) {
        break missingId;
      }

      id = R.id.tv_chartered_start_time;
      TextView tvCharteredStartTime = ViewBindings.findChildViewById(rootView, id);
      if (tvCharteredStartTime == null) {
        break missingId;
      }

      id = R.id.tv_chartered_type;
      TextView tvCharteredType = ViewBindings.findChildViewById(rootView, id);
      if (tvCharteredType == null) {
        break missingId;
      }

      // Resource ids are case-sensitive, so tv_chartered_userName and tv_chartered_userPhone match
      // only XML ids written with exactly this mixed case.
      id = R.id.tv_chartered_userName;
      TextView tvCharteredUserName = ViewBindings.findChildViewById(rootView, id);
      if (tvCharteredUserName == null) {
        break missingId;
      }

      id = R.id.tv_chartered_userPhone;
      TextView tvCharteredUserPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvCharteredUserPhone == null) {
        break missingId;
      }

      id = R.id.tv_pay;
      TextView tvPay = ViewBindings.findChildViewById(rootView, id);
      if (tvPay == null) {
        break missingId;
      }

      id = R.id.tv_real_cost;
      TextView tvRealCost = ViewBindings.findChildViewById(rootView, id);
      if (tvRealCost == null) {
        break missingId;
      }

      return new CustomFragmentOrderRentalBinding((LinearLayout) rootView, llCharteredCarInfo,
          payLl, tvCharteredEndTime, tvCharteredOperationCycle, tvCharteredStartTime,
          tvCharteredType, tvCharteredUserName, tvCharteredUserPhone, tvPay, tvRealCost);
    }
    // Reached only through a break, so id always holds the lookup that returned null, and
    // getResourceName turns it into a readable name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

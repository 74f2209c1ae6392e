/*
 * Binds the custom_fragment_order_goods_stock layout, rooted at a LinearLayout, to three nested
 * linear layouts and five text views. inflate builds the view tree and passes it to bind. bind
 * resolves each id beneath the root one after another and stops with an exception at the first one
 * absent. Otherwise the private constructor stores every view in a final field.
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

public final class CustomFragmentOrderGoodsStockBinding implements ViewBinding {
  /**
   * Private; getRoot is its only accessor and returns it typed as LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llCommodityList;

  @NonNull
  public final LinearLayout llExpressInfo;

  @NonNull
  public final LinearLayout llReceiveInfo;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvExpressNumber;

  @NonNull
  public final TextView tvExpressStatus;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPhone;

  private CustomFragmentOrderGoodsStockBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llCommodityList, @NonNull LinearLayout llExpressInfo,
      @NonNull LinearLayout llReceiveInfo, @NonNull TextView tvAddress,
      @NonNull TextView tvExpressNumber, @NonNull TextView tvExpressStatus,
      @NonNull TextView tvName, @NonNull TextView tvPhone) {
    this.rootView = rootView;
    this.llCommodityList = llCommodityList;
    this.llExpressInfo = llExpressInfo;
    this.llReceiveInfo = llReceiveInfo;
    this.tvAddress = tvAddress;
    this.tvExpressNumber = tvExpressNumber;
    this.tvExpressStatus = tvExpressStatus;
    this.tvName = tvName;
    this.tvPhone = tvPhone;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Same as the three-argument form with no parent, so the root gets no parent-specific layout
   * params.
   */
  @NonNull
  public static CustomFragmentOrderGoodsStockBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomFragmentOrderGoodsStockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the call returns the new root rather than parent. The view is
    // added below instead, only when attachToParent is true, which then requires a non-null
    // parent.
    View root = inflater.inflate(R.layout.custom_fragment_order_goods_stock, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomFragmentOrderGoodsStockBinding bind(@NonNull View rootView) {
    int id;
    // A null from any lookup jumps past the return to the throw with id still set. If
    // ll_commodity_list, ll_express_info and ll_receive_info exist but tv_address does not, the
    // message names tv_address.
    missingId: {
      id = R.id.ll_commodity_list;
      LinearLayout llCommodityList = ViewBindings.findChildViewById(rootView, id);
      if (llCommodityList == null) {
        break missingId;
      }

      id = R.id.ll_express_info;
      LinearLayout llExpressInfo = ViewBindings.findChildViewById(rootView, id);
      if (llExpressInfo == null) {
        break missingId;
      }

      id = R.id.ll_receive_info;
      LinearLayout llReceiveInfo = ViewBindings.findChildViewById(rootView, id);
      if (llReceiveInfo == null) {
        break missingId;
      }

      id = R.id.tv_address;
      TextView tvAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tv_express_number;
      TextView tvExpressNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvExpressNumber == null) {
        break missingId;
      }

      id = R.id.tv_express_status;
      TextView tvExpressStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvExpressStatus == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_phone;
      TextView tvPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvPhone == null) {
        break missingId;
      }

      // Reached only when all eight lookups succeeded; the cast assumes the root view is a
      // LinearLayout.
      return new CustomFragmentOrderGoodsStockBinding((LinearLayout) rootView, llCommodityList,
          llExpressInfo, llReceiveInfo, tvAddress, tvExpressNumber, tvExpressStatus, tvName,
          tvPhone);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The exception propagates out of bind and both inflate overloads. A layout lacking any of
    // these ids therefore fails at inflation, not later when a field is used.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

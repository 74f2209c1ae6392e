/*
 * Wraps the custom_item_coupon_list layout: a root ConstraintLayout and eleven child views, each
 * exposed as a public final field. The inflate methods create the view tree, and bind resolves all
 * eleven children by id before calling the private constructor. A binding is therefore complete or
 * not created at all: the first id that cannot be found ends the lookup and bind throws an
 * exception naming it.
 */
package com.vellarex.ibd.smart.model.custom.bus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.vellarex.ibd.smart.model.custom.bus.R;
import com.google.android.material.button.MaterialButton;

public final class CustomItemCouponListBinding implements ViewBinding {
  /**
   * bind casts the view it receives to ConstraintLayout before building this object, so the
   * layout's root must be of that type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A plain Button, unlike btnUseInfo, which is a MaterialButton; each field's type must match the
   * view declared under its id, or bind fails with a ClassCastException.
   */
  @NonNull
  public final Button btn;

  @NonNull
  public final MaterialButton btnUseInfo;

  @NonNull
  public final TextView couponName;

  @NonNull
  public final ImageView ivBg;

  @NonNull
  public final ImageView ivStatus;

  @NonNull
  public final TextView tvCouponValidity;

  @NonNull
  public final TextView tvDiscount;

  @NonNull
  public final TextView tvDiscountValue;

  @NonNull
  public final TextView tvMinAmount;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final View view6;

  /**
   * Private so that instances come only from bind, which checks every argument for null first.
   */
  private CustomItemCouponListBinding(@NonNull ConstraintLayout rootView, @NonNull Button btn,
      @NonNull MaterialButton btnUseInfo, @NonNull TextView couponName, @NonNull ImageView ivBg,
      @NonNull ImageView ivStatus, @NonNull TextView tvCouponValidity, @NonNull TextView tvDiscount,
      @NonNull TextView tvDiscountValue, @NonNull TextView tvMinAmount, @NonNull TextView tvPrice,
      @NonNull View view6) {
    this.rootView = rootView;
    this.btn = btn;
    this.btnUseInfo = btnUseInfo;
    this.couponName = couponName;
    this.ivBg = ivBg;
    this.ivStatus = ivStatus;
    this.tvCouponValidity = tvCouponValidity;
    this.tvDiscount = tvDiscount;
    this.tvDiscountValue = tvDiscountValue;
    this.tvMinAmount = tvMinAmount;
    this.tvPrice = tvPrice;
    this.view6 = view6;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Delegates with a null parent and no attaching, so the caller must add getRoot() to a container
   * itself.
   */
  @NonNull
  public static CustomItemCouponListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing parent lets the inflater build layout parameters for the root even though it never
   * attaches it; attaching is done by addView only when attachToParent is true, and then parent
   * must not be null.
   */
  @NonNull
  public static CustomItemCouponListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.custom_item_coupon_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomItemCouponListBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Each step records its id in id before the lookup, so after a break id still holds the one
    // that failed; for instance, if iv_bg and tv_price are both missing, iv_bg is checked first
    // and is the one reported.
    missingId: {
      id = R.id.btn;
      Button btn = ViewBindings.findChildViewById(rootView, id);
      if (btn == null) {
        break missingId;
      }

      id = R.id.btn_use_info;
      MaterialButton btnUseInfo = ViewBindings.findChildViewById(rootView, id);
      if (btnUseInfo == null) {
        break missingId;
      }

      id = R.id.couponName;
      TextView couponName = ViewBindings.findChildViewById(rootView, id);
      if (couponName == null) {
        break missingId;
      }

      id = R.id.iv_bg;
      ImageView ivBg = ViewBindings.findChildViewById(rootView, id);
      if (ivBg == null) {
        break missingId;
      }

      id = R.id.iv_status;
      ImageView ivStatus = ViewBindings.findChildViewById(rootView, id);
      if (ivStatus == null) {
        break missingId;
      }

      id = R.id.tv_coupon_validity;
      TextView tvCouponValidity = ViewBindings.findChildViewById(rootView, id);
      if (tvCouponValidity == null) {
        break missingId;
      }

      id = R.id.tv_discount;
      TextView tvDiscount = ViewBindings.findChildViewById(rootView, id);
      if (tvDiscount == null) {
        break missingId;
      }

      id = R.id.tv_discount_value;
      TextView tvDiscountValue = ViewBindings.findChildViewById(rootView, id);
      if (tvDiscountValue == null) {
        break missingId;
      }

      id = R.id.tv_min_amount;
      TextView tvMinAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvMinAmount == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.view6;
      View view6 = ViewBindings.findChildViewById(rootView, id);
      if (view6 == null) {
        break missingId;
      }

      // Reached only when all eleven lookups succeeded; the cast to ConstraintLayout is the one
      // step here that can still fail.
      return new CustomItemCouponListBinding((ConstraintLayout) rootView, btn, btnUseInfo,
          couponName, ivBg, ivStatus, tvCouponValidity, tvDiscount, tvDiscountValue, tvMinAmount,
          tvPrice, view6);
    }
    // The int id becomes its package:id/name form so the exception says which view the layout
    // lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

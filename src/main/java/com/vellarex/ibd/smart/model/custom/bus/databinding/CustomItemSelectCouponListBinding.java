/*
 * Wraps the coupon list item layout so callers reach its check box, coupon image and six text
 * views as typed fields instead of repeated id lookups. Either inflate overload builds the view
 * tree and hands its root to bind. bind looks up each child by id in a fixed order and only then
 * calls the private constructor, so every public field is set and non-null once an instance
 * exists. A root lacking any of the ids, or one that is not a ConstraintLayout, makes bind throw
 * rather than return a partial binding.
 */
package com.vellarex.ibd.smart.model.custom.bus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.vellarex.ibd.smart.model.custom.bus.R;

public final class CustomItemSelectCouponListBinding implements ViewBinding {
	/**
	 * The root handed to bind; every public field below was found among its descendants.
	 */
	@NonNull
	private final ConstraintLayout rootView;

	@NonNull
	public final CheckBox checkBox;

	@NonNull
	public final TextView couponName;

	@NonNull
	public final ImageView ivBg;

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

	/**
	 * Private so instances come only from bind, after every lookup has succeeded.
	 */
	private CustomItemSelectCouponListBinding(@NonNull ConstraintLayout rootView,
			@NonNull CheckBox checkBox, @NonNull TextView couponName,
			@NonNull ImageView ivBg, @NonNull TextView tvCouponValidity,
			@NonNull TextView tvDiscount, @NonNull TextView tvDiscountValue,
			@NonNull TextView tvMinAmount, @NonNull TextView tvPrice) {
		this.rootView = rootView;
		this.checkBox = checkBox;
		this.couponName = couponName;
		this.ivBg = ivBg;
		this.tvCouponValidity = tvCouponValidity;
		this.tvDiscount = tvDiscount;
		this.tvDiscountValue = tvDiscountValue;
		this.tvMinAmount = tvMinAmount;
		this.tvPrice = tvPrice;
	}

	@Override
	@NonNull
	public ConstraintLayout getRoot() {
		return rootView;
	}

	@NonNull
	public static CustomItemSelectCouponListBinding inflate(@NonNull LayoutInflater inflater) {
		return inflate(inflater, null, false);
	}

	/**
	 * Inflates with attachToRoot false and adds the view afterwards, so a non-null parent still
	 * supplies layout params for the root while attaching stays optional. Passing true for
	 * attachToParent needs a non-null parent, since parent.addView is called on it.
	 */
	@NonNull
	public static CustomItemSelectCouponListBinding inflate(@NonNull LayoutInflater inflater,
			@Nullable ViewGroup parent, boolean attachToParent) {
		View root = inflater.inflate(R.layout.custom_item_select_coupon_list, parent, false);
		if (attachToParent) {
			parent.addView(root);
		}
		return bind(root);
	}

	@NonNull
	public static CustomItemSelectCouponListBinding bind(@NonNull View rootView) {
		// A missing view breaks out of the block so its id can be reported.
		int id;
		// Example: if the check box and coupon name are found but iv_bg is not, id still holds
		// R.id.iv_bg when the break fires, and the five views after it are never looked up.
		missingId: {
			id = R.id.checkBox;
			CheckBox checkBox = ViewBindings.findChildViewById(rootView, id);
			if (checkBox == null) {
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

			// The cast throws ClassCastException if the root is not a ConstraintLayout, even when
			// all eight children exist.
			return new CustomItemSelectCouponListBinding((ConstraintLayout) rootView, checkBox,
					couponName, ivBg, tvCouponValidity, tvDiscount, tvDiscountValue, tvMinAmount,
					tvPrice);
		}
		// getResourceName gives the full package:id/name form, so the message names the exact view
		// that was not found.
		String missingId = rootView.getResources().getResourceName(id);
		throw new NullPointerException("Missing required view with ID: ".concat(missingId));
	}
}

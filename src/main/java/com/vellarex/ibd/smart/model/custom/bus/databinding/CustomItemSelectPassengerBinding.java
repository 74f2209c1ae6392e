/*
 * Binds the passenger row layout, giving typed access to its remove icon, a plain line view and
 * three text views. inflate builds the tree and passes its root to bind. bind resolves the five
 * ids in order and constructs the binding only when all are found; otherwise it throws with the
 * name of the first missing id.
 */
package com.vellarex.ibd.smart.model.custom.bus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.vellarex.ibd.smart.model.custom.bus.R;

public final class CustomItemSelectPassengerBinding implements ViewBinding {
	@NonNull
	private final ConstraintLayout rootView;

	@NonNull
	public final ImageView ivRemove;

	@NonNull
	public final View line;

	@NonNull
	public final TextView tvIdCard;

	@NonNull
	public final TextView tvName;

	@NonNull
	public final TextView tvUserPhone;

	private CustomItemSelectPassengerBinding(@NonNull ConstraintLayout rootView,
			@NonNull ImageView ivRemove, @NonNull View line, @NonNull TextView tvIdCard,
			@NonNull TextView tvName, @NonNull TextView tvUserPhone) {
		this.rootView = rootView;
		this.ivRemove = ivRemove;
		this.line = line;
		this.tvIdCard = tvIdCard;
		this.tvName = tvName;
		this.tvUserPhone = tvUserPhone;
	}

	@Override
	@NonNull
	public ConstraintLayout getRoot() {
		return rootView;
	}

	/**
	 * Inflates without a parent, so the root gets no layout params from a container until it is
	 * added to one.
	 */
	@NonNull
	public static CustomItemSelectPassengerBinding inflate(@NonNull LayoutInflater inflater) {
		return inflate(inflater, null, false);
	}

	/**
	 * attachToParent true needs a non-null parent, because the root is added with parent.addView
	 * after inflating.
	 */
	@NonNull
	public static CustomItemSelectPassengerBinding inflate(@NonNull LayoutInflater inflater,
			@Nullable ViewGroup parent, boolean attachToParent) {
		View root = inflater.inflate(R.layout.custom_item_select_passenger, parent, false);
		if (attachToParent) {
			parent.addView(root);
		}
		return bind(root);
	}

	@NonNull
	public static CustomItemSelectPassengerBinding bind(@NonNull View rootView) {
		// A missing view breaks out of the block so its id can be reported.
		int id;
		// Lookup order decides which id is reported: a layout missing both tv_name and
		// tv_user_phone is reported as tv_name, because the search stops there.
		missingId: {
			id = R.id.iv_remove;
			ImageView ivRemove = ViewBindings.findChildViewById(rootView, id);
			if (ivRemove == null) {
				break missingId;
			}

			id = R.id.line;
			View line = ViewBindings.findChildViewById(rootView, id);
			if (line == null) {
				break missingId;
			}

			id = R.id.tv_id_card;
			TextView tvIdCard = ViewBindings.findChildViewById(rootView, id);
			if (tvIdCard == null) {
				break missingId;
			}

			id = R.id.tv_name;
			TextView tvName = ViewBindings.findChildViewById(rootView, id);
			if (tvName == null) {
				break missingId;
			}

			id = R.id.tv_user_phone;
			TextView tvUserPhone = ViewBindings.findChildViewById(rootView, id);
			if (tvUserPhone == null) {
				break missingId;
			}

			// Casting rootView assumes a ConstraintLayout root; any other root type throws
			// ClassCastException here instead of the missing-view exception.
			return new CustomItemSelectPassengerBinding((ConstraintLayout) rootView, ivRemove,
					line, tvIdCard, tvName, tvUserPhone);
		}
		// Reached only through a break, so id is the first id whose lookup came back null.
		String missingId = rootView.getResources().getResourceName(id);
		throw new NullPointerException("Missing required view with ID: ".concat(missingId));
	}
}

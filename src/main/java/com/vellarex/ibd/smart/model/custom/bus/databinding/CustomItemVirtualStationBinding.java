/*
 * Binds the virtual station item, a ConstraintLayout row exposing a divider, one image, nine text
 * views and a VirtualStationView. inflate builds the tree from custom_item_virtual_station and
 * passes the root to bind. bind resolves the twelve child ids in order and calls the private
 * constructor only when every one is found. Any missing id stops the search and throws with that
 * id's resource name, so a binding instance always holds non-null references to all its views.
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
import com.vellarex.ibd.smart.model.custom.bus.virtualstation.VirtualStationView;

public final class CustomItemVirtualStationBinding implements ViewBinding {
	@NonNull
	private final ConstraintLayout rootView;

	@NonNull
	public final View divider;

	@NonNull
	public final ImageView iv1;

	@NonNull
	public final TextView tv1;

	@NonNull
	public final TextView tv2;

	@NonNull
	public final TextView tv3;

	@NonNull
	public final TextView tvFares;

	@NonNull
	public final TextView tvLastStationName;

	@NonNull
	public final TextView tvLineName;

	@NonNull
	public final TextView tvMileage;

	@NonNull
	public final TextView tvOperationTime;

	@NonNull
	public final TextView tvSeq;

	/**
	 * Typed as VirtualStationView, so the view found under virtual_station_view must be that class
	 * or a subclass for bind to succeed.
	 */
	@NonNull
	public final VirtualStationView virtualStationView;

	/**
	 * Takes the root and all twelve children. The argument order must match the order bind passes
	 * them, since most share the TextView type and a swap would still compile.
	 */
	private CustomItemVirtualStationBinding(@NonNull ConstraintLayout rootView,
			@NonNull View divider, @NonNull ImageView iv1, @NonNull TextView tv1,
			@NonNull TextView tv2, @NonNull TextView tv3, @NonNull TextView tvFares,
			@NonNull TextView tvLastStationName, @NonNull TextView tvLineName,
			@NonNull TextView tvMileage, @NonNull TextView tvOperationTime,
			@NonNull TextView tvSeq, @NonNull VirtualStationView virtualStationView) {
		this.rootView = rootView;
		this.divider = divider;
		this.iv1 = iv1;
		this.tv1 = tv1;
		this.tv2 = tv2;
		this.tv3 = tv3;
		this.tvFares = tvFares;
		this.tvLastStationName = tvLastStationName;
		this.tvLineName = tvLineName;
		this.tvMileage = tvMileage;
		this.tvOperationTime = tvOperationTime;
		this.tvSeq = tvSeq;
		this.virtualStationView = virtualStationView;
	}

	@Override
	@NonNull
	public ConstraintLayout getRoot() {
		return rootView;
	}

	/**
	 * For callers without a container; same as the three-argument form with a null parent and no
	 * attaching.
	 */
	@NonNull
	public static CustomItemVirtualStationBinding inflate(@NonNull LayoutInflater inflater) {
		return inflate(inflater, null, false);
	}

	/**
	 * attachToParent true needs a non-null parent, since the root is added with parent.addView
	 * after inflation.
	 */
	@NonNull
	public static CustomItemVirtualStationBinding inflate(@NonNull LayoutInflater inflater,
			@Nullable ViewGroup parent, boolean attachToParent) {
		View root = inflater.inflate(R.layout.custom_item_virtual_station, parent, false);
		if (attachToParent) {
			parent.addView(root);
		}
		return bind(root);
	}

	@NonNull
	public static CustomItemVirtualStationBinding bind(@NonNull View rootView) {
		// A missing view breaks out of the block so its id can be reported.
		int id;
		// The twelve lookups run in this order, and the first null one ends the search. For
		// example, a layout missing both tv_fares and tv_seq reports tv_fares.
		missingId: {
			id = R.id.divider;
			View divider = ViewBindings.findChildViewById(rootView, id);
			if (divider == null) {
				break missingId;
			}

			id = R.id.iv1;
			ImageView iv1 = ViewBindings.findChildViewById(rootView, id);
			if (iv1 == null) {
				break missingId;
			}

			id = R.id.tv1;
			TextView tv1 = ViewBindings.findChildViewById(rootView, id);
			if (tv1 == null) {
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

			id = R.id.tv_fares;
			TextView tvFares = ViewBindings.findChildViewById(rootView, id);
			if (tvFares == null) {
				break missingId;
			}

			id = R.id.tv_last_station_name;
			TextView tvLastStationName = ViewBindings.findChildViewById(rootView, id);
			if (tvLastStationName == null) {
				break missingId;
			}

			id = R.id.tv_line_name;
			TextView tvLineName = ViewBindings.findChildViewById(rootView, id);
			if (tvLineName == null) {
				break missingId;
			}

			id = R.id.tv_mileage;
			TextView tvMileage = ViewBindings.findChildViewById(rootView, id);
			if (tvMileage == null) {
				break missingId;
			}

			id = R.id.tv_operation_time;
			TextView tvOperationTime = ViewBindings.findChildViewById(rootView, id);
			if (tvOperationTime == null) {
				break missingId;
			}

			id = R.id.tv_seq;
			TextView tvSeq = ViewBindings.findChildViewById(rootView, id);
			if (tvSeq == null) {
				break missingId;
			}

			id = R.id.virtual_station_view;
			// The generic return type means a view with this id of another class throws
			// ClassCastException on assignment instead of reaching the missing-view path.
			VirtualStationView virtualStationView = ViewBindings.findChildViewById(rootView, id);
			if (virtualStationView == null) {
				break missingId;
			}

			// The cast requires a ConstraintLayout root and is checked only after all twelve
			// children have been found.
			return new CustomItemVirtualStationBinding((ConstraintLayout) rootView, divider, iv1,
					tv1, tv2, tv3, tvFares, tvLastStationName, tvLineName, tvMileage,
					tvOperationTime, tvSeq, virtualStationView);
		}
		// getResourceName turns the numeric id into its package:id/name form for the exception
		// message.
		String missingId = rootView.getResources().getResourceName(id);
		throw new NullPointerException("Missing required view with ID: ".concat(missingId));
	}
}

/*
 * Binds the transfer history row: start and end text views, a history icon, a divider, and the
 * root ConstraintLayout itself exposed a second time as rlItem. inflate passes the new root to
 * bind. bind resolves four child ids in order and throws with the first missing one's resource
 * name, while rlItem needs no lookup at all.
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

public final class CustomItemTransferHistoryBinding implements ViewBinding {
	@NonNull
	private final ConstraintLayout rootView;

	@NonNull
	public final View divider5;

	@NonNull
	public final TextView endPoiTxt;

	@NonNull
	public final ImageView poiHistoryIcon;

	/**
	 * Same object as the root returned by getRoot, so changes made through either reference act on
	 * one view.
	 */
	@NonNull
	public final ConstraintLayout rlItem;

	@NonNull
	public final TextView startPoiTxt;

	private CustomItemTransferHistoryBinding(@NonNull ConstraintLayout rootView,
			@NonNull View divider5, @NonNull TextView endPoiTxt, @NonNull ImageView poiHistoryIcon,
			@NonNull ConstraintLayout rlItem, @NonNull TextView startPoiTxt) {
		this.rootView = rootView;
		this.divider5 = divider5;
		this.endPoiTxt = endPoiTxt;
		this.poiHistoryIcon = poiHistoryIcon;
		this.rlItem = rlItem;
		this.startPoiTxt = startPoiTxt;
	}

	@Override
	@NonNull
	public ConstraintLayout getRoot() {
		return rootView;
	}

	@NonNull
	public static CustomItemTransferHistoryBinding inflate(@NonNull LayoutInflater inflater) {
		return inflate(inflater, null, false);
	}

	@NonNull
	public static CustomItemTransferHistoryBinding inflate(@NonNull LayoutInflater inflater,
			@Nullable ViewGroup parent, boolean attachToParent) {
		View root = inflater.inflate(R.layout.custom_item_transfer_history, parent, false);
		if (attachToParent) {
			parent.addView(root);
		}
		return bind(root);
	}

	@NonNull
	public static CustomItemTransferHistoryBinding bind(@NonNull View rootView) {
		// A missing view breaks out of the block so its id can be reported.
		int id;
		// Example: a root whose poi_history_icon and start_poi_txt are both absent fails on
		// poi_history_icon, since the icon is searched first.
		missingId: {
			id = R.id.divider5;
			View divider5 = ViewBindings.findChildViewById(rootView, id);
			if (divider5 == null) {
				break missingId;
			}

			id = R.id.end_poi_txt;
			TextView endPoiTxt = ViewBindings.findChildViewById(rootView, id);
			if (endPoiTxt == null) {
				break missingId;
			}

			id = R.id.poi_history_icon;
			ImageView poiHistoryIcon = ViewBindings.findChildViewById(rootView, id);
			if (poiHistoryIcon == null) {
				break missingId;
			}

			// Taken from the root directly because findChildViewById searches only the root's
			// descendants, so the root's own id would never match. The cast throws
			// ClassCastException for a root that is not a ConstraintLayout.
			ConstraintLayout rlItem = (ConstraintLayout) rootView;

			id = R.id.start_poi_txt;
			TextView startPoiTxt = ViewBindings.findChildViewById(rootView, id);
			if (startPoiTxt == null) {
				break missingId;
			}

			// rootView and rlItem arrive here as the same reference.
			return new CustomItemTransferHistoryBinding((ConstraintLayout) rootView, divider5,
					endPoiTxt, poiHistoryIcon, rlItem, startPoiTxt);
		}
		String missingId = rootView.getResources().getResourceName(id);
		throw new NullPointerException("Missing required view with ID: ".concat(missingId));
	}
}

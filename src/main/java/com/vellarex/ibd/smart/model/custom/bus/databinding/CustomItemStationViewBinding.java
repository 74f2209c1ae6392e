/*
 * Binds the station item, whose LinearLayout root holds a single station name TextView. inflate
 * creates the view, and bind looks up station_name_tv, returning a binding or throwing with that
 * id's resource name when it is absent.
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

public final class CustomItemStationViewBinding implements ViewBinding {
	@NonNull
	private final LinearLayout rootView;

	@NonNull
	public final TextView stationNameTv;

	private CustomItemStationViewBinding(@NonNull LinearLayout rootView,
			@NonNull TextView stationNameTv) {
		this.rootView = rootView;
		this.stationNameTv = stationNameTv;
	}

	@Override
	@NonNull
	public LinearLayout getRoot() {
		return rootView;
	}

	@NonNull
	public static CustomItemStationViewBinding inflate(@NonNull LayoutInflater inflater) {
		return inflate(inflater, null, false);
	}

	/**
	 * With a non-null parent the root receives layout params from it; attaching happens only when
	 * attachToParent is true, and that case needs a non-null parent.
	 */
	@NonNull
	public static CustomItemStationViewBinding inflate(@NonNull LayoutInflater inflater,
			@Nullable ViewGroup parent, boolean attachToParent) {
		View root = inflater.inflate(R.layout.custom_item_station_view, parent, false);
		if (attachToParent) {
			parent.addView(root);
		}
		return bind(root);
	}

	@NonNull
	public static CustomItemStationViewBinding bind(@NonNull View rootView) {
		// A missing view breaks out of the block so its id can be reported.
		int id;
		// With only one lookup, any failure here always reports station_name_tv.
		missingId: {
			id = R.id.station_name_tv;
			TextView stationNameTv = ViewBindings.findChildViewById(rootView, id);
			if (stationNameTv == null) {
				break missingId;
			}

			// The cast needs a LinearLayout root; a different root type throws ClassCastException
			// instead of the missing-view exception.
			return new CustomItemStationViewBinding((LinearLayout) rootView, stationNameTv);
		}
		String missingId = rootView.getResources().getResourceName(id);
		throw new NullPointerException("Missing required view with ID: ".concat(missingId));
	}
}

/*
 * Binds a pager item laid out in a RelativeLayout, giving typed access to a banner image, a title
 * LinearLayout and a description text view. bind checks the three ids in order and builds the
 * binding only when all exist, so a caller holding an instance can use every field without null
 * checks.
 */
package com.vellarex.ibd.smart.model.custom.bus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.vellarex.ibd.smart.model.custom.bus.R;

public final class CustomItemViewpagerBinding implements ViewBinding {
	@NonNull
	private final RelativeLayout rootView;

	@NonNull
	public final ImageView bannerImage;

	@NonNull
	public final LinearLayout llTitle;

	@NonNull
	public final TextView tvDescribe;

	private CustomItemViewpagerBinding(@NonNull RelativeLayout rootView,
			@NonNull ImageView bannerImage, @NonNull LinearLayout llTitle,
			@NonNull TextView tvDescribe) {
		this.rootView = rootView;
		this.bannerImage = bannerImage;
		this.llTitle = llTitle;
		this.tvDescribe = tvDescribe;
	}

	@Override
	@NonNull
	public RelativeLayout getRoot() {
		return rootView;
	}

	/**
	 * Inflates with no parent, so the root's layout attributes are not turned into layout params
	 * until it is placed in a container.
	 */
	@NonNull
	public static CustomItemViewpagerBinding inflate(@NonNull LayoutInflater inflater) {
		return inflate(inflater, null, false);
	}

	@NonNull
	public static CustomItemViewpagerBinding inflate(@NonNull LayoutInflater inflater,
			@Nullable ViewGroup parent, boolean attachToParent) {
		View root = inflater.inflate(R.layout.custom_item_viewpager, parent, false);
		if (attachToParent) {
			parent.addView(root);
		}
		return bind(root);
	}

	/**
	 * Accepts any root that holds these three ids with matching view types under a RelativeLayout
	 * root; it does not check which layout file the root came from.
	 */
	@NonNull
	public static CustomItemViewpagerBinding bind(@NonNull View rootView) {
		// A missing view breaks out of the block so its id can be reported.
		int id;
		missingId: {
			id = R.id.banner_image;
			ImageView bannerImage = ViewBindings.findChildViewById(rootView, id);
			if (bannerImage == null) {
				break missingId;
			}

			id = R.id.ll_title;
			// A view with this id that is not a LinearLayout throws ClassCastException on
			// assignment rather than being treated as missing.
			LinearLayout llTitle = ViewBindings.findChildViewById(rootView, id);
			if (llTitle == null) {
				break missingId;
			}

			id = R.id.tv_describe;
			TextView tvDescribe = ViewBindings.findChildViewById(rootView, id);
			if (tvDescribe == null) {
				break missingId;
			}

			// A root that is not a RelativeLayout fails this cast even after all three lookups
			// succeed.
			return new CustomItemViewpagerBinding((RelativeLayout) rootView, bannerImage, llTitle,
					tvDescribe);
		}
		String missingId = rootView.getResources().getResourceName(id);
		throw new NullPointerException("Missing required view with ID: ".concat(missingId));
	}
}

/*
 * Binds the custom_item_viewpager_zq_information item, whose RelativeLayout root holds a banner
 * image, a title LinearLayout and a description text view. The inflate overloads create the tree
 * and pass its root to bind. bind resolves the ids in order and constructs the binding only after
 * all three are found, throwing with the first missing id's name otherwise.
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

public final class CustomItemViewpagerZqInformationBinding implements ViewBinding {
	@NonNull
	private final RelativeLayout rootView;

	@NonNull
	public final ImageView bannerImage;

	@NonNull
	public final LinearLayout llTitle;

	@NonNull
	public final TextView tvDescribe;

	private CustomItemViewpagerZqInformationBinding(@NonNull RelativeLayout rootView,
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

	@NonNull
	public static CustomItemViewpagerZqInformationBinding inflate(@NonNull LayoutInflater inflater) {
		return inflate(inflater, null, false);
	}

	/**
	 * Passing the parent to the inflater while attachToRoot is false lets a non-null parent
	 * produce the root's layout params. attachToParent true requires a non-null parent, since
	 * parent.addView is called on it.
	 */
	@NonNull
	public static CustomItemViewpagerZqInformationBinding inflate(@NonNull LayoutInflater inflater,
			@Nullable ViewGroup parent, boolean attachToParent) {
		View root = inflater.inflate(R.layout.custom_item_viewpager_zq_information, parent, false);
		if (attachToParent) {
			parent.addView(root);
		}
		return bind(root);
	}

	@NonNull
	public static CustomItemViewpagerZqInformationBinding bind(@NonNull View rootView) {
		// A missing view breaks out of the block so its id can be reported.
		int id;
		// Example: a root with banner_image present but no ll_title leaves id at R.id.ll_title,
		// and tv_describe is never searched.
		missingId: {
			id = R.id.banner_image;
			ImageView bannerImage = ViewBindings.findChildViewById(rootView, id);
			if (bannerImage == null) {
				break missingId;
			}

			id = R.id.ll_title;
			LinearLayout llTitle = ViewBindings.findChildViewById(rootView, id);
			if (llTitle == null) {
				break missingId;
			}

			// Lookups search only the root's descendants, so any root holding these ids with
			// matching types satisfies bind, whatever layout it came from.
			id = R.id.tv_describe;
			TextView tvDescribe = ViewBindings.findChildViewById(rootView, id);
			if (tvDescribe == null) {
				break missingId;
			}

			return new CustomItemViewpagerZqInformationBinding((RelativeLayout) rootView,
					bannerImage, llTitle, tvDescribe);
		}
		// Reached only through a break, so id is the first id whose lookup returned null.
		String missingId = rootView.getResources().getResourceName(id);
		throw new NullPointerException("Missing required view with ID: ".concat(missingId));
	}
}

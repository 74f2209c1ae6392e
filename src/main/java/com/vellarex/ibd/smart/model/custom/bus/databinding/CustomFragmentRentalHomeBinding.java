/*
 * Holds typed references to the twelve views required by the custom_fragment_rental_home layout
 * under a ConstraintLayout root, including a BannerViewPager. Inflation goes through inflate,
 * which passes the root to bind. bind checks each id in turn and constructs the object only after
 * all twelve are found, so callers can use every field without null checks. Nothing here
 * configures the views; the binding only locates them.
 */
package com.vellarex.ibd.smart.model.custom.bus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.vellarex.ibd.smart.model.custom.bus.R;
import com.zhpan.bannerview.BannerViewPager;

public final class CustomFragmentRentalHomeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button commitBtn;

  @NonNull
  public final TextView customTvEndTime;

  @NonNull
  public final TextView customTvStartTime;

  @NonNull
  public final TextView customTvStation;

  @NonNull
  public final ImageView imageView10;

  @NonNull
  public final ImageView imageView11;

  @NonNull
  public final ImageView imageView12;

  @NonNull
  public final ImageView imageView13;

  @NonNull
  public final ImageView imageView14;

  @NonNull
  public final ImageView imageView9;

  @NonNull
  public final LinearLayout linearLayout7;

  /**
   * Its type comes from the bannerview package imported above, and bind casts the found view to
   * it, so the layout must declare this id on a BannerViewPager.
   */
  @NonNull
  public final BannerViewPager vpInformation;

  private CustomFragmentRentalHomeBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button commitBtn, @NonNull TextView customTvEndTime,
      @NonNull TextView customTvStartTime, @NonNull TextView customTvStation,
      @NonNull ImageView imageView10, @NonNull ImageView imageView11, @NonNull ImageView imageView12,
      @NonNull ImageView imageView13, @NonNull ImageView imageView14, @NonNull ImageView imageView9,
      @NonNull LinearLayout linearLayout7, @NonNull BannerViewPager vpInformation) {
    this.rootView = rootView;
    this.commitBtn = commitBtn;
    this.customTvEndTime = customTvEndTime;
    this.customTvStartTime = customTvStartTime;
    this.customTvStation = customTvStation;
    this.imageView10 = imageView10;
    this.imageView11 = imageView11;
    this.imageView12 = imageView12;
    this.imageView13 = imageView13;
    this.imageView14 = imageView14;
    this.imageView9 = imageView9;
    this.linearLayout7 = linearLayout7;
    this.vpInformation = vpInformation;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomFragmentRentalHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no container to build layout params for, so the root's
    // layout_ attributes are not applied at this point.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomFragmentRentalHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches: the parent only supplies layout params, and the returned view
    // stays the layout root, so bind searches and casts the right view.
    View root = inflater.inflate(R.layout.custom_fragment_rental_home, parent, false);
    if (attachToParent) {
      // Needs a non-null parent when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomFragmentRentalHomeBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.commit_btn;
      Button commitBtn = ViewBindings.findChildViewById(rootView, id);
      if (commitBtn == null) {
        break missingId;
      }

      id = R.id.custom_tv_end_time;
      TextView customTvEndTime = ViewBindings.findChildViewById(rootView, id);
      if (customTvEndTime == null) {
        break missingId;
      }

      id = R.id.custom_tv_start_time;
      TextView customTvStartTime = ViewBindings.findChildViewById(rootView, id);
      if (customTvStartTime == null) {
        break missingId;
      }

      id = R.id.custom_tv_station;
      TextView customTvStation = ViewBindings.findChildViewById(rootView, id);
      if (customTvStation == null) {
        break missingId;
      }

      id = R.id.imageView10;
      ImageView imageView10 = ViewBindings.findChildViewById(rootView, id);
      if (imageView10 == null) {
        break missingId;
      }

      id = R.id.imageView11;
      ImageView imageView11 = ViewBindings.findChildViewById(rootView, id);
      if (imageView11 == null) {
        break missingId;
      }

      id = R.id.imageView12;
      ImageView imageView12 = ViewBindings.findChildViewById(rootView, id);
      if (imageView12 == null) {
        break missingId;
      }

      id = R.id.imageView13;
      ImageView imageView13 = ViewBindings.findChildViewById(rootView, id);
      if (imageView13 == null) {
        break missingId;
      }

      id = R.id.imageView14;
      ImageView imageView14 = ViewBindings.findChildViewById(rootView, id);
      if (imageView14 == null) {
        break missingId;
      }

      // imageView9 is checked after imageView14 because the lookups follow the field order; if
      // both imageView9 and imageView10 were missing, the error would name imageView10, the
      // earlier check.
      id = R.id.imageView9;
      ImageView imageView9 = ViewBindings.findChildViewById(rootView, id);
      if (imageView9 == null) {
        break missingId;
      }

      id = R.id.linearLayout7;
      LinearLayout linearLayout7 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout7 == null) {
        break missingId;
      }

      id = R.id.vp_information;
      BannerViewPager vpInformation = ViewBindings.findChildViewById(rootView, id);
      if (vpInformation == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the layout's top view is not a
      // ConstraintLayout; that check comes after all child lookups.
      return new CustomFragmentRentalHomeBinding((ConstraintLayout) rootView, commitBtn,
          customTvEndTime, customTvStartTime, customTvStation, imageView10, imageView11, imageView12,
          imageView13, imageView14, imageView9, linearLayout7, vpInformation);
    }
    // getResourceName throws Resources.NotFoundException if these resources do not know the id;
    // otherwise it gives the package:id/name form used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Holds typed references to the fourteen views required by the custom_fragment_rental_price
 * layout, whose root is a RelativeLayout; a ConstraintLayout appears only as the child
 * constraintLayoutBanner. inflate produces the root view and hands it to bind. bind checks each id
 * in a fixed order, reports the first absent one, and otherwise constructs the set of final
 * references. The TextView fields are only located here; nothing in this type reads or writes
 * their text.
 */
package com.vellarex.ibd.smart.model.custom.bus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.vellarex.ibd.smart.model.custom.bus.R;

public final class CustomFragmentRentalPriceBinding implements ViewBinding {
  /**
   * Typed as RelativeLayout because bind casts the inflated root to that class; getRoot returns it
   * with the same type.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Declared as plain View, so any view class with this id passes the lookup's cast.
   */
  @NonNull
  public final View bottomLinview;

  @NonNull
  public final Button commitBtn;

  @NonNull
  public final ConstraintLayout constraintLayoutBanner;

  /**
   * Looked up as an ImageView, so the layout must declare this id on an ImageView or a subclass of
   * it.
   */
  @NonNull
  public final ImageView tvCarImage;

  @NonNull
  public final TextView tvCarName;

  @NonNull
  public final TextView tvCurrentDate;

  @NonNull
  public final TextView tvDigtPrice;

  @NonNull
  public final TextView tvEndTime;

  @NonNull
  public final TextView tvExplain;

  @NonNull
  public final TextView tvStartTime;

  @NonNull
  public final TextView tvStation;

  @NonNull
  public final TextView tvSumPrice;

  @NonNull
  public final TextView tvUserName;

  @NonNull
  public final TextView tvUserPhone;

  private CustomFragmentRentalPriceBinding(@NonNull RelativeLayout rootView,
      @NonNull View bottomLinview, @NonNull Button commitBtn,
      @NonNull ConstraintLayout constraintLayoutBanner, @NonNull ImageView tvCarImage,
      @NonNull TextView tvCarName, @NonNull TextView tvCurrentDate, @NonNull TextView tvDigtPrice,
      @NonNull TextView tvEndTime, @NonNull TextView tvExplain, @NonNull TextView tvStartTime,
      @NonNull TextView tvStation, @NonNull TextView tvSumPrice, @NonNull TextView tvUserName,
      @NonNull TextView tvUserPhone) {
    this.rootView = rootView;
    this.bottomLinview = bottomLinview;
    this.commitBtn = commitBtn;
    this.constraintLayoutBanner = constraintLayoutBanner;
    this.tvCarImage = tvCarImage;
    this.tvCarName = tvCarName;
    this.tvCurrentDate = tvCurrentDate;
    this.tvDigtPrice = tvDigtPrice;
    this.tvEndTime = tvEndTime;
    this.tvExplain = tvExplain;
    this.tvStartTime = tvStartTime;
    this.tvStation = tvStation;
    this.tvSumPrice = tvSumPrice;
    this.tvUserName = tvUserName;
    this.tvUserPhone = tvUserPhone;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomFragmentRentalPriceBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the result is not yet in any view hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomFragmentRentalPriceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params. Attaching is done separately below so that the
    // inflater returns the layout root rather than the parent.
    View root = inflater.inflate(R.layout.custom_fragment_rental_price, parent, false);
    if (attachToParent) {
      // attachToParent true with a null parent throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomFragmentRentalPriceBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.bottom_linview;
      View bottomLinview = ViewBindings.findChildViewById(rootView, id);
      if (bottomLinview == null) {
        break missingId;
      }

      id = R.id.commit_btn;
      Button commitBtn = ViewBindings.findChildViewById(rootView, id);
      if (commitBtn == null) {
        break missingId;
      }

      id = R.id.constraintLayout_banner;
      ConstraintLayout constraintLayoutBanner = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayoutBanner == null) {
        break missingId;
      }

      id = R.id.tv_car_image;
      // findChildViewById yields null for an absent id, which ends binding at this point; the
      // views already found are discarded with no side effects.
      ImageView tvCarImage = ViewBindings.findChildViewById(rootView, id);
      if (tvCarImage == null) {
        break missingId;
      }

      id = R.id.tv_car_name;
      TextView tvCarName = ViewBindings.findChildViewById(rootView, id);
      if (tvCarName == null) {
        break missingId;
      }

      id = R.id.tv_current_date;
      TextView tvCurrentDate = ViewBindings.findChildViewById(rootView, id);
      if (tvCurrentDate == null) {
        break missingId;
      }

      id = R.id.tv_digt_price;
      TextView tvDigtPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvDigtPrice == null) {
        break missingId;
      }

      id = R.id.tv_end_time;
      TextView tvEndTime = ViewBindings.findChildViewById(rootView, id);
      if (tvEndTime == null) {
        break missingId;
      }

      id = R.id.tv_explain;
      TextView tvExplain = ViewBindings.findChildViewById(rootView, id);
      if (tvExplain == null) {
        break missingId;
      }

      id = R.id.tv_start_time;
      TextView tvStartTime = ViewBindings.findChildViewById(rootView, id);
      if (tvStartTime == null) {
        break missingId;
      }

      id = R.id.tv_station;
      TextView tvStation = ViewBindings.findChildViewById(rootView, id);
      if (tvStation == null) {
        break missingId;
      }

      id = R.id.tv_sum_price;
      TextView tvSumPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvSumPrice == null) {
        break missingId;
      }

      id = R.id.tv_user_name;
      TextView tvUserName = ViewBindings.findChildViewById(rootView, id);
      if (tvUserName == null) {
        break missingId;
      }

      id = R.id.tv_user_phone;
      TextView tvUserPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvUserPhone == null) {
        break missingId;
      }

      // Reached only when all fourteen lookups succeeded; the RelativeLayout cast can still throw
      // ClassCastException for a different root class.
      return new CustomFragmentRentalPriceBinding((RelativeLayout) rootView, bottomLinview,
          commitBtn, constraintLayoutBanner, tvCarImage, tvCarName, tvCurrentDate, tvDigtPrice,
          tvEndTime, tvExplain, tvStartTime, tvStation, tvSumPrice, tvUserName, tvUserPhone);
    }
    // Example: if tv_sum_price is missing, the checks through tv_station pass and id holds
    // R.id.tv_sum_price. The exception message then ends with its package:id/tv_sum_price resource
    // name, and tv_user_name and tv_user_phone are never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

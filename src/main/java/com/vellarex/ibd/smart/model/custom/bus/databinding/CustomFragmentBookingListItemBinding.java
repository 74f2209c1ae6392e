/*
 * Gives typed access to the views of one custom_fragment_booking_list_item layout: five text and
 * image children, a divider view, and the ConstraintLayout root itself. inflate builds the layout
 * and hands it to bind. bind looks up the six children in a fixed order and throws on the first
 * one that is absent. Because the root is also exposed as itemListItemParent, getRoot and that
 * field return the same object.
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

/**
 * 行程记录item
 */
public final class CustomFragmentBookingListItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView bookingListItemBookingTime;

  @NonNull
  public final TextView bookingListItemBtnCancel;

  @NonNull
  public final ImageView bookingListItemImg;

  @NonNull
  public final TextView bookingListItemSubmitTime;

  @NonNull
  public final TextView bookingListItemTitle;

  @NonNull
  public final View dividerBookingListItem;

  @NonNull
  public final ConstraintLayout itemListItemParent;

  /**
   * All fields are final and assigned only here. Since bind checks every child before it calls
   * this constructor, none of them can be null.
   */
  private CustomFragmentBookingListItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView bookingListItemBookingTime, @NonNull TextView bookingListItemBtnCancel,
      @NonNull ImageView bookingListItemImg, @NonNull TextView bookingListItemSubmitTime,
      @NonNull TextView bookingListItemTitle, @NonNull View dividerBookingListItem,
      @NonNull ConstraintLayout itemListItemParent) {
    this.rootView = rootView;
    this.bookingListItemBookingTime = bookingListItemBookingTime;
    this.bookingListItemBtnCancel = bookingListItemBtnCancel;
    this.bookingListItemImg = bookingListItemImg;
    this.bookingListItemSubmitTime = bookingListItemSubmitTime;
    this.bookingListItemTitle = bookingListItemTitle;
    this.dividerBookingListItem = dividerBookingListItem;
    this.itemListItemParent = itemListItemParent;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomFragmentBookingListItemBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomFragmentBookingListItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params without the view being attached. attachToParent controls a
    // separate addView call, and a non-null parent is needed when it is true.
    View root = inflater.inflate(R.layout.custom_fragment_booking_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomFragmentBookingListItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // The lookups run in field order: booking time, cancel button, image, submit time, title,
    // divider. id is overwritten before each one, so if the image is missing, the exception names
    // booking_list_item_img even though the later views were never searched.
    missingId: {
      id = R.id.booking_list_item_booking_time;
      TextView bookingListItemBookingTime = ViewBindings.findChildViewById(rootView, id);
      if (bookingListItemBookingTime == null) {
        break missingId;
      }

      id = R.id.booking_list_item_btn_cancel;
      TextView bookingListItemBtnCancel = ViewBindings.findChildViewById(rootView, id);
      if (bookingListItemBtnCancel == null) {
        break missingId;
      }

      id = R.id.booking_list_item_img;
      ImageView bookingListItemImg = ViewBindings.findChildViewById(rootView, id);
      if (bookingListItemImg == null) {
        break missingId;
      }

      id = R.id.booking_list_item_submit_time;
      TextView bookingListItemSubmitTime = ViewBindings.findChildViewById(rootView, id);
      if (bookingListItemSubmitTime == null) {
        break missingId;
      }

      id = R.id.booking_list_item_title;
      TextView bookingListItemTitle = ViewBindings.findChildViewById(rootView, id);
      if (bookingListItemTitle == null) {
        break missingId;
      }

      // The divider is typed as a plain View, so any view type carrying this id satisfies the
      // lookup.
      id = R.id.divider_booking_list_item;
      View dividerBookingListItem = ViewBindings.findChildViewById(rootView, id);
      if (dividerBookingListItem == null) {
        break missingId;
      }

      // The root is used as is and not searched for, since it is the layout root rather than a
      // child of rootView.
      ConstraintLayout itemListItemParent = (ConstraintLayout) rootView;

      // rootView is passed twice, once as the root field and once as itemListItemParent, so the
      // two fields point to one object.
      return new CustomFragmentBookingListItemBinding((ConstraintLayout) rootView,
          bookingListItemBookingTime, bookingListItemBtnCancel, bookingListItemImg,
          bookingListItemSubmitTime, bookingListItemTitle, dividerBookingListItem,
          itemListItemParent);
    }
    // Reached only through a break. id holds the first missing view, and the NullPointerException
    // message carries its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

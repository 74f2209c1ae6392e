/*
 * Exposes the views of the custom_fragment_booking_info layout: four TextViews, a RecyclerView and
 * a LinearLayout inside a ConstraintLayout root. Whether created through inflate or handed an
 * existing view, construction goes through bind. bind performs six id lookups in order and passes
 * the results to the private constructor. If any lookup returns null, bind stops at that lookup
 * and throws a NullPointerException naming that id's resource, so a partially bound instance is
 * never returned.
 */
package com.vellarex.ibd.smart.model.custom.bus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.vellarex.ibd.smart.model.custom.bus.R;

public final class CustomFragmentBookingInfoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Like the other public fields, assigned once in the constructor and never null after bind
   * returns.
   */
  @NonNull
  public final TextView bookingInfoBookingTime;

  @NonNull
  public final TextView bookingInfoPhone;

  @NonNull
  public final RecyclerView bookingInfoRecyclerView;

  @NonNull
  public final TextView bookingInfoSubTime;

  @NonNull
  public final TextView bookingInfoTitle;

  /**
   * Declared as LinearLayout, so the view with id updata_cardate_lin_phone must be a LinearLayout
   * or its assignment in bind throws ClassCastException.
   */
  @NonNull
  public final LinearLayout updataCardateLinPhone;

  private CustomFragmentBookingInfoBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView bookingInfoBookingTime, @NonNull TextView bookingInfoPhone,
      @NonNull RecyclerView bookingInfoRecyclerView, @NonNull TextView bookingInfoSubTime,
      @NonNull TextView bookingInfoTitle, @NonNull LinearLayout updataCardateLinPhone) {
    this.rootView = rootView;
    this.bookingInfoBookingTime = bookingInfoBookingTime;
    this.bookingInfoPhone = bookingInfoPhone;
    this.bookingInfoRecyclerView = bookingInfoRecyclerView;
    this.bookingInfoSubTime = bookingInfoSubTime;
    this.bookingInfoTitle = bookingInfoTitle;
    this.updataCardateLinPhone = updataCardateLinPhone;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomFragmentBookingInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent, leaving the root unattached and without parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomFragmentBookingInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attach false gives the root matching layout params while still
    // returning the root itself for bind.
    View root = inflater.inflate(R.layout.custom_fragment_booking_info, parent, false);
    if (attachToParent) {
      // Dereferences parent, so callers passing attachToParent true must also pass a parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomFragmentBookingInfoBinding bind(@NonNull View rootView) {
    // The id of each lookup is kept so a missing view can be named in the exception.
    int id;
    // The first null result breaks to the throw: if booking_info_phone is absent, the message
    // names it and the four later ids are not checked.
    missingId: {
      id = R.id.booking_info_bookingTime;
      TextView bookingInfoBookingTime = ViewBindings.findChildViewById(rootView, id);
      if (bookingInfoBookingTime == null) {
        break missingId;
      }

      id = R.id.booking_info_phone;
      TextView bookingInfoPhone = ViewBindings.findChildViewById(rootView, id);
      if (bookingInfoPhone == null) {
        break missingId;
      }

      // The target type comes from the variable, so a non-RecyclerView with this id throws
      // ClassCastException rather than breaking.
      id = R.id.booking_info_recyclerView;
      RecyclerView bookingInfoRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (bookingInfoRecyclerView == null) {
        break missingId;
      }

      id = R.id.booking_info_subTime;
      TextView bookingInfoSubTime = ViewBindings.findChildViewById(rootView, id);
      if (bookingInfoSubTime == null) {
        break missingId;
      }

      id = R.id.booking_info_title;
      TextView bookingInfoTitle = ViewBindings.findChildViewById(rootView, id);
      if (bookingInfoTitle == null) {
        break missingId;
      }

      id = R.id.updata_cardate_lin_phone;
      LinearLayout updataCardateLinPhone = ViewBindings.findChildViewById(rootView, id);
      if (updataCardateLinPhone == null) {
        break missingId;
      }

      // A root of any type other than ConstraintLayout throws ClassCastException at this cast.
      return new CustomFragmentBookingInfoBinding((ConstraintLayout) rootView, bookingInfoBookingTime,
          bookingInfoPhone, bookingInfoRecyclerView, bookingInfoSubTime, bookingInfoTitle,
          updataCardateLinPhone);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

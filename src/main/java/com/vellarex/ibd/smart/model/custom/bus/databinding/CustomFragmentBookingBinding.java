/*
 * Binds the custom_fragment_booking layout: a ConstraintLayout root holding two LinearLayouts, a
 * ScrollView, a Button, a TextView and two EditTexts. inflate builds the view tree and passes its
 * root to bind. bind resolves the seven children in declaration order and returns the binding only
 * when none is absent; otherwise it throws a NullPointerException whose message is the resource
 * name of the first id that failed. The binding keeps only references, all final, so its fields
 * point at the same views for its whole life.
 */
package com.vellarex.ibd.smart.model.custom.bus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.vellarex.ibd.smart.model.custom.bus.R;

public final class CustomFragmentBookingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout appointmentTimeCl;

  /**
   * Typed as ScrollView, so the view with id booking_recyclerView must be a ScrollView or bind
   * fails with ClassCastException.
   */
  @NonNull
  public final ScrollView bookingRecyclerView;

  /**
   * A LinearLayout field, so the code that fills it can call LinearLayout-specific methods on it
   * without a cast.
   */
  @NonNull
  public final LinearLayout itemContainer;

  @NonNull
  public final Button submitBooking;

  @NonNull
  public final TextView tvAppointmentTime;

  @NonNull
  public final EditText tvUserName;

  @NonNull
  public final EditText tvUserPhone;

  private CustomFragmentBookingBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout appointmentTimeCl, @NonNull ScrollView bookingRecyclerView,
      @NonNull LinearLayout itemContainer, @NonNull Button submitBooking,
      @NonNull TextView tvAppointmentTime, @NonNull EditText tvUserName,
      @NonNull EditText tvUserPhone) {
    this.rootView = rootView;
    this.appointmentTimeCl = appointmentTimeCl;
    this.bookingRecyclerView = bookingRecyclerView;
    this.itemContainer = itemContainer;
    this.submitBooking = submitBooking;
    this.tvAppointmentTime = tvAppointmentTime;
    this.tvUserName = tvUserName;
    this.tvUserPhone = tvUserPhone;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomFragmentBookingBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment; the root's layout params are not taken from any
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomFragmentBookingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument stays false because attaching through LayoutInflater would return the
    // parent, and bind must receive the inflated root.
    View root = inflater.inflate(R.layout.custom_fragment_booking, parent, false);
    if (attachToParent) {
      // Only safe with a non-null parent; attachToParent true and a null parent throw
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomFragmentBookingBinding bind(@NonNull View rootView) {
    // The id of each lookup is kept so a missing view can be named in the exception.
    int id;
    // Breaking out of this labeled block is the only way to reach the throw, which names the id
    // last stored in id.
    missingId: {
      id = R.id.appointment_time_cl;
      LinearLayout appointmentTimeCl = ViewBindings.findChildViewById(rootView, id);
      if (appointmentTimeCl == null) {
        break missingId;
      }

      id = R.id.booking_recyclerView;
      ScrollView bookingRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (bookingRecyclerView == null) {
        break missingId;
      }

      id = R.id.item_container;
      LinearLayout itemContainer = ViewBindings.findChildViewById(rootView, id);
      if (itemContainer == null) {
        break missingId;
      }

      id = R.id.submit_booking;
      Button submitBooking = ViewBindings.findChildViewById(rootView, id);
      if (submitBooking == null) {
        break missingId;
      }

      // For example, if tv_appointment_time and tv_user_phone are both absent, the break happens
      // here and tv_user_phone is never looked up.
      id = R.id.tv_appointment_time;
      TextView tvAppointmentTime = ViewBindings.findChildViewById(rootView, id);
      if (tvAppointmentTime == null) {
        break missingId;
      }

      id = R.id.tv_user_name;
      EditText tvUserName = ViewBindings.findChildViewById(rootView, id);
      if (tvUserName == null) {
        break missingId;
      }

      id = R.id.tv_user_phone;
      EditText tvUserPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvUserPhone == null) {
        break missingId;
      }

      // Reached only when all seven views were found; a root that is not a ConstraintLayout throws
      // ClassCastException here.
      return new CustomFragmentBookingBinding((ConstraintLayout) rootView, appointmentTimeCl,
          bookingRecyclerView, itemContainer, submitBooking, tvAppointmentTime, tvUserName,
          tvUserPhone);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

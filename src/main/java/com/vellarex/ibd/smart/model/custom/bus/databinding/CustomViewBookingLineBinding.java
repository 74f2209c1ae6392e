/*
 * Inflates or wraps the booking line layout and keeps seven typed child references: two plain
 * views, a RecyclerView, the buy-ticket button and three text views. Every path to an instance
 * passes through bind, which resolves the children one at a time in a fixed order and stops at the
 * first absent one. The private constructor is therefore only called with a complete set, and
 * nothing here fills or listens to the views.
 */
package com.vellarex.ibd.smart.model.custom.bus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.vellarex.ibd.smart.model.custom.bus.R;

public final class CustomViewBookingLineBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed only as View, so any widget with this id satisfies the lookup; the same holds for
   * bottomDrlin.
   */
  @NonNull
  public final View bglin;

  @NonNull
  public final RecyclerView bookingAlertRv;

  @NonNull
  public final View bottomDrlin;

  @NonNull
  public final Button btnBuyTicket;

  @NonNull
  public final TextView tvGuige;

  @NonNull
  public final TextView tvPriceNum;

  @NonNull
  public final TextView tvPriceOld;

  private CustomViewBookingLineBinding(@NonNull ConstraintLayout rootView, @NonNull View bglin,
      @NonNull RecyclerView bookingAlertRv, @NonNull View bottomDrlin,
      @NonNull Button btnBuyTicket, @NonNull TextView tvGuige, @NonNull TextView tvPriceNum,
      @NonNull TextView tvPriceOld) {
    this.rootView = rootView;
    this.bglin = bglin;
    this.bookingAlertRv = bookingAlertRv;
    this.bottomDrlin = bottomDrlin;
    this.btnBuyTicket = btnBuyTicket;
    this.tvGuige = tvGuige;
    this.tvPriceNum = tvPriceNum;
    this.tvPriceOld = tvPriceOld;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomViewBookingLineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomViewBookingLineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches directly. With attachToParent true the root is added to parent
    // afterwards, which requires parent to be non-null.
    View root = inflater.inflate(R.layout.custom_view_booking_line, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomViewBookingLineBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    missingId: {
      id = R.id.bglin;
      // Because bglin is checked first, a layout missing every child reports bglin. A layout
      // missing only tv_price_old gets through six successful lookups before failing.
      View bglin = ViewBindings.findChildViewById(rootView, id);
      if (bglin == null) {
        break missingId;
      }

      id = R.id.booking_alert_rv;
      RecyclerView bookingAlertRv = ViewBindings.findChildViewById(rootView, id);
      if (bookingAlertRv == null) {
        break missingId;
      }

      id = R.id.bottom_drlin;
      View bottomDrlin = ViewBindings.findChildViewById(rootView, id);
      if (bottomDrlin == null) {
        break missingId;
      }

      id = R.id.btn_buy_ticket;
      Button btnBuyTicket = ViewBindings.findChildViewById(rootView, id);
      if (btnBuyTicket == null) {
        break missingId;
      }

      id = R.id.tv_guige;
      TextView tvGuige = ViewBindings.findChildViewById(rootView, id);
      if (tvGuige == null) {
        break missingId;
      }

      id = R.id.tv_price_num;
      TextView tvPriceNum = ViewBindings.findChildViewById(rootView, id);
      if (tvPriceNum == null) {
        break missingId;
      }

      id = R.id.tv_price_old;
      TextView tvPriceOld = ViewBindings.findChildViewById(rootView, id);
      if (tvPriceOld == null) {
        break missingId;
      }

      // The root cast to ConstraintLayout throws ClassCastException if the layout root is another
      // type, even when all seven children were found.
      return new CustomViewBookingLineBinding((ConstraintLayout) rootView, bglin, bookingAlertRv,
          bottomDrlin, btnBuyTicket, tvGuige, tvPriceNum, tvPriceOld);
    }
    // getResourceName turns the saved id back into its resource name for the message. The
    // exception type is NullPointerException even though the cause is a missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

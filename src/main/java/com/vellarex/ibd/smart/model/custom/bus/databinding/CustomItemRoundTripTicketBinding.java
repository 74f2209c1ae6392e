/*
 * Binds a LinearLayout-rooted layout with five TextViews (tvShift, tvTicketNum, tv1,
 * tvOriginalPrice, tvPrice) and a Button btn. inflate creates the views and passes the root to
 * bind. bind resolves all six children in a fixed order and builds the binding only if every one
 * is present.
 */
package com.vellarex.ibd.smart.model.custom.bus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.vellarex.ibd.smart.model.custom.bus.R;

/**
 * View binding for custom_item_round_trip_ticket.xml: the root and each view with an id.
 */
public final class CustomItemRoundTripTicketBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvShift;

  @NonNull
  public final TextView tvTicketNum;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tvOriginalPrice;

  @NonNull
  public final TextView tvPrice;

  /**
   * Declared as Button, so a MaterialButton or other Button subclass also satisfies the lookup.
   */
  @NonNull
  public final Button btn;

  private CustomItemRoundTripTicketBinding(@NonNull LinearLayout rootView, @NonNull TextView tvShift, @NonNull TextView tvTicketNum, @NonNull TextView tv1, @NonNull TextView tvOriginalPrice, @NonNull TextView tvPrice, @NonNull Button btn) {
    this.rootView = rootView;
    this.tvShift = tvShift;
    this.tvTicketNum = tvTicketNum;
    this.tv1 = tv1;
    this.tvOriginalPrice = tvOriginalPrice;
    this.tvPrice = tvPrice;
    this.btn = btn;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomItemRoundTripTicketBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach: the returned root is detached and has no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomItemRoundTripTicketBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater derive layout params while attach stays false. The addView
    // below then needs a non-null parent.
    View root = inflater.inflate(R.layout.custom_item_round_trip_ticket, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomItemRoundTripTicketBinding bind(@NonNull View rootView) {
    int id;
    // Each step records its id before searching, so a break leaves id at the first missing view.
    // If tv_ticket_num and btn are both absent, tv_ticket_num is reported and btn is never
    // searched.
    missingId: {
      id = R.id.tv_shift;
      TextView tvShift = ViewBindings.findChildViewById(rootView, id);
      if (tvShift == null) {
        break missingId;
      }

      id = R.id.tv_ticket_num;
      TextView tvTicketNum = ViewBindings.findChildViewById(rootView, id);
      if (tvTicketNum == null) {
        break missingId;
      }

      id = R.id.tv1;
      TextView tv1 = ViewBindings.findChildViewById(rootView, id);
      if (tv1 == null) {
        break missingId;
      }

      id = R.id.tv_original_price;
      TextView tvOriginalPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvOriginalPrice == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.btn;
      Button btn = ViewBindings.findChildViewById(rootView, id);
      if (btn == null) {
        break missingId;
      }

      // All six children were found; the remaining requirement is a LinearLayout root element,
      // otherwise this cast throws ClassCastException.
      return new CustomItemRoundTripTicketBinding((LinearLayout) rootView, tvShift, tvTicketNum, tv1, tvOriginalPrice, tvPrice, btn);
    }
    // getResourceName produces a string like package:id/tv_price for the recorded id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Connects the custom_view_real_bus_ticket layout to typed references: a FrameLayout root and five
 * TextViews. Both inflate overloads build the view tree and then hand it to bind. bind finds each
 * child by ID and returns a holder whose fields are all final. bind can also be called on its own
 * for a tree that was inflated elsewhere.
 */
package com.vellarex.ibd.smart.model.custom.bus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.vellarex.ibd.smart.model.custom.bus.R;

/**
 * The constructor is private, so instances come only from the static factories, and every field is
 * set from a completed lookup.
 */
public final class CustomViewRealBusTicketBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView tvBusInfo;

  @NonNull
  public final TextView tvBuy;

  @NonNull
  public final TextView tvCarNumber;

  @NonNull
  public final TextView tvHint;

  @NonNull
  public final TextView tvStationName;

  private CustomViewRealBusTicketBinding(@NonNull FrameLayout rootView, @NonNull TextView tvBusInfo,
      @NonNull TextView tvBuy, @NonNull TextView tvCarNumber, @NonNull TextView tvHint,
      @NonNull TextView tvStationName) {
    this.rootView = rootView;
    this.tvBusInfo = tvBusInfo;
    this.tvBuy = tvBuy;
    this.tvCarNumber = tvCarNumber;
    this.tvHint = tvHint;
    this.tvStationName = tvStationName;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomViewRealBusTicketBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomViewRealBusTicketBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attachToRoot false, so the root gets layout params suited to the
    // parent but is not yet added. Adding it happens just below and only on request, so
    // attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.custom_view_real_bus_ticket, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomViewRealBusTicketBinding bind(@NonNull View rootView) {
    // Looks up each required child in order; the first missing ID is reported.
    int id;
    // break missingId jumps past the return to the error path below, and id still holds the ID
    // being looked up at that moment. The labeled block lets one throw site serve all five checks.
    missingId: {
      id = R.id.tv_bus_info;
      TextView tvBusInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvBusInfo == null) {
        break missingId;
      }

      id = R.id.tv_buy;
      TextView tvBuy = ViewBindings.findChildViewById(rootView, id);
      if (tvBuy == null) {
        break missingId;
      }

      id = R.id.tv_car_number;
      TextView tvCarNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvCarNumber == null) {
        break missingId;
      }

      id = R.id.tv_hint;
      TextView tvHint = ViewBindings.findChildViewById(rootView, id);
      if (tvHint == null) {
        break missingId;
      }

      id = R.id.tv_station_name;
      TextView tvStationName = ViewBindings.findChildViewById(rootView, id);
      if (tvStationName == null) {
        break missingId;
      }

      // This cast needs the layout root to be a FrameLayout; any other root type throws
      // ClassCastException.
      return new CustomViewRealBusTicketBinding((FrameLayout) rootView, tvBusInfo, tvBuy,
          tvCarNumber, tvHint, tvStationName);
    }
    // Example: if tv_buy is absent, the second check breaks out and the message ends with
    // id/tv_buy, taken from the package:type/entry resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds layout custom_item_route_plan_details_station: one TextView and two plain views named line
 * and suit under a RelativeLayout root. inflate produces the tree, and bind checks that all three
 * ids are present before building the instance. Otherwise bind throws, naming the first missing
 * id.
 */
package com.vellarex.ibd.smart.model.custom.bus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.vellarex.ibd.smart.model.custom.bus.R;

public final class CustomItemRoutePlanDetailsStationBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView itemRoutePlanDetailsBusStationTv;

  /**
   * line and suit are held as plain View, so any view class under these ids is accepted, and
   * callers get only View methods.
   */
  @NonNull
  public final View line;

  @NonNull
  public final View suit;

  private CustomItemRoutePlanDetailsStationBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView itemRoutePlanDetailsBusStationTv, @NonNull View line, @NonNull View suit) {
    this.rootView = rootView;
    this.itemRoutePlanDetailsBusStationTv = itemRoutePlanDetailsBusStationTv;
    this.line = line;
    this.suit = suit;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomItemRoutePlanDetailsStationBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomItemRoutePlanDetailsStationBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false gives the root parent-based layout params without
    // attaching it. Attaching, if asked, happens just below.
    View root = inflater.inflate(R.layout.custom_item_route_plan_details_station, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomItemRoutePlanDetailsStationBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id for the error message.
    int id;
    // Because id is set before each lookup, the break leaves the id that failed. For example, a
    // missing suit still means the station text and line were found.
    missingId: {
      id = R.id.item_route_plan_details_bus_station_tv;
      TextView itemRoutePlanDetailsBusStationTv = ViewBindings.findChildViewById(rootView, id);
      if (itemRoutePlanDetailsBusStationTv == null) {
        break missingId;
      }

      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.suit;
      View suit = ViewBindings.findChildViewById(rootView, id);
      if (suit == null) {
        break missingId;
      }

      // Reached only after all three views were found. The cast requires a RelativeLayout root.
      return new CustomItemRoutePlanDetailsStationBinding((RelativeLayout) rootView,
          itemRoutePlanDetailsBusStationTv, line, suit);
    }
    // The id is turned into its package:type/entry name, so the exception names the view rather
    // than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

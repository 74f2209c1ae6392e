/*
 * Binds a bus info row: a ConstraintLayout root holding text views for plate, diff info, station
 * name and station status. Both inflate overloads load the layout and pass its root to bind. bind
 * looks up each child once in a fixed order and either returns a binding with all four set or
 * throws, naming the first absent id.
 */
package com.vellarex.ibd.smart.model.custom.bus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.vellarex.ibd.smart.model.custom.bus.R;

public final class ItemLineBusInfoViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvBusPlate;

  @NonNull
  public final TextView tvDiffInfo;

  @NonNull
  public final TextView tvStationName;

  @NonNull
  public final TextView tvStationStatus;

  private ItemLineBusInfoViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvBusPlate, @NonNull TextView tvDiffInfo,
      @NonNull TextView tvStationName, @NonNull TextView tvStationStatus) {
    this.rootView = rootView;
    this.tvBusPlate = tvBusPlate;
    this.tvDiffInfo = tvDiffInfo;
    this.tvStationName = tvStationName;
    this.tvStationStatus = tvStationStatus;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLineBusInfoViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLineBusInfoViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Handing parent to the inflater sets the root's layout params, while false keeps the return
    // value as the inflated root. Attaching is done below and needs a non-null parent.
    View root = inflater.inflate(R.layout.item_line_bus_info_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLineBusInfoViewBinding bind(@NonNull View rootView) {
    // The id being looked up is kept so a missing view can be reported by name.
    int id;
    missingId: {
      // Lookups go plate, diff info, station name, status. For instance, with tv_station_name
      // absent, id stays R.id.tv_station_name and status is never checked.
      id = R.id.tv_bus_plate;
      TextView tvBusPlate = ViewBindings.findChildViewById(rootView, id);
      if (tvBusPlate == null) {
        break missingId;
      }

      id = R.id.tv_diff_info;
      TextView tvDiffInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvDiffInfo == null) {
        break missingId;
      }

      id = R.id.tv_station_name;
      TextView tvStationName = ViewBindings.findChildViewById(rootView, id);
      if (tvStationName == null) {
        break missingId;
      }

      id = R.id.tv_station_status;
      TextView tvStationStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStationStatus == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the root is not a ConstraintLayout.
      return new ItemLineBusInfoViewBinding((ConstraintLayout) rootView, tvBusPlate, tvDiffInfo,
          tvStationName, tvStationStatus);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // getResourceName turns the failing id into its full package:type/entry name for the message.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the custom_view_real_bus_station_line layout, giving typed access to its ConstraintLayout
 * root and eight children: two MaterialButtons, the centerFlag View, a RecyclerView and four
 * TextViews. inflate builds the tree and passes its root to bind. bind looks up each child by ID
 * in a fixed order and builds the binding through the private constructor, or throws naming the
 * first ID it did not find. All references are final, so one binding serves one inflated tree.
 */
package com.vellarex.ibd.smart.model.custom.bus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.vellarex.ibd.smart.model.custom.bus.R;
import com.google.android.material.button.MaterialButton;

public final class CustomViewRealBusStationLineBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton btnSwitchStation;

  @NonNull
  public final MaterialButton btnTagStation;

  /**
   * centerFlag is typed only as View, so any widget class with the center_flag ID satisfies the
   * lookup.
   */
  @NonNull
  public final View centerFlag;

  /**
   * This field uses R.id.recyclerView, the same ID as the hot spot binding. Because each lookup
   * searches only inside its own root, the two layouts do not interfere.
   */
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView stationName;

  @NonNull
  public final TextView tvDistance;

  @NonNull
  public final TextView tvSameStation;

  @NonNull
  public final TextView tvSearchDestination;

  private CustomViewRealBusStationLineBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton btnSwitchStation, @NonNull MaterialButton btnTagStation,
      @NonNull View centerFlag, @NonNull RecyclerView recyclerView, @NonNull TextView stationName,
      @NonNull TextView tvDistance, @NonNull TextView tvSameStation,
      @NonNull TextView tvSearchDestination) {
    this.rootView = rootView;
    this.btnSwitchStation = btnSwitchStation;
    this.btnTagStation = btnTagStation;
    this.centerFlag = centerFlag;
    this.recyclerView = recyclerView;
    this.stationName = stationName;
    this.tvDistance = tvDistance;
    this.tvSameStation = tvSameStation;
    this.tvSearchDestination = tvSearchDestination;
  }

  /**
   * Returns the ConstraintLayout that was passed to bind. The caller adds this view to a hierarchy
   * when inflate was used without attaching.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomViewRealBusStationLineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent true with a null parent throws NullPointerException at addView. With
   * attachToParent false, parent only influences the root's layout params.
   */
  @NonNull
  public static CustomViewRealBusStationLineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is deferred so that root is this layout's ConstraintLayout, not the parent that an
    // attaching inflate would return.
    View root = inflater.inflate(R.layout.custom_view_real_bus_station_line, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomViewRealBusStationLineBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so that a missing view can be reported by name.
    int id;
    // Lookups stop at the first miss. For example, if btn_switch_station, btn_tag_station and
    // center_flag are found but recyclerView is not, id holds R.id.recyclerView and the remaining
    // four lookups are skipped.
    missingId: {
      id = R.id.btn_switch_station;
      // The view must be a MaterialButton. A different class under this ID throws
      // ClassCastException instead of producing the missing-view message.
      MaterialButton btnSwitchStation = ViewBindings.findChildViewById(rootView, id);
      if (btnSwitchStation == null) {
        break missingId;
      }

      id = R.id.btn_tag_station;
      MaterialButton btnTagStation = ViewBindings.findChildViewById(rootView, id);
      if (btnTagStation == null) {
        break missingId;
      }

      id = R.id.center_flag;
      View centerFlag = ViewBindings.findChildViewById(rootView, id);
      if (centerFlag == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.stationName;
      TextView stationName = ViewBindings.findChildViewById(rootView, id);
      if (stationName == null) {
        break missingId;
      }

      id = R.id.tv_distance;
      TextView tvDistance = ViewBindings.findChildViewById(rootView, id);
      if (tvDistance == null) {
        break missingId;
      }

      id = R.id.tv_same_station;
      TextView tvSameStation = ViewBindings.findChildViewById(rootView, id);
      if (tvSameStation == null) {
        break missingId;
      }

      // This is the last required child. Passing it is the only way to reach the constructor call
      // below.
      id = R.id.tv_search_destination;
      TextView tvSearchDestination = ViewBindings.findChildViewById(rootView, id);
      if (tvSearchDestination == null) {
        break missingId;
      }

      // The cast requires the root to be a ConstraintLayout and throws ClassCastException
      // otherwise.
      return new CustomViewRealBusStationLineBinding((ConstraintLayout) rootView, btnSwitchStation,
          btnTagStation, centerFlag, recyclerView, stationName, tvDistance, tvSameStation,
          tvSearchDestination);
    }
    // Builds a readable "package:id/name" form of the missing ID for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

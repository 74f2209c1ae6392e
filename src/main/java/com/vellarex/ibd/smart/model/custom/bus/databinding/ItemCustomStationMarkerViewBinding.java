/*
 * Binds a map marker item: a LinearLayout root holding a marker image, a nested LinearLayout, and
 * three text views for name, station name and title. The inflate methods load the layout and call
 * bind, which resolves the five children in a fixed order and builds the binding only when all are
 * present. llTitleName is a LinearLayout found below the root, distinct from the root.
 */
package com.vellarex.ibd.smart.model.custom.bus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.vellarex.ibd.smart.model.custom.bus.R;

public final class ItemCustomStationMarkerViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivMarker;

  @NonNull
  public final LinearLayout llTitleName;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView stationNameTv;

  @NonNull
  public final TextView title;

  private ItemCustomStationMarkerViewBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivMarker, @NonNull LinearLayout llTitleName, @NonNull TextView name,
      @NonNull TextView stationNameTv, @NonNull TextView title) {
    this.rootView = rootView;
    this.ivMarker = ivMarker;
    this.llTitleName = llTitleName;
    this.name = name;
    this.stationNameTv = stationNameTv;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCustomStationMarkerViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCustomStationMarkerViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent lends layout params without attaching. attachToParent true adds the root
    // afterwards and needs a non-null parent.
    View root = inflater.inflate(R.layout.item_custom_station_marker_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCustomStationMarkerViewBinding bind(@NonNull View rootView) {
    // The id being looked up is kept so a missing view can be reported by name.
    int id;
    missingId: {
      // Checks run in the order iv_marker, ll_title_name, name, station_name_tv, title. The first
      // miss ends the block, so a layout lacking both name and title reports name.
      id = R.id.iv_marker;
      ImageView ivMarker = ViewBindings.findChildViewById(rootView, id);
      if (ivMarker == null) {
        break missingId;
      }

      id = R.id.ll_title_name;
      // The result is assigned to a LinearLayout, so a different view type under this id fails
      // with ClassCastException at this assignment rather than at the null check.
      LinearLayout llTitleName = ViewBindings.findChildViewById(rootView, id);
      if (llTitleName == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.station_name_tv;
      TextView stationNameTv = ViewBindings.findChildViewById(rootView, id);
      if (stationNameTv == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the layout root is not a LinearLayout.
      return new ItemCustomStationMarkerViewBinding((LinearLayout) rootView, ivMarker, llTitleName,
          name, stationNameTv, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message carries the full resource name, in package:type/entry form, of the id that
    // failed.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

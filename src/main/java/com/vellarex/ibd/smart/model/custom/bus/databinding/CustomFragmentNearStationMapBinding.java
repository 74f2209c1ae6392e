/*
 * Wraps the custom_fragment_near_station_map layout in an object holding seven checked child views
 * under a ConstraintLayout root, among them an AMap MapView and a FloatingActionButton. Callers
 * obtain it through inflate, which creates the view tree, or through bind, for a tree created
 * elsewhere. Both paths reach the private constructor only after every lookup has returned a view.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.amap.api.maps.MapView;
import com.vellarex.ibd.smart.model.custom.bus.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

/**
 * Fields are final and set once; the class adds no behaviour beyond exposing them.
 */
public final class CustomFragmentNearStationMapBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FloatingActionButton actionBtn;

  @NonNull
  public final MaterialButton btn;

  @NonNull
  public final LinearLayout llBottomMenu;

  /**
   * Shares the id name mapView with the map dialog layout; each binding searches only below its
   * own root, so the two do not interfere.
   */
  @NonNull
  public final MapView mapView;

  @NonNull
  public final ImageView marker;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvMarkerTitle;

  private CustomFragmentNearStationMapBinding(@NonNull ConstraintLayout rootView,
      @NonNull FloatingActionButton actionBtn, @NonNull MaterialButton btn,
      @NonNull LinearLayout llBottomMenu, @NonNull MapView mapView, @NonNull ImageView marker,
      @NonNull TextView tvAddress, @NonNull TextView tvMarkerTitle) {
    this.rootView = rootView;
    this.actionBtn = actionBtn;
    this.btn = btn;
    this.llBottomMenu = llBottomMenu;
    this.mapView = mapView;
    this.marker = marker;
    this.tvAddress = tvAddress;
    this.tvMarkerTitle = tvMarkerTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomFragmentNearStationMapBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing a parent without attaching lets the inflater build the root's layout params from it;
   * attaching requires a non-null parent.
   */
  @NonNull
  public static CustomFragmentNearStationMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.custom_fragment_near_station_map, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks actionBtn through tvMarkerTitle in order. The first null breaks out with id still set
   * to that view's id; for example, a missing marker leaves id at R.id.marker.
   */
  @NonNull
  public static CustomFragmentNearStationMapBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.actionBtn;
      FloatingActionButton actionBtn = ViewBindings.findChildViewById(rootView, id);
      if (actionBtn == null) {
        break missingId;
      }

      id = R.id.btn;
      MaterialButton btn = ViewBindings.findChildViewById(rootView, id);
      if (btn == null) {
        break missingId;
      }

      id = R.id.ll_bottom_menu;
      LinearLayout llBottomMenu = ViewBindings.findChildViewById(rootView, id);
      if (llBottomMenu == null) {
        break missingId;
      }

      id = R.id.mapView;
      MapView mapView = ViewBindings.findChildViewById(rootView, id);
      if (mapView == null) {
        break missingId;
      }

      id = R.id.marker;
      ImageView marker = ViewBindings.findChildViewById(rootView, id);
      if (marker == null) {
        break missingId;
      }

      id = R.id.tvAddress;
      TextView tvAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tvMarkerTitle;
      TextView tvMarkerTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvMarkerTitle == null) {
        break missingId;
      }

      // All seven children are non-null here; the root cast to ConstraintLayout can still throw if
      // the layout root is of another type.
      return new CustomFragmentNearStationMapBinding((ConstraintLayout) rootView, actionBtn, btn,
          llBottomMenu, mapView, marker, tvAddress, tvMarkerTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Callers see a NullPointerException, not a resource exception, when the layout lacks one of
    // these ids.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

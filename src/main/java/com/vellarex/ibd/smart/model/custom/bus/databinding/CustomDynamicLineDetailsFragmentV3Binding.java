/*
 * Binds the views of the custom_dynamic_line_details_fragment_v3 layout to typed final fields, so
 * callers can reach them without repeated findViewById calls. Callers either call inflate, which
 * inflates the layout and passes its root to bind, or call bind directly on a root that is already
 * inflated. bind looks up each required child id in a fixed order. If one is missing, it throws
 * NullPointerException naming the first missing id, so a binding it returns has every field set.
 */
package com.vellarex.ibd.smart.model.custom.bus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.vellarex.ibd.smart.model.custom.bus.R;
import com.google.android.material.button.MaterialButton;

public final class CustomDynamicLineDetailsFragmentV3Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton btnOperatingArea;

  @NonNull
  public final FrameLayout container;

  @NonNull
  public final TextView edDownBusStation;

  @NonNull
  public final TextView edUpBusStation;

  /**
   * This is not a child lookup: bind stores the root view itself here, so this field and getRoot()
   * return the same ConstraintLayout.
   */
  @NonNull
  public final ConstraintLayout lineDetailsParent;

  @NonNull
  public final LinearLayout llInfo;

  @NonNull
  public final TextView tvAreaName;

  @NonNull
  public final TextView tvDepartureTime;

  /**
   * The id is tv_orientation but the field is typed ImageView. The view under that id must be an
   * ImageView, or the generic lookup in bind throws ClassCastException when it assigns the result.
   */
  @NonNull
  public final ImageView tvOrientation;

  @NonNull
  public final TextView tvTitle;

  private CustomDynamicLineDetailsFragmentV3Binding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton btnOperatingArea, @NonNull FrameLayout container,
      @NonNull TextView edDownBusStation, @NonNull TextView edUpBusStation,
      @NonNull ConstraintLayout lineDetailsParent, @NonNull LinearLayout llInfo,
      @NonNull TextView tvAreaName, @NonNull TextView tvDepartureTime,
      @NonNull ImageView tvOrientation, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnOperatingArea = btnOperatingArea;
    this.container = container;
    this.edDownBusStation = edDownBusStation;
    this.edUpBusStation = edUpBusStation;
    this.lineDetailsParent = lineDetailsParent;
    this.llInfo = llInfo;
    this.tvAreaName = tvAreaName;
    this.tvDepartureTime = tvDepartureTime;
    this.tvOrientation = tvOrientation;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomDynamicLineDetailsFragmentV3Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomDynamicLineDetailsFragmentV3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false even when the caller wants attaching, because LayoutInflater would
    // then return parent instead of the inflated root, and bind needs the root. parent still
    // supplies the LayoutParams. When attachToParent is true, parent must be non-null or addView
    // throws NullPointerException.
    View root = inflater.inflate(R.layout.custom_dynamic_line_details_fragment_v3, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomDynamicLineDetailsFragmentV3Binding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, reported if that view is missing.
    int id;
    // Each failed lookup breaks out of this block with id still holding the id it was looking for,
    // and reaching the return means every view was found. The checks run in field order, so if
    // both ed_up_bus_station and tv_title are missing, only ed_up_bus_station is reported.
    missingId: {
      id = R.id.btn_operating_area;
      MaterialButton btnOperatingArea = ViewBindings.findChildViewById(rootView, id);
      if (btnOperatingArea == null) {
        break missingId;
      }

      id = R.id.container;
      FrameLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.ed_down_bus_station;
      TextView edDownBusStation = ViewBindings.findChildViewById(rootView, id);
      if (edDownBusStation == null) {
        break missingId;
      }

      id = R.id.ed_up_bus_station;
      TextView edUpBusStation = ViewBindings.findChildViewById(rootView, id);
      if (edUpBusStation == null) {
        break missingId;
      }

      // Casting the root means any root that is not a ConstraintLayout throws ClassCastException
      // here, before the remaining lookups run.
      ConstraintLayout lineDetailsParent = (ConstraintLayout) rootView;

      id = R.id.ll_info;
      LinearLayout llInfo = ViewBindings.findChildViewById(rootView, id);
      if (llInfo == null) {
        break missingId;
      }

      id = R.id.tv_area_name;
      TextView tvAreaName = ViewBindings.findChildViewById(rootView, id);
      if (tvAreaName == null) {
        break missingId;
      }

      id = R.id.tv_departure_time;
      TextView tvDepartureTime = ViewBindings.findChildViewById(rootView, id);
      if (tvDepartureTime == null) {
        break missingId;
      }

      id = R.id.tv_orientation;
      ImageView tvOrientation = ViewBindings.findChildViewById(rootView, id);
      if (tvOrientation == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new CustomDynamicLineDetailsFragmentV3Binding((ConstraintLayout) rootView,
          btnOperatingArea, container, edDownBusStation, edUpBusStation, lineDetailsParent, llInfo,
          tvAreaName, tvDepartureTime, tvOrientation, tvTitle);
    }
    // getResourceName gives the full name in package:id/entry form, for example ending in
    // id/tv_title, so the message shows the layout id rather than a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the custom_view_virtual_station layout, whose root is a HorizontalScrollView, to two
 * children: the FrameLayout flBus and the LinearLayout flStation. inflate creates the tree and
 * delegates to bind. bind finds both children by ID and then stores the root a second time as
 * horizontalScrollView. getRoot and horizontalScrollView therefore return the same scroll view
 * instance.
 */
package com.vellarex.ibd.smart.model.custom.bus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.vellarex.ibd.smart.model.custom.bus.R;

public final class CustomViewVirtualStationBinding implements ViewBinding {
  @NonNull
  private final HorizontalScrollView rootView;

  @NonNull
  public final FrameLayout flBus;

  @NonNull
  public final LinearLayout flStation;

  /**
   * This field is the same object as rootView; it is exposed here as a public field as well as
   * through getRoot.
   */
  @NonNull
  public final HorizontalScrollView horizontalScrollView;

  private CustomViewVirtualStationBinding(@NonNull HorizontalScrollView rootView,
      @NonNull FrameLayout flBus, @NonNull LinearLayout flStation,
      @NonNull HorizontalScrollView horizontalScrollView) {
    this.rootView = rootView;
    this.flBus = flBus;
    this.flStation = flStation;
    this.horizontalScrollView = horizontalScrollView;
  }

  @Override
  @NonNull
  public HorizontalScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomViewVirtualStationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomViewVirtualStationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only informs layout params. The explicit addView needs a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.custom_view_virtual_station, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomViewVirtualStationBinding bind(@NonNull View rootView) {
    // Looks up each required child in order; the first missing ID is reported.
    int id;
    // A failed lookup breaks out to the throw with id set to the ID that was not found.
    missingId: {
      id = R.id.fl_bus;
      FrameLayout flBus = ViewBindings.findChildViewById(rootView, id);
      if (flBus == null) {
        break missingId;
      }

      id = R.id.fl_station;
      // flStation is declared as LinearLayout, so the view under fl_station must be one, or the
      // assignment throws ClassCastException.
      LinearLayout flStation = ViewBindings.findChildViewById(rootView, id);
      if (flStation == null) {
        break missingId;
      }

      // The root is cast directly rather than looked up by ID. A root of another type throws
      // ClassCastException here.
      HorizontalScrollView horizontalScrollView = (HorizontalScrollView) rootView;

      return new CustomViewVirtualStationBinding((HorizontalScrollView) rootView, flBus, flStation,
          horizontalScrollView);
    }
    // Example: if fl_bus is present but fl_station is not, the message ends with id/fl_station.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

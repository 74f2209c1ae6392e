/*
 * Binds the custom_view_station_line layout to its ConstraintLayout root and three children: the
 * TextView tvStationName and the plain Views vLine and viewCurrentStation. inflate creates the
 * tree and passes it to bind. bind looks up each child by ID beneath the given root and builds the
 * holder. A missing child ends in a NullPointerException carrying that child's resource name.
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

public final class CustomViewStationLineBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvStationName;

  @NonNull
  public final View vLine;

  @NonNull
  public final View viewCurrentStation;

  private CustomViewStationLineBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvStationName, @NonNull View vLine, @NonNull View viewCurrentStation) {
    this.rootView = rootView;
    this.tvStationName = tvStationName;
    this.vLine = vLine;
    this.viewCurrentStation = viewCurrentStation;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomViewStationLineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomViewStationLineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only. Attaching is done explicitly below, and it needs a
    // non-null parent when requested.
    View root = inflater.inflate(R.layout.custom_view_station_line, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomViewStationLineBinding bind(@NonNull View rootView) {
    // Looks up each required child in order; the first missing ID is reported.
    int id;
    // A null lookup breaks out past the return. id then still names the child that was absent.
    missingId: {
      id = R.id.tv_station_name;
      TextView tvStationName = ViewBindings.findChildViewById(rootView, id);
      if (tvStationName == null) {
        break missingId;
      }

      id = R.id.v_line;
      // vLine and viewCurrentStation are typed as View, so any widget type under these IDs is
      // accepted.
      View vLine = ViewBindings.findChildViewById(rootView, id);
      if (vLine == null) {
        break missingId;
      }

      id = R.id.view_current_station;
      View viewCurrentStation = ViewBindings.findChildViewById(rootView, id);
      if (viewCurrentStation == null) {
        break missingId;
      }

      // This cast throws ClassCastException unless the layout root is a ConstraintLayout.
      return new CustomViewStationLineBinding((ConstraintLayout) rootView, tvStationName, vLine,
          viewCurrentStation);
    }
    // Example: if v_line is absent, the second check breaks out, viewCurrentStation is never
    // searched, and the message ends with id/v_line.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the custom_view_way_station layout to its ConstraintLayout root, the TextView tvWayStation
 * and two plain Views, view1 and view3. inflate creates the tree and passes it to bind. bind
 * resolves the three children in that order and builds the holder, or throws a
 * NullPointerException naming the first missing ID.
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

public final class CustomViewWayStationBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvWayStation;

  @NonNull
  public final View view1;

  @NonNull
  public final View view3;

  private CustomViewWayStationBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvWayStation, @NonNull View view1, @NonNull View view3) {
    this.rootView = rootView;
    this.tvWayStation = tvWayStation;
    this.view1 = view1;
    this.view3 = view3;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomViewWayStationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomViewWayStationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only. Attaching happens below on request and needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.custom_view_way_station, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomViewWayStationBinding bind(@NonNull View rootView) {
    // Looks up each required child in order; the first missing ID is reported.
    int id;
    // Each null result breaks out past the return, leaving id at the ID that failed.
    missingId: {
      id = R.id.tvWayStation;
      TextView tvWayStation = ViewBindings.findChildViewById(rootView, id);
      if (tvWayStation == null) {
        break missingId;
      }

      id = R.id.view1;
      // view1 and view3 are typed as View, so the lookup accepts any widget under those IDs.
      View view1 = ViewBindings.findChildViewById(rootView, id);
      if (view1 == null) {
        break missingId;
      }

      id = R.id.view3;
      View view3 = ViewBindings.findChildViewById(rootView, id);
      if (view3 == null) {
        break missingId;
      }

      // The layout root must be a ConstraintLayout for this cast to succeed.
      return new CustomViewWayStationBinding((ConstraintLayout) rootView, tvWayStation, view1,
          view3);
    }
    // Example: if only view3 is missing, the first two checks pass and the message ends with
    // id/view3.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

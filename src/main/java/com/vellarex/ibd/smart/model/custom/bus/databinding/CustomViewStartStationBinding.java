/*
 * Binds the custom_view_start_station layout to a ConstraintLayout root and two children: the
 * TextView tvStartStation and a plain View, view1. inflate builds the tree and hands it to bind.
 * bind resolves both children by ID and throws a NullPointerException naming the first one it
 * cannot find. These IDs are camelCase, so each field name equals its ID name.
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

public final class CustomViewStartStationBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvStartStation;

  @NonNull
  public final View view1;

  private CustomViewStartStationBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvStartStation, @NonNull View view1) {
    this.rootView = rootView;
    this.tvStartStation = tvStartStation;
    this.view1 = view1;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomViewStartStationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomViewStartStationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only informs layout params at this point. A non-null parent is required when
    // attachToParent is true, because addView is called on it.
    View root = inflater.inflate(R.layout.custom_view_start_station, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomViewStartStationBinding bind(@NonNull View rootView) {
    // Looks up each required child in order; the first missing ID is reported.
    int id;
    // A failed lookup breaks out of this labeled block and skips the return. Control then reaches
    // the throw with id set to the ID that was not found.
    missingId: {
      id = R.id.tvStartStation;
      TextView tvStartStation = ViewBindings.findChildViewById(rootView, id);
      if (tvStartStation == null) {
        break missingId;
      }

      // view1 is typed as plain View, so any widget with this ID satisfies the lookup.
      id = R.id.view1;
      View view1 = ViewBindings.findChildViewById(rootView, id);
      if (view1 == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws ClassCastException.
      return new CustomViewStartStationBinding((ConstraintLayout) rootView, tvStartStation, view1);
    }
    // If tvStartStation is found but view1 is absent, id holds R.id.view1 and the message ends
    // with id/view1.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the custom_view_travel_station layout to a ConstraintLayout root and four children: the
 * ImageView ivMarker, the LinearLayout llTitleName, and the TextViews name and title. inflate
 * builds the tree and passes it to bind. bind resolves the children in the order ivMarker,
 * llTitleName, name, title, and throws a NullPointerException naming the first one absent. Lookups
 * search the whole tree beneath the root, so name and title are found even when nested inside
 * llTitleName.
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

import com.vellarex.ibd.smart.model.custom.bus.R;

public final class CustomViewTravelStationBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivMarker;

  @NonNull
  public final LinearLayout llTitleName;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView title;

  private CustomViewTravelStationBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivMarker, @NonNull LinearLayout llTitleName, @NonNull TextView name,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.ivMarker = ivMarker;
    this.llTitleName = llTitleName;
    this.name = name;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomViewTravelStationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomViewTravelStationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the parent only shapes layout params. A non-null parent is
    // needed when attachToParent is true.
    View root = inflater.inflate(R.layout.custom_view_travel_station, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomViewTravelStationBinding bind(@NonNull View rootView) {
    // Looks up each required child in order; the first missing ID is reported.
    int id;
    // A null result breaks out past the return. id then names the child that was missing.
    missingId: {
      id = R.id.iv_marker;
      ImageView ivMarker = ViewBindings.findChildViewById(rootView, id);
      if (ivMarker == null) {
        break missingId;
      }

      id = R.id.ll_title_name;
      // The lookup's result type comes from this declaration. A view with this ID that is not a
      // LinearLayout throws ClassCastException.
      LinearLayout llTitleName = ViewBindings.findChildViewById(rootView, id);
      if (llTitleName == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // This cast succeeds only when the layout root is a ConstraintLayout.
      return new CustomViewTravelStationBinding((ConstraintLayout) rootView, ivMarker, llTitleName,
          name, title);
    }
    // Example: with ivMarker and llTitleName found but name absent, the message ends with id/name
    // and title is never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

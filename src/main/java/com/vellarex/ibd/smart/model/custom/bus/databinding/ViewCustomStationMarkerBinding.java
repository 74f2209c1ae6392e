/*
 * Binds view_custom_station_marker, a LinearLayout root holding an ImageView ivStationIcon and a
 * TextView tvStationName. bind looks the two views up in that order and builds the holder only
 * when both exist; otherwise it throws NullPointerException naming the first missing ID.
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

public final class ViewCustomStationMarkerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivStationIcon;

  @NonNull
  public final TextView tvStationName;

  /**
   * Private, so instances come only from bind, which guarantees that both children were found.
   */
  private ViewCustomStationMarkerBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivStationIcon, @NonNull TextView tvStationName) {
    this.rootView = rootView;
    this.ivStationIcon = ivStationIcon;
    this.tvStationName = tvStationName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewCustomStationMarkerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewCustomStationMarkerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent lets the inflater resolve the root's layout params. The inflater is
    // always told not to attach; attaching happens only through the explicit addView when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.view_custom_station_marker, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewCustomStationMarkerBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The icon is checked first, so if both views are missing the message names iv_station_icon,
      // not tv_station_name.
      id = R.id.iv_station_icon;
      ImageView ivStationIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivStationIcon == null) {
        break missingId;
      }

      id = R.id.tv_station_name;
      TextView tvStationName = ViewBindings.findChildViewById(rootView, id);
      if (tvStationName == null) {
        break missingId;
      }

      return new ViewCustomStationMarkerBinding((LinearLayout) rootView, ivStationIcon,
          tvStationName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

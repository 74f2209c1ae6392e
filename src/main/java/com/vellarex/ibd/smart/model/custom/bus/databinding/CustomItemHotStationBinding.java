/*
 * Binds a LinearLayout-rooted layout with an ImageView iv2 and a TextView tvStationName. Both
 * inflate overloads delegate to bind, which fills the fields only if both children are found.
 * Otherwise it throws a NullPointerException naming the first missing id.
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

/**
 * View binding for custom_item_hot_station.xml: the root and each view with an id.
 */
public final class CustomItemHotStationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView iv2;

  @NonNull
  public final TextView tvStationName;

  private CustomItemHotStationBinding(@NonNull LinearLayout rootView, @NonNull ImageView iv2, @NonNull TextView tvStationName) {
    this.rootView = rootView;
    this.iv2 = iv2;
    this.tvStationName = tvStationName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomItemHotStationBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflation; the caller adds getRoot to a container when needed.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomItemHotStationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets parent only for layout params; attaching is done below, and a null parent
    // with attachToParent true throws at addView.
    View root = inflater.inflate(R.layout.custom_item_hot_station, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomItemHotStationBinding bind(@NonNull View rootView) {
    int id;
    // iv2 is searched before tv_station_name, so if both are missing the message names iv2.
    missingId: {
      id = R.id.iv2;
      ImageView iv2 = ViewBindings.findChildViewById(rootView, id);
      if (iv2 == null) {
        break missingId;
      }

      id = R.id.tv_station_name;
      TextView tvStationName = ViewBindings.findChildViewById(rootView, id);
      if (tvStationName == null) {
        break missingId;
      }

      // The root must be a LinearLayout element; any other root throws ClassCastException here.
      return new CustomItemHotStationBinding((LinearLayout) rootView, iv2, tvStationName);
    }
    // getResourceName is called only on failure and turns id into its full package:id/name string.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

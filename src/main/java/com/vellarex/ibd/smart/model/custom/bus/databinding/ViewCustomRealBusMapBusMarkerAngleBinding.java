/*
 * Binds view_custom_real_bus_map_bus_marker_angle, a LinearLayout root holding one required
 * TextView with ID tv_bus_plate. inflate builds the tree, and bind returns the holder or throws
 * NullPointerException naming tv_bus_plate when that view is absent.
 */
package com.vellarex.ibd.smart.model.custom.bus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.vellarex.ibd.smart.model.custom.bus.R;

public final class ViewCustomRealBusMapBusMarkerAngleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvBusPlate;

  private ViewCustomRealBusMapBusMarkerAngleBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvBusPlate) {
    this.rootView = rootView;
    this.tvBusPlate = tvBusPlate;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewCustomRealBusMapBusMarkerAngleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewCustomRealBusMapBusMarkerAngleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params to the inflater. The root is attached by addView
    // below, and only when attachToParent is true, in which case parent must be non-null.
    View root = inflater.inflate(R.layout.view_custom_real_bus_map_bus_marker_angle, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewCustomRealBusMapBusMarkerAngleBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.tv_bus_plate;
      TextView tvBusPlate = ViewBindings.findChildViewById(rootView, id);
      if (tvBusPlate == null) {
        break missingId;
      }

      // The LinearLayout cast comes after the lookup, so a root of another type that still
      // contains tv_bus_plate fails with ClassCastException, not with the missing-ID message.
      return new ViewCustomRealBusMapBusMarkerAngleBinding((LinearLayout) rootView, tvBusPlate);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

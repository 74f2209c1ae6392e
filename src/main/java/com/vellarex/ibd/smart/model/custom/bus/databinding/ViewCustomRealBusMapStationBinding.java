/*
 * Binds view_custom_real_bus_map_station, a LinearLayout root with one required TextView,
 * tv_station_name. Callers get the binding either through inflate, which builds the tree and
 * optionally attaches it, or through bind on a tree they already inflated. Both routes yield the
 * same checked holder.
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

public final class ViewCustomRealBusMapStationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Found by searching beneath the root, not the root itself, so a root that carries
   * tv_station_name as its own ID does not satisfy the lookup.
   */
  @NonNull
  public final TextView tvStationName;

  private ViewCustomRealBusMapStationBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvStationName) {
    this.rootView = rootView;
    this.tvStationName = tvStationName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewCustomRealBusMapStationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewCustomRealBusMapStationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_custom_real_bus_map_station, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewCustomRealBusMapStationBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.tv_station_name;
      TextView tvStationName = ViewBindings.findChildViewById(rootView, id);
      if (tvStationName == null) {
        break missingId;
      }

      return new ViewCustomRealBusMapStationBinding((LinearLayout) rootView, tvStationName);
    }
    // Reached only through the break above, with id still set to R.id.tv_station_name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

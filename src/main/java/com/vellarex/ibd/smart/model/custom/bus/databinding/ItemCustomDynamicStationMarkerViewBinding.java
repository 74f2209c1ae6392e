/*
 * Binds a station marker layout whose root is a LinearLayout and which exposes no child views, so
 * the binding only carries the root. The inflate methods hand the new root to bind, and bind just
 * checks and casts it.
 */
package com.vellarex.ibd.smart.model.custom.bus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.vellarex.ibd.smart.model.custom.bus.R;

public final class ItemCustomDynamicStationMarkerViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private ItemCustomDynamicStationMarkerViewBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCustomDynamicStationMarkerViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCustomDynamicStationMarkerViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only. Attaching, when asked, happens below and needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.item_custom_dynamic_station_marker_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCustomDynamicStationMarkerViewBinding bind(@NonNull View rootView) {
    // A null root is rejected with a NullPointerException whose message is the parameter name,
    // before the cast can run.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ItemCustomDynamicStationMarkerViewBinding((LinearLayout) rootView);
  }
}

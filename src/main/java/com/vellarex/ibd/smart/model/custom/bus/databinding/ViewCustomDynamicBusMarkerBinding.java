/*
 * Wraps a layout whose only bound view is its LinearLayout root, exposing it through getRoot.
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

/**
 * A view Binding class for the layout R.layout.view_custom_dynamic_bus_marker.
 */
public final class ViewCustomDynamicBusMarkerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private ViewCustomDynamicBusMarkerBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewCustomDynamicBusMarkerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewCustomDynamicBusMarkerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attach false the parent lends layout params. The view is added once below when asked,
    // which needs a non-null parent.
    View root = inflater.inflate(R.layout.view_custom_dynamic_bus_marker, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewCustomDynamicBusMarkerBinding bind(@NonNull View rootView) {
    // With no child ids to look up, bind has no missing-id path. The only check is this explicit
    // null test on the argument.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any other type fails this cast with ClassCastException.
    return new ViewCustomDynamicBusMarkerBinding((LinearLayout) rootView);
  }
}

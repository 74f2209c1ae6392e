/*
 * Binds the custom_view_map_plan_bus layout, made of a single ImageView root with no children.
 * Whichever inflate overload is used, the view reaches bind, which checks it for null and casts
 * it, and getRoot then returns it already typed as ImageView.
 */
package com.vellarex.ibd.smart.model.custom.bus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.vellarex.ibd.smart.model.custom.bus.R;

public final class CustomViewMapPlanBusBinding implements ViewBinding {
  @NonNull
  private final ImageView rootView;

  private CustomViewMapPlanBusBinding(@NonNull ImageView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ImageView getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomViewMapPlanBusBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the root gets no layout parameters from the inflater, so the caller has to
    // supply them when adding the view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomViewMapPlanBusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.custom_view_map_plan_bus, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomViewMapPlanBusBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new CustomViewMapPlanBusBinding((ImageView) rootView);
  }
}

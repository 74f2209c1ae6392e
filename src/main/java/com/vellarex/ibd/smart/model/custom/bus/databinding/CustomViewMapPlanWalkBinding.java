/*
 * Holds the custom_view_map_plan_walk layout, one ImageView that is the root and the only view.
 * The inflate overloads hand the new view to bind, which stops a null with a NullPointerException
 * naming rootView and otherwise casts and wraps it.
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

public final class CustomViewMapPlanWalkBinding implements ViewBinding {
  @NonNull
  private final ImageView rootView;

  private CustomViewMapPlanWalkBinding(@NonNull ImageView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ImageView getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomViewMapPlanWalkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomViewMapPlanWalkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater must return this ImageView, not the parent, so attachToRoot is false, and
    // addView attaches it only when asked.
    View root = inflater.inflate(R.layout.custom_view_map_plan_walk, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomViewMapPlanWalkBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new CustomViewMapPlanWalkBinding((ImageView) rootView);
  }
}

/*
 * Provides the custom_view_map_plan_end layout, a single ImageView acting as root, through a
 * holder whose only state is that view. Inflation goes through bind, which performs a null check
 * and a cast but no child lookups.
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

public final class CustomViewMapPlanEndBinding implements ViewBinding {
  @NonNull
  private final ImageView rootView;

  private CustomViewMapPlanEndBinding(@NonNull ImageView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ImageView getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomViewMapPlanEndBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomViewMapPlanEndBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets its layout parameters apply while still
    // returning the ImageView; a true attachToParent then needs parent to be non-null for addView.
    View root = inflater.inflate(R.layout.custom_view_map_plan_end, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomViewMapPlanEndBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new CustomViewMapPlanEndBinding((ImageView) rootView);
  }
}

/*
 * Wraps the custom_view_map_bike_end layout, whose root is itself an ImageView with no child views
 * to find. Both inflate overloads funnel into bind, which only checks for null and casts, so
 * getRoot returns that same ImageView.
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

public final class CustomViewMapBikeEndBinding implements ViewBinding {
  @NonNull
  private final ImageView rootView;

  private CustomViewMapBikeEndBinding(@NonNull ImageView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ImageView getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomViewMapBikeEndBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomViewMapBikeEndBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.custom_view_map_bike_end, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomViewMapBikeEndBinding bind(@NonNull View rootView) {
    // A null view fails here with the message rootView; a non-null root of another view type fails
    // on the cast below with a ClassCastException instead.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new CustomViewMapBikeEndBinding((ImageView) rootView);
  }
}

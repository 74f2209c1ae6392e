/*
 * Holds the custom_view_map_bike_start layout, a lone ImageView that is both the root and the only
 * view exposed. The inflate overloads create it and pass it to bind, which rejects null and casts,
 * so there is no id lookup and nothing can be reported missing.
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

public final class CustomViewMapBikeStartBinding implements ViewBinding {
  @NonNull
  private final ImageView rootView;

  private CustomViewMapBikeStartBinding(@NonNull ImageView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ImageView getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomViewMapBikeStartBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomViewMapBikeStartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflater returns the ImageView itself, which bind needs;
    // attaching is done by addView afterwards.
    View root = inflater.inflate(R.layout.custom_view_map_bike_start, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomViewMapBikeStartBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new CustomViewMapBikeStartBinding((ImageView) rootView);
  }
}

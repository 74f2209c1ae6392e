/*
 * Wraps the custom_view_shift_time layout, whose root is itself a TextView. The binding therefore
 * holds the same object twice, once as the root returned by getRoot and once as tvShiftTime.
 * inflate creates the view and delegates to bind, which only checks for null and casts.
 */
package com.vellarex.ibd.smart.model.custom.bus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.vellarex.ibd.smart.model.custom.bus.R;

public final class CustomViewShiftTimeBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView tvShiftTime;

  private CustomViewShiftTimeBinding(@NonNull TextView rootView, @NonNull TextView tvShiftTime) {
    this.rootView = rootView;
    this.tvShiftTime = tvShiftTime;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomViewShiftTimeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomViewShiftTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params here. The later addView call needs a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.custom_view_shift_time, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomViewShiftTimeBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // No child lookup is needed. A root that is not a TextView throws ClassCastException here.
    TextView tvShiftTime = (TextView) rootView;

    return new CustomViewShiftTimeBinding((TextView) rootView, tvShiftTime);
  }
}

/*
 * Binds the custom_empty_layout layout, whose root FrameLayout is its only bound view. inflate
 * creates the root detached and adds it to a parent on request. bind just casts the root, so it
 * never fails on a missing id.
 */
package com.vellarex.ibd.smart.model.custom.bus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.vellarex.ibd.smart.model.custom.bus.R;

public final class CustomEmptyLayoutBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout layoutEmpty;

  private CustomEmptyLayoutBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout layoutEmpty) {
    this.rootView = rootView;
    this.layoutEmpty = layoutEmpty;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomEmptyLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomEmptyLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.custom_empty_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomEmptyLayoutBinding bind(@NonNull View rootView) {
    // An explicit check is needed here, because no lookup would fail on a null root before the
    // cast. A null root would otherwise reach the constructor unchecked.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // layoutEmpty and getRoot() are the same object. A root that is not a FrameLayout throws
    // ClassCastException here.
    FrameLayout layoutEmpty = (FrameLayout) rootView;

    return new CustomEmptyLayoutBinding((FrameLayout) rootView, layoutEmpty);
  }
}

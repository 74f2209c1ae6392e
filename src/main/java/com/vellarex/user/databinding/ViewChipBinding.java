/*
 * Binds a layout made of one Chip and exposes it twice: as the root and as chipInGroup1.
 */
package com.vellarex.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.vellarex.user.R;
import com.google.android.material.chip.Chip;

public final class ViewChipBinding implements ViewBinding {
  @NonNull
  private final Chip rootView;

  /**
   * Same object as getRoot(); bind assigns it from the root cast, not from a lookup.
   */
  @NonNull
  public final Chip chipInGroup1;

  private ViewChipBinding(@NonNull Chip rootView, @NonNull Chip chipInGroup1) {
    this.rootView = rootView;
    this.chipInGroup1 = chipInGroup1;
  }

  @Override
  @NonNull
  public Chip getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewChipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewChipBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflated with attach false so root is the Chip; attachToParent true then needs a non-null
    // parent for addView.
    View root = inflater.inflate(R.layout.view_chip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewChipBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // No child search is done, so the only failures are null, caught by the check above, and a
    // non-Chip root, which throws ClassCastException.
    Chip chipInGroup1 = (Chip) rootView;
    return new ViewChipBinding((Chip) rootView, chipInGroup1);
  }
}

/*
 * Wraps the custom_chip_group_item_choice layout, whose root is itself a Chip with no child views
 * to look up; inflate creates the Chip and passes it to bind, which only checks for null and
 * casts.
 */
package com.vellarex.ibd.smart.model.custom.bus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.vellarex.ibd.smart.model.custom.bus.R;
import com.google.android.material.chip.Chip;

public final class CustomChipGroupItemChoiceBinding implements ViewBinding {
  @NonNull
  private final Chip rootView;

  private CustomChipGroupItemChoiceBinding(@NonNull Chip rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public Chip getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomChipGroupItemChoiceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomChipGroupItemChoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.custom_chip_group_item_choice, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomChipGroupItemChoiceBinding bind(@NonNull View rootView) {
    // With no child lookups, this null check is the only guard against a missing view; a non-null
    // root that is not a Chip makes the cast below throw ClassCastException.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new CustomChipGroupItemChoiceBinding((Chip) rootView);
  }
}

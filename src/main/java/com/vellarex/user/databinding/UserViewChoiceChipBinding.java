/*
 * Binds a layout whose root view is itself a Chip, so the binding exposes nothing beyond getRoot.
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

public final class UserViewChoiceChipBinding implements ViewBinding {
  @NonNull
  private final Chip rootView;

  private UserViewChoiceChipBinding(@NonNull Chip rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public Chip getRoot() {
    return rootView;
  }

  @NonNull
  public static UserViewChoiceChipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserViewChoiceChipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so root stays the Chip; addView follows when attachToParent is true and
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.user_view_choice_chip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserViewChoiceChipBinding bind(@NonNull View rootView) {
    // The explicit null check gives an exception naming rootView before the Chip cast; a non-Chip
    // view throws ClassCastException at the cast below.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new UserViewChoiceChipBinding((Chip) rootView);
  }
}

/*
 * Wraps the loading-state layout, holding only its LinearLayout root, so bind checks for a root
 * and casts it without searching for children.
 */
package com.vellarex.ibd.base.model.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.vellarex.ibd.base.model.R;

public final class UiStatusLayoutLoadingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private UiStatusLayoutLoadingBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UiStatusLayoutLoadingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UiStatusLayoutLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated against parent but not attached, so the returned view is the layout's
    // own root; attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.ui_status_layout_loading, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UiStatusLayoutLoadingBinding bind(@NonNull View rootView) {
    // There are no child lookups here, so the null check and the LinearLayout cast are the only
    // checks; any other root type throws ClassCastException.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new UiStatusLayoutLoadingBinding((LinearLayout) rootView);
  }
}

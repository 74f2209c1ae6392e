/*
 * Wraps the custom_view_start_end_marker layout and exposes only its ConstraintLayout root,
 * because no child references are kept. inflate builds the tree and passes it to bind. bind
 * performs a null check and a cast, and it can also wrap a tree that is already inflated.
 */
package com.vellarex.ibd.smart.model.custom.bus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.vellarex.ibd.smart.model.custom.bus.R;

public final class CustomViewStartEndMarkerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private CustomViewStartEndMarkerBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomViewStartEndMarkerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomViewStartEndMarkerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params while attachToRoot stays false. Adding the view to the
    // parent happens below only on request, and that step needs a non-null parent.
    View root = inflater.inflate(R.layout.custom_view_start_end_marker, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomViewStartEndMarkerBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // No child is looked up. A root of any type other than ConstraintLayout fails here with
    // ClassCastException.
    return new CustomViewStartEndMarkerBinding((ConstraintLayout) rootView);
  }
}

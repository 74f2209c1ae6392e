/*
 * Wraps the custom_fragment_dynamic_home layout, whose root is a FrameLayout with no child views
 * bound by id. bind only checks and casts the root, then exposes it twice, through getRoot and
 * through the public rootView field; both are the same object.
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

public final class CustomFragmentDynamicHomeBinding implements ViewBinding {
  @NonNull
  private final FrameLayout root;

  @NonNull
  public final FrameLayout rootView;

  private CustomFragmentDynamicHomeBinding(@NonNull FrameLayout root,
      @NonNull FrameLayout rootView) {
    this.root = root;
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return root;
  }

  @NonNull
  public static CustomFragmentDynamicHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomFragmentDynamicHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.custom_fragment_dynamic_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomFragmentDynamicHomeBinding bind(@NonNull View rootView) {
    // Explicit null check, since there are no child lookups that would fail first; a null argument
    // throws with the message rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the root is not a FrameLayout.
    FrameLayout rootView1 = (FrameLayout) rootView;

    return new CustomFragmentDynamicHomeBinding((FrameLayout) rootView, rootView1);
  }
}

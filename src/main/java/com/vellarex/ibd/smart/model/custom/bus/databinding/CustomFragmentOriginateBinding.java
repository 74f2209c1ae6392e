/*
 * Binds a layout whose root is a RefreshRecyclerView and has no separately looked-up children, so
 * the root itself is exposed as recyclerView. inflate creates the tree from
 * custom_fragment_originate and passes it to bind, which only checks and casts the root.
 */
package com.vellarex.ibd.smart.model.custom.bus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.vellarex.ibd.base.model.weidget.RefreshRecyclerView;
import com.vellarex.ibd.smart.model.custom.bus.R;

public final class CustomFragmentOriginateBinding implements ViewBinding {
  @NonNull
  private final RefreshRecyclerView rootView;

  /**
   * Holds the same object as rootView, so getRoot() and recyclerView return one instance.
   */
  @NonNull
  public final RefreshRecyclerView recyclerView;

  private CustomFragmentOriginateBinding(@NonNull RefreshRecyclerView rootView,
      @NonNull RefreshRecyclerView recyclerView) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public RefreshRecyclerView getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomFragmentOriginateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomFragmentOriginateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.custom_fragment_originate, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * No child is searched here. A null root fails the explicit check with the message "rootView",
   * and a root of any other type fails the cast with ClassCastException.
   */
  @NonNull
  public static CustomFragmentOriginateBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    RefreshRecyclerView recyclerView = (RefreshRecyclerView) rootView;

    return new CustomFragmentOriginateBinding((RefreshRecyclerView) rootView, recyclerView);
  }
}

/*
 * Holds the views of the fragment_lost_and_found layout as typed fields; that layout's root is
 * itself the RefreshRecyclerView. The inflate overloads build the view tree and hand its root to
 * bind, which wraps it.
 */
package com.vellarex.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.vellarex.ibd.base.model.weidget.RefreshRecyclerView;
import com.vellarex.user.R;

public final class FragmentLostAndFoundBinding implements ViewBinding {
  @NonNull
  private final RefreshRecyclerView rootView;

  @NonNull
  public final RefreshRecyclerView rvLost;

  private FragmentLostAndFoundBinding(@NonNull RefreshRecyclerView rootView,
      @NonNull RefreshRecyclerView rvLost) {
    this.rootView = rootView;
    this.rvLost = rvLost;
  }

  @Override
  @NonNull
  public RefreshRecyclerView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLostAndFoundBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLostAndFoundBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is never attached during inflation, so root is the layout's own top view rather
    // than parent. When attachToParent is true, parent must be non-null for the addView call.
    View root = inflater.inflate(R.layout.fragment_lost_and_found, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLostAndFoundBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // There is no child lookup here, because the root and rvLost are one object.
    RefreshRecyclerView rvLost = (RefreshRecyclerView) rootView;

    return new FragmentLostAndFoundBinding((RefreshRecyclerView) rootView, rvLost);
  }
}

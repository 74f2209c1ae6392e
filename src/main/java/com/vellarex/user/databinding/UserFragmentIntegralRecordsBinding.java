/*
 * Wraps the user_fragment_integral_records layout, whose root is a LinearLayout, and exposes its
 * refreshing list and its date text as fields. Both inflate overloads end in bind, which checks
 * refreshRecyclerView first and tv_date second, and throws if either one is absent.
 */
package com.vellarex.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.vellarex.ibd.base.model.weidget.RefreshRecyclerView;
import com.vellarex.user.R;

public final class UserFragmentIntegralRecordsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RefreshRecyclerView refreshRecyclerView;

  @NonNull
  public final TextView tvDate;

  private UserFragmentIntegralRecordsBinding(@NonNull LinearLayout rootView,
      @NonNull RefreshRecyclerView refreshRecyclerView, @NonNull TextView tvDate) {
    this.rootView = rootView;
    this.refreshRecyclerView = refreshRecyclerView;
    this.tvDate = tvDate;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UserFragmentIntegralRecordsBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the inflated root unattached and without a parent container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserFragmentIntegralRecordsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.user_fragment_integral_records, parent, false);
    // When attaching, parent must not be null. The inflater was told not to attach, so this
    // addView is the only place the root is added to parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserFragmentIntegralRecordsBinding bind(@NonNull View rootView) {
    int id;
    // Breaking out of this block skips the constructor and falls through to the error path, with
    // id still set to whichever lookup returned null.
    missingId: {
      id = R.id.refreshRecyclerView;
      RefreshRecyclerView refreshRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (refreshRecyclerView == null) {
        break missingId;
      }

      id = R.id.tv_date;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      // Requires a LinearLayout root; any other root type throws ClassCastException here.
      return new UserFragmentIntegralRecordsBinding((LinearLayout) rootView, refreshRecyclerView,
          tvDate);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

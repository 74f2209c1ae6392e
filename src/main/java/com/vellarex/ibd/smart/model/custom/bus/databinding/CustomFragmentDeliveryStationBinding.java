/*
 * The layout's root is itself the list, so bind does no lookups. It casts the given view to
 * RefreshRecyclerView and uses it for both getRoot and recyclerView. A view of any other type
 * makes that cast throw ClassCastException, and the wildcard leaves the list's item type open
 * here.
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

/**
 * Binding for custom_fragment_delivery_station: the region list (a RefreshRecyclerView, id recyclerView) is the root.
 */
public final class CustomFragmentDeliveryStationBinding implements ViewBinding {
  @NonNull
  private final RefreshRecyclerView<?> rootView;

  @NonNull
  public final RefreshRecyclerView<?> recyclerView;

  private CustomFragmentDeliveryStationBinding(@NonNull RefreshRecyclerView<?> rootView) {
    this.rootView = rootView;
    // Both fields point to one view, so anything done through recyclerView applies to the root.
    this.recyclerView = rootView;
  }

  @Override
  @NonNull
  public RefreshRecyclerView<?> getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomFragmentDeliveryStationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomFragmentDeliveryStationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.custom_fragment_delivery_station, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomFragmentDeliveryStationBinding bind(@NonNull View rootView) {
    // No id is checked; any RefreshRecyclerView passed in is accepted as the whole layout.
    return new CustomFragmentDeliveryStationBinding((RefreshRecyclerView<?>) rootView);
  }
}

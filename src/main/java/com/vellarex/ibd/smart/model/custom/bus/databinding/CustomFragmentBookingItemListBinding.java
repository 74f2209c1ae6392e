/*
 * Gives typed access to the views of the custom_fragment_booking_item_list layout, whose
 * ConstraintLayout root holds a RecyclerView and a SmartRefreshLayout. Both inflate overloads
 * build the layout and pass its root to bind. bind finds each required child by id and creates the
 * instance through the private constructor, so every public field is set once and is never null.
 */
package com.vellarex.ibd.smart.model.custom.bus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.vellarex.ibd.smart.model.custom.bus.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * 行程记录fragment布局
 */
public final class CustomFragmentBookingItemListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView bookingRecyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  private CustomFragmentBookingItemListBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView bookingRecyclerView, @NonNull SmartRefreshLayout refreshLayout) {
    this.rootView = rootView;
    this.bookingRecyclerView = bookingRecyclerView;
    this.refreshLayout = refreshLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomFragmentBookingItemListBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomFragmentBookingItemListBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build layout params from it, and false keeps the inflater
    // from attaching the view. Attaching is done just below, so bind always receives the layout
    // root and not the parent. When attachToParent is true, parent must not be null.
    View root = inflater.inflate(R.layout.custom_fragment_booking_item_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomFragmentBookingItemListBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Each lookup sets id before it searches, so on a miss id holds the first view that was not
    // found. For example, if the RecyclerView exists but refreshLayout does not, the break leaves
    // id set to R.id.refreshLayout.
    missingId: {
      id = R.id.booking_recyclerView;
      RecyclerView bookingRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (bookingRecyclerView == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      // The cast throws ClassCastException if bind is given a root that is not a ConstraintLayout.
      return new CustomFragmentBookingItemListBinding((ConstraintLayout) rootView,
          bookingRecyclerView, refreshLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

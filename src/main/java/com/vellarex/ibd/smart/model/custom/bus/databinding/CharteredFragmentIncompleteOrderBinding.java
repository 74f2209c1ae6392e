/*
 * Wraps the chartered_fragment_incomplete_order layout, whose root is a SwipeRefreshLayout holding
 * a RecyclerView. inflate builds the layout and hands its root to bind, which looks up the list by
 * ID and stores it with the root. The swipeRefreshLayout field and rootView refer to the same
 * object.
 */
package com.vellarex.ibd.smart.model.custom.bus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.vellarex.ibd.smart.model.custom.bus.R;

public final class CharteredFragmentIncompleteOrderBinding implements ViewBinding {
  @NonNull
  private final SwipeRefreshLayout rootView;

  @NonNull
  public final RecyclerView swIncompleteOrder;

  /**
   * Same instance as the root returned by getRoot; no separate lookup is made for it.
   */
  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  private CharteredFragmentIncompleteOrderBinding(@NonNull SwipeRefreshLayout rootView,
      @NonNull RecyclerView swIncompleteOrder,
      @NonNull SwipeRefreshLayout swipeRefreshLayout) {
    this.rootView = rootView;
    this.swIncompleteOrder = swIncompleteOrder;
    this.swipeRefreshLayout = swipeRefreshLayout;
  }

  @Override
  @NonNull
  public SwipeRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CharteredFragmentIncompleteOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CharteredFragmentIncompleteOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false and then calling addView lets the parent supply layout params, while
    // the returned view is always the layout root.
    View root = inflater.inflate(R.layout.chartered_fragment_incomplete_order, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CharteredFragmentIncompleteOrderBinding bind(@NonNull View rootView) {
    // Any missing required view leaves the block and ends in the exception below.
    int id;
    missingId: {
      // Only one child is looked up, so when bind throws, the message always names
      // sw_incomplete_order.
      id = R.id.sw_incomplete_order;
      RecyclerView swIncompleteOrder = ViewBindings.findChildViewById(rootView, id);
      if (swIncompleteOrder == null) {
        break missingId;
      }

      // Taken from the root itself rather than found by ID; a root that is not a
      // SwipeRefreshLayout fails this cast with a ClassCastException.
      SwipeRefreshLayout swipeRefreshLayout = (SwipeRefreshLayout) rootView;

      return new CharteredFragmentIncompleteOrderBinding((SwipeRefreshLayout) rootView,
          swIncompleteOrder, swipeRefreshLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

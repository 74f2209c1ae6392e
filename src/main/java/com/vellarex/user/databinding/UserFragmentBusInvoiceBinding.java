/*
 * Binds user_fragment_bus_invoice, whose ConstraintLayout root holds a single RecyclerView. bind
 * has one lookup, so the only failure it reports is a missing recyclerView id. The binding sets up
 * no adapter or layout manager.
 */
package com.vellarex.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.vellarex.user.R;

/**
 * {@link ViewBinding} implementation for the {@code user_fragment_bus_invoice} layout resource.
 */
public final class UserFragmentBusInvoiceBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Public final and non-null once bind returns. Anything shown in the list depends on the caller
   * setting an adapter on it.
   */
  @NonNull
  public final RecyclerView recyclerView;

  private UserFragmentBusInvoiceBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UserFragmentBusInvoiceBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the layout is inflated with no container, so the root gets no layout
    // params from one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserFragmentBusInvoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.user_fragment_bus_invoice, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserFragmentBusInvoiceBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block is kept even with one lookup. On failure, control leaves the block with id
    // equal to R.id.recyclerView and reaches the throw.
    missingId: {
      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      return new UserFragmentBusInvoiceBinding((ConstraintLayout) rootView, recyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

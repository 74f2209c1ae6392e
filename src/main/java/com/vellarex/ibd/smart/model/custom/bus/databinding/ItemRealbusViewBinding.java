/*
 * Wraps a single LineDetailsBusItemView inside a LinearLayout root. inflate creates the tree, and
 * bind finds that one child by id, returning a binding or throwing when it is absent.
 */
package com.vellarex.ibd.smart.model.custom.bus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.vellarex.ibd.smart.model.custom.bus.R;
import com.vellarex.ibd.smart.model.custom.bus.modular.real.details.LineDetailsBusItemView;

/**
 * A view Binding class for the layout R.layout.item_realbus_view.
 */
public final class ItemRealbusViewBinding implements ViewBinding {
  /**
   * getRoot returns this, the outer LinearLayout, not the custom view.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LineDetailsBusItemView itemRealbusView;

  private ItemRealbusViewBinding(@NonNull LinearLayout rootView,
      @NonNull LineDetailsBusItemView itemRealbusView) {
    this.rootView = rootView;
    this.itemRealbusView = itemRealbusView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRealbusViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRealbusViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false lets the parent provide layout params. The view is added below
    // only on request, and that requires a non-null parent.
    View root = inflater.inflate(R.layout.item_realbus_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRealbusViewBinding bind(@NonNull View rootView) {
    int id;
    // With a single lookup, a failure always reports item_realbus_view, the only id this block
    // tries.
    missingId: {
      id = R.id.item_realbus_view;
      LineDetailsBusItemView itemRealbusView = ViewBindings.findChildViewById(rootView, id);
      if (itemRealbusView == null) {
        break missingId;
      }

      // The custom child is held under its declared type, so callers reach its own methods without
      // a cast.
      return new ItemRealbusViewBinding((LinearLayout) rootView, itemRealbusView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

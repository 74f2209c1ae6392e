/*
 * Binds a single-text list item whose FrameLayout root also serves as the item container. bind
 * takes the root as itemParentLayout, finds the one TextView by id, and throws naming
 * item_textview when it is missing.
 */
package com.vellarex.ibd.smart.model.custom.bus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.vellarex.ibd.smart.model.custom.bus.R;

/**
 * A view Binding class for the layout R.layout.item_textview.
 */
public final class ItemTextviewBinding implements ViewBinding {
  /**
   * Same instance as itemParentLayout; both come from casting the root in bind.
   */
  @NonNull
  private final FrameLayout rootView;

  /**
   * 列表项容器
   */
  @NonNull
  public final FrameLayout itemParentLayout;

  /**
   * item textview
   */
  @NonNull
  public final TextView itemTextview;

  private ItemTextviewBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout itemParentLayout, @NonNull TextView itemTextview) {
    this.rootView = rootView;
    this.itemParentLayout = itemParentLayout;
    this.itemTextview = itemTextview;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTextviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTextviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attach false the parent's layout params apply. The view is added below only when
    // attachToParent is true, which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_textview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTextviewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The cast comes before any lookup, so a non-FrameLayout root raises ClassCastException
      // before the missing-id check can run.
      FrameLayout itemParentLayout = (FrameLayout) rootView;

      id = R.id.item_textview;
      TextView itemTextview = ViewBindings.findChildViewById(rootView, id);
      if (itemTextview == null) {
        break missingId;
      }

      return new ItemTextviewBinding((FrameLayout) rootView, itemParentLayout, itemTextview);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

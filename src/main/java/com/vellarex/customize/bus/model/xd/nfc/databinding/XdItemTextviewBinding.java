/*
 * Binds R.layout.xd_item_textview, a FrameLayout root with one TextView child. The root doubles as
 * itemParentLayout, so getRoot() and itemParentLayout return the same object; only item_textview
 * is looked up, and if it is absent a NullPointerException names that ID. inflate builds the tree
 * and optionally attaches it before calling bind.
 */
package com.vellarex.customize.bus.model.xd.nfc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.vellarex.customize.bus.model.xd.nfc.R;

public final class XdItemTextviewBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * The same FrameLayout as rootView, reachable as a public field as well as through getRoot.
   */
  @NonNull
  public final FrameLayout itemParentLayout;

  @NonNull
  public final TextView itemTextview;

  private XdItemTextviewBinding(@NonNull FrameLayout rootView,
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
  public static XdItemTextviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static XdItemTextviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.xd_item_textview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static XdItemTextviewBinding bind(@NonNull View rootView) {
    // The root itself is the parent layout; only the text view has to be looked up.
    int id;
    missingId: {
      // This cast runs before any lookup, so a root that is not a FrameLayout throws
      // ClassCastException instead of the missing-ID error.
      FrameLayout itemParentLayout = (FrameLayout) rootView;

      id = R.id.item_textview;
      // If item_textview is absent, id already holds it, so the message after the block names
      // R.id.item_textview.
      TextView itemTextview = ViewBindings.findChildViewById(rootView, id);
      if (itemTextview == null) {
        break missingId;
      }

      return new XdItemTextviewBinding((FrameLayout) rootView, itemParentLayout, itemTextview);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

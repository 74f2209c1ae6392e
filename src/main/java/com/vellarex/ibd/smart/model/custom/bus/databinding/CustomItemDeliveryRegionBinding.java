/*
 * Wraps the custom_item_delivery_region layout, exposing a CheckBox, a divider View and a TextView
 * over a root ConstraintLayout. Inflating builds the tree and calls bind, which finds the three
 * children by id and creates the binding only if all three exist.
 */
package com.vellarex.ibd.smart.model.custom.bus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.vellarex.ibd.smart.model.custom.bus.R;

public final class CustomItemDeliveryRegionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Found under the id checkBox; must be a CheckBox, or the assignment in bind fails its cast.
   */
  @NonNull
  public final CheckBox checkBox;

  @NonNull
  public final View divider21;

  @NonNull
  public final TextView tv;

  private CustomItemDeliveryRegionBinding(@NonNull ConstraintLayout rootView,
      @NonNull CheckBox checkBox, @NonNull View divider21, @NonNull TextView tv) {
    this.rootView = rootView;
    this.checkBox = checkBox;
    this.divider21 = divider21;
    this.tv = tv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * No parent is given, so the root is neither attached nor given container layout parameters.
   */
  @NonNull
  public static CustomItemDeliveryRegionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Adds the root to parent by hand only when attachToParent is true, and that case requires a
   * non-null parent.
   */
  @NonNull
  public static CustomItemDeliveryRegionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.custom_item_delivery_region, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomItemDeliveryRegionBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Order is checkBox, divider21, tv; if divider21 and tv are both absent, the exception names
    // divider21.
    missingId: {
      id = R.id.checkBox;
      CheckBox checkBox = ViewBindings.findChildViewById(rootView, id);
      if (checkBox == null) {
        break missingId;
      }

      id = R.id.divider21;
      View divider21 = ViewBindings.findChildViewById(rootView, id);
      if (divider21 == null) {
        break missingId;
      }

      id = R.id.tv;
      TextView tv = ViewBindings.findChildViewById(rootView, id);
      if (tv == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ConstraintLayout.
      return new CustomItemDeliveryRegionBinding((ConstraintLayout) rootView, checkBox, divider21,
          tv);
    }
    // Builds the exception text from the failed id's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

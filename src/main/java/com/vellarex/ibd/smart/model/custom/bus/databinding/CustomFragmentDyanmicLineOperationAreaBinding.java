/*
 * Wraps a layout with a LinearLayout root that holds a MapView, two TextViews, a RecyclerView and
 * a MaterialButton, and gives typed references to all of them. Both inflate overloads lead into
 * bind, and callers that already have an inflated root can call bind directly. bind resolves every
 * required child once, so later access needs no lookups. If a child is absent, construction stops
 * with a NullPointerException that names its id.
 */
package com.vellarex.ibd.smart.model.custom.bus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.amap.api.maps.MapView;
import com.google.android.material.button.MaterialButton;
import com.vellarex.ibd.smart.model.custom.bus.R;

/**
 * View binding for custom_fragment_dyanmic_line_operation_area.xml: the root and each view with an id.
 */
public final class CustomFragmentDyanmicLineOperationAreaBinding implements ViewBinding {
  /**
   * The root is private and reached only through getRoot, whose LinearLayout return type lets
   * callers use it without a cast.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MapView mapView;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tvQuantity;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final MaterialButton btn;

  private CustomFragmentDyanmicLineOperationAreaBinding(@NonNull LinearLayout rootView, @NonNull MapView mapView, @NonNull TextView tv1, @NonNull TextView tvQuantity, @NonNull RecyclerView recyclerView, @NonNull MaterialButton btn) {
    this.rootView = rootView;
    this.mapView = mapView;
    this.tv1 = tv1;
    this.tvQuantity = tvQuantity;
    this.recyclerView = recyclerView;
    this.btn = btn;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomFragmentDyanmicLineOperationAreaBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and no attach, the root is returned detached and gets no layout params
    // derived from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomFragmentDyanmicLineOperationAreaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed while attach is forced to false, so the inflater can build layout
    // params from the parent. Adding the view is left to the explicit addView below. If
    // attachToParent is true, parent must be non-null or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.custom_fragment_dyanmic_line_operation_area, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomFragmentDyanmicLineOperationAreaBinding bind(@NonNull View rootView) {
    int id;
    // Each step writes id before searching. When a break leaves the block, id therefore still
    // holds the first view that was not found. Views are checked in field order, and later ones
    // are not searched after a miss.
    missingId: {
      id = R.id.mapView;
      MapView mapView = ViewBindings.findChildViewById(rootView, id);
      if (mapView == null) {
        break missingId;
      }

      id = R.id.tv1;
      TextView tv1 = ViewBindings.findChildViewById(rootView, id);
      if (tv1 == null) {
        break missingId;
      }

      id = R.id.tv_quantity;
      TextView tvQuantity = ViewBindings.findChildViewById(rootView, id);
      if (tvQuantity == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.btn;
      MaterialButton btn = ViewBindings.findChildViewById(rootView, id);
      if (btn == null) {
        break missingId;
      }

      // The cast requires the layout's root element to be a LinearLayout; any other root type
      // throws ClassCastException.
      return new CustomFragmentDyanmicLineOperationAreaBinding((LinearLayout) rootView, mapView, tv1, tvQuantity, recyclerView, btn);
    }
    // getResourceName turns the numeric id into its full resource name, such as
    // package:id/tv_quantity, so the message says which view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

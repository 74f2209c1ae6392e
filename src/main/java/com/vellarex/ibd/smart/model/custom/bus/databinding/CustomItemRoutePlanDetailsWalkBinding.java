/*
 * Binds layout custom_item_route_plan_details_walk: an ImageView and a TextView under a
 * RelativeLayout root. inflate inflates the layout and passes its root to bind. bind looks up the
 * two ids, throws on the first missing one, and otherwise wraps them in an immutable holder.
 */
package com.vellarex.ibd.smart.model.custom.bus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.vellarex.ibd.smart.model.custom.bus.R;

public final class CustomItemRoutePlanDetailsWalkBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * This is the same id that the head binding holds as a TextView. Here the view with this id must
   * be an ImageView, since each binding reads only its own layout.
   */
  @NonNull
  public final ImageView itemRoutePlanDetailsFootNavigationIv;

  @NonNull
  public final TextView itemRoutePlanDetailsWalkTv;

  private CustomItemRoutePlanDetailsWalkBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView itemRoutePlanDetailsFootNavigationIv,
      @NonNull TextView itemRoutePlanDetailsWalkTv) {
    this.rootView = rootView;
    this.itemRoutePlanDetailsFootNavigationIv = itemRoutePlanDetailsFootNavigationIv;
    this.itemRoutePlanDetailsWalkTv = itemRoutePlanDetailsWalkTv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomItemRoutePlanDetailsWalkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomItemRoutePlanDetailsWalkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the returned view is the layout root, with layout params taken
    // from parent when parent is non-null.
    View root = inflater.inflate(R.layout.custom_item_route_plan_details_walk, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomItemRoutePlanDetailsWalkBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id for the error message.
    int id;
    // With only two lookups, the failure reports either the navigation view or, if that was found,
    // the walk text view.
    missingId: {
      id = R.id.item_route_plan_details_foot_navigation_iv;
      ImageView itemRoutePlanDetailsFootNavigationIv = ViewBindings.findChildViewById(rootView, id);
      if (itemRoutePlanDetailsFootNavigationIv == null) {
        break missingId;
      }

      id = R.id.item_route_plan_details_walk_tv;
      TextView itemRoutePlanDetailsWalkTv = ViewBindings.findChildViewById(rootView, id);
      if (itemRoutePlanDetailsWalkTv == null) {
        break missingId;
      }

      // Both views were found. The cast requires the layout root to be a RelativeLayout.
      return new CustomItemRoutePlanDetailsWalkBinding((RelativeLayout) rootView,
          itemRoutePlanDetailsFootNavigationIv, itemRoutePlanDetailsWalkTv);
    }
    // getResourceName maps the failed id to its full resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

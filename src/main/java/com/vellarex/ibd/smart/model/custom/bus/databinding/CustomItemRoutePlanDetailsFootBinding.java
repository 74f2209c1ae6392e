/*
 * Binds layout custom_item_route_plan_details_foot to three TextView fields under a RelativeLayout
 * root. inflate inflates the layout and hands its root to bind. bind looks up the three ids in
 * order and either builds the instance or throws, naming the first id not found.
 */
package com.vellarex.ibd.smart.model.custom.bus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.vellarex.ibd.smart.model.custom.bus.R;

public final class CustomItemRoutePlanDetailsFootBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView itemRoutePlanDetailsFootContentTv;

  /**
   * Held as TextView, so the view with this id must be a TextView in this layout. The typed
   * assignment in bind throws ClassCastException otherwise.
   */
  @NonNull
  public final TextView itemRoutePlanDetailsFootNavigationIv;

  @NonNull
  public final TextView itemRoutePlanDetailsFootTv;

  private CustomItemRoutePlanDetailsFootBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView itemRoutePlanDetailsFootContentTv,
      @NonNull TextView itemRoutePlanDetailsFootNavigationIv,
      @NonNull TextView itemRoutePlanDetailsFootTv) {
    this.rootView = rootView;
    this.itemRoutePlanDetailsFootContentTv = itemRoutePlanDetailsFootContentTv;
    this.itemRoutePlanDetailsFootNavigationIv = itemRoutePlanDetailsFootNavigationIv;
    this.itemRoutePlanDetailsFootTv = itemRoutePlanDetailsFootTv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomItemRoutePlanDetailsFootBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomItemRoutePlanDetailsFootBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while not attaching gives the root layout params suited to parent, but
    // returns the layout's own root.
    View root = inflater.inflate(R.layout.custom_item_route_plan_details_foot, parent, false);
    // A true attachToParent with a null parent fails here, so the one-argument overload always
    // passes false.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomItemRoutePlanDetailsFootBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id for the error message.
    int id;
    // id holds each id before its lookup. On a break it names the missing view, and any ids after
    // it are left unchecked.
    missingId: {
      id = R.id.item_route_plan_details_foot_content_tv;
      TextView itemRoutePlanDetailsFootContentTv = ViewBindings.findChildViewById(rootView, id);
      if (itemRoutePlanDetailsFootContentTv == null) {
        break missingId;
      }

      id = R.id.item_route_plan_details_foot_navigation_iv;
      TextView itemRoutePlanDetailsFootNavigationIv = ViewBindings.findChildViewById(rootView, id);
      if (itemRoutePlanDetailsFootNavigationIv == null) {
        break missingId;
      }

      id = R.id.item_route_plan_details_foot_tv;
      TextView itemRoutePlanDetailsFootTv = ViewBindings.findChildViewById(rootView, id);
      if (itemRoutePlanDetailsFootTv == null) {
        break missingId;
      }

      // Only reached when all three views were found. The cast needs the layout root to be a
      // RelativeLayout.
      return new CustomItemRoutePlanDetailsFootBinding((RelativeLayout) rootView,
          itemRoutePlanDetailsFootContentTv, itemRoutePlanDetailsFootNavigationIv,
          itemRoutePlanDetailsFootTv);
    }
    // The resource name, such as package:id/entry, makes the message point at the layout id
    // instead of an integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds layout custom_item_route_plan_details_head to three TextView fields under a RelativeLayout
 * root. inflate creates the view tree and passes its root to bind. bind resolves the ids one by
 * one and throws on the first that is absent. A successful call yields an instance whose fields
 * are fixed references into that tree.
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

public final class CustomItemRoutePlanDetailsHeadBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * This id is shared with the foot and walk bindings. Each binding looks only inside its own
   * layout's tree, and here the view must be a TextView.
   */
  @NonNull
  public final TextView itemRoutePlanDetailsFootNavigationIv;

  @NonNull
  public final TextView itemRoutePlanDetailsHeadContentTv;

  @NonNull
  public final TextView itemRoutePlanDetailsHeadTv;

  private CustomItemRoutePlanDetailsHeadBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView itemRoutePlanDetailsFootNavigationIv,
      @NonNull TextView itemRoutePlanDetailsHeadContentTv,
      @NonNull TextView itemRoutePlanDetailsHeadTv) {
    this.rootView = rootView;
    this.itemRoutePlanDetailsFootNavigationIv = itemRoutePlanDetailsFootNavigationIv;
    this.itemRoutePlanDetailsHeadContentTv = itemRoutePlanDetailsHeadContentTv;
    this.itemRoutePlanDetailsHeadTv = itemRoutePlanDetailsHeadTv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomItemRoutePlanDetailsHeadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomItemRoutePlanDetailsHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when parent is given, so the inflater only borrows parent for
    // layout params and the root is returned itself.
    View root = inflater.inflate(R.layout.custom_item_route_plan_details_head, parent, false);
    // When attaching is requested, parent must be non-null. The root is then added before bind
    // runs, so it stays attached if bind throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomItemRoutePlanDetailsHeadBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id for the error message.
    int id;
    // The lookups run in field order, and id always holds the one being searched. A break here
    // leaves the name of the first missing view.
    missingId: {
      id = R.id.item_route_plan_details_foot_navigation_iv;
      TextView itemRoutePlanDetailsFootNavigationIv = ViewBindings.findChildViewById(rootView, id);
      if (itemRoutePlanDetailsFootNavigationIv == null) {
        break missingId;
      }

      id = R.id.item_route_plan_details_head_content_tv;
      TextView itemRoutePlanDetailsHeadContentTv = ViewBindings.findChildViewById(rootView, id);
      if (itemRoutePlanDetailsHeadContentTv == null) {
        break missingId;
      }

      id = R.id.item_route_plan_details_head_tv;
      TextView itemRoutePlanDetailsHeadTv = ViewBindings.findChildViewById(rootView, id);
      if (itemRoutePlanDetailsHeadTv == null) {
        break missingId;
      }

      // All three lookups succeeded at this point. The cast requires the layout root to be a
      // RelativeLayout.
      return new CustomItemRoutePlanDetailsHeadBinding((RelativeLayout) rootView,
          itemRoutePlanDetailsFootNavigationIv, itemRoutePlanDetailsHeadContentTv,
          itemRoutePlanDetailsHeadTv);
    }
    // getResourceName gives the full package:type/entry name of the missing id for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

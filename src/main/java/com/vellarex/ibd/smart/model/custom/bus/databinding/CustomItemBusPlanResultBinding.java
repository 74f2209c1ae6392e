/*
 * Gives typed access to a LinearLayout-rooted layout with a RelativeLayout llItem, TextViews
 * planNameTxt and planDetailsTxt, and an ImageView. inflate builds the view tree and hands the
 * root to bind, which looks up all four children before any binding object exists. An instance is
 * therefore either complete or never created.
 */
package com.vellarex.ibd.smart.model.custom.bus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.vellarex.ibd.smart.model.custom.bus.R;

/**
 * View binding for custom_item_bus_plan_result.xml: the root and each view with an id.
 */
public final class CustomItemBusPlanResultBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Field types mirror the XML elements. The generic lookup in bind is checked only when its
   * result is assigned, so an element of another type with this id throws ClassCastException
   * there.
   */
  @NonNull
  public final RelativeLayout llItem;

  @NonNull
  public final TextView planNameTxt;

  @NonNull
  public final TextView planDetailsTxt;

  @NonNull
  public final ImageView imageView;

  private CustomItemBusPlanResultBinding(@NonNull LinearLayout rootView, @NonNull RelativeLayout llItem, @NonNull TextView planNameTxt, @NonNull TextView planDetailsTxt, @NonNull ImageView imageView) {
    this.rootView = rootView;
    this.llItem = llItem;
    this.planNameTxt = planNameTxt;
    this.planDetailsTxt = planDetailsTxt;
    this.imageView = imageView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomItemBusPlanResultBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a detached root with no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomItemBusPlanResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is forced to false here, and the optional addView below attaches the view. Passing
    // parent still lets the inflater size the root from it.
    View root = inflater.inflate(R.layout.custom_item_bus_plan_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomItemBusPlanResultBinding bind(@NonNull View rootView) {
    int id;
    // The order here sets which view is named when several are missing: ll_item is checked first,
    // imageView last.
    missingId: {
      id = R.id.ll_item;
      RelativeLayout llItem = ViewBindings.findChildViewById(rootView, id);
      if (llItem == null) {
        break missingId;
      }

      id = R.id.plan_name_txt;
      TextView planNameTxt = ViewBindings.findChildViewById(rootView, id);
      if (planNameTxt == null) {
        break missingId;
      }

      id = R.id.plan_details_txt;
      TextView planDetailsTxt = ViewBindings.findChildViewById(rootView, id);
      if (planDetailsTxt == null) {
        break missingId;
      }

      id = R.id.imageView;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      // Reached only when all four lookups succeeded; the cast needs a LinearLayout root element.
      return new CustomItemBusPlanResultBinding((LinearLayout) rootView, llItem, planNameTxt, planDetailsTxt, imageView);
    }
    // Resource names come out in the package:id/name form, for example
    // package:id/plan_details_txt.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

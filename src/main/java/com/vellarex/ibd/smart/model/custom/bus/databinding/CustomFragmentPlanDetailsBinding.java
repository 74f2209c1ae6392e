/*
 * Binds the custom_fragment_plan_details layout, whose root is a LinearLayout, to six typed child
 * fields: a header, a details container, two texts and two MaterialButtons. inflate builds the
 * tree and passes its root to bind. bind looks up each child by id and throws with the resource
 * name of the first one absent. Only bind calls the private constructor, so every instance holds
 * all six views.
 */
package com.vellarex.ibd.smart.model.custom.bus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.vellarex.ibd.smart.model.custom.bus.R;
import com.google.android.material.button.MaterialButton;

public final class CustomFragmentPlanDetailsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout detailsLl;

  @NonNull
  public final ConstraintLayout header;

  @NonNull
  public final MaterialButton imageView;

  @NonNull
  public final TextView itemRoutePlanContentTv;

  @NonNull
  public final TextView itemRoutePlanTitleTv;

  @NonNull
  public final MaterialButton tvTips;

  private CustomFragmentPlanDetailsBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout detailsLl, @NonNull ConstraintLayout header,
      @NonNull MaterialButton imageView, @NonNull TextView itemRoutePlanContentTv,
      @NonNull TextView itemRoutePlanTitleTv, @NonNull MaterialButton tvTips) {
    this.rootView = rootView;
    this.detailsLl = detailsLl;
    this.header = header;
    this.imageView = imageView;
    this.itemRoutePlanContentTv = itemRoutePlanContentTv;
    this.itemRoutePlanTitleTv = itemRoutePlanTitleTv;
    this.tvTips = tvTips;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomFragmentPlanDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomFragmentPlanDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false so that attaching happens only through the explicit
    // addView below; with attachToParent true, parent must not be null.
    View root = inflater.inflate(R.layout.custom_fragment_plan_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomFragmentPlanDetailsBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets any failed lookup jump straight to the error path with id still set
    // to the view that was not found.
    missingId: {
      id = R.id.details_ll;
      LinearLayout detailsLl = ViewBindings.findChildViewById(rootView, id);
      if (detailsLl == null) {
        break missingId;
      }

      id = R.id.header;
      ConstraintLayout header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      id = R.id.imageView;
      MaterialButton imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.item_route_plan_content_tv;
      TextView itemRoutePlanContentTv = ViewBindings.findChildViewById(rootView, id);
      if (itemRoutePlanContentTv == null) {
        break missingId;
      }

      id = R.id.item_route_plan_title_tv;
      TextView itemRoutePlanTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (itemRoutePlanTitleTv == null) {
        break missingId;
      }

      id = R.id.tvTips;
      MaterialButton tvTips = ViewBindings.findChildViewById(rootView, id);
      if (tvTips == null) {
        break missingId;
      }

      // Passes the root cast to LinearLayout, so a layout with another root class fails here with
      // ClassCastException.
      return new CustomFragmentPlanDetailsBinding((LinearLayout) rootView, detailsLl, header,
          imageView, itemRoutePlanContentTv, itemRoutePlanTitleTv, tvTips);
    }
    // Only reached through a break; converts id to its resource name, such as "…:id/tvTips", for
    // the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

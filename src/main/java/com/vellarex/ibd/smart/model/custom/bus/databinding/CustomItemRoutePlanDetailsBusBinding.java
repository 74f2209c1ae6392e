/*
 * Binds the views of layout custom_item_route_plan_details_bus to typed final fields, so callers
 * can reach them without repeated lookups. Both inflate overloads inflate the layout and pass its
 * root to bind. bind finds each required child by id and builds the instance through the private
 * constructor. If any child is missing, bind throws with that id's resource name. The binding only
 * holds references: it keeps no other state and does not change the views.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.vellarex.ibd.smart.model.custom.bus.R;

public final class CustomItemRoutePlanDetailsBusBinding implements ViewBinding {
  /**
   * The root is cast to LinearLayout in bind, so a layout whose root is another kind of view fails
   * there with ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout cl;

  @NonNull
  public final ImageView imageView;

  /**
   * The three line views are held as plain View, so any view class under these ids is accepted,
   * and callers get only View methods.
   */
  @NonNull
  public final View itemBusLine1;

  @NonNull
  public final View itemBusLine2;

  @NonNull
  public final View itemBusLine3;

  @NonNull
  public final ImageView itemBusSuit1;

  @NonNull
  public final ImageView itemBusSuit2;

  @NonNull
  public final TextView itemRoutePlanDetailsBusContent1Tv;

  @NonNull
  public final RelativeLayout itemRoutePlanDetailsBusContentLayout;

  /**
   * Declared as ImageView, so the view with this id must be an ImageView. The assignment from the
   * generic lookup in bind casts the result and throws ClassCastException otherwise.
   */
  @NonNull
  public final ImageView itemRoutePlanDetailsBusEndTitleTv;

  @NonNull
  public final TextView itemRoutePlanDetailsBusEndTv;

  @NonNull
  public final ImageView itemRoutePlanDetailsBusNumIv;

  @NonNull
  public final TextView itemRoutePlanDetailsBusNumTv;

  @NonNull
  public final ImageView itemRoutePlanDetailsBusStartTitleTv;

  @NonNull
  public final TextView itemRoutePlanDetailsBusStartTv;

  @NonNull
  public final LinearLayout itemRoutePlanDetailsBusStationInfoLayout;

  @NonNull
  public final TextView itemRoutePlanTitleTv;

  @NonNull
  public final ImageView ivTransfer;

  @NonNull
  public final TextView tvNextTime;

  /**
   * Private, so instances come only from bind, which passes views it has already found to be
   * non-null. The fields are set once here and never change.
   */
  private CustomItemRoutePlanDetailsBusBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout cl, @NonNull ImageView imageView, @NonNull View itemBusLine1,
      @NonNull View itemBusLine2, @NonNull View itemBusLine3, @NonNull ImageView itemBusSuit1,
      @NonNull ImageView itemBusSuit2, @NonNull TextView itemRoutePlanDetailsBusContent1Tv,
      @NonNull RelativeLayout itemRoutePlanDetailsBusContentLayout,
      @NonNull ImageView itemRoutePlanDetailsBusEndTitleTv,
      @NonNull TextView itemRoutePlanDetailsBusEndTv,
      @NonNull ImageView itemRoutePlanDetailsBusNumIv,
      @NonNull TextView itemRoutePlanDetailsBusNumTv,
      @NonNull ImageView itemRoutePlanDetailsBusStartTitleTv,
      @NonNull TextView itemRoutePlanDetailsBusStartTv,
      @NonNull LinearLayout itemRoutePlanDetailsBusStationInfoLayout,
      @NonNull TextView itemRoutePlanTitleTv, @NonNull ImageView ivTransfer,
      @NonNull TextView tvNextTime) {
    this.rootView = rootView;
    this.cl = cl;
    this.imageView = imageView;
    this.itemBusLine1 = itemBusLine1;
    this.itemBusLine2 = itemBusLine2;
    this.itemBusLine3 = itemBusLine3;
    this.itemBusSuit1 = itemBusSuit1;
    this.itemBusSuit2 = itemBusSuit2;
    this.itemRoutePlanDetailsBusContent1Tv = itemRoutePlanDetailsBusContent1Tv;
    this.itemRoutePlanDetailsBusContentLayout = itemRoutePlanDetailsBusContentLayout;
    this.itemRoutePlanDetailsBusEndTitleTv = itemRoutePlanDetailsBusEndTitleTv;
    this.itemRoutePlanDetailsBusEndTv = itemRoutePlanDetailsBusEndTv;
    this.itemRoutePlanDetailsBusNumIv = itemRoutePlanDetailsBusNumIv;
    this.itemRoutePlanDetailsBusNumTv = itemRoutePlanDetailsBusNumTv;
    this.itemRoutePlanDetailsBusStartTitleTv = itemRoutePlanDetailsBusStartTitleTv;
    this.itemRoutePlanDetailsBusStartTv = itemRoutePlanDetailsBusStartTv;
    this.itemRoutePlanDetailsBusStationInfoLayout = itemRoutePlanDetailsBusStationInfoLayout;
    this.itemRoutePlanTitleTv = itemRoutePlanTitleTv;
    this.ivTransfer = ivTransfer;
    this.tvNextTime = tvNextTime;
  }

  /**
   * The narrower LinearLayout return type overrides the View-typed getRoot of ViewBinding, so
   * callers need no cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent and no attaching. The root's layout_* attributes then get no parent to
   * build layout params from, and the caller must add the root to a parent itself.
   */
  @NonNull
  public static CustomItemRoutePlanDetailsBusBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because the root is added to it
   * directly. When it is false, parent may be null.
   */
  @NonNull
  public static CustomItemRoutePlanDetailsBusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build the root's layout params from
    // the parent's type, yet still return the layout's own root rather than the parent.
    View root = inflater.inflate(R.layout.custom_item_route_plan_details_bus, parent, false);
    // Attaching is done here by hand rather than by the inflater, so root above stays the layout's
    // own root, which bind needs.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after addView, so if a view is missing the exception leaves the root already
    // attached to parent.
    return bind(root);
  }

  @NonNull
  public static CustomItemRoutePlanDetailsBusBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id for the error message.
    int id;
    // The labeled block lets a failed lookup jump to the throw below with id still holding the id
    // just searched. For example, if item_bus_line_2 is absent, id equals R.id.item_bus_line_2,
    // the earlier lookups (cl, imageView and item_bus_line_1) have succeeded, and the later ids
    // are never checked.
    missingId: {
      // id is set before each lookup, not after, so at any break it names the view that was not
      // found.
      id = R.id.cl;
      // findChildViewById searches the children of rootView, so a matching id on rootView itself
      // is not returned.
      ConstraintLayout cl = ViewBindings.findChildViewById(rootView, id);
      if (cl == null) {
        break missingId;
      }

      id = R.id.imageView;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.item_bus_line_1;
      View itemBusLine1 = ViewBindings.findChildViewById(rootView, id);
      if (itemBusLine1 == null) {
        break missingId;
      }

      id = R.id.item_bus_line_2;
      View itemBusLine2 = ViewBindings.findChildViewById(rootView, id);
      if (itemBusLine2 == null) {
        break missingId;
      }

      id = R.id.item_bus_line_3;
      View itemBusLine3 = ViewBindings.findChildViewById(rootView, id);
      if (itemBusLine3 == null) {
        break missingId;
      }

      id = R.id.item_bus_suit_1;
      ImageView itemBusSuit1 = ViewBindings.findChildViewById(rootView, id);
      if (itemBusSuit1 == null) {
        break missingId;
      }

      id = R.id.item_bus_suit_2;
      ImageView itemBusSuit2 = ViewBindings.findChildViewById(rootView, id);
      if (itemBusSuit2 == null) {
        break missingId;
      }

      id = R.id.item_route_plan_details_bus_content1_tv;
      TextView itemRoutePlanDetailsBusContent1Tv = ViewBindings.findChildViewById(rootView, id);
      if (itemRoutePlanDetailsBusContent1Tv == null) {
        break missingId;
      }

      id = R.id.item_route_plan_details_bus_content_layout;
      RelativeLayout itemRoutePlanDetailsBusContentLayout = ViewBindings.findChildViewById(rootView, id);
      if (itemRoutePlanDetailsBusContentLayout == null) {
        break missingId;
      }

      id = R.id.item_route_plan_details_bus_end_title_tv;
      ImageView itemRoutePlanDetailsBusEndTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (itemRoutePlanDetailsBusEndTitleTv == null) {
        break missingId;
      }

      id = R.id.item_route_plan_details_bus_end_tv;
      TextView itemRoutePlanDetailsBusEndTv = ViewBindings.findChildViewById(rootView, id);
      if (itemRoutePlanDetailsBusEndTv == null) {
        break missingId;
      }

      id = R.id.item_route_plan_details_bus_num_iv;
      ImageView itemRoutePlanDetailsBusNumIv = ViewBindings.findChildViewById(rootView, id);
      if (itemRoutePlanDetailsBusNumIv == null) {
        break missingId;
      }

      id = R.id.item_route_plan_details_bus_num_tv;
      TextView itemRoutePlanDetailsBusNumTv = ViewBindings.findChildViewById(rootView, id);
      if (itemRoutePlanDetailsBusNumTv == null) {
        break missingId;
      }

      id = R.id.item_route_plan_details_bus_start_title_tv;
      ImageView itemRoutePlanDetailsBusStartTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (itemRoutePlanDetailsBusStartTitleTv == null) {
        break missingId;
      }

      id = R.id.item_route_plan_details_bus_start_tv;
      TextView itemRoutePlanDetailsBusStartTv = ViewBindings.findChildViewById(rootView, id);
      if (itemRoutePlanDetailsBusStartTv == null) {
        break missingId;
      }

      id = R.id.item_route_plan_details_bus_station_info_layout;
      LinearLayout itemRoutePlanDetailsBusStationInfoLayout = ViewBindings.findChildViewById(rootView, id);
      if (itemRoutePlanDetailsBusStationInfoLayout == null) {
        break missingId;
      }

      id = R.id.item_route_plan_title_tv;
      TextView itemRoutePlanTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (itemRoutePlanTitleTv == null) {
        break missingId;
      }

      id = R.id.iv_transfer;
      ImageView ivTransfer = ViewBindings.findChildViewById(rootView, id);
      if (ivTransfer == null) {
        break missingId;
      }

      id = R.id.tvNextTime;
      TextView tvNextTime = ViewBindings.findChildViewById(rootView, id);
      if (tvNextTime == null) {
        break missingId;
      }

      // Reached only when all nineteen lookups have returned a view.
      return new CustomItemRoutePlanDetailsBusBinding((LinearLayout) rootView, cl, imageView,
          itemBusLine1, itemBusLine2, itemBusLine3, itemBusSuit1, itemBusSuit2,
          itemRoutePlanDetailsBusContent1Tv, itemRoutePlanDetailsBusContentLayout,
          itemRoutePlanDetailsBusEndTitleTv, itemRoutePlanDetailsBusEndTv,
          itemRoutePlanDetailsBusNumIv, itemRoutePlanDetailsBusNumTv,
          itemRoutePlanDetailsBusStartTitleTv, itemRoutePlanDetailsBusStartTv,
          itemRoutePlanDetailsBusStationInfoLayout, itemRoutePlanTitleTv, ivTransfer, tvNextTime);
    }
    // getResourceName turns the int id into its full name in the form package:type/entry, so the
    // message shows the layout id rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    // No partial binding is ever returned: a single missing view ends the call with this
    // exception.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

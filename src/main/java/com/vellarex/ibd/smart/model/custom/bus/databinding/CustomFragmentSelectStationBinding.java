/*
 * Inflates or wraps the custom_fragment_select_station layout and exposes twenty required views of
 * the tree under a ConstraintLayout root. These include two MaterialButtons, a Button, a MapView,
 * a RecyclerView and several TextViews, ImageViews and layouts. The inflate overloads create the
 * tree, attach it to a parent only on request, and pass its root to bind. bind resolves each child
 * in a fixed order, stops at the first id it cannot find and throws with that id's name. Otherwise
 * it passes all twenty views positionally to the private constructor, so every field of a returned
 * binding is non-null.
 */
package com.vellarex.ibd.smart.model.custom.bus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.amap.api.maps.MapView;
import com.vellarex.ibd.smart.model.custom.bus.R;
import com.google.android.material.button.MaterialButton;

public final class CustomFragmentSelectStationBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton btnClose;

  @NonNull
  public final MaterialButton btnMore;

  @NonNull
  public final ConstraintLayout clHotStation;

  @NonNull
  public final ConstraintLayout clHotStationList;

  @NonNull
  public final ImageView iv1;

  @NonNull
  public final ImageView iv2;

  @NonNull
  public final ImageView ivCenter;

  @NonNull
  public final LinearLayout linearLayout6;

  @NonNull
  public final LinearLayout llHot;

  @NonNull
  public final MapView mapView;

  @NonNull
  public final RecyclerView rvHotStation;

  @NonNull
  public final TextView stationNameTv;

  @NonNull
  public final TextView tv10;

  @NonNull
  public final TextView tv11;

  @NonNull
  public final TextView tv12;

  @NonNull
  public final TextView tv13;

  /**
   * Typed as Button, so a MaterialButton, a Button subclass, would also satisfy the lookup.
   */
  @NonNull
  public final Button tvCommit;

  @NonNull
  public final TextView tvSearch;

  @NonNull
  public final TextView tvStation;

  @NonNull
  public final TextView tvStationName;

  /**
   * Eleven of these parameters are TextView, ImageView, LinearLayout or ConstraintLayout in runs
   * of the same type. Reordering the parameters or the arguments passed from bind would still
   * compile but bind fields to the wrong views, for example tv10 to the view with id tv11.
   */
  private CustomFragmentSelectStationBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton btnClose, @NonNull MaterialButton btnMore,
      @NonNull ConstraintLayout clHotStation, @NonNull ConstraintLayout clHotStationList,
      @NonNull ImageView iv1, @NonNull ImageView iv2, @NonNull ImageView ivCenter,
      @NonNull LinearLayout linearLayout6, @NonNull LinearLayout llHot, @NonNull MapView mapView,
      @NonNull RecyclerView rvHotStation, @NonNull TextView stationNameTv, @NonNull TextView tv10,
      @NonNull TextView tv11, @NonNull TextView tv12, @NonNull TextView tv13,
      @NonNull Button tvCommit, @NonNull TextView tvSearch, @NonNull TextView tvStation,
      @NonNull TextView tvStationName) {
    this.rootView = rootView;
    this.btnClose = btnClose;
    this.btnMore = btnMore;
    this.clHotStation = clHotStation;
    this.clHotStationList = clHotStationList;
    this.iv1 = iv1;
    this.iv2 = iv2;
    this.ivCenter = ivCenter;
    this.linearLayout6 = linearLayout6;
    this.llHot = llHot;
    this.mapView = mapView;
    this.rvHotStation = rvHotStation;
    this.stationNameTv = stationNameTv;
    this.tv10 = tv10;
    this.tv11 = tv11;
    this.tv12 = tv12;
    this.tv13 = tv13;
    this.tvCommit = tvCommit;
    this.tvSearch = tvSearch;
    this.tvStation = tvStation;
    this.tvStationName = tvStationName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomFragmentSelectStationBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflating with no parent leaves the root without parent layout params and unattached; the
    // caller adds it to a container if needed.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomFragmentSelectStationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflater returns this layout's root rather than parent, which
    // is the view bind expects.
    View root = inflater.inflate(R.layout.custom_fragment_select_station, parent, false);
    // With attachToParent true, parent must be non-null, or addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // All lookups and the missing-view check happen in bind, so both inflate overloads fail the
    // same way on an incomplete layout.
    return bind(root);
  }

  @NonNull
  public static CustomFragmentSelectStationBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.btn_close;
      // findChildViewById searches only the children of rootView. If rootView is not a ViewGroup,
      // every lookup returns null and btn_close is the id reported.
      MaterialButton btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.btn_more;
      MaterialButton btnMore = ViewBindings.findChildViewById(rootView, id);
      if (btnMore == null) {
        break missingId;
      }

      id = R.id.cl_hot_station;
      ConstraintLayout clHotStation = ViewBindings.findChildViewById(rootView, id);
      if (clHotStation == null) {
        break missingId;
      }

      id = R.id.cl_hot_station_list;
      ConstraintLayout clHotStationList = ViewBindings.findChildViewById(rootView, id);
      if (clHotStationList == null) {
        break missingId;
      }

      id = R.id.iv1;
      ImageView iv1 = ViewBindings.findChildViewById(rootView, id);
      if (iv1 == null) {
        break missingId;
      }

      id = R.id.iv2;
      ImageView iv2 = ViewBindings.findChildViewById(rootView, id);
      if (iv2 == null) {
        break missingId;
      }

      id = R.id.iv_center;
      ImageView ivCenter = ViewBindings.findChildViewById(rootView, id);
      if (ivCenter == null) {
        break missingId;
      }

      id = R.id.linearLayout6;
      LinearLayout linearLayout6 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout6 == null) {
        break missingId;
      }

      id = R.id.ll_hot;
      LinearLayout llHot = ViewBindings.findChildViewById(rootView, id);
      if (llHot == null) {
        break missingId;
      }

      id = R.id.mapView;
      // A view with this id but another type causes a ClassCastException on assignment instead of
      // a break.
      MapView mapView = ViewBindings.findChildViewById(rootView, id);
      if (mapView == null) {
        break missingId;
      }

      id = R.id.rv_hot_station;
      RecyclerView rvHotStation = ViewBindings.findChildViewById(rootView, id);
      if (rvHotStation == null) {
        break missingId;
      }

      id = R.id.station_name_tv;
      TextView stationNameTv = ViewBindings.findChildViewById(rootView, id);
      if (stationNameTv == null) {
        break missingId;
      }

      id = R.id.tv10;
      TextView tv10 = ViewBindings.findChildViewById(rootView, id);
      if (tv10 == null) {
        break missingId;
      }

      id = R.id.tv11;
      TextView tv11 = ViewBindings.findChildViewById(rootView, id);
      if (tv11 == null) {
        break missingId;
      }

      id = R.id.tv12;
      TextView tv12 = ViewBindings.findChildViewById(rootView, id);
      if (tv12 == null) {
        break missingId;
      }

      id = R.id.tv13;
      TextView tv13 = ViewBindings.findChildViewById(rootView, id);
      if (tv13 == null) {
        break missingId;
      }

      id = R.id.tv_commit;
      // The declared type is Button, so code using this field sees only Button methods.
      Button tvCommit = ViewBindings.findChildViewById(rootView, id);
      if (tvCommit == null) {
        break missingId;
      }

      id = R.id.tv_search;
      TextView tvSearch = ViewBindings.findChildViewById(rootView, id);
      if (tvSearch == null) {
        break missingId;
      }

      id = R.id.tv_station;
      TextView tvStation = ViewBindings.findChildViewById(rootView, id);
      if (tvStation == null) {
        break missingId;
      }

      id = R.id.tv_station_name;
      TextView tvStationName = ViewBindings.findChildViewById(rootView, id);
      if (tvStationName == null) {
        break missingId;
      }

      // Arguments follow the constructor's parameter order exactly. The cast throws
      // ClassCastException if the root is not a ConstraintLayout, even after all twenty lookups
      // succeed.
      return new CustomFragmentSelectStationBinding((ConstraintLayout) rootView, btnClose, btnMore,
          clHotStation, clHotStationList, iv1, iv2, ivCenter, linearLayout6, llHot, mapView,
          rvHotStation, stationNameTv, tv10, tv11, tv12, tv13, tvCommit, tvSearch, tvStation,
          tvStationName);
    }
    // id holds the first absent id in checking order. With tv11 and tv_search both missing, the
    // checks stop at tv11 and the message names it in package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

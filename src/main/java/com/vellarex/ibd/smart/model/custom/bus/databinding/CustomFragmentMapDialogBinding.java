/*
 * Holds typed references to the views of the custom_fragment_map_dialog layout. inflate builds the
 * view tree and hands its root to bind, which looks up fifteen child views by id and passes them,
 * with the root, to the private constructor; getRoot hands the top view back to the host. Every
 * lookup is checked for null before the object is built, so a successful bind yields fields that
 * are all set. Any absent id aborts with a NullPointerException naming that id.
 */
package com.vellarex.ibd.smart.model.custom.bus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.amap.api.maps.MapView;
import com.vellarex.ibd.smart.model.custom.bus.R;
import com.google.android.material.button.MaterialButton;

/**
 * Instances come only from bind, directly or through inflate, because the constructor is private.
 */
public final class CustomFragmentMapDialogBinding implements ViewBinding {
  /**
   * The top-level view of the layout; bind casts it to ConstraintLayout, so a layout whose root is
   * another type fails there with a ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton btnCancel;

  @NonNull
  public final MaterialButton btnConfirm;

  @NonNull
  public final ConstraintLayout cl;

  @NonNull
  public final ConstraintLayout clDistance;

  @NonNull
  public final ImageView ivArrow;

  @NonNull
  public final ImageView ivCenter;

  @NonNull
  public final ImageView ivStationImage;

  @NonNull
  public final LinearLayout llStation;

  /**
   * Only the reference is held; nothing in this class forwards lifecycle calls to the map view, so
   * any such calls are left to the code that holds the binding.
   */
  @NonNull
  public final MapView mapView;

  @NonNull
  public final TextView stationNameTv;

  @NonNull
  public final TextView textView19;

  @NonNull
  public final TextView tv;

  @NonNull
  public final TextView tv2;

  @NonNull
  public final TextView tvDistance;

  @NonNull
  public final TextView tvMsg;

  /**
   * Stores views that bind has already checked, without checking them again.
   */
  private CustomFragmentMapDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton btnCancel, @NonNull MaterialButton btnConfirm,
      @NonNull ConstraintLayout cl, @NonNull ConstraintLayout clDistance,
      @NonNull ImageView ivArrow, @NonNull ImageView ivCenter, @NonNull ImageView ivStationImage,
      @NonNull LinearLayout llStation, @NonNull MapView mapView, @NonNull TextView stationNameTv,
      @NonNull TextView textView19, @NonNull TextView tv, @NonNull TextView tv2,
      @NonNull TextView tvDistance, @NonNull TextView tvMsg) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnConfirm = btnConfirm;
    this.cl = cl;
    this.clDistance = clDistance;
    this.ivArrow = ivArrow;
    this.ivCenter = ivCenter;
    this.ivStationImage = ivStationImage;
    this.llStation = llStation;
    this.mapView = mapView;
    this.stationNameTv = stationNameTv;
    this.textView19 = textView19;
    this.tv = tv;
    this.tv2 = tv2;
    this.tvDistance = tvDistance;
    this.tvMsg = tvMsg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment, so the inflater has no parent from which to build
   * layout params for the root.
   */
  @NonNull
  public static CustomFragmentMapDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false; when it is true, parent.addView is
   * called on it directly.
   */
  @NonNull
  public static CustomFragmentMapDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when attaching, so the inflater returns the layout's own root
    // rather than the parent, which is what bind needs; the parent is still used to build layout
    // params.
    View root = inflater.inflate(R.layout.custom_fragment_map_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up each child in a fixed order and stops at the first null. For example, if btn_cancel
   * is present but btn_confirm is not, the block is left with id equal to R.id.btn_confirm and the
   * exception names that entry.
   */
  @NonNull
  public static CustomFragmentMapDialogBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.btn_cancel;
      MaterialButton btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btn_confirm;
      MaterialButton btnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.cl;
      ConstraintLayout cl = ViewBindings.findChildViewById(rootView, id);
      if (cl == null) {
        break missingId;
      }

      id = R.id.cl_distance;
      ConstraintLayout clDistance = ViewBindings.findChildViewById(rootView, id);
      if (clDistance == null) {
        break missingId;
      }

      id = R.id.iv_arrow;
      ImageView ivArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivArrow == null) {
        break missingId;
      }

      id = R.id.iv_center;
      ImageView ivCenter = ViewBindings.findChildViewById(rootView, id);
      if (ivCenter == null) {
        break missingId;
      }

      id = R.id.iv_station_image;
      ImageView ivStationImage = ViewBindings.findChildViewById(rootView, id);
      if (ivStationImage == null) {
        break missingId;
      }

      id = R.id.ll_station;
      LinearLayout llStation = ViewBindings.findChildViewById(rootView, id);
      if (llStation == null) {
        break missingId;
      }

      id = R.id.mapView;
      MapView mapView = ViewBindings.findChildViewById(rootView, id);
      if (mapView == null) {
        break missingId;
      }

      id = R.id.station_name_tv;
      TextView stationNameTv = ViewBindings.findChildViewById(rootView, id);
      if (stationNameTv == null) {
        break missingId;
      }

      id = R.id.textView19;
      TextView textView19 = ViewBindings.findChildViewById(rootView, id);
      if (textView19 == null) {
        break missingId;
      }

      id = R.id.tv;
      TextView tv = ViewBindings.findChildViewById(rootView, id);
      if (tv == null) {
        break missingId;
      }

      id = R.id.tv2;
      TextView tv2 = ViewBindings.findChildViewById(rootView, id);
      if (tv2 == null) {
        break missingId;
      }

      id = R.id.tv_distance;
      TextView tvDistance = ViewBindings.findChildViewById(rootView, id);
      if (tvDistance == null) {
        break missingId;
      }

      id = R.id.tv_msg;
      TextView tvMsg = ViewBindings.findChildViewById(rootView, id);
      if (tvMsg == null) {
        break missingId;
      }

      // Reached only when all fifteen lookups succeeded.
      return new CustomFragmentMapDialogBinding((ConstraintLayout) rootView, btnCancel, btnConfirm,
          cl, clDistance, ivArrow, ivCenter, ivStationImage, llStation, mapView, stationNameTv,
          textView19, tv, tv2, tvDistance, tvMsg);
    }
    // Turns the numeric id left from the failed step into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

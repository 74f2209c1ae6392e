/*
 * Binds the custom_fragment_trip_dynamic_v2 layout to typed final fields, so callers reach its
 * buttons, text views, images, layouts and map view without looking them up again. Either inflate
 * overload inflates the layout and passes the new root to bind. bind looks up fifteen required
 * children by id in a fixed order and builds the instance only if all of them are found. The first
 * missing child stops the lookups and raises a NullPointerException that names its resource. The
 * instance holds nothing but these references, and getRoot returns the view that was passed to
 * bind.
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

public final class CustomFragmentTripDynamicV2Binding implements ViewBinding {
  /**
   * The view given to bind, exposed only through getRoot. bind casts it to ConstraintLayout, so a
   * root of any other type throws ClassCastException once every child has been found.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton callCusPhone;

  @NonNull
  public final MaterialButton callDriverPhone;

  @NonNull
  public final MaterialButton cancelOrder;

  @NonNull
  public final TextView carDriverCarNo;

  @NonNull
  public final TextView carDriverName;

  @NonNull
  public final ConstraintLayout cl;

  @NonNull
  public final ImageView imageView21;

  @NonNull
  public final ImageView imageView22;

  @NonNull
  public final ImageView ivGif;

  @NonNull
  public final LinearLayout linearLayout9;

  @NonNull
  public final LinearLayout ll;

  @NonNull
  public final MapView mapView;

  @NonNull
  public final TextView tvBaseLineFirstName;

  @NonNull
  public final TextView tvLineName;

  @NonNull
  public final TextView tvTime;

  /**
   * Private, so instances come only from bind, which has already rejected every null argument.
   */
  private CustomFragmentTripDynamicV2Binding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton callCusPhone, @NonNull MaterialButton callDriverPhone,
      @NonNull MaterialButton cancelOrder, @NonNull TextView carDriverCarNo,
      @NonNull TextView carDriverName, @NonNull ConstraintLayout cl, @NonNull ImageView imageView21,
      @NonNull ImageView imageView22, @NonNull ImageView ivGif, @NonNull LinearLayout linearLayout9,
      @NonNull LinearLayout ll, @NonNull MapView mapView, @NonNull TextView tvBaseLineFirstName,
      @NonNull TextView tvLineName, @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.callCusPhone = callCusPhone;
    this.callDriverPhone = callDriverPhone;
    this.cancelOrder = cancelOrder;
    this.carDriverCarNo = carDriverCarNo;
    this.carDriverName = carDriverName;
    this.cl = cl;
    this.imageView21 = imageView21;
    this.imageView22 = imageView22;
    this.ivGif = ivGif;
    this.linearLayout9 = linearLayout9;
    this.ll = ll;
    this.mapView = mapView;
    this.tvBaseLineFirstName = tvBaseLineFirstName;
    this.tvLineName = tvLineName;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent: the root gets no layout params from a parent and is left detached.
   */
  @NonNull
  public static CustomFragmentTripDynamicV2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomFragmentTripDynamicV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets parent but attachToRoot false, so parent only supplies layout params and
    // the returned view is the layout's own root, not parent; attaching is then done separately.
    View root = inflater.inflate(R.layout.custom_fragment_trip_dynamic_v2, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomFragmentTripDynamicV2Binding bind(@NonNull View rootView) {
    int id;
    // Labeled block: a failed lookup breaks out with id still holding the id being searched, and
    // the code after the block reports it; reaching the return means all fifteen children exist.
    missingId: {
      // id is set before each lookup, so the error names the first missing view in this order. If
      // both call_cus_phone and tv_time are absent, only call_cus_phone is reported.
      id = R.id.call_cus_phone;
      MaterialButton callCusPhone = ViewBindings.findChildViewById(rootView, id);
      if (callCusPhone == null) {
        break missingId;
      }

      id = R.id.call_driver_phone;
      MaterialButton callDriverPhone = ViewBindings.findChildViewById(rootView, id);
      if (callDriverPhone == null) {
        break missingId;
      }

      id = R.id.cancel_order;
      MaterialButton cancelOrder = ViewBindings.findChildViewById(rootView, id);
      if (cancelOrder == null) {
        break missingId;
      }

      id = R.id.car_driver_carNo;
      TextView carDriverCarNo = ViewBindings.findChildViewById(rootView, id);
      if (carDriverCarNo == null) {
        break missingId;
      }

      id = R.id.car_driver_name;
      TextView carDriverName = ViewBindings.findChildViewById(rootView, id);
      if (carDriverName == null) {
        break missingId;
      }

      id = R.id.cl;
      ConstraintLayout cl = ViewBindings.findChildViewById(rootView, id);
      if (cl == null) {
        break missingId;
      }

      id = R.id.imageView21;
      ImageView imageView21 = ViewBindings.findChildViewById(rootView, id);
      if (imageView21 == null) {
        break missingId;
      }

      id = R.id.imageView22;
      ImageView imageView22 = ViewBindings.findChildViewById(rootView, id);
      if (imageView22 == null) {
        break missingId;
      }

      id = R.id.iv_gif;
      ImageView ivGif = ViewBindings.findChildViewById(rootView, id);
      if (ivGif == null) {
        break missingId;
      }

      id = R.id.linearLayout9;
      LinearLayout linearLayout9 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout9 == null) {
        break missingId;
      }

      id = R.id.ll;
      LinearLayout ll = ViewBindings.findChildViewById(rootView, id);
      if (ll == null) {
        break missingId;
      }

      id = R.id.mapView;
      MapView mapView = ViewBindings.findChildViewById(rootView, id);
      if (mapView == null) {
        break missingId;
      }

      id = R.id.tv_base_line_first_name;
      TextView tvBaseLineFirstName = ViewBindings.findChildViewById(rootView, id);
      if (tvBaseLineFirstName == null) {
        break missingId;
      }

      id = R.id.tv_line_name;
      TextView tvLineName = ViewBindings.findChildViewById(rootView, id);
      if (tvLineName == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      // The root is cast only here, after all lookups, so a wrong root type surfaces as
      // ClassCastException instead of a missing-view error.
      return new CustomFragmentTripDynamicV2Binding((ConstraintLayout) rootView, callCusPhone,
          callDriverPhone, cancelOrder, carDriverCarNo, carDriverName, cl, imageView21, imageView22,
          ivGif, linearLayout9, ll, mapView, tvBaseLineFirstName, tvLineName, tvTime);
    }
    // getResourceName returns the package:type/entry form, so a missing cancel_order gives a
    // message ending in id/cancel_order.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

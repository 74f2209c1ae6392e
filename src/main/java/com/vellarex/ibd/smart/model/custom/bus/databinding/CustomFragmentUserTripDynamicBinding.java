/*
 * Binds the custom_fragment_user_trip_dynamic layout, rooted in a ConstraintLayout, to twelve
 * typed view fields. These are three MaterialButtons, four TextViews, two ImageViews, two
 * LinearLayouts and an AMap MapView. inflate inflates the layout, attaches it to the parent when
 * asked, and then calls bind. bind walks the ids in a fixed order and either constructs the holder
 * with every view or throws NullPointerException naming the first id it could not find. Fields are
 * final, so one instance always refers to the same tree.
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

public final class CustomFragmentUserTripDynamicBinding implements ViewBinding {
  /**
   * Private root handed out by getRoot, typed as ConstraintLayout so callers need no cast.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The three MaterialButton fields are typed as the Material class, so button-specific setters
   * are reachable without a cast.
   */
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
  public final ImageView imageView21;

  @NonNull
  public final ImageView imageView22;

  @NonNull
  public final LinearLayout linearLayout9;

  @NonNull
  public final LinearLayout ll;

  /**
   * Map view from the AMap SDK, found by the same R.id.mapView constant the user-trip binding
   * uses. The binding only holds it and calls none of its methods.
   */
  @NonNull
  public final MapView mapView;

  @NonNull
  public final TextView tvBaseLineFirstName;

  @NonNull
  public final TextView tvLineName;

  private CustomFragmentUserTripDynamicBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton callCusPhone, @NonNull MaterialButton callDriverPhone,
      @NonNull MaterialButton cancelOrder, @NonNull TextView carDriverCarNo,
      @NonNull TextView carDriverName, @NonNull ImageView imageView21,
      @NonNull ImageView imageView22, @NonNull LinearLayout linearLayout9,
      @NonNull LinearLayout ll, @NonNull MapView mapView, @NonNull TextView tvBaseLineFirstName,
      @NonNull TextView tvLineName) {
    this.rootView = rootView;
    this.callCusPhone = callCusPhone;
    this.callDriverPhone = callDriverPhone;
    this.cancelOrder = cancelOrder;
    this.carDriverCarNo = carDriverCarNo;
    this.carDriverName = carDriverName;
    this.imageView21 = imageView21;
    this.imageView22 = imageView22;
    this.linearLayout9 = linearLayout9;
    this.ll = ll;
    this.mapView = mapView;
    this.tvBaseLineFirstName = tvBaseLineFirstName;
    this.tvLineName = tvLineName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent or attaching, so the caller must add the returned root to a
   * container.
   */
  @NonNull
  public static CustomFragmentUserTripDynamicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomFragmentUserTripDynamicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching and uses parent only for layout params. Attaching is
    // done by addView below, and a null parent with attachToParent true throws there.
    View root = inflater.inflate(R.layout.custom_fragment_user_trip_dynamic, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomFragmentUserTripDynamicBinding bind(@NonNull View rootView) {
    // Looks up each required child in order; the first missing one breaks out to report its id.
    int id;
    missingId: {
      // Twelve lookups run from call_cus_phone to tv_line_name, matching constructor order. The
      // first one that returns null ends the search, so later ids are never checked.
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

      // The id constant is car_driver_carNo in mixed case, and the field is named carDriverCarNo.
      // The resource name must keep that exact spelling for this lookup to resolve.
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

      // Runs only once every lookup succeeds. A root that is not a ConstraintLayout fails at this
      // cast with ClassCastException instead.
      return new CustomFragmentUserTripDynamicBinding((ConstraintLayout) rootView, callCusPhone,
          callDriverPhone, cancelOrder, carDriverCarNo, carDriverName, imageView21, imageView22,
          linearLayout9, ll, mapView, tvBaseLineFirstName, tvLineName);
    }
    // For example, a tree missing imageView22 and mapView stops at imageView22, which comes first,
    // so only imageView22's package:id/name appears in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

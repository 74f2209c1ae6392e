/*
 * Inflates the custom_fragment_hot_point layout, or wraps a view already inflated from it, and
 * exposes its root and ten descendants as final typed fields. Both inflate overloads end in bind.
 * bind resolves each id in order and builds the object only when every lookup succeeds. Otherwise
 * it throws a NullPointerException that names the first missing id. The root is held twice, as the
 * private rootView_ returned by getRoot and as the public rootView field, and both are the same
 * ConstraintLayout.
 */
package com.vellarex.ibd.smart.model.custom.bus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.amap.api.maps.MapView;
import com.vellarex.ibd.smart.model.custom.bus.R;

public final class CustomFragmentHotPointBinding implements ViewBinding {
  /**
   * Same object as the public rootView field; getRoot returns this one.
   */
  @NonNull
  private final ConstraintLayout rootView_;

  @NonNull
  public final ConstraintLayout clRoot;

  @NonNull
  public final EditText edtSearch;

  @NonNull
  public final MapView lineMapView;

  @NonNull
  public final LinearLayout pointDetailsRoot;

  @NonNull
  public final RadioGroup rgMenu;

  /**
   * Set from the root cast in bind rather than from an id lookup, so it is identical to what
   * getRoot returns.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView rvHot;

  @NonNull
  public final TextView tvHotAddress;

  @NonNull
  public final TextView tvHotName;

  @NonNull
  public final TextView tvHotTelPhone;

  @NonNull
  public final TextView tvMapLink;

  /**
   * Takes the root twice, first as rootView_ and again as rootView; bind passes the same view in
   * both places.
   */
  private CustomFragmentHotPointBinding(@NonNull ConstraintLayout rootView_,
      @NonNull ConstraintLayout clRoot, @NonNull EditText edtSearch,
      @NonNull MapView lineMapView, @NonNull LinearLayout pointDetailsRoot,
      @NonNull RadioGroup rgMenu, @NonNull ConstraintLayout rootView,
      @NonNull RecyclerView rvHot, @NonNull TextView tvHotAddress,
      @NonNull TextView tvHotName, @NonNull TextView tvHotTelPhone,
      @NonNull TextView tvMapLink) {
    this.rootView_ = rootView_;
    this.clRoot = clRoot;
    this.edtSearch = edtSearch;
    this.lineMapView = lineMapView;
    this.pointDetailsRoot = pointDetailsRoot;
    this.rgMenu = rgMenu;
    this.rootView = rootView;
    this.rvHot = rvHot;
    this.tvHotAddress = tvHotAddress;
    this.tvHotName = tvHotName;
    this.tvHotTelPhone = tvHotTelPhone;
    this.tvMapLink = tvMapLink;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView_;
  }

  @NonNull
  public static CustomFragmentHotPointBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomFragmentHotPointBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view as the layout root rather than parent, while parent
    // still supplies the root's layout params.
    View root = inflater.inflate(R.layout.custom_fragment_hot_point, parent, false);
    // Requires a non-null parent here, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomFragmentHotPointBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing id is reported.
    int id;
    // A break leaves id at the value that failed and jumps to the lines that build the error
    // message.
    missingId: {
      id = R.id.cl_root;
      ConstraintLayout clRoot = ViewBindings.findChildViewById(rootView, id);
      if (clRoot == null) {
        break missingId;
      }

      id = R.id.edt_search;
      EditText edtSearch = ViewBindings.findChildViewById(rootView, id);
      if (edtSearch == null) {
        break missingId;
      }

      id = R.id.line_map_view;
      MapView lineMapView = ViewBindings.findChildViewById(rootView, id);
      if (lineMapView == null) {
        break missingId;
      }

      id = R.id.point_details_root;
      LinearLayout pointDetailsRoot = ViewBindings.findChildViewById(rootView, id);
      if (pointDetailsRoot == null) {
        break missingId;
      }

      id = R.id.rg_menu;
      RadioGroup rgMenu = ViewBindings.findChildViewById(rootView, id);
      if (rgMenu == null) {
        break missingId;
      }

      // This cast sits between the rg_menu and rv_hot lookups. A root that is not a
      // ConstraintLayout therefore throws ClassCastException before rv_hot or any later id is
      // checked, even when those views are missing.
      ConstraintLayout rootView2 = (ConstraintLayout) rootView;

      id = R.id.rv_hot;
      RecyclerView rvHot = ViewBindings.findChildViewById(rootView, id);
      if (rvHot == null) {
        break missingId;
      }

      id = R.id.tv_hot_address;
      TextView tvHotAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvHotAddress == null) {
        break missingId;
      }

      id = R.id.tv_hot_name;
      TextView tvHotName = ViewBindings.findChildViewById(rootView, id);
      if (tvHotName == null) {
        break missingId;
      }

      id = R.id.tv_hot_telPhone;
      TextView tvHotTelPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvHotTelPhone == null) {
        break missingId;
      }

      id = R.id.tv_map_link;
      TextView tvMapLink = ViewBindings.findChildViewById(rootView, id);
      if (tvMapLink == null) {
        break missingId;
      }

      // The first and seventh arguments are both the root, so rootView_ and rootView end up as one
      // object.
      return new CustomFragmentHotPointBinding((ConstraintLayout) rootView, clRoot, edtSearch,
          lineMapView, pointDetailsRoot, rgMenu, rootView2, rvHot, tvHotAddress, tvHotName,
          tvHotTelPhone, tvMapLink);
    }
    // For example, a missing tv_map_link leaves id as R.id.tv_map_link, and the message ends with
    // its resource name, package:id/tv_map_link.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds a hot-point card with name, address, details, phone and map-link text views under a
 * ConstraintLayout root. inflate builds the tree, and bind resolves the five texts in order,
 * throwing for the first missing id. The root is exposed twice: privately as rootLayout for
 * getRoot and publicly as rootView, and both are the same object.
 */
package com.vellarex.ibd.smart.model.custom.bus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.vellarex.ibd.smart.model.custom.bus.R;

/**
 * A view Binding class for the layout R.layout.item_view_custom_hot_point.
 */
public final class ItemViewCustomHotPointBinding implements ViewBinding {
  /**
   * Backs getRoot. The public rootView field points at this same ConstraintLayout, so either gives
   * the card's outer view.
   */
  @NonNull
  private final ConstraintLayout rootLayout;

  /**
   * 社区热点
   */
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * 社区热点 地址
   */
  @NonNull
  public final TextView tvHotAddress;

  /**
   * 社区热点 详情
   */
  @NonNull
  public final TextView tvHotDetails;

  /**
   * 社区热点 名称
   */
  @NonNull
  public final TextView tvHotName;

  /**
   * 社区热点 电话
   */
  @NonNull
  public final TextView tvHotTelPhone;

  /**
   * 社区热点 地图链接
   */
  @NonNull
  public final TextView tvMapLink;

  private ItemViewCustomHotPointBinding(@NonNull ConstraintLayout rootLayout,
      @NonNull ConstraintLayout rootView, @NonNull TextView tvHotAddress,
      @NonNull TextView tvHotDetails, @NonNull TextView tvHotName, @NonNull TextView tvHotTelPhone,
      @NonNull TextView tvMapLink) {
    this.rootLayout = rootLayout;
    this.rootView = rootView;
    this.tvHotAddress = tvHotAddress;
    this.tvHotDetails = tvHotDetails;
    this.tvHotName = tvHotName;
    this.tvHotTelPhone = tvHotTelPhone;
    this.tvMapLink = tvMapLink;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static ItemViewCustomHotPointBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemViewCustomHotPointBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attach false the parent's layout params size the card. The card is added below only on
    // request, and then parent must be non-null.
    View root = inflater.inflate(R.layout.item_view_custom_hot_point, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemViewCustomHotPointBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The parameter already uses the name rootView, so the cast root goes in rootView_. It
      // becomes the public rootView field and is the same object passed as rootLayout.
      ConstraintLayout rootView_ = (ConstraintLayout) rootView;

      id = R.id.tv_hot_address;
      TextView tvHotAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvHotAddress == null) {
        break missingId;
      }

      id = R.id.tv_hot_details;
      TextView tvHotDetails = ViewBindings.findChildViewById(rootView, id);
      if (tvHotDetails == null) {
        break missingId;
      }

      id = R.id.tv_hot_name;
      TextView tvHotName = ViewBindings.findChildViewById(rootView, id);
      if (tvHotName == null) {
        break missingId;
      }

      // Checks run tv_hot_address, tv_hot_details, tv_hot_name, tv_hot_telPhone, then tv_map_link.
      // For example, if only the phone view is missing, the first three pass and the message names
      // tv_hot_telPhone.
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

      // The root is cast a second time for rootLayout; both casts yield the same reference.
      return new ItemViewCustomHotPointBinding((ConstraintLayout) rootView, rootView_, tvHotAddress,
          tvHotDetails, tvHotName, tvHotTelPhone, tvMapLink);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

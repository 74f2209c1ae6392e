/*
 * Gives typed access to the views of the custom_dynamic_line_details_fragment_v2 layout. Inflation
 * produces either a detached root or one added to a given parent, and bind then looks up each
 * required child by ID in field order, passing them to the private constructor. Every lookup is
 * required: the first one that returns null ends the search and raises an exception naming that
 * ID. lineDetailsParent is not looked up, because it is the root itself.
 */
package com.vellarex.ibd.smart.model.custom.bus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.vellarex.ibd.smart.model.custom.bus.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.tabs.TabLayout;

public final class CustomDynamicLineDetailsFragmentV2Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton btnOperatingArea;

  @NonNull
  public final MaterialButton btnTransfer;

  @NonNull
  public final FrameLayout container;

  @NonNull
  public final TextView edDownBusStation;

  @NonNull
  public final TextView edUpBusStation;

  /**
   * Same object as rootView, so this field and getRoot() return the same view.
   */
  @NonNull
  public final ConstraintLayout lineDetailsParent;

  @NonNull
  public final LinearLayout llInfo;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final TextView tvAreaName;

  /**
   * Typed as ImageView. findChildViewById's result is assigned to this type, so a view of another
   * class under this ID fails with ClassCastException.
   */
  @NonNull
  public final ImageView tvOrientation;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTitle2;

  /**
   * The argument order has to match the call in bind. Several parameters share a type, such as the
   * TextViews and the two MaterialButtons, so a swap would still compile but bind the wrong view.
   */
  private CustomDynamicLineDetailsFragmentV2Binding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton btnOperatingArea, @NonNull MaterialButton btnTransfer,
      @NonNull FrameLayout container, @NonNull TextView edDownBusStation,
      @NonNull TextView edUpBusStation, @NonNull ConstraintLayout lineDetailsParent,
      @NonNull LinearLayout llInfo, @NonNull TabLayout tabLayout, @NonNull TextView tvAreaName,
      @NonNull ImageView tvOrientation, @NonNull TextView tvTitle, @NonNull TextView tvTitle2) {
    this.rootView = rootView;
    this.btnOperatingArea = btnOperatingArea;
    this.btnTransfer = btnTransfer;
    this.container = container;
    this.edDownBusStation = edDownBusStation;
    this.edUpBusStation = edUpBusStation;
    this.lineDetailsParent = lineDetailsParent;
    this.llInfo = llInfo;
    this.tabLayout = tabLayout;
    this.tvAreaName = tvAreaName;
    this.tvOrientation = tvOrientation;
    this.tvTitle = tvTitle;
    this.tvTitle2 = tvTitle2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and returns a detached root, so the caller must attach it.
   */
  @NonNull
  public static CustomDynamicLineDetailsFragmentV2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent true requires a non-null parent, because addView is called on it. Inflating
   * with attachToRoot false makes the call return the layout root rather than parent.
   */
  @NonNull
  public static CustomDynamicLineDetailsFragmentV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.custom_dynamic_line_details_fragment_v2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomDynamicLineDetailsFragmentV2Binding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is assigned before each lookup, so a break leaves it naming the view that was not found.
    // For example, if tabLayout and tvTitle2 are both absent, only tabLayout's ID is reported,
    // because the search stops there.
    missingId: {
      id = R.id.btn_operating_area;
      MaterialButton btnOperatingArea = ViewBindings.findChildViewById(rootView, id);
      if (btnOperatingArea == null) {
        break missingId;
      }

      id = R.id.btn_transfer;
      MaterialButton btnTransfer = ViewBindings.findChildViewById(rootView, id);
      if (btnTransfer == null) {
        break missingId;
      }

      id = R.id.container;
      FrameLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.ed_down_bus_station;
      TextView edDownBusStation = ViewBindings.findChildViewById(rootView, id);
      if (edDownBusStation == null) {
        break missingId;
      }

      id = R.id.ed_up_bus_station;
      TextView edUpBusStation = ViewBindings.findChildViewById(rootView, id);
      if (edUpBusStation == null) {
        break missingId;
      }

      // Taken by cast, not by lookup, so a root that is not a ConstraintLayout throws
      // ClassCastException instead of the missing-view exception.
      ConstraintLayout lineDetailsParent = (ConstraintLayout) rootView;

      id = R.id.ll_info;
      LinearLayout llInfo = ViewBindings.findChildViewById(rootView, id);
      if (llInfo == null) {
        break missingId;
      }

      id = R.id.tabLayout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.tv_area_name;
      TextView tvAreaName = ViewBindings.findChildViewById(rootView, id);
      if (tvAreaName == null) {
        break missingId;
      }

      id = R.id.tv_orientation;
      ImageView tvOrientation = ViewBindings.findChildViewById(rootView, id);
      if (tvOrientation == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_title2;
      TextView tvTitle2 = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle2 == null) {
        break missingId;
      }

      // Reached only after all eleven lookups have succeeded.
      return new CustomDynamicLineDetailsFragmentV2Binding((ConstraintLayout) rootView,
          btnOperatingArea, btnTransfer, container, edDownBusStation, edUpBusStation,
          lineDetailsParent, llInfo, tabLayout, tvAreaName, tvOrientation, tvTitle, tvTitle2);
    }
    // getResourceName converts the numeric ID into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

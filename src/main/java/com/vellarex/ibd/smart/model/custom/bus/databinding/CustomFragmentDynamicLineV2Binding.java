/*
 * Binds the custom_fragment_dynamic_line_v2 layout, a ConstraintLayout root with eight required
 * children, to typed public fields. inflate inflates the layout and passes the root to bind. bind
 * looks up the children in a fixed order: either all eight are found and the private constructor
 * stores them, or a NullPointerException names the first id that was absent. getRoot returns the
 * root passed to bind.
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

public final class CustomFragmentDynamicLineV2Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton btnOperatingArea;

  /**
   * A FrameLayout with id container, bound like the others; this binding does not place anything
   * inside it.
   */
  @NonNull
  public final FrameLayout container;

  @NonNull
  public final TextView edDownBusStation;

  @NonNull
  public final TextView edUpBusStation;

  @NonNull
  public final LinearLayout llInfo;

  @NonNull
  public final TextView tvAreaName;

  /**
   * Typed ImageView, so the view with id tv_orientation must be an ImageView or a subclass.
   */
  @NonNull
  public final ImageView tvOrientation;

  @NonNull
  public final TextView tvTitle;

  private CustomFragmentDynamicLineV2Binding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton btnOperatingArea, @NonNull FrameLayout container,
      @NonNull TextView edDownBusStation, @NonNull TextView edUpBusStation,
      @NonNull LinearLayout llInfo, @NonNull TextView tvAreaName,
      @NonNull ImageView tvOrientation, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnOperatingArea = btnOperatingArea;
    this.container = container;
    this.edDownBusStation = edDownBusStation;
    this.edUpBusStation = edUpBusStation;
    this.llInfo = llInfo;
    this.tvAreaName = tvAreaName;
    this.tvOrientation = tvOrientation;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomFragmentDynamicLineV2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with attachToRoot false and, when asked, adds the root to parent afterwards, so bind
   * always receives the inflated root. Passing attachToParent true with a null parent throws
   * NullPointerException at addView.
   */
  @NonNull
  public static CustomFragmentDynamicLineV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.custom_fragment_dynamic_line_v2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The lookups run in field order, btn_operating_area first and tv_title last. Each failure jumps
   * past the return with id left at that lookup's id.
   */
  @NonNull
  public static CustomFragmentDynamicLineV2Binding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.btn_operating_area;
      MaterialButton btnOperatingArea = ViewBindings.findChildViewById(rootView, id);
      if (btnOperatingArea == null) {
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

      id = R.id.ll_info;
      LinearLayout llInfo = ViewBindings.findChildViewById(rootView, id);
      if (llInfo == null) {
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

      // Needs the root to be a ConstraintLayout; any other root class throws ClassCastException
      // here after all lookups succeed.
      return new CustomFragmentDynamicLineV2Binding((ConstraintLayout) rootView, btnOperatingArea,
          container, edDownBusStation, edUpBusStation, llInfo, tvAreaName, tvOrientation, tvTitle);
    }
    // For instance, with only tv_area_name absent, the five earlier lookups pass, id is
    // R.id.tv_area_name, and its full resource name is appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the many views of the custom_dynamic_line_home layout, including buttons, nested
 * ConstraintLayouts, ConstraintLayout Barrier and Group helpers, a TabLayout and a FrameLayout
 * under mapView, to typed final fields. inflate inflates the layout detached, optionally adds it
 * to a parent itself, and passes the root to bind. bind resolves every id in field order and
 * either builds the binding with all fields set or throws NullPointerException naming the first id
 * it could not find. The root itself is only held privately and exposed through getRoot(); no
 * field aliases it here.
 */
package com.vellarex.ibd.smart.model.custom.bus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.vellarex.ibd.smart.model.custom.bus.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.tabs.TabLayout;

public final class CustomDynamicLineHomeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Barrier barrier;

  @NonNull
  public final MaterialButton btnAppointment;

  @NonNull
  public final MaterialButton btnCommutation;

  @NonNull
  public final MaterialButton btnNavigation;

  /**
   * The same btn_operating_area id is typed ConstraintLayout here, while the details fragment
   * binding types it as MaterialButton. Each binding's declared type decides the cast, so the
   * views under that id in the two layouts must match these types.
   */
  @NonNull
  public final ConstraintLayout btnOperatingArea;

  @NonNull
  public final Button btnView;

  @NonNull
  public final LinearLayout buttons;

  @NonNull
  public final ConstraintLayout cl;

  @NonNull
  public final ConstraintLayout cl2;

  @NonNull
  public final ConstraintLayout clAppointment;

  @NonNull
  public final ConstraintLayout clInfo;

  @NonNull
  public final ConstraintLayout clOrder;

  @NonNull
  public final TextView edDownBusStation;

  @NonNull
  public final TextView edUpBusStation;

  /**
   * Group is a ConstraintLayout helper that bind finds like any other child. It must exist in the
   * layout even though it has no content of its own.
   */
  @NonNull
  public final Group groupLineMode;

  @NonNull
  public final Group groupNearStation;

  @NonNull
  public final HorizontalScrollView hv;

  @NonNull
  public final ImageView iv;

  @NonNull
  public final ImageView iv33;

  /**
   * Typed as a plain FrameLayout, so anything placed inside it is added at runtime by other code,
   * not resolved by this binding.
   */
  @NonNull
  public final FrameLayout mapView;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final TextView tv;

  @NonNull
  public final TextView tv2;

  @NonNull
  public final TextView tv20;

  @NonNull
  public final TextView tv3;

  @NonNull
  public final TextView tv41;

  @NonNull
  public final TextView tvLastStationName;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvOrderCount;

  /**
   * The id is tv_orientation but the field is typed ImageView, so the view under that id must be
   * an ImageView or bind throws ClassCastException.
   */
  @NonNull
  public final ImageView tvOrientation;

  @NonNull
  public final TextView tvSubTitle;

  /**
   * The parameter order must match the argument order in bind exactly. Several parameters share a
   * type, such as TextView and ConstraintLayout, so a swap would still compile but would bind the
   * wrong view to a field.
   */
  private CustomDynamicLineHomeBinding(@NonNull ConstraintLayout rootView,
      @NonNull Barrier barrier, @NonNull MaterialButton btnAppointment,
      @NonNull MaterialButton btnCommutation, @NonNull MaterialButton btnNavigation,
      @NonNull ConstraintLayout btnOperatingArea, @NonNull Button btnView,
      @NonNull LinearLayout buttons, @NonNull ConstraintLayout cl, @NonNull ConstraintLayout cl2,
      @NonNull ConstraintLayout clAppointment, @NonNull ConstraintLayout clInfo,
      @NonNull ConstraintLayout clOrder, @NonNull TextView edDownBusStation,
      @NonNull TextView edUpBusStation, @NonNull Group groupLineMode, @NonNull Group groupNearStation,
      @NonNull HorizontalScrollView hv, @NonNull ImageView iv, @NonNull ImageView iv33,
      @NonNull FrameLayout mapView, @NonNull TabLayout tabLayout, @NonNull TextView tv,
      @NonNull TextView tv2, @NonNull TextView tv20, @NonNull TextView tv3, @NonNull TextView tv41,
      @NonNull TextView tvLastStationName, @NonNull TextView tvName, @NonNull TextView tvOrderCount,
      @NonNull ImageView tvOrientation, @NonNull TextView tvSubTitle) {
    this.rootView = rootView;
    this.barrier = barrier;
    this.btnAppointment = btnAppointment;
    this.btnCommutation = btnCommutation;
    this.btnNavigation = btnNavigation;
    this.btnOperatingArea = btnOperatingArea;
    this.btnView = btnView;
    this.buttons = buttons;
    this.cl = cl;
    this.cl2 = cl2;
    this.clAppointment = clAppointment;
    this.clInfo = clInfo;
    this.clOrder = clOrder;
    this.edDownBusStation = edDownBusStation;
    this.edUpBusStation = edUpBusStation;
    this.groupLineMode = groupLineMode;
    this.groupNearStation = groupNearStation;
    this.hv = hv;
    this.iv = iv;
    this.iv33 = iv33;
    this.mapView = mapView;
    this.tabLayout = tabLayout;
    this.tv = tv;
    this.tv2 = tv2;
    this.tv20 = tv20;
    this.tv3 = tv3;
    this.tv41 = tv41;
    this.tvLastStationName = tvLastStationName;
    this.tvName = tvName;
    this.tvOrderCount = tvOrderCount;
    this.tvOrientation = tvOrientation;
    this.tvSubTitle = tvSubTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomDynamicLineHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the root's layout_ attributes are dropped and the result is not
    // attached to anything.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomDynamicLineHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps the return value as the inflated root rather than
    // parent, which bind requires. parent is still used to build LayoutParams. When attachToParent
    // is true, parent must be non-null or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.custom_dynamic_line_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomDynamicLineHomeBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, reported if that view is missing.
    int id;
    // Every lookup sets id before searching, so breaking out of this block leaves id pointing at
    // the view that was missing. The throw after the block then reports that id. Falling through
    // to the return inside the block is the only way to skip the throw.
    missingId: {
      // A Barrier is a helper view that positions other views, but for this lookup it is simply
      // another required child and is checked first.
      id = R.id.barrier;
      Barrier barrier = ViewBindings.findChildViewById(rootView, id);
      if (barrier == null) {
        break missingId;
      }

      id = R.id.btn_appointment;
      MaterialButton btnAppointment = ViewBindings.findChildViewById(rootView, id);
      if (btnAppointment == null) {
        break missingId;
      }

      id = R.id.btn_commutation;
      MaterialButton btnCommutation = ViewBindings.findChildViewById(rootView, id);
      if (btnCommutation == null) {
        break missingId;
      }

      id = R.id.btn_navigation;
      MaterialButton btnNavigation = ViewBindings.findChildViewById(rootView, id);
      if (btnNavigation == null) {
        break missingId;
      }

      // findChildViewById casts to the declared type of the variable. If the view with this id is
      // not a ConstraintLayout, the assignment throws ClassCastException rather than reporting the
      // id as missing.
      id = R.id.btn_operating_area;
      ConstraintLayout btnOperatingArea = ViewBindings.findChildViewById(rootView, id);
      if (btnOperatingArea == null) {
        break missingId;
      }

      id = R.id.btn_view;
      Button btnView = ViewBindings.findChildViewById(rootView, id);
      if (btnView == null) {
        break missingId;
      }

      id = R.id.buttons;
      LinearLayout buttons = ViewBindings.findChildViewById(rootView, id);
      if (buttons == null) {
        break missingId;
      }

      id = R.id.cl;
      ConstraintLayout cl = ViewBindings.findChildViewById(rootView, id);
      if (cl == null) {
        break missingId;
      }

      id = R.id.cl2;
      ConstraintLayout cl2 = ViewBindings.findChildViewById(rootView, id);
      if (cl2 == null) {
        break missingId;
      }

      id = R.id.cl_appointment;
      ConstraintLayout clAppointment = ViewBindings.findChildViewById(rootView, id);
      if (clAppointment == null) {
        break missingId;
      }

      id = R.id.cl_info;
      ConstraintLayout clInfo = ViewBindings.findChildViewById(rootView, id);
      if (clInfo == null) {
        break missingId;
      }

      id = R.id.cl_order;
      ConstraintLayout clOrder = ViewBindings.findChildViewById(rootView, id);
      if (clOrder == null) {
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

      // This Group and group_near_station are looked up even though a Group draws nothing.
      // Removing either from the layout makes bind throw for that id.
      id = R.id.group_line_mode;
      Group groupLineMode = ViewBindings.findChildViewById(rootView, id);
      if (groupLineMode == null) {
        break missingId;
      }

      id = R.id.group_near_station;
      Group groupNearStation = ViewBindings.findChildViewById(rootView, id);
      if (groupNearStation == null) {
        break missingId;
      }

      id = R.id.hv;
      HorizontalScrollView hv = ViewBindings.findChildViewById(rootView, id);
      if (hv == null) {
        break missingId;
      }

      id = R.id.iv;
      ImageView iv = ViewBindings.findChildViewById(rootView, id);
      if (iv == null) {
        break missingId;
      }

      id = R.id.iv33;
      ImageView iv33 = ViewBindings.findChildViewById(rootView, id);
      if (iv33 == null) {
        break missingId;
      }

      id = R.id.mapView;
      FrameLayout mapView = ViewBindings.findChildViewById(rootView, id);
      if (mapView == null) {
        break missingId;
      }

      // TabLayout comes from the Material Components library. Its tabs are not created by this
      // binding.
      id = R.id.tabLayout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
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

      id = R.id.tv20;
      TextView tv20 = ViewBindings.findChildViewById(rootView, id);
      if (tv20 == null) {
        break missingId;
      }

      id = R.id.tv3;
      TextView tv3 = ViewBindings.findChildViewById(rootView, id);
      if (tv3 == null) {
        break missingId;
      }

      id = R.id.tv41;
      TextView tv41 = ViewBindings.findChildViewById(rootView, id);
      if (tv41 == null) {
        break missingId;
      }

      id = R.id.tv_last_station_name;
      TextView tvLastStationName = ViewBindings.findChildViewById(rootView, id);
      if (tvLastStationName == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_order_count;
      TextView tvOrderCount = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderCount == null) {
        break missingId;
      }

      // Last lookups: tv_orientation is an ImageView despite its prefix, and tv_sub_title closes
      // the sequence. A missing view here is reported only if every earlier id was found.
      id = R.id.tv_orientation;
      ImageView tvOrientation = ViewBindings.findChildViewById(rootView, id);
      if (tvOrientation == null) {
        break missingId;
      }

      id = R.id.tv_sub_title;
      TextView tvSubTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSubTitle == null) {
        break missingId;
      }

      // The root is cast again to ConstraintLayout for the private rootView field. The argument
      // order mirrors the constructor parameters one for one.
      return new CustomDynamicLineHomeBinding((ConstraintLayout) rootView, barrier, btnAppointment,
          btnCommutation, btnNavigation, btnOperatingArea, btnView, buttons, cl, cl2, clAppointment,
          clInfo, clOrder, edDownBusStation, edUpBusStation, groupLineMode, groupNearStation, hv, iv,
          iv33, mapView, tabLayout, tv, tv2, tv20, tv3, tv41, tvLastStationName, tvName,
          tvOrderCount, tvOrientation, tvSubTitle);
    }
    // getResourceName gives the full package:id/entry name of the first missing view, for example
    // ending in id/tv_sub_title, and that name is appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

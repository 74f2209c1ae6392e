/*
 * Binds the custom_fragment_order_dynamic layout, whose root is a ScrollView, to ten typed fields:
 * two buttons, two linear layouts and six text views. inflate creates the tree and calls bind.
 * bind finds each id under the root in declaration order and either builds the binding through the
 * private constructor or throws, naming the first id it could not find. All fields are final and
 * set once.
 */
package com.vellarex.ibd.smart.model.custom.bus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.vellarex.ibd.smart.model.custom.bus.R;

public final class CustomFragmentOrderDynamicBinding implements ViewBinding {
  /**
   * Typed as ScrollView, so getRoot returns it as a ScrollView and callers need no cast.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final Button btnTicket;

  @NonNull
  public final Button btnTrip;

  @NonNull
  public final LinearLayout llCharteredCarInfo;

  @NonNull
  public final LinearLayout llMenu;

  @NonNull
  public final TextView tvAreaName;

  @NonNull
  public final TextView tvCharteredStartTime;

  @NonNull
  public final TextView tvDownBusStation;

  @NonNull
  public final TextView tvPassengerNum;

  @NonNull
  public final TextView tvRefundInfo;

  @NonNull
  public final TextView tvUpBusStation;

  /**
   * Only bind calls this, after every lookup has succeeded. The argument order must match bind's
   * call, since several parameters share a type and a swap would still compile.
   */
  private CustomFragmentOrderDynamicBinding(@NonNull ScrollView rootView,
      @NonNull Button btnTicket, @NonNull Button btnTrip,
      @NonNull LinearLayout llCharteredCarInfo, @NonNull LinearLayout llMenu,
      @NonNull TextView tvAreaName, @NonNull TextView tvCharteredStartTime,
      @NonNull TextView tvDownBusStation, @NonNull TextView tvPassengerNum,
      @NonNull TextView tvRefundInfo, @NonNull TextView tvUpBusStation) {
    this.rootView = rootView;
    this.btnTicket = btnTicket;
    this.btnTrip = btnTrip;
    this.llCharteredCarInfo = llCharteredCarInfo;
    this.llMenu = llMenu;
    this.tvAreaName = tvAreaName;
    this.tvCharteredStartTime = tvCharteredStartTime;
    this.tvDownBusStation = tvDownBusStation;
    this.tvPassengerNum = tvPassengerNum;
    this.tvRefundInfo = tvRefundInfo;
    this.tvUpBusStation = tvUpBusStation;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomFragmentOrderDynamicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomFragmentOrderDynamicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the returned view the inflated ScrollView; with true the inflater would return
    // parent, and the cast in bind would fail.
    View root = inflater.inflate(R.layout.custom_fragment_order_dynamic, parent, false);
    // parent may be null only while attachToParent is false, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomFragmentOrderDynamicBinding bind(@NonNull View rootView) {
    int id;
    // Each null lookup exits this block early, leaving id on the missing view. If btn_ticket and
    // btn_trip are found but ll_chartered_car_info is not, the throw below reports
    // ll_chartered_car_info.
    missingId: {
      id = R.id.btn_ticket;
      Button btnTicket = ViewBindings.findChildViewById(rootView, id);
      if (btnTicket == null) {
        break missingId;
      }

      id = R.id.btn_trip;
      Button btnTrip = ViewBindings.findChildViewById(rootView, id);
      if (btnTrip == null) {
        break missingId;
      }

      id = R.id.ll_chartered_car_info;
      LinearLayout llCharteredCarInfo = ViewBindings.findChildViewById(rootView, id);
      if (llCharteredCarInfo == null) {
        break missingId;
      }

      id = R.id.ll_menu;
      LinearLayout llMenu = ViewBindings.findChildViewById(rootView, id);
      if (llMenu == null) {
        break missingId;
      }

      id = R.id.tv_area_name;
      TextView tvAreaName = ViewBindings.findChildViewById(rootView, id);
      if (tvAreaName == null) {
        break missingId;
      }

      id = R.id.tv_chartered_start_time;
      TextView tvCharteredStartTime = ViewBindings.findChildViewById(rootView, id);
      if (tvCharteredStartTime == null) {
        break missingId;
      }

      id = R.id.tv_down_bus_station;
      TextView tvDownBusStation = ViewBindings.findChildViewById(rootView, id);
      if (tvDownBusStation == null) {
        break missingId;
      }

      id = R.id.tv_passenger_num;
      TextView tvPassengerNum = ViewBindings.findChildViewById(rootView, id);
      if (tvPassengerNum == null) {
        break missingId;
      }

      id = R.id.tv_refund_info;
      TextView tvRefundInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvRefundInfo == null) {
        break missingId;
      }

      id = R.id.tv_up_bus_station;
      TextView tvUpBusStation = ViewBindings.findChildViewById(rootView, id);
      if (tvUpBusStation == null) {
        break missingId;
      }

      // The cast fails with ClassCastException if the layout's top view is not a ScrollView.
      return new CustomFragmentOrderDynamicBinding((ScrollView) rootView, btnTicket, btnTrip,
          llCharteredCarInfo, llMenu, tvAreaName, tvCharteredStartTime, tvDownBusStation,
          tvPassengerNum, tvRefundInfo, tvUpBusStation);
    }
    // Converts the id to its resource name so the NullPointerException message identifies which
    // required view was absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

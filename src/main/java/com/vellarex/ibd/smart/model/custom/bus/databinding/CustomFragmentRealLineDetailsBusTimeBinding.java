/*
 * Binds the custom_fragment_real_line_details_bus_time layout, whose root is a ConstraintLayout,
 * to a RecyclerView and a TextView. The inflate overloads inflate the layout and pass its root to
 * bind, which looks up station_recycleview and then station_tips. If either is absent, bind throws
 * a NullPointerException naming the first missing id. The root's type is checked by the cast when
 * the binding is built.
 */
package com.vellarex.ibd.smart.model.custom.bus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.vellarex.ibd.smart.model.custom.bus.R;

/**
 * CustomFragmentRealLineDetailsBusTimeBinding  custom_fragment_real_line_details_bus_time.xml
 */
public final class CustomFragmentRealLineDetailsBusTimeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView stationRecycleview;

  @NonNull
  public final TextView stationTips;

  private CustomFragmentRealLineDetailsBusTimeBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView stationRecycleview, @NonNull TextView stationTips) {
    this.rootView = rootView;
    this.stationRecycleview = stationRecycleview;
    this.stationTips = stationTips;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so nothing is attached and no parent layout parameters apply.
   */
  @NonNull
  public static CustomFragmentRealLineDetailsBusTimeBinding inflate(@NonNull LayoutInflater inflater
      ) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent true requires a non-null parent, since the root is added with addView after
   * inflation.
   */
  @NonNull
  public static CustomFragmentRealLineDetailsBusTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.custom_fragment_real_line_details_bus_time, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomFragmentRealLineDetailsBusTimeBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be reported by name.
    int id;
    // A missing station_recycleview breaks out before station_tips is searched, and id still holds
    // station_recycleview for the report.
    missingId: {
      id = R.id.station_recycleview;
      RecyclerView stationRecycleview = ViewBindings.findChildViewById(rootView, id);
      if (stationRecycleview == null) {
        break missingId;
      }

      id = R.id.station_tips;
      TextView stationTips = ViewBindings.findChildViewById(rootView, id);
      if (stationTips == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout root is not a ConstraintLayout.
      return new CustomFragmentRealLineDetailsBusTimeBinding((ConstraintLayout) rootView,
          stationRecycleview, stationTips);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
}
}

/*
 * Binds the custom_view_real_bus_line_chart layout, whose root is a HorizontalScrollView
 * containing two RelativeLayouts and a LinearLayout found by ID. Unlike the other children,
 * scrollView is not looked up: it is the root itself, cast to HorizontalScrollView. inflate
 * creates the tree and bind resolves the children; a missing child aborts with
 * NullPointerException naming its ID.
 */
package com.vellarex.ibd.smart.model.custom.bus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.vellarex.ibd.smart.model.custom.bus.R;

public final class CustomViewRealBusLineChartBinding implements ViewBinding {
  @NonNull
  private final HorizontalScrollView rootView;

  @NonNull
  public final RelativeLayout busPositionRl;

  @NonNull
  public final RelativeLayout rlZhaoShouTing;

  /**
   * This field and rootView refer to the same object, so scrolling through either reference acts
   * on the same view.
   */
  @NonNull
  public final HorizontalScrollView scrollView;

  @NonNull
  public final LinearLayout stationNameLl;

  private CustomViewRealBusLineChartBinding(@NonNull HorizontalScrollView rootView,
      @NonNull RelativeLayout busPositionRl, @NonNull RelativeLayout rlZhaoShouTing,
      @NonNull HorizontalScrollView scrollView, @NonNull LinearLayout stationNameLl) {
    this.rootView = rootView;
    this.busPositionRl = busPositionRl;
    this.rlZhaoShouTing = rlZhaoShouTing;
    this.scrollView = scrollView;
    this.stationNameLl = stationNameLl;
  }

  @Override
  @NonNull
  public HorizontalScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomViewRealBusLineChartBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates detached and then adds the view to parent only on request. parent must be non-null in
   * that case.
   */
  @NonNull
  public static CustomViewRealBusLineChartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.custom_view_real_bus_line_chart, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomViewRealBusLineChartBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so that a missing view can be reported by name.
    int id;
    // Only three IDs are searched. If bus_position_rl is missing, the break happens at once with
    // id set to R.id.bus_position_rl, and no cast of the root is attempted.
    missingId: {
      id = R.id.bus_position_rl;
      RelativeLayout busPositionRl = ViewBindings.findChildViewById(rootView, id);
      if (busPositionRl == null) {
        break missingId;
      }

      id = R.id.rl_zhaoShouTing;
      RelativeLayout rlZhaoShouTing = ViewBindings.findChildViewById(rootView, id);
      if (rlZhaoShouTing == null) {
        break missingId;
      }

      // The child search covers only views inside rootView, so the root's own view is taken
      // directly by casting. The cast throws ClassCastException if the root is not a
      // HorizontalScrollView.
      HorizontalScrollView scrollView = (HorizontalScrollView) rootView;

      id = R.id.station_name_ll;
      LinearLayout stationNameLl = ViewBindings.findChildViewById(rootView, id);
      if (stationNameLl == null) {
        break missingId;
      }

      // rootView and scrollView are passed as the same instance. getRoot() and the scrollView
      // field therefore return one view.
      return new CustomViewRealBusLineChartBinding((HorizontalScrollView) rootView, busPositionRl,
          rlZhaoShouTing, scrollView, stationNameLl);
    }
    // Reached only after a break, with id holding the first child ID that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Gives typed access to the views of the view_middle_station layout: a LinearLayout root holding
 * two TextViews and an ImageView. The inflate overloads inflate the layout and hand its root to
 * bind. bind finds the three children by id, then either builds the binding or throws naming the
 * first id not found.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.vellarex.ibd.smart.model.custom.bus.R;

public final class ViewMiddleStationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView middleStationTv;

  @NonNull
  public final TextView startTitleTv;

  @NonNull
  public final ImageView tvOrderStatus;

  private ViewMiddleStationBinding(@NonNull LinearLayout rootView,
      @NonNull TextView middleStationTv, @NonNull TextView startTitleTv,
      @NonNull ImageView tvOrderStatus) {
    this.rootView = rootView;
    this.middleStationTv = middleStationTv;
    this.startTitleTv = startTitleTv;
    this.tvOrderStatus = tvOrderStatus;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewMiddleStationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewMiddleStationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Layout params come from parent when one is given, while attaching is left to addView below,
    // so the returned view is the layout's LinearLayout root.
    View root = inflater.inflate(R.layout.view_middle_station, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewMiddleStationBinding bind(@NonNull View rootView) {
    int id;
    // The first failed lookup exits the labeled block with id holding the searched id. The code
    // below the block turns that id into a resource name for the exception message.
    missingId: {
      id = R.id.middle_station_tv;
      TextView middleStationTv = ViewBindings.findChildViewById(rootView, id);
      if (middleStationTv == null) {
        break missingId;
      }

      id = R.id.start_title_tv;
      TextView startTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (startTitleTv == null) {
        break missingId;
      }

      id = R.id.tv_order_status;
      // findChildViewById returns its result typed by the assignment. So a view under
      // tv_order_status that is not an ImageView fails with ClassCastException on this line rather
      // than returning null.
      ImageView tvOrderStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderStatus == null) {
        break missingId;
      }

      return new ViewMiddleStationBinding((LinearLayout) rootView, middleStationTv, startTitleTv,
          tvOrderStatus);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

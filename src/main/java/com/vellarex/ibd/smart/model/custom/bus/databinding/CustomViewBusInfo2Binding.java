/*
 * Inflates or wraps the second bus info layout, which needs just one child, an AppCompatImageView,
 * under a ConstraintLayout root. inflate hands the new root to bind, and bind either returns a
 * binding holding that image view or throws naming its id.
 */
package com.vellarex.ibd.smart.model.custom.bus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.vellarex.ibd.smart.model.custom.bus.R;

public final class CustomViewBusInfo2Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView stationBusIv;

  private CustomViewBusInfo2Binding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView stationBusIv) {
    this.rootView = rootView;
    this.stationBusIv = stationBusIv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomViewBusInfo2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomViewBusInfo2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the root take layout params from parent without being added.
    // The addView below does the attaching, so a true flag with a null parent throws.
    View root = inflater.inflate(R.layout.custom_view_bus_info_2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomViewBusInfo2Binding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    missingId: {
      id = R.id.station_bus_iv;
      AppCompatImageView stationBusIv = ViewBindings.findChildViewById(rootView, id);
      if (stationBusIv == null) {
        break missingId;
      }

      // With one lookup, any failure reaches the throw below with id equal to R.id.station_bus_iv.
      // Success still depends on the root being a ConstraintLayout for this cast.
      return new CustomViewBusInfo2Binding((ConstraintLayout) rootView, stationBusIv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

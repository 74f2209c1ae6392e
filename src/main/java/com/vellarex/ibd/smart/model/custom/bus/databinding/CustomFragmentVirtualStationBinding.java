/*
 * Binds the custom_fragment_virtual_station layout, rooted in a ConstraintLayout, to four final
 * view fields: an ImageView, a RecyclerView and two TextViews. Both inflate overloads inflate the
 * layout and pass the result to bind, attaching it to a parent first when asked. bind finds each
 * view by id under the root and either constructs the holder or throws NullPointerException naming
 * the first id it cannot find.
 */
package com.vellarex.ibd.smart.model.custom.bus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.vellarex.ibd.smart.model.custom.bus.R;

public final class CustomFragmentVirtualStationBinding implements ViewBinding {
  /**
   * Private root exposed through getRoot. The public fields are final references to its
   * descendants.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView iv1;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvStationInfo;

  @NonNull
  public final TextView tvStationName;

  private CustomFragmentVirtualStationBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView iv1, @NonNull RecyclerView recyclerView, @NonNull TextView tvStationInfo,
      @NonNull TextView tvStationName) {
    this.rootView = rootView;
    this.iv1 = iv1;
    this.recyclerView = recyclerView;
    this.tvStationInfo = tvStationInfo;
    this.tvStationName = tvStationName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomFragmentVirtualStationBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attach. The returned tree is detached, and the layout params
    // the inflater would take from a container are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomFragmentVirtualStationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater only borrows parent for layout params because false is passed. addView below
    // does the attaching and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.custom_fragment_virtual_station, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomFragmentVirtualStationBinding bind(@NonNull View rootView) {
    // Looks up each required child in order; the first missing one breaks out to report its id.
    int id;
    missingId: {
      id = R.id.iv1;
      ImageView iv1 = ViewBindings.findChildViewById(rootView, id);
      if (iv1 == null) {
        break missingId;
      }

      // The recyclerView id is the same R.id constant the unused-tickets binding looks up,
      // resolved here under this layout's root.
      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tv_station_info;
      TextView tvStationInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvStationInfo == null) {
        break missingId;
      }

      id = R.id.tv_station_name;
      TextView tvStationName = ViewBindings.findChildViewById(rootView, id);
      if (tvStationName == null) {
        break missingId;
      }

      // The cast is reached only after all four lookups succeed. A root that is not a
      // ConstraintLayout throws ClassCastException here.
      return new CustomFragmentVirtualStationBinding((ConstraintLayout) rootView, iv1, recyclerView,
          tvStationInfo, tvStationName);
    }
    // For example, a tree with iv1 and recyclerView but no tv_station_info reports
    // tv_station_info, and tv_station_name is never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

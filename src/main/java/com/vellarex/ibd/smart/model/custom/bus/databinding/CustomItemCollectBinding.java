/*
 * Wraps the custom_item_collect layout: a root ConstraintLayout and seven child views, each
 * exposed as a public final field. Both inflate methods build the view tree and pass its root to
 * bind. bind looks up every child by id and hands them to the private constructor, so an instance
 * exists only once all seven were found. A missing id makes bind throw rather than return a
 * partial binding.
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
import com.google.android.material.button.MaterialButton;

public final class CustomItemCollectBinding implements ViewBinding {
  /**
   * getRoot returns this; bind casts the given view to ConstraintLayout, so a root of any other
   * type fails with a ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View divider2;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tvCurrentStation;

  @NonNull
  public final TextView tvDistance;

  @NonNull
  public final TextView tvLastStationName;

  /**
   * Declared as a MaterialButton despite its prefix and found under the id tv_line_name, so the
   * view behind that id must be a MaterialButton or the assignment in bind fails its cast.
   */
  @NonNull
  public final MaterialButton tvLineName;

  @NonNull
  public final TextView tvTime;

  private CustomItemCollectBinding(@NonNull ConstraintLayout rootView, @NonNull View divider2,
      @NonNull TextView tv1, @NonNull TextView tvCurrentStation, @NonNull TextView tvDistance,
      @NonNull TextView tvLastStationName, @NonNull MaterialButton tvLineName,
      @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.divider2 = divider2;
    this.tv1 = tv1;
    this.tvCurrentStation = tvCurrentStation;
    this.tvDistance = tvDistance;
    this.tvLastStationName = tvLastStationName;
    this.tvLineName = tvLineName;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the inflated root gets no layout parameters from a container and is attached
   * nowhere.
   */
  @NonNull
  public static CustomItemCollectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater is always told not to attach, so parent only supplies layout parameters; the root
   * is added by hand afterwards, which needs a non-null parent whenever attachToParent is true.
   */
  @NonNull
  public static CustomItemCollectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.custom_item_collect, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomItemCollectBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Lookups run in field order, so with several ids missing only the earliest is reported; with
    // tv1 and tvTime both absent the message names tv1.
    missingId: {
      id = R.id.divider2;
      View divider2 = ViewBindings.findChildViewById(rootView, id);
      if (divider2 == null) {
        break missingId;
      }

      id = R.id.tv1;
      TextView tv1 = ViewBindings.findChildViewById(rootView, id);
      if (tv1 == null) {
        break missingId;
      }

      id = R.id.tvCurrentStation;
      TextView tvCurrentStation = ViewBindings.findChildViewById(rootView, id);
      if (tvCurrentStation == null) {
        break missingId;
      }

      id = R.id.tvDistance;
      TextView tvDistance = ViewBindings.findChildViewById(rootView, id);
      if (tvDistance == null) {
        break missingId;
      }

      id = R.id.tv_last_station_name;
      TextView tvLastStationName = ViewBindings.findChildViewById(rootView, id);
      if (tvLastStationName == null) {
        break missingId;
      }

      id = R.id.tv_line_name;
      MaterialButton tvLineName = ViewBindings.findChildViewById(rootView, id);
      if (tvLineName == null) {
        break missingId;
      }

      id = R.id.tvTime;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      return new CustomItemCollectBinding((ConstraintLayout) rootView, divider2, tv1,
          tvCurrentStation, tvDistance, tvLastStationName, tvLineName, tvTime);
    }
    // getResourceName gives the full name of the failed id, for example the package followed by
    // ":id/tvTime" when tvTime is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

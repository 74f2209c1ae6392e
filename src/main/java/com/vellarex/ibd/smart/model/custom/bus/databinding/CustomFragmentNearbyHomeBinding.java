/*
 * Binds the custom_fragment_nearby_home layout, whose root is a SwipeRefreshLayout, to typed
 * fields for its station rows, labels and a plain View. The root itself fills the
 * swipeRefreshLayout field, so that field and getRoot return the same object. The other seven
 * fields come from id lookups in bind, which fail fast with a NullPointerException naming the
 * first missing id.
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
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.vellarex.ibd.smart.model.custom.bus.R;

public final class CustomFragmentNearbyHomeBinding implements ViewBinding {
  @NonNull
  private final SwipeRefreshLayout rootView;

  @NonNull
  public final LinearLayout itemStationLl;

  @NonNull
  public final ImageView iv;

  @NonNull
  public final LinearLayout llStation;

  /**
   * Same object as rootView; it is taken from the root, not found by id.
   */
  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final TextView tvFirstName;

  @NonNull
  public final TextView tvHintRefresh;

  @NonNull
  public final TextView tvMore;

  /**
   * Typed only as View, so any view class under the view id fits without a cast failure.
   */
  @NonNull
  public final View view;

  private CustomFragmentNearbyHomeBinding(@NonNull SwipeRefreshLayout rootView,
      @NonNull LinearLayout itemStationLl, @NonNull ImageView iv, @NonNull LinearLayout llStation,
      @NonNull SwipeRefreshLayout swipeRefreshLayout, @NonNull TextView tvFirstName,
      @NonNull TextView tvHintRefresh, @NonNull TextView tvMore, @NonNull View view) {
    this.rootView = rootView;
    this.itemStationLl = itemStationLl;
    this.iv = iv;
    this.llStation = llStation;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.tvFirstName = tvFirstName;
    this.tvHintRefresh = tvHintRefresh;
    this.tvMore = tvMore;
    this.view = view;
  }

  @Override
  @NonNull
  public SwipeRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomFragmentNearbyHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomFragmentNearbyHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.custom_fragment_nearby_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run in declaration order and stop at the first missing id. The swipeRefreshLayout step
   * sets no id, so a failure right after it, at tvFirstName, reports tvFirstName.
   */
  @NonNull
  public static CustomFragmentNearbyHomeBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.item_station_ll;
      LinearLayout itemStationLl = ViewBindings.findChildViewById(rootView, id);
      if (itemStationLl == null) {
        break missingId;
      }

      id = R.id.iv;
      ImageView iv = ViewBindings.findChildViewById(rootView, id);
      if (iv == null) {
        break missingId;
      }

      id = R.id.llStation;
      LinearLayout llStation = ViewBindings.findChildViewById(rootView, id);
      if (llStation == null) {
        break missingId;
      }

      // Cast rather than lookup because the layout root is this view; a root of another type
      // throws ClassCastException here, before the remaining lookups.
      SwipeRefreshLayout swipeRefreshLayout = (SwipeRefreshLayout) rootView;

      id = R.id.tvFirstName;
      TextView tvFirstName = ViewBindings.findChildViewById(rootView, id);
      if (tvFirstName == null) {
        break missingId;
      }

      id = R.id.tv_hint_refresh;
      TextView tvHintRefresh = ViewBindings.findChildViewById(rootView, id);
      if (tvHintRefresh == null) {
        break missingId;
      }

      id = R.id.tv_more;
      TextView tvMore = ViewBindings.findChildViewById(rootView, id);
      if (tvMore == null) {
        break missingId;
      }

      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      // rootView is in effect passed twice, once as the root and once as swipeRefreshLayout.
      return new CustomFragmentNearbyHomeBinding((SwipeRefreshLayout) rootView, itemStationLl, iv,
          llStation, swipeRefreshLayout, tvFirstName, tvHintRefresh, tvMore, view);
    }
    // id holds the last id assigned before the break, which is the one whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

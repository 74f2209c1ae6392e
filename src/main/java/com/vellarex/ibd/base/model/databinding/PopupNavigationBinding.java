/*
 * Binds the popup_navigation layout, a RelativeLayout holding four Buttons, a plain View and a
 * LinearLayout, to typed final fields. The inflate overloads inflate the layout and hand its root
 * to bind, which finds all six children by ID in declaration order. bind returns only when every
 * child is present and otherwise throws with the resource name of the first missing one, so
 * callers can use any field without a null check.
 */
package com.vellarex.ibd.base.model.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.vellarex.ibd.base.model.R;

public final class PopupNavigationBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button cancel;

  @NonNull
  public final View cover;

  @NonNull
  public final LinearLayout menu;

  @NonNull
  public final Button popupBaiduMap;

  @NonNull
  public final Button popupGaodeMap;

  @NonNull
  public final Button popupTxMap;

  private PopupNavigationBinding(@NonNull RelativeLayout rootView, @NonNull Button cancel,
      @NonNull View cover, @NonNull LinearLayout menu, @NonNull Button popupBaiduMap,
      @NonNull Button popupGaodeMap, @NonNull Button popupTxMap) {
    this.rootView = rootView;
    this.cancel = cancel;
    this.cover = cover;
    this.menu = menu;
    this.popupBaiduMap = popupBaiduMap;
    this.popupGaodeMap = popupGaodeMap;
    this.popupTxMap = popupTxMap;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupNavigationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupNavigationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false even when attaching; the parent only supplies layout params
    // here.
    View root = inflater.inflate(R.layout.popup_navigation, parent, false);
    // Requires a non-null parent whenever attachToParent is true, otherwise addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupNavigationBinding bind(@NonNull View rootView) {
    // Keeps the ID being searched, so after a break the error names the view that was not found.
    int id;
    missingId: {
      id = R.id.cancel;
      Button cancel = ViewBindings.findChildViewById(rootView, id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.cover;
      View cover = ViewBindings.findChildViewById(rootView, id);
      if (cover == null) {
        break missingId;
      }

      // menu is a child found by ID, not the root, so it can be missing and fail the bind like the
      // buttons.
      id = R.id.menu;
      LinearLayout menu = ViewBindings.findChildViewById(rootView, id);
      if (menu == null) {
        break missingId;
      }

      // The three popup buttons are checked in this order; if all three are absent, only the first
      // is reported.
      id = R.id.popup_baidu_map;
      Button popupBaiduMap = ViewBindings.findChildViewById(rootView, id);
      if (popupBaiduMap == null) {
        break missingId;
      }

      id = R.id.popup_gaode_map;
      Button popupGaodeMap = ViewBindings.findChildViewById(rootView, id);
      if (popupGaodeMap == null) {
        break missingId;
      }

      id = R.id.popup_tx_map;
      Button popupTxMap = ViewBindings.findChildViewById(rootView, id);
      if (popupTxMap == null) {
        break missingId;
      }

      // The root must be a RelativeLayout, otherwise the cast throws ClassCastException.
      return new PopupNavigationBinding((RelativeLayout) rootView, cancel, cover, menu,
          popupBaiduMap, popupGaodeMap, popupTxMap);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

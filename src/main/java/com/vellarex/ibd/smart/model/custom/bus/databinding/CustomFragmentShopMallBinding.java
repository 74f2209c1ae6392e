/*
 * Binds the shop-mall layout. inflate builds the tree from R.layout.custom_fragment_shop_mall, and
 * bind checks six child ids in order before constructing the object. If any id is absent, bind
 * throws a NullPointerException with the resource name of the first one it cannot find.
 */
package com.vellarex.ibd.smart.model.custom.bus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.vellarex.ibd.smart.model.custom.bus.R;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

public final class CustomFragmentShopMallBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FloatingActionButton fabShoppingCart;

  /**
   * flInfo is a LinearLayout and rvMenu a FrameLayout, despite their names. bind assigns them to
   * those types, so a view of another class under fl_info or rv_menu throws ClassCastException at
   * that lookup.
   */
  @NonNull
  public final LinearLayout flInfo;

  @NonNull
  public final FrameLayout rvMenu;

  @NonNull
  public final FrameLayout spreadInformation;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tvMore;

  private CustomFragmentShopMallBinding(@NonNull ConstraintLayout rootView,
      @NonNull FloatingActionButton fabShoppingCart, @NonNull LinearLayout flInfo,
      @NonNull FrameLayout rvMenu, @NonNull FrameLayout spreadInformation, @NonNull TextView tv1,
      @NonNull TextView tvMore) {
    this.rootView = rootView;
    this.fabShoppingCart = fabShoppingCart;
    this.flInfo = flInfo;
    this.rvMenu = rvMenu;
    this.spreadInformation = spreadInformation;
    this.tv1 = tv1;
    this.tvMore = tvMore;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomFragmentShopMallBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut with a null parent; the root comes back unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomFragmentShopMallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attachToRoot false lets the parent supply layout params while
    // inflate still returns the ConstraintLayout itself for bind. attachToParent true with a null
    // parent makes addView throw NullPointerException.
    View root = inflater.inflate(R.layout.custom_fragment_shop_mall, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomFragmentShopMallBinding bind(@NonNull View rootView) {
    int id;
    // A failed check jumps past the return with id still set. For example, a missing tv1, the
    // fifth lookup, is reported as tv1 even if tv_more is also absent, because tv_more is never
    // examined.
    missingId: {
      id = R.id.fab_shopping_cart;
      FloatingActionButton fabShoppingCart = ViewBindings.findChildViewById(rootView, id);
      if (fabShoppingCart == null) {
        break missingId;
      }

      id = R.id.fl_info;
      LinearLayout flInfo = ViewBindings.findChildViewById(rootView, id);
      if (flInfo == null) {
        break missingId;
      }

      id = R.id.rv_menu;
      FrameLayout rvMenu = ViewBindings.findChildViewById(rootView, id);
      if (rvMenu == null) {
        break missingId;
      }

      id = R.id.spread_information;
      FrameLayout spreadInformation = ViewBindings.findChildViewById(rootView, id);
      if (spreadInformation == null) {
        break missingId;
      }

      id = R.id.tv1;
      TextView tv1 = ViewBindings.findChildViewById(rootView, id);
      if (tv1 == null) {
        break missingId;
      }

      id = R.id.tv_more;
      TextView tvMore = ViewBindings.findChildViewById(rootView, id);
      if (tvMore == null) {
        break missingId;
      }

      // rootView is cast only after all six children are found; a root that is not a
      // ConstraintLayout throws ClassCastException here.
      return new CustomFragmentShopMallBinding((ConstraintLayout) rootView, fabShoppingCart, flInfo,
          rvMenu, spreadInformation, tv1, tvMore);
    }
    // getResourceName turns the int id into its package:type/name text, so the message shows which
    // view was missing rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds a layout rooted at a LinearLayout that pairs a TabLayout with a ViewPager2, exposing both
 * as final fields. The inflate overloads end in bind, which looks up the tab first and the pager
 * second and throws a NullPointerException naming whichever is missing first. The binding only
 * holds the two views; nothing here links the tabs to the pager's pages.
 */
package com.vellarex.ibd.smart.model.custom.bus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.vellarex.ibd.smart.model.custom.bus.R;
import com.google.android.material.tabs.TabLayout;

public final class CustomFragmentCouponHomeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TabLayout couponHomeTopMenuTab;

  @NonNull
  public final ViewPager2 couponHomeViewPager;

  /**
   * Reached only from bind, so both children are known to exist.
   */
  private CustomFragmentCouponHomeBinding(@NonNull LinearLayout rootView,
      @NonNull TabLayout couponHomeTopMenuTab, @NonNull ViewPager2 couponHomeViewPager) {
    this.rootView = rootView;
    this.couponHomeTopMenuTab = couponHomeTopMenuTab;
    this.couponHomeViewPager = couponHomeViewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomFragmentCouponHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root is left without container layout parameters and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomFragmentCouponHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout parameters only; attaching is done below, and only when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.custom_fragment_coupon_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomFragmentCouponHomeBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.coupon_home_top_menu_tab;
      TabLayout couponHomeTopMenuTab = ViewBindings.findChildViewById(rootView, id);
      if (couponHomeTopMenuTab == null) {
        break missingId;
      }

      id = R.id.coupon_home_viewPager;
      ViewPager2 couponHomeViewPager = ViewBindings.findChildViewById(rootView, id);
      if (couponHomeViewPager == null) {
        break missingId;
      }

      // The cast fails with ClassCastException if the root passed to bind is not a LinearLayout.
      return new CustomFragmentCouponHomeBinding((LinearLayout) rootView, couponHomeTopMenuTab,
          couponHomeViewPager);
    }
    // If only coupon_home_viewPager is absent, the tab check passes, id is left at
    // R.id.coupon_home_viewPager, and that name ends up in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

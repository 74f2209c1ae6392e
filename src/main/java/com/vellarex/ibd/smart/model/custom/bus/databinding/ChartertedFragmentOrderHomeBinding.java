/*
 * Wraps the charterted_fragment_order_home layout, a LinearLayout root with a TabLayout and a
 * ViewPager. inflate creates the layout and passes its root to bind. bind finds the tab strip and
 * then the pager by ID, fails on the first one that is absent, and keeps both alongside the root
 * in final fields.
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
import androidx.viewpager.widget.ViewPager;

import com.vellarex.ibd.smart.model.custom.bus.R;
import com.google.android.material.tabs.TabLayout;

public final class ChartertedFragmentOrderHomeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TabLayout orderHomeTopMenuTab;

  @NonNull
  public final ViewPager orderHomeViewPager;

  private ChartertedFragmentOrderHomeBinding(@NonNull LinearLayout rootView,
      @NonNull TabLayout orderHomeTopMenuTab, @NonNull ViewPager orderHomeViewPager) {
    this.rootView = rootView;
    this.orderHomeTopMenuTab = orderHomeTopMenuTab;
    this.orderHomeViewPager = orderHomeViewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChartertedFragmentOrderHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with no parent and no attaching; the root then has no layout params taken
    // from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChartertedFragmentOrderHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.charterted_fragment_order_home, parent, false);
    // addView is called on parent, so passing true requires a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChartertedFragmentOrderHomeBinding bind(@NonNull View rootView) {
    // Any missing required view leaves the block and ends in the exception below.
    int id;
    missingId: {
      // The tab strip is checked first. If both views are missing, the exception names
      // order_home_top_menu_tab, not the pager.
      id = R.id.order_home_top_menu_tab;
      TabLayout orderHomeTopMenuTab = ViewBindings.findChildViewById(rootView, id);
      if (orderHomeTopMenuTab == null) {
        break missingId;
      }

      // This ID is in mixed case, order_home_viewPager, and must match the layout exactly for the
      // lookup to succeed.
      id = R.id.order_home_viewPager;
      ViewPager orderHomeViewPager = ViewBindings.findChildViewById(rootView, id);
      if (orderHomeViewPager == null) {
        break missingId;
      }

      // Requires the layout root to be a LinearLayout; any other type throws a ClassCastException
      // here.
      return new ChartertedFragmentOrderHomeBinding((LinearLayout) rootView, orderHomeTopMenuTab,
          orderHomeViewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

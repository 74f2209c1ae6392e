/*
 * Gives typed handles to the user_fragment_lost_manager layout: a floating action button, a tab
 * layout and a view pager under a ConstraintLayout root. inflate builds the tree and passes its
 * root to bind. bind resolves the button, then the tabs, then the pager, and throws on the first
 * one it cannot find.
 */
package com.vellarex.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.vellarex.user.R;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.tabs.TabLayout;

public final class UserFragmentLostManagerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FloatingActionButton floatingActionButton2;

  @NonNull
  public final TabLayout listHomeTopMenuTab;

  @NonNull
  public final ViewPager listHomeViewPager;

  private UserFragmentLostManagerBinding(@NonNull ConstraintLayout rootView,
      @NonNull FloatingActionButton floatingActionButton2, @NonNull TabLayout listHomeTopMenuTab,
      @NonNull ViewPager listHomeViewPager) {
    this.rootView = rootView;
    this.floatingActionButton2 = floatingActionButton2;
    this.listHomeTopMenuTab = listHomeTopMenuTab;
    this.listHomeViewPager = listHomeViewPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UserFragmentLostManagerBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to passing a null parent with no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserFragmentLostManagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the returned view is the layout's own root, which bind casts;
    // passing true would return the parent instead.
    View root = inflater.inflate(R.layout.user_fragment_lost_manager, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserFragmentLostManagerBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks to the error code below with id already set. For example, a
    // missing list_home_viewPager is reported only after the button and the tabs were found.
    missingId: {
      id = R.id.floatingActionButton2;
      FloatingActionButton floatingActionButton2 = ViewBindings.findChildViewById(rootView, id);
      if (floatingActionButton2 == null) {
        break missingId;
      }

      id = R.id.list_home_top_menu_tab;
      TabLayout listHomeTopMenuTab = ViewBindings.findChildViewById(rootView, id);
      if (listHomeTopMenuTab == null) {
        break missingId;
      }

      id = R.id.list_home_viewPager;
      ViewPager listHomeViewPager = ViewBindings.findChildViewById(rootView, id);
      if (listHomeViewPager == null) {
        break missingId;
      }

      return new UserFragmentLostManagerBinding((ConstraintLayout) rootView, floatingActionButton2,
          listHomeTopMenuTab, listHomeViewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

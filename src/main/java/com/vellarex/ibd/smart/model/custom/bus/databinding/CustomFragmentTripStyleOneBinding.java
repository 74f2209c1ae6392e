/*
 * Holds typed references to the views of the custom_fragment_trip_style_one layout, whose root is
 * a NestedScrollView. Both inflate overloads inflate that layout and hand the tree to bind, and a
 * caller with an already inflated tree can call bind directly. bind resolves the six required
 * children by id and passes them to the private constructor. The fields are final and set once, so
 * a binding stays tied to the tree it was built from and must be rebuilt if the layout is inflated
 * again.
 */
package com.vellarex.ibd.smart.model.custom.bus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.vellarex.ibd.smart.model.custom.bus.R;
import com.google.android.material.tabs.TabLayout;

public final class CustomFragmentTripStyleOneBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, which returns the NestedScrollView type so callers
   * need no cast.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final LinearLayout adLl;

  @NonNull
  public final FrameLayout frameLayout;

  @NonNull
  public final FrameLayout rvMenu;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final ViewPager2 viewPager;

  @NonNull
  public final FrameLayout vpInformation;

  private CustomFragmentTripStyleOneBinding(@NonNull NestedScrollView rootView,
      @NonNull LinearLayout adLl, @NonNull FrameLayout frameLayout, @NonNull FrameLayout rvMenu,
      @NonNull TabLayout tabLayout, @NonNull ViewPager2 viewPager,
      @NonNull FrameLayout vpInformation) {
    this.rootView = rootView;
    this.adLl = adLl;
    this.frameLayout = frameLayout;
    this.rvMenu = rvMenu;
    this.tabLayout = tabLayout;
    this.viewPager = viewPager;
    this.vpInformation = vpInformation;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  /**
   * With no parent, the inflater gets no container to build layout params from, so the returned
   * root is detached and the caller must add it.
   */
  @NonNull
  public static CustomFragmentTripStyleOneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomFragmentTripStyleOneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false lets the inflater use parent only for layout params, and the explicit addView
    // below does the attaching. When attachToParent is true, parent must be non-null, or addView
    // throws NullPointerException.
    View root = inflater.inflate(R.layout.custom_fragment_trip_style_one, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomFragmentTripStyleOneBinding bind(@NonNull View rootView) {
    // Looks up each required child in order; the first missing one breaks out to report its id.
    int id;
    missingId: {
      id = R.id.ad_ll;
      LinearLayout adLl = ViewBindings.findChildViewById(rootView, id);
      if (adLl == null) {
        break missingId;
      }

      id = R.id.frameLayout;
      FrameLayout frameLayout = ViewBindings.findChildViewById(rootView, id);
      if (frameLayout == null) {
        break missingId;
      }

      id = R.id.rv_menu;
      FrameLayout rvMenu = ViewBindings.findChildViewById(rootView, id);
      if (rvMenu == null) {
        break missingId;
      }

      id = R.id.tabLayout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      id = R.id.vp_information;
      FrameLayout vpInformation = ViewBindings.findChildViewById(rootView, id);
      if (vpInformation == null) {
        break missingId;
      }

      // This cast runs only after all six children are found. A root that is not a
      // NestedScrollView fails here with ClassCastException, not with the missing-view error.
      return new CustomFragmentTripStyleOneBinding((NestedScrollView) rootView, adLl, frameLayout,
          rvMenu, tabLayout, viewPager, vpInformation);
    }
    // id still holds the last id tried. For example, a tree that has ad_ll and frameLayout but
    // lacks rv_menu reports the rv_menu resource name in package:id/name form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

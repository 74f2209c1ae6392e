/*
 * Binds the custom_fragment_plan_search layout, giving direct access to a ViewPager, a TabLayout
 * and the start and end location texts under a LinearLayout root. inflate creates the tree and
 * delegates to bind. bind finds each child by id and stops at the first missing one with a
 * NullPointerException naming it; otherwise it builds the holder.
 */
package com.vellarex.ibd.smart.model.custom.bus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.vellarex.ibd.smart.model.custom.bus.R;
import com.google.android.material.tabs.TabLayout;

public final class CustomFragmentPlanSearchBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ViewPager containerViewPager;

  @NonNull
  public final TabLayout tripTopMenuTab;

  @NonNull
  public final TextView tvPlanEndLocation;

  @NonNull
  public final TextView tvPlanStartLocation;

  /**
   * Reached only from bind, after all four child lookups have returned non-null views.
   */
  private CustomFragmentPlanSearchBinding(@NonNull LinearLayout rootView,
      @NonNull ViewPager containerViewPager, @NonNull TabLayout tripTopMenuTab,
      @NonNull TextView tvPlanEndLocation, @NonNull TextView tvPlanStartLocation) {
    this.rootView = rootView;
    this.containerViewPager = containerViewPager;
    this.tripTopMenuTab = tripTopMenuTab;
    this.tvPlanEndLocation = tvPlanEndLocation;
    this.tvPlanStartLocation = tvPlanStartLocation;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomFragmentPlanSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomFragmentPlanSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false flag keeps inflation from attaching; addView does it below and needs a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.custom_fragment_plan_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomFragmentPlanSearchBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before every lookup, so after a break it names the missing view; for
    // instance, a tree without tv_plan_end_location stops here before tv_plan_start_location is
    // even searched.
    missingId: {
      id = R.id.container_viewPager;
      ViewPager containerViewPager = ViewBindings.findChildViewById(rootView, id);
      if (containerViewPager == null) {
        break missingId;
      }

      id = R.id.trip_top_menu_tab;
      TabLayout tripTopMenuTab = ViewBindings.findChildViewById(rootView, id);
      if (tripTopMenuTab == null) {
        break missingId;
      }

      id = R.id.tv_plan_end_location;
      TextView tvPlanEndLocation = ViewBindings.findChildViewById(rootView, id);
      if (tvPlanEndLocation == null) {
        break missingId;
      }

      id = R.id.tv_plan_start_location;
      TextView tvPlanStartLocation = ViewBindings.findChildViewById(rootView, id);
      if (tvPlanStartLocation == null) {
        break missingId;
      }

      // ClassCastException results if the root is not a LinearLayout.
      return new CustomFragmentPlanSearchBinding((LinearLayout) rootView, containerViewPager,
          tripTopMenuTab, tvPlanEndLocation, tvPlanStartLocation);
    }
    // Resolves the numeric id to its full resource name for the error text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

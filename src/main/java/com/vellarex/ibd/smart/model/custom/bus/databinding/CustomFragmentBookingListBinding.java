/*
 * Gives typed access to the custom_fragment_booking_list layout, whose ConstraintLayout root holds
 * a TabLayout and a ViewPager. inflate builds the layout and then calls bind. bind checks that
 * both children exist, in tab-then-pager order, before it builds the instance, so the two public
 * fields are final and never null.
 */
package com.vellarex.ibd.smart.model.custom.bus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.vellarex.ibd.smart.model.custom.bus.R;
import com.google.android.material.tabs.TabLayout;

/**
 * 是vp布局
 */
public final class CustomFragmentBookingListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TabLayout bookingListTab;

  @NonNull
  public final ViewPager bookingViewPager;

  private CustomFragmentBookingListBinding(@NonNull ConstraintLayout rootView,
      @NonNull TabLayout bookingListTab, @NonNull ViewPager bookingViewPager) {
    this.rootView = rootView;
    this.bookingListTab = bookingListTab;
    this.bookingViewPager = bookingViewPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomFragmentBookingListBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomFragmentBookingListBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. The inflater does not attach the view, and the
    // explicit addView does that when attachToParent is true, which then requires a non-null
    // parent.
    View root = inflater.inflate(R.layout.custom_fragment_booking_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomFragmentBookingListBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // A failed lookup breaks out of this block and skips the return. Control then drops to the
    // exception code with id still naming the view that was missing.
    missingId: {
      id = R.id.booking_list_tab;
      TabLayout bookingListTab = ViewBindings.findChildViewById(rootView, id);
      if (bookingListTab == null) {
        break missingId;
      }

      id = R.id.booking_ViewPager;
      ViewPager bookingViewPager = ViewBindings.findChildViewById(rootView, id);
      if (bookingViewPager == null) {
        break missingId;
      }

      // Casting the root to ConstraintLayout assumes that bind was given this layout's own root
      // view.
      return new CustomFragmentBookingListBinding((ConstraintLayout) rootView, bookingListTab,
          bookingViewPager);
    }
    // getResourceName turns the numeric id back into its full resource name. So if only the pager
    // is absent, the message ends with the name of booking_ViewPager, not a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the custom_fragment_rc_trip_style_one layout, whose root is a SwipeRefreshLayout, to typed
 * fields. The inflate overloads inflate that layout and hand the root to bind. bind fetches
 * constraintLayout_banner, fl_real_bus and the BannerViewPager vp_information by id, in that
 * order. The root also fills the swipeRefreshLayout field, so rootView and swipeRefreshLayout
 * refer to the same object. A missing view makes bind throw a NullPointerException naming the
 * first absent id.
 */
package com.vellarex.ibd.smart.model.custom.bus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.vellarex.ibd.smart.model.custom.bus.R;
import com.zhpan.bannerview.BannerViewPager;

/**
 * CustomFragmentRcTripStyleOneBinding  custom_fragment_rc_trip_style_one.xml
 */
public final class CustomFragmentRcTripStyleOneBinding implements ViewBinding {
  @NonNull
  private final SwipeRefreshLayout rootView;

  @NonNull
  public final ConstraintLayout constraintLayoutBanner;

  @NonNull
  public final FrameLayout flRealBus;

  /**
   * Same instance as rootView, because bind fills both from the root view.
   */
  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final BannerViewPager vpInformation;

  private CustomFragmentRcTripStyleOneBinding(@NonNull SwipeRefreshLayout rootView,
      @NonNull ConstraintLayout constraintLayoutBanner, @NonNull FrameLayout flRealBus,
      @NonNull SwipeRefreshLayout swipeRefreshLayout, @NonNull BannerViewPager vpInformation) {
    this.rootView = rootView;
    this.constraintLayoutBanner = constraintLayoutBanner;
    this.flRealBus = flRealBus;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.vpInformation = vpInformation;
  }

  @Override
  @NonNull
  public SwipeRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomFragmentRcTripStyleOneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent true needs a non-null parent; otherwise the parent only supplies layout
   * parameters for the inflated root.
   */
  @NonNull
  public static CustomFragmentRcTripStyleOneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.custom_fragment_rc_trip_style_one, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomFragmentRcTripStyleOneBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be reported by name.
    int id;
    // Each failed check breaks out of this block with id still set to the lookup that failed, and
    // the code after the block reports that id; later views are not looked up.
    missingId: {
      id = R.id.constraintLayout_banner;
      ConstraintLayout constraintLayoutBanner = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayoutBanner == null) {
        break missingId;
      }

      id = R.id.fl_real_bus;
      FrameLayout flRealBus = ViewBindings.findChildViewById(rootView, id);
      if (flRealBus == null) {
        break missingId;
      }

      // The root view itself serves as this field instead of a child lookup, so a root that is not
      // a SwipeRefreshLayout throws ClassCastException here. id is not reassigned, so no
      // missing-view report can come from this step.
      SwipeRefreshLayout swipeRefreshLayout = (SwipeRefreshLayout) rootView;

      id = R.id.vp_information;
      BannerViewPager vpInformation = ViewBindings.findChildViewById(rootView, id);
      if (vpInformation == null) {
        break missingId;
      }

      return new CustomFragmentRcTripStyleOneBinding((SwipeRefreshLayout) rootView,
          constraintLayoutBanner, flRealBus, swipeRefreshLayout, vpInformation);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
}
}

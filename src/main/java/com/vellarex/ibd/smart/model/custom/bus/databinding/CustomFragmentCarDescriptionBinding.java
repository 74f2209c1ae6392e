/*
 * Gives typed access to the custom_fragment_car_description layout, whose RelativeLayout root
 * holds seven children: a bottom view, two TextViews, a TabLayout with a ViewPager, a
 * BannerViewPager and a Button. inflate builds the layout, and bind resolves each child by id in
 * field order before it calls the private constructor. A missing child stops bind with a
 * NullPointerException that names the first id not found, and no partial instance is ever
 * returned.
 */
package com.vellarex.ibd.smart.model.custom.bus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.vellarex.ibd.smart.model.custom.bus.R;
import com.google.android.material.tabs.TabLayout;
import com.zhpan.bannerview.BannerViewPager;

/**
 * 用车说明
 */
public final class CustomFragmentCarDescriptionBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Declared as a plain View, so the layout may use any view class for this id.
   */
  @NonNull
  public final View bottomLinview;

  @NonNull
  public final TextView carDesCarname;

  @NonNull
  public final TextView carDesDayprice;

  @NonNull
  public final TabLayout carDesTab;

  @NonNull
  public final ViewPager carDesViewPager;

  @NonNull
  public final BannerViewPager carImage;

  @NonNull
  public final Button commitBtn;

  private CustomFragmentCarDescriptionBinding(@NonNull RelativeLayout rootView,
      @NonNull View bottomLinview, @NonNull TextView carDesCarname,
      @NonNull TextView carDesDayprice, @NonNull TabLayout carDesTab,
      @NonNull ViewPager carDesViewPager, @NonNull BannerViewPager carImage,
      @NonNull Button commitBtn) {
    this.rootView = rootView;
    this.bottomLinview = bottomLinview;
    this.carDesCarname = carDesCarname;
    this.carDesDayprice = carDesDayprice;
    this.carDesTab = carDesTab;
    this.carDesViewPager = carDesViewPager;
    this.carImage = carImage;
    this.commitBtn = commitBtn;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomFragmentCarDescriptionBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomFragmentCarDescriptionBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets the parent for layout params but is told not to attach. The addView below
    // attaches only on request, and a null parent with attachToParent true would fail there.
    View root = inflater.inflate(R.layout.custom_fragment_car_description, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomFragmentCarDescriptionBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Each lookup stores its id first and breaks on null. If car_des_tab is absent, the later
    // pager, image and button lookups are skipped, and the exception names car_des_tab.
    missingId: {
      id = R.id.bottom_linview;
      View bottomLinview = ViewBindings.findChildViewById(rootView, id);
      if (bottomLinview == null) {
        break missingId;
      }

      id = R.id.car_des_carname;
      TextView carDesCarname = ViewBindings.findChildViewById(rootView, id);
      if (carDesCarname == null) {
        break missingId;
      }

      id = R.id.car_des_dayprice;
      TextView carDesDayprice = ViewBindings.findChildViewById(rootView, id);
      if (carDesDayprice == null) {
        break missingId;
      }

      id = R.id.car_des_tab;
      TabLayout carDesTab = ViewBindings.findChildViewById(rootView, id);
      if (carDesTab == null) {
        break missingId;
      }

      id = R.id.car_des_viewPager;
      ViewPager carDesViewPager = ViewBindings.findChildViewById(rootView, id);
      if (carDesViewPager == null) {
        break missingId;
      }

      id = R.id.car_image;
      // BannerViewPager is used as a raw type, so no item type is checked when the view is bound.
      BannerViewPager carImage = ViewBindings.findChildViewById(rootView, id);
      if (carImage == null) {
        break missingId;
      }

      id = R.id.commit_btn;
      Button commitBtn = ViewBindings.findChildViewById(rootView, id);
      if (commitBtn == null) {
        break missingId;
      }

      // Casting rootView to RelativeLayout matches the type returned by getRoot, and fails if bind
      // is given another layout's root.
      return new CustomFragmentCarDescriptionBinding((RelativeLayout) rootView, bottomLinview,
          carDesCarname, carDesDayprice, carDesTab, carDesViewPager, carImage, commitBtn);
    }
    // Converts the stored numeric id into its resource name, so the thrown message identifies the
    // missing view by name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the station-image layout's root ConstraintLayout and its three required children, a
 * Button, a LinearLayout and a ViewPager, into one object that holds direct references to them.
 * Callers either inflate the layout through inflate, which always ends in bind, or pass an already
 * inflated root straight to bind. bind looks up the children once, so later field reads need no
 * searching, and it throws a NullPointerException naming the first id it cannot find.
 */
package com.vellarex.ibd.smart.model.custom.bus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.vellarex.ibd.smart.model.custom.bus.R;

public final class CustomFragmentStationImageBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnNav;

  @NonNull
  public final LinearLayout pointRoot;

  @NonNull
  public final ViewPager viewPager;

  private CustomFragmentStationImageBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnNav, @NonNull LinearLayout pointRoot, @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.btnNav = btnNav;
    this.pointRoot = pointRoot;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomFragmentStationImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomFragmentStationImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed even when not attaching so the inflater can give the root matching
    // layout params; attaching is done by hand below, and parent must be non-null when
    // attachToParent is true or addView throws.
    View root = inflater.inflate(R.layout.custom_fragment_station_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomFragmentStationImageBinding bind(@NonNull View rootView) {
    // Looks up each required child; breaks out with the id of the first one missing.
    int id;
    // Checks run in field order, so if btn_nav is present and point_root is absent, id is left at
    // R.id.point_root, viewPager is never searched, and the message names point_root.
    missingId: {
      id = R.id.btn_nav;
      Button btnNav = ViewBindings.findChildViewById(rootView, id);
      if (btnNav == null) {
        break missingId;
      }

      id = R.id.point_root;
      LinearLayout pointRoot = ViewBindings.findChildViewById(rootView, id);
      if (pointRoot == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      return new CustomFragmentStationImageBinding((ConstraintLayout) rootView, btnNav, pointRoot,
          viewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

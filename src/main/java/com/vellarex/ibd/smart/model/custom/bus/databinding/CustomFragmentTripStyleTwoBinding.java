/*
 * Binds the custom_fragment_trip_style_two layout, rooted in a LinearLayout, to nine typed, final
 * view fields. inflate builds the view tree, optionally attaches it to a parent, and then
 * delegates to bind. bind looks up each child by id under the given root and builds the holder
 * only when all nine are present. Otherwise it throws NullPointerException naming the first absent
 * id. The tabLayout, viewPager, frameLayout and vp_information ids are the same R.id constants the
 * style-one binding looks up, so each binding depends only on its own layout defining them.
 */
package com.vellarex.ibd.smart.model.custom.bus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.vellarex.ibd.smart.model.custom.bus.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.tabs.TabLayout;

public final class CustomFragmentTripStyleTwoBinding implements ViewBinding {
  /**
   * Private root returned by getRoot as a LinearLayout. The other fields are public but final, so
   * callers can use the views but cannot swap them.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout adInformation;

  @NonNull
  public final MaterialButton fragmentHomeSearchText;

  @NonNull
  public final FrameLayout frameLayout;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final AppCompatImageView mapIcon;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final LinearLayout topMenu;

  @NonNull
  public final ViewPager2 viewPager;

  @NonNull
  public final FrameLayout vpInformation;

  private CustomFragmentTripStyleTwoBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout adInformation, @NonNull MaterialButton fragmentHomeSearchText,
      @NonNull FrameLayout frameLayout, @NonNull ImageView ivBack,
      @NonNull AppCompatImageView mapIcon, @NonNull TabLayout tabLayout,
      @NonNull LinearLayout topMenu, @NonNull ViewPager2 viewPager,
      @NonNull FrameLayout vpInformation) {
    this.rootView = rootView;
    this.adInformation = adInformation;
    this.fragmentHomeSearchText = fragmentHomeSearchText;
    this.frameLayout = frameLayout;
    this.ivBack = ivBack;
    this.mapIcon = mapIcon;
    this.tabLayout = tabLayout;
    this.topMenu = topMenu;
    this.viewPager = viewPager;
    this.vpInformation = vpInformation;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand for inflating with no parent and no attach, which yields a detached tree the caller
   * places itself.
   */
  @NonNull
  public static CustomFragmentTripStyleTwoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomFragmentTripStyleTwoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed here so the inflater applies parent's layout params without attaching.
    // Attaching happens only through the addView call below, which needs a non-null parent
    // whenever attachToParent is true.
    View root = inflater.inflate(R.layout.custom_fragment_trip_style_two, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Both inflate paths end in bind, so inflating and binding an existing tree apply the same
    // required-view checks.
    return bind(root);
  }

  @NonNull
  public static CustomFragmentTripStyleTwoBinding bind(@NonNull View rootView) {
    // Looks up each required child in order; the first missing one breaks out to report its id.
    int id;
    missingId: {
      // The lookups run in the order the constructor takes its views, from ad_information through
      // vp_information. That order decides which id is reported when several are absent.
      id = R.id.ad_information;
      LinearLayout adInformation = ViewBindings.findChildViewById(rootView, id);
      if (adInformation == null) {
        break missingId;
      }

      id = R.id.fragment_home_search_text;
      MaterialButton fragmentHomeSearchText = ViewBindings.findChildViewById(rootView, id);
      if (fragmentHomeSearchText == null) {
        break missingId;
      }

      id = R.id.frameLayout;
      FrameLayout frameLayout = ViewBindings.findChildViewById(rootView, id);
      if (frameLayout == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.map_icon;
      AppCompatImageView mapIcon = ViewBindings.findChildViewById(rootView, id);
      if (mapIcon == null) {
        break missingId;
      }

      id = R.id.tabLayout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.top_menu;
      LinearLayout topMenu = ViewBindings.findChildViewById(rootView, id);
      if (topMenu == null) {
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

      // The cast to LinearLayout is reached only after all nine lookups succeed. A root of another
      // type throws ClassCastException here.
      return new CustomFragmentTripStyleTwoBinding((LinearLayout) rootView, adInformation,
          fragmentHomeSearchText, frameLayout, ivBack, mapIcon, tabLayout, topMenu, viewPager,
          vpInformation);
    }
    // For example, if iv_back and map_icon are both absent, the break at iv_back comes first, so
    // id names iv_back and map_icon is never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

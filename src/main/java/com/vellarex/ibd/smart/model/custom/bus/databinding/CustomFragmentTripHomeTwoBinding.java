/*
 * Binds the custom_fragment_trip_home_two layout to typed final fields for its lists, scroll
 * container, buttons, text views and placeholder frames. The inflate overloads inflate the layout
 * and pass the root to bind. bind finds fourteen children by id in order and takes rootLayout from
 * the root itself. A missing child aborts the lookups with a NullPointerException naming its
 * resource. Every field of a returned instance is therefore non-null.
 */
package com.vellarex.ibd.smart.model.custom.bus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.vellarex.ibd.smart.model.custom.bus.R;
import com.google.android.material.button.MaterialButton;

public final class CustomFragmentTripHomeTwoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The field names do not follow the types. flGoods is a RecyclerView, frameLayout is a
   * ScrollView, and rvMenu, rvMenuTwo, vpBanner and vpUserNotice are FrameLayouts, so callers must
   * use the declared types.
   */
  @NonNull
  public final RecyclerView flGoods;

  @NonNull
  public final LinearLayout flInfo;

  @NonNull
  public final MaterialButton fragmentHomeSearchText;

  @NonNull
  public final ScrollView frameLayout;

  @NonNull
  public final LinearLayout llGoods;

  @NonNull
  public final AppCompatImageView mapIcon;

  /**
   * The same object as the private root, taken by casting rather than by an id lookup; getRoot()
   * returns this view too.
   */
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final FrameLayout rvMenu;

  @NonNull
  public final FrameLayout rvMenuTwo;

  @NonNull
  public final AppCompatImageView scanIcon;

  @NonNull
  public final TextView tvGoodsMore;

  @NonNull
  public final TextView tvInfoMore;

  @NonNull
  public final TextView tvWeather;

  @NonNull
  public final FrameLayout vpBanner;

  @NonNull
  public final FrameLayout vpUserNotice;

  /**
   * Private, so every instance comes from bind after all fourteen lookups have succeeded.
   */
  private CustomFragmentTripHomeTwoBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView flGoods, @NonNull LinearLayout flInfo,
      @NonNull MaterialButton fragmentHomeSearchText, @NonNull ScrollView frameLayout,
      @NonNull LinearLayout llGoods, @NonNull AppCompatImageView mapIcon,
      @NonNull ConstraintLayout rootLayout, @NonNull FrameLayout rvMenu,
      @NonNull FrameLayout rvMenuTwo, @NonNull AppCompatImageView scanIcon,
      @NonNull TextView tvGoodsMore, @NonNull TextView tvInfoMore, @NonNull TextView tvWeather,
      @NonNull FrameLayout vpBanner, @NonNull FrameLayout vpUserNotice) {
    this.rootView = rootView;
    this.flGoods = flGoods;
    this.flInfo = flInfo;
    this.fragmentHomeSearchText = fragmentHomeSearchText;
    this.frameLayout = frameLayout;
    this.llGoods = llGoods;
    this.mapIcon = mapIcon;
    this.rootLayout = rootLayout;
    this.rvMenu = rvMenu;
    this.rvMenuTwo = rvMenuTwo;
    this.scanIcon = scanIcon;
    this.tvGoodsMore = tvGoodsMore;
    this.tvInfoMore = tvInfoMore;
    this.tvWeather = tvWeather;
    this.vpBanner = vpBanner;
    this.vpUserNotice = vpUserNotice;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomFragmentTripHomeTwoBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root is detached and has no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomFragmentTripHomeTwoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, parent only provides layout params and the returned view is the
    // layout's root, which bind needs.
    View root = inflater.inflate(R.layout.custom_fragment_trip_home_two, parent, false);
    // parent must be non-null whenever attachToParent is true, or addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomFragmentTripHomeTwoBinding bind(@NonNull View rootView) {
    int id;
    // Labeled block: a failed lookup breaks out with id naming the absent child; falling through
    // to the return means all fourteen were found.
    missingId: {
      // Lookups run in this order, and only the first absent child is reported. With fl_goods and
      // vp_banner both missing, the message names fl_goods.
      id = R.id.fl_goods;
      RecyclerView flGoods = ViewBindings.findChildViewById(rootView, id);
      if (flGoods == null) {
        break missingId;
      }

      id = R.id.fl_info;
      LinearLayout flInfo = ViewBindings.findChildViewById(rootView, id);
      if (flInfo == null) {
        break missingId;
      }

      id = R.id.fragment_home_search_text;
      MaterialButton fragmentHomeSearchText = ViewBindings.findChildViewById(rootView, id);
      if (fragmentHomeSearchText == null) {
        break missingId;
      }

      id = R.id.frameLayout;
      ScrollView frameLayout = ViewBindings.findChildViewById(rootView, id);
      if (frameLayout == null) {
        break missingId;
      }

      id = R.id.ll_goods;
      LinearLayout llGoods = ViewBindings.findChildViewById(rootView, id);
      if (llGoods == null) {
        break missingId;
      }

      id = R.id.map_icon;
      AppCompatImageView mapIcon = ViewBindings.findChildViewById(rootView, id);
      if (mapIcon == null) {
        break missingId;
      }

      // No lookup here, so this step never breaks out. A root that is not a ConstraintLayout
      // throws ClassCastException before rv_menu and later children are searched.
      ConstraintLayout rootLayout = (ConstraintLayout) rootView;

      id = R.id.rv_menu;
      FrameLayout rvMenu = ViewBindings.findChildViewById(rootView, id);
      if (rvMenu == null) {
        break missingId;
      }

      id = R.id.rv_menu_two;
      FrameLayout rvMenuTwo = ViewBindings.findChildViewById(rootView, id);
      if (rvMenuTwo == null) {
        break missingId;
      }

      id = R.id.scan_icon;
      AppCompatImageView scanIcon = ViewBindings.findChildViewById(rootView, id);
      if (scanIcon == null) {
        break missingId;
      }

      id = R.id.tv_goods_more;
      TextView tvGoodsMore = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodsMore == null) {
        break missingId;
      }

      id = R.id.tv_info_more;
      TextView tvInfoMore = ViewBindings.findChildViewById(rootView, id);
      if (tvInfoMore == null) {
        break missingId;
      }

      id = R.id.tv_weather;
      TextView tvWeather = ViewBindings.findChildViewById(rootView, id);
      if (tvWeather == null) {
        break missingId;
      }

      id = R.id.vp_banner;
      FrameLayout vpBanner = ViewBindings.findChildViewById(rootView, id);
      if (vpBanner == null) {
        break missingId;
      }

      id = R.id.vp_user_notice;
      FrameLayout vpUserNotice = ViewBindings.findChildViewById(rootView, id);
      if (vpUserNotice == null) {
        break missingId;
      }

      // The root is cast again for the private field; it is the same object already held as
      // rootLayout.
      return new CustomFragmentTripHomeTwoBinding((ConstraintLayout) rootView, flGoods, flInfo,
          fragmentHomeSearchText, frameLayout, llGoods, mapIcon, rootLayout, rvMenu, rvMenuTwo,
          scanIcon, tvGoodsMore, tvInfoMore, tvWeather, vpBanner, vpUserNotice);
    }
    // getResourceName gives the package:type/entry form, so a missing tv_weather yields a message
    // ending in id/tv_weather.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

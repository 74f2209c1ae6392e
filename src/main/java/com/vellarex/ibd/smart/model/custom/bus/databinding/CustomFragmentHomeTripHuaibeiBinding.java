/*
 * Ties twelve required child views of one inflated layout to typed final fields, plus the
 * LinearLayout root returned by getRoot. inflate builds the hierarchy, optionally attaches it, and
 * delegates to bind. bind looks up each id in a fixed order below the root. When every lookup
 * succeeds it calls the private constructor. Otherwise it throws NullPointerException carrying the
 * resource name of the first id not found, so no instance ever has a null field.
 */
package com.vellarex.ibd.smart.model.custom.bus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.vellarex.ibd.smart.model.custom.bus.R;
import com.google.android.material.button.MaterialButton;

public final class CustomFragmentHomeTripHuaibeiBinding implements ViewBinding {
  /**
   * Root of the inflated layout, kept private and exposed only through getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialButton button;

  @NonNull
  public final LinearLayout flInfo;

  @NonNull
  public final FrameLayout flNoticeLs;

  @NonNull
  public final MaterialButton fragmentHomeSearchText;

  @NonNull
  public final AppCompatImageView ivMap;

  @NonNull
  public final TextView noticeIcon;

  @NonNull
  public final FrameLayout rvMenu;

  @NonNull
  public final AppCompatImageView scanIcon;

  @NonNull
  public final FrameLayout spreadInformation;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final FrameLayout vpInformation;

  @NonNull
  public final FrameLayout vpUserNotice;

  /**
   * Private, so instances come only from bind; every argument has already been checked against
   * null there.
   */
  private CustomFragmentHomeTripHuaibeiBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialButton button, @NonNull LinearLayout flInfo,
      @NonNull FrameLayout flNoticeLs, @NonNull MaterialButton fragmentHomeSearchText,
      @NonNull AppCompatImageView ivMap, @NonNull TextView noticeIcon,
      @NonNull FrameLayout rvMenu, @NonNull AppCompatImageView scanIcon,
      @NonNull FrameLayout spreadInformation, @NonNull TextView tv1,
      @NonNull FrameLayout vpInformation, @NonNull FrameLayout vpUserNotice) {
    this.rootView = rootView;
    this.button = button;
    this.flInfo = flInfo;
    this.flNoticeLs = flNoticeLs;
    this.fragmentHomeSearchText = fragmentHomeSearchText;
    this.ivMap = ivMap;
    this.noticeIcon = noticeIcon;
    this.rvMenu = rvMenu;
    this.scanIcon = scanIcon;
    this.spreadInformation = spreadInformation;
    this.tv1 = tv1;
    this.vpInformation = vpInformation;
    this.vpUserNotice = vpUserNotice;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomFragmentHomeTripHuaibeiBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and no attachment, so the returned root has no container layout params until
    // the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomFragmentHomeTripHuaibeiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false means parent, if present, contributes only layout params;
    // attaching waits for the explicit check that follows.
    View root = inflater.inflate(R.layout.custom_fragment_home_trip_huaibei, parent, false);
    if (attachToParent) {
      // Only runs for attachToParent true, which requires a non-null parent; null here throws
      // NullPointerException.
      parent.addView(root);
    }
    // If bind fails after an attaching addView, the exception leaves the view already added to
    // parent.
    return bind(root);
  }

  @NonNull
  public static CustomFragmentHomeTripHuaibeiBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // Each null result breaks out of this block, so control skips the return and reaches the
    // throw. id still holds the value assigned just before the failed lookup.
    missingId: {
      id = R.id.button;
      MaterialButton button = ViewBindings.findChildViewById(rootView, id);
      if (button == null) {
        break missingId;
      }

      id = R.id.fl_info;
      LinearLayout flInfo = ViewBindings.findChildViewById(rootView, id);
      if (flInfo == null) {
        break missingId;
      }

      id = R.id.fl_notice_ls;
      FrameLayout flNoticeLs = ViewBindings.findChildViewById(rootView, id);
      if (flNoticeLs == null) {
        break missingId;
      }

      id = R.id.fragment_home_search_text;
      MaterialButton fragmentHomeSearchText = ViewBindings.findChildViewById(rootView, id);
      if (fragmentHomeSearchText == null) {
        break missingId;
      }

      // With iv_map absent but button, fl_info, fl_notice_ls and fragment_home_search_text
      // present, the break leaves id at R.id.iv_map, and the message names iv_map.
      id = R.id.iv_map;
      AppCompatImageView ivMap = ViewBindings.findChildViewById(rootView, id);
      if (ivMap == null) {
        break missingId;
      }

      id = R.id.notice_icon;
      TextView noticeIcon = ViewBindings.findChildViewById(rootView, id);
      if (noticeIcon == null) {
        break missingId;
      }

      id = R.id.rv_menu;
      FrameLayout rvMenu = ViewBindings.findChildViewById(rootView, id);
      if (rvMenu == null) {
        break missingId;
      }

      id = R.id.scan_icon;
      AppCompatImageView scanIcon = ViewBindings.findChildViewById(rootView, id);
      if (scanIcon == null) {
        break missingId;
      }

      id = R.id.spread_information;
      FrameLayout spreadInformation = ViewBindings.findChildViewById(rootView, id);
      if (spreadInformation == null) {
        break missingId;
      }

      id = R.id.tv1;
      TextView tv1 = ViewBindings.findChildViewById(rootView, id);
      if (tv1 == null) {
        break missingId;
      }

      id = R.id.vp_information;
      FrameLayout vpInformation = ViewBindings.findChildViewById(rootView, id);
      if (vpInformation == null) {
        break missingId;
      }

      id = R.id.vp_user_notice;
      FrameLayout vpUserNotice = ViewBindings.findChildViewById(rootView, id);
      if (vpUserNotice == null) {
        break missingId;
      }

      // The cast assumes the given root is a LinearLayout; any other type throws
      // ClassCastException here, after all child lookups have passed.
      return new CustomFragmentHomeTripHuaibeiBinding((LinearLayout) rootView, button, flInfo,
          flNoticeLs, fragmentHomeSearchText, ivMap, noticeIcon, rvMenu, scanIcon,
          spreadInformation, tv1, vpInformation, vpUserNotice);
    }
    // Resolves the failed numeric id into its full resource name, so the error identifies the view
    // by name rather than by number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Wraps one inflated custom_fragment_home_trip_pingdingshan layout in an object exposing its
 * fourteen child views as typed, non-null fields, including the nested ConstraintLayout con1.
 * Either inflate overload creates the tree from that layout and passes its root to bind. bind
 * finds each view by ID in a fixed order and builds the binding only when all fourteen are
 * present. Any missing view ends the process with an exception instead of a partly filled object,
 * so callers never need null checks on the fields.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.vellarex.ibd.smart.model.custom.bus.R;
import com.google.android.material.button.MaterialButton;

public final class CustomFragmentHomeTripPingdingshanBinding implements ViewBinding {
  /**
   * Held as a ConstraintLayout and exposed through getRoot; it is the exact view passed to bind.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The public fields are set once in the constructor and never change. Each refers to the view
   * with the matching ID somewhere beneath the root.
   */
  @NonNull
  public final MaterialButton button;

  @NonNull
  public final ConstraintLayout con1;

  @NonNull
  public final LinearLayout flInfo;

  @NonNull
  public final FrameLayout flNotice;

  @NonNull
  public final FrameLayout flNoticeLs;

  @NonNull
  public final MaterialButton fragmentHomeSearchText;

  @NonNull
  public final AppCompatImageView ivMenuTopOrientation;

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
   * Private, so bind, after validating every view, is the only caller.
   */
  private CustomFragmentHomeTripPingdingshanBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton button, @NonNull ConstraintLayout con1,
      @NonNull LinearLayout flInfo, @NonNull FrameLayout flNotice, @NonNull FrameLayout flNoticeLs,
      @NonNull MaterialButton fragmentHomeSearchText,
      @NonNull AppCompatImageView ivMenuTopOrientation, @NonNull TextView noticeIcon,
      @NonNull FrameLayout rvMenu, @NonNull AppCompatImageView scanIcon,
      @NonNull FrameLayout spreadInformation, @NonNull TextView tv1,
      @NonNull FrameLayout vpInformation, @NonNull FrameLayout vpUserNotice) {
    this.rootView = rootView;
    this.button = button;
    this.con1 = con1;
    this.flInfo = flInfo;
    this.flNotice = flNotice;
    this.flNoticeLs = flNoticeLs;
    this.fragmentHomeSearchText = fragmentHomeSearchText;
    this.ivMenuTopOrientation = ivMenuTopOrientation;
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
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomFragmentHomeTripPingdingshanBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root stays detached and the caller must place getRoot() into a view tree.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomFragmentHomeTripPingdingshanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false argument keeps inflate from returning the parent instead of the layout root; bind
    // casts that root, so it must be the layout's own top view. Attaching, if asked for, happens
    // in the next step.
    View root = inflater.inflate(R.layout.custom_fragment_home_trip_pingdingshan, parent, false);
    // A true flag with a null parent fails at addView, so a parent is required whenever
    // attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomFragmentHomeTripPingdingshanBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is assigned before every search, so breaking out of this block leaves it naming the view
    // that was not found. con1 is checked second, right after button. A missing con1 is reported
    // even if later views are also absent.
    missingId: {
      id = R.id.button;
      MaterialButton button = ViewBindings.findChildViewById(rootView, id);
      if (button == null) {
        break missingId;
      }

      id = R.id.con1;
      ConstraintLayout con1 = ViewBindings.findChildViewById(rootView, id);
      if (con1 == null) {
        break missingId;
      }

      id = R.id.fl_info;
      LinearLayout flInfo = ViewBindings.findChildViewById(rootView, id);
      if (flInfo == null) {
        break missingId;
      }

      id = R.id.fl_notice;
      FrameLayout flNotice = ViewBindings.findChildViewById(rootView, id);
      if (flNotice == null) {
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

      id = R.id.iv_menu_top_orientation;
      AppCompatImageView ivMenuTopOrientation = ViewBindings.findChildViewById(rootView, id);
      if (ivMenuTopOrientation == null) {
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

      // Runs only once all fourteen lookups succeeded. The cast requires the root to be a
      // ConstraintLayout, or a ClassCastException is thrown here.
      return new CustomFragmentHomeTripPingdingshanBinding((ConstraintLayout) rootView, button, con1,
          flInfo, flNotice, flNoticeLs, fragmentHomeSearchText, ivMenuTopOrientation, noticeIcon,
          rvMenu, scanIcon, spreadInformation, tv1, vpInformation, vpUserNotice);
    }
    // Example: if button is present but con1 is not, the break happens with id equal to R.id.con1.
    // The resource name, of the form package:id/con1, is appended to "Missing required view with
    // ID: ".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

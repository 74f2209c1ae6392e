/*
 * Wraps one inflated layout in an object that holds a final field for each of thirteen required
 * child views, so callers reach every view without repeated lookups. Both inflate overloads build
 * the view tree and then hand its root to bind. bind finds each child by id and passes them, with
 * the root, to the private constructor. If any lookup fails, bind throws instead of returning a
 * half-filled binding, so every public field of an existing instance is non-null.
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

public final class CustomFragmentHomeTripBjBinding implements ViewBinding {
  /**
   * Top of the inflated tree; it is kept private and handed out only through getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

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
  public final AppCompatImageView ivMap;

  @NonNull
  public final TextView noticeIcon;

  @NonNull
  public final FrameLayout rvMenu;

  @NonNull
  public final AppCompatImageView scanIcon;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final FrameLayout vpInformation;

  @NonNull
  public final FrameLayout vpUserNotice;

  /**
   * Private, so instances exist only after bind has found every child; the constructor itself
   * stores the references without checking them.
   */
  private CustomFragmentHomeTripBjBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialButton button, @NonNull ConstraintLayout con1, @NonNull LinearLayout flInfo,
      @NonNull FrameLayout flNotice, @NonNull FrameLayout flNoticeLs,
      @NonNull MaterialButton fragmentHomeSearchText, @NonNull AppCompatImageView ivMap,
      @NonNull TextView noticeIcon, @NonNull FrameLayout rvMenu,
      @NonNull AppCompatImageView scanIcon, @NonNull TextView tv1,
      @NonNull FrameLayout vpInformation, @NonNull FrameLayout vpUserNotice) {
    this.rootView = rootView;
    this.button = button;
    this.con1 = con1;
    this.flInfo = flInfo;
    this.flNotice = flNotice;
    this.flNoticeLs = flNoticeLs;
    this.fragmentHomeSearchText = fragmentHomeSearchText;
    this.ivMap = ivMap;
    this.noticeIcon = noticeIcon;
    this.rvMenu = rvMenu;
    this.scanIcon = scanIcon;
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
  public static CustomFragmentHomeTripBjBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is left
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomFragmentHomeTripBjBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching the view itself. A non-null parent still
    // supplies the root's layout params, and attaching is done explicitly below.
    View root = inflater.inflate(R.layout.custom_fragment_home_trip_bj, parent, false);
    if (attachToParent) {
      // Runs only when attachToParent is true; in that case parent must be non-null or addView
      // throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomFragmentHomeTripBjBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // The labeled block gives every failed lookup one error path. break skips the return and falls
    // through to the throw, with id still holding the id just searched for.
    missingId: {
      // Lookups run in this fixed order, so when several views are absent the error names the
      // first one in the sequence. For example, if con1 and tv1 are both missing, id equals
      // R.id.con1 at the break and the message names con1.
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

      // The cast requires the layout's top element to be a LinearLayout. Binding a root of another
      // type fails here with ClassCastException, after all lookups have succeeded.
      return new CustomFragmentHomeTripBjBinding((LinearLayout) rootView, button, con1, flInfo,
          flNotice, flNoticeLs, fragmentHomeSearchText, ivMap, noticeIcon, rvMenu, scanIcon, tv1,
          vpInformation, vpUserNotice);
    }
    // getResourceName turns the numeric id into its full "package:type/entry" name, so the message
    // shows a readable view name rather than a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

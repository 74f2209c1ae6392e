/*
 * Exposes eleven required child views of one inflated layout as final fields, alongside its
 * LinearLayout root. Callers either inflate, which creates the tree and then calls bind, or call
 * bind on a tree they already have. bind resolves the ids one after another and constructs the
 * binding only if all are present. Any gap stops the lookups and throws an exception naming the
 * missing id, so a partly bound instance is never produced.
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

public final class CustomFragmentHomeTripFenyiBinding implements ViewBinding {
  /**
   * Top of the inflated hierarchy; it is returned unchanged by getRoot.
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
   * Reachable only from bind, which passes views already confirmed non-null; the constructor only
   * copies them into the final fields.
   */
  private CustomFragmentHomeTripFenyiBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialButton button, @NonNull LinearLayout flInfo,
      @NonNull FrameLayout flNoticeLs, @NonNull MaterialButton fragmentHomeSearchText,
      @NonNull TextView noticeIcon, @NonNull FrameLayout rvMenu,
      @NonNull AppCompatImageView scanIcon, @NonNull FrameLayout spreadInformation,
      @NonNull TextView tv1, @NonNull FrameLayout vpInformation,
      @NonNull FrameLayout vpUserNotice) {
    this.rootView = rootView;
    this.button = button;
    this.flInfo = flInfo;
    this.flNoticeLs = flNoticeLs;
    this.fragmentHomeSearchText = fragmentHomeSearchText;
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
  public static CustomFragmentHomeTripFenyiBinding inflate(@NonNull LayoutInflater inflater) {
    // Creates the tree with no parent, so the root is neither attached nor given container layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomFragmentHomeTripFenyiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false stops the inflater from adding the view to parent; the explicit addView below is the
    // only place attaching happens.
    View root = inflater.inflate(R.layout.custom_fragment_home_trip_fenyi, parent, false);
    if (attachToParent) {
      // Executes only when attachToParent is true, and then parent must not be null.
      parent.addView(root);
    }
    // An exception from bind comes after an attaching addView, so on failure the view may already
    // sit inside parent.
    return bind(root);
  }

  @NonNull
  public static CustomFragmentHomeTripFenyiBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // The label is the shared exit for every failed lookup. Breaking out bypasses the constructor
    // call and reaches the throw, with id naming the view that was not found.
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

      // Order matters for error reporting. If both fl_notice_ls and scan_icon are missing, the
      // search stops here and only fl_notice_ls is named.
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

      // The cast requires the bound root to be a LinearLayout; any other type raises
      // ClassCastException at this point.
      return new CustomFragmentHomeTripFenyiBinding((LinearLayout) rootView, button, flInfo,
          flNoticeLs, fragmentHomeSearchText, noticeIcon, rvMenu, scanIcon, spreadInformation, tv1,
          vpInformation, vpUserNotice);
    }
    // getResourceName maps the failed id to its "package:type/entry" form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

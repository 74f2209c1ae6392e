/*
 * Inflates the custom_fragment_home_trip_yulin layout, or wraps a view already inflated from it,
 * and exposes nine of its descendant views as final typed fields next to the root LinearLayout.
 * Both inflate overloads end in bind. bind looks up every view by id and builds the object only
 * when all of them are found, so an instance always has every field set. A failed lookup ends in a
 * NullPointerException that names the missing id. A root that is not a LinearLayout fails with a
 * ClassCastException once all lookups have passed.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.vellarex.ibd.smart.model.custom.bus.R;
import com.google.android.material.button.MaterialButton;

public final class CustomFragmentHomeTripYulinBinding implements ViewBinding {
  /**
   * Root of the inflated layout, kept private and handed out only through getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialButton button;

  @NonNull
  public final LinearLayout flInfo;

  @NonNull
  public final MaterialButton fragmentHomeSearchText;

  @NonNull
  public final FrameLayout rvMenu;

  @NonNull
  public final FrameLayout rvMenuTop;

  @NonNull
  public final FrameLayout spreadInformation;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final FrameLayout vpInformation;

  @NonNull
  public final FrameLayout vpUserNotice;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null.
   */
  private CustomFragmentHomeTripYulinBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialButton button, @NonNull LinearLayout flInfo,
      @NonNull MaterialButton fragmentHomeSearchText, @NonNull FrameLayout rvMenu,
      @NonNull FrameLayout rvMenuTop, @NonNull FrameLayout spreadInformation,
      @NonNull TextView tv1, @NonNull FrameLayout vpInformation,
      @NonNull FrameLayout vpUserNotice) {
    this.rootView = rootView;
    this.button = button;
    this.flInfo = flInfo;
    this.fragmentHomeSearchText = fragmentHomeSearchText;
    this.rvMenu = rvMenu;
    this.rvMenuTop = rvMenuTop;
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
  public static CustomFragmentHomeTripYulinBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomFragmentHomeTripYulinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the layout's own root rather than the parent, which is
    // the view bind needs. The parent is still used to build the root's layout params.
    View root = inflater.inflate(R.layout.custom_fragment_home_trip_yulin, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomFragmentHomeTripYulinBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing id is reported.
    int id;
    // Each break skips the return and jumps to the error lines below, with id still holding the id
    // that failed.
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

      id = R.id.fragment_home_search_text;
      MaterialButton fragmentHomeSearchText = ViewBindings.findChildViewById(rootView, id);
      if (fragmentHomeSearchText == null) {
        break missingId;
      }

      id = R.id.rv_menu;
      FrameLayout rvMenu = ViewBindings.findChildViewById(rootView, id);
      if (rvMenu == null) {
        break missingId;
      }

      id = R.id.rv_menu_top;
      FrameLayout rvMenuTop = ViewBindings.findChildViewById(rootView, id);
      if (rvMenuTop == null) {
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

      // The root is cast only after every lookup has succeeded, so a wrong root type shows up only
      // for layouts that contain all nine views.
      return new CustomFragmentHomeTripYulinBinding((LinearLayout) rootView, button, flInfo,
          fragmentHomeSearchText, rvMenu, rvMenuTop, spreadInformation, tv1, vpInformation,
          vpUserNotice);
    }
    // For example, if fl_info is absent, id was last set to R.id.fl_info, and the message ends
    // with its full resource name of the form package:id/fl_info.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

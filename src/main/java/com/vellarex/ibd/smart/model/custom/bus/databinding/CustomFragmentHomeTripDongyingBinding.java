/*
 * Holds typed references to the nine required child views of one inflated layout, plus its
 * LinearLayout root. Both inflate overloads end in bind. bind resolves each id under the root and
 * calls the private constructor only when every view is present; otherwise it throws, naming the
 * missing view. Because of that order, a caller that gets an instance can use any public field
 * without a null check.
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

public final class CustomFragmentHomeTripDongyingBinding implements ViewBinding {
  /**
   * Top of the inflated tree; it is returned by getRoot and never replaced, since it is final.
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

  private CustomFragmentHomeTripDongyingBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialButton button, @NonNull LinearLayout flInfo,
      @NonNull MaterialButton fragmentHomeSearchText, @NonNull FrameLayout rvMenu,
      @NonNull FrameLayout rvMenuTop, @NonNull FrameLayout spreadInformation, @NonNull TextView tv1,
      @NonNull FrameLayout vpInformation, @NonNull FrameLayout vpUserNotice) {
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
  public static CustomFragmentHomeTripDongyingBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root view is created without container layout params and is not
    // added anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomFragmentHomeTripDongyingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument is false, so inflation never attaches the view on its own; attaching is
    // decided only by the check below.
    View root = inflater.inflate(R.layout.custom_fragment_home_trip_dongying, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true; a null parent here throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomFragmentHomeTripDongyingBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // Any failed lookup breaks out of this block, skipping the constructor call. id then still
    // holds the id that was not found, and the code after the block uses it for the error.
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

      // A missing rv_menu_top is reported only if button, fl_info, fragment_home_search_text and
      // rv_menu were all found, because the first gap in this order stops the search.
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

      // The cast throws ClassCastException if the given root is not a LinearLayout, even when
      // every child lookup has succeeded.
      return new CustomFragmentHomeTripDongyingBinding((LinearLayout) rootView, button, flInfo,
          fragmentHomeSearchText, rvMenu, rvMenuTop, spreadInformation, tv1, vpInformation,
          vpUserNotice);
    }
    // Converts the failed numeric id into its full resource name so the exception message
    // identifies the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

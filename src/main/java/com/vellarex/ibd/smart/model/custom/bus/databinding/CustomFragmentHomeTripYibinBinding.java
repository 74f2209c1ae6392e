/*
 * Wraps one inflated custom_fragment_home_trip_yibin layout in an object holding nine of its child
 * views as typed, non-null fields, under a LinearLayout root. Both inflate overloads build the
 * tree and hand its root to bind. bind finds every view by ID and constructs the binding only when
 * none is missing. A missing view instead raises an exception that names its ID.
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

public final class CustomFragmentHomeTripYibinBinding implements ViewBinding {
  /**
   * Exposed through getRoot as a LinearLayout; it is the same object bind received.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each field is set once and refers to the view with the matching ID under the root. None is
   * null, because bind constructs the binding only after finding all of them.
   */
  @NonNull
  public final MaterialButton button;

  @NonNull
  public final LinearLayout flInfo;

  @NonNull
  public final MaterialButton fragmentHomeSearchText;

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
   * Private, leaving bind as the single way to create a binding.
   */
  private CustomFragmentHomeTripYibinBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialButton button, @NonNull LinearLayout flInfo,
      @NonNull MaterialButton fragmentHomeSearchText, @NonNull FrameLayout rvMenu,
      @NonNull AppCompatImageView scanIcon, @NonNull FrameLayout spreadInformation,
      @NonNull TextView tv1, @NonNull FrameLayout vpInformation,
      @NonNull FrameLayout vpUserNotice) {
    this.rootView = rootView;
    this.button = button;
    this.flInfo = flInfo;
    this.fragmentHomeSearchText = fragmentHomeSearchText;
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
  public static CustomFragmentHomeTripYibinBinding inflate(@NonNull LayoutInflater inflater) {
    // The root is not attached; the caller must add getRoot() to a view tree.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomFragmentHomeTripYibinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the layout's root rather than the parent, which bind then
    // casts. A non-null parent still shapes the root's LayoutParams.
    View root = inflater.inflate(R.layout.custom_fragment_home_trip_yibin, parent, false);
    // When attachToParent is true, parent must not be null, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomFragmentHomeTripYibinBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is updated before each search, so on a break it holds the ID that was not found. Only the
    // first missing view is reported, because the remaining lookups are skipped.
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

      // Requires the root to be a LinearLayout; otherwise the cast throws a ClassCastException
      // once every lookup has passed.
      return new CustomFragmentHomeTripYibinBinding((LinearLayout) rootView, button, flInfo,
          fragmentHomeSearchText, rvMenu, scanIcon, spreadInformation, tv1, vpInformation,
          vpUserNotice);
    }
    // Example: if scan_icon is absent but the views before it exist, id is R.id.scan_icon. The
    // message reads "Missing required view with ID: " plus a name like package:id/scan_icon.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

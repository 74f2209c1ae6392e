/*
 * Binds the custom_fragment_trip_huainan layout, whose root is a LinearLayout, to typed final
 * fields. The inflate overloads inflate the layout and pass its root to bind. bind finds nine
 * required children by id in a fixed order and constructs the instance only when all are present.
 * Otherwise it throws NullPointerException naming the first missing child.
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

public final class CustomFragmentTripHuainanBinding implements ViewBinding {
  /**
   * The root given to bind, returned by getRoot as a LinearLayout; unlike the other trip bindings,
   * no public field exposes it.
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
   * Private, so instances come only from bind, which has checked every argument for null.
   */
  private CustomFragmentTripHuainanBinding(@NonNull LinearLayout rootView,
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
  public static CustomFragmentTripHuainanBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is detached and has no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomFragmentTripHuainanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflater returns the layout's own root; parent, if given, only
    // supplies layout params.
    View root = inflater.inflate(R.layout.custom_fragment_trip_huainan, parent, false);
    // A true attachToParent with a null parent makes addView throw NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomFragmentTripHuainanBinding bind(@NonNull View rootView) {
    int id;
    // Labeled block: each failed lookup breaks out with id still set to the absent child, and the
    // code after the block builds the error from it.
    missingId: {
      // Order decides which child is reported. If both button and tv1 are absent, the message
      // names button.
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

      // The root is cast only after all nine lookups, so a root that is not a LinearLayout throws
      // ClassCastException instead of the missing-view error.
      return new CustomFragmentTripHuainanBinding((LinearLayout) rootView, button, flInfo,
          fragmentHomeSearchText, rvMenu, scanIcon, spreadInformation, tv1, vpInformation,
          vpUserNotice);
    }
    // getResourceName yields the full package:type/entry name, so a missing vp_information gives a
    // message ending in id/vp_information.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

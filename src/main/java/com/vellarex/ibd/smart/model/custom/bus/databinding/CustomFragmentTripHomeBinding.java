/*
 * Binds the custom_fragment_trip_home layout to typed final fields. The inflate overloads inflate
 * the layout and hand the root to bind. bind finds five children by id in order and uses the root
 * itself as rootLayout. It throws NullPointerException naming the first absent child, so an
 * instance exists only when every field is non-null.
 */
package com.vellarex.ibd.smart.model.custom.bus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.vellarex.ibd.smart.model.custom.bus.R;
import com.google.android.material.button.MaterialButton;

public final class CustomFragmentTripHomeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout flBanner;

  @NonNull
  public final MaterialButton fragmentHomeSearchText;

  @NonNull
  public final FrameLayout frameLayout;

  @NonNull
  public final AppCompatImageView mapIcon;

  /**
   * The same object as the private root; bind gets it by casting the root, not by an id lookup, so
   * getRoot() and rootLayout refer to one view.
   */
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final AppCompatImageView scanIcon;

  private CustomFragmentTripHomeBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout flBanner, @NonNull MaterialButton fragmentHomeSearchText,
      @NonNull FrameLayout frameLayout, @NonNull AppCompatImageView mapIcon,
      @NonNull ConstraintLayout rootLayout, @NonNull AppCompatImageView scanIcon) {
    this.rootView = rootView;
    this.flBanner = flBanner;
    this.fragmentHomeSearchText = fragmentHomeSearchText;
    this.frameLayout = frameLayout;
    this.mapIcon = mapIcon;
    this.rootLayout = rootLayout;
    this.scanIcon = scanIcon;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomFragmentTripHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, leaving the root without parent layout params and detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomFragmentTripHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflater returns the layout's root, not parent; parent only
    // supplies layout params.
    View root = inflater.inflate(R.layout.custom_fragment_trip_home, parent, false);
    // A true attachToParent requires a non-null parent, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomFragmentTripHomeBinding bind(@NonNull View rootView) {
    int id;
    // Each break leaves id set to the child that was not found, and the code after the block turns
    // it into the error message.
    missingId: {
      id = R.id.fl_banner;
      FrameLayout flBanner = ViewBindings.findChildViewById(rootView, id);
      if (flBanner == null) {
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

      id = R.id.map_icon;
      AppCompatImageView mapIcon = ViewBindings.findChildViewById(rootView, id);
      if (mapIcon == null) {
        break missingId;
      }

      // This step cannot break out; the cast sits between the lookups, so a root that is not a
      // ConstraintLayout throws ClassCastException before scan_icon is searched.
      ConstraintLayout rootLayout = (ConstraintLayout) rootView;

      id = R.id.scan_icon;
      AppCompatImageView scanIcon = ViewBindings.findChildViewById(rootView, id);
      if (scanIcon == null) {
        break missingId;
      }

      return new CustomFragmentTripHomeBinding((ConstraintLayout) rootView, flBanner,
          fragmentHomeSearchText, frameLayout, mapIcon, rootLayout, scanIcon);
    }
    // The message carries the full resource name, for example ending in id/map_icon when that
    // child is the first one missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

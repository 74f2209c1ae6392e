/*
 * Binds a layout whose root is a ScrollView. The binding exposes that root and six required child
 * views as final fields. Inflation and manual binding both go through bind, which looks up each
 * child by id, in order, below the root. bind returns a fully filled instance, or throws naming
 * the first id it could not find.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.vellarex.ibd.smart.model.custom.bus.R;
import com.google.android.material.button.MaterialButton;

public final class CustomFragmentHomeTripDtBinding implements ViewBinding {
  /**
   * The root is typed as ScrollView here, unlike the LinearLayout roots of the sibling bindings,
   * and getRoot returns it with that type.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final MaterialButton button;

  @NonNull
  public final LinearLayout flInfo;

  @NonNull
  public final FrameLayout noticeFragment;

  @NonNull
  public final FrameLayout rvMenu;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final FrameLayout vpInformation;

  /**
   * Private, so the only way to get an instance is through bind, after every lookup has succeeded.
   */
  private CustomFragmentHomeTripDtBinding(@NonNull ScrollView rootView,
      @NonNull MaterialButton button, @NonNull LinearLayout flInfo,
      @NonNull FrameLayout noticeFragment, @NonNull FrameLayout rvMenu, @NonNull TextView tv1,
      @NonNull FrameLayout vpInformation) {
    this.rootView = rootView;
    this.button = button;
    this.flInfo = flInfo;
    this.noticeFragment = noticeFragment;
    this.rvMenu = rvMenu;
    this.tv1 = tv1;
    this.vpInformation = vpInformation;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomFragmentHomeTripDtBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomFragmentHomeTripDtBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching; a non-null parent only supplies layout params for the root.
    View root = inflater.inflate(R.layout.custom_fragment_home_trip_dt, parent, false);
    if (attachToParent) {
      // attachToParent true with a null parent makes this call throw NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomFragmentHomeTripDtBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // A break from this block skips the return below, leaving id set to the lookup that failed.
    // For example, if noticeFragment is absent, id equals R.id.noticeFragment when the throw runs.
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

      id = R.id.noticeFragment;
      FrameLayout noticeFragment = ViewBindings.findChildViewById(rootView, id);
      if (noticeFragment == null) {
        break missingId;
      }

      id = R.id.rv_menu;
      FrameLayout rvMenu = ViewBindings.findChildViewById(rootView, id);
      if (rvMenu == null) {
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

      // The cast assumes the root is a ScrollView; any other root type fails with
      // ClassCastException here.
      return new CustomFragmentHomeTripDtBinding((ScrollView) rootView, button, flInfo,
          noticeFragment, rvMenu, tv1, vpInformation);
    }
    // The message carries the full resource name of the missing id, not its integer value.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

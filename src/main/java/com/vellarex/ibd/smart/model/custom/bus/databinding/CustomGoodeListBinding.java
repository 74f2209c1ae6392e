/*
 * Binds a LinearLayout-rooted layout that holds a FrameLayout flBanner and a MaterialButton
 * btnAppointment. Both inflate overloads funnel into bind, which checks each child in turn and
 * throws on the first one absent.
 */
package com.vellarex.ibd.smart.model.custom.bus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import com.google.android.material.button.MaterialButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.vellarex.ibd.smart.model.custom.bus.R;

/**
 * View binding of custom_goode_list: the goods list with its banner and appointment button.
 */
public final class CustomGoodeListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout flBanner;

  @NonNull
  public final MaterialButton btnAppointment;

  private CustomGoodeListBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout flBanner, @NonNull MaterialButton btnAppointment) {
    this.rootView = rootView;
    this.flBanner = flBanner;
    this.btnAppointment = btnAppointment;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomGoodeListBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and no attach, so the caller must add getRoot to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomGoodeListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true requires a non-null parent, since addView is called on it directly.
    View root = inflater.inflate(R.layout.custom_goode_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomGoodeListBinding bind(@NonNull View rootView) {
    // Each missing view throws right away, with a fixed id name in the message instead of one read
    // from resources. If both views are absent, fl_banner is the one reported, because
    // btn_appointment is never searched.
    FrameLayout flBanner = ViewBindings.findChildViewById(rootView, R.id.fl_banner);
    if (flBanner == null) {
      throw new NullPointerException("Missing required view with ID: fl_banner");
    }
    MaterialButton btnAppointment = ViewBindings.findChildViewById(rootView, R.id.btn_appointment);
    if (btnAppointment == null) {
      throw new NullPointerException("Missing required view with ID: btn_appointment");
    }
    // The root element must be a LinearLayout, or this cast throws ClassCastException.
    return new CustomGoodeListBinding((LinearLayout) rootView, flBanner, btnAppointment);
  }
}

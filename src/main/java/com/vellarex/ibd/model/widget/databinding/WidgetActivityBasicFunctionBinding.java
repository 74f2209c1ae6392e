/*
 * Binds the basic-mode home layout. inflate inflates it unattached, attaches it only on request
 * and always ends in bind. bind looks up tvAppName, the three bus entry views and llInformation
 * under the root, in that order, and keeps them as final fields. The first id that cannot be found
 * stops binding with a NullPointerException naming it, so a layout edit that drops or renames one
 * of these ids fails at the first inflate. The root must be a LinearLayout.
 */
package com.vellarex.ibd.model.widget.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.vellarex.ibd.model.widget.R;

/**
 * View binding of widget_activity_basic_function: the basic-mode home.
 */
public final class WidgetActivityBasicFunctionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvAppName;

  @NonNull
  public final TextView btnRealTimeBus;

  @NonNull
  public final TextView btnCustomBus;

  @NonNull
  public final TextView btnCharterBus;

  @NonNull
  public final LinearLayout llInformation;

  private WidgetActivityBasicFunctionBinding(@NonNull LinearLayout rootView, @NonNull TextView tvAppName, @NonNull TextView btnRealTimeBus, @NonNull TextView btnCustomBus, @NonNull TextView btnCharterBus, @NonNull LinearLayout llInformation) {
    this.rootView = rootView;
    this.tvAppName = tvAppName;
    this.btnRealTimeBus = btnRealTimeBus;
    this.btnCustomBus = btnCustomBus;
    this.btnCharterBus = btnCharterBus;
    this.llInformation = llInformation;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetActivityBasicFunctionBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no layout params from a container and is not attached
    // to anything.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetActivityBasicFunctionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false lets the inflater build matching layout params. If
    // attachToParent is true, parent must not be null, or addView throws.
    View root = inflater.inflate(R.layout.widget_activity_basic_function, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WidgetActivityBasicFunctionBinding bind(@NonNull View rootView) {
    TextView tvAppName = ViewBindings.findChildViewById(rootView, R.id.tv_app_name);
    if (tvAppName == null) {
      throw new NullPointerException("Missing required view with ID: tv_app_name");
    }
    // No click listener is set here; the binding only exposes the views.
    TextView btnRealTimeBus = ViewBindings.findChildViewById(rootView, R.id.btn_real_time_bus);
    if (btnRealTimeBus == null) {
      throw new NullPointerException("Missing required view with ID: btn_real_time_bus");
    }
    TextView btnCustomBus = ViewBindings.findChildViewById(rootView, R.id.btn_custom_bus);
    if (btnCustomBus == null) {
      throw new NullPointerException("Missing required view with ID: btn_custom_bus");
    }
    TextView btnCharterBus = ViewBindings.findChildViewById(rootView, R.id.btn_charter_bus);
    if (btnCharterBus == null) {
      throw new NullPointerException("Missing required view with ID: btn_charter_bus");
    }
    LinearLayout llInformation = ViewBindings.findChildViewById(rootView, R.id.ll_information);
    if (llInformation == null) {
      throw new NullPointerException("Missing required view with ID: ll_information");
    }
    // The root cast throws ClassCastException if the layout's top view is not a LinearLayout.
    return new WidgetActivityBasicFunctionBinding((LinearLayout) rootView, tvAppName, btnRealTimeBus, btnCustomBus, btnCharterBus, llInformation);
  }
}

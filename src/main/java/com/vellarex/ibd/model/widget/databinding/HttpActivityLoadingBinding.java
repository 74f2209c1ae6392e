/*
 * Inflates or wraps the loading layout and exposes its views that have ids as final fields. Every
 * inflate path inflates without attaching, adds the root itself only when asked, and then calls
 * bind. bind searches the root for each required id in turn and throws a NullPointerException
 * naming the first one that is absent. Renaming or removing one of these ids in the layout
 * therefore fails at the first inflate. The layout's root must be a ConstraintLayout, or the cast
 * in bind fails.
 */
package com.vellarex.ibd.model.widget.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.vellarex.ibd.model.widget.R;

/**
 * View binding of http_activity_loading: the loading screen with its ad container, skip button and logo.
 */
public final class HttpActivityLoadingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout rootContainer;

  @NonNull
  public final TextView button;

  @NonNull
  public final ConstraintLayout cl;

  @NonNull
  public final ImageView ivLogo;

  @NonNull
  public final TextView tvAppName;

  private HttpActivityLoadingBinding(@NonNull ConstraintLayout rootView, @NonNull FrameLayout rootContainer, @NonNull TextView button, @NonNull ConstraintLayout cl, @NonNull ImageView ivLogo, @NonNull TextView tvAppName) {
    this.rootView = rootView;
    this.rootContainer = rootContainer;
    this.button = button;
    this.cl = cl;
    this.ivLogo = ivLogo;
    this.tvAppName = tvAppName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HttpActivityLoadingBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and is not attached to
    // anything.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HttpActivityLoadingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false lets the inflater build layout params that match it. If
    // attachToParent is true, parent must not be null, or addView throws.
    View root = inflater.inflate(R.layout.http_activity_loading, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HttpActivityLoadingBinding bind(@NonNull View rootView) {
    // findChildViewById searches rootView's descendants. The lookups run in field order, so the
    // first missing id is the one reported.
    FrameLayout rootContainer = ViewBindings.findChildViewById(rootView, R.id.root_container);
    if (rootContainer == null) {
      throw new NullPointerException("Missing required view with ID: root_container");
    }
    TextView button = ViewBindings.findChildViewById(rootView, R.id.button);
    if (button == null) {
      throw new NullPointerException("Missing required view with ID: button");
    }
    ConstraintLayout cl = ViewBindings.findChildViewById(rootView, R.id.cl);
    if (cl == null) {
      throw new NullPointerException("Missing required view with ID: cl");
    }
    ImageView ivLogo = ViewBindings.findChildViewById(rootView, R.id.iv_logo);
    if (ivLogo == null) {
      throw new NullPointerException("Missing required view with ID: iv_logo");
    }
    TextView tvAppName = ViewBindings.findChildViewById(rootView, R.id.tv_app_name);
    if (tvAppName == null) {
      throw new NullPointerException("Missing required view with ID: tv_app_name");
    }
    // The cast assumes the layout's root is a ConstraintLayout; any other root throws
    // ClassCastException here.
    return new HttpActivityLoadingBinding((ConstraintLayout) rootView, rootContainer, button, cl, ivLogo, tvAppName);
  }
}

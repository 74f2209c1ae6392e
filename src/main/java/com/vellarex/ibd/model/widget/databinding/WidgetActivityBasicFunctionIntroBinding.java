/*
 * Binds the basic-mode introduction layout. Both inflate overloads inflate without attaching, add
 * the root to parent only when asked and then hand it to bind. bind finds the back icon, the two
 * titles, the content text and the next button under the root, in field order, and keeps them as
 * final fields. A missing id stops binding with a NullPointerException naming that id, and a root
 * that is not a LinearLayout fails the final cast.
 */
package com.vellarex.ibd.model.widget.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.vellarex.ibd.model.widget.R;

/**
 * View binding of widget_activity_basic_function_intro: a basic-mode feature introduction.
 */
public final class WidgetActivityBasicFunctionIntroBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvIntroTitle;

  @NonNull
  public final TextView tvIntroContent;

  @NonNull
  public final TextView btnNext;

  private WidgetActivityBasicFunctionIntroBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivBack, @NonNull TextView tvTitle, @NonNull TextView tvIntroTitle, @NonNull TextView tvIntroContent, @NonNull TextView btnNext) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.tvTitle = tvTitle;
    this.tvIntroTitle = tvIntroTitle;
    this.tvIntroContent = tvIntroContent;
    this.btnNext = btnNext;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetActivityBasicFunctionIntroBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no container layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetActivityBasicFunctionIntroBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only for layout params unless attachToParent is true. In that case parent
    // must not be null, or addView throws.
    View root = inflater.inflate(R.layout.widget_activity_basic_function_intro, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WidgetActivityBasicFunctionIntroBinding bind(@NonNull View rootView) {
    // The generic lookup casts on assignment, so a view with id iv_back that is not an ImageView
    // throws ClassCastException here rather than the NullPointerException below.
    ImageView ivBack = ViewBindings.findChildViewById(rootView, R.id.iv_back);
    if (ivBack == null) {
      throw new NullPointerException("Missing required view with ID: iv_back");
    }
    TextView tvTitle = ViewBindings.findChildViewById(rootView, R.id.tv_title);
    if (tvTitle == null) {
      throw new NullPointerException("Missing required view with ID: tv_title");
    }
    TextView tvIntroTitle = ViewBindings.findChildViewById(rootView, R.id.tv_intro_title);
    if (tvIntroTitle == null) {
      throw new NullPointerException("Missing required view with ID: tv_intro_title");
    }
    TextView tvIntroContent = ViewBindings.findChildViewById(rootView, R.id.tv_intro_content);
    if (tvIntroContent == null) {
      throw new NullPointerException("Missing required view with ID: tv_intro_content");
    }
    TextView btnNext = ViewBindings.findChildViewById(rootView, R.id.btn_next);
    if (btnNext == null) {
      throw new NullPointerException("Missing required view with ID: btn_next");
    }
    // Every view has been found by this point, so each public field is non-null.
    return new WidgetActivityBasicFunctionIntroBinding((LinearLayout) rootView, ivBack, tvTitle, tvIntroTitle, tvIntroContent, btnNext);
  }
}

/*
 * Wraps a row-style layout with a RelativeLayout root holding a left icon, title and subtitle text
 * views, a right-side image, a line view and a sign view. bind finds the six children one by one
 * and builds the holder only when every lookup succeeds. inflate builds the tree from the layout
 * resource and calls bind. vLine and viewIconSignView are typed as plain View, so any widget
 * satisfies them, while the other four need image or text widget types.
 */
package com.vellarex.ibd.base.model.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.vellarex.ibd.base.model.R;

public final class UserViewLeftIconButtonBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView leftIcon;

  /**
   * Typed as View, so the layout may use any widget for this id; callers must cast before calling
   * anything beyond View's methods.
   */
  @NonNull
  public final View vLine;

  @NonNull
  public final ImageView viewIconBtnRightIv;

  @NonNull
  public final TextView viewIconBtnSubTv;

  @NonNull
  public final TextView viewIconBtnTitleTv;

  /**
   * Also a plain View, so only the id has to match; the widget type is left to the layout.
   */
  @NonNull
  public final View viewIconSignView;

  private UserViewLeftIconButtonBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView leftIcon, @NonNull View vLine, @NonNull ImageView viewIconBtnRightIv,
      @NonNull TextView viewIconBtnSubTv, @NonNull TextView viewIconBtnTitleTv,
      @NonNull View viewIconSignView) {
    this.rootView = rootView;
    this.leftIcon = leftIcon;
    this.vLine = vLine;
    this.viewIconBtnRightIv = viewIconBtnRightIv;
    this.viewIconBtnSubTv = viewIconBtnSubTv;
    this.viewIconBtnTitleTv = viewIconBtnTitleTv;
    this.viewIconSignView = viewIconSignView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UserViewLeftIconButtonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserViewLeftIconButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets parent for layout parameters but does not attach, so root is the row
    // itself; attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.user_view_left_icon_button, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserViewLeftIconButtonBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before each lookup, so after a break it names the view that was missing. If
    // the first five are found and the sign view is not, the message names view_icon_sign_view.
    missingId: {
      id = R.id.left_icon;
      ImageView leftIcon = ViewBindings.findChildViewById(rootView, id);
      if (leftIcon == null) {
        break missingId;
      }

      id = R.id.vLine;
      View vLine = ViewBindings.findChildViewById(rootView, id);
      if (vLine == null) {
        break missingId;
      }

      id = R.id.view_icon_btn_right_iv;
      ImageView viewIconBtnRightIv = ViewBindings.findChildViewById(rootView, id);
      if (viewIconBtnRightIv == null) {
        break missingId;
      }

      id = R.id.view_icon_btn_sub_tv;
      TextView viewIconBtnSubTv = ViewBindings.findChildViewById(rootView, id);
      if (viewIconBtnSubTv == null) {
        break missingId;
      }

      id = R.id.view_icon_btn_title_tv;
      TextView viewIconBtnTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (viewIconBtnTitleTv == null) {
        break missingId;
      }

      id = R.id.view_icon_sign_view;
      View viewIconSignView = ViewBindings.findChildViewById(rootView, id);
      if (viewIconSignView == null) {
        break missingId;
      }

      // Casting the root to RelativeLayout means a tree with another root type throws
      // ClassCastException after all six lookups have passed.
      return new UserViewLeftIconButtonBinding((RelativeLayout) rootView, leftIcon, vLine,
          viewIconBtnRightIv, viewIconBtnSubTv, viewIconBtnTitleTv, viewIconSignView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

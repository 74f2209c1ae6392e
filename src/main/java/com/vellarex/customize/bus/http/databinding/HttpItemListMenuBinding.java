/*
 * Binds the http_item_list_menu layout, a RelativeLayout menu row, to fields for a left icon, a
 * title and subtitle text, a right-hand image, a separating line and a sign view. inflate creates
 * the row and hands it to bind. bind resolves the six children in order and throws with the
 * resource name of the first one it cannot find. Unlike the item bindings that expose conItemRoot,
 * this root is reachable only through getRoot.
 */
package com.vellarex.customize.bus.http.databinding;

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

import com.vellarex.customize.bus.http.R;

public final class HttpItemListMenuBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView leftIcon;

  /**
   * Typed as plain View, so any View subclass in the layout satisfies the lookup.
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
   * Also a plain View; bind only checks that a view with this id exists.
   */
  @NonNull
  public final View viewIconSignView;

  private HttpItemListMenuBinding(@NonNull RelativeLayout rootView, @NonNull ImageView leftIcon,
      @NonNull View vLine, @NonNull ImageView viewIconBtnRightIv,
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
  public static HttpItemListMenuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HttpItemListMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only for its layout params; attachToParent false keeps the return value as
    // the row itself so it can be bound.
    View root = inflater.inflate(R.layout.http_item_list_menu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HttpItemListMenuBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its id before the lookup, so a break leaves id set to the view that was
    // missing.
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

      // The cast to RelativeLayout happens only after all six lookups succeed, so a root of the
      // wrong type shows up here as ClassCastException.
      return new HttpItemListMenuBinding((RelativeLayout) rootView, leftIcon, vLine,
          viewIconBtnRightIv, viewIconBtnSubTv, viewIconBtnTitleTv, viewIconSignView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

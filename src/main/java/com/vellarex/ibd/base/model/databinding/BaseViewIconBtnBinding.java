/*
 * Binds the base_view_icon_btn layout, a RelativeLayout holding one ImageView and two TextViews,
 * to typed final fields. The inflate overloads inflate the layout and pass its root to bind, which
 * finds the three children by ID in declaration order and returns a binding only if all are
 * present. A missing child ends the lookup early and throws with that child's resource name.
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

public final class BaseViewIconBtnBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView viewIconBtnRightIv;

  @NonNull
  public final TextView viewIconBtnSubTv;

  @NonNull
  public final TextView viewIconBtnTitleTv;

  private BaseViewIconBtnBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView viewIconBtnRightIv, @NonNull TextView viewIconBtnSubTv,
      @NonNull TextView viewIconBtnTitleTv) {
    this.rootView = rootView;
    this.viewIconBtnRightIv = viewIconBtnRightIv;
    this.viewIconBtnSubTv = viewIconBtnSubTv;
    this.viewIconBtnTitleTv = viewIconBtnTitleTv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent and without attaching; getRoot() must be added by the caller.
   */
  @NonNull
  public static BaseViewIconBtnBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BaseViewIconBtnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here even when attaching; the manual addView below does the attaching
    // instead.
    View root = inflater.inflate(R.layout.base_view_icon_btn, parent, false);
    // Requires a non-null parent whenever attachToParent is true, otherwise addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BaseViewIconBtnBinding bind(@NonNull View rootView) {
    // Records the ID being looked up, so the error after a break reports the view that was
    // actually missing.
    int id;
    missingId: {
      // The right-side ImageView is checked first; if both it and the title are absent, only this
      // ID is reported.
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

      // The root must be a RelativeLayout or the cast throws ClassCastException.
      return new BaseViewIconBtnBinding((RelativeLayout) rootView, viewIconBtnRightIv,
          viewIconBtnSubTv, viewIconBtnTitleTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

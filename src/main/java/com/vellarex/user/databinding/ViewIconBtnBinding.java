/*
 * Turns an inflated view_icon_btn tree into a holder of typed child references. inflate builds the
 * tree from the user module's layout resource, and bind resolves three children by id under the
 * root. Lookups run in the order right image, sub text, title text, and the first missing child
 * stops binding, so a constructed instance always has all three fields set.
 */
package com.vellarex.user.databinding;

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

import com.vellarex.user.R;

/**
 * Binding for R.layout.view_icon_btn resolved against com.vellarex.user.R; it has the same three
 * required children and RelativeLayout root as the like-named class in the base module.
 */
public final class ViewIconBtnBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, which narrows the ViewBinding return type to
   * RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView viewIconBtnRightIv;

  @NonNull
  public final TextView viewIconBtnSubTv;

  @NonNull
  public final TextView viewIconBtnTitleTv;

  private ViewIconBtnBinding(@NonNull RelativeLayout rootView,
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

  @NonNull
  public static ViewIconBtnBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewIconBtnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attachToRoot false gives the view the parent's layout params without
    // adding it; addView below then needs a non-null parent.
    View root = inflater.inflate(R.layout.view_icon_btn, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewIconBtnBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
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

      return new ViewIconBtnBinding((RelativeLayout) rootView, viewIconBtnRightIv, viewIconBtnSubTv,
          viewIconBtnTitleTv);
    }
    // id holds the last id tried, so getResourceName yields the name of the child that broke the
    // block, and that name is appended to the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

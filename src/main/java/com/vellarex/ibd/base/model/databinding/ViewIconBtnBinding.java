/*
 * Binds the view_icon_btn layout to typed fields. inflate builds the view tree from the layout
 * resource and hands its root to bind, which looks up the right-hand ImageView and the sub and
 * title TextViews by id and wraps them with the RelativeLayout root. A binding is constructed only
 * once all three children are found, so every public field is non-null. A missing child ends in an
 * exception that names its resource id.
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

public final class ViewIconBtnBinding implements ViewBinding {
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
    // The parent is passed with attachToRoot false so the inflater can build layout params for it
    // without adding the view. Attaching is done separately below, so a non-null parent is
    // required whenever attachToParent is true.
    View root = inflater.inflate(R.layout.view_icon_btn, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewIconBtnBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this labeled block with id still holding the id that
    // failed, so the code after the block reports exactly that child.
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

      // The root is cast without a check; a root that is not a RelativeLayout fails here with a
      // ClassCastException.
      return new ViewIconBtnBinding((RelativeLayout) rootView, viewIconBtnRightIv, viewIconBtnSubTv,
          viewIconBtnTitleTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

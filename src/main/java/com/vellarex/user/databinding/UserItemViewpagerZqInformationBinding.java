/*
 * Binds a layout rooted in a RelativeLayout to typed fields for three children: an ImageView, a
 * LinearLayout and a TextView. Inflation funnels into bind, which resolves the three children in
 * order and throws on the first absent one.
 */
package com.vellarex.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.vellarex.user.R;

public final class UserItemViewpagerZqInformationBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView bannerImage;

  @NonNull
  public final LinearLayout llTitle;

  @NonNull
  public final TextView tvDescribe;

  private UserItemViewpagerZqInformationBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView bannerImage, @NonNull LinearLayout llTitle, @NonNull TextView tvDescribe) {
    this.rootView = rootView;
    this.bannerImage = bannerImage;
    this.llTitle = llTitle;
    this.tvDescribe = tvDescribe;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UserItemViewpagerZqInformationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with attach false so the inflated view, not the parent, reaches bind; attachToParent
   * is applied afterwards by addView and then needs a non-null parent.
   */
  @NonNull
  public static UserItemViewpagerZqInformationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.user_item_viewpager_zq_information, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserItemViewpagerZqInformationBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one leaves its id behind.
    int id;
    // Lookups run banner_image, ll_title, tv_describe; if two are missing, the message names the
    // earlier one, so reordering changes which id is reported.
    missingId: {
      id = R.id.banner_image;
      ImageView bannerImage = ViewBindings.findChildViewById(rootView, id);
      if (bannerImage == null) {
        break missingId;
      }

      id = R.id.ll_title;
      LinearLayout llTitle = ViewBindings.findChildViewById(rootView, id);
      if (llTitle == null) {
        break missingId;
      }

      id = R.id.tv_describe;
      TextView tvDescribe = ViewBindings.findChildViewById(rootView, id);
      if (tvDescribe == null) {
        break missingId;
      }

      // The RelativeLayout cast runs only after all three children are found; a ViewGroup root of
      // another type throws ClassCastException here.
      return new UserItemViewpagerZqInformationBinding((RelativeLayout) rootView, bannerImage,
          llTitle, tvDescribe);
    }
    // getResourceName yields the full name of the id, such as one ending in id/ll_title.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

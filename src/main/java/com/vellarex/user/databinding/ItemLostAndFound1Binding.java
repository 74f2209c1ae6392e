/*
 * Binds item_lost_and_found1, a LinearLayout-rooted item with an ImageView, two TextViews and an
 * inner LinearLayout whose id is root_view. Two fields share a name stem: the private rootView_ is
 * the inflated root returned by getRoot, while the public rootView is the inner child. bind finds
 * the four children and passes the outer root and the inner child into those two slots.
 */
package com.vellarex.user.databinding;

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

import com.vellarex.user.R;

/**
 * {@link ViewBinding} implementation for the {@code item_lost_and_found1} layout resource.
 */
public final class ItemLostAndFound1Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView_;

  @NonNull
  public final ImageView ivLostImg;

  /**
   * This is not the same view as getRoot(). It is the descendant with id root_view, found by a
   * child search that skips the root itself.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvLostTime;

  private ItemLostAndFound1Binding(@NonNull LinearLayout rootView_, @NonNull ImageView ivLostImg,
      @NonNull LinearLayout rootView, @NonNull TextView tvDescription,
      @NonNull TextView tvLostTime) {
    this.rootView_ = rootView_;
    this.ivLostImg = ivLostImg;
    this.rootView = rootView;
    this.tvDescription = tvDescription;
    this.tvLostTime = tvLostTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the outer root, not the public rootView field.
    return rootView_;
  }

  @NonNull
  public static ItemLostAndFound1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLostAndFound1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_lost_and_found1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLostAndFound1Binding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.iv_lost_img;
      ImageView ivLostImg = ViewBindings.findChildViewById(rootView, id);
      if (ivLostImg == null) {
        break missingId;
      }

      id = R.id.root_view;
      // Inside bind the names swap. The parameter rootView is the outer view, and this local
      // rootView_ is the inner child, which the constructor call below stores in the public
      // rootView field.
      LinearLayout rootView_ = ViewBindings.findChildViewById(rootView, id);
      if (rootView_ == null) {
        break missingId;
      }

      id = R.id.tv_description;
      TextView tvDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }

      id = R.id.tv_lost_time;
      TextView tvLostTime = ViewBindings.findChildViewById(rootView, id);
      if (tvLostTime == null) {
        break missingId;
      }

      // Argument order matters here: the outer view goes first and the inner child third.
      return new ItemLostAndFound1Binding((LinearLayout) rootView, ivLostImg, rootView_,
          tvDescription, tvLostTime);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

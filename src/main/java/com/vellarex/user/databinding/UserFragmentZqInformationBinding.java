/*
 * Wraps the layout in a typed handle. inflate produces the view tree, and bind looks up tv_title
 * and then refreshRecyclerView, building the binding only when both exist.
 */
package com.vellarex.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.vellarex.ibd.base.model.weidget.RefreshRecyclerView;

import com.vellarex.user.R;

/**
 * Holds direct references to the views of the user_fragment_zq_information layout.
 * bind rejects a tree missing any of them, so every field is non-null.
 */
public final class UserFragmentZqInformationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final RefreshRecyclerView refreshRecyclerView;

  /**
   * Only bind calls this, after both lookups have succeeded.
   */
  private UserFragmentZqInformationBinding(@NonNull LinearLayout rootView, @NonNull TextView tvTitle, @NonNull RefreshRecyclerView refreshRecyclerView) {
    this.rootView = rootView;
    this.tvTitle = tvTitle;
    this.refreshRecyclerView = refreshRecyclerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UserFragmentZqInformationBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with a null parent and leaves the root detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserFragmentZqInformationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false and adding the view by hand returns the layout root rather than the parent,
    // which is the view bind needs.
    View root = inflater.inflate(R.layout.user_fragment_zq_information, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserFragmentZqInformationBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // tv_title is looked up first, so if both views are missing the error names tv_title.
      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.refreshRecyclerView;
      RefreshRecyclerView refreshRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (refreshRecyclerView == null) {
        break missingId;
      }

      // A root that is not a LinearLayout throws ClassCastException here.
      return new UserFragmentZqInformationBinding((LinearLayout) rootView, tvTitle, refreshRecyclerView);
    }
    // id holds the failed lookup, and getResourceName turns it into a name such as
    // package:id/tv_title for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

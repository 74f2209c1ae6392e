/*
 * Gives typed access to the two TextViews of the view_line_unfixed layout under its FrameLayout
 * root. inflate builds the layout and passes its root to bind, which finds both children by id or
 * throws naming the missing one.
 */
package com.vellarex.ibd.smart.model.custom.bus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.vellarex.ibd.smart.model.custom.bus.R;

public final class ViewLineUnfixedBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView tvLineDetailsInfo;

  @NonNull
  public final TextView tvLineName;

  private ViewLineUnfixedBinding(@NonNull FrameLayout rootView,
      @NonNull TextView tvLineDetailsInfo, @NonNull TextView tvLineName) {
    this.rootView = rootView;
    this.tvLineDetailsInfo = tvLineDetailsInfo;
    this.tvLineName = tvLineName;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewLineUnfixedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewLineUnfixedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching by hand below keeps the returned view as the layout root; inflating with
    // attachToRoot true would return the parent instead.
    View root = inflater.inflate(R.layout.view_line_unfixed, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewLineUnfixedBinding bind(@NonNull View rootView) {
    int id;
    // tv_line_details_info is checked first, so if both views are missing only that id appears in
    // the exception message.
    missingId: {
      id = R.id.tv_line_details_info;
      TextView tvLineDetailsInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvLineDetailsInfo == null) {
        break missingId;
      }

      id = R.id.tv_line_name;
      TextView tvLineName = ViewBindings.findChildViewById(rootView, id);
      if (tvLineName == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a FrameLayout, even when both children were
      // found.
      return new ViewLineUnfixedBinding((FrameLayout) rootView, tvLineDetailsInfo, tvLineName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

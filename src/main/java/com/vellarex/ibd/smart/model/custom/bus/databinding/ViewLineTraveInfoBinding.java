/*
 * Gives typed access to the views of the view_line_trave_info layout: a FrameLayout root holding
 * an ImageView, a spacer View and four TextViews. Both inflate overloads inflate the layout and
 * pass the root to bind. bind finds the six children by id and builds the binding only if all are
 * present; otherwise it throws with the first missing id.
 */
package com.vellarex.ibd.smart.model.custom.bus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.vellarex.ibd.smart.model.custom.bus.R;

public final class ViewLineTraveInfoBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView lineDirectionIcon;

  @NonNull
  public final View lineSpace;

  @NonNull
  public final TextView tvBaseLineFirstName;

  @NonNull
  public final TextView tvBaseLineLastName;

  @NonNull
  public final TextView tvLineName;

  @NonNull
  public final TextView tvTime;

  private ViewLineTraveInfoBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView lineDirectionIcon, @NonNull View lineSpace,
      @NonNull TextView tvBaseLineFirstName, @NonNull TextView tvBaseLineLastName,
      @NonNull TextView tvLineName, @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.lineDirectionIcon = lineDirectionIcon;
    this.lineSpace = lineSpace;
    this.tvBaseLineFirstName = tvBaseLineFirstName;
    this.tvBaseLineLastName = tvBaseLineLastName;
    this.tvLineName = tvLineName;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewLineTraveInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent to supply layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewLineTraveInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false and adding the view by hand means bind receives the
    // layout's own root. With attachToRoot true, inflate would return the parent instead.
    View root = inflater.inflate(R.layout.view_line_trave_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewLineTraveInfoBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in order from line_direction_icon to tv_time. The first null result breaks out
    // with id still set to the id just searched, and no later lookup is made.
    missingId: {
      id = R.id.line_direction_icon;
      ImageView lineDirectionIcon = ViewBindings.findChildViewById(rootView, id);
      if (lineDirectionIcon == null) {
        break missingId;
      }

      id = R.id.line_space;
      View lineSpace = ViewBindings.findChildViewById(rootView, id);
      if (lineSpace == null) {
        break missingId;
      }

      id = R.id.tv_base_line_first_name;
      TextView tvBaseLineFirstName = ViewBindings.findChildViewById(rootView, id);
      if (tvBaseLineFirstName == null) {
        break missingId;
      }

      id = R.id.tv_base_line_last_name;
      TextView tvBaseLineLastName = ViewBindings.findChildViewById(rootView, id);
      if (tvBaseLineLastName == null) {
        break missingId;
      }

      id = R.id.tv_line_name;
      TextView tvLineName = ViewBindings.findChildViewById(rootView, id);
      if (tvLineName == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      // The root must be a FrameLayout for this cast to succeed. The found children are passed in
      // the same order as the constructor parameters.
      return new ViewLineTraveInfoBinding((FrameLayout) rootView, lineDirectionIcon, lineSpace,
          tvBaseLineFirstName, tvBaseLineLastName, tvLineName, tvTime);
    }
    // Resolves the failed id to its resource name so the NullPointerException message says which
    // view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

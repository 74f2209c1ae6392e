/*
 * Gives typed access to the views of the view_line_lable layout: a FrameLayout root, a spacer View
 * and three TextViews. Both inflate overloads inflate the layout and pass its root to bind. bind
 * finds each child by id, then either builds the binding or throws naming the first id it could
 * not find.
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

public final class ViewLineLableBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final View lineSpace;

  @NonNull
  public final TextView tvBaseLineFirstName;

  @NonNull
  public final TextView tvBaseLineLastName;

  @NonNull
  public final TextView tvLineName;

  private ViewLineLableBinding(@NonNull FrameLayout rootView, @NonNull View lineSpace,
      @NonNull TextView tvBaseLineFirstName, @NonNull TextView tvBaseLineLastName,
      @NonNull TextView tvLineName) {
    this.rootView = rootView;
    this.lineSpace = lineSpace;
    this.tvBaseLineFirstName = tvBaseLineFirstName;
    this.tvBaseLineLastName = tvBaseLineLastName;
    this.tvLineName = tvLineName;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewLineLableBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is neither attached nor given layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewLineLableBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is passed only so the inflater can build layout params for the root. Attaching
    // happens below instead, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.view_line_lable, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewLineLableBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks out of this labeled block with id still holding the id just tried, so
    // the code after the block reports that one. Lookups run in field order, so when several views
    // are missing only the first is named.
    missingId: {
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

      return new ViewLineLableBinding((FrameLayout) rootView, lineSpace, tvBaseLineFirstName,
          tvBaseLineLastName, tvLineName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

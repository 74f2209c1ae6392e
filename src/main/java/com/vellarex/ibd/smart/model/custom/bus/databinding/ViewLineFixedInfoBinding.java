/*
 * Binds the view_line_fixed_info layout, a FrameLayout root with five required children: an
 * ImageView lineDirectionIcon, a plain View lineSpace and three TextViews for the line name and
 * the first and last names. Both inflate overloads funnel into bind, whose labeled block walks the
 * IDs in a fixed order and exits on the first null lookup. The result is either a holder with
 * every field non-null or a NullPointerException carrying the missing ID's resource name.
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

public final class ViewLineFixedInfoBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView lineDirectionIcon;

  /**
   * Typed as View, so the lookup accepts whatever widget holds the line_space ID.
   */
  @NonNull
  public final View lineSpace;

  @NonNull
  public final TextView tvBaseLineFirstName;

  @NonNull
  public final TextView tvBaseLineLastName;

  @NonNull
  public final TextView tvLineName;

  private ViewLineFixedInfoBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView lineDirectionIcon, @NonNull View lineSpace,
      @NonNull TextView tvBaseLineFirstName, @NonNull TextView tvBaseLineLastName,
      @NonNull TextView tvLineName) {
    this.rootView = rootView;
    this.lineDirectionIcon = lineDirectionIcon;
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
  public static ViewLineFixedInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewLineFixedInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not forwarded here, so the inflater always returns the inflated root
    // rather than the parent, and that root is what bind needs as its argument.
    View root = inflater.inflate(R.layout.view_line_fixed_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewLineFixedInfoBinding bind(@NonNull View rootView) {
    int id;
    // The order of the checks decides which ID is reported. If tv_base_line_first_name and
    // tv_line_name are both absent, id is last set to R.id.tv_base_line_first_name before the
    // break, so that name is reported.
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

      // The FrameLayout cast runs only after all five lookups, so a wrong root type shows up as
      // ClassCastException once every child was found.
      return new ViewLineFixedInfoBinding((FrameLayout) rootView, lineDirectionIcon, lineSpace,
          tvBaseLineFirstName, tvBaseLineLastName, tvLineName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

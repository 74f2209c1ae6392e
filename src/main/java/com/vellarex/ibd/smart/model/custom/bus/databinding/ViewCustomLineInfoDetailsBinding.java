/*
 * Binds the view_custom_line_info_details layout to typed fields. inflate builds the view tree and
 * hands it to bind, which looks up four TextViews by ID under the root and wraps them, with the
 * root, in one immutable holder. The root ConstraintLayout is stored twice: as the private root
 * returned by getRoot and as the public mapView field. If the layout lacks any of the four IDs,
 * bind throws NullPointerException naming the first missing ID.
 */
package com.vellarex.ibd.smart.model.custom.bus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.vellarex.ibd.smart.model.custom.bus.R;

public final class ViewCustomLineInfoDetailsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout mapView;

  @NonNull
  public final TextView tvDirectionInfo;

  @NonNull
  public final TextView tvExchange;

  @NonNull
  public final TextView tvLineName;

  @NonNull
  public final TextView tvOtherInfo;

  /**
   * Only bind calls this, and only after every child lookup has succeeded, so each field is
   * non-null.
   */
  private ViewCustomLineInfoDetailsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout mapView, @NonNull TextView tvDirectionInfo,
      @NonNull TextView tvExchange, @NonNull TextView tvLineName, @NonNull TextView tvOtherInfo) {
    this.rootView = rootView;
    this.mapView = mapView;
    this.tvDirectionInfo = tvDirectionInfo;
    this.tvExchange = tvExchange;
    this.tvLineName = tvLineName;
    this.tvOtherInfo = tvOtherInfo;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewCustomLineInfoDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewCustomLineInfoDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root. Attaching is
    // left to the next step, so a false attachToParent still yields a detached view. With
    // attachToParent true, parent must be non-null.
    View root = inflater.inflate(R.layout.view_custom_line_info_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewCustomLineInfoDetailsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // This cast runs before any lookup, so a root that is not a ConstraintLayout fails with
      // ClassCastException instead of a missing-ID error.
      ConstraintLayout mapView = (ConstraintLayout) rootView;

      id = R.id.tv_direction_info;
      TextView tvDirectionInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvDirectionInfo == null) {
        break missingId;
      }

      id = R.id.tv_exchange;
      TextView tvExchange = ViewBindings.findChildViewById(rootView, id);
      if (tvExchange == null) {
        break missingId;
      }

      id = R.id.tv_line_name;
      TextView tvLineName = ViewBindings.findChildViewById(rootView, id);
      if (tvLineName == null) {
        break missingId;
      }

      id = R.id.tv_other_info;
      TextView tvOtherInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvOtherInfo == null) {
        break missingId;
      }

      return new ViewCustomLineInfoDetailsBinding((ConstraintLayout) rootView, mapView,
          tvDirectionInfo, tvExchange, tvLineName, tvOtherInfo);
    }
    // id still holds the lookup that came back null; for example, it is R.id.tv_exchange when
    // tv_direction_info was found but tv_exchange was not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

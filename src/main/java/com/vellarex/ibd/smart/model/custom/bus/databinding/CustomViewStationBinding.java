/*
 * Binds the custom_view_station layout to a ConstraintLayout root, three TextViews (tvFirst,
 * tvLastStation and one named view) and two plain Views, view2 and view3. The inflate overloads
 * create the tree and pass it to bind. bind resolves the five children in a fixed order and
 * returns the holder only when all of them are present. Otherwise it throws a NullPointerException
 * naming the first missing ID.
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

public final class CustomViewStationBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvFirst;

  @NonNull
  public final TextView tvLastStation;

  /**
   * This field is typed as TextView, so text can be set on it without a cast.
   */
  @NonNull
  public final TextView view;

  @NonNull
  public final View view2;

  @NonNull
  public final View view3;

  private CustomViewStationBinding(@NonNull ConstraintLayout rootView, @NonNull TextView tvFirst,
      @NonNull TextView tvLastStation, @NonNull TextView view, @NonNull View view2,
      @NonNull View view3) {
    this.rootView = rootView;
    this.tvFirst = tvFirst;
    this.tvLastStation = tvLastStation;
    this.view = view;
    this.view2 = view2;
    this.view3 = view3;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomViewStationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomViewStationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the parent only shapes layout params. The explicit addView below
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.custom_view_station, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomViewStationBinding bind(@NonNull View rootView) {
    // Looks up each required child in order; the first missing ID is reported.
    int id;
    // Each null result breaks out of this block past the return. id keeps the last ID attempted,
    // and that ID feeds the error message.
    missingId: {
      id = R.id.tv_first;
      TextView tvFirst = ViewBindings.findChildViewById(rootView, id);
      if (tvFirst == null) {
        break missingId;
      }

      id = R.id.tv_last_station;
      TextView tvLastStation = ViewBindings.findChildViewById(rootView, id);
      if (tvLastStation == null) {
        break missingId;
      }

      id = R.id.view;
      // The generic lookup takes its result type from this declaration. A view under this ID that
      // is not a TextView throws ClassCastException.
      TextView view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      id = R.id.view2;
      View view2 = ViewBindings.findChildViewById(rootView, id);
      if (view2 == null) {
        break missingId;
      }

      id = R.id.view3;
      View view3 = ViewBindings.findChildViewById(rootView, id);
      if (view3 == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout for this cast to succeed.
      return new CustomViewStationBinding((ConstraintLayout) rootView, tvFirst, tvLastStation, view,
          view2, view3);
    }
    // Example: with tv_first and tv_last_station present but view absent, the third check breaks
    // out and the message ends with id/view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

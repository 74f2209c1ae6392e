/*
 * Wraps the custom_item_home_near_station layout, exposing a divider View, an ImageView and a
 * TextView inside a root ConstraintLayout. Inflating builds the tree and calls bind, which looks
 * up the three children by id and creates the binding only if all of them are present.
 */
package com.vellarex.ibd.smart.model.custom.bus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.vellarex.ibd.smart.model.custom.bus.R;

public final class CustomItemHomeNearStationBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Declared as a plain View, so any view under id divider3 passes the lookup.
   */
  @NonNull
  public final View divider3;

  @NonNull
  public final ImageView imageView6;

  @NonNull
  public final TextView textView;

  private CustomItemHomeNearStationBinding(@NonNull ConstraintLayout rootView,
      @NonNull View divider3, @NonNull ImageView imageView6, @NonNull TextView textView) {
    this.rootView = rootView;
    this.divider3 = divider3;
    this.imageView6 = imageView6;
    this.textView = textView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Called with a null parent, so the returned root is unattached and lacks container layout
   * parameters.
   */
  @NonNull
  public static CustomItemHomeNearStationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Never attaches through the inflater; it calls addView itself when attachToParent is true,
   * which requires a non-null parent.
   */
  @NonNull
  public static CustomItemHomeNearStationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.custom_item_home_near_station, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomItemHomeNearStationBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Checked in the order divider3, imageView6, textView; if imageView6 and textView are both
    // missing, the exception reports imageView6.
    missingId: {
      id = R.id.divider3;
      View divider3 = ViewBindings.findChildViewById(rootView, id);
      if (divider3 == null) {
        break missingId;
      }

      id = R.id.imageView6;
      ImageView imageView6 = ViewBindings.findChildViewById(rootView, id);
      if (imageView6 == null) {
        break missingId;
      }

      id = R.id.textView;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      // The cast to ConstraintLayout fails if the layout's root is of another type.
      return new CustomItemHomeNearStationBinding((ConstraintLayout) rootView, divider3, imageView6,
          textView);
    }
    // Reports the failed id by its full resource name, such as the package followed by
    // ":id/textView".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

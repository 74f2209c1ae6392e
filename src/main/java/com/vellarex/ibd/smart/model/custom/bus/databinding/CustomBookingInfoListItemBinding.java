/*
 * Binds the custom_booking_info_list_item layout, a LinearLayout root with two TextViews, to typed
 * fields. inflate builds the tree and passes its root to bind; bind finds both children by id and
 * builds the instance only if both exist, otherwise it throws with the missing id's resource name.
 */
package com.vellarex.ibd.smart.model.custom.bus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.vellarex.ibd.smart.model.custom.bus.R;

public final class CustomBookingInfoListItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView ingoBookingListKey;

  @NonNull
  public final TextView ingoBookingListValue;

  private CustomBookingInfoListItemBinding(@NonNull LinearLayout rootView,
      @NonNull TextView ingoBookingListKey, @NonNull TextView ingoBookingListValue) {
    this.rootView = rootView;
    this.ingoBookingListKey = ingoBookingListKey;
    this.ingoBookingListValue = ingoBookingListValue;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomBookingInfoListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomBookingInfoListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout parameters only; attaching happens below, and a true
    // attachToParent with a null parent throws NullPointerException there.
    View root = inflater.inflate(R.layout.custom_booking_info_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomBookingInfoListItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.ingo_booking_list_key;
      TextView ingoBookingListKey = ViewBindings.findChildViewById(rootView, id);
      if (ingoBookingListKey == null) {
        break missingId;
      }

      id = R.id.ingo_booking_list_value;
      TextView ingoBookingListValue = ViewBindings.findChildViewById(rootView, id);
      if (ingoBookingListValue == null) {
        break missingId;
      }

      // rootView must be a LinearLayout; any other root makes this cast throw ClassCastException.
      return new CustomBookingInfoListItemBinding((LinearLayout) rootView, ingoBookingListKey,
          ingoBookingListValue);
    }
    // Reached only through a break; for example, if ingo_booking_list_key is present but
    // ingo_booking_list_value is not, id still holds the value's id and its resource name goes
    // into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds a line list item whose LinearLayout root holds four text views, including first and last
 * name fields and a hint. The inflate overloads load the layout and pass its root to bind, which
 * resolves all four children before building the binding, so a returned binding never holds a null
 * field.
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

public final class ItemCustomLineXianBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvBaseLineFirstName;

  @NonNull
  public final TextView tvBaseLineLastName;

  @NonNull
  public final TextView tvHint;

  @NonNull
  public final TextView tvLineName;

  private ItemCustomLineXianBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvBaseLineFirstName, @NonNull TextView tvBaseLineLastName,
      @NonNull TextView tvHint, @NonNull TextView tvLineName) {
    this.rootView = rootView;
    this.tvBaseLineFirstName = tvBaseLineFirstName;
    this.tvBaseLineLastName = tvBaseLineLastName;
    this.tvHint = tvHint;
    this.tvLineName = tvLineName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCustomLineXianBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCustomLineXianBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Only the layout params come from parent here. The view is added to parent afterwards when
    // attachToParent is true, which then needs parent to be non-null.
    View root = inflater.inflate(R.layout.item_custom_line_xian, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCustomLineXianBinding bind(@NonNull View rootView) {
    // The id being looked up is kept so a missing view can be reported by name.
    int id;
    missingId: {
      // Checks go first name, last name, hint, line name. On a miss the break skips the
      // constructor and falls to the throw with id still holding the failing lookup; for example,
      // a missing tv_hint leaves id at R.id.tv_hint.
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

      id = R.id.tv_hint;
      TextView tvHint = ViewBindings.findChildViewById(rootView, id);
      if (tvHint == null) {
        break missingId;
      }

      id = R.id.tv_line_name;
      TextView tvLineName = ViewBindings.findChildViewById(rootView, id);
      if (tvLineName == null) {
        break missingId;
      }

      // The root cast to LinearLayout throws ClassCastException if the layout's root type changes.
      return new ItemCustomLineXianBinding((LinearLayout) rootView, tvBaseLineFirstName,
          tvBaseLineLastName, tvHint, tvLineName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message appends the full resource name returned by getResourceName, in
    // package:type/entry form.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

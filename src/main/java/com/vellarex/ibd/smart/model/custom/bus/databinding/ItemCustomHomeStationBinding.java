/*
 * Holds typed references to a home station item laid out in a ConstraintLayout: two image views
 * and two text views found under the root, plus the root itself exposed again as rootCl. Inflating
 * loads the layout and calls bind. bind looks up each child in a fixed order and either builds the
 * binding or throws, naming the first missing id.
 */
package com.vellarex.ibd.smart.model.custom.bus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.vellarex.ibd.smart.model.custom.bus.R;

public final class ItemCustomHomeStationBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView appCompatImageView;

  @NonNull
  public final AppCompatImageView iv;

  @NonNull
  public final ConstraintLayout rootCl;

  @NonNull
  public final TextView textView11;

  @NonNull
  public final TextView tvName;

  private ItemCustomHomeStationBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView appCompatImageView, @NonNull AppCompatImageView iv,
      @NonNull ConstraintLayout rootCl, @NonNull TextView textView11, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.appCompatImageView = appCompatImageView;
    this.iv = iv;
    this.rootCl = rootCl;
    this.textView11 = textView11;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCustomHomeStationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCustomHomeStationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent gives the root layout params from the parent without attaching
    // it. attachToParent true requires a non-null parent, since the root is added by hand.
    View root = inflater.inflate(R.layout.item_custom_home_station, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCustomHomeStationBinding bind(@NonNull View rootView) {
    // The id being looked up is kept so a missing view can be reported by name.
    int id;
    missingId: {
      // Lookups run in field order and stop at the first miss, so if both appCompatImageView and
      // tvName are absent only appCompatImageView is reported.
      id = R.id.appCompatImageView;
      AppCompatImageView appCompatImageView = ViewBindings.findChildViewById(rootView, id);
      if (appCompatImageView == null) {
        break missingId;
      }

      id = R.id.iv;
      AppCompatImageView iv = ViewBindings.findChildViewById(rootView, id);
      if (iv == null) {
        break missingId;
      }

      // rootCl is not looked up: it is the root itself, so rootCl and getRoot() return the same
      // object. The cast throws ClassCastException if the root is another type.
      ConstraintLayout rootCl = (ConstraintLayout) rootView;

      id = R.id.textView11;
      TextView textView11 = ViewBindings.findChildViewById(rootView, id);
      if (textView11 == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      return new ItemCustomHomeStationBinding((ConstraintLayout) rootView, appCompatImageView, iv,
          rootCl, textView11, tvName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

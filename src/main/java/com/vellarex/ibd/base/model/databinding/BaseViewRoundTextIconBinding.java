/*
 * Binds the base_view_round_text_icon layout, whose LinearLayout root holds an ImageView and a
 * TextView, to typed final fields. bind looks up the two children by ID and reuses the root itself
 * as llBusHead, so getRoot() and llBusHead always refer to the same object. A missing child makes
 * bind throw with that child's resource name.
 */
package com.vellarex.ibd.base.model.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.vellarex.ibd.base.model.R;

public final class BaseViewRoundTextIconBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final LinearLayout llBusHead;

  @NonNull
  public final TextView textView;

  private BaseViewRoundTextIconBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imageView, @NonNull LinearLayout llBusHead, @NonNull TextView textView) {
    this.rootView = rootView;
    this.imageView = imageView;
    this.llBusHead = llBusHead;
    this.textView = textView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BaseViewRoundTextIconBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BaseViewRoundTextIconBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.base_view_round_text_icon, parent, false);
    // Requires a non-null parent when attachToParent is true, or addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BaseViewRoundTextIconBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.imageView;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      // Not looked up by ID: the root itself serves as llBusHead, so no null check is needed, and
      // a root that is not a LinearLayout throws ClassCastException here before textView is
      // searched.
      LinearLayout llBusHead = (LinearLayout) rootView;

      id = R.id.textView;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      // The same root object is passed twice, once as the binding root and once as llBusHead.
      return new BaseViewRoundTextIconBinding((LinearLayout) rootView, imageView, llBusHead,
          textView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds a LinearLayout-rooted layout to an ImageView, imageView4, and an
 * AppCompatAutoCompleteTextView, tvSelect. inflate passes the freshly inflated root to bind, which
 * looks up both children in that order. bind throws naming the first missing id, or otherwise
 * builds the binding.
 */
package com.vellarex.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatAutoCompleteTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.vellarex.user.R;

public final class UserViewSelectLineBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imageView4;

  /**
   * Typed as AppCompatAutoCompleteTextView, so a tv_select of a plainer class in the layout throws
   * ClassCastException in bind rather than a missing-id error.
   */
  @NonNull
  public final AppCompatAutoCompleteTextView tvSelect;

  private UserViewSelectLineBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imageView4, @NonNull AppCompatAutoCompleteTextView tvSelect) {
    this.rootView = rootView;
    this.imageView4 = imageView4;
    this.tvSelect = tvSelect;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UserViewSelectLineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * With attachToParent true the parent must be non-null; the view is still inflated unattached
   * first so root is the LinearLayout.
   */
  @NonNull
  public static UserViewSelectLineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.user_view_select_line, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserViewSelectLineBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one leaves its id behind.
    int id;
    // imageView4 is checked before tv_select, so if both are absent the message names imageView4.
    missingId: {
      id = R.id.imageView4;
      ImageView imageView4 = ViewBindings.findChildViewById(rootView, id);
      if (imageView4 == null) {
        break missingId;
      }

      id = R.id.tv_select;
      AppCompatAutoCompleteTextView tvSelect = ViewBindings.findChildViewById(rootView, id);
      if (tvSelect == null) {
        break missingId;
      }

      return new UserViewSelectLineBinding((LinearLayout) rootView, imageView4, tvSelect);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

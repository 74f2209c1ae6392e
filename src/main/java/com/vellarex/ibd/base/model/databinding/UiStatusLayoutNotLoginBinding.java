/*
 * Wraps the not-logged-in layout: its LinearLayout root and one text view, tvNotFoundLogin.
 * inflate builds the tree from the layout resource and delegates to bind. bind requires that text
 * view under the root before it creates the holder, so no holder ever has a null field.
 */
package com.vellarex.ibd.base.model.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.vellarex.ibd.base.model.R;

public final class UiStatusLayoutNotLoginBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Non-null for the holder's whole life, because bind refuses to construct the holder without it.
   */
  @NonNull
  public final TextView tvNotFoundLogin;

  private UiStatusLayoutNotLoginBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvNotFoundLogin) {
    this.rootView = rootView;
    this.tvNotFoundLogin = tvNotFoundLogin;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UiStatusLayoutNotLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UiStatusLayoutNotLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching, so the layout's own root comes back; addView
    // attaches it only when asked and then needs a non-null parent.
    View root = inflater.inflate(R.layout.ui_status_layout_not_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UiStatusLayoutNotLoginBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // When this lookup fails, id still names tv_not_found_login, which becomes the missing-view
      // message after the block.
      id = R.id.tv_not_found_login;
      TextView tvNotFoundLogin = ViewBindings.findChildViewById(rootView, id);
      if (tvNotFoundLogin == null) {
        break missingId;
      }

      return new UiStatusLayoutNotLoginBinding((LinearLayout) rootView, tvNotFoundLogin);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Wraps the load-error layout: the LinearLayout root and a retry text view. inflate builds the
 * tree from the resource and hands it to bind, which must find the retry view under the root
 * before it creates the holder. A caller with an existing tree can call bind directly and gets the
 * same check.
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

public final class UiStatusLayoutLoadErrorBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Set once in the constructor and non-null whenever a holder exists, because bind throws before
   * construction if the view is absent.
   */
  @NonNull
  public final TextView tvLoadErrorRetry;

  private UiStatusLayoutLoadErrorBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvLoadErrorRetry) {
    this.rootView = rootView;
    this.tvLoadErrorRetry = tvLoadErrorRetry;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UiStatusLayoutLoadErrorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UiStatusLayoutLoadErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching returns the layout root itself; addView then attaches it only on
    // request, and then parent must be non-null.
    View root = inflater.inflate(R.layout.ui_status_layout_load_error, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UiStatusLayoutLoadErrorBinding bind(@NonNull View rootView) {
    int id;
    // If the retry view is absent, the break skips construction with id still set to
    // tv_load_error_retry, and that resource name goes into the exception message.
    missingId: {
      id = R.id.tv_load_error_retry;
      TextView tvLoadErrorRetry = ViewBindings.findChildViewById(rootView, id);
      if (tvLoadErrorRetry == null) {
        break missingId;
      }

      return new UiStatusLayoutLoadErrorBinding((LinearLayout) rootView, tvLoadErrorRetry);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

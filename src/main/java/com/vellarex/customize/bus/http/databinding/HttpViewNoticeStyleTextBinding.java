/*
 * Binds the http_view_notice_style_text layout, whose root is the banner TextView itself. inflate
 * creates it and calls bind, which rejects null and casts the root, so both fields hold the same
 * view.
 */
package com.vellarex.customize.bus.http.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.vellarex.customize.bus.http.R;

public final class HttpViewNoticeStyleTextBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView tvBanner;

  private HttpViewNoticeStyleTextBinding(@NonNull TextView rootView, @NonNull TextView tvBanner) {
    this.rootView = rootView;
    this.tvBanner = tvBanner;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static HttpViewNoticeStyleTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HttpViewNoticeStyleTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.http_view_notice_style_text, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HttpViewNoticeStyleTextBinding bind(@NonNull View rootView) {
    // Casting null would succeed, so this check is what stops a null root from reaching the
    // fields.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a TextView throws ClassCastException here, and no resource name is
    // reported in that case.
    TextView tvBanner = (TextView) rootView;

    return new HttpViewNoticeStyleTextBinding((TextView) rootView, tvBanner);
  }
}

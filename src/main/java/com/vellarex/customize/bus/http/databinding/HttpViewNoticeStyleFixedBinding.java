/*
 * Binds the http_view_notice_style_fixed layout, a RelativeLayout with a banner image and banner
 * text, to fields. The inflate overloads inflate without attaching, optionally add the root to
 * parent and pass it to bind. bind finds iv_banner and then tv_banner, and throws naming the first
 * one missing.
 */
package com.vellarex.customize.bus.http.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.vellarex.customize.bus.http.R;

public final class HttpViewNoticeStyleFixedBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivBanner;

  @NonNull
  public final TextView tvBanner;

  private HttpViewNoticeStyleFixedBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivBanner, @NonNull TextView tvBanner) {
    this.rootView = rootView;
    this.ivBanner = ivBanner;
    this.tvBanner = tvBanner;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HttpViewNoticeStyleFixedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HttpViewNoticeStyleFixedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not passed to LayoutInflater, so the returned view is this layout's root
    // rather than parent.
    View root = inflater.inflate(R.layout.http_view_notice_style_fixed, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HttpViewNoticeStyleFixedBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // iv_banner is checked first, so when both children are missing the message names iv_banner.
      id = R.id.iv_banner;
      ImageView ivBanner = ViewBindings.findChildViewById(rootView, id);
      if (ivBanner == null) {
        break missingId;
      }

      id = R.id.tv_banner;
      TextView tvBanner = ViewBindings.findChildViewById(rootView, id);
      if (tvBanner == null) {
        break missingId;
      }

      return new HttpViewNoticeStyleFixedBinding((RelativeLayout) rootView, ivBanner, tvBanner);
    }
    // getResourceName gives the package-qualified name of id, so the message is readable instead
    // of a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

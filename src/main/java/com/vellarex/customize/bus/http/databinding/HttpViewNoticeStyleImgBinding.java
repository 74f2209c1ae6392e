/*
 * Binds the http_view_notice_style_img layout, whose root is itself the banner ImageView, so no
 * child lookup is needed. inflate passes the new root to bind, which only checks for null and
 * casts.
 */
package com.vellarex.customize.bus.http.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.vellarex.customize.bus.http.R;

public final class HttpViewNoticeStyleImgBinding implements ViewBinding {
  @NonNull
  private final ImageView rootView;

  /**
   * Same ImageView as rootView; both names refer to the one view.
   */
  @NonNull
  public final ImageView ivBanner;

  private HttpViewNoticeStyleImgBinding(@NonNull ImageView rootView, @NonNull ImageView ivBanner) {
    this.rootView = rootView;
    this.ivBanner = ivBanner;
  }

  @Override
  @NonNull
  public ImageView getRoot() {
    return rootView;
  }

  @NonNull
  public static HttpViewNoticeStyleImgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HttpViewNoticeStyleImgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.http_view_notice_style_img, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HttpViewNoticeStyleImgBinding bind(@NonNull View rootView) {
    // Casting null succeeds in Java, so without this check a null root would be stored in both
    // fields. The check fails early with the message "rootView".
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    ImageView ivBanner = (ImageView) rootView;

    return new HttpViewNoticeStyleImgBinding((ImageView) rootView, ivBanner);
  }
}

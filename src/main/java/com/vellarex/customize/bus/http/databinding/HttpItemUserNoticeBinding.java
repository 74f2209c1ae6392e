/*
 * Binds the http_item_user_notice layout, a FrameLayout notice item with an icon, a title, content
 * text and a publish time, to fields. The inflate overloads create the root and pass it to bind.
 * bind casts the root to FrameLayout, then resolves the four children in order. It either builds
 * the binding or throws, naming the first missing id.
 */
package com.vellarex.customize.bus.http.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.vellarex.customize.bus.http.R;

public final class HttpItemUserNoticeBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Same FrameLayout as rootView; it is exposed as a public field, while rootView is read through
   * getRoot.
   */
  @NonNull
  public final FrameLayout conItemRoot;

  @NonNull
  public final ImageView ivNoticeIcon;

  @NonNull
  public final TextView tvNoticeContent;

  @NonNull
  public final TextView tvNoticeTitle;

  @NonNull
  public final TextView tvPublishTime;

  private HttpItemUserNoticeBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout conItemRoot, @NonNull ImageView ivNoticeIcon,
      @NonNull TextView tvNoticeContent, @NonNull TextView tvNoticeTitle,
      @NonNull TextView tvPublishTime) {
    this.rootView = rootView;
    this.conItemRoot = conItemRoot;
    this.ivNoticeIcon = ivNoticeIcon;
    this.tvNoticeContent = tvNoticeContent;
    this.tvNoticeTitle = tvNoticeTitle;
    this.tvPublishTime = tvPublishTime;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HttpItemUserNoticeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HttpItemUserNoticeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching returns the notice root itself, which bind needs. When
    // attachToParent is true, the root is then added at the end of parent.
    View root = inflater.inflate(R.layout.http_item_user_notice, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HttpItemUserNoticeBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Casting first means a root that is not a FrameLayout fails with ClassCastException before
      // any child is looked up.
      FrameLayout conItemRoot = (FrameLayout) rootView;

      id = R.id.iv_notice_icon;
      ImageView ivNoticeIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivNoticeIcon == null) {
        break missingId;
      }

      id = R.id.tv_notice_content;
      TextView tvNoticeContent = ViewBindings.findChildViewById(rootView, id);
      if (tvNoticeContent == null) {
        break missingId;
      }

      id = R.id.tv_notice_title;
      TextView tvNoticeTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvNoticeTitle == null) {
        break missingId;
      }

      id = R.id.tv_publish_time;
      TextView tvPublishTime = ViewBindings.findChildViewById(rootView, id);
      if (tvPublishTime == null) {
        break missingId;
      }

      return new HttpItemUserNoticeBinding((FrameLayout) rootView, conItemRoot, ivNoticeIcon,
          tvNoticeContent, tvNoticeTitle, tvPublishTime);
    }
    // For example, if only tv_publish_time is absent, the first three lookups pass and the message
    // names tv_publish_time.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

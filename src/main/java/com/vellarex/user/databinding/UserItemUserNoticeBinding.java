/*
 * Wraps one inflated notice-item layout and holds typed references to its child views, so callers
 * reach them through fields instead of repeated lookups. Both inflate overloads end in bind. bind
 * checks every required child in a fixed order, then either builds the binding through the private
 * constructor or throws naming the first id it could not find. The root FrameLayout is exposed
 * through getRoot and, cast again, through conItemRoot, so both refer to one view.
 */
package com.vellarex.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.vellarex.user.R;

public final class UserItemUserNoticeBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final Group bottomGroup;

  @NonNull
  public final FrameLayout conItemRoot;

  @NonNull
  public final ImageView isRead;

  @NonNull
  public final ImageView ivNoticeIcon;

  @NonNull
  public final TextView tvNoticeContent;

  @NonNull
  public final TextView tvNoticeDetails;

  @NonNull
  public final TextView tvNoticeTitle;

  @NonNull
  public final TextView tvNoticeType;

  @NonNull
  public final TextView tvPublishTime;

  @NonNull
  public final View vLine;

  /**
   * Private so that bind is the only way in; bind has already checked every argument, which keeps
   * all these fields non-null.
   */
  private UserItemUserNoticeBinding(@NonNull FrameLayout rootView, @NonNull Group bottomGroup,
      @NonNull FrameLayout conItemRoot, @NonNull ImageView isRead, @NonNull ImageView ivNoticeIcon,
      @NonNull TextView tvNoticeContent, @NonNull TextView tvNoticeDetails,
      @NonNull TextView tvNoticeTitle, @NonNull TextView tvNoticeType,
      @NonNull TextView tvPublishTime, @NonNull View vLine) {
    this.rootView = rootView;
    this.bottomGroup = bottomGroup;
    this.conItemRoot = conItemRoot;
    this.isRead = isRead;
    this.ivNoticeIcon = ivNoticeIcon;
    this.tvNoticeContent = tvNoticeContent;
    this.tvNoticeDetails = tvNoticeDetails;
    this.tvNoticeTitle = tvNoticeTitle;
    this.tvNoticeType = tvNoticeType;
    this.tvPublishTime = tvPublishTime;
    this.vLine = vLine;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's layout_ attributes get no parent-made layout params and
   * the view is left unattached.
   */
  @NonNull
  public static UserItemUserNoticeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserItemUserNoticeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach false: with true, LayoutInflater would return the parent instead
    // of the inflated root, and bind would search the wrong view.
    View root = inflater.inflate(R.layout.user_item_user_notice, parent, false);
    // Attaching by hand needs a non-null parent; passing true with a null parent fails at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserItemUserNoticeBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one leaves its id behind.
    int id;
    // A break skips the constructor and lands on the error path below; when several views are
    // missing, the one tried first decides the message.
    missingId: {
      id = R.id.bottom_group;
      Group bottomGroup = ViewBindings.findChildViewById(rootView, id);
      if (bottomGroup == null) {
        break missingId;
      }

      // No lookup here: if the root is not a FrameLayout, this cast throws ClassCastException, and
      // only after bottom_group was found.
      FrameLayout conItemRoot = (FrameLayout) rootView;

      id = R.id.is_read;
      ImageView isRead = ViewBindings.findChildViewById(rootView, id);
      if (isRead == null) {
        break missingId;
      }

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

      id = R.id.tv_notice_details;
      TextView tvNoticeDetails = ViewBindings.findChildViewById(rootView, id);
      if (tvNoticeDetails == null) {
        break missingId;
      }

      id = R.id.tv_notice_title;
      TextView tvNoticeTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvNoticeTitle == null) {
        break missingId;
      }

      id = R.id.tv_notice_type;
      TextView tvNoticeType = ViewBindings.findChildViewById(rootView, id);
      if (tvNoticeType == null) {
        break missingId;
      }

      id = R.id.tv_publish_time;
      TextView tvPublishTime = ViewBindings.findChildViewById(rootView, id);
      if (tvPublishTime == null) {
        break missingId;
      }

      id = R.id.v_line;
      View vLine = ViewBindings.findChildViewById(rootView, id);
      if (vLine == null) {
        break missingId;
      }

      return new UserItemUserNoticeBinding((FrameLayout) rootView, bottomGroup, conItemRoot,
          isRead, ivNoticeIcon, tvNoticeContent, tvNoticeDetails, tvNoticeTitle, tvNoticeType,
          tvPublishTime, vLine);
    }
    // Turns the failing int id into its full resource name for the message, for example one ending
    // in id/v_line when only that view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

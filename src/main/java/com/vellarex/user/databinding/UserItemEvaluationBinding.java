/*
 * Turns one evaluation list row into a typed handle. inflate builds the row layout, and bind finds
 * the tvNum, tvTime and tvContent TextViews and the ivStatus ImageView by id, in that order. A
 * missing view stops the search with a NullPointerException naming its id. Otherwise all four
 * views are stored with the root.
 */
package com.vellarex.user.databinding;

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

import com.vellarex.user.R;

/**
 * Holds direct references to the views of the user_item_evaluation layout.
 * bind rejects a tree missing any of them, so every field is non-null.
 */
public final class UserItemEvaluationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvNum;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final ImageView ivStatus;

  /**
   * Private, and bind passes in the four views after finding them non-null.
   */
  private UserItemEvaluationBinding(@NonNull LinearLayout rootView, @NonNull TextView tvNum, @NonNull TextView tvTime, @NonNull TextView tvContent, @NonNull ImageView ivStatus) {
    this.rootView = rootView;
    this.tvNum = tvNum;
    this.tvTime = tvTime;
    this.tvContent = tvContent;
    this.ivStatus = ivStatus;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UserItemEvaluationBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with a null parent, so the root is neither attached nor sized by a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserItemEvaluationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the returned view as the row root itself, and it is added to parent
    // afterwards only when asked.
    View root = inflater.inflate(R.layout.user_item_evaluation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserItemEvaluationBinding bind(@NonNull View rootView) {
    int id;
    // Each null lookup breaks here with id naming that view, so only the first missing view is
    // reported.
    missingId: {
      id = R.id.tv_num;
      TextView tvNum = ViewBindings.findChildViewById(rootView, id);
      if (tvNum == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.iv_status;
      ImageView ivStatus = ViewBindings.findChildViewById(rootView, id);
      if (ivStatus == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or the cast throws ClassCastException.
      return new UserItemEvaluationBinding((LinearLayout) rootView, tvNum, tvTime, tvContent, ivStatus);
    }
    // getResourceName gives, for example, package:id/iv_status for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Gives typed access to the four views of the user_item_order_evaluation layout. Both inflate
 * overloads inflate that layout and pass its root to bind. bind finds each child by id in a fixed
 * order and builds the binding only when all four exist; otherwise it throws, naming the first id
 * it could not find.
 */
package com.vellarex.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.chip.ChipGroup;
import com.vellarex.ibd.model.widget.CustomIntegerRatingBar;

import com.vellarex.user.R;

/**
 * Holds direct references to the views of the user_item_order_evaluation layout.
 * bind rejects a tree missing any of them, so every field is non-null.
 */
public final class UserItemOrderEvaluationBinding implements ViewBinding {
  /**
   * Reached only through getRoot. bind casts the root to LinearLayout, so a tree whose root is
   * another view type fails with ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvInfo;

  @NonNull
  public final CustomIntegerRatingBar ratingBar;

  @NonNull
  public final ChipGroup chipGroup;

  private UserItemOrderEvaluationBinding(@NonNull LinearLayout rootView, @NonNull TextView tvName, @NonNull TextView tvInfo, @NonNull CustomIntegerRatingBar ratingBar, @NonNull ChipGroup chipGroup) {
    this.rootView = rootView;
    this.tvName = tvName;
    this.tvInfo = tvInfo;
    this.ratingBar = ratingBar;
    this.chipGroup = chipGroup;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Returns a view with no parent; the caller attaches it where needed.
   */
  @NonNull
  public static UserItemOrderEvaluationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because the view is added with
   * parent.addView.
   */
  @NonNull
  public static UserItemOrderEvaluationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attach false even when attaching. The parent still supplies layout params,
    // addView below does the attaching, and bind always receives the inflated root itself.
    View root = inflater.inflate(R.layout.user_item_order_evaluation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserItemOrderEvaluationBinding bind(@NonNull View rootView) {
    // id always holds the last id looked up, so after a break it names the missing view. For
    // example, if tv_name is found but tv_info is not, the exception names the resource name of
    // R.id.tv_info.
    int id;
    missingId: {
      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_info;
      TextView tvInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvInfo == null) {
        break missingId;
      }

      id = R.id.ratingBar;
      CustomIntegerRatingBar ratingBar = ViewBindings.findChildViewById(rootView, id);
      if (ratingBar == null) {
        break missingId;
      }

      id = R.id.chipGroup;
      ChipGroup chipGroup = ViewBindings.findChildViewById(rootView, id);
      if (chipGroup == null) {
        break missingId;
      }

      return new UserItemOrderEvaluationBinding((LinearLayout) rootView, tvName, tvInfo, ratingBar, chipGroup);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

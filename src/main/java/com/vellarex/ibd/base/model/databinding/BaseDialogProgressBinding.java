/*
 * Holds typed references to the views of the base_dialog_progress layout: a RelativeLayout root
 * with a progress bar and two text views. Both inflate overloads build the view tree and pass it
 * to bind. bind looks up each required child by id and constructs the holder only when every
 * lookup succeeds, so a caller never receives a binding with a null field.
 */
package com.vellarex.ibd.base.model.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.vellarex.ibd.base.model.R;

public final class BaseDialogProgressBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which fulfils the ViewBinding contract with a
   * narrower return type.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final TextView tvBaseProgressMsg;

  @NonNull
  public final TextView tvBaseProgressTitle;

  /**
   * Private, so bind is the only way to create an instance, and bind calls it only after all three
   * views were found.
   */
  private BaseDialogProgressBinding(@NonNull RelativeLayout rootView,
      @NonNull ProgressBar progress, @NonNull TextView tvBaseProgressMsg,
      @NonNull TextView tvBaseProgressTitle) {
    this.rootView = rootView;
    this.progress = progress;
    this.tvBaseProgressMsg = tvBaseProgressMsg;
    this.tvBaseProgressTitle = tvBaseProgressTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BaseDialogProgressBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflated root gets no layout params from a container, so whoever adds
    // it later must supply them.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BaseDialogProgressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here. If it attached, it would return the parent instead of the
    // layout root, and bind would search the wrong view. parent only supplies layout params.
    View root = inflater.inflate(R.layout.base_dialog_progress, parent, false);
    // A true flag needs a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BaseDialogProgressBinding bind(@NonNull View rootView) {
    // Lookups run in a fixed order: progress, then message, then title. The first null stops the
    // search, so if both text views are absent, the exception names tv_base_progress_msg only.
    int id;
    missingId: {
      ProgressBar progress = ViewBindings.findChildViewById(rootView, R.id.progress);
      if (progress == null) {
        id = R.id.progress;
        break missingId;
      }

      TextView tvBaseProgressMsg = ViewBindings.findChildViewById(rootView, R.id.tv_base_progress_msg);
      if (tvBaseProgressMsg == null) {
        id = R.id.tv_base_progress_msg;
        break missingId;
      }

      TextView tvBaseProgressTitle = ViewBindings.findChildViewById(rootView, R.id.tv_base_progress_title);
      if (tvBaseProgressTitle == null) {
        id = R.id.tv_base_progress_title;
        break missingId;
      }

      // The cast requires the layout root to be a RelativeLayout. Any other root type fails here
      // with ClassCastException even though all children exist.
      return new BaseDialogProgressBinding((RelativeLayout) rootView, progress, tvBaseProgressMsg,
          tvBaseProgressTitle);
    }
    // Reached only through a break. id then holds the failed lookup, and getResourceName turns it
    // into a readable package:type/name string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

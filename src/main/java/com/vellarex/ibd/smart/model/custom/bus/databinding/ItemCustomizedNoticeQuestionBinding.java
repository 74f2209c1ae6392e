/*
 * Binds a single-TextView layout: the root is the text view, and tvMessage names that same view.
 * The inflate methods load it and call bind, which only checks and casts the root.
 */
package com.vellarex.ibd.smart.model.custom.bus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.vellarex.ibd.smart.model.custom.bus.R;

public final class ItemCustomizedNoticeQuestionBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView tvMessage;

  private ItemCustomizedNoticeQuestionBinding(@NonNull TextView rootView,
      @NonNull TextView tvMessage) {
    this.rootView = rootView;
    this.tvMessage = tvMessage;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCustomizedNoticeQuestionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCustomizedNoticeQuestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params. Attaching happens below and requires a non-null parent.
    View root = inflater.inflate(R.layout.item_customized_notice_question, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCustomizedNoticeQuestionBinding bind(@NonNull View rootView) {
    // Null is rejected with an exception carrying the message rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // There is no child lookup: tvMessage is the root itself, so getRoot() and tvMessage return
    // the same object. The cast fails if the root is not a TextView.
    TextView tvMessage = (TextView) rootView;

    return new ItemCustomizedNoticeQuestionBinding((TextView) rootView, tvMessage);
  }
}

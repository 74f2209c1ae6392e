/*
 * Binds the cus_notice_text_top layout: two image views and a text view are looked up by id under
 * a ConstraintLayout root. The root itself also serves as the rootCl field, so no lookup is needed
 * for it. A missing child stops binding with an exception naming its id.
 */
package com.vellarex.ibd.smart.model.custom.bus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.vellarex.ibd.smart.model.custom.bus.R;

public final class CusNoticeTextTopBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView appCompatImageView;

  @NonNull
  public final AppCompatImageView iv;

  @NonNull
  public final ConstraintLayout rootCl;

  @NonNull
  public final TextView tvmsg;

  /**
   * Only bind calls this, and it passes the same ConstraintLayout as both rootView and rootCl.
   */
  private CusNoticeTextTopBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView appCompatImageView, @NonNull AppCompatImageView iv,
      @NonNull ConstraintLayout rootCl, @NonNull TextView tvmsg) {
    this.rootView = rootView;
    this.appCompatImageView = appCompatImageView;
    this.iv = iv;
    this.rootCl = rootCl;
    this.tvmsg = tvmsg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CusNoticeTextTopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CusNoticeTextTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.cus_notice_text_top, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CusNoticeTextTopBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported.
    int id;
    missingId: {
      // Lookups run in this order; the first null result ends binding, with id naming that view.
      id = R.id.appCompatImageView;
      AppCompatImageView appCompatImageView = ViewBindings.findChildViewById(rootView, id);
      if (appCompatImageView == null) {
        break missingId;
      }

      id = R.id.iv;
      AppCompatImageView iv = ViewBindings.findChildViewById(rootView, id);
      if (iv == null) {
        break missingId;
      }

      // The root layout itself is the rootCl view.
      ConstraintLayout rootCl = (ConstraintLayout) rootView;

      // The rootCl step cannot fail and does not touch id, so a missing tvmsg is still reported as
      // tvmsg.
      id = R.id.tvmsg;
      TextView tvmsg = ViewBindings.findChildViewById(rootView, id);
      if (tvmsg == null) {
        break missingId;
      }

      // rootView appears twice, so getRoot() and rootCl return the same object.
      return new CusNoticeTextTopBinding((ConstraintLayout) rootView, appCompatImageView, iv,
          rootCl, tvmsg);
    }
    // Reached only via a break, so id always names the view whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

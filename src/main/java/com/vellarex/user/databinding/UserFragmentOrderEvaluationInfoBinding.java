/*
 * Wraps one inflated view tree and exposes its eleven required child views as public final fields,
 * so callers reach them without repeated id lookups. Both inflate overloads end in bind, which
 * looks up each child by id in a fixed order. It builds the instance only when every lookup
 * succeeds; otherwise it throws, naming the first id it could not find. All fields are assigned
 * once in the private constructor, so an instance does not change after bind returns.
 */
package com.vellarex.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.vellarex.user.R;

public final class UserFragmentOrderEvaluationInfoBinding implements ViewBinding {
  /**
   * Private and reached only through getRoot; typed ConstraintLayout because bind casts the bound
   * root to that type before storing it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EditText etReplyContent;

  @NonNull
  public final ImageView ivUploadImage1;

  @NonNull
  public final ImageView ivUploadImage2;

  @NonNull
  public final ImageView ivUploadImage3;

  @NonNull
  public final LinearLayout ll3;

  @NonNull
  public final EditText publishInfoContentEdt;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tv;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tvReplyTime;

  @NonNull
  public final TextView tvTime;

  /**
   * Private, so instances come only from bind, which calls this only after every view has been
   * found non-null.
   */
  private UserFragmentOrderEvaluationInfoBinding(@NonNull ConstraintLayout rootView,
      @NonNull EditText etReplyContent, @NonNull ImageView ivUploadImage1,
      @NonNull ImageView ivUploadImage2, @NonNull ImageView ivUploadImage3,
      @NonNull LinearLayout ll3, @NonNull EditText publishInfoContentEdt,
      @NonNull RecyclerView recyclerView, @NonNull TextView tv, @NonNull TextView tv1,
      @NonNull TextView tvReplyTime, @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.etReplyContent = etReplyContent;
    this.ivUploadImage1 = ivUploadImage1;
    this.ivUploadImage2 = ivUploadImage2;
    this.ivUploadImage3 = ivUploadImage3;
    this.ll3 = ll3;
    this.publishInfoContentEdt = publishInfoContentEdt;
    this.recyclerView = recyclerView;
    this.tv = tv;
    this.tv1 = tv1;
    this.tvReplyTime = tvReplyTime;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UserFragmentOrderEvaluationInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attach, so the root gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserFragmentOrderEvaluationInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False is always passed to the inflater, so parent only supplies layout params here and
    // attaching happens through the explicit addView below. Calling with attachToParent true and a
    // null parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.user_fragment_order_evaluation_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after any attach, so the returned instance wraps the same root that now sits in
    // parent.
    return bind(root);
  }

  @NonNull
  public static UserFragmentOrderEvaluationInfoBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // Each step stores the id before its lookup, so when a break leaves the block, id still
      // holds the id that was not found.
      id = R.id.et_reply_content;
      EditText etReplyContent = ViewBindings.findChildViewById(rootView, id);
      if (etReplyContent == null) {
        break missingId;
      }

      id = R.id.iv_upload_image1;
      ImageView ivUploadImage1 = ViewBindings.findChildViewById(rootView, id);
      if (ivUploadImage1 == null) {
        break missingId;
      }

      id = R.id.iv_upload_image2;
      ImageView ivUploadImage2 = ViewBindings.findChildViewById(rootView, id);
      if (ivUploadImage2 == null) {
        break missingId;
      }

      id = R.id.iv_upload_image3;
      ImageView ivUploadImage3 = ViewBindings.findChildViewById(rootView, id);
      if (ivUploadImage3 == null) {
        break missingId;
      }

      id = R.id.ll3;
      LinearLayout ll3 = ViewBindings.findChildViewById(rootView, id);
      if (ll3 == null) {
        break missingId;
      }

      id = R.id.publish_info_content_edt;
      EditText publishInfoContentEdt = ViewBindings.findChildViewById(rootView, id);
      if (publishInfoContentEdt == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tv;
      TextView tv = ViewBindings.findChildViewById(rootView, id);
      if (tv == null) {
        break missingId;
      }

      id = R.id.tv1;
      TextView tv1 = ViewBindings.findChildViewById(rootView, id);
      if (tv1 == null) {
        break missingId;
      }

      id = R.id.tv_reply_time;
      TextView tvReplyTime = ViewBindings.findChildViewById(rootView, id);
      if (tvReplyTime == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      // Reached only when all eleven lookups returned non-null; the cast throws ClassCastException
      // if the bound root is not a ConstraintLayout.
      return new UserFragmentOrderEvaluationInfoBinding((ConstraintLayout) rootView, etReplyContent,
          ivUploadImage1, ivUploadImage2, ivUploadImage3, ll3, publishInfoContentEdt, recyclerView,
          tv, tv1, tvReplyTime, tvTime);
    }
    // Turns the numeric id into its resource name of the form package:type/entry; if only the last
    // lookup failed, the name ends in id/tv_time and is appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

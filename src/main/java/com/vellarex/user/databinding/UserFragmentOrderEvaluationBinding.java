/*
 * Exposes the user_fragment_order_evaluation layout as fields: a button, three photo upload views,
 * two linear containers, a text input and a list. Both inflate overloads end in bind, which finds
 * the eight children in field order before it calls the private constructor, so an instance never
 * holds a null view. On the first missing id, bind throws NullPointerException, and the message
 * carries that id's resource name.
 */
package com.vellarex.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.vellarex.ibd.model.widget.UploadPhotoViewV2;
import com.vellarex.user.R;

public final class UserFragmentOrderEvaluationBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btn;

  @NonNull
  public final UploadPhotoViewV2 ivUploadImage1;

  @NonNull
  public final UploadPhotoViewV2 ivUploadImage2;

  @NonNull
  public final UploadPhotoViewV2 ivUploadImage3;

  @NonNull
  public final LinearLayout ll1;

  @NonNull
  public final LinearLayout ll2;

  @NonNull
  public final EditText publishInfoContentEdt;

  /**
   * Bound from R.id.recycler_view, which is a different id from the R.id.recyclerView used by the
   * integral home binding.
   */
  @NonNull
  public final RecyclerView recyclerView;

  private UserFragmentOrderEvaluationBinding(@NonNull ConstraintLayout rootView, @NonNull Button btn,
      @NonNull UploadPhotoViewV2 ivUploadImage1, @NonNull UploadPhotoViewV2 ivUploadImage2,
      @NonNull UploadPhotoViewV2 ivUploadImage3, @NonNull LinearLayout ll1,
      @NonNull LinearLayout ll2, @NonNull EditText publishInfoContentEdt,
      @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.btn = btn;
    this.ivUploadImage1 = ivUploadImage1;
    this.ivUploadImage2 = ivUploadImage2;
    this.ivUploadImage3 = ivUploadImage3;
    this.ll1 = ll1;
    this.ll2 = ll2;
    this.publishInfoContentEdt = publishInfoContentEdt;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UserFragmentOrderEvaluationBinding inflate(@NonNull LayoutInflater inflater) {
    // Produces a detached root with no layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserFragmentOrderEvaluationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only for layout params. The root is added to it afterwards, and only when
    // attachToParent is true, in which case parent must be non-null.
    View root = inflater.inflate(R.layout.user_fragment_order_evaluation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserFragmentOrderEvaluationBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in this order: btn, the three upload views, ll1, ll2, the input, then the list.
    // A null at any step breaks out with id set to that step. So a layout without ll2 reports ll2,
    // even though btn, the upload views and ll1 were found.
    missingId: {
      id = R.id.btn;
      Button btn = ViewBindings.findChildViewById(rootView, id);
      if (btn == null) {
        break missingId;
      }

      id = R.id.iv_upload_image1;
      UploadPhotoViewV2 ivUploadImage1 = ViewBindings.findChildViewById(rootView, id);
      if (ivUploadImage1 == null) {
        break missingId;
      }

      id = R.id.iv_upload_image2;
      UploadPhotoViewV2 ivUploadImage2 = ViewBindings.findChildViewById(rootView, id);
      if (ivUploadImage2 == null) {
        break missingId;
      }

      id = R.id.iv_upload_image3;
      UploadPhotoViewV2 ivUploadImage3 = ViewBindings.findChildViewById(rootView, id);
      if (ivUploadImage3 == null) {
        break missingId;
      }

      id = R.id.ll1;
      LinearLayout ll1 = ViewBindings.findChildViewById(rootView, id);
      if (ll1 == null) {
        break missingId;
      }

      id = R.id.ll2;
      LinearLayout ll2 = ViewBindings.findChildViewById(rootView, id);
      if (ll2 == null) {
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

      // The cast assumes a ConstraintLayout root and throws ClassCastException for any other type.
      return new UserFragmentOrderEvaluationBinding((ConstraintLayout) rootView, btn, ivUploadImage1,
          ivUploadImage2, ivUploadImage3, ll1, ll2, publishInfoContentEdt, recyclerView);
    }
    // Converts the failing id to its resource name before the message is built.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

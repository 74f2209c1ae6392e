/*
 * Binds the base_view_numerical layout, a LinearLayout holding one EditText and two ImageViews, to
 * typed final fields. The inflate overloads inflate the layout and hand the root to bind, which
 * looks up each child by ID in order and stops at the first one not found. A returned binding
 * therefore has every field non-null; otherwise bind throws with the missing view's resource name.
 */
package com.vellarex.ibd.base.model.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.vellarex.ibd.base.model.R;

public final class BaseViewNumericalBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etCount;

  @NonNull
  public final ImageView ivAddNum;

  @NonNull
  public final ImageView reduceNum;

  private BaseViewNumericalBinding(@NonNull LinearLayout rootView, @NonNull EditText etCount,
      @NonNull ImageView ivAddNum, @NonNull ImageView reduceNum) {
    this.rootView = rootView;
    this.etCount = etCount;
    this.ivAddNum = ivAddNum;
    this.reduceNum = reduceNum;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BaseViewNumericalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BaseViewNumericalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated with attachToRoot false; attaching, when asked, is done by addView below.
    View root = inflater.inflate(R.layout.base_view_numerical, parent, false);
    // A true attachToParent with a null parent throws NullPointerException on addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BaseViewNumericalBinding bind(@NonNull View rootView) {
    int id;
    // A break anywhere in this block jumps to the error path with id set to the lookup that
    // failed.
    missingId: {
      id = R.id.et_count;
      EditText etCount = ViewBindings.findChildViewById(rootView, id);
      if (etCount == null) {
        break missingId;
      }

      id = R.id.iv_add_num;
      ImageView ivAddNum = ViewBindings.findChildViewById(rootView, id);
      if (ivAddNum == null) {
        break missingId;
      }

      id = R.id.reduce_num;
      ImageView reduceNum = ViewBindings.findChildViewById(rootView, id);
      if (reduceNum == null) {
        break missingId;
      }

      // The root must be a LinearLayout, otherwise the cast throws ClassCastException.
      return new BaseViewNumericalBinding((LinearLayout) rootView, etCount, ivAddNum, reduceNum);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

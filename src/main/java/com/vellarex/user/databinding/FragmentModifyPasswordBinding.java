/*
 * Binds the fragment_modify_password layout: a LinearLayout root holding a modify button, a phone
 * number field, old, new and confirm password fields, and a TextInputLayout. inflate builds the
 * tree and passes its root to bind. bind resolves each child by id in a fixed order and throws on
 * the first one it cannot find, so a returned instance never carries a null view.
 */
package com.vellarex.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.vellarex.user.R;
import com.google.android.material.textfield.TextInputLayout;

public final class FragmentModifyPasswordBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnModify;

  @NonNull
  public final AppCompatEditText edConfirmPassword;

  @NonNull
  public final AppCompatEditText edLoginPhoneNum;

  @NonNull
  public final AppCompatEditText edNewPassword;

  @NonNull
  public final AppCompatEditText edOldPassword;

  @NonNull
  public final TextInputLayout til1;

  private FragmentModifyPasswordBinding(@NonNull LinearLayout rootView, @NonNull Button btnModify,
      @NonNull AppCompatEditText edConfirmPassword, @NonNull AppCompatEditText edLoginPhoneNum,
      @NonNull AppCompatEditText edNewPassword, @NonNull AppCompatEditText edOldPassword,
      @NonNull TextInputLayout til1) {
    this.rootView = rootView;
    this.btnModify = btnModify;
    this.edConfirmPassword = edConfirmPassword;
    this.edLoginPhoneNum = edLoginPhoneNum;
    this.edNewPassword = edNewPassword;
    this.edOldPassword = edOldPassword;
    this.til1 = til1;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentModifyPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentModifyPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent gives the root its layout params, but nothing is attached here, so
    // root stays the inflated LinearLayout that bind casts. With attachToParent true and a null
    // parent, addView throws.
    View root = inflater.inflate(R.layout.fragment_modify_password, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentModifyPasswordBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores the id before its lookup, so when a lookup returns null the break leaves
    // that exact id behind. For example, a layout lacking ed_new_password stops at the fourth step
    // with id set to R.id.ed_new_password.
    missingId: {
      id = R.id.btn_modify;
      Button btnModify = ViewBindings.findChildViewById(rootView, id);
      if (btnModify == null) {
        break missingId;
      }

      id = R.id.ed_confirm_password;
      AppCompatEditText edConfirmPassword = ViewBindings.findChildViewById(rootView, id);
      if (edConfirmPassword == null) {
        break missingId;
      }

      id = R.id.ed_login_phone_num;
      AppCompatEditText edLoginPhoneNum = ViewBindings.findChildViewById(rootView, id);
      if (edLoginPhoneNum == null) {
        break missingId;
      }

      id = R.id.ed_new_password;
      AppCompatEditText edNewPassword = ViewBindings.findChildViewById(rootView, id);
      if (edNewPassword == null) {
        break missingId;
      }

      id = R.id.ed_old_password;
      AppCompatEditText edOldPassword = ViewBindings.findChildViewById(rootView, id);
      if (edOldPassword == null) {
        break missingId;
      }

      id = R.id.til1;
      TextInputLayout til1 = ViewBindings.findChildViewById(rootView, id);
      if (til1 == null) {
        break missingId;
      }

      // The root cast assumes the layout's top element is a LinearLayout; any other root type
      // raises ClassCastException here instead of the missing-view exception.
      return new FragmentModifyPasswordBinding((LinearLayout) rootView, btnModify, edConfirmPassword,
          edLoginPhoneNum, edNewPassword, edOldPassword, til1);
    }
    // getResourceName turns the numeric id into a readable package:type/entry name, so the
    // exception names the view, for example ending in id/til1.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

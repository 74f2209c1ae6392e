/*
 * Gives typed access to the modify button and the new and confirm password fields of the
 * fragment_modify2_password layout, which has a LinearLayout root. inflate builds the tree, adds
 * it to a parent only when asked, and passes the root to bind. bind looks up each child by id and
 * throws if any is absent, so a built instance never holds a null view.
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

public final class FragmentModify2PasswordBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnModify;

  @NonNull
  public final AppCompatEditText edConfirmPassword;

  @NonNull
  public final AppCompatEditText edNewPassword;

  private FragmentModify2PasswordBinding(@NonNull LinearLayout rootView, @NonNull Button btnModify,
      @NonNull AppCompatEditText edConfirmPassword, @NonNull AppCompatEditText edNewPassword) {
    this.rootView = rootView;
    this.btnModify = btnModify;
    this.edConfirmPassword = edConfirmPassword;
    this.edNewPassword = edNewPassword;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentModify2PasswordBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout params are not resolved against a container, and nothing
    // is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentModify2PasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is passed as false here, so the result is the LinearLayout itself and not
    // parent. When attachToParent is true, parent must be non-null for addView.
    View root = inflater.inflate(R.layout.fragment_modify2_password, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentModify2PasswordBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so a break leaves the failed id for the message after the
    // block. The first absent view stops the search.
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

      id = R.id.ed_new_password;
      AppCompatEditText edNewPassword = ViewBindings.findChildViewById(rootView, id);
      if (edNewPassword == null) {
        break missingId;
      }

      // The cast assumes the layout's top element is a LinearLayout.
      return new FragmentModify2PasswordBinding((LinearLayout) rootView, btnModify,
          edConfirmPassword, edNewPassword);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

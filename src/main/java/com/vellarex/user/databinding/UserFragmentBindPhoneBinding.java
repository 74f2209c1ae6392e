/*
 * Binds user_fragment_bind_phone, a ConstraintLayout root holding two MaterialButtons, two
 * AppCompatEditTexts and a TextInputLayout. Either inflate overload inflates the layout and passes
 * the root to bind. bind looks up the five children in declaration order and either returns a
 * binding with all of them or throws naming the first id it could not find. The binding only
 * stores references; it sets no listeners or text.
 */
package com.vellarex.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.vellarex.user.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputLayout;

/**
 * {@link ViewBinding} implementation for the {@code user_fragment_bind_phone} layout resource.
 */
public final class UserFragmentBindPhoneBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton btn;

  @NonNull
  public final MaterialButton btnGetVerificationCode;

  @NonNull
  public final AppCompatEditText edLoginPhoneNum;

  @NonNull
  public final AppCompatEditText edVerificationCode;

  @NonNull
  public final TextInputLayout til1;

  /**
   * Private, so bind is the only way in. Each argument maps one to one onto a public final field.
   */
  private UserFragmentBindPhoneBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton btn, @NonNull MaterialButton btnGetVerificationCode,
      @NonNull AppCompatEditText edLoginPhoneNum, @NonNull AppCompatEditText edVerificationCode,
      @NonNull TextInputLayout til1) {
    this.rootView = rootView;
    this.btn = btn;
    this.btnGetVerificationCode = btnGetVerificationCode;
    this.edLoginPhoneNum = edLoginPhoneNum;
    this.edVerificationCode = edVerificationCode;
    this.til1 = til1;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UserFragmentBindPhoneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserFragmentBindPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated detached. When attachToParent is true, the addView call below adds it
    // to parent as its last child.
    View root = inflater.inflate(R.layout.user_fragment_bind_phone, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserFragmentBindPhoneBinding bind(@NonNull View rootView) {
    int id;
    // The five lookups run in the order btn, btn_get_verification_code, ed_login_phone_num,
    // ed_verification_code, til1. For example, a layout missing only ed_verification_code gets
    // past the first three, then jumps to the throw with id set to that view's id.
    missingId: {
      id = R.id.btn;
      MaterialButton btn = ViewBindings.findChildViewById(rootView, id);
      if (btn == null) {
        break missingId;
      }

      id = R.id.btn_get_verification_code;
      MaterialButton btnGetVerificationCode = ViewBindings.findChildViewById(rootView, id);
      if (btnGetVerificationCode == null) {
        break missingId;
      }

      id = R.id.ed_login_phone_num;
      AppCompatEditText edLoginPhoneNum = ViewBindings.findChildViewById(rootView, id);
      if (edLoginPhoneNum == null) {
        break missingId;
      }

      id = R.id.ed_verification_code;
      AppCompatEditText edVerificationCode = ViewBindings.findChildViewById(rootView, id);
      if (edVerificationCode == null) {
        break missingId;
      }

      // A view nested inside another child still matches, because each child's subtree is
      // searched.
      id = R.id.til1;
      TextInputLayout til1 = ViewBindings.findChildViewById(rootView, id);
      if (til1 == null) {
        break missingId;
      }

      return new UserFragmentBindPhoneBinding((ConstraintLayout) rootView, btn,
          btnGetVerificationCode, edLoginPhoneNum, edVerificationCode, til1);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Collects the views of the fragment_register layout under a ConstraintLayout root. These are
 * phone, verification code, set and confirm password fields; the get-code and register buttons; a
 * protocol check box and its text; three TextInputLayouts; and two containers. Both inflate
 * overloads end in bind. bind walks the ids in field order inside one labelled block and throws
 * with the name of the first absent view.
 */
package com.vellarex.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.vellarex.user.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputLayout;

public final class FragmentRegisterBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton btnGetVerificationCode;

  @NonNull
  public final MaterialButton btnRegister;

  @NonNull
  public final AppCompatCheckBox cbUserProtocol;

  /**
   * Same object as the root: bind casts rootView instead of searching for it.
   */
  @NonNull
  public final ConstraintLayout clRootRegister;

  @NonNull
  public final AppCompatEditText edConfirmPassword;

  @NonNull
  public final AppCompatEditText edPhoneNum;

  @NonNull
  public final AppCompatEditText edSetPassword;

  @NonNull
  public final AppCompatEditText edVerificationCode;

  @NonNull
  public final LinearLayout linearLayout7;

  @NonNull
  public final FrameLayout ll3;

  @NonNull
  public final TextInputLayout til;

  @NonNull
  public final TextInputLayout til1;

  @NonNull
  public final TextInputLayout til10;

  @NonNull
  public final TextView tvUserProtocol;

  /**
   * The constructor is private, so instances only come from bind, after every lookup has
   * succeeded.
   */
  private FragmentRegisterBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton btnGetVerificationCode, @NonNull MaterialButton btnRegister,
      @NonNull AppCompatCheckBox cbUserProtocol, @NonNull ConstraintLayout clRootRegister,
      @NonNull AppCompatEditText edConfirmPassword, @NonNull AppCompatEditText edPhoneNum,
      @NonNull AppCompatEditText edSetPassword, @NonNull AppCompatEditText edVerificationCode,
      @NonNull LinearLayout linearLayout7, @NonNull FrameLayout ll3, @NonNull TextInputLayout til,
      @NonNull TextInputLayout til1, @NonNull TextInputLayout til10,
      @NonNull TextView tvUserProtocol) {
    this.rootView = rootView;
    this.btnGetVerificationCode = btnGetVerificationCode;
    this.btnRegister = btnRegister;
    this.cbUserProtocol = cbUserProtocol;
    this.clRootRegister = clRootRegister;
    this.edConfirmPassword = edConfirmPassword;
    this.edPhoneNum = edPhoneNum;
    this.edSetPassword = edSetPassword;
    this.edVerificationCode = edVerificationCode;
    this.linearLayout7 = linearLayout7;
    this.ll3 = ll3;
    this.til = til;
    this.til1 = til1;
    this.til10 = til10;
    this.tvUserProtocol = tvUserProtocol;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRegisterBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root's layout params are not resolved and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRegisterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Nothing is attached during inflation, so the result is the ConstraintLayout, not parent.
    // When attachToParent is true, parent must be non-null.
    View root = inflater.inflate(R.layout.fragment_register, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRegisterBinding bind(@NonNull View rootView) {
    int id;
    // id is set before every lookup, and a break jumps past the return to the throw with id still
    // naming the failed view. Lookups stop at the first miss, so only one missing id is ever
    // reported, even when several are absent.
    missingId: {
      id = R.id.btn_get_verification_code;
      MaterialButton btnGetVerificationCode = ViewBindings.findChildViewById(rootView, id);
      if (btnGetVerificationCode == null) {
        break missingId;
      }

      id = R.id.btn_register;
      MaterialButton btnRegister = ViewBindings.findChildViewById(rootView, id);
      if (btnRegister == null) {
        break missingId;
      }

      id = R.id.cb_user_protocol;
      AppCompatCheckBox cbUserProtocol = ViewBindings.findChildViewById(rootView, id);
      if (cbUserProtocol == null) {
        break missingId;
      }

      // The root needs no lookup because it is rootView itself. The cast throws ClassCastException
      // if the layout's top element is not a ConstraintLayout.
      ConstraintLayout clRootRegister = (ConstraintLayout) rootView;

      id = R.id.ed_confirm_password;
      AppCompatEditText edConfirmPassword = ViewBindings.findChildViewById(rootView, id);
      if (edConfirmPassword == null) {
        break missingId;
      }

      id = R.id.ed_phone_num;
      AppCompatEditText edPhoneNum = ViewBindings.findChildViewById(rootView, id);
      if (edPhoneNum == null) {
        break missingId;
      }

      id = R.id.ed_set_password;
      AppCompatEditText edSetPassword = ViewBindings.findChildViewById(rootView, id);
      if (edSetPassword == null) {
        break missingId;
      }

      id = R.id.ed_verification_code;
      AppCompatEditText edVerificationCode = ViewBindings.findChildViewById(rootView, id);
      if (edVerificationCode == null) {
        break missingId;
      }

      id = R.id.linearLayout7;
      LinearLayout linearLayout7 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout7 == null) {
        break missingId;
      }

      // ll3 is declared as a FrameLayout. If the view under this id is another class, the
      // assignment throws ClassCastException rather than breaking out.
      id = R.id.ll3;
      FrameLayout ll3 = ViewBindings.findChildViewById(rootView, id);
      if (ll3 == null) {
        break missingId;
      }

      // til, til1 and til10 are separate ids. A miss in the second, for example, reports the entry
      // til1, not til.
      id = R.id.til;
      TextInputLayout til = ViewBindings.findChildViewById(rootView, id);
      if (til == null) {
        break missingId;
      }

      id = R.id.til1;
      TextInputLayout til1 = ViewBindings.findChildViewById(rootView, id);
      if (til1 == null) {
        break missingId;
      }

      id = R.id.til10;
      TextInputLayout til10 = ViewBindings.findChildViewById(rootView, id);
      if (til10 == null) {
        break missingId;
      }

      id = R.id.tv_user_protocol;
      TextView tvUserProtocol = ViewBindings.findChildViewById(rootView, id);
      if (tvUserProtocol == null) {
        break missingId;
      }

      // The root is passed both as rootView and as clRootRegister, so getRoot() and clRootRegister
      // return the same view.
      return new FragmentRegisterBinding((ConstraintLayout) rootView, btnGetVerificationCode,
          btnRegister, cbUserProtocol, clRootRegister, edConfirmPassword, edPhoneNum, edSetPassword,
          edVerificationCode, linearLayout7, ll3, til, til1, til10, tvUserProtocol);
    }
    // This line is reached only through a break. getResourceName maps the stored id to a name such
    // as package:id/ed_phone_num for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

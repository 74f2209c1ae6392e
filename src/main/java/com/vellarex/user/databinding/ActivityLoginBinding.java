/*
 * Gives typed, non-null references to the views of the login layout. A caller either inflates the
 * layout through an inflate overload or passes an existing root to bind. Both paths end in bind,
 * which resolves every required child by resource ID and hands them all to the private
 * constructor, so an instance only exists when each view was found. The root itself doubles as the
 * constraintLayout field. If any child is absent, bind throws NullPointerException naming the
 * first missing resource, and no partial binding is returned.
 */
package com.vellarex.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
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

/**
 * Every public field is final and set once in the constructor, so a binding keeps pointing at the
 * views of one inflated tree.
 */
@SuppressWarnings("unused")
public final class ActivityLoginBinding implements ViewBinding {
  /**
   * Returned by getRoot; it is the same object as constraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton btnAliLogin;

  @NonNull
  public final MaterialButton btnGetVerificationCode;

  @NonNull
  public final Button btnLogin;

  @NonNull
  public final MaterialButton btnWechatLogin;

  @NonNull
  public final AppCompatCheckBox cbUserProtocol;

  /**
   * Not looked up by ID: bind assigns the root itself here.
   */
  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final AppCompatEditText edLoginPassword;

  @NonNull
  public final AppCompatEditText edLoginPhoneNum;

  @NonNull
  public final AppCompatEditText edVerificationCode;

  /**
   * Holds a ConstraintLayout despite its name; bind looks it up as that type.
   */
  @NonNull
  public final ConstraintLayout linearLayout6;

  @NonNull
  public final LinearLayout loginLin;

  @NonNull
  public final FrameLayout logingCode;

  @NonNull
  public final TextInputLayout logingPasword;

  @NonNull
  public final TextInputLayout til1;

  @NonNull
  public final TextView tv;

  @NonNull
  public final TextView tvBtnCodeLogin;

  @NonNull
  public final TextView tvBtnRetrievePassword;

  @NonNull
  public final TextView tvUserProtocol;

  @NonNull
  public final TextView tvUserProtocol2;

  /**
   * Private so instances come only from bind, which has already checked every argument.
   */
  private ActivityLoginBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton btnAliLogin, @NonNull MaterialButton btnGetVerificationCode,
      @NonNull Button btnLogin, @NonNull MaterialButton btnWechatLogin,
      @NonNull AppCompatCheckBox cbUserProtocol, @NonNull ConstraintLayout constraintLayout,
      @NonNull AppCompatEditText edLoginPassword, @NonNull AppCompatEditText edLoginPhoneNum,
      @NonNull AppCompatEditText edVerificationCode, @NonNull ConstraintLayout linearLayout6,
      @NonNull LinearLayout loginLin, @NonNull FrameLayout logingCode,
      @NonNull TextInputLayout logingPasword, @NonNull TextInputLayout til1, @NonNull TextView tv,
      @NonNull TextView tvBtnCodeLogin, @NonNull TextView tvBtnRetrievePassword,
      @NonNull TextView tvUserProtocol, @NonNull TextView tvUserProtocol2) {
    this.rootView = rootView;
    this.btnAliLogin = btnAliLogin;
    this.btnGetVerificationCode = btnGetVerificationCode;
    this.btnLogin = btnLogin;
    this.btnWechatLogin = btnWechatLogin;
    this.cbUserProtocol = cbUserProtocol;
    this.constraintLayout = constraintLayout;
    this.edLoginPassword = edLoginPassword;
    this.edLoginPhoneNum = edLoginPhoneNum;
    this.edVerificationCode = edVerificationCode;
    this.linearLayout6 = linearLayout6;
    this.loginLin = loginLin;
    this.logingCode = logingCode;
    this.logingPasword = logingPasword;
    this.til1 = til1;
    this.tv = tv;
    this.tvBtnCodeLogin = tvBtnCodeLogin;
    this.tvBtnRetrievePassword = tvBtnRetrievePassword;
    this.tvUserProtocol = tvUserProtocol;
    this.tvUserProtocol2 = tvUserProtocol2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's layout_ attributes have no parent to resolve against
   * and the caller must supply layout params when adding it.
   */
  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent may be null only when attachToParent is false.
   */
  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attachToRoot false lets the inflater build layout params from it
    // without adding the view, so inflate returns the layout's own root rather than the parent.
    View root = inflater.inflate(R.layout.activity_login, parent, false);
    if (attachToParent) {
      // Throws NullPointerException when attachToParent is true and parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up each view in a fixed order and stops at the first one that cannot be found.
   */
  @NonNull
  public static ActivityLoginBinding bind(@NonNull View rootView) {
    // Always holds the ID of the last lookup tried, so after a break it names the view that was
    // missing.
    int id;
    // Any break leaves this block, skipping the return and reaching the throw below it.
    missingId: {
      id = R.id.btn_ali_login;
      // findChildViewById searches the root's children and their descendants but not the root
      // itself; if an ID occurs twice, the first match in child order is returned.
      MaterialButton btnAliLogin = ViewBindings.findChildViewById(rootView, id);
      if (btnAliLogin == null) {
        break missingId;
      }

      id = R.id.btn_get_verification_code;
      MaterialButton btnGetVerificationCode = ViewBindings.findChildViewById(rootView, id);
      if (btnGetVerificationCode == null) {
        break missingId;
      }

      id = R.id.btn_login;
      Button btnLogin = ViewBindings.findChildViewById(rootView, id);
      if (btnLogin == null) {
        break missingId;
      }

      id = R.id.btn_wechat_login;
      MaterialButton btnWechatLogin = ViewBindings.findChildViewById(rootView, id);
      if (btnWechatLogin == null) {
        break missingId;
      }

      id = R.id.cb_user_protocol;
      AppCompatCheckBox cbUserProtocol = ViewBindings.findChildViewById(rootView, id);
      if (cbUserProtocol == null) {
        break missingId;
      }

      // Cannot fail the null check; the cast throws ClassCastException if the layout's root is not
      // a ConstraintLayout.
      ConstraintLayout constraintLayout = (ConstraintLayout) rootView;

      id = R.id.ed_login_password;
      AppCompatEditText edLoginPassword = ViewBindings.findChildViewById(rootView, id);
      if (edLoginPassword == null) {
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

      id = R.id.linearLayout6;
      // The generic result is cast to the declared type on assignment, so a view of a different
      // class under this ID throws ClassCastException instead of breaking out.
      ConstraintLayout linearLayout6 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout6 == null) {
        break missingId;
      }

      id = R.id.login_lin;
      LinearLayout loginLin = ViewBindings.findChildViewById(rootView, id);
      if (loginLin == null) {
        break missingId;
      }

      id = R.id.loging_code;
      FrameLayout logingCode = ViewBindings.findChildViewById(rootView, id);
      if (logingCode == null) {
        break missingId;
      }

      id = R.id.loging_pasword;
      TextInputLayout logingPasword = ViewBindings.findChildViewById(rootView, id);
      if (logingPasword == null) {
        break missingId;
      }

      id = R.id.til1;
      TextInputLayout til1 = ViewBindings.findChildViewById(rootView, id);
      if (til1 == null) {
        break missingId;
      }

      id = R.id.tv;
      TextView tv = ViewBindings.findChildViewById(rootView, id);
      if (tv == null) {
        break missingId;
      }

      id = R.id.tv_btn_code_login;
      TextView tvBtnCodeLogin = ViewBindings.findChildViewById(rootView, id);
      if (tvBtnCodeLogin == null) {
        break missingId;
      }

      id = R.id.tv_btn_retrieve_password;
      TextView tvBtnRetrievePassword = ViewBindings.findChildViewById(rootView, id);
      if (tvBtnRetrievePassword == null) {
        break missingId;
      }

      id = R.id.tv_user_protocol;
      TextView tvUserProtocol = ViewBindings.findChildViewById(rootView, id);
      if (tvUserProtocol == null) {
        break missingId;
      }

      id = R.id.tv_user_protocol2;
      TextView tvUserProtocol2 = ViewBindings.findChildViewById(rootView, id);
      if (tvUserProtocol2 == null) {
        break missingId;
      }

      // Reached only when all of the lookups above returned a view.
      return new ActivityLoginBinding((ConstraintLayout) rootView, btnAliLogin,
          btnGetVerificationCode, btnLogin, btnWechatLogin, cbUserProtocol, constraintLayout,
          edLoginPassword, edLoginPhoneNum, edVerificationCode, linearLayout6, loginLin, logingCode,
          logingPasword, til1, tv, tvBtnCodeLogin, tvBtnRetrievePassword, tvUserProtocol,
          tvUserProtocol2);
    }
    // getResourceName gives the full name in package:type/entry form, for example a missing
    // ed_login_password reports the package, then :id/ed_login_password.
    String missingId = rootView.getResources().getResourceName(id);
    // NullPointerException is thrown even though nothing was dereferenced; it signals a layout
    // that does not match this binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Holds typed references to the fragment_retrieve_password layout under a ConstraintLayout root.
 * These are phone, verification code, set and confirm password fields; a get-code button and a
 * btn_register button; a close icon and three other images; a LinearLayout; and three
 * TextInputLayouts. The inflate overloads build the view tree and pass it to bind. bind resolves
 * each id in a set order and either builds the holder with every view present or throws naming the
 * first missing one.
 */
package com.vellarex.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.vellarex.user.R;
import com.google.android.material.textfield.TextInputLayout;

public final class FragmentRetrievePasswordBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnGetVerificationCode;

  @NonNull
  public final Button btnRegister;

  /**
   * Same view as the root: bind assigns it by casting rootView, with no id lookup.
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
  public final ImageView imageView1;

  @NonNull
  public final ImageView imageView2;

  @NonNull
  public final ImageView imageView3;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final LinearLayout ll2;

  @NonNull
  public final TextInputLayout til1;

  @NonNull
  public final TextInputLayout til3;

  @NonNull
  public final TextInputLayout til4;

  /**
   * The constructor is private, so bind is the only way to get an instance. bind calls it only
   * once all fourteen child lookups have returned non-null views.
   */
  private FragmentRetrievePasswordBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnGetVerificationCode, @NonNull Button btnRegister,
      @NonNull ConstraintLayout clRootRegister, @NonNull AppCompatEditText edConfirmPassword,
      @NonNull AppCompatEditText edPhoneNum, @NonNull AppCompatEditText edSetPassword,
      @NonNull AppCompatEditText edVerificationCode, @NonNull ImageView imageView1,
      @NonNull ImageView imageView2, @NonNull ImageView imageView3, @NonNull ImageView ivClose,
      @NonNull LinearLayout ll2, @NonNull TextInputLayout til1, @NonNull TextInputLayout til3,
      @NonNull TextInputLayout til4) {
    this.rootView = rootView;
    this.btnGetVerificationCode = btnGetVerificationCode;
    this.btnRegister = btnRegister;
    this.clRootRegister = clRootRegister;
    this.edConfirmPassword = edConfirmPassword;
    this.edPhoneNum = edPhoneNum;
    this.edSetPassword = edSetPassword;
    this.edVerificationCode = edVerificationCode;
    this.imageView1 = imageView1;
    this.imageView2 = imageView2;
    this.imageView3 = imageView3;
    this.ivClose = ivClose;
    this.ll2 = ll2;
    this.til1 = til1;
    this.til3 = til3;
    this.til4 = til4;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRetrievePasswordBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, so the root's own layout params are dropped with
    // no container to resolve them.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRetrievePasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params only. Attaching is left to the next step so that root stays
    // the ConstraintLayout bind expects; attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.fragment_retrieve_password, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRetrievePasswordBinding bind(@NonNull View rootView) {
    int id;
    // Every step writes its id before the lookup, so a break carries the failed id to the throw
    // below. Order decides which miss is reported: with both iv_close and til3 absent, the message
    // names iv_close, since it is checked first.
    missingId: {
      id = R.id.btn_get_verification_code;
      Button btnGetVerificationCode = ViewBindings.findChildViewById(rootView, id);
      if (btnGetVerificationCode == null) {
        break missingId;
      }

      id = R.id.btn_register;
      Button btnRegister = ViewBindings.findChildViewById(rootView, id);
      if (btnRegister == null) {
        break missingId;
      }

      // The root gets no lookup, because clRootRegister is rootView cast. A layout whose top
      // element is not a ConstraintLayout fails here with ClassCastException, not with the
      // missing-view exception.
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

      id = R.id.imageView1;
      ImageView imageView1 = ViewBindings.findChildViewById(rootView, id);
      if (imageView1 == null) {
        break missingId;
      }

      id = R.id.imageView2;
      ImageView imageView2 = ViewBindings.findChildViewById(rootView, id);
      if (imageView2 == null) {
        break missingId;
      }

      id = R.id.imageView3;
      ImageView imageView3 = ViewBindings.findChildViewById(rootView, id);
      if (imageView3 == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.ll2;
      // ll2 is declared as a LinearLayout. If the view under that id is another class, the
      // assignment throws ClassCastException rather than breaking out.
      LinearLayout ll2 = ViewBindings.findChildViewById(rootView, id);
      if (ll2 == null) {
        break missingId;
      }

      id = R.id.til1;
      TextInputLayout til1 = ViewBindings.findChildViewById(rootView, id);
      if (til1 == null) {
        break missingId;
      }

      id = R.id.til3;
      TextInputLayout til3 = ViewBindings.findChildViewById(rootView, id);
      if (til3 == null) {
        break missingId;
      }

      id = R.id.til4;
      TextInputLayout til4 = ViewBindings.findChildViewById(rootView, id);
      if (til4 == null) {
        break missingId;
      }

      // rootView is passed twice, as the private root and as clRootRegister, so getRoot() and that
      // field return the same object.
      return new FragmentRetrievePasswordBinding((ConstraintLayout) rootView, btnGetVerificationCode,
          btnRegister, clRootRegister, edConfirmPassword, edPhoneNum, edSetPassword,
          edVerificationCode, imageView1, imageView2, imageView3, ivClose, ll2, til1, til3, til4);
    }
    // This line is reached only through a break. getResourceName resolves the stored int to a name
    // of the form package:id/entry, for example ending in id/til4.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

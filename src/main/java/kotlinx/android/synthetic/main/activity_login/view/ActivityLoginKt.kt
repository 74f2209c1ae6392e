/*
 * Gives any View typed, read-only extension properties that find the login screen's widgets by id
 * from the com.vellarex.user resources, with one property per id. Every getter passes the
 * receiver, the id and the expected class to KaceViewUtils.findViewById. None of them keeps the
 * result, so each read runs the search again. The text inputs are exposed as AppCompatEditText
 * properties, separate from the TextInputLayout properties til1 and loging_pasword.
 */
package kotlinx.android.synthetic.main.activity_login.view

import android.view.View
import android.widget.Button
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView

import androidx.appcompat.widget.AppCompatCheckBox
import androidx.appcompat.widget.AppCompatEditText
import androidx.constraintlayout.widget.ConstraintLayout

import com.vellarex.user.R
import com.google.android.material.button.MaterialButton
import com.google.android.material.textfield.TextInputLayout
import com.kanyun.kace.KaceViewUtils

/**
 * Each property searches the receiver's hierarchy for an id from com.vellarex.user.R, so call it on
 * the login layout root or an ancestor of the view. The declared type must match the class
 * inflated for that id.
 */
public val View.constraintLayout: ConstraintLayout
  get() {
    // Each read repeats the search, so store the result in a local when several calls on the same
    // view follow.
    return KaceViewUtils.findViewById(this, R.id.constraintLayout, ConstraintLayout::class.java)
  }

public val View.til1: TextInputLayout
  get() {
    return KaceViewUtils.findViewById(this, R.id.til1, TextInputLayout::class.java)
  }

public val View.ed_login_phone_num: AppCompatEditText
  get() {
    // til1 is typed as TextInputLayout, so EditText calls such as getText belong on this property.
    return KaceViewUtils.findViewById(this, R.id.ed_login_phone_num, AppCompatEditText::class.java)
  }

public val View.login_lin: LinearLayout
  get() {
    return KaceViewUtils.findViewById(this, R.id.login_lin, LinearLayout::class.java)
  }

public val View.loging_pasword: TextInputLayout
  get() {
    return KaceViewUtils.findViewById(this, R.id.loging_pasword, TextInputLayout::class.java)
  }

public val View.ed_login_password: AppCompatEditText
  get() {
    return KaceViewUtils.findViewById(this, R.id.ed_login_password, AppCompatEditText::class.java)
  }

public val View.loging_code: FrameLayout
  get() {
    // Typed as FrameLayout rather than an input; the verification code text has its own
    // AppCompatEditText property below.
    return KaceViewUtils.findViewById(this, R.id.loging_code, FrameLayout::class.java)
  }

public val View.ed_verification_code: AppCompatEditText
  get() {
    return KaceViewUtils.findViewById(this, R.id.ed_verification_code, AppCompatEditText::class.java)
  }

public val View.btn_get_verification_code: MaterialButton
  get() {
    // Declared as MaterialButton, so the view inflated for this id has to be that class for the
    // declared type to hold.
    return KaceViewUtils.findViewById(this, R.id.btn_get_verification_code, MaterialButton::class.java)
  }

public val View.tv_btn_retrieve_password: TextView
  get() {
    return KaceViewUtils.findViewById(this, R.id.tv_btn_retrieve_password, TextView::class.java)
  }

public val View.tv_btn_code_login: TextView
  get() {
    return KaceViewUtils.findViewById(this, R.id.tv_btn_code_login, TextView::class.java)
  }

public val View.linearLayout6: ConstraintLayout
  get() {
    return KaceViewUtils.findViewById(this, R.id.linearLayout6, ConstraintLayout::class.java)
  }

/**
 * AppCompatCheckBox extends CheckBox, so isChecked can be read straight from this property.
 */
public val View.cb_user_protocol: AppCompatCheckBox
  get() {
    return KaceViewUtils.findViewById(this, R.id.cb_user_protocol, AppCompatCheckBox::class.java)
  }

public val View.tv_user_protocol: TextView
  get() {
    return KaceViewUtils.findViewById(this, R.id.tv_user_protocol, TextView::class.java)
  }

public val View.tv_user_protocol2: TextView
  get() {
    return KaceViewUtils.findViewById(this, R.id.tv_user_protocol2, TextView::class.java)
  }

public val View.btn_login: Button
  get() {
    // Declared as the base Button type, so callers get only the Button API here, unlike the
    // MaterialButton properties.
    return KaceViewUtils.findViewById(this, R.id.btn_login, Button::class.java)
  }

public val View.tv: TextView
  get() {
    return KaceViewUtils.findViewById(this, R.id.tv, TextView::class.java)
  }

public val View.btn_wechat_login: MaterialButton
  get() {
    return KaceViewUtils.findViewById(this, R.id.btn_wechat_login, MaterialButton::class.java)
  }

/**
 * Same lookup as btn_wechat_login but with its own id; the two buttons are separate views, and
 * each read searches again.
 */
public val View.btn_ali_login: MaterialButton
  get() {
    return KaceViewUtils.findViewById(this, R.id.btn_ali_login, MaterialButton::class.java)
  }

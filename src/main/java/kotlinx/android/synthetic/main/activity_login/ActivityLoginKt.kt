/*
 * Exposes the views of the login layout as typed extension properties, so screen code can write
 * activity.btn_login instead of looking views up by id. Each view has three properties: a private
 * inline one on AndroidExtensionsBase that does the lookup, and public Activity and Fragment ones
 * that cast their receiver to AndroidExtensionsBase and forward to it. The lookup passes the
 * receiver, the view's R.id constant and the expected Java class to findViewByIdCached. No state
 * is kept here, and each read of a property triggers a new call to findViewByIdCached.
 */
package kotlinx.android.synthetic.main.activity_login

import android.app.Activity
import android.widget.Button
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatCheckBox
import androidx.appcompat.widget.AppCompatEditText
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import com.vellarex.user.R
import com.google.android.material.button.MaterialButton
import com.google.android.material.textfield.TextInputLayout
import com.kanyun.kace.AndroidExtensionsBase

/**
 * Every private getter in this file passes the same three arguments to findViewByIdCached: the
 * receiver, the R.id constant and the view class. Being inline, its body is expanded into the
 * public getters that read it.
 */
private
inline val AndroidExtensionsBase.constraintLayout: ConstraintLayout
    get() = findViewByIdCached(this, R.id.constraintLayout, ConstraintLayout::class.java)

/**
 * The cast is unchecked at compile time. An Activity that does not implement AndroidExtensionsBase
 * throws ClassCastException on the first read of any property here.
 */
public
val Activity.constraintLayout: ConstraintLayout
    get() = (this as AndroidExtensionsBase).constraintLayout

/**
 * The Fragment variant uses the same cast as the Activity one. It only works for fragments that
 * also implement AndroidExtensionsBase.
 */
public
val Fragment.constraintLayout: ConstraintLayout
    get() = (this as AndroidExtensionsBase).constraintLayout

/**
 * The Java class passed must match the view type declared for this id in the layout. That class is
 * also the declared return type, so changing a view's type in the layout means editing both
 * places.
 */
private
inline val AndroidExtensionsBase.til1: TextInputLayout
    get() = findViewByIdCached(this, R.id.til1, TextInputLayout::class.java)

public
val Activity.til1: TextInputLayout
    get() = (this as AndroidExtensionsBase).til1

public
val Fragment.til1: TextInputLayout
    get() = (this as AndroidExtensionsBase).til1

private
inline val AndroidExtensionsBase.ed_login_phone_num: AppCompatEditText
    get() = findViewByIdCached(this, R.id.ed_login_phone_num, AppCompatEditText::class.java)

public
val Activity.ed_login_phone_num: AppCompatEditText
    get() = (this as AndroidExtensionsBase).ed_login_phone_num

public
val Fragment.ed_login_phone_num: AppCompatEditText
    get() = (this as AndroidExtensionsBase).ed_login_phone_num

/**
 * Tracing one read: activity.login_lin casts activity and calls this getter. The getter calls
 * findViewByIdCached(activity, R.id.login_lin, LinearLayout::class.java) and returns the result.
 */
private
inline val AndroidExtensionsBase.login_lin: LinearLayout
    get() = findViewByIdCached(this, R.id.login_lin, LinearLayout::class.java)

public
val Activity.login_lin: LinearLayout
    get() = (this as AndroidExtensionsBase).login_lin

public
val Fragment.login_lin: LinearLayout
    get() = (this as AndroidExtensionsBase).login_lin

/**
 * The property names copy the R.id names exactly, spelling included. Renaming an id in the layout
 * requires renaming all three properties and the R.id reference together.
 */
private
inline val AndroidExtensionsBase.loging_pasword: TextInputLayout
    get() = findViewByIdCached(this, R.id.loging_pasword, TextInputLayout::class.java)

public
val Activity.loging_pasword: TextInputLayout
    get() = (this as AndroidExtensionsBase).loging_pasword

public
val Fragment.loging_pasword: TextInputLayout
    get() = (this as AndroidExtensionsBase).loging_pasword

private
inline val AndroidExtensionsBase.ed_login_password: AppCompatEditText
    get() = findViewByIdCached(this, R.id.ed_login_password, AppCompatEditText::class.java)

public
val Activity.ed_login_password: AppCompatEditText
    get() = (this as AndroidExtensionsBase).ed_login_password

public
val Fragment.ed_login_password: AppCompatEditText
    get() = (this as AndroidExtensionsBase).ed_login_password

/**
 * This id resolves to a FrameLayout, not an edit text. Code that needs the text field inside it
 * should use ed_verification_code.
 */
private
inline val AndroidExtensionsBase.loging_code: FrameLayout
    get() = findViewByIdCached(this, R.id.loging_code, FrameLayout::class.java)

public
val Activity.loging_code: FrameLayout
    get() = (this as AndroidExtensionsBase).loging_code

public
val Fragment.loging_code: FrameLayout
    get() = (this as AndroidExtensionsBase).loging_code

private
inline val AndroidExtensionsBase.ed_verification_code: AppCompatEditText
    get() = findViewByIdCached(this, R.id.ed_verification_code, AppCompatEditText::class.java)

public
val Activity.ed_verification_code: AppCompatEditText
    get() = (this as AndroidExtensionsBase).ed_verification_code

public
val Fragment.ed_verification_code: AppCompatEditText
    get() = (this as AndroidExtensionsBase).ed_verification_code

/**
 * This id is looked up as MaterialButton rather than plain Button. Callers can therefore use
 * MaterialButton members without casting.
 */
private
inline val AndroidExtensionsBase.btn_get_verification_code: MaterialButton
    get() = findViewByIdCached(this, R.id.btn_get_verification_code, MaterialButton::class.java)

public
val Activity.btn_get_verification_code: MaterialButton
    get() = (this as AndroidExtensionsBase).btn_get_verification_code

public
val Fragment.btn_get_verification_code: MaterialButton
    get() = (this as AndroidExtensionsBase).btn_get_verification_code

private
inline val AndroidExtensionsBase.tv_btn_retrieve_password: TextView
    get() = findViewByIdCached(this, R.id.tv_btn_retrieve_password, TextView::class.java)

public
val Activity.tv_btn_retrieve_password: TextView
    get() = (this as AndroidExtensionsBase).tv_btn_retrieve_password

public
val Fragment.tv_btn_retrieve_password: TextView
    get() = (this as AndroidExtensionsBase).tv_btn_retrieve_password

private
inline val AndroidExtensionsBase.tv_btn_code_login: TextView
    get() = findViewByIdCached(this, R.id.tv_btn_code_login, TextView::class.java)

public
val Activity.tv_btn_code_login: TextView
    get() = (this as AndroidExtensionsBase).tv_btn_code_login

public
val Fragment.tv_btn_code_login: TextView
    get() = (this as AndroidExtensionsBase).tv_btn_code_login

private
inline val AndroidExtensionsBase.linearLayout6: ConstraintLayout
    get() = findViewByIdCached(this, R.id.linearLayout6, ConstraintLayout::class.java)

public
val Activity.linearLayout6: ConstraintLayout
    get() = (this as AndroidExtensionsBase).linearLayout6

public
val Fragment.linearLayout6: ConstraintLayout
    get() = (this as AndroidExtensionsBase).linearLayout6

/**
 * This id is typed as the AppCompat checkbox class. Reading its checked state needs no further
 * cast.
 */
private
inline val AndroidExtensionsBase.cb_user_protocol: AppCompatCheckBox
    get() = findViewByIdCached(this, R.id.cb_user_protocol, AppCompatCheckBox::class.java)

public
val Activity.cb_user_protocol: AppCompatCheckBox
    get() = (this as AndroidExtensionsBase).cb_user_protocol

public
val Fragment.cb_user_protocol: AppCompatCheckBox
    get() = (this as AndroidExtensionsBase).cb_user_protocol

private
inline val AndroidExtensionsBase.tv_user_protocol: TextView
    get() = findViewByIdCached(this, R.id.tv_user_protocol, TextView::class.java)

public
val Activity.tv_user_protocol: TextView
    get() = (this as AndroidExtensionsBase).tv_user_protocol

public
val Fragment.tv_user_protocol: TextView
    get() = (this as AndroidExtensionsBase).tv_user_protocol

private
inline val AndroidExtensionsBase.tv_user_protocol2: TextView
    get() = findViewByIdCached(this, R.id.tv_user_protocol2, TextView::class.java)

public
val Activity.tv_user_protocol2: TextView
    get() = (this as AndroidExtensionsBase).tv_user_protocol2

public
val Fragment.tv_user_protocol2: TextView
    get() = (this as AndroidExtensionsBase).tv_user_protocol2

/**
 * btn_login is declared as a plain Button, unlike the MaterialButton properties in this file. Only
 * Button members are available without a cast.
 */
private
inline val AndroidExtensionsBase.btn_login: Button
    get() = findViewByIdCached(this, R.id.btn_login, Button::class.java)

public
val Activity.btn_login: Button
    get() = (this as AndroidExtensionsBase).btn_login

public
val Fragment.btn_login: Button
    get() = (this as AndroidExtensionsBase).btn_login

/**
 * The getter resolves R.id.tv as a TextView, following the same pattern as the other properties.
 */
private
inline val AndroidExtensionsBase.tv: TextView
    get() = findViewByIdCached(this, R.id.tv, TextView::class.java)

public
val Activity.tv: TextView
    get() = (this as AndroidExtensionsBase).tv

public
val Fragment.tv: TextView
    get() = (this as AndroidExtensionsBase).tv

/**
 * This property is built the same way as btn_ali_login below; only the id differs.
 */
private
inline val AndroidExtensionsBase.btn_wechat_login: MaterialButton
    get() = findViewByIdCached(this, R.id.btn_wechat_login, MaterialButton::class.java)

public
val Activity.btn_wechat_login: MaterialButton
    get() = (this as AndroidExtensionsBase).btn_wechat_login

public
val Fragment.btn_wechat_login: MaterialButton
    get() = (this as AndroidExtensionsBase).btn_wechat_login

private
inline val AndroidExtensionsBase.btn_ali_login: MaterialButton
    get() = findViewByIdCached(this, R.id.btn_ali_login, MaterialButton::class.java)

public
val Activity.btn_ali_login: MaterialButton
    get() = (this as AndroidExtensionsBase).btn_ali_login

/**
 * As with every Fragment property here, the receiver is cast to AndroidExtensionsBase and the call
 * is forwarded to the private inline getter.
 */
public
val Fragment.btn_ali_login: MaterialButton
    get() = (this as AndroidExtensionsBase).btn_ali_login

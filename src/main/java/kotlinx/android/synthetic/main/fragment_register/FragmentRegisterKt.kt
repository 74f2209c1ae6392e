/*
 * Provides typed access to the views of the registration layout from an Activity or from a
 * Fragment. Every view follows one pattern of three properties. A private getter on
 * AndroidExtensionsBase calls findViewByIdCached with the id and the expected class, and public
 * Activity and Fragment getters cast their receiver to AndroidExtensionsBase and forward to it. A
 * view added to this set needs all three getters, with an id and a class that match the layout.
 */
package kotlinx.android.synthetic.main.fragment_register

import android.app.Activity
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
 * The receiver appears twice: once as the object findViewByIdCached is called on and once as its
 * first argument. Keeping this getter private leaves the two casting getters below as the only
 * public way in.
 */
private val AndroidExtensionsBase.cl_root_register: ConstraintLayout
	get() = this.findViewByIdCached(this, R.id.cl_root_register, ConstraintLayout::class.java)

/**
 * The cast is unchecked, so an Activity that does not implement AndroidExtensionsBase gets a
 * ClassCastException on the first read of this property.
 */
public val Activity.cl_root_register: ConstraintLayout
	get() = (this as AndroidExtensionsBase).cl_root_register

/**
 * This is the Fragment counterpart. It goes through the same private getter, so Activity and
 * Fragment reads share one lookup path.
 */
public val Fragment.cl_root_register: ConstraintLayout
	get() = (this as AndroidExtensionsBase).cl_root_register

/**
 * The declared type and the class argument must both match the widget behind R.id.til1, since that
 * class is what findViewByIdCached is asked to return.
 */
private val AndroidExtensionsBase.til1: TextInputLayout
	get() = this.findViewByIdCached(this, R.id.til1, TextInputLayout::class.java)

public val Activity.til1: TextInputLayout
	get() = (this as AndroidExtensionsBase).til1

public val Fragment.til1: TextInputLayout
	get() = (this as AndroidExtensionsBase).til1

/**
 * AppCompatEditText is requested rather than a plain EditText, so callers of the phone field get
 * the AppCompat type.
 */
private val AndroidExtensionsBase.ed_phone_num: AppCompatEditText
	get() = this.findViewByIdCached(this, R.id.ed_phone_num, AppCompatEditText::class.java)

public val Activity.ed_phone_num: AppCompatEditText
	get() = (this as AndroidExtensionsBase).ed_phone_num

public val Fragment.ed_phone_num: AppCompatEditText
	get() = (this as AndroidExtensionsBase).ed_phone_num

private val AndroidExtensionsBase.ll3: FrameLayout
	get() = this.findViewByIdCached(this, R.id.ll3, FrameLayout::class.java)

public val Activity.ll3: FrameLayout
	get() = (this as AndroidExtensionsBase).ll3

public val Fragment.ll3: FrameLayout
	get() = (this as AndroidExtensionsBase).ll3

private val AndroidExtensionsBase.ed_verification_code: AppCompatEditText
	get() = this.findViewByIdCached(this, R.id.ed_verification_code, AppCompatEditText::class.java)

public val Activity.ed_verification_code: AppCompatEditText
	get() = (this as AndroidExtensionsBase).ed_verification_code

public val Fragment.ed_verification_code: AppCompatEditText
	get() = (this as AndroidExtensionsBase).ed_verification_code

/**
 * This getter has the MaterialButton type. Like the others, it is resolved on each access through
 * the cached path and is not held in a field in this file.
 */
private val AndroidExtensionsBase.btn_get_verification_code: MaterialButton
	get() = this.findViewByIdCached(this, R.id.btn_get_verification_code, MaterialButton::class.java)

public val Activity.btn_get_verification_code: MaterialButton
	get() = (this as AndroidExtensionsBase).btn_get_verification_code

public val Fragment.btn_get_verification_code: MaterialButton
	get() = (this as AndroidExtensionsBase).btn_get_verification_code

private val AndroidExtensionsBase.til: TextInputLayout
	get() = this.findViewByIdCached(this, R.id.til, TextInputLayout::class.java)

public val Activity.til: TextInputLayout
	get() = (this as AndroidExtensionsBase).til

public val Fragment.til: TextInputLayout
	get() = (this as AndroidExtensionsBase).til

/**
 * The set-password and confirm-password fields have separate ids and separate getter triples. Code
 * that compares them must read both ed_set_password and ed_confirm_password on the same receiver.
 */
private val AndroidExtensionsBase.ed_set_password: AppCompatEditText
	get() = this.findViewByIdCached(this, R.id.ed_set_password, AppCompatEditText::class.java)

public val Activity.ed_set_password: AppCompatEditText
	get() = (this as AndroidExtensionsBase).ed_set_password

public val Fragment.ed_set_password: AppCompatEditText
	get() = (this as AndroidExtensionsBase).ed_set_password

private val AndroidExtensionsBase.til10: TextInputLayout
	get() = this.findViewByIdCached(this, R.id.til10, TextInputLayout::class.java)

public val Activity.til10: TextInputLayout
	get() = (this as AndroidExtensionsBase).til10

public val Fragment.til10: TextInputLayout
	get() = (this as AndroidExtensionsBase).til10

private val AndroidExtensionsBase.ed_confirm_password: AppCompatEditText
	get() = this.findViewByIdCached(this, R.id.ed_confirm_password, AppCompatEditText::class.java)

public val Activity.ed_confirm_password: AppCompatEditText
	get() = (this as AndroidExtensionsBase).ed_confirm_password

public val Fragment.ed_confirm_password: AppCompatEditText
	get() = (this as AndroidExtensionsBase).ed_confirm_password

private val AndroidExtensionsBase.linearLayout7: LinearLayout
	get() = this.findViewByIdCached(this, R.id.linearLayout7, LinearLayout::class.java)

public val Activity.linearLayout7: LinearLayout
	get() = (this as AndroidExtensionsBase).linearLayout7

public val Fragment.linearLayout7: LinearLayout
	get() = (this as AndroidExtensionsBase).linearLayout7

/**
 * The checkbox and the tv_user_protocol text that follows are distinct views, each with its own id
 * and getters.
 */
private val AndroidExtensionsBase.cb_user_protocol: AppCompatCheckBox
	get() = this.findViewByIdCached(this, R.id.cb_user_protocol, AppCompatCheckBox::class.java)

public val Activity.cb_user_protocol: AppCompatCheckBox
	get() = (this as AndroidExtensionsBase).cb_user_protocol

public val Fragment.cb_user_protocol: AppCompatCheckBox
	get() = (this as AndroidExtensionsBase).cb_user_protocol

private val AndroidExtensionsBase.tv_user_protocol: TextView
	get() = this.findViewByIdCached(this, R.id.tv_user_protocol, TextView::class.java)

public val Activity.tv_user_protocol: TextView
	get() = (this as AndroidExtensionsBase).tv_user_protocol

public val Fragment.tv_user_protocol: TextView
	get() = (this as AndroidExtensionsBase).tv_user_protocol

/**
 * This is the last view in the set. Its public pair below uses the same cast-and-forward steps, so
 * it fails in the same way for a receiver that does not implement AndroidExtensionsBase.
 */
private val AndroidExtensionsBase.btn_register: MaterialButton
	get() = this.findViewByIdCached(this, R.id.btn_register, MaterialButton::class.java)

public val Activity.btn_register: MaterialButton
	get() = (this as AndroidExtensionsBase).btn_register

public val Fragment.btn_register: MaterialButton
	get() = (this as AndroidExtensionsBase).btn_register

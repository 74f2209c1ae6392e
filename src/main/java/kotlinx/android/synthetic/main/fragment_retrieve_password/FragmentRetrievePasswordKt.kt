/*
 * Gives Activity and Fragment code direct, typed access to the views of the retrieve-password
 * screen, such as the phone, verification-code and password fields and the action buttons. Each
 * view has three properties: a private one on AndroidExtensionsBase that does the lookup through
 * findViewByIdCached, and internal ones on Activity and Fragment that cast the receiver to
 * AndroidExtensionsBase and forward to it. That cast is the precondition of every public accessor:
 * the activity or fragment must implement AndroidExtensionsBase, or reading the property throws
 * ClassCastException.
 */
package kotlinx.android.synthetic.main.fragment_retrieve_password

import android.app.Activity
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout

import androidx.appcompat.widget.AppCompatEditText
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment

import com.vellarex.user.R
import com.google.android.material.textfield.TextInputLayout
import com.kanyun.kace.AndroidExtensionsBase

/**
 * This is the single lookup point for this id, and both the Activity and Fragment variants below
 * route through it, so a change to the id or the expected class is made only in this getter.
 */
private val AndroidExtensionsBase.cl_root_register: ConstraintLayout
    get() = findViewByIdCached(this, R.id.cl_root_register, ConstraintLayout::class.java)

/**
 * The cast is unchecked, so an Activity that does not implement AndroidExtensionsBase makes this
 * getter throw ClassCastException rather than return null.
 */
internal val Activity.cl_root_register: ConstraintLayout
    get() = (this as AndroidExtensionsBase).cl_root_register

/**
 * Fragments are forwarded the same way, and it is the Fragment itself, not its root view, that
 * must implement AndroidExtensionsBase.
 */
internal val Fragment.cl_root_register: ConstraintLayout
    get() = (this as AndroidExtensionsBase).cl_root_register

private val AndroidExtensionsBase.iv_close: ImageView
    get() = findViewByIdCached(this, R.id.iv_close, ImageView::class.java)

internal val Activity.iv_close: ImageView
    get() = (this as AndroidExtensionsBase).iv_close

internal val Fragment.iv_close: ImageView
    get() = (this as AndroidExtensionsBase).iv_close

private val AndroidExtensionsBase.imageView1: ImageView
    get() = findViewByIdCached(this, R.id.imageView1, ImageView::class.java)

internal val Activity.imageView1: ImageView
    get() = (this as AndroidExtensionsBase).imageView1

internal val Fragment.imageView1: ImageView
    get() = (this as AndroidExtensionsBase).imageView1

private val AndroidExtensionsBase.imageView2: ImageView
    get() = findViewByIdCached(this, R.id.imageView2, ImageView::class.java)

internal val Activity.imageView2: ImageView
    get() = (this as AndroidExtensionsBase).imageView2

internal val Fragment.imageView2: ImageView
    get() = (this as AndroidExtensionsBase).imageView2

private val AndroidExtensionsBase.imageView3: ImageView
    get() = findViewByIdCached(this, R.id.imageView3, ImageView::class.java)

internal val Activity.imageView3: ImageView
    get() = (this as AndroidExtensionsBase).imageView3

internal val Fragment.imageView3: ImageView
    get() = (this as AndroidExtensionsBase).imageView3

/**
 * til1, ed_phone_num, cl_root_register and the other shared names resolve to the same R.id
 * constants as on the registration screen, so which view comes back depends only on which layout
 * is in the receiver's hierarchy.
 */
private val AndroidExtensionsBase.til1: TextInputLayout
    get() = findViewByIdCached(this, R.id.til1, TextInputLayout::class.java)

internal val Activity.til1: TextInputLayout
    get() = (this as AndroidExtensionsBase).til1

internal val Fragment.til1: TextInputLayout
    get() = (this as AndroidExtensionsBase).til1

private val AndroidExtensionsBase.ed_phone_num: AppCompatEditText
    get() = findViewByIdCached(this, R.id.ed_phone_num, AppCompatEditText::class.java)

internal val Activity.ed_phone_num: AppCompatEditText
    get() = (this as AndroidExtensionsBase).ed_phone_num

internal val Fragment.ed_phone_num: AppCompatEditText
    get() = (this as AndroidExtensionsBase).ed_phone_num

private val AndroidExtensionsBase.ll2: LinearLayout
    get() = findViewByIdCached(this, R.id.ll2, LinearLayout::class.java)

internal val Activity.ll2: LinearLayout
    get() = (this as AndroidExtensionsBase).ll2

internal val Fragment.ll2: LinearLayout
    get() = (this as AndroidExtensionsBase).ll2

private val AndroidExtensionsBase.ed_verification_code: AppCompatEditText
    get() = findViewByIdCached(this, R.id.ed_verification_code, AppCompatEditText::class.java)

internal val Activity.ed_verification_code: AppCompatEditText
    get() = (this as AndroidExtensionsBase).ed_verification_code

internal val Fragment.ed_verification_code: AppCompatEditText
    get() = (this as AndroidExtensionsBase).ed_verification_code

/**
 * This id is read as a plain Button here, while the register screen's view-based accessor expects
 * MaterialButton for it; since MaterialButton extends Button, a MaterialButton in either layout
 * satisfies this class.
 */
private val AndroidExtensionsBase.btn_get_verification_code: Button
    get() = findViewByIdCached(this, R.id.btn_get_verification_code, Button::class.java)

internal val Activity.btn_get_verification_code: Button
    get() = (this as AndroidExtensionsBase).btn_get_verification_code

internal val Fragment.btn_get_verification_code: Button
    get() = (this as AndroidExtensionsBase).btn_get_verification_code

/**
 * This screen wraps its password fields in til3 and til4, not the til and til10 used on the
 * registration layout, so those names cannot be swapped between the two accessor sets.
 */
private val AndroidExtensionsBase.til3: TextInputLayout
    get() = findViewByIdCached(this, R.id.til3, TextInputLayout::class.java)

internal val Activity.til3: TextInputLayout
    get() = (this as AndroidExtensionsBase).til3

internal val Fragment.til3: TextInputLayout
    get() = (this as AndroidExtensionsBase).til3

private val AndroidExtensionsBase.ed_set_password: AppCompatEditText
    get() = findViewByIdCached(this, R.id.ed_set_password, AppCompatEditText::class.java)

internal val Activity.ed_set_password: AppCompatEditText
    get() = (this as AndroidExtensionsBase).ed_set_password

internal val Fragment.ed_set_password: AppCompatEditText
    get() = (this as AndroidExtensionsBase).ed_set_password

private val AndroidExtensionsBase.til4: TextInputLayout
    get() = findViewByIdCached(this, R.id.til4, TextInputLayout::class.java)

internal val Activity.til4: TextInputLayout
    get() = (this as AndroidExtensionsBase).til4

internal val Fragment.til4: TextInputLayout
    get() = (this as AndroidExtensionsBase).til4

private val AndroidExtensionsBase.ed_confirm_password: AppCompatEditText
    get() = findViewByIdCached(this, R.id.ed_confirm_password, AppCompatEditText::class.java)

internal val Activity.ed_confirm_password: AppCompatEditText
    get() = (this as AndroidExtensionsBase).ed_confirm_password

internal val Fragment.ed_confirm_password: AppCompatEditText
    get() = (this as AndroidExtensionsBase).ed_confirm_password

/**
 * Reading this calls findViewByIdCached with Button::class.java, so the layout's btn_register must
 * be a Button or a subclass of it.
 */
private val AndroidExtensionsBase.btn_register: Button
    get() = findViewByIdCached(this, R.id.btn_register, Button::class.java)

internal val Activity.btn_register: Button
    get() = (this as AndroidExtensionsBase).btn_register

internal val Fragment.btn_register: Button
    get() = (this as AndroidExtensionsBase).btn_register

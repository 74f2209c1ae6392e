/*
 * Gives Activity and Fragment typed access to a TextInputLayout, two AppCompatEditText fields and
 * two MaterialButtons by resource id. Each view has a private getter on AndroidExtensionsBase that
 * calls findViewByIdCached with the id and widget class. Public Activity and Fragment getters cast
 * their receiver to AndroidExtensionsBase and delegate to that private getter. The cast is not
 * checked at compile time, so reading any of these properties from an Activity or Fragment that
 * does not implement AndroidExtensionsBase throws ClassCastException.
 */
package kotlinx.android.synthetic.main.user_fragment_bind_phone

import android.app.Activity

import androidx.appcompat.widget.AppCompatEditText
import androidx.fragment.app.Fragment

import com.google.android.material.button.MaterialButton
import com.google.android.material.textfield.TextInputLayout
import com.kanyun.kace.AndroidExtensionsBase

/**
 * Private, so only the Activity and Fragment wrappers below reach it, each passing its receiver
 * after the cast.
 */
private val AndroidExtensionsBase.til1: TextInputLayout
	get() = findViewByIdCached(this, com.vellarex.user.R.id.til1, TextInputLayout::class.java)

public val Activity.til1: TextInputLayout
	get() = (this as AndroidExtensionsBase).til1

public val Fragment.til1: TextInputLayout
	get() = (this as AndroidExtensionsBase).til1


private val AndroidExtensionsBase.ed_login_phone_num: AppCompatEditText
	get() = findViewByIdCached(this, com.vellarex.user.R.id.ed_login_phone_num, AppCompatEditText::class.java)

public val Activity.ed_login_phone_num: AppCompatEditText
	get() = (this as AndroidExtensionsBase).ed_login_phone_num

public val Fragment.ed_login_phone_num: AppCompatEditText
	get() = (this as AndroidExtensionsBase).ed_login_phone_num


private val AndroidExtensionsBase.ed_verification_code: AppCompatEditText
	get() = findViewByIdCached(this, com.vellarex.user.R.id.ed_verification_code, AppCompatEditText::class.java)

public val Activity.ed_verification_code: AppCompatEditText
	get() = (this as AndroidExtensionsBase).ed_verification_code

public val Fragment.ed_verification_code: AppCompatEditText
	get() = (this as AndroidExtensionsBase).ed_verification_code


private val AndroidExtensionsBase.btn_get_verification_code: MaterialButton
	get() = findViewByIdCached(this, com.vellarex.user.R.id.btn_get_verification_code, MaterialButton::class.java)

public val Activity.btn_get_verification_code: MaterialButton
	get() = (this as AndroidExtensionsBase).btn_get_verification_code

public val Fragment.btn_get_verification_code: MaterialButton
	get() = (this as AndroidExtensionsBase).btn_get_verification_code


/**
 * The View-receiver property of the same name in the .view package uses the same id and class.
 * Which declaration resolves depends on the package the caller imports.
 */
private val AndroidExtensionsBase.btn: MaterialButton
	get() = findViewByIdCached(this, com.vellarex.user.R.id.btn, MaterialButton::class.java)

public val Activity.btn: MaterialButton
	get() = (this as AndroidExtensionsBase).btn

public val Fragment.btn: MaterialButton
	get() = (this as AndroidExtensionsBase).btn

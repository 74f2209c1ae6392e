/*
 * Provides the same five views as the Activity and Fragment accessors, but on any View receiver,
 * for code that holds the inflated layout root. Each getter calls KaceViewUtils.findViewById on
 * every read, and no field stores the result.
 */
package kotlinx.android.synthetic.main.user_fragment_bind_phone.view

import android.view.View

import androidx.appcompat.widget.AppCompatEditText

import com.google.android.material.button.MaterialButton
import com.google.android.material.textfield.TextInputLayout
import com.kanyun.kace.KaceViewUtils

/**
 * Same id and class as the til1 accessor in the parent package.
 */
public val View.til1: TextInputLayout
	get() = KaceViewUtils.findViewById(this, com.vellarex.user.R.id.til1, TextInputLayout::class.java)

public val View.ed_login_phone_num: AppCompatEditText
	get() = KaceViewUtils.findViewById(this, com.vellarex.user.R.id.ed_login_phone_num,
			AppCompatEditText::class.java)

public val View.ed_verification_code: AppCompatEditText
	get() = KaceViewUtils.findViewById(this, com.vellarex.user.R.id.ed_verification_code,
			AppCompatEditText::class.java)

public val View.btn_get_verification_code: MaterialButton
	get() = KaceViewUtils.findViewById(this, com.vellarex.user.R.id.btn_get_verification_code,
			MaterialButton::class.java)

public val View.btn: MaterialButton
	get() = KaceViewUtils.findViewById(this, com.vellarex.user.R.id.btn, MaterialButton::class.java)

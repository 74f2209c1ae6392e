/*
 * Exposes the registration form's views as read-only extension properties on any View, so code
 * holding the inflated root can write view.ed_phone_num instead of calling findViewById itself.
 * Each getter passes its receiver, a generated R.id constant and the expected widget class to
 * KaceViewUtils.findViewById. The search therefore starts at whatever View the property is read
 * on, and a receiver outside this layout's hierarchy may not contain the id.
 */
package kotlinx.android.synthetic.main.fragment_register.view

import android.view.View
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
 * The declared property type must match the widget class in the layout, because the class argument
 * passed here is the only place the lookup is told which type to expect.
 */
internal val View.cl_root_register: ConstraintLayout
    get() = KaceViewUtils.findViewById(this, R.id.cl_root_register, ConstraintLayout::class.java)

internal val View.til1: TextInputLayout
    get() = KaceViewUtils.findViewById(this, R.id.til1, TextInputLayout::class.java)

internal val View.ed_phone_num: AppCompatEditText
    get() = KaceViewUtils.findViewById(this, R.id.ed_phone_num, AppCompatEditText::class.java)

internal val View.ll3: FrameLayout
    get() = KaceViewUtils.findViewById(this, R.id.ll3, FrameLayout::class.java)

internal val View.ed_verification_code: AppCompatEditText
    get() = KaceViewUtils.findViewById(this, R.id.ed_verification_code, AppCompatEditText::class.java)

/**
 * This id is typed as MaterialButton here, while the retrieve-password accessors read the same id
 * name as a plain Button, so each file's type has to fit the layout it is used with.
 */
internal val View.btn_get_verification_code: MaterialButton
    get() = KaceViewUtils.findViewById(this, R.id.btn_get_verification_code, MaterialButton::class.java)

internal val View.til: TextInputLayout
    get() = KaceViewUtils.findViewById(this, R.id.til, TextInputLayout::class.java)

internal val View.ed_set_password: AppCompatEditText
    get() = KaceViewUtils.findViewById(this, R.id.ed_set_password, AppCompatEditText::class.java)

internal val View.til10: TextInputLayout
    get() = KaceViewUtils.findViewById(this, R.id.til10, TextInputLayout::class.java)

internal val View.ed_confirm_password: AppCompatEditText
    get() = KaceViewUtils.findViewById(this, R.id.ed_confirm_password, AppCompatEditText::class.java)

internal val View.linearLayout7: LinearLayout
    get() = KaceViewUtils.findViewById(this, R.id.linearLayout7, LinearLayout::class.java)

internal val View.cb_user_protocol: AppCompatCheckBox
    get() = KaceViewUtils.findViewById(this, R.id.cb_user_protocol, AppCompatCheckBox::class.java)

internal val View.tv_user_protocol: TextView
    get() = KaceViewUtils.findViewById(this, R.id.tv_user_protocol, TextView::class.java)

internal val View.btn_register: MaterialButton
    get() = KaceViewUtils.findViewById(this, R.id.btn_register, MaterialButton::class.java)

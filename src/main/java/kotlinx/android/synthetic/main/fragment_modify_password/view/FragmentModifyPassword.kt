/*
 * Offers the same six view ids as extensions on any View, for code that holds a root or item view
 * instead of an Activity or Fragment. Each read calls KaceViewUtils.findViewById with the receiver
 * view, the id and the expected class, so no AndroidExtensionsBase cast is involved.
 */
package kotlinx.android.synthetic.main.fragment_modify_password.view

import android.view.View
import android.widget.Button

import androidx.appcompat.widget.AppCompatEditText

import com.google.android.material.textfield.TextInputLayout
import com.kanyun.kace.KaceViewUtils

public inline val View.til1: TextInputLayout
        get() = KaceViewUtils.findViewById(this, com.vellarex.user.R.id.til1, TextInputLayout::class.java)

public inline val View.ed_login_phone_num: AppCompatEditText
        get() = KaceViewUtils.findViewById(this, com.vellarex.user.R.id.ed_login_phone_num, AppCompatEditText::class.java)

public inline val View.ed_old_password: AppCompatEditText
        get() = KaceViewUtils.findViewById(this, com.vellarex.user.R.id.ed_old_password, AppCompatEditText::class.java)

public inline val View.ed_new_password: AppCompatEditText
        get() = KaceViewUtils.findViewById(this, com.vellarex.user.R.id.ed_new_password, AppCompatEditText::class.java)

public inline val View.ed_confirm_password: AppCompatEditText
        get() = KaceViewUtils.findViewById(this, com.vellarex.user.R.id.ed_confirm_password, AppCompatEditText::class.java)

/**
 * The search starts at the receiver, so call this on a view that contains the button.
 */
public inline val View.btn_modify: Button
        get() = KaceViewUtils.findViewById(this, com.vellarex.user.R.id.btn_modify, Button::class.java)

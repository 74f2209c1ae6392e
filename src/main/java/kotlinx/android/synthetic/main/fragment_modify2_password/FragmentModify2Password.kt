/*
 * Gives Activities and Fragments properties for the password-change screen's two text fields and
 * its button. Each host type has a public getter that casts to AndroidExtensionsBase and hands off
 * to a private extension, which looks up the widget with findViewByIdCached.
 */
package kotlinx.android.synthetic.main.fragment_modify2_password

import android.app.Activity
import android.widget.Button
import androidx.appcompat.widget.AppCompatEditText
import androidx.fragment.app.Fragment
import com.vellarex.user.R
import com.kanyun.kace.AndroidExtensionsBase

private val AndroidExtensionsBase.ed_new_password: AppCompatEditText
    get() = findViewByIdCached(this, R.id.ed_new_password, AppCompatEditText::class.java)

val Activity.ed_new_password: AppCompatEditText
    get() {
        return (this as AndroidExtensionsBase).ed_new_password
    }

/**
 * As with the Activity getter, a Fragment that does not implement AndroidExtensionsBase fails at
 * the cast with ClassCastException.
 */
val Fragment.ed_new_password: AppCompatEditText
    get() {
        return (this as AndroidExtensionsBase).ed_new_password
    }


private val AndroidExtensionsBase.ed_confirm_password: AppCompatEditText
    get() = findViewByIdCached(this, R.id.ed_confirm_password, AppCompatEditText::class.java)

val Activity.ed_confirm_password: AppCompatEditText
    get() {
        return (this as AndroidExtensionsBase).ed_confirm_password
    }

val Fragment.ed_confirm_password: AppCompatEditText
    get() {
        return (this as AndroidExtensionsBase).ed_confirm_password
    }


private val AndroidExtensionsBase.btn_modify: Button
    get() = findViewByIdCached(this, R.id.btn_modify, Button::class.java)

val Activity.btn_modify: Button
    get() {
        return (this as AndroidExtensionsBase).btn_modify
    }

val Fragment.btn_modify: Button
    get() {
        return (this as AndroidExtensionsBase).btn_modify
    }

/*
 * Offers the password-change lookups as extensions on View, for use from a held root view. These
 * properties have no backing field, so every read of ed_new_password, ed_confirm_password or
 * btn_modify calls KaceViewUtils.findViewById again.
 */
package kotlinx.android.synthetic.main.fragment_modify2_password.view

import android.view.View
import android.widget.Button
import androidx.appcompat.widget.AppCompatEditText
import com.vellarex.user.R
import com.kanyun.kace.KaceViewUtils

val View.ed_new_password: AppCompatEditText
    get() = KaceViewUtils.findViewById(this, R.id.ed_new_password, AppCompatEditText::class.java)


val View.ed_confirm_password: AppCompatEditText
    get() = KaceViewUtils.findViewById(this, R.id.ed_confirm_password, AppCompatEditText::class.java)


val View.btn_modify: Button
    get() = KaceViewUtils.findViewById(this, R.id.btn_modify, Button::class.java)

/*
 * Offers the logout screen's three widgets as extensions on any View, for code that holds the
 * inflated root rather than the Activity or Fragment. Each read runs a new lookup through
 * KaceViewUtils.
 */
package kotlinx.android.synthetic.main.fragment_logout_account.view

import android.view.View
import android.widget.Button
import android.widget.CheckBox
import android.widget.FrameLayout
import com.vellarex.user.R
import com.kanyun.kace.KaceViewUtils

val View.frameLayout: FrameLayout
    get() = KaceViewUtils.findViewById(this, R.id.frameLayout, FrameLayout::class.java)


val View.checkBox: CheckBox
    get() = KaceViewUtils.findViewById(this, R.id.checkBox, CheckBox::class.java)


val View.button: Button
    get() = KaceViewUtils.findViewById(this, R.id.button, Button::class.java)

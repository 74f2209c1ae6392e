/*
 * Gives Activities and Fragments direct properties for the logout screen's three widgets. Each
 * public getter casts its receiver to AndroidExtensionsBase and reads a private extension of the
 * same name, which does the lookup through findViewByIdCached, so the receiver must implement
 * AndroidExtensionsBase.
 */
package kotlinx.android.synthetic.main.fragment_logout_account

import android.app.Activity
import android.widget.Button
import android.widget.CheckBox
import android.widget.FrameLayout
import androidx.fragment.app.Fragment
import com.vellarex.user.R
import com.kanyun.kace.AndroidExtensionsBase

private val AndroidExtensionsBase.frameLayout: FrameLayout
    get() = findViewByIdCached(this, R.id.frameLayout, FrameLayout::class.java)

val Activity.frameLayout: FrameLayout
    get() {
        // The cast changes the static type, so this name resolves to the private extension above
        // instead of calling itself; a receiver that lacks the interface throws
        // ClassCastException.
        return (this as AndroidExtensionsBase).frameLayout
    }

val Fragment.frameLayout: FrameLayout
    get() {
        return (this as AndroidExtensionsBase).frameLayout
    }


private val AndroidExtensionsBase.checkBox: CheckBox
    get() = findViewByIdCached(this, R.id.checkBox, CheckBox::class.java)

val Activity.checkBox: CheckBox
    get() {
        return (this as AndroidExtensionsBase).checkBox
    }

val Fragment.checkBox: CheckBox
    get() {
        return (this as AndroidExtensionsBase).checkBox
    }


private val AndroidExtensionsBase.button: Button
    get() = findViewByIdCached(this, R.id.button, Button::class.java)

val Activity.button: Button
    get() {
        return (this as AndroidExtensionsBase).button
    }

val Fragment.button: Button
    get() {
        return (this as AndroidExtensionsBase).button
    }

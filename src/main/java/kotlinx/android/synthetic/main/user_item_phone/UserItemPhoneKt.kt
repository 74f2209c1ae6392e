/*
 * Gives Activity and Fragment receivers typed access to three child views, identified by R.id. For
 * each id, a private AndroidExtensionsBase getter calls findViewByIdCached with the id and class.
 * Two public getters cast their receiver and forward to it, so both receiver kinds share one
 * lookup path.
 */
package kotlinx.android.synthetic.main.user_item_phone

import android.app.Activity
import android.view.View
import android.widget.TextView

import androidx.fragment.app.Fragment

import com.vellarex.user.R
import com.google.android.material.button.MaterialButton
import com.kanyun.kace.AndroidExtensionsBase

/**
 * Private, so callers reach it only through the Activity or Fragment getter. It passes the
 * AndroidExtensionsBase itself as the lookup owner.
 */
private val AndroidExtensionsBase.tvPhone: TextView
    get() = findViewByIdCached(this, R.id.tvPhone, TextView::class.java)

/**
 * The cast throws ClassCastException if this Activity does not implement AndroidExtensionsBase. It
 * never yields null.
 */
val Activity.tvPhone: TextView
    get() = (this as AndroidExtensionsBase).tvPhone

val Fragment.tvPhone: TextView
    get() = (this as AndroidExtensionsBase).tvPhone

private val AndroidExtensionsBase.materialButton: MaterialButton
    get() = findViewByIdCached(this, R.id.materialButton, MaterialButton::class.java)

val Activity.materialButton: MaterialButton
    get() = (this as AndroidExtensionsBase).materialButton

val Fragment.materialButton: MaterialButton
    get() = (this as AndroidExtensionsBase).materialButton

private val AndroidExtensionsBase.divider4: View
    get() = findViewByIdCached(this, R.id.divider4, View::class.java)

val Activity.divider4: View
    get() = (this as AndroidExtensionsBase).divider4

val Fragment.divider4: View
    get() = (this as AndroidExtensionsBase).divider4

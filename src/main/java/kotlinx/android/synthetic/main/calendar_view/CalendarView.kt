/*
 * Lets an Activity or Fragment reach four views by R.id as typed properties: a LinearLayout, two
 * ImageButtons and a TextView. Each public getter casts its receiver to AndroidExtensionsBase and
 * calls the private getter of the same name. That getter passes the id and the class to
 * findViewByIdCached.
 */
package kotlinx.android.synthetic.main.calendar_view

import android.app.Activity
import android.widget.ImageButton
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.vellarex.ibd.base.model.R
import com.kanyun.kace.AndroidExtensionsBase

private val AndroidExtensionsBase.header: LinearLayout
    get() = findViewByIdCached(this, R.id.header, LinearLayout::class.java)

/**
 * Throws ClassCastException if this Activity does not implement AndroidExtensionsBase, as does
 * every public getter here.
 */
val Activity.header: LinearLayout
    get() = (this as AndroidExtensionsBase).header

val Fragment.header: LinearLayout
    get() = (this as AndroidExtensionsBase).header

private val AndroidExtensionsBase.previous: ImageButton
    get() = findViewByIdCached(this, R.id.previous, ImageButton::class.java)

val Activity.previous: ImageButton
    get() = (this as AndroidExtensionsBase).previous

val Fragment.previous: ImageButton
    get() = (this as AndroidExtensionsBase).previous

private val AndroidExtensionsBase.month_name: TextView
    get() = findViewByIdCached(this, R.id.month_name, TextView::class.java)

val Activity.month_name: TextView
    get() = (this as AndroidExtensionsBase).month_name

val Fragment.month_name: TextView
    get() = (this as AndroidExtensionsBase).month_name

/**
 * The ImageButton class passed here sets the type the caller gets back.
 */
private val AndroidExtensionsBase.next: ImageButton
    get() = findViewByIdCached(this, R.id.next, ImageButton::class.java)

val Activity.next: ImageButton
    get() = (this as AndroidExtensionsBase).next

val Fragment.next: ImageButton
    get() = (this as AndroidExtensionsBase).next

/*
 * Provides Activity and Fragment access to four widgets by id: an ImageView, a ConstraintLayout
 * and two TextViews. Every widget follows the same three-part pattern. A private
 * AndroidExtensionsBase extension calls findViewByIdCached with the id and class. Public Activity
 * and Fragment getters cast their receiver to AndroidExtensionsBase and forward to that extension.
 */
package kotlinx.android.synthetic.main.custom_fragment_coupon_use_info

import android.app.Activity
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment

import com.vellarex.ibd.smart.model.custom.bus.R
import com.kanyun.kace.AndroidExtensionsBase

private val AndroidExtensionsBase.iv: ImageView
    get() = findViewByIdCached(this, R.id.iv, ImageView::class.java)

val Activity.iv: ImageView
        get() {
    return (this as AndroidExtensionsBase).iv
}

val Fragment.iv: ImageView
        get() {
    return (this as AndroidExtensionsBase).iv
}

/**
 * The result is returned as a ConstraintLayout, so the class passed here must match the type the
 * layout gives this id.
 */
private val AndroidExtensionsBase.cl_bg: ConstraintLayout
    get() = findViewByIdCached(this, R.id.cl_bg, ConstraintLayout::class.java)

val Activity.cl_bg: ConstraintLayout
        get() {
    return (this as AndroidExtensionsBase).cl_bg
}

val Fragment.cl_bg: ConstraintLayout
        get() {
    return (this as AndroidExtensionsBase).cl_bg
}

private val AndroidExtensionsBase.tv: TextView
    get() = findViewByIdCached(this, R.id.tv, TextView::class.java)

val Activity.tv: TextView
        get() {
    return (this as AndroidExtensionsBase).tv
}

/**
 * The Fragment itself must implement AndroidExtensionsBase, not only its host Activity, or this
 * cast throws.
 */
val Fragment.tv: TextView
        get() {
    return (this as AndroidExtensionsBase).tv
}

private val AndroidExtensionsBase.tv_content: TextView
    get() = findViewByIdCached(this, R.id.tv_content, TextView::class.java)

val Activity.tv_content: TextView
        get() {
    return (this as AndroidExtensionsBase).tv_content
}

val Fragment.tv_content: TextView
        get() {
    return (this as AndroidExtensionsBase).tv_content
}

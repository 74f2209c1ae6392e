/*
 * Exposes the widgets of a second item layout as typed properties on Activity and Fragment
 * receivers: a root ConstraintLayout, an image, three text fields and a button. Every public
 * getter casts its receiver to AndroidExtensionsBase and passes it, the id from R and the widget
 * class to findViewByIdCached, running again on each read. The package is separate from the other
 * layout's, so names may repeat across layouts without clashing, and the imported package decides
 * which set a caller sees.
 */
package kotlinx.android.synthetic.main.custom_item_goods_stock_order

import android.app.Activity
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment

import com.vellarex.ibd.smart.model.custom.bus.R
import com.kanyun.kace.AndroidExtensionsBase

private val AndroidExtensionsBase.cl_root: ConstraintLayout
    get() = findViewByIdCached(this, R.id.cl_root, ConstraintLayout::class.java)

/**
 * Returns the ConstraintLayout under R.id.cl_root; a host that does not implement
 * AndroidExtensionsBase fails the cast with ClassCastException before any lookup happens.
 */
val Activity.cl_root: ConstraintLayout
    get() =  (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.cl_root, ConstraintLayout::class.java)

val Fragment.cl_root: ConstraintLayout
    get()  =  (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.cl_root, ConstraintLayout::class.java)

private val AndroidExtensionsBase.iv_merchandise: ImageView
    get() = findViewByIdCached(this, R.id.iv_merchandise, ImageView::class.java)

val Activity.iv_merchandise: ImageView
    get() =  (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.iv_merchandise, ImageView::class.java)

val Fragment.iv_merchandise: ImageView
    get()  =  (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.iv_merchandise, ImageView::class.java)

private val AndroidExtensionsBase.tv_name: TextView
    get() = findViewByIdCached(this, R.id.tv_name, TextView::class.java)

val Activity.tv_name: TextView
    get() =  (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.tv_name, TextView::class.java)

val Fragment.tv_name: TextView
    get()  =  (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.tv_name, TextView::class.java)

private val AndroidExtensionsBase.tv_specificationName: TextView
    get() = findViewByIdCached(this, R.id.tv_specificationName, TextView::class.java)

val Activity.tv_specificationName: TextView
    get() =  (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.tv_specificationName, TextView::class.java)

val Fragment.tv_specificationName: TextView
    get()  =  (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.tv_specificationName, TextView::class.java)

private val AndroidExtensionsBase.tv_count: TextView
    get() = findViewByIdCached(this, R.id.tv_count, TextView::class.java)

val Activity.tv_count: TextView
    get() =  (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.tv_count, TextView::class.java)

val Fragment.tv_count: TextView
    get()  =  (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.tv_count, TextView::class.java)

private val AndroidExtensionsBase.btn_refund: Button
    get() = findViewByIdCached(this, R.id.btn_refund, Button::class.java)

/**
 * The getter only returns the Button, so attaching a click listener is left to the caller.
 */
val Activity.btn_refund: Button
    get() =  (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.btn_refund, Button::class.java)

val Fragment.btn_refund: Button
    get()  =  (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.btn_refund, Button::class.java)

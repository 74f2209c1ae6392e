/*
 * Binds the item_realbus_time layout's views to Activity and Fragment properties: a
 * ConstraintLayout, a TextView, an ImageView and a RecyclerView. Each private inline
 * AndroidExtensionsBase property passes its R.id and class to findViewByIdCached. The public
 * getters reach it by casting the host, so the host must implement AndroidExtensionsBase or reads
 * throw ClassCastException.
 */
package kotlinx.android.synthetic.main.item_realbus_time

import android.app.Activity
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView

import com.vellarex.ibd.smart.model.custom.bus.R
import com.kanyun.kace.AndroidExtensionsBase

/**
 * The class argument decides the static type of the result. Here it is ConstraintLayout, so
 * layout-specific members are available without a cast.
 */
private inline val AndroidExtensionsBase.`ll_group`
get() = 
    this.findViewByIdCached(this, R.id.ll_group, ConstraintLayout::class.java)

/**
 * Activity 扩展属性
 */

public val Activity.`ll_group`
get() = 
    (this as AndroidExtensionsBase).`ll_group`

/**
 * Fragment 扩展属性
 * item_realbus_time
 */

public val Fragment.`ll_group`
get() = 
    (this as AndroidExtensionsBase).`ll_group`

private inline val AndroidExtensionsBase.`timeGroup_name`
get() = 
    this.findViewByIdCached(this, R.id.timeGroup_name, TextView::class.java)

/**
 * Activity 扩展属性
 */

public val Activity.`timeGroup_name`
get() = 
    (this as AndroidExtensionsBase).`timeGroup_name`

/**
 * Fragment 扩展属性
 * item_realbus_time
 */

public val Fragment.`timeGroup_name`
get() = 
    (this as AndroidExtensionsBase).`timeGroup_name`

private inline val AndroidExtensionsBase.`image_arrow`
get() = 
    this.findViewByIdCached(this, R.id.image_arrow, ImageView::class.java)

/**
 * Activity 扩展属性
 */

public val Activity.`image_arrow`
get() = 
    (this as AndroidExtensionsBase).`image_arrow`

/**
 * Fragment 扩展属性
 * item_realbus_time
 */

public val Fragment.`image_arrow`
get() = 
    (this as AndroidExtensionsBase).`image_arrow`

/**
 * This is typed as RecyclerView, so callers can set an adapter or layout manager on the result
 * without casting.
 */
private inline val AndroidExtensionsBase.`item_times`
get() = 
    this.findViewByIdCached(this, R.id.item_times, RecyclerView::class.java)

/**
 * Activity 扩展属性
 */

public val Activity.`item_times`
get() = 
    (this as AndroidExtensionsBase).`item_times`

/**
 * Fragment 扩展属性
 * item_realbus_time
 */

public val Fragment.`item_times`
get() = 
    (this as AndroidExtensionsBase).`item_times`

/*
 * Exposes the views of the view_line_trave_info layout as read-only properties on Activity and
 * Fragment. Each pair of public getters leads to one private inline getter on
 * AndroidExtensionsBase. That getter passes the receiver, a fixed R.id and the expected class to
 * findViewByIdCached. The public getters only cast their receiver and read it.
 */
package kotlinx.android.synthetic.main.view_line_trave_info

import android.app.Activity
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.fragment.app.Fragment

import com.vellarex.ibd.smart.model.custom.bus.R
import com.kanyun.kace.AndroidExtensionsBase

/**
 * Because this getter is inline, its body is copied into both public getters below, so each view's
 * id and class are written once. Passing TextView::class.java asks the lookup for that type.
 */
private inline val AndroidExtensionsBase.tv_line_name: TextView
    get() = findViewByIdCached(this, R.id.tv_line_name, TextView::class.java)

/**
 * The as cast is not checked at compile time. It throws ClassCastException at run time for any
 * Activity that does not implement AndroidExtensionsBase, and the Fragment getters have the same
 * rule.
 */
public val Activity.tv_line_name: TextView
    get() = (this as AndroidExtensionsBase).tv_line_name

public val Fragment.tv_line_name: TextView
    get() = (this as AndroidExtensionsBase).tv_line_name

private inline val AndroidExtensionsBase.tv_time: TextView
    get() = findViewByIdCached(this, R.id.tv_time, TextView::class.java)

public val Activity.tv_time: TextView
    get() = (this as AndroidExtensionsBase).tv_time

public val Fragment.tv_time: TextView
    get() = (this as AndroidExtensionsBase).tv_time

/**
 * Typed as plain View, so callers see only View members unless they cast it themselves.
 */
private inline val AndroidExtensionsBase.line_space: View
    get() = findViewByIdCached(this, R.id.line_space, View::class.java)

public val Activity.line_space: View
    get() = (this as AndroidExtensionsBase).line_space

public val Fragment.line_space: View
    get() = (this as AndroidExtensionsBase).line_space

private inline val AndroidExtensionsBase.tv_base_line_first_name: TextView
    get() = findViewByIdCached(this, R.id.tv_base_line_first_name, TextView::class.java)

public val Activity.tv_base_line_first_name: TextView
    get() = (this as AndroidExtensionsBase).tv_base_line_first_name

public val Fragment.tv_base_line_first_name: TextView
    get() = (this as AndroidExtensionsBase).tv_base_line_first_name

/**
 * The only ImageView in this layout. Both public getters return ImageView, so image calls work on
 * them without a cast.
 */
private inline val AndroidExtensionsBase.line_direction_icon: ImageView
    get() = findViewByIdCached(this, R.id.line_direction_icon, ImageView::class.java)

public val Activity.line_direction_icon: ImageView
    get() = (this as AndroidExtensionsBase).line_direction_icon

public val Fragment.line_direction_icon: ImageView
    get() = (this as AndroidExtensionsBase).line_direction_icon

private inline val AndroidExtensionsBase.tv_base_line_last_name: TextView
    get() = findViewByIdCached(this, R.id.tv_base_line_last_name, TextView::class.java)

public val Activity.tv_base_line_last_name: TextView
    get() = (this as AndroidExtensionsBase).tv_base_line_last_name

public val Fragment.tv_base_line_last_name: TextView
    get() = (this as AndroidExtensionsBase).tv_base_line_last_name

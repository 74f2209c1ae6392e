/*
 * Gives Activities and Fragments typed access to five children of the
 * custom_item_originate_recruits layout: one icon and four text fields. Each id has a private
 * inline getter on AndroidExtensionsBase that calls findViewByIdCached. Each id also has two
 * public getters that cast the Activity or Fragment receiver and reuse that getter, so each lookup
 * is written once per id.
 */
package kotlinx.android.synthetic.main.custom_item_originate_recruits

import android.app.Activity
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.vellarex.ibd.smart.model.custom.bus.R
import com.google.android.material.imageview.ShapeableImageView
import com.kanyun.kace.AndroidExtensionsBase

/**
 * Being private and inline, this getter's body is copied into the two public getters below and is
 * not reachable from outside this file.
 */
private inline val AndroidExtensionsBase.iv_icon: ShapeableImageView
    get() = findViewByIdCached(this, R.id.iv_icon, ShapeableImageView::class.java)

public val Activity.iv_icon: ShapeableImageView
    get() = (this as AndroidExtensionsBase).iv_icon

/**
 * A Fragment receiver must implement AndroidExtensionsBase, or the cast throws ClassCastException
 * before any lookup runs.
 */
public val Fragment.iv_icon: ShapeableImageView
    get() = (this as AndroidExtensionsBase).iv_icon

private inline val AndroidExtensionsBase.tv_start_line: TextView
    get() = findViewByIdCached(this, R.id.tv_start_line, TextView::class.java)

public val Activity.tv_start_line: TextView
    get() = (this as AndroidExtensionsBase).tv_start_line

public val Fragment.tv_start_line: TextView
    get() = (this as AndroidExtensionsBase).tv_start_line

private inline val AndroidExtensionsBase.tv_end_line: TextView
    get() = findViewByIdCached(this, R.id.tv_end_line, TextView::class.java)

public val Activity.tv_end_line: TextView
    get() = (this as AndroidExtensionsBase).tv_end_line

public val Fragment.tv_end_line: TextView
    get() = (this as AndroidExtensionsBase).tv_end_line

private inline val AndroidExtensionsBase.tv_time: TextView
    get() = findViewByIdCached(this, R.id.tv_time, TextView::class.java)

public val Activity.tv_time: TextView
    get() = (this as AndroidExtensionsBase).tv_time

public val Fragment.tv_time: TextView
    get() = (this as AndroidExtensionsBase).tv_time

private inline val AndroidExtensionsBase.tv_num: TextView
    get() = findViewByIdCached(this, R.id.tv_num, TextView::class.java)

public val Activity.tv_num: TextView
    get() = (this as AndroidExtensionsBase).tv_num

public val Fragment.tv_num: TextView
    get() = (this as AndroidExtensionsBase).tv_num

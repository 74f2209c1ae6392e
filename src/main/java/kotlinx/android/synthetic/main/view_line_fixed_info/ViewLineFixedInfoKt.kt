/*
 * Gives Activities and Fragments typed access to five views of a line layout by id. Each view has
 * one private getter on AndroidExtensionsBase that does the lookup through findViewByIdCached, and
 * two public getters. Those getters cast the Activity or Fragment to that base and delegate, so
 * both host kinds share one lookup path per view.
 */
package kotlinx.android.synthetic.main.view_line_fixed_info

import android.app.Activity
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.vellarex.ibd.smart.model.custom.bus.R
import com.kanyun.kace.AndroidExtensionsBase

/**
 * Passes the receiver both as the object the lookup is called on and as its first argument, while
 * the class argument fixes the returned view type.
 */
private val AndroidExtensionsBase.tv_line_name: TextView
    get() = this.findViewByIdCached(this, R.id.tv_line_name, TextView::class.java)

/**
 * The cast throws ClassCastException when the Activity does not implement AndroidExtensionsBase,
 * and the Fragment getters below follow the same rule.
 */
public val Activity.tv_line_name: TextView
    get() = (this as AndroidExtensionsBase).tv_line_name

public val Fragment.tv_line_name: TextView
    get() = (this as AndroidExtensionsBase).tv_line_name

private val AndroidExtensionsBase.line_space: View
    get() = this.findViewByIdCached(this, R.id.line_space, View::class.java)

public val Activity.line_space: View
    get() = (this as AndroidExtensionsBase).line_space

public val Fragment.line_space: View
    get() = (this as AndroidExtensionsBase).line_space

private val AndroidExtensionsBase.tv_base_line_first_name: TextView
    get() = this.findViewByIdCached(this, R.id.tv_base_line_first_name,
            TextView::class.java)

public val Activity.tv_base_line_first_name: TextView
    get() = (this as AndroidExtensionsBase).tv_base_line_first_name

public val Fragment.tv_base_line_first_name: TextView
    get() = (this as AndroidExtensionsBase).tv_base_line_first_name

private val AndroidExtensionsBase.line_direction_icon: ImageView
    get() = this.findViewByIdCached(this, R.id.line_direction_icon, ImageView::class.java)

public val Activity.line_direction_icon: ImageView
    get() = (this as AndroidExtensionsBase).line_direction_icon

public val Fragment.line_direction_icon: ImageView
    get() = (this as AndroidExtensionsBase).line_direction_icon

private val AndroidExtensionsBase.tv_base_line_last_name: TextView
    get() = this.findViewByIdCached(this, R.id.tv_base_line_last_name, TextView::class.java)

public val Activity.tv_base_line_last_name: TextView
    get() = (this as AndroidExtensionsBase).tv_base_line_last_name

public val Fragment.tv_base_line_last_name: TextView
    get() = (this as AndroidExtensionsBase).tv_base_line_last_name

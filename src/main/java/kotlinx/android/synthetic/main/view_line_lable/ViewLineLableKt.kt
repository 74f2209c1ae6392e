/*
 * Repeats the Activity and Fragment lookups of the fixed-info line file for four of its views,
 * leaving out the direction icon, and resolves ids from the same R class. Each private getter on
 * AndroidExtensionsBase does the lookup, and the public getters cast their receiver to that base
 * and delegate to it.
 */
package kotlinx.android.synthetic.main.view_line_lable

import android.app.Activity
import android.view.View
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.vellarex.ibd.smart.model.custom.bus.R
import com.kanyun.kace.AndroidExtensionsBase

private val AndroidExtensionsBase.tv_line_name: TextView
    get() = this.findViewByIdCached(this, R.id.tv_line_name, TextView::class.java)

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

/**
 * These names match those in the fixed-info package, so the caller's import decides which
 * declaration is used. The Activity and Fragment casts throw ClassCastException when the host does
 * not implement AndroidExtensionsBase.
 */
private val AndroidExtensionsBase.tv_base_line_last_name: TextView
    get() = this.findViewByIdCached(this, R.id.tv_base_line_last_name, TextView::class.java)

public val Activity.tv_base_line_last_name: TextView
    get() = (this as AndroidExtensionsBase).tv_base_line_last_name

public val Fragment.tv_base_line_last_name: TextView
    get() = (this as AndroidExtensionsBase).tv_base_line_last_name

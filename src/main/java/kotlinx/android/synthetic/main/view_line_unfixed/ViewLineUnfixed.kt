/*
 * Exposes the two text views of the view_line_unfixed layout on Activity and Fragment. Each goes
 * through a private inline getter on AndroidExtensionsBase that calls findViewByIdCached, behind
 * the same unchecked receiver cast.
 */
package kotlinx.android.synthetic.main.view_line_unfixed

import android.app.Activity
import android.widget.TextView

import androidx.fragment.app.Fragment

import com.vellarex.ibd.smart.model.custom.bus.R
import com.kanyun.kace.AndroidExtensionsBase

/**
 * Shares both its name and R.id.tv_line_name with the view_line_trave_info package. A file that
 * imports tv_line_name from both packages gets an ambiguous reference.
 */
private inline val AndroidExtensionsBase.tv_line_name: TextView
    get() = findViewByIdCached(this, R.id.tv_line_name, TextView::class.java)

public val Activity.tv_line_name: TextView
    get() = (this as AndroidExtensionsBase).tv_line_name

public val Fragment.tv_line_name: TextView
    get() = (this as AndroidExtensionsBase).tv_line_name

private inline val AndroidExtensionsBase.tv_line_details_info: TextView
    get() = findViewByIdCached(this, R.id.tv_line_details_info, TextView::class.java)

public val Activity.tv_line_details_info: TextView
    get() = (this as AndroidExtensionsBase).tv_line_details_info

public val Fragment.tv_line_details_info: TextView
    get() = (this as AndroidExtensionsBase).tv_line_details_info

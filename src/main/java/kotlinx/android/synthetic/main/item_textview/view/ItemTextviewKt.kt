/*
 * Looks up the item's FrameLayout and TextView under any View by id. Unlike the Activity and
 * Fragment forms, these need no AndroidExtensionsBase host.
 */
package kotlinx.android.synthetic.main.item_textview.view

import android.view.View
import android.widget.FrameLayout
import android.widget.TextView

import com.vellarex.ibd.smart.model.custom.bus.R
import com.kanyun.kace.KaceViewUtils

val View.item_parentLayout : FrameLayout
	get() = KaceViewUtils.findViewById(this, R.id.item_parentLayout, FrameLayout::class.java)
val View.item_textview : TextView
	get() = KaceViewUtils.findViewById(this, R.id.item_textview, TextView::class.java)

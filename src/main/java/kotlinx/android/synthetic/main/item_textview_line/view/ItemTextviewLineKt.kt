/*
 * Finds textview_line under any View, calling KaceViewUtils again on every property read.
 */
package kotlinx.android.synthetic.main.item_textview_line.view

import android.view.View
import android.widget.TextView

import com.vellarex.ibd.smart.model.custom.bus.R
import com.kanyun.kace.KaceViewUtils

val View.textview_line : TextView
	get() = KaceViewUtils.findViewById(this, R.id.textview_line, TextView::class.java)

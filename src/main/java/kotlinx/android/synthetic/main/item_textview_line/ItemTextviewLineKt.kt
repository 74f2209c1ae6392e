/*
 * Exposes the single TextView textview_line on an Activity or Fragment through one shared private
 * lookup.
 */
package kotlinx.android.synthetic.main.item_textview_line

import android.app.Activity
import android.widget.TextView

import androidx.fragment.app.Fragment

import com.vellarex.ibd.smart.model.custom.bus.R
import com.kanyun.kace.AndroidExtensionsBase

private inline val AndroidExtensionsBase.textview_line : TextView
	get() = findViewByIdCached(this, R.id.textview_line, TextView::class.java)
/**
 * Casting fails with ClassCastException unless the host implements AndroidExtensionsBase.
 */
val Activity.textview_line : TextView
	get() = (this as AndroidExtensionsBase).textview_line
val Fragment.textview_line : TextView
	get() = (this as AndroidExtensionsBase).textview_line

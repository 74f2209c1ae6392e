/*
 * Gives an Activity or Fragment property access to a FrameLayout and a TextView by id. Each public
 * getter casts its host to AndroidExtensionsBase and delegates to a private inline getter that
 * calls findViewByIdCached.
 */
package kotlinx.android.synthetic.main.item_textview

import android.app.Activity
import android.widget.FrameLayout
import android.widget.TextView

import androidx.fragment.app.Fragment

import com.vellarex.ibd.smart.model.custom.bus.R
import com.kanyun.kace.AndroidExtensionsBase

private inline val AndroidExtensionsBase.item_parentLayout : FrameLayout
	get() = findViewByIdCached(this, R.id.item_parentLayout, FrameLayout::class.java)
/**
 * Throws ClassCastException if this Activity is not an AndroidExtensionsBase. The Fragment getters
 * follow the same rule.
 */
val Activity.item_parentLayout : FrameLayout
	get() = (this as AndroidExtensionsBase).item_parentLayout
val Fragment.item_parentLayout : FrameLayout
	get() = (this as AndroidExtensionsBase).item_parentLayout
private inline val AndroidExtensionsBase.item_textview : TextView
	get() = findViewByIdCached(this, R.id.item_textview, TextView::class.java)
val Activity.item_textview : TextView
	get() = (this as AndroidExtensionsBase).item_textview
val Fragment.item_textview : TextView
	get() = (this as AndroidExtensionsBase).item_textview

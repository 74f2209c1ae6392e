/*
 * Exposes tab_sub on Activity and Fragment receivers by casting the receiver to
 * AndroidExtensionsBase and calling findViewByIdCached. A receiver of another type throws
 * ClassCastException at the cast.
 */
package kotlinx.android.synthetic.main.custom_tab_textview

import android.app.Activity

import androidx.fragment.app.Fragment

import com.vellarex.ibd.smart.model.custom.bus.R
import com.kanyun.kace.AndroidExtensionsBase

/**
 * File-private variant whose receiver is already AndroidExtensionsBase, so no cast is needed.
 */
private val AndroidExtensionsBase.tab_sub: android.widget.TextView
	get() = ((this)).findViewByIdCached(this, R.id.tab_sub, android.widget.TextView::class.java)!!

public val Activity.tab_sub: android.widget.TextView
	get() = ((this as AndroidExtensionsBase)).findViewByIdCached(this, R.id.tab_sub, android.widget.TextView::class.java)!!

public val Fragment.tab_sub: android.widget.TextView
	get() = ((this as AndroidExtensionsBase)).findViewByIdCached(this, R.id.tab_sub, android.widget.TextView::class.java)!!

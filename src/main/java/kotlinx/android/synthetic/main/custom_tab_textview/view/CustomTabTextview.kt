package kotlinx.android.synthetic.main.custom_tab_textview.view

import android.view.View

import com.vellarex.ibd.smart.model.custom.bus.R

/**
 * Looks up tab_sub under the receiver View through KaceViewUtils.findViewById on every read.
 */
public val View.tab_sub: android.widget.TextView
	get() = com.kanyun.kace.KaceViewUtils.findViewById(this, R.id.tab_sub, android.widget.TextView::class.java)

/*
 * Typed getters for the select-time dialog's cancel and ok buttons, title text and number picker,
 * found by resource id under any View receiver through KaceViewUtils.findViewById. A custom getter
 * has no backing field, so every read repeats the lookup.
 */
package kotlinx.android.synthetic.main.custom_select_time_dialog.view

import android.view.View

import com.vellarex.ibd.smart.model.custom.bus.R

public val View.btn_cancel: android.widget.Button
	get() = com.kanyun.kace.KaceViewUtils.findViewById(this, R.id.btn_cancel, android.widget.Button::class.java)

public val View.btn_ok: android.widget.Button
	get() = com.kanyun.kace.KaceViewUtils.findViewById(this, R.id.btn_ok, android.widget.Button::class.java)

public val View.tv_title: android.widget.TextView
	get() = com.kanyun.kace.KaceViewUtils.findViewById(this, R.id.tv_title, android.widget.TextView::class.java)

public val View.number_picker: android.widget.NumberPicker
	get() = com.kanyun.kace.KaceViewUtils.findViewById(this, R.id.number_picker, android.widget.NumberPicker::class.java)

/*
 * View-receiver getters for the up-bus dialog's rg, both radio buttons, seekBar and tv_time. Each
 * one looks up its widget under the receiver through KaceViewUtils.findViewById, with no
 * AndroidExtensionsBase cast and no !! in this file. Every read runs the lookup again, so code
 * that needs a widget several times can keep it in a local.
 */
package kotlinx.android.synthetic.main.custom_up_bus_dialog_view.view

import android.view.View

import com.vellarex.ibd.smart.model.custom.bus.R

public val View.rg: android.widget.RadioGroup
	get() = com.kanyun.kace.KaceViewUtils.findViewById(this, R.id.rg, android.widget.RadioGroup::class.java)

public val View.rb_up_bus_1: android.widget.RadioButton
	get() = com.kanyun.kace.KaceViewUtils.findViewById(this, R.id.rb_up_bus_1, android.widget.RadioButton::class.java)

public val View.rb_up_bus_2: android.widget.RadioButton
	get() = com.kanyun.kace.KaceViewUtils.findViewById(this, R.id.rb_up_bus_2, android.widget.RadioButton::class.java)

public val View.seekBar: androidx.appcompat.widget.AppCompatSeekBar
	get() = com.kanyun.kace.KaceViewUtils.findViewById(this, R.id.seekBar, androidx.appcompat.widget.AppCompatSeekBar::class.java)

public val View.tv_time: android.widget.TextView
	get() = com.kanyun.kace.KaceViewUtils.findViewById(this, R.id.tv_time, android.widget.TextView::class.java)

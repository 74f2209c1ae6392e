/*
 * Gives Activity and Fragment code typed access to the up-bus dialog's radio group, its two radio
 * buttons, a seek bar and a time text view. Each id has three getters: a file-private one on
 * AndroidExtensionsBase, and public Activity and Fragment ones that first cast the receiver to
 * AndroidExtensionsBase. All of them call findViewByIdCached with the receiver, the R.id constant
 * and the expected widget class, then apply !! to the result. The getters keep no field of their
 * own, so each read calls findViewByIdCached again.
 */
package kotlinx.android.synthetic.main.custom_up_bus_dialog_view

import android.app.Activity

import androidx.fragment.app.Fragment

import com.vellarex.ibd.smart.model.custom.bus.R
import com.kanyun.kace.AndroidExtensionsBase

/**
 * Private, so only this file can call it. The receiver is already an AndroidExtensionsBase, so no
 * cast can fail here, but !! still throws NullPointerException on a null result.
 */
private val AndroidExtensionsBase.rg: android.widget.RadioGroup
	get() = ((this)).findViewByIdCached(this, R.id.rg, android.widget.RadioGroup::class.java)!!

/**
 * The cast throws ClassCastException when the Activity is not an AndroidExtensionsBase. Same-named
 * getters in the .view package take a View receiver instead, so the import decides which one a
 * call site uses.
 */
public val Activity.rg: android.widget.RadioGroup
	get() = ((this as AndroidExtensionsBase)).findViewByIdCached(this, R.id.rg, android.widget.RadioGroup::class.java)!!

/**
 * Fragment receivers pass through the same cast and !! as the Activity getter.
 */
public val Fragment.rg: android.widget.RadioGroup
	get() = ((this as AndroidExtensionsBase)).findViewByIdCached(this, R.id.rg, android.widget.RadioGroup::class.java)!!

private val AndroidExtensionsBase.rb_up_bus_1: android.widget.RadioButton
	get() = ((this)).findViewByIdCached(this, R.id.rb_up_bus_1, android.widget.RadioButton::class.java)!!

public val Activity.rb_up_bus_1: android.widget.RadioButton
	get() = ((this as AndroidExtensionsBase)).findViewByIdCached(this, R.id.rb_up_bus_1, android.widget.RadioButton::class.java)!!

public val Fragment.rb_up_bus_1: android.widget.RadioButton
	get() = ((this as AndroidExtensionsBase)).findViewByIdCached(this, R.id.rb_up_bus_1, android.widget.RadioButton::class.java)!!

private val AndroidExtensionsBase.rb_up_bus_2: android.widget.RadioButton
	get() = ((this)).findViewByIdCached(this, R.id.rb_up_bus_2, android.widget.RadioButton::class.java)!!

public val Activity.rb_up_bus_2: android.widget.RadioButton
	get() = ((this as AndroidExtensionsBase)).findViewByIdCached(this, R.id.rb_up_bus_2, android.widget.RadioButton::class.java)!!

public val Fragment.rb_up_bus_2: android.widget.RadioButton
	get() = ((this as AndroidExtensionsBase)).findViewByIdCached(this, R.id.rb_up_bus_2, android.widget.RadioButton::class.java)!!

private val AndroidExtensionsBase.seekBar: androidx.appcompat.widget.AppCompatSeekBar
	get() = ((this)).findViewByIdCached(this, R.id.seekBar, androidx.appcompat.widget.AppCompatSeekBar::class.java)!!

public val Activity.seekBar: androidx.appcompat.widget.AppCompatSeekBar
	get() = ((this as AndroidExtensionsBase)).findViewByIdCached(this, R.id.seekBar, androidx.appcompat.widget.AppCompatSeekBar::class.java)!!

public val Fragment.seekBar: androidx.appcompat.widget.AppCompatSeekBar
	get() = ((this as AndroidExtensionsBase)).findViewByIdCached(this, R.id.seekBar, androidx.appcompat.widget.AppCompatSeekBar::class.java)!!

private val AndroidExtensionsBase.tv_time: android.widget.TextView
	get() = ((this)).findViewByIdCached(this, R.id.tv_time, android.widget.TextView::class.java)!!

public val Activity.tv_time: android.widget.TextView
	get() = ((this as AndroidExtensionsBase)).findViewByIdCached(this, R.id.tv_time, android.widget.TextView::class.java)!!

public val Fragment.tv_time: android.widget.TextView
	get() = ((this as AndroidExtensionsBase)).findViewByIdCached(this, R.id.tv_time, android.widget.TextView::class.java)!!

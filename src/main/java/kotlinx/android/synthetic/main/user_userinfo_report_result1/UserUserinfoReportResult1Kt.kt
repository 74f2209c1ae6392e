/*
 * Maps the sixteen ids of this layout to typed properties on Activity and Fragment: fourteen
 * TextViews, one ConstraintLayout and one ImageView. Every name takes the same two-step path. A
 * public getter casts the receiver to AndroidExtensionsBase, and a file-private inline getter then
 * passes the id and the class to findViewByIdCached on that base. Because the private getter is
 * inline, its body is copied into both public getters. The only thing they share at run time is
 * the base object and whatever it keeps.
 */
package kotlinx.android.synthetic.main.user_userinfo_report_result1

import android.app.Activity
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment

import com.vellarex.user.R
import com.kanyun.kace.AndroidExtensionsBase

/**
 * Private to this file, so outside code reaches cnl only through the Activity or Fragment getters
 * below; the class argument fixes the result type as ConstraintLayout.
 */
private inline val AndroidExtensionsBase.cnl: ConstraintLayout
	get() = findViewByIdCached(this, R.id.cnl, ConstraintLayout::class.java)

public val Activity.cnl: ConstraintLayout  
	get() {
	 	// If the Activity does not implement AndroidExtensionsBase, this cast throws
	 	// ClassCastException; there is no safe cast or null fallback.
	 	val base = this as AndroidExtensionsBase
	 	return base.cnl
	}

public val Fragment.cnl: ConstraintLayout  
	get() {
	 	// The Fragment itself, not its host Activity, must be the AndroidExtensionsBase for this
	 	// cast to succeed.
	 	val base = this as AndroidExtensionsBase
	 	return base.cnl
	}

/**
 * The property type and the class argument are written separately. If the widget type changes in
 * the layout, both must change together.
 */
private inline val AndroidExtensionsBase.imageView5: ImageView
	get() = findViewByIdCached(this, R.id.imageView5, ImageView::class.java)

public val Activity.imageView5: ImageView  
	get() {
	 	val base = this as AndroidExtensionsBase
	 	return base.imageView5
	}

public val Fragment.imageView5: ImageView  
	get() {
	 	val base = this as AndroidExtensionsBase
	 	return base.imageView5
	}

/**
 * Like textView16 below, this property takes the layout's default-style id as its name. Renaming
 * the id in the layout means renaming the property and every call site.
 */
private inline val AndroidExtensionsBase.textView13: TextView
	get() = findViewByIdCached(this, R.id.textView13, TextView::class.java)

public val Activity.textView13: TextView  
	get() {
	 	val base = this as AndroidExtensionsBase
	 	return base.textView13
	}

public val Fragment.textView13: TextView  
	get() {
	 	val base = this as AndroidExtensionsBase
	 	return base.textView13
	}

private inline val AndroidExtensionsBase.textView16: TextView
	get() = findViewByIdCached(this, R.id.textView16, TextView::class.java)

public val Activity.textView16: TextView  
	get() {
	 	val base = this as AndroidExtensionsBase
	 	return base.textView16
	}

public val Fragment.textView16: TextView  
	get() {
	 	val base = this as AndroidExtensionsBase
	 	return base.textView16
	}

private inline val AndroidExtensionsBase.tv_time: TextView
	get() = findViewByIdCached(this, R.id.tv_time, TextView::class.java)

public val Activity.tv_time: TextView  
	get() {
	 	val base = this as AndroidExtensionsBase
	 	return base.tv_time
	}

public val Fragment.tv_time: TextView  
	get() {
	 	val base = this as AndroidExtensionsBase
	 	return base.tv_time
	}

/**
 * The getter returns only the TextView; putting a value into it is left to the caller.
 */
private inline val AndroidExtensionsBase.tv_name: TextView
	get() = findViewByIdCached(this, R.id.tv_name, TextView::class.java)

public val Activity.tv_name: TextView  
	get() {
	 	val base = this as AndroidExtensionsBase
	 	return base.tv_name
	}

public val Fragment.tv_name: TextView  
	get() {
	 	val base = this as AndroidExtensionsBase
	 	return base.tv_name
	}

private inline val AndroidExtensionsBase.tv_gender: TextView
	get() = findViewByIdCached(this, R.id.tv_gender, TextView::class.java)

public val Activity.tv_gender: TextView  
	get() {
	 	val base = this as AndroidExtensionsBase
	 	return base.tv_gender
	}

public val Fragment.tv_gender: TextView  
	get() {
	 	val base = this as AndroidExtensionsBase
	 	return base.tv_gender
	}

private inline val AndroidExtensionsBase.tv_certificate_type: TextView
	get() = findViewByIdCached(this, R.id.tv_certificate_type, TextView::class.java)

public val Activity.tv_certificate_type: TextView  
	get() {
	 	val base = this as AndroidExtensionsBase
	 	return base.tv_certificate_type
	}

public val Fragment.tv_certificate_type: TextView  
	get() {
	 	val base = this as AndroidExtensionsBase
	 	return base.tv_certificate_type
	}

/**
 * Both certificate getters are TextView and differ only by id, so swapping them at a call site
 * still compiles. Only the id picks the right view.
 */
private inline val AndroidExtensionsBase.tv_certificate_number: TextView
	get() = findViewByIdCached(this, R.id.tv_certificate_number, TextView::class.java)

/**
 * The same rule holds for every Activity getter in this file: read it only on a screen whose class
 * is an AndroidExtensionsBase.
 */
public val Activity.tv_certificate_number: TextView  
	get() {
	 	val base = this as AndroidExtensionsBase
	 	return base.tv_certificate_number
	}

public val Fragment.tv_certificate_number: TextView  
	get() {
	 	val base = this as AndroidExtensionsBase
	 	return base.tv_certificate_number
	}

private inline val AndroidExtensionsBase.tv_phone: TextView
	get() = findViewByIdCached(this, R.id.tv_phone, TextView::class.java)

public val Activity.tv_phone: TextView  
	get() {
	 	val base = this as AndroidExtensionsBase
	 	return base.tv_phone
	}

public val Fragment.tv_phone: TextView  
	get() {
	 	val base = this as AndroidExtensionsBase
	 	return base.tv_phone
	}

private inline val AndroidExtensionsBase.tv_line_name: TextView
	get() = findViewByIdCached(this, R.id.tv_line_name, TextView::class.java)

public val Activity.tv_line_name: TextView  
	get() {
	 	val base = this as AndroidExtensionsBase
	 	return base.tv_line_name
	}

public val Fragment.tv_line_name: TextView  
	get() {
	 	val base = this as AndroidExtensionsBase
	 	return base.tv_line_name
	}

/**
 * tv_up_bus_station and tv_down_bus_station have separate ids and separate getters. Both are
 * TextView, so the compiler cannot catch one used in place of the other.
 */
private inline val AndroidExtensionsBase.tv_up_bus_station: TextView
	get() = findViewByIdCached(this, R.id.tv_up_bus_station, TextView::class.java)

public val Activity.tv_up_bus_station: TextView  
	get() {
	 	val base = this as AndroidExtensionsBase
	 	return base.tv_up_bus_station
	}

public val Fragment.tv_up_bus_station: TextView  
	get() {
	 	val base = this as AndroidExtensionsBase
	 	return base.tv_up_bus_station
	}

private inline val AndroidExtensionsBase.tv_down_bus_station: TextView
	get() = findViewByIdCached(this, R.id.tv_down_bus_station, TextView::class.java)

public val Activity.tv_down_bus_station: TextView  
	get() {
	 	val base = this as AndroidExtensionsBase
	 	return base.tv_down_bus_station
	}

public val Fragment.tv_down_bus_station: TextView  
	get() {
	 	val base = this as AndroidExtensionsBase
	 	return base.tv_down_bus_station
	}

private inline val AndroidExtensionsBase.tv_bus_num: TextView
	get() = findViewByIdCached(this, R.id.tv_bus_num, TextView::class.java)

public val Activity.tv_bus_num: TextView  
	get() {
	 	val base = this as AndroidExtensionsBase
	 	return base.tv_bus_num
	}

public val Fragment.tv_bus_num: TextView  
	get() {
	 	val base = this as AndroidExtensionsBase
	 	return base.tv_bus_num
	}

/**
 * The getter gives only the TextView; how the value is formatted for display is up to the caller.
 */
private inline val AndroidExtensionsBase.tv_temperature: TextView
	get() = findViewByIdCached(this, R.id.tv_temperature, TextView::class.java)

public val Activity.tv_temperature: TextView  
	get() {
	 	val base = this as AndroidExtensionsBase
	 	return base.tv_temperature
	}

public val Fragment.tv_temperature: TextView  
	get() {
	 	val base = this as AndroidExtensionsBase
	 	return base.tv_temperature
	}

/**
 * tv_note is the last of the sixteen ids. A new id in the layout needs a new set of three getters
 * in the same shape: private inline, Activity and Fragment.
 */
private inline val AndroidExtensionsBase.tv_note: TextView
	get() = findViewByIdCached(this, R.id.tv_note, TextView::class.java)

public val Activity.tv_note: TextView  
	get() {
	 	val base = this as AndroidExtensionsBase
	 	return base.tv_note
	}

/**
 * As with every Fragment getter here, the cast applies to the Fragment instance, and the lookup
 * runs through its base.
 */
public val Fragment.tv_note: TextView  
	get() {
	 	val base = this as AndroidExtensionsBase
	 	return base.tv_note
	}

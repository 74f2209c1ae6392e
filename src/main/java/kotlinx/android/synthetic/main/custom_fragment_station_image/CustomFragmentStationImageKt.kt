/*
 * Gives Activity and Fragment typed access to the station image layout's pager, navigation button
 * and dot container. Each public property casts its receiver to AndroidExtensionsBase and defers
 * to a private getter, which calls findViewByIdCached with the widget's id and class.
 */
package kotlinx.android.synthetic.main.custom_fragment_station_image

import android.app.Activity
import android.widget.Button
import android.widget.LinearLayout

import androidx.fragment.app.Fragment
import androidx.viewpager.widget.ViewPager

import com.vellarex.ibd.smart.model.custom.bus.R
import com.kanyun.kace.AndroidExtensionsBase

private val AndroidExtensionsBase.viewPager: ViewPager
	get() = findViewByIdCached(this, R.id.viewPager, ViewPager::class.java)

/**
 * The cast throws ClassCastException when the Activity or Fragment does not implement
 * AndroidExtensionsBase; unlike the View variants, these properties are declared non-null.
 */
val Activity.viewPager: ViewPager
	get() = (this as AndroidExtensionsBase).viewPager

val Fragment.viewPager: ViewPager
	get() = (this as AndroidExtensionsBase).viewPager

private val AndroidExtensionsBase.btn_nav: Button
	get() = findViewByIdCached(this, R.id.btn_nav, Button::class.java)

val Activity.btn_nav: Button
	get() = (this as AndroidExtensionsBase).btn_nav

val Fragment.btn_nav: Button
	get() = (this as AndroidExtensionsBase).btn_nav

private val AndroidExtensionsBase.point_root: LinearLayout
	get() = findViewByIdCached(this, R.id.point_root, LinearLayout::class.java)

val Activity.point_root: LinearLayout
	get() = (this as AndroidExtensionsBase).point_root

val Fragment.point_root: LinearLayout
	get() = (this as AndroidExtensionsBase).point_root

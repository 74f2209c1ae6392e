/*
 * Exposes nine views by resource id on Activity and Fragment receivers. For each id, a private
 * getter on AndroidExtensionsBase calls findViewByIdCached with the receiver, the id and the
 * expected class. Two public getters then cast the Activity or Fragment to AndroidExtensionsBase
 * and delegate to that private getter. The casts are plain "as" casts, so reading any of these
 * from an Activity or Fragment that does not implement AndroidExtensionsBase throws
 * ClassCastException.
 */
package kotlinx.android.synthetic.main.custom_fragment_trip_huainan

import android.app.Activity
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView

import androidx.appcompat.widget.AppCompatImageView
import androidx.fragment.app.Fragment

import com.vellarex.ibd.smart.model.custom.bus.R
import com.google.android.material.button.MaterialButton
import com.kanyun.kace.AndroidExtensionsBase

/**
 * This is the only place the scan_icon lookup is written. The Activity and Fragment variants below
 * both go through it and differ only in receiver type.
 */
private val AndroidExtensionsBase.scan_icon: AppCompatImageView
    get() = findViewByIdCached(this, R.id.scan_icon, AppCompatImageView::class.java)

/**
 * Because the cast is "as" rather than "as?", a receiver of the wrong type fails with an exception
 * instead of yielding null.
 */
val Activity.scan_icon: AppCompatImageView
    get() = (this as AndroidExtensionsBase).scan_icon

/**
 * The fragment itself is passed on as the receiver, so which view tree gets searched is decided
 * inside findViewByIdCached, not here.
 */
val Fragment.scan_icon: AppCompatImageView
    get() = (this as AndroidExtensionsBase).scan_icon

private val AndroidExtensionsBase.fragment_home_search_text: MaterialButton
    get() = findViewByIdCached(this, R.id.fragment_home_search_text, MaterialButton::class.java)

val Activity.fragment_home_search_text: MaterialButton
    get() = (this as AndroidExtensionsBase).fragment_home_search_text

val Fragment.fragment_home_search_text: MaterialButton
    get() = (this as AndroidExtensionsBase).fragment_home_search_text

private val AndroidExtensionsBase.spread_information: FrameLayout
    get() = findViewByIdCached(this, R.id.spread_information, FrameLayout::class.java)

val Activity.spread_information: FrameLayout
    get() = (this as AndroidExtensionsBase).spread_information

val Fragment.spread_information: FrameLayout
    get() = (this as AndroidExtensionsBase).spread_information

private val AndroidExtensionsBase.rv_menu: FrameLayout
    get() = findViewByIdCached(this, R.id.rv_menu, FrameLayout::class.java)

val Activity.rv_menu: FrameLayout
    get() = (this as AndroidExtensionsBase).rv_menu

val Fragment.rv_menu: FrameLayout
    get() = (this as AndroidExtensionsBase).rv_menu

private val AndroidExtensionsBase.vp_user_notice: FrameLayout
    get() = findViewByIdCached(this, R.id.vp_user_notice, FrameLayout::class.java)

val Activity.vp_user_notice: FrameLayout
    get() = (this as AndroidExtensionsBase).vp_user_notice

val Fragment.vp_user_notice: FrameLayout
    get() = (this as AndroidExtensionsBase).vp_user_notice

private val AndroidExtensionsBase.vp_information: FrameLayout
    get() = findViewByIdCached(this, R.id.vp_information, FrameLayout::class.java)

val Activity.vp_information: FrameLayout
    get() = (this as AndroidExtensionsBase).vp_information

val Fragment.vp_information: FrameLayout
    get() = (this as AndroidExtensionsBase).vp_information

/**
 * tv1 and button follow the same three-getter pattern. The class argument in each private getter
 * sets the type that both public getters return.
 */
private val AndroidExtensionsBase.tv1: TextView
    get() = findViewByIdCached(this, R.id.tv1, TextView::class.java)

val Activity.tv1: TextView
    get() = (this as AndroidExtensionsBase).tv1

val Fragment.tv1: TextView
    get() = (this as AndroidExtensionsBase).tv1

private val AndroidExtensionsBase.button: MaterialButton
    get() = findViewByIdCached(this, R.id.button, MaterialButton::class.java)

val Activity.button: MaterialButton
    get() = (this as AndroidExtensionsBase).button

val Fragment.button: MaterialButton
    get() = (this as AndroidExtensionsBase).button

/**
 * This package and the home_two view package each declare their own fl_info, both typed as
 * LinearLayout. The receiver and the imported package decide which one a call site uses.
 */
private val AndroidExtensionsBase.fl_info: LinearLayout
    get() = findViewByIdCached(this, R.id.fl_info, LinearLayout::class.java)

val Activity.fl_info: LinearLayout
    get() = (this as AndroidExtensionsBase).fl_info

val Fragment.fl_info: LinearLayout
    get() = (this as AndroidExtensionsBase).fl_info

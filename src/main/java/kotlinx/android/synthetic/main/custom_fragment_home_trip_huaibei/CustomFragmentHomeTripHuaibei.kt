/*
 * Exposes the views of one layout as properties on Activity and Fragment receivers, for twelve
 * ids. Each id has a private inline getter on AndroidExtensionsBase that calls findViewByIdCached
 * with the receiver, the R.id constant and the expected class. Each id also has two public getters
 * that cast the Activity or Fragment to AndroidExtensionsBase and read that private getter. The
 * receiver must therefore implement AndroidExtensionsBase, or the first property read throws
 * ClassCastException. No state lives in this file, and any reuse of lookups is up to
 * findViewByIdCached.
 */
package kotlinx.android.synthetic.main.custom_fragment_home_trip_huaibei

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
 * Because it is private and inline, its body is copied into the Activity and Fragment getters
 * below. It is never callable from outside this file.
 */
private inline val AndroidExtensionsBase.fragment_home_search_text: MaterialButton
    get() = findViewByIdCached(this, R.id.fragment_home_search_text, MaterialButton::class.java)

/**
 * The as cast is checked only at run time, so an Activity that does not implement
 * AndroidExtensionsBase fails here before any lookup happens.
 */
public val Activity.fragment_home_search_text: MaterialButton
    get() = (this as AndroidExtensionsBase).fragment_home_search_text

/**
 * Follows the same path as the Activity getter. The Fragment instance itself is cast and passed as
 * the receiver of findViewByIdCached, so how its views are located depends on that function.
 */
public val Fragment.fragment_home_search_text: MaterialButton
    get() = (this as AndroidExtensionsBase).fragment_home_search_text

private inline val AndroidExtensionsBase.scan_icon: AppCompatImageView
    get() = findViewByIdCached(this, R.id.scan_icon, AppCompatImageView::class.java)

public val Activity.scan_icon: AppCompatImageView
    get() = (this as AndroidExtensionsBase).scan_icon

public val Fragment.scan_icon: AppCompatImageView
    get() = (this as AndroidExtensionsBase).scan_icon

/**
 * Follows the same three-getter pattern as every id here. Adding an id means writing all three
 * getters, with the class argument matching the declared type.
 */
private inline val AndroidExtensionsBase.iv_map: AppCompatImageView
    get() = findViewByIdCached(this, R.id.iv_map, AppCompatImageView::class.java)

public val Activity.iv_map: AppCompatImageView
    get() = (this as AndroidExtensionsBase).iv_map

public val Fragment.iv_map: AppCompatImageView
    get() = (this as AndroidExtensionsBase).iv_map

private inline val AndroidExtensionsBase.spread_information: FrameLayout
    get() = findViewByIdCached(this, R.id.spread_information, FrameLayout::class.java)

public val Activity.spread_information: FrameLayout
    get() = (this as AndroidExtensionsBase).spread_information

public val Fragment.spread_information: FrameLayout
    get() = (this as AndroidExtensionsBase).spread_information

private inline val AndroidExtensionsBase.fl_notice_ls: FrameLayout
    get() = findViewByIdCached(this, R.id.fl_notice_ls, FrameLayout::class.java)

public val Activity.fl_notice_ls: FrameLayout
    get() = (this as AndroidExtensionsBase).fl_notice_ls

public val Fragment.fl_notice_ls: FrameLayout
    get() = (this as AndroidExtensionsBase).fl_notice_ls

private inline val AndroidExtensionsBase.notice_icon: TextView
    get() = findViewByIdCached(this, R.id.notice_icon, TextView::class.java)

public val Activity.notice_icon: TextView
    get() = (this as AndroidExtensionsBase).notice_icon

public val Fragment.notice_icon: TextView
    get() = (this as AndroidExtensionsBase).notice_icon

/**
 * Declared and looked up as FrameLayout. The layout element with this id must fit that class for
 * the typed result to be valid.
 */
private inline val AndroidExtensionsBase.rv_menu: FrameLayout
    get() = findViewByIdCached(this, R.id.rv_menu, FrameLayout::class.java)

public val Activity.rv_menu: FrameLayout
    get() = (this as AndroidExtensionsBase).rv_menu

public val Fragment.rv_menu: FrameLayout
    get() = (this as AndroidExtensionsBase).rv_menu

private inline val AndroidExtensionsBase.vp_user_notice: FrameLayout
    get() = findViewByIdCached(this, R.id.vp_user_notice, FrameLayout::class.java)

public val Activity.vp_user_notice: FrameLayout
    get() = (this as AndroidExtensionsBase).vp_user_notice

public val Fragment.vp_user_notice: FrameLayout
    get() = (this as AndroidExtensionsBase).vp_user_notice

private inline val AndroidExtensionsBase.vp_information: FrameLayout
    get() = findViewByIdCached(this, R.id.vp_information, FrameLayout::class.java)

public val Activity.vp_information: FrameLayout
    get() = (this as AndroidExtensionsBase).vp_information

public val Fragment.vp_information: FrameLayout
    get() = (this as AndroidExtensionsBase).vp_information

private inline val AndroidExtensionsBase.tv1: TextView
    get() = findViewByIdCached(this, R.id.tv1, TextView::class.java)

public val Activity.tv1: TextView
    get() = (this as AndroidExtensionsBase).tv1

public val Fragment.tv1: TextView
    get() = (this as AndroidExtensionsBase).tv1

private inline val AndroidExtensionsBase.button: MaterialButton
    get() = findViewByIdCached(this, R.id.button, MaterialButton::class.java)

public val Activity.button: MaterialButton
    get() = (this as AndroidExtensionsBase).button

public val Fragment.button: MaterialButton
    get() = (this as AndroidExtensionsBase).button

/**
 * The only LinearLayout in this file. Changing its element class in the layout means updating both
 * the property type and LinearLayout::class.java in this getter.
 */
private inline val AndroidExtensionsBase.fl_info: LinearLayout
    get() = findViewByIdCached(this, R.id.fl_info, LinearLayout::class.java)

public val Activity.fl_info: LinearLayout
    get() = (this as AndroidExtensionsBase).fl_info

/**
 * Reading this from a Fragment whose class does not implement AndroidExtensionsBase throws
 * ClassCastException, as with every Fragment getter in this file.
 */
public val Fragment.fl_info: LinearLayout
    get() = (this as AndroidExtensionsBase).fl_info

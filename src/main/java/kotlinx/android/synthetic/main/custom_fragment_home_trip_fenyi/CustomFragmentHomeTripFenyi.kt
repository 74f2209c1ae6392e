/*
 * Declares typed view accessors for one layout on Activity and Fragment hosts. Each id follows one
 * pattern: a private AndroidExtensionsBase extension calls findViewByIdCached with the receiver,
 * the R.id constant and the expected class, and public Activity and Fragment properties cast their
 * receiver and forward to it. Names such as rv_menu, vp_information, tv1, button and fl_info also
 * exist in the custom_fragment_home_trip_dt package for the same receiver types. A caller that
 * star-imports both packages gets an ambiguity error and must import by name or alias.
 */
package kotlinx.android.synthetic.main.custom_fragment_home_trip_fenyi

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
 * Typed MaterialButton, so the view with this id in the layout must be a MaterialButton for the
 * non-null property type to hold.
 */
private val AndroidExtensionsBase.fragment_home_search_text: MaterialButton
    get() = findViewByIdCached(this, R.id.fragment_home_search_text, MaterialButton::class.java)

public val Activity.fragment_home_search_text: MaterialButton
    get() = (this as AndroidExtensionsBase).fragment_home_search_text

public val Fragment.fragment_home_search_text: MaterialButton
    get() = (this as AndroidExtensionsBase).fragment_home_search_text

/**
 * scan_icon is the only AppCompatImageView accessor here; changing its widget class means changing
 * the class token and both public types below together.
 */
private val AndroidExtensionsBase.scan_icon: AppCompatImageView
    get() = findViewByIdCached(this, R.id.scan_icon, AppCompatImageView::class.java)

/**
 * Uses as, not as?, so an Activity that does not implement AndroidExtensionsBase throws
 * ClassCastException here instead of yielding null.
 */
public val Activity.scan_icon: AppCompatImageView
    get() = (this as AndroidExtensionsBase).scan_icon

public val Fragment.scan_icon: AppCompatImageView
    get() = (this as AndroidExtensionsBase).scan_icon

private val AndroidExtensionsBase.spread_information: FrameLayout
    get() = findViewByIdCached(this, R.id.spread_information, FrameLayout::class.java)

public val Activity.spread_information: FrameLayout
    get() = (this as AndroidExtensionsBase).spread_information

public val Fragment.spread_information: FrameLayout
    get() = (this as AndroidExtensionsBase).spread_information

private val AndroidExtensionsBase.fl_notice_ls: FrameLayout
    get() = findViewByIdCached(this, R.id.fl_notice_ls, FrameLayout::class.java)

public val Activity.fl_notice_ls: FrameLayout
    get() = (this as AndroidExtensionsBase).fl_notice_ls

public val Fragment.fl_notice_ls: FrameLayout
    get() = (this as AndroidExtensionsBase).fl_notice_ls

/**
 * notice_icon is read as a TextView, so callers get only TextView members.
 */
private val AndroidExtensionsBase.notice_icon: TextView
    get() = findViewByIdCached(this, R.id.notice_icon, TextView::class.java)

public val Activity.notice_icon: TextView
    get() = (this as AndroidExtensionsBase).notice_icon

public val Fragment.notice_icon: TextView
    get() = (this as AndroidExtensionsBase).notice_icon

private val AndroidExtensionsBase.rv_menu: FrameLayout
    get() = findViewByIdCached(this, R.id.rv_menu, FrameLayout::class.java)

public val Activity.rv_menu: FrameLayout
    get() = (this as AndroidExtensionsBase).rv_menu

public val Fragment.rv_menu: FrameLayout
    get() = (this as AndroidExtensionsBase).rv_menu

private val AndroidExtensionsBase.vp_user_notice: FrameLayout
    get() = findViewByIdCached(this, R.id.vp_user_notice, FrameLayout::class.java)

public val Activity.vp_user_notice: FrameLayout
    get() = (this as AndroidExtensionsBase).vp_user_notice

public val Fragment.vp_user_notice: FrameLayout
    get() = (this as AndroidExtensionsBase).vp_user_notice

private val AndroidExtensionsBase.vp_information: FrameLayout
    get() = findViewByIdCached(this, R.id.vp_information, FrameLayout::class.java)

public val Activity.vp_information: FrameLayout
    get() = (this as AndroidExtensionsBase).vp_information

public val Fragment.vp_information: FrameLayout
    get() = (this as AndroidExtensionsBase).vp_information

private val AndroidExtensionsBase.tv1: TextView
    get() = findViewByIdCached(this, R.id.tv1, TextView::class.java)

public val Activity.tv1: TextView
    get() = (this as AndroidExtensionsBase).tv1

public val Fragment.tv1: TextView
    get() = (this as AndroidExtensionsBase).tv1

private val AndroidExtensionsBase.button: MaterialButton
    get() = findViewByIdCached(this, R.id.button, MaterialButton::class.java)

public val Activity.button: MaterialButton
    get() = (this as AndroidExtensionsBase).button

public val Fragment.button: MaterialButton
    get() = (this as AndroidExtensionsBase).button

/**
 * fl_info is the only LinearLayout accessor here; every other container in this file is a
 * FrameLayout.
 */
private val AndroidExtensionsBase.fl_info: LinearLayout
    get() = findViewByIdCached(this, R.id.fl_info, LinearLayout::class.java)

public val Activity.fl_info: LinearLayout
    get() = (this as AndroidExtensionsBase).fl_info

/**
 * Goes through the same private accessor as the Activity property, so changing the id or class in
 * that accessor changes both.
 */
public val Fragment.fl_info: LinearLayout
    get() = (this as AndroidExtensionsBase).fl_info

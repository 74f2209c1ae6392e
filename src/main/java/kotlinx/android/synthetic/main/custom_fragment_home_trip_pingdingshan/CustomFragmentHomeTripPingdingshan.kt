/*
 * Exposes one set of layout child views to Activity and Fragment code through typed extension
 * properties. For each id, a private inline property on AndroidExtensionsBase calls
 * findViewByIdCached with the id and the expected widget class. Two public properties, one on
 * Activity and one on Fragment, cast their receiver with a hard as to AndroidExtensionsBase and
 * read that private property. Because the private property is inline, the lookup call is copied
 * into each public getter. Any Activity or Fragment reading these must implement
 * AndroidExtensionsBase, or the cast throws ClassCastException.
 */
package kotlinx.android.synthetic.main.custom_fragment_home_trip_pingdingshan

import android.app.Activity
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView

import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment

import com.vellarex.ibd.smart.model.custom.bus.R
import com.google.android.material.button.MaterialButton
import com.kanyun.kace.AndroidExtensionsBase

/**
 * The receiver is AndroidExtensionsBase so that findViewByIdCached resolves against it. Being
 * private keeps outside callers on the Activity and Fragment forms below.
 */
private inline val AndroidExtensionsBase.scan_icon: AppCompatImageView
    get() = findViewByIdCached(this, R.id.scan_icon, AppCompatImageView::class.java)

/**
 * This is as, not as?, so an Activity that does not implement AndroidExtensionsBase fails here
 * with ClassCastException instead of producing null.
 */
public val Activity.scan_icon: AppCompatImageView
    get() = (this as AndroidExtensionsBase).scan_icon

/**
 * Same lookup as the Activity form. A Fragment must likewise implement AndroidExtensionsBase, and
 * the id is resolved through that receiver's findViewByIdCached.
 */
public val Fragment.scan_icon: AppCompatImageView
    get() = (this as AndroidExtensionsBase).scan_icon
private inline val AndroidExtensionsBase.fragment_home_search_text: MaterialButton
    get() = findViewByIdCached(this, R.id.fragment_home_search_text, MaterialButton::class.java)

public val Activity.fragment_home_search_text: MaterialButton
    get() = (this as AndroidExtensionsBase).fragment_home_search_text

public val Fragment.fragment_home_search_text: MaterialButton
    get() = (this as AndroidExtensionsBase).fragment_home_search_text
private inline val AndroidExtensionsBase.iv_menu_top_orientation: AppCompatImageView
    get() = findViewByIdCached(this, R.id.iv_menu_top_orientation, AppCompatImageView::class.java)

public val Activity.iv_menu_top_orientation: AppCompatImageView
    get() = (this as AndroidExtensionsBase).iv_menu_top_orientation

public val Fragment.iv_menu_top_orientation: AppCompatImageView
    get() = (this as AndroidExtensionsBase).iv_menu_top_orientation
/**
 * con1 is the only entry typed ConstraintLayout. It follows the same private-inline lookup plus
 * Activity and Fragment wrapper pattern as the rest.
 */
private inline val AndroidExtensionsBase.con1: ConstraintLayout
    get() = findViewByIdCached(this, R.id.con1, ConstraintLayout::class.java)

public val Activity.con1: ConstraintLayout
    get() = (this as AndroidExtensionsBase).con1

public val Fragment.con1: ConstraintLayout
    get() = (this as AndroidExtensionsBase).con1
private inline val AndroidExtensionsBase.spread_information: FrameLayout
    get() = findViewByIdCached(this, R.id.spread_information, FrameLayout::class.java)

public val Activity.spread_information: FrameLayout
    get() = (this as AndroidExtensionsBase).spread_information

public val Fragment.spread_information: FrameLayout
    get() = (this as AndroidExtensionsBase).spread_information
private inline val AndroidExtensionsBase.fl_notice: FrameLayout
    get() = findViewByIdCached(this, R.id.fl_notice, FrameLayout::class.java)

public val Activity.fl_notice: FrameLayout
    get() = (this as AndroidExtensionsBase).fl_notice

public val Fragment.fl_notice: FrameLayout
    get() = (this as AndroidExtensionsBase).fl_notice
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
 * The class argument types rv_menu as FrameLayout, so callers receive a FrameLayout whatever the
 * name suggests.
 */
private inline val AndroidExtensionsBase.rv_menu: FrameLayout
    get() = findViewByIdCached(this, R.id.rv_menu, FrameLayout::class.java)

public val Activity.rv_menu: FrameLayout
    get() = (this as AndroidExtensionsBase).rv_menu

public val Fragment.rv_menu: FrameLayout
    get() = (this as AndroidExtensionsBase).rv_menu
/**
 * vp_information and vp_user_notice are both fetched as FrameLayout. If the real widget type
 * differs, only this class argument needs to change, in both the private getter and the return
 * types.
 */
private inline val AndroidExtensionsBase.vp_information: FrameLayout
    get() = findViewByIdCached(this, R.id.vp_information, FrameLayout::class.java)

public val Activity.vp_information: FrameLayout
    get() = (this as AndroidExtensionsBase).vp_information

public val Fragment.vp_information: FrameLayout
    get() = (this as AndroidExtensionsBase).vp_information
private inline val AndroidExtensionsBase.vp_user_notice: FrameLayout
    get() = findViewByIdCached(this, R.id.vp_user_notice, FrameLayout::class.java)

public val Activity.vp_user_notice: FrameLayout
    get() = (this as AndroidExtensionsBase).vp_user_notice

public val Fragment.vp_user_notice: FrameLayout
    get() = (this as AndroidExtensionsBase).vp_user_notice
private inline val AndroidExtensionsBase.tv1: TextView
    get() = findViewByIdCached(this, R.id.tv1, TextView::class.java)

public val Activity.tv1: TextView
    get() = (this as AndroidExtensionsBase).tv1

public val Fragment.tv1: TextView
    get() = (this as AndroidExtensionsBase).tv1
/**
 * Adding an id means repeating these three steps: a private inline lookup with the id and class,
 * then Activity and Fragment wrappers that cast and delegate to it.
 */
private inline val AndroidExtensionsBase.button: MaterialButton
    get() = findViewByIdCached(this, R.id.button, MaterialButton::class.java)

public val Activity.button: MaterialButton
    get() = (this as AndroidExtensionsBase).button

public val Fragment.button: MaterialButton
    get() = (this as AndroidExtensionsBase).button
/**
 * fl_info is fetched as LinearLayout while the other fl_ ids are FrameLayout. The class argument
 * and the three declared types must change together with the widget behind R.id.fl_info.
 */
private inline val AndroidExtensionsBase.fl_info: LinearLayout
    get() = findViewByIdCached(this, R.id.fl_info, LinearLayout::class.java)

public val Activity.fl_info: LinearLayout
    get() = (this as AndroidExtensionsBase).fl_info

/**
 * Like every wrapper here, this repeats the cast on each read instead of storing the cast
 * receiver.
 */
public val Fragment.fl_info: LinearLayout
    get() = (this as AndroidExtensionsBase).fl_info

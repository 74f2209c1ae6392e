/*
 * Gives an Activity or Fragment typed access to thirteen views by R.id: two AppCompatImageViews,
 * two MaterialButtons, two TextViews, five FrameLayouts, a LinearLayout and a ConstraintLayout.
 * Every view follows one pattern. A private inline AndroidExtensionsBase getter calls
 * findViewByIdCached with the id and a class. The Activity and Fragment getters cast their
 * receiver and delegate to it, so the inlined lookup ends up in the public getter.
 */
package kotlinx.android.synthetic.main.custom_fragment_home_trip_bj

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
 * The class argument fixes the returned type, so changing the widget type for scan_icon means
 * changing AppCompatImageView here and in both public getters.
 */
private inline val AndroidExtensionsBase.scan_icon: AppCompatImageView
    get() = findViewByIdCached(this, R.id.scan_icon, AppCompatImageView::class.java)

/**
 * Throws ClassCastException when the Activity does not implement AndroidExtensionsBase, and the
 * same holds for every Activity and Fragment getter below.
 */
val Activity.scan_icon: AppCompatImageView
    get() = (this as AndroidExtensionsBase).scan_icon

val Fragment.scan_icon: AppCompatImageView
    get() = (this as AndroidExtensionsBase).scan_icon

/**
 * The declared type is MaterialButton, whatever the _text suffix suggests, so callers get button
 * APIs.
 */
private inline val AndroidExtensionsBase.fragment_home_search_text: MaterialButton
    get() = findViewByIdCached(this, R.id.fragment_home_search_text, MaterialButton::class.java)

val Activity.fragment_home_search_text: MaterialButton
    get() = (this as AndroidExtensionsBase).fragment_home_search_text

val Fragment.fragment_home_search_text: MaterialButton
    get() = (this as AndroidExtensionsBase).fragment_home_search_text

private inline val AndroidExtensionsBase.iv_map: AppCompatImageView
    get() = findViewByIdCached(this, R.id.iv_map, AppCompatImageView::class.java)

val Activity.iv_map: AppCompatImageView
    get() = (this as AndroidExtensionsBase).iv_map

val Fragment.iv_map: AppCompatImageView
    get() = (this as AndroidExtensionsBase).iv_map

private inline val AndroidExtensionsBase.con1: ConstraintLayout
    get() = findViewByIdCached(this, R.id.con1, ConstraintLayout::class.java)

val Activity.con1: ConstraintLayout
    get() = (this as AndroidExtensionsBase).con1

val Fragment.con1: ConstraintLayout
    get() = (this as AndroidExtensionsBase).con1

/**
 * vp_information, rv_menu and vp_user_notice are all requested as FrameLayout, so callers see only
 * FrameLayout members, whatever their prefixes suggest.
 */
private inline val AndroidExtensionsBase.vp_information: FrameLayout
    get() = findViewByIdCached(this, R.id.vp_information, FrameLayout::class.java)

val Activity.vp_information: FrameLayout
    get() = (this as AndroidExtensionsBase).vp_information

val Fragment.vp_information: FrameLayout
    get() = (this as AndroidExtensionsBase).vp_information

/**
 * fl_notice and fl_notice_ls are separate ids with separate getters, and reading one never returns
 * the other.
 */
private inline val AndroidExtensionsBase.fl_notice: FrameLayout
    get() = findViewByIdCached(this, R.id.fl_notice, FrameLayout::class.java)

val Activity.fl_notice: FrameLayout
    get() = (this as AndroidExtensionsBase).fl_notice

val Fragment.fl_notice: FrameLayout
    get() = (this as AndroidExtensionsBase).fl_notice

private inline val AndroidExtensionsBase.fl_notice_ls: FrameLayout
    get() = findViewByIdCached(this, R.id.fl_notice_ls, FrameLayout::class.java)

val Activity.fl_notice_ls: FrameLayout
    get() = (this as AndroidExtensionsBase).fl_notice_ls

val Fragment.fl_notice_ls: FrameLayout
    get() = (this as AndroidExtensionsBase).fl_notice_ls

/**
 * notice_icon is typed TextView, unlike scan_icon and iv_map, which are image views.
 */
private inline val AndroidExtensionsBase.notice_icon: TextView
    get() = findViewByIdCached(this, R.id.notice_icon, TextView::class.java)

val Activity.notice_icon: TextView
    get() = (this as AndroidExtensionsBase).notice_icon

val Fragment.notice_icon: TextView
    get() = (this as AndroidExtensionsBase).notice_icon

private inline val AndroidExtensionsBase.rv_menu: FrameLayout
    get() = findViewByIdCached(this, R.id.rv_menu, FrameLayout::class.java)

val Activity.rv_menu: FrameLayout
    get() = (this as AndroidExtensionsBase).rv_menu

val Fragment.rv_menu: FrameLayout
    get() = (this as AndroidExtensionsBase).rv_menu

private inline val AndroidExtensionsBase.vp_user_notice: FrameLayout
    get() = findViewByIdCached(this, R.id.vp_user_notice, FrameLayout::class.java)

val Activity.vp_user_notice: FrameLayout
    get() = (this as AndroidExtensionsBase).vp_user_notice

val Fragment.vp_user_notice: FrameLayout
    get() = (this as AndroidExtensionsBase).vp_user_notice

/**
 * A property getter runs on every access, so a caller that reads tv1 repeatedly repeats the
 * findViewByIdCached call each time.
 */
private inline val AndroidExtensionsBase.tv1: TextView
    get() = findViewByIdCached(this, R.id.tv1, TextView::class.java)

val Activity.tv1: TextView
    get() = (this as AndroidExtensionsBase).tv1

val Fragment.tv1: TextView
    get() = (this as AndroidExtensionsBase).tv1

/**
 * The generic name button maps to R.id.button and gives a second MaterialButton alongside
 * fragment_home_search_text.
 */
private inline val AndroidExtensionsBase.button: MaterialButton
    get() = findViewByIdCached(this, R.id.button, MaterialButton::class.java)

val Activity.button: MaterialButton
    get() = (this as AndroidExtensionsBase).button

val Fragment.button: MaterialButton
    get() = (this as AndroidExtensionsBase).button

/**
 * fl_info is the only LinearLayout here, despite the fl_ prefix it shares with the FrameLayout
 * notice containers.
 */
private inline val AndroidExtensionsBase.fl_info: LinearLayout
    get() = findViewByIdCached(this, R.id.fl_info, LinearLayout::class.java)

val Activity.fl_info: LinearLayout
    get() = (this as AndroidExtensionsBase).fl_info

/**
 * Fragment getters pass the Fragment itself, not its view, as the receiver of findViewByIdCached.
 */
val Fragment.fl_info: LinearLayout
    get() = (this as AndroidExtensionsBase).fl_info

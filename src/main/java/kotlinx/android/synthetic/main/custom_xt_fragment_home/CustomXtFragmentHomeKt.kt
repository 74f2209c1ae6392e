/*
 * Typed accessors for the home-fragment layout: three FrameLayouts, a TextView, a MaterialButton
 * and a LinearLayout. They serve an Activity or Fragment that implements AndroidExtensionsBase.
 * Each view has one private lookup through findViewByIdCached, which holds its id and expected
 * class. Internal Activity and Fragment wrappers cast the receiver and forward to that lookup, so
 * changing a view's type means editing only the private accessor and the two declared return
 * types.
 */
package kotlinx.android.synthetic.main.custom_xt_fragment_home

import android.app.Activity
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.vellarex.ibd.smart.model.custom.bus.R
import com.google.android.material.button.MaterialButton
import com.kanyun.kace.AndroidExtensionsBase

/**
 * The id and FrameLayout class passed here fix the type that every vp_information wrapper returns.
 */
private inline val AndroidExtensionsBase.vp_information: FrameLayout
 get() = findViewByIdCached(this, R.id.vp_information, android.widget.FrameLayout::class.java)

internal inline val Activity.vp_information: FrameLayout
 get() = (this as AndroidExtensionsBase).vp_information

internal inline val Fragment.vp_information: FrameLayout
 get() = (this as AndroidExtensionsBase).vp_information

private inline val AndroidExtensionsBase.rv_menu: FrameLayout
 get() = findViewByIdCached(this, R.id.rv_menu, android.widget.FrameLayout::class.java)

internal inline val Activity.rv_menu: FrameLayout
 get() = (this as AndroidExtensionsBase).rv_menu

internal inline val Fragment.rv_menu: FrameLayout
 get() = (this as AndroidExtensionsBase).rv_menu

private inline val AndroidExtensionsBase.noticeFragment: FrameLayout
 get() = findViewByIdCached(this, R.id.noticeFragment, android.widget.FrameLayout::class.java)

internal inline val Activity.noticeFragment: FrameLayout
 get() = (this as AndroidExtensionsBase).noticeFragment

internal inline val Fragment.noticeFragment: FrameLayout
 get() = (this as AndroidExtensionsBase).noticeFragment

private inline val AndroidExtensionsBase.tv1: TextView
 get() = findViewByIdCached(this, R.id.tv1, android.widget.TextView::class.java)

internal inline val Activity.tv1: TextView
 get() = (this as AndroidExtensionsBase).tv1

internal inline val Fragment.tv1: TextView
 get() = (this as AndroidExtensionsBase).tv1

/**
 * MaterialButton comes from the Material Components library, so that dependency must be on the
 * classpath for this file to compile.
 */
private inline val AndroidExtensionsBase.button: MaterialButton
 get() = findViewByIdCached(this, R.id.button, com.google.android.material.button.MaterialButton::class.java)

internal inline val Activity.button: MaterialButton
 get() = (this as AndroidExtensionsBase).button

/**
 * Throws ClassCastException if the Fragment is not an AndroidExtensionsBase, like every wrapper
 * here.
 */
internal inline val Fragment.button: MaterialButton
 get() = (this as AndroidExtensionsBase).button

private inline val AndroidExtensionsBase.fl_info: LinearLayout
 get() = findViewByIdCached(this, R.id.fl_info, android.widget.LinearLayout::class.java)

internal inline val Activity.fl_info: LinearLayout
 get() = (this as AndroidExtensionsBase).fl_info

/**
 * Returns the LinearLayout for fl_info; the Fragment must already implement AndroidExtensionsBase
 * for the cast to succeed.
 */
internal inline val Fragment.fl_info: LinearLayout
 get() = (this as AndroidExtensionsBase).fl_info

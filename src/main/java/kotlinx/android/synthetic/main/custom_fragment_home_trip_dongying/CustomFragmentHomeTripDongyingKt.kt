/*
 * Exposes nine widgets of a home-trip fragment layout as properties on Activity and Fragment, each
 * reading its id from the bus module's R class. Every widget gets three declarations. A private
 * one on AndroidExtensionsBase calls findViewByIdCached directly. Public Activity and Fragment
 * ones cast the receiver to AndroidExtensionsBase and pass it both as the call target and as the
 * first argument. Because of that cast, a read works only on hosts that implement
 * AndroidExtensionsBase, and any other Activity or Fragment makes it throw ClassCastException.
 */
package kotlinx.android.synthetic.main.custom_fragment_home_trip_dongying

import android.app.Activity
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView

import androidx.fragment.app.Fragment

import com.google.android.material.button.MaterialButton
import com.kanyun.kace.AndroidExtensionsBase

/**
 * Private and declared on AndroidExtensionsBase itself, so no cast is needed; the receiver is
 * already the type that owns findViewByIdCached.
 */
private inline val AndroidExtensionsBase.fragment_home_search_text: MaterialButton
    get() = findViewByIdCached(this, com.vellarex.ibd.smart.model.custom.bus.R.id.fragment_home_search_text,
      MaterialButton::class.java)

/**
 * The cast happens on every read, since an inline property has no backing field and its getter is
 * expanded at each call site.
 */
public inline val Activity.fragment_home_search_text: MaterialButton
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this,
      com.vellarex.ibd.smart.model.custom.bus.R.id.fragment_home_search_text, MaterialButton::class.java)

/**
 * Same lookup as the Activity form; only the receiver type differs, so a Fragment host must also
 * implement AndroidExtensionsBase for the cast to succeed.
 */
public inline val Fragment.fragment_home_search_text: MaterialButton
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this,
      com.vellarex.ibd.smart.model.custom.bus.R.id.fragment_home_search_text, MaterialButton::class.java)

/**
 * rv_menu_top and spread_information exist only in this package, while rv_menu, vp_user_notice and
 * the other shared names are also declared for View in the view package, so the import decides
 * which receiver a name binds to.
 */
private inline val AndroidExtensionsBase.rv_menu_top: FrameLayout
    get() = findViewByIdCached(this, com.vellarex.ibd.smart.model.custom.bus.R.id.rv_menu_top,
      FrameLayout::class.java)

public inline val Activity.rv_menu_top: FrameLayout
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this,
      com.vellarex.ibd.smart.model.custom.bus.R.id.rv_menu_top, FrameLayout::class.java)

public inline val Fragment.rv_menu_top: FrameLayout
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this,
      com.vellarex.ibd.smart.model.custom.bus.R.id.rv_menu_top, FrameLayout::class.java)

private inline val AndroidExtensionsBase.spread_information: FrameLayout
    get() = findViewByIdCached(this, com.vellarex.ibd.smart.model.custom.bus.R.id.spread_information,
      FrameLayout::class.java)

public inline val Activity.spread_information: FrameLayout
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this,
      com.vellarex.ibd.smart.model.custom.bus.R.id.spread_information, FrameLayout::class.java)

public inline val Fragment.spread_information: FrameLayout
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this,
      com.vellarex.ibd.smart.model.custom.bus.R.id.spread_information, FrameLayout::class.java)

private inline val AndroidExtensionsBase.rv_menu: FrameLayout
    get() = findViewByIdCached(this, com.vellarex.ibd.smart.model.custom.bus.R.id.rv_menu,
      FrameLayout::class.java)

public inline val Activity.rv_menu: FrameLayout
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this,
      com.vellarex.ibd.smart.model.custom.bus.R.id.rv_menu, FrameLayout::class.java)

public inline val Fragment.rv_menu: FrameLayout
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this,
      com.vellarex.ibd.smart.model.custom.bus.R.id.rv_menu, FrameLayout::class.java)

private inline val AndroidExtensionsBase.vp_user_notice: FrameLayout
    get() = findViewByIdCached(this, com.vellarex.ibd.smart.model.custom.bus.R.id.vp_user_notice,
      FrameLayout::class.java)

public inline val Activity.vp_user_notice: FrameLayout
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this,
      com.vellarex.ibd.smart.model.custom.bus.R.id.vp_user_notice, FrameLayout::class.java)

public inline val Fragment.vp_user_notice: FrameLayout
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this,
      com.vellarex.ibd.smart.model.custom.bus.R.id.vp_user_notice, FrameLayout::class.java)

/**
 * vp_information keeps FrameLayout as its type, matching the View-based property of the same name,
 * so code can switch between the two forms without a type change.
 */
private inline val AndroidExtensionsBase.vp_information: FrameLayout
    get() = findViewByIdCached(this, com.vellarex.ibd.smart.model.custom.bus.R.id.vp_information,
      FrameLayout::class.java)

public inline val Activity.vp_information: FrameLayout
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this,
      com.vellarex.ibd.smart.model.custom.bus.R.id.vp_information, FrameLayout::class.java)

public inline val Fragment.vp_information: FrameLayout
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this,
      com.vellarex.ibd.smart.model.custom.bus.R.id.vp_information, FrameLayout::class.java)

private inline val AndroidExtensionsBase.tv1: TextView
    get() = findViewByIdCached(this, com.vellarex.ibd.smart.model.custom.bus.R.id.tv1,
      TextView::class.java)

public inline val Activity.tv1: TextView
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this,
      com.vellarex.ibd.smart.model.custom.bus.R.id.tv1, TextView::class.java)

public inline val Fragment.tv1: TextView
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this,
      com.vellarex.ibd.smart.model.custom.bus.R.id.tv1, TextView::class.java)

/**
 * button is requested as a MaterialButton, so the widget inflated under R.id.button must be a
 * MaterialButton or a subclass.
 */
private inline val AndroidExtensionsBase.button: MaterialButton
    get() = findViewByIdCached(this, com.vellarex.ibd.smart.model.custom.bus.R.id.button,
      MaterialButton::class.java)

public inline val Activity.button: MaterialButton
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this,
      com.vellarex.ibd.smart.model.custom.bus.R.id.button, MaterialButton::class.java)

public inline val Fragment.button: MaterialButton
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this,
      com.vellarex.ibd.smart.model.custom.bus.R.id.button, MaterialButton::class.java)

/**
 * fl_info is the only LinearLayout among the nine; the class passed must match the widget inflated
 * for this id.
 */
private inline val AndroidExtensionsBase.fl_info: LinearLayout
    get() = findViewByIdCached(this, com.vellarex.ibd.smart.model.custom.bus.R.id.fl_info,
      LinearLayout::class.java)

public inline val Activity.fl_info: LinearLayout
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this,
      com.vellarex.ibd.smart.model.custom.bus.R.id.fl_info, LinearLayout::class.java)

/**
 * Last of the Fragment forms, and like the rest it returns a non-null LinearLayout typed from the
 * class argument.
 */
public inline val Fragment.fl_info: LinearLayout
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this,
      com.vellarex.ibd.smart.model.custom.bus.R.id.fl_info, LinearLayout::class.java)

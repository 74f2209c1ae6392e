/*
 * Exposes id-based child view shortcuts on Activity and Fragment receivers, each delegating to
 * findViewByIdCached on AndroidExtensionsBase with the receiver, an R.id constant and the expected
 * widget class. Every public property first casts its receiver to AndroidExtensionsBase with a
 * plain cast, so it works only for activities and fragments that implement that type. Any other
 * receiver throws ClassCastException on the first read. Each id appears in three properties: a
 * private AndroidExtensionsBase one, an Activity one and a Fragment one, all passing the same id
 * and class.
 */
package kotlinx.android.synthetic.main.custom_fragment_home_trip_xian

import android.app.Activity
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView

import androidx.appcompat.widget.AppCompatImageView
import androidx.fragment.app.Fragment

import com.vellarex.ibd.smart.model.custom.bus.R
import com.google.android.material.button.MaterialButton
import com.kanyun.kace.AndroidExtensionsBase

private val AndroidExtensionsBase.scan_icon: AppCompatImageView
  get() = findViewByIdCached(this, R.id.scan_icon, AppCompatImageView::class.java)

/**
 * The cast uses 'as', not 'as?', so a failed cast throws instead of yielding null. The same
 * receiver is both the object the method is called on and the owner argument passed to it.
 */
public val Activity.scan_icon: AppCompatImageView
  get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.scan_icon,
      AppCompatImageView::class.java)

/**
 * Mirrors the Activity variant. For a Fragment the fragment itself is passed as the owner, so
 * which view tree gets searched is decided inside findViewByIdCached.
 */
public val Fragment.scan_icon: AppCompatImageView
  get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.scan_icon,
      AppCompatImageView::class.java)

private val AndroidExtensionsBase.fragment_home_search_text: MaterialButton
  get() = findViewByIdCached(this, R.id.fragment_home_search_text, MaterialButton::class.java)

public val Activity.fragment_home_search_text: MaterialButton
  get() = (this as AndroidExtensionsBase).findViewByIdCached(this,
      R.id.fragment_home_search_text, MaterialButton::class.java)

public val Fragment.fragment_home_search_text: MaterialButton
  get() = (this as AndroidExtensionsBase).findViewByIdCached(this,
      R.id.fragment_home_search_text, MaterialButton::class.java)

private val AndroidExtensionsBase.spread_information: FrameLayout
  get() = findViewByIdCached(this, R.id.spread_information, FrameLayout::class.java)

public val Activity.spread_information: FrameLayout
  get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.spread_information,
      FrameLayout::class.java)

public val Fragment.spread_information: FrameLayout
  get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.spread_information,
      FrameLayout::class.java)

private val AndroidExtensionsBase.rv_menu: FrameLayout
  get() = findViewByIdCached(this, R.id.rv_menu, FrameLayout::class.java)

public val Activity.rv_menu: FrameLayout
  get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.rv_menu,
      FrameLayout::class.java)

public val Fragment.rv_menu: FrameLayout
  get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.rv_menu,
      FrameLayout::class.java)

private val AndroidExtensionsBase.vp_user_notice: FrameLayout
  get() = findViewByIdCached(this, R.id.vp_user_notice, FrameLayout::class.java)

public val Activity.vp_user_notice: FrameLayout
  get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.vp_user_notice,
      FrameLayout::class.java)

public val Fragment.vp_user_notice: FrameLayout
  get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.vp_user_notice,
      FrameLayout::class.java)

private val AndroidExtensionsBase.vp_information: FrameLayout
  get() = findViewByIdCached(this, R.id.vp_information, FrameLayout::class.java)

public val Activity.vp_information: FrameLayout
  get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.vp_information,
      FrameLayout::class.java)

public val Fragment.vp_information: FrameLayout
  get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.vp_information,
      FrameLayout::class.java)

private val AndroidExtensionsBase.tv1: TextView
  get() = findViewByIdCached(this, R.id.tv1, TextView::class.java)

/**
 * These are getter-only extension properties with no backing field, so each read calls
 * findViewByIdCached again. Any reuse of an already found view depends on that method, not on
 * these declarations.
 */
public val Activity.tv1: TextView
  get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.tv1, TextView::class.java)

public val Fragment.tv1: TextView
  get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.tv1, TextView::class.java)

private val AndroidExtensionsBase.button: MaterialButton
  get() = findViewByIdCached(this, R.id.button, MaterialButton::class.java)

/**
 * The id and class must match the widget in the layout. The class only sets the static type handed
 * back, and the Fragment variant below must pass the same pair.
 */
public val Activity.button: MaterialButton
  get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.button,
      MaterialButton::class.java)

public val Fragment.button: MaterialButton
  get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.button,
      MaterialButton::class.java)

private val AndroidExtensionsBase.fl_info: LinearLayout
  get() = findViewByIdCached(this, R.id.fl_info, LinearLayout::class.java)

/**
 * fl_info is requested as a LinearLayout, matching the View-based accessor of the same name, while
 * the other layout entries here are FrameLayout.
 */
public val Activity.fl_info: LinearLayout
  get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.fl_info,
      LinearLayout::class.java)

public val Fragment.fl_info: LinearLayout
  get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.fl_info,
      LinearLayout::class.java)

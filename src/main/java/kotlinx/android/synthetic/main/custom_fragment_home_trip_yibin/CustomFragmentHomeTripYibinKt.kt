/*
 * Gives Activity and Fragment receivers the same nine nullable view properties, each backed by a
 * private inline helper so both receiver kinds share one lookup path per id. A getter casts its
 * receiver to AndroidExtensionsBase and calls the helper, which passes that base and the id to
 * findViewByIdCached. The view type comes from the helper's return type. The receiver must
 * therefore implement AndroidExtensionsBase before any property is read.
 */
package kotlinx.android.synthetic.main.custom_fragment_home_trip_yibin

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
 * Being private and inline, this helper is copied into each getter at compile time and cannot be
 * called from outside the file; the Activity and Fragment properties below both route through it.
 */
private inline fun AndroidExtensionsBase.getScan_icon(): AppCompatImageView? = findViewByIdCached(this, R.id.scan_icon)

public val Activity.scan_icon: AppCompatImageView?
  get() = (this as AndroidExtensionsBase).getScan_icon()

public val Fragment.scan_icon: AppCompatImageView?
  get() = (this as AndroidExtensionsBase).getScan_icon()

private inline fun AndroidExtensionsBase.getFragment_home_search_text(): MaterialButton? =
    findViewByIdCached(this, R.id.fragment_home_search_text)

public val Activity.fragment_home_search_text: MaterialButton?
  get() = (this as AndroidExtensionsBase).getFragment_home_search_text()

public val Fragment.fragment_home_search_text: MaterialButton?
  get() = (this as AndroidExtensionsBase).getFragment_home_search_text()

private inline fun AndroidExtensionsBase.getSpread_information(): FrameLayout? =
    findViewByIdCached(this, R.id.spread_information)

public val Activity.spread_information: FrameLayout?
  get() = (this as AndroidExtensionsBase).getSpread_information()

public val Fragment.spread_information: FrameLayout?
  get() = (this as AndroidExtensionsBase).getSpread_information()

private inline fun AndroidExtensionsBase.getRv_menu(): FrameLayout? = findViewByIdCached(this,
    R.id.rv_menu)

public val Activity.rv_menu: FrameLayout?
  get() = (this as AndroidExtensionsBase).getRv_menu()

public val Fragment.rv_menu: FrameLayout?
  get() = (this as AndroidExtensionsBase).getRv_menu()

private inline fun AndroidExtensionsBase.getVp_user_notice(): FrameLayout? =
    findViewByIdCached(this, R.id.vp_user_notice)

public val Activity.vp_user_notice: FrameLayout?
  get() = (this as AndroidExtensionsBase).getVp_user_notice()

public val Fragment.vp_user_notice: FrameLayout?
  get() = (this as AndroidExtensionsBase).getVp_user_notice()

private inline fun AndroidExtensionsBase.getVp_information(): FrameLayout? =
    findViewByIdCached(this, R.id.vp_information)

public val Activity.vp_information: FrameLayout?
  get() = (this as AndroidExtensionsBase).getVp_information()

public val Fragment.vp_information: FrameLayout?
  get() = (this as AndroidExtensionsBase).getVp_information()

/**
 * No class is passed; the type argument is inferred from the declared TextView? return type, so
 * that declaration alone decides the view type requested for this id.
 */
private inline fun AndroidExtensionsBase.getTv1(): TextView? = findViewByIdCached(this, R.id.tv1)

public val Activity.tv1: TextView?
  get() = (this as AndroidExtensionsBase).getTv1()

public val Fragment.tv1: TextView?
  get() = (this as AndroidExtensionsBase).getTv1()

private inline fun AndroidExtensionsBase.getButton(): MaterialButton? =
    findViewByIdCached(this, R.id.button)

public val Activity.button: MaterialButton?
  get() = (this as AndroidExtensionsBase).getButton()

public val Fragment.button: MaterialButton?
  get() = (this as AndroidExtensionsBase).getButton()

private inline fun AndroidExtensionsBase.getFl_info(): LinearLayout? =
    findViewByIdCached(this, R.id.fl_info)

public val Activity.fl_info: LinearLayout?
  get() = (this as AndroidExtensionsBase).getFl_info()

public val Fragment.fl_info: LinearLayout?
  get() = (this as AndroidExtensionsBase).getFl_info()

/*
 * Exposes typed views from the custom_fragment_home_trip_yulin layout as properties on an Activity
 * or Fragment. Each view has a private inline getter on AndroidExtensionsBase that passes the id
 * and the expected class to findViewByIdCached. It also has two public getters that cast the
 * Activity or Fragment to AndroidExtensionsBase and read that private getter. Every public read
 * therefore ends in the same cached lookup, and the receiver must implement AndroidExtensionsBase
 * or the cast throws ClassCastException.
 */
package kotlinx.android.synthetic.main.custom_fragment_home_trip_yulin

import android.app.Activity
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.vellarex.ibd.smart.model.custom.bus.R
import com.google.android.material.button.MaterialButton
import com.kanyun.kace.AndroidExtensionsBase

/**
 * Private and inline, so this lookup is copied into the two public getters below and cannot be
 * called from outside this file.
 */
private inline val AndroidExtensionsBase.rv_menu_top: FrameLayout
    get() = findViewByIdCached(this, R.id.rv_menu_top, FrameLayout::class.java)

/**
 * The cast is not checked at compile time: an Activity that does not implement
 * AndroidExtensionsBase compiles, but it throws ClassCastException on the first read.
 */
public val Activity.rv_menu_top: FrameLayout
    get() = (this as AndroidExtensionsBase).rv_menu_top

/**
 * The Fragment itself, not its host Activity, is what gets passed to findViewByIdCached as the
 * owner of the lookup.
 */
public val Fragment.rv_menu_top: FrameLayout
    get() = (this as AndroidExtensionsBase).rv_menu_top

private inline val AndroidExtensionsBase.spread_information: FrameLayout
    get() = findViewByIdCached(this, R.id.spread_information, FrameLayout::class.java)

public val Activity.spread_information: FrameLayout
    get() = (this as AndroidExtensionsBase).spread_information

public val Fragment.spread_information: FrameLayout
    get() = (this as AndroidExtensionsBase).spread_information

/**
 * This entry passes MaterialButton::class.java, so the property type and the class argument must
 * be changed together if the layout's view type changes.
 */
private inline val AndroidExtensionsBase.fragment_home_search_text: MaterialButton
    get() = findViewByIdCached(this, R.id.fragment_home_search_text, MaterialButton::class.java)

public val Activity.fragment_home_search_text: MaterialButton
    get() = (this as AndroidExtensionsBase).fragment_home_search_text

public val Fragment.fragment_home_search_text: MaterialButton
    get() = (this as AndroidExtensionsBase).fragment_home_search_text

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

private inline val AndroidExtensionsBase.fl_info: LinearLayout
    get() = findViewByIdCached(this, R.id.fl_info, LinearLayout::class.java)

public val Activity.fl_info: LinearLayout
    get() = (this as AndroidExtensionsBase).fl_info

public val Fragment.fl_info: LinearLayout
    get() = (this as AndroidExtensionsBase).fl_info

/*
 * Gives typed access to the views of the launch-recruit layout from three kinds of receiver. Each
 * id has a private getter on AndroidExtensionsBase, visible only in this file, and public getters
 * on Activity and Fragment. The public getters cast the receiver to AndroidExtensionsBase and call
 * findViewByIdCached with the receiver as owner. The compiler does not check that cast, so an
 * Activity or Fragment that does not implement AndroidExtensionsBase throws ClassCastException on
 * its first property read. Every getter is inline, so the call is placed in the caller's code and
 * the property itself stores nothing.
 */
package kotlinx.android.synthetic.main.custom_launch_recruit

import android.view.View
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.vellarex.ibd.smart.model.custom.bus.R
import com.kanyun.kace.AndroidExtensionsBase

/**
 * This getter needs no cast because its receiver is already an AndroidExtensionsBase. The public
 * Activity and Fragment getters below do not call it; they repeat the same findViewByIdCached call
 * themselves.
 */
private val AndroidExtensionsBase.linearLayout2: android.widget.LinearLayout
    inline get() = findViewByIdCached(this, R.id.linearLayout2, LinearLayout::class.java)

public val android.app.Activity.linearLayout2: android.widget.LinearLayout
    /**
     * The same object serves both as the AndroidExtensionsBase that is called and as the owner
     * argument. For this to work, the Activity's class must implement AndroidExtensionsBase.
     */
    inline get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.linearLayout2, LinearLayout::class.java)

public val Fragment.linearLayout2: android.widget.LinearLayout
    /**
     * This mirrors the Activity getter, with the Fragment as both receiver and owner rather than
     * the Fragment's root view. It throws at the cast if the Fragment does not implement
     * AndroidExtensionsBase.
     */
    inline get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.linearLayout2, LinearLayout::class.java)

/**
 * 上车站点
 */
private val AndroidExtensionsBase.ed_up_bus_station: android.widget.TextView
    inline get() = findViewByIdCached(this, R.id.ed_up_bus_station, TextView::class.java)

/**
 * 上车站点
 */
public val android.app.Activity.ed_up_bus_station: android.widget.TextView
    inline get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.ed_up_bus_station, TextView::class.java)

/**
 * 上车站点
 */
public val Fragment.ed_up_bus_station: android.widget.TextView
    inline get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.ed_up_bus_station, TextView::class.java)

private val AndroidExtensionsBase.view4: android.view.View
    inline get() = findViewByIdCached(this, R.id.view4, View::class.java)

public val android.app.Activity.view4: android.view.View
    inline get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.view4, View::class.java)

public val Fragment.view4: android.view.View
    inline get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.view4, View::class.java)

private val AndroidExtensionsBase.linearLayout3: android.widget.LinearLayout
    inline get() = findViewByIdCached(this, R.id.linearLayout3, LinearLayout::class.java)

public val android.app.Activity.linearLayout3: android.widget.LinearLayout
    inline get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.linearLayout3, LinearLayout::class.java)

public val Fragment.linearLayout3: android.widget.LinearLayout
    inline get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.linearLayout3, LinearLayout::class.java)

/**
 * Typed as TextView like ed_up_bus_station, so callers get only TextView members unless they cast.
 * Each of its three receivers uses the same id.
 */
private val AndroidExtensionsBase.ed_down_bus_station: android.widget.TextView
    inline get() = findViewByIdCached(this, R.id.ed_down_bus_station, TextView::class.java)

public val android.app.Activity.ed_down_bus_station: android.widget.TextView
    inline get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.ed_down_bus_station, TextView::class.java)

public val Fragment.ed_down_bus_station: android.widget.TextView
    inline get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.ed_down_bus_station, TextView::class.java)

private val AndroidExtensionsBase.view3: android.view.View
    inline get() = findViewByIdCached(this, R.id.view3, View::class.java)

public val android.app.Activity.view3: android.view.View
    inline get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.view3, View::class.java)

public val Fragment.view3: android.view.View
    inline get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.view3, View::class.java)

private val AndroidExtensionsBase.linearLayout4: android.widget.LinearLayout
    inline get() = findViewByIdCached(this, R.id.linearLayout4, LinearLayout::class.java)

public val android.app.Activity.linearLayout4: android.widget.LinearLayout
    inline get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.linearLayout4, LinearLayout::class.java)

public val Fragment.linearLayout4: android.widget.LinearLayout
    inline get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.linearLayout4, LinearLayout::class.java)

/**
 * This view is also requested as a TextView. Any value the caller reads or writes goes through
 * TextView methods on the returned view.
 */
private val AndroidExtensionsBase.ed_time1: android.widget.TextView
    inline get() = findViewByIdCached(this, R.id.ed_time1, TextView::class.java)

public val android.app.Activity.ed_time1: android.widget.TextView
    inline get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.ed_time1, TextView::class.java)

public val Fragment.ed_time1: android.widget.TextView
    inline get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.ed_time1, TextView::class.java)

/**
 * This view is requested as Button, the only Button in the layout's getters. This file attaches no
 * listener to it, so any click handling is set by the caller on the returned view.
 */
private val AndroidExtensionsBase.btn_launch: android.widget.Button
    inline get() = findViewByIdCached(this, R.id.btn_launch, Button::class.java)

public val android.app.Activity.btn_launch: android.widget.Button
    inline get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.btn_launch, Button::class.java)

public val Fragment.btn_launch: android.widget.Button
    inline get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.btn_launch, Button::class.java)

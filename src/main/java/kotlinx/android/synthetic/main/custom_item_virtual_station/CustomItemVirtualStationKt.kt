/*
 * Gives Activities and Fragments typed access to twelve views by id: one ImageView, nine
 * TextViews, a plain View and a VirtualStationView. For each id, a private inline getter on
 * AndroidExtensionsBase calls findViewByIdCached. A public Activity getter and a public Fragment
 * getter cast their receiver to AndroidExtensionsBase and forward to that private getter.
 */
package kotlinx.android.synthetic.main.custom_item_virtual_station

import android.app.Activity
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.vellarex.ibd.smart.model.custom.bus.R
import com.vellarex.ibd.smart.model.custom.bus.virtualstation.VirtualStationView
import com.kanyun.kace.AndroidExtensionsBase

/**
 * Private and inline, so the findViewByIdCached call is copied into the Activity and Fragment
 * getters below and cannot be reached from outside this file.
 */
private inline val AndroidExtensionsBase.iv1: ImageView
    get() = findViewByIdCached(this, R.id.iv1, ImageView::class.java)

/**
 * The cast is checked at run time and throws ClassCastException when the Activity does not
 * implement AndroidExtensionsBase.
 */
public val Activity.iv1: ImageView
    get() = (this as AndroidExtensionsBase).iv1

/**
 * The cast here is on the Fragment itself, so the Fragment class, not its host Activity, must
 * implement AndroidExtensionsBase.
 */
public val Fragment.iv1: ImageView
    get() = (this as AndroidExtensionsBase).iv1

private inline val AndroidExtensionsBase.tv_line_name: TextView
    get() = findViewByIdCached(this, R.id.tv_line_name, TextView::class.java)

public val Activity.tv_line_name: TextView
    get() = (this as AndroidExtensionsBase).tv_line_name

public val Fragment.tv_line_name: TextView
    get() = (this as AndroidExtensionsBase).tv_line_name

private inline val AndroidExtensionsBase.tv_seq: TextView
    get() = findViewByIdCached(this, R.id.tv_seq, TextView::class.java)

public val Activity.tv_seq: TextView
    get() = (this as AndroidExtensionsBase).tv_seq

public val Fragment.tv_seq: TextView
    get() = (this as AndroidExtensionsBase).tv_seq

private inline val AndroidExtensionsBase.tv_mileage: TextView
    get() = findViewByIdCached(this, R.id.tv_mileage, TextView::class.java)

public val Activity.tv_mileage: TextView
    get() = (this as AndroidExtensionsBase).tv_mileage

public val Fragment.tv_mileage: TextView
    get() = (this as AndroidExtensionsBase).tv_mileage

/**
 * Each TextView getter here stands alone, so reading several of them makes one findViewByIdCached
 * call per property per read.
 */
private inline val AndroidExtensionsBase.tv1: TextView
    get() = findViewByIdCached(this, R.id.tv1, TextView::class.java)

public val Activity.tv1: TextView
    get() = (this as AndroidExtensionsBase).tv1

public val Fragment.tv1: TextView
    get() = (this as AndroidExtensionsBase).tv1

private inline val AndroidExtensionsBase.tv_last_station_name: TextView
    get() = findViewByIdCached(this, R.id.tv_last_station_name, TextView::class.java)

public val Activity.tv_last_station_name: TextView
    get() = (this as AndroidExtensionsBase).tv_last_station_name

public val Fragment.tv_last_station_name: TextView
    get() = (this as AndroidExtensionsBase).tv_last_station_name

private inline val AndroidExtensionsBase.tv2: TextView
    get() = findViewByIdCached(this, R.id.tv2, TextView::class.java)

public val Activity.tv2: TextView
    get() = (this as AndroidExtensionsBase).tv2

public val Fragment.tv2: TextView
    get() = (this as AndroidExtensionsBase).tv2

private inline val AndroidExtensionsBase.tv_operation_time: TextView
    get() = findViewByIdCached(this, R.id.tv_operation_time, TextView::class.java)

public val Activity.tv_operation_time: TextView
    get() = (this as AndroidExtensionsBase).tv_operation_time

public val Fragment.tv_operation_time: TextView
    get() = (this as AndroidExtensionsBase).tv_operation_time

private inline val AndroidExtensionsBase.tv3: TextView
    get() = findViewByIdCached(this, R.id.tv3, TextView::class.java)

public val Activity.tv3: TextView
    get() = (this as AndroidExtensionsBase).tv3

public val Fragment.tv3: TextView
    get() = (this as AndroidExtensionsBase).tv3

private inline val AndroidExtensionsBase.tv_fares: TextView
    get() = findViewByIdCached(this, R.id.tv_fares, TextView::class.java)

public val Activity.tv_fares: TextView
    get() = (this as AndroidExtensionsBase).tv_fares

public val Fragment.tv_fares: TextView
    get() = (this as AndroidExtensionsBase).tv_fares

/**
 * Typed as plain View, so callers get only View methods, such as visibility changes, without a
 * further cast.
 */
private inline val AndroidExtensionsBase.divider: View
    get() = findViewByIdCached(this, R.id.divider, View::class.java)

public val Activity.divider: View
    get() = (this as AndroidExtensionsBase).divider

public val Fragment.divider: View
    get() = (this as AndroidExtensionsBase).divider

/**
 * The result is typed as VirtualStationView, so the view carrying this id must be that class or a
 * subclass for the getter to return normally.
 */
private inline val AndroidExtensionsBase.virtual_station_view: VirtualStationView
    get() = findViewByIdCached(this, R.id.virtual_station_view, VirtualStationView::class.java)

/**
 * Like every Activity getter here, this adds nothing beyond the cast and forward, so what happens
 * on a missing id comes entirely from findViewByIdCached.
 */
public val Activity.virtual_station_view: VirtualStationView
    get() = (this as AndroidExtensionsBase).virtual_station_view

/**
 * Fragment reads go through the same private getter and the same cast as the Activity version
 * above.
 */
public val Fragment.virtual_station_view: VirtualStationView
    get() = (this as AndroidExtensionsBase).virtual_station_view

/*
 * Maps four text fields of a bus info item to properties on Activity and Fragment. For each id, a
 * private inline getter on AndroidExtensionsBase calls findViewByIdCached with the R.id and widget
 * class. The public Activity and Fragment versions only cast the receiver to that base and
 * delegate, so the receiving class must implement it.
 */
package kotlinx.android.synthetic.main.item_line_bus_info_view

import android.app.Activity
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.vellarex.ibd.smart.model.custom.bus.R
import com.kanyun.kace.AndroidExtensionsBase

/**
 * Declared non-null, but callers reach it only through the nullable wrappers below, so they must
 * handle null with ?. or a check.
 */
private inline val AndroidExtensionsBase.`tv_bus_plate`: TextView
    get() = findViewByIdCached(this, R.id.tv_bus_plate, TextView::class.java)

/**
 * If this Activity does not implement AndroidExtensionsBase, the cast throws ClassCastException
 * instead of yielding null.
 */
val Activity.`tv_bus_plate`: TextView?
    get() = (this as AndroidExtensionsBase).`tv_bus_plate`

val Fragment.`tv_bus_plate`: TextView?
    get() = (this as AndroidExtensionsBase).`tv_bus_plate`

private inline val AndroidExtensionsBase.`tv_station_status`: TextView
    get() = findViewByIdCached(this, R.id.tv_station_status, TextView::class.java)

val Activity.`tv_station_status`: TextView?
    get() = (this as AndroidExtensionsBase).`tv_station_status`

val Fragment.`tv_station_status`: TextView?
    get() = (this as AndroidExtensionsBase).`tv_station_status`

private inline val AndroidExtensionsBase.`tv_station_name`: TextView
    get() = findViewByIdCached(this, R.id.tv_station_name, TextView::class.java)

val Activity.`tv_station_name`: TextView?
    get() = (this as AndroidExtensionsBase).`tv_station_name`

val Fragment.`tv_station_name`: TextView?
    get() = (this as AndroidExtensionsBase).`tv_station_name`

private inline val AndroidExtensionsBase.`tv_diff_info`: TextView
    get() = findViewByIdCached(this, R.id.tv_diff_info, TextView::class.java)

val Activity.`tv_diff_info`: TextView?
    get() = (this as AndroidExtensionsBase).`tv_diff_info`

val Fragment.`tv_diff_info`: TextView?
    get() = (this as AndroidExtensionsBase).`tv_diff_info`

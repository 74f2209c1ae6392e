/*
 * Gives an Activity or Fragment typed access to a line's name, last station, time and distance, a
 * divider and two further text views of one layout. Each view has a private inline property on
 * AndroidExtensionsBase that calls findViewByIdCached with its id and class. It also has Activity
 * and Fragment getters that cast the receiver and reuse that property. Nothing is stored here, so
 * every read runs the lookup again.
 */
package kotlinx.android.synthetic.main.custom_item_line_station_view1

import android.app.Activity
import android.view.View
import android.widget.TextView

import androidx.fragment.app.Fragment

import com.vellarex.ibd.smart.model.custom.bus.R
import com.kanyun.kace.AndroidExtensionsBase

private inline val AndroidExtensionsBase.tv_line_name: TextView
    get() = findViewByIdCached(this, R.id.tv_line_name, TextView::class.java)
/**
 * This throws ClassCastException at runtime if the Activity does not implement
 * AndroidExtensionsBase. The same holds for each Fragment getter in this file.
 */
val Activity.tv_line_name: TextView
    get() = (this as AndroidExtensionsBase).tv_line_name
val Fragment.tv_line_name: TextView
    get() = (this as AndroidExtensionsBase).tv_line_name
private inline val AndroidExtensionsBase.tv_last_station_name: TextView
    get() = findViewByIdCached(this, R.id.tv_last_station_name, TextView::class.java)
val Activity.tv_last_station_name: TextView
    get() = (this as AndroidExtensionsBase).tv_last_station_name
val Fragment.tv_last_station_name: TextView
    get() = (this as AndroidExtensionsBase).tv_last_station_name
private inline val AndroidExtensionsBase.tv123: TextView
    get() = findViewByIdCached(this, R.id.tv123, TextView::class.java)
val Activity.tv123: TextView
    get() = (this as AndroidExtensionsBase).tv123
val Fragment.tv123: TextView
    get() = (this as AndroidExtensionsBase).tv123
private inline val AndroidExtensionsBase.tvTime: TextView
    get() = findViewByIdCached(this, R.id.tvTime, TextView::class.java)
val Activity.tvTime: TextView
    get() = (this as AndroidExtensionsBase).tvTime
val Fragment.tvTime: TextView
    get() = (this as AndroidExtensionsBase).tvTime
private inline val AndroidExtensionsBase.tv1: TextView
    get() = findViewByIdCached(this, R.id.tv1, TextView::class.java)
val Activity.tv1: TextView
    get() = (this as AndroidExtensionsBase).tv1
val Fragment.tv1: TextView
    get() = (this as AndroidExtensionsBase).tv1
private inline val AndroidExtensionsBase.tvDistance: TextView
    get() = findViewByIdCached(this, R.id.tvDistance, TextView::class.java)
val Activity.tvDistance: TextView
    get() = (this as AndroidExtensionsBase).tvDistance
val Fragment.tvDistance: TextView
    get() = (this as AndroidExtensionsBase).tvDistance
/**
 * The divider is declared as plain View, so callers that need a subclass must cast it themselves.
 * The class passed to findViewByIdCached must match the declared property type.
 */
private inline val AndroidExtensionsBase.divider2: View
    get() = findViewByIdCached(this, R.id.divider2, View::class.java)
val Activity.divider2: View
    get() = (this as AndroidExtensionsBase).divider2
val Fragment.divider2: View
    get() = (this as AndroidExtensionsBase).divider2

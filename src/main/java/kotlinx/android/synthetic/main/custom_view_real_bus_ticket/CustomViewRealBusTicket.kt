/*
 * Exposes the five text views of the real-bus ticket layout as typed properties on Activity and
 * Fragment, each keyed by an R.id constant from the bus module's resources. Each public getter
 * casts its receiver to AndroidExtensionsBase and fetches the view through findViewByIdCached,
 * giving it the id and TextView as the expected class. Every id also has a private form on
 * AndroidExtensionsBase that skips the cast.
 */
package kotlinx.android.synthetic.main.custom_view_real_bus_ticket

import android.app.Activity
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.vellarex.ibd.smart.model.custom.bus.R
import com.kanyun.kace.AndroidExtensionsBase

/**
 * Inlining copies this getter into each caller; the suppression silences the warning that a plain
 * getter gains little from it.
 */
@Suppress("NOTHING_TO_INLINE")
public inline val Activity.tv_hint: TextView
  get() {
    // The cast throws ClassCastException when the Activity is not an AndroidExtensionsBase.
    val base = this as AndroidExtensionsBase
    // The base is both the object called and the owner argument, and TextView sets the type the
    // view must have.
    return base.findViewByIdCached(base, R.id.tv_hint, TextView::class.java)
  }

@Suppress("NOTHING_TO_INLINE")
public inline val Fragment.tv_hint: TextView
  get() {
    val base = this as AndroidExtensionsBase
    // Same lookup for a Fragment host, which must also implement AndroidExtensionsBase or the cast
    // above fails.
    return base.findViewByIdCached(base, R.id.tv_hint, TextView::class.java)
  }

/**
 * Private form for code already typed as the base; no cast, and the receiver is the owner.
 */
private val AndroidExtensionsBase.tv_hint: TextView
  get() {
    return findViewByIdCached(this, R.id.tv_hint, TextView::class.java)
  }

@Suppress("NOTHING_TO_INLINE")
public inline val Activity.tv_car_number: TextView
  get() {
    val base = this as AndroidExtensionsBase
    // Car-number label, read through the same cast and TextView lookup.
    return base.findViewByIdCached(base, R.id.tv_car_number, TextView::class.java)
  }

@Suppress("NOTHING_TO_INLINE")
public inline val Fragment.tv_car_number: TextView
  get() {
    val base = this as AndroidExtensionsBase
    return base.findViewByIdCached(base, R.id.tv_car_number, TextView::class.java)
  }

private val AndroidExtensionsBase.tv_car_number: TextView
  get() {
    return findViewByIdCached(this, R.id.tv_car_number, TextView::class.java)
  }

@Suppress("NOTHING_TO_INLINE")
public inline val Activity.tv_bus_info: TextView
  get() {
    val base = this as AndroidExtensionsBase
    return base.findViewByIdCached(base, R.id.tv_bus_info, TextView::class.java)
  }

@Suppress("NOTHING_TO_INLINE")
public inline val Fragment.tv_bus_info: TextView
  get() {
    val base = this as AndroidExtensionsBase
    return base.findViewByIdCached(base, R.id.tv_bus_info, TextView::class.java)
  }

private val AndroidExtensionsBase.tv_bus_info: TextView
  get() {
    return findViewByIdCached(this, R.id.tv_bus_info, TextView::class.java)
  }

@Suppress("NOTHING_TO_INLINE")
public inline val Activity.tv_buy: TextView
  get() {
    val base = this as AndroidExtensionsBase
    // tv_buy is typed as TextView, not a button, so any click handling has to be set on it by the
    // caller.
    return base.findViewByIdCached(base, R.id.tv_buy, TextView::class.java)
  }

@Suppress("NOTHING_TO_INLINE")
public inline val Fragment.tv_buy: TextView
  get() {
    val base = this as AndroidExtensionsBase
    return base.findViewByIdCached(base, R.id.tv_buy, TextView::class.java)
  }

private val AndroidExtensionsBase.tv_buy: TextView
  get() {
    return findViewByIdCached(this, R.id.tv_buy, TextView::class.java)
  }

@Suppress("NOTHING_TO_INLINE")
public inline val Activity.tv_station_name: TextView
  get() {
    val base = this as AndroidExtensionsBase
    // Station-name label in the ticket layout; its id differs from R.id.stationName in the
    // station-line layout.
    return base.findViewByIdCached(base, R.id.tv_station_name, TextView::class.java)
  }

@Suppress("NOTHING_TO_INLINE")
public inline val Fragment.tv_station_name: TextView
  get() {
    val base = this as AndroidExtensionsBase
    return base.findViewByIdCached(base, R.id.tv_station_name, TextView::class.java)
  }

private val AndroidExtensionsBase.tv_station_name: TextView
  get() {
    // Last private form, with the same no-cast lookup as the others.
    return findViewByIdCached(this, R.id.tv_station_name, TextView::class.java)
  }

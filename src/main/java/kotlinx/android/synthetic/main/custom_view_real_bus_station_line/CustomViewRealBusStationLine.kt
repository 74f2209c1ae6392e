/*
 * Exposes the views of the real-bus station-line layout as typed properties on Activity and
 * Fragment, each keyed by an R.id constant from the bus module's resources. Every public getter
 * casts its receiver to AndroidExtensionsBase and asks that base for the view through
 * findViewByIdCached, giving it the id and the expected class. Each id comes in three forms: one
 * on Activity, one on Fragment, and a private one on AndroidExtensionsBase that needs no cast.
 */
package kotlinx.android.synthetic.main.custom_view_real_bus_station_line

import android.app.Activity
import android.view.View
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.vellarex.ibd.smart.model.custom.bus.R
import com.google.android.material.button.MaterialButton
import com.kanyun.kace.AndroidExtensionsBase

/**
 * The suppression silences the warning that inlining a plain getter gains little; because the body
 * is copied into every caller, changing an id or type here means recompiling those callers.
 */
@Suppress("NOTHING_TO_INLINE")
public inline val Activity.center_flag: View
  get() {
    // The cast throws ClassCastException when the Activity does not implement
    // AndroidExtensionsBase, so only hosts that are such a base can read these properties.
    val base = this as AndroidExtensionsBase
    // The base is passed twice, as the object whose method runs and as its owner argument; the
    // class literal is plain View, so any kind of view carrying this id fits the return type.
    return base.findViewByIdCached(base, R.id.center_flag, View::class.java)
  }

@Suppress("NOTHING_TO_INLINE")
public inline val Fragment.center_flag: View
  get() {
    // Same cast as the Activity form; a Fragment that is not an AndroidExtensionsBase fails here
    // on the first read rather than when the layout is inflated.
    val base = this as AndroidExtensionsBase
    return base.findViewByIdCached(base, R.id.center_flag, View::class.java)
  }

/**
 * Private form for code already typed as AndroidExtensionsBase, so it skips the cast and passes
 * itself as the owner.
 */
private val AndroidExtensionsBase.center_flag: View
  get() {
    return findViewByIdCached(this, R.id.center_flag, View::class.java)
  }

@Suppress("NOTHING_TO_INLINE")
public inline val Activity.stationName: TextView
  get() {
    val base = this as AndroidExtensionsBase
    // The requested class is TextView, matching the declared return type, so the view under this
    // id has to be a TextView or a subclass of it.
    return base.findViewByIdCached(base, R.id.stationName, TextView::class.java)
  }

@Suppress("NOTHING_TO_INLINE")
public inline val Fragment.stationName: TextView
  get() {
    val base = this as AndroidExtensionsBase
    return base.findViewByIdCached(base, R.id.stationName, TextView::class.java)
  }

private val AndroidExtensionsBase.stationName: TextView
  get() {
    return findViewByIdCached(this, R.id.stationName, TextView::class.java)
  }

@Suppress("NOTHING_TO_INLINE")
public inline val Activity.tv_distance: TextView
  get() {
    val base = this as AndroidExtensionsBase
    // Distance label lookup, same pattern: cast, then a TextView lookup by id.
    return base.findViewByIdCached(base, R.id.tv_distance, TextView::class.java)
  }

@Suppress("NOTHING_TO_INLINE")
public inline val Fragment.tv_distance: TextView
  get() {
    val base = this as AndroidExtensionsBase
    return base.findViewByIdCached(base, R.id.tv_distance, TextView::class.java)
  }

private val AndroidExtensionsBase.tv_distance: TextView
  get() {
    return findViewByIdCached(this, R.id.tv_distance, TextView::class.java)
  }

@Suppress("NOTHING_TO_INLINE")
public inline val Activity.tv_same_station: TextView
  get() {
    val base = this as AndroidExtensionsBase
    // Same cast and TextView lookup, keyed by R.id.tv_same_station.
    return base.findViewByIdCached(base, R.id.tv_same_station, TextView::class.java)
  }

@Suppress("NOTHING_TO_INLINE")
public inline val Fragment.tv_same_station: TextView
  get() {
    val base = this as AndroidExtensionsBase
    return base.findViewByIdCached(base, R.id.tv_same_station, TextView::class.java)
  }

private val AndroidExtensionsBase.tv_same_station: TextView
  get() {
    return findViewByIdCached(this, R.id.tv_same_station, TextView::class.java)
  }

@Suppress("NOTHING_TO_INLINE")
public inline val Activity.btn_switch_station: MaterialButton
  get() {
    val base = this as AndroidExtensionsBase
    // MaterialButton is narrower than TextView, so the layout's view with this id has to be a
    // MaterialButton for the returned type to hold.
    return base.findViewByIdCached(base, R.id.btn_switch_station, MaterialButton::class.java)
  }

@Suppress("NOTHING_TO_INLINE")
public inline val Fragment.btn_switch_station: MaterialButton
  get() {
    val base = this as AndroidExtensionsBase
    return base.findViewByIdCached(base, R.id.btn_switch_station, MaterialButton::class.java)
  }

private val AndroidExtensionsBase.btn_switch_station: MaterialButton
  get() {
    return findViewByIdCached(this, R.id.btn_switch_station, MaterialButton::class.java)
  }

@Suppress("NOTHING_TO_INLINE")
public inline val Activity.btn_tag_station: MaterialButton
  get() {
    val base = this as AndroidExtensionsBase
    // Second button; it follows the same rule as btn_switch_station and needs a MaterialButton in
    // the layout.
    return base.findViewByIdCached(base, R.id.btn_tag_station, MaterialButton::class.java)
  }

@Suppress("NOTHING_TO_INLINE")
public inline val Fragment.btn_tag_station: MaterialButton
  get() {
    val base = this as AndroidExtensionsBase
    return base.findViewByIdCached(base, R.id.btn_tag_station, MaterialButton::class.java)
  }

private val AndroidExtensionsBase.btn_tag_station: MaterialButton
  get() {
    return findViewByIdCached(this, R.id.btn_tag_station, MaterialButton::class.java)
  }

@Suppress("NOTHING_TO_INLINE")
public inline val Activity.tv_search_destination: TextView
  get() {
    val base = this as AndroidExtensionsBase
    // Read like the other labels; the getter only returns the view and attaches no click handling.
    return base.findViewByIdCached(base, R.id.tv_search_destination, TextView::class.java)
  }

@Suppress("NOTHING_TO_INLINE")
public inline val Fragment.tv_search_destination: TextView
  get() {
    val base = this as AndroidExtensionsBase
    return base.findViewByIdCached(base, R.id.tv_search_destination, TextView::class.java)
  }

private val AndroidExtensionsBase.tv_search_destination: TextView
  get() {
    return findViewByIdCached(this, R.id.tv_search_destination, TextView::class.java)
  }

@Suppress("NOTHING_TO_INLINE")
public inline val Activity.recyclerView: RecyclerView
  get() {
    val base = this as AndroidExtensionsBase
    // The RecyclerView is returned as found; setting its adapter and layout manager is left to the
    // caller.
    return base.findViewByIdCached(base, R.id.recyclerView, RecyclerView::class.java)
  }

@Suppress("NOTHING_TO_INLINE")
public inline val Fragment.recyclerView: RecyclerView
  get() {
    val base = this as AndroidExtensionsBase
    return base.findViewByIdCached(base, R.id.recyclerView, RecyclerView::class.java)
  }

private val AndroidExtensionsBase.recyclerView: RecyclerView
  get() {
    // Last private form, matching the others: no cast, the receiver is the owner.
    return findViewByIdCached(this, R.id.recyclerView, RecyclerView::class.java)
  }

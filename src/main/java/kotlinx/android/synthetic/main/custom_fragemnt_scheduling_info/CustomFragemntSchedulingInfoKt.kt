/*
 * Exposes the views of one layout as typed extension properties on Activity and Fragment: one
 * ConstraintLayout, one MapView from com.amap.api.maps and five TextViews. Each public getter
 * casts its receiver to AndroidExtensionsBase and passes the receiver, an R.id constant and the
 * expected view class to findViewByIdCached, so callers read views like fields instead of looking
 * them up by hand. The cast is a precondition: an Activity or Fragment that does not implement
 * AndroidExtensionsBase throws ClassCastException on the first read. Every view repeats the same
 * three getters and differs only in id and type, so adding a view means adding a matching trio.
 */
package kotlinx.android.synthetic.main.custom_fragemnt_scheduling_info

import android.app.Activity
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment

import com.amap.api.maps.MapView
import com.vellarex.ibd.smart.model.custom.bus.R
import com.kanyun.kace.AndroidExtensionsBase

public val Activity.cl_scheduling_map_parent: ConstraintLayout
    get() {
        // The explicit cast is what gives a plain Activity access to findViewByIdCached, and the
        // same receiver is also passed as the first argument.
        return  (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.cl_scheduling_map_parent, ConstraintLayout::class.java)
      }

/**
 * This getter does the same lookup, but its receiver is already typed as AndroidExtensionsBase, so
 * no cast is needed.
 */
private val AndroidExtensionsBase.cl_scheduling_map_parent: ConstraintLayout
    get() = findViewByIdCached(this, R.id.cl_scheduling_map_parent, ConstraintLayout::class.java)

/**
 * In the Fragment variant, the Fragment itself, not its root view, is cast and handed to
 * findViewByIdCached, so the Fragment must implement AndroidExtensionsBase too.
 */
public val Fragment.cl_scheduling_map_parent: ConstraintLayout
    get() {
        return  (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.cl_scheduling_map_parent, ConstraintLayout::class.java)
      }

/**
 * Declared as MapView so callers can use map calls without casting, and the MapView class token
 * asks the lookup for that type.
 */
public val Activity.poiMap: MapView
    get() {
        return  (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.poiMap, MapView::class.java)
      }

private val AndroidExtensionsBase.poiMap: MapView
    get() = findViewByIdCached(this, R.id.poiMap, MapView::class.java)

public val Fragment.poiMap: MapView
    get() {
        return  (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.poiMap, MapView::class.java)
      }

/**
 * From here down the pattern repeats for five TextViews, with only the id and class token
 * changing.
 */
public val Activity.tv_bus_status: TextView
    get() {
        return  (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.tv_bus_status, TextView::class.java)
      }

private val AndroidExtensionsBase.tv_bus_status: TextView
    get() = findViewByIdCached(this, R.id.tv_bus_status, TextView::class.java)

public val Fragment.tv_bus_status: TextView
    get() {
        return  (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.tv_bus_status, TextView::class.java)
      }

public val Activity.tv_driver_name: TextView
    get() {
        return  (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.tv_driver_name, TextView::class.java)
      }

private val AndroidExtensionsBase.tv_driver_name: TextView
    get() = findViewByIdCached(this, R.id.tv_driver_name, TextView::class.java)

public val Fragment.tv_driver_name: TextView
    get() {
        return  (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.tv_driver_name, TextView::class.java)
      }

public val Activity.tv_car_num: TextView
    get() {
        return  (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.tv_car_num, TextView::class.java)
      }

private val AndroidExtensionsBase.tv_car_num: TextView
    get() = findViewByIdCached(this, R.id.tv_car_num, TextView::class.java)

public val Fragment.tv_car_num: TextView
    get() {
        return  (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.tv_car_num, TextView::class.java)
      }

public val Activity.tv_driver_phone: TextView
    get() {
        return  (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.tv_driver_phone, TextView::class.java)
      }

private val AndroidExtensionsBase.tv_driver_phone: TextView
    get() = findViewByIdCached(this, R.id.tv_driver_phone, TextView::class.java)

public val Fragment.tv_driver_phone: TextView
    get() {
        return  (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.tv_driver_phone, TextView::class.java)
      }

public val Activity.tv_reservation_time: TextView
    get() {
        return  (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.tv_reservation_time, TextView::class.java)
      }

private val AndroidExtensionsBase.tv_reservation_time: TextView
    get() = findViewByIdCached(this, R.id.tv_reservation_time, TextView::class.java)

public val Fragment.tv_reservation_time: TextView
    get() {
        return  (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.tv_reservation_time, TextView::class.java)
      }

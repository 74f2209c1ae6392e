package kotlinx.android.synthetic.main.custom_fragment_line_station_marker

import android.app.Activity
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment

import com.amap.api.maps.MapView
import com.vellarex.ibd.smart.model.custom.bus.R
import com.kanyun.kace.AndroidExtensionsBase

/**
 * The receiver is already AndroidExtensionsBase here, so no cast is needed, unlike the public
 * Activity and Fragment getters below.
 */
private val AndroidExtensionsBase.mapView: MapView
    get() = findViewByIdCached(this, R.id.mapView, MapView::class.java)

/**
 * Kotlin Android Extensions corresponding to the layout /res/layout/custom_fragment_line_station_marker.xml
 */
public inline val Activity.mapView: MapView
    get() {
        // Being inline, this cast is copied into every caller. An Activity that does not implement
        // AndroidExtensionsBase throws ClassCastException at that call site.
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R.id.mapView, MapView::class.java)
    }

/**
 * Kotlin Android Extensions corresponding to the layout /res/layout/custom_fragment_line_station_marker.xml
 */
public inline val Fragment.mapView: MapView
    get() {
        // The cast targets the Fragment itself, not its host Activity, so every Fragment using
        // these getters must implement AndroidExtensionsBase.
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R.id.mapView, MapView::class.java)
    }

private val AndroidExtensionsBase.iv_center: ImageView
    get() = findViewByIdCached(this, R.id.iv_center, ImageView::class.java)

/**
 * Kotlin Android Extensions corresponding to the layout /res/layout/custom_fragment_line_station_marker.xml
 */
public inline val Activity.iv_center: ImageView
    get() {
        // The Activity and Fragment getters share the name iv_center, and the receiver's static
        // type decides which one a call resolves to.
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R.id.iv_center, ImageView::class.java)
    }

/**
 * Kotlin Android Extensions corresponding to the layout /res/layout/custom_fragment_line_station_marker.xml
 */
public inline val Fragment.iv_center: ImageView
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R.id.iv_center, ImageView::class.java)
    }

private val AndroidExtensionsBase.ll_station: LinearLayout
    get() = findViewByIdCached(this, R.id.ll_station, LinearLayout::class.java)

/**
 * Kotlin Android Extensions corresponding to the layout /res/layout/custom_fragment_line_station_marker.xml
 */
public inline val Activity.ll_station: LinearLayout
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R.id.ll_station, LinearLayout::class.java)
    }

/**
 * Kotlin Android Extensions corresponding to the layout /res/layout/custom_fragment_line_station_marker.xml
 */
public inline val Fragment.ll_station: LinearLayout
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R.id.ll_station, LinearLayout::class.java)
    }

private val AndroidExtensionsBase.cl_distance: ConstraintLayout
    get() = findViewByIdCached(this, R.id.cl_distance, ConstraintLayout::class.java)

/**
 * Kotlin Android Extensions corresponding to the layout /res/layout/custom_fragment_line_station_marker.xml
 */
public inline val Activity.cl_distance: ConstraintLayout
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R.id.cl_distance, ConstraintLayout::class.java)
    }

/**
 * Kotlin Android Extensions corresponding to the layout /res/layout/custom_fragment_line_station_marker.xml
 */
public inline val Fragment.cl_distance: ConstraintLayout
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R.id.cl_distance, ConstraintLayout::class.java)
    }

/**
 * With a name as short as tv, a member property called tv on the Activity would win over this
 * extension, since Kotlin prefers members to extensions.
 */
private val AndroidExtensionsBase.tv: TextView
    get() = findViewByIdCached(this, R.id.tv, TextView::class.java)

/**
 * Kotlin Android Extensions corresponding to the layout /res/layout/custom_fragment_line_station_marker.xml
 */
public inline val Activity.tv: TextView
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R.id.tv, TextView::class.java)
    }

/**
 * Kotlin Android Extensions corresponding to the layout /res/layout/custom_fragment_line_station_marker.xml
 */
public inline val Fragment.tv: TextView
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R.id.tv, TextView::class.java)
    }

/**
 * If another imported file also defines an Activity extension named tv_distance, a bare call
 * becomes ambiguous and fails to compile.
 */
private val AndroidExtensionsBase.tv_distance: TextView
    get() = findViewByIdCached(this, R.id.tv_distance, TextView::class.java)

/**
 * Kotlin Android Extensions corresponding to the layout /res/layout/custom_fragment_line_station_marker.xml
 */
public inline val Activity.tv_distance: TextView
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R.id.tv_distance, TextView::class.java)
    }

/**
 * Kotlin Android Extensions corresponding to the layout /res/layout/custom_fragment_line_station_marker.xml
 */
public inline val Fragment.tv_distance: TextView
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R.id.tv_distance, TextView::class.java)
    }

/**
 * cl and cl_distance are both ConstraintLayout, so passing the wrong id still compiles and returns
 * the other view.
 */
private val AndroidExtensionsBase.cl: ConstraintLayout
    get() = findViewByIdCached(this, R.id.cl, ConstraintLayout::class.java)

/**
 * Kotlin Android Extensions corresponding to the layout /res/layout/custom_fragment_line_station_marker.xml
 */
public inline val Activity.cl: ConstraintLayout
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R.id.cl, ConstraintLayout::class.java)
    }

/**
 * Kotlin Android Extensions corresponding to the layout /res/layout/custom_fragment_line_station_marker.xml
 */
public inline val Fragment.cl: ConstraintLayout
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R.id.cl, ConstraintLayout::class.java)
    }

private val AndroidExtensionsBase.iv_station_image: ImageView
    get() = findViewByIdCached(this, R.id.iv_station_image, ImageView::class.java)

/**
 * Kotlin Android Extensions corresponding to the layout /res/layout/custom_fragment_line_station_marker.xml
 */
public inline val Activity.iv_station_image: ImageView
    get() {
        // This getter adds no null check of its own before returning a non-null ImageView.
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R.id.iv_station_image, ImageView::class.java)
    }

/**
 * Kotlin Android Extensions corresponding to the layout /res/layout/custom_fragment_line_station_marker.xml
 */
public inline val Fragment.iv_station_image: ImageView
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R.id.iv_station_image, ImageView::class.java)
    }

private val AndroidExtensionsBase.tv2: TextView
    get() = findViewByIdCached(this, R.id.tv2, TextView::class.java)

/**
 * Kotlin Android Extensions corresponding to the layout /res/layout/custom_fragment_line_station_marker.xml
 */
public inline val Activity.tv2: TextView
    get() {
        val base = this as AndroidExtensionsBase
        // tv2, tv, tv_distance and station_name_tv all yield TextView. Only the id decides which
        // view comes back, so the compiler cannot catch a mix-up.
        return base.findViewByIdCached(base, R.id.tv2, TextView::class.java)
    }

/**
 * Kotlin Android Extensions corresponding to the layout /res/layout/custom_fragment_line_station_marker.xml
 */
public inline val Fragment.tv2: TextView
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R.id.tv2, TextView::class.java)
    }

private val AndroidExtensionsBase.station_name_tv: TextView
    get() = findViewByIdCached(this, R.id.station_name_tv, TextView::class.java)

/**
 * Kotlin Android Extensions corresponding to the layout /res/layout/custom_fragment_line_station_marker.xml
 */
public inline val Activity.station_name_tv: TextView
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R.id.station_name_tv, TextView::class.java)
    }

/**
 * Kotlin Android Extensions corresponding to the layout /res/layout/custom_fragment_line_station_marker.xml
 */
public inline val Fragment.station_name_tv: TextView
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R.id.station_name_tv, TextView::class.java)
    }

private val AndroidExtensionsBase.iv_arrow: ImageView
    get() = findViewByIdCached(this, R.id.iv_arrow, ImageView::class.java)

/**
 * Kotlin Android Extensions corresponding to the layout /res/layout/custom_fragment_line_station_marker.xml
 */
public inline val Activity.iv_arrow: ImageView
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R.id.iv_arrow, ImageView::class.java)
    }

/**
 * Kotlin Android Extensions corresponding to the layout /res/layout/custom_fragment_line_station_marker.xml
 */
public inline val Fragment.iv_arrow: ImageView
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R.id.iv_arrow, ImageView::class.java)
    }

/*
 * Adds view properties for the details manager layout to Activity and Fragment, using the cached
 * lookup findViewByIdCached. Each id has one private getter on AndroidExtensionsBase that passes
 * the receiver, the R.id constant and the widget class to that lookup. Two public getters then
 * cast the Activity or Fragment to AndroidExtensionsBase and delegate to the private one. This
 * keeps the lookup for each id in one place, so both receiver kinds resolve it the same way.
 */
package kotlinx.android.synthetic.main.custom_fragment_details_manager

import android.app.Activity
import android.view.View
import android.widget.LinearLayout
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.fragment.app.Fragment
import androidx.viewpager.widget.ViewPager
import com.amap.api.maps.MapView
import com.vellarex.ibd.smart.model.custom.bus.R
import com.kanyun.kace.AndroidExtensionsBase

private val AndroidExtensionsBase.coordinatorLayout: CoordinatorLayout
  get() = this.findViewByIdCached(this, R.id.coordinatorLayout, CoordinatorLayout::class.java)

/**
 * The cast is not checked at compile time, so an Activity that does not implement
 * AndroidExtensionsBase makes this getter throw ClassCastException when it is read.
 */
public val Activity.coordinatorLayout: CoordinatorLayout
  get() = (this as AndroidExtensionsBase).coordinatorLayout

/**
 * A Fragment receiver has the same rule: it must implement AndroidExtensionsBase, or the cast
 * throws.
 */
public val Fragment.coordinatorLayout: CoordinatorLayout
  get() = (this as AndroidExtensionsBase).coordinatorLayout

private val AndroidExtensionsBase.mapView: MapView
  get() = this.findViewByIdCached(this, R.id.mapView, MapView::class.java)

public val Activity.mapView: MapView
  get() = (this as AndroidExtensionsBase).mapView

public val Fragment.mapView: MapView
  get() = (this as AndroidExtensionsBase).mapView

private val AndroidExtensionsBase.constraintLayout: LinearLayout
  get() = this.findViewByIdCached(this, R.id.constraintLayout, LinearLayout::class.java)

public val Activity.constraintLayout: LinearLayout
  get() = (this as AndroidExtensionsBase).constraintLayout

public val Fragment.constraintLayout: LinearLayout
  get() = (this as AndroidExtensionsBase).constraintLayout

private val AndroidExtensionsBase.center_flag: View
  get() = this.findViewByIdCached(this, R.id.center_flag, View::class.java)

public val Activity.center_flag: View
  get() = (this as AndroidExtensionsBase).center_flag

public val Fragment.center_flag: View
  get() = (this as AndroidExtensionsBase).center_flag

private val AndroidExtensionsBase.viewPager: ViewPager
  get() = this.findViewByIdCached(this, R.id.viewPager, ViewPager::class.java)

public val Activity.viewPager: ViewPager
  get() = (this as AndroidExtensionsBase).viewPager

public val Fragment.viewPager: ViewPager
  get() = (this as AndroidExtensionsBase).viewPager

private val AndroidExtensionsBase.point_root: LinearLayout
  get() = this.findViewByIdCached(this, R.id.point_root, LinearLayout::class.java)

public val Activity.point_root: LinearLayout
  get() = (this as AndroidExtensionsBase).point_root

public val Fragment.point_root: LinearLayout
  get() = (this as AndroidExtensionsBase).point_root

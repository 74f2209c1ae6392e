/*
 * Offers the children of the details manager layout as properties on any View, each resolved
 * through KaceViewUtils.findViewById on that view with its R.id and widget class. Unlike the
 * Activity and Fragment getters for the same ids, these properties do not use the cached call, so
 * each read performs a new lookup.
 */
package kotlinx.android.synthetic.main.custom_fragment_details_manager.view

import android.view.View
import android.widget.LinearLayout
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.viewpager.widget.ViewPager
import com.amap.api.maps.MapView
import com.vellarex.ibd.smart.model.custom.bus.R
import com.kanyun.kace.KaceViewUtils

public val View.coordinatorLayout: CoordinatorLayout
  get() = KaceViewUtils.findViewById(this, R.id.coordinatorLayout, CoordinatorLayout::class.java)

public val View.mapView: MapView
  get() = KaceViewUtils.findViewById(this, R.id.mapView, MapView::class.java)

public val View.constraintLayout: LinearLayout
  get() = KaceViewUtils.findViewById(this, R.id.constraintLayout, LinearLayout::class.java)

public val View.center_flag: View
  get() = KaceViewUtils.findViewById(this, R.id.center_flag, View::class.java)

public val View.viewPager: ViewPager
  get() = KaceViewUtils.findViewById(this, R.id.viewPager, ViewPager::class.java)

public val View.point_root: LinearLayout
  get() = KaceViewUtils.findViewById(this, R.id.point_root, LinearLayout::class.java)

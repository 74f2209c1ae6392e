/*
 * Exposes child views of any View as typed extension properties, each calling
 * KaceViewUtils.findViewById with the receiver, a resource id from the bus module's R class and
 * the expected view class. Every getter calls the lookup each time it is read, and nothing is
 * stored in this file.
 */
package kotlinx.android.synthetic.main.custom_fragment_line_station_marker.view

import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout

import com.amap.api.maps.MapView
import com.vellarex.ibd.smart.model.custom.bus.R
import com.kanyun.kace.KaceViewUtils

/**
 * Same name and receiver as View.mapView in the map delivery view file, and both use R.id.mapView,
 * so a caller picks one through its import.
 */
public val View.mapView: MapView
    get() = KaceViewUtils.findViewById(this, R.id.mapView, MapView::class.java)

public val View.iv_center: ImageView
    get() = KaceViewUtils.findViewById(this, R.id.iv_center, ImageView::class.java)

public val View.ll_station: LinearLayout
    get() = KaceViewUtils.findViewById(this, R.id.ll_station, LinearLayout::class.java)

public val View.cl_distance: ConstraintLayout
    get() = KaceViewUtils.findViewById(this, R.id.cl_distance, ConstraintLayout::class.java)

/**
 * tv and tv2 target separate ids, R.id.tv and R.id.tv2, so renaming either in the layout breaks
 * only its own getter.
 */
public val View.tv: TextView
    get() = KaceViewUtils.findViewById(this, R.id.tv, TextView::class.java)

public val View.tv_distance: TextView
    get() = KaceViewUtils.findViewById(this, R.id.tv_distance, TextView::class.java)

public val View.cl: ConstraintLayout
    get() = KaceViewUtils.findViewById(this, R.id.cl, ConstraintLayout::class.java)

public val View.iv_station_image: ImageView
    get() = KaceViewUtils.findViewById(this, R.id.iv_station_image, ImageView::class.java)

public val View.tv2: TextView
    get() = KaceViewUtils.findViewById(this, R.id.tv2, TextView::class.java)

public val View.station_name_tv: TextView
    get() = KaceViewUtils.findViewById(this, R.id.station_name_tv, TextView::class.java)

public val View.iv_arrow: ImageView
    get() = KaceViewUtils.findViewById(this, R.id.iv_arrow, ImageView::class.java)

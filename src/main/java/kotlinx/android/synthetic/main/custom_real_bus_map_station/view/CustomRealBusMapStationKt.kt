/*
 * These are View-receiver versions of tv_station_name and imageView. Each getter calls
 * KaceViewUtils.findViewById on the receiver, with no cast and without the findViewByIdCached path
 * used for Activity and Fragment.
 */
package kotlinx.android.synthetic.main.custom_real_bus_map_station.view

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.vellarex.ibd.smart.model.custom.bus.R
import com.kanyun.kace.KaceViewUtils

public val View.tv_station_name: TextView
    get() = KaceViewUtils.findViewById(this, R.id.tv_station_name, TextView::class.java)

public val View.imageView: ImageView
    get() = KaceViewUtils.findViewById(this, R.id.imageView, ImageView::class.java)

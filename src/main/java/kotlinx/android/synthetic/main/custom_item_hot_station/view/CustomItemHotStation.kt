/*
 * Reads the station image and name views from any View receiver through
 * KaceViewUtils.findViewById, and repeats the lookup on every property access.
 */
package kotlinx.android.synthetic.main.custom_item_hot_station.view

import android.view.View
import android.widget.ImageView
import android.widget.TextView

import com.vellarex.ibd.smart.model.custom.bus.R
import com.kanyun.kace.KaceViewUtils

val View.iv2: ImageView
    get() = KaceViewUtils.findViewById(this, R.id.iv2, ImageView::class.java)
val View.tv_station_name: TextView
    get() = KaceViewUtils.findViewById(this, R.id.tv_station_name, TextView::class.java)

/*
 * Exposes five children of a station marker layout as typed properties on any View, each resolving
 * its R.id under the receiver through KaceViewUtils.findViewById with the expected widget class.
 */
package kotlinx.android.synthetic.main.item_custom_station_marker_view.view

import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.vellarex.ibd.smart.model.custom.bus.R
import com.kanyun.kace.KaceViewUtils

/**
 * There is no backing field, so each read repeats the lookup; keep the result in a local when it
 * is used several times.
 */
val View.ll_title_name: LinearLayout
    get() = KaceViewUtils.findViewById(this, R.id.ll_title_name, LinearLayout::class.java)

val View.title: TextView
    get() = KaceViewUtils.findViewById(this, R.id.title, TextView::class.java)

val View.name: TextView
    get() = KaceViewUtils.findViewById(this, R.id.name, TextView::class.java)

val View.station_name_tv: TextView
    get() = KaceViewUtils.findViewById(this, R.id.station_name_tv, TextView::class.java)

val View.iv_marker: ImageView
    get() = KaceViewUtils.findViewById(this, R.id.iv_marker, ImageView::class.java)

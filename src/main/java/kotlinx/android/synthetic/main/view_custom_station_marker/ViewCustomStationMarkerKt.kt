/*
 * Exposes the station marker's tv_station_name TextView and iv_station_icon ImageView on
 * activities and fragments, each read passing the host, cast to AndroidExtensionsBase, to
 * findViewByIdCached with its id and expected class. The tv_station_name properties share their
 * name and receivers with those in the real bus map station package, so importing both into one
 * file makes the name ambiguous.
 */
package kotlinx.android.synthetic.main.view_custom_station_marker

import android.widget.ImageView
import android.widget.TextView
import com.vellarex.ibd.smart.model.custom.bus.R
import com.kanyun.kace.AndroidExtensionsBase

private val `AndroidExtensionsBase`.`tv_station_name`: TextView
    get() = findViewByIdCached(this, R.id.tv_station_name, android.widget.TextView::class.java)

val android.app.Activity.`tv_station_name`: TextView
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.tv_station_name, android.widget.TextView::class.java)

val androidx.fragment.app.Fragment.`tv_station_name`: TextView
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.tv_station_name, android.widget.TextView::class.java)

private val `AndroidExtensionsBase`.`iv_station_icon`: ImageView
    get() = findViewByIdCached(this, R.id.iv_station_icon, android.widget.ImageView::class.java)

/**
 * The id is looked up as an ImageView, so this property types the result as ImageView.
 */
val android.app.Activity.`iv_station_icon`: ImageView
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.iv_station_icon, android.widget.ImageView::class.java)

/**
 * The fragment is passed as its own owner, and the cast throws ClassCastException unless it
 * implements AndroidExtensionsBase.
 */
val androidx.fragment.app.Fragment.`iv_station_icon`: ImageView
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.iv_station_icon, android.widget.ImageView::class.java)

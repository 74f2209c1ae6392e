/*
 * Exposes tv_station_name on activities and fragments, resolving R.id.tv_station_name as a
 * TextView through findViewByIdCached on the host cast to AndroidExtensionsBase.
 */
package kotlinx.android.synthetic.main.view_custom_real_bus_map_station

import android.widget.TextView
import com.vellarex.ibd.smart.model.custom.bus.R
import com.kanyun.kace.AndroidExtensionsBase

private val `AndroidExtensionsBase`.`tv_station_name`: TextView
    get() = findViewByIdCached(this, R.id.tv_station_name, android.widget.TextView::class.java)

val android.app.Activity.`tv_station_name`: TextView
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.tv_station_name, android.widget.TextView::class.java)

/**
 * The fragment itself is passed as the owner, and a fragment that does not implement
 * AndroidExtensionsBase throws ClassCastException here.
 */
val androidx.fragment.app.Fragment.`tv_station_name`: TextView
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.tv_station_name, android.widget.TextView::class.java)

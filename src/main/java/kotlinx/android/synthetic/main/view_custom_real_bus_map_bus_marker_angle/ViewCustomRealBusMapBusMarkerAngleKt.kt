/*
 * Exposes tv_bus_plate on activities and fragments, resolving R.id.tv_bus_plate as a TextView
 * through findViewByIdCached with the host itself passed as the owner. Each getter casts its host
 * to AndroidExtensionsBase, so a host that does not implement it throws ClassCastException on the
 * first read.
 */
package kotlinx.android.synthetic.main.view_custom_real_bus_map_bus_marker_angle

import android.widget.TextView
import com.vellarex.ibd.smart.model.custom.bus.R
import com.kanyun.kace.AndroidExtensionsBase

private val `AndroidExtensionsBase`.`tv_bus_plate`: TextView
    get() = findViewByIdCached(this, R.id.tv_bus_plate, android.widget.TextView::class.java)

val android.app.Activity.`tv_bus_plate`: TextView
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.tv_bus_plate, android.widget.TextView::class.java)

val androidx.fragment.app.Fragment.`tv_bus_plate`: TextView
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.tv_bus_plate, android.widget.TextView::class.java)

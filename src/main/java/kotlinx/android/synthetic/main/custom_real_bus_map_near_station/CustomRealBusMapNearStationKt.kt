/*
 * Exposes the station-name TextView of the near-station bus map layout to Activities and
 * Fragments, which must implement AndroidExtensionsBase; the private inline getter forwards to
 * findViewByIdCached.
 */
package kotlinx.android.synthetic.main.custom_real_bus_map_near_station

import android.app.Activity
import android.widget.TextView

import androidx.fragment.app.Fragment

import com.vellarex.ibd.smart.model.custom.bus.R
import com.kanyun.kace.AndroidExtensionsBase

private inline val AndroidExtensionsBase.tv_station_name: TextView
    get() = findViewByIdCached(this, R.id.tv_station_name, TextView::class.java)

public val Activity.tv_station_name: TextView
    get() = (this as AndroidExtensionsBase).tv_station_name

public val Fragment.tv_station_name: TextView
    get() = (this as AndroidExtensionsBase).tv_station_name

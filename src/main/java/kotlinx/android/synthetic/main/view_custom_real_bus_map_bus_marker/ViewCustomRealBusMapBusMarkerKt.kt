/*
 * Exposes the bus-plate TextView of the marker layout to Activity and Fragment hosts; both getters
 * cast to AndroidExtensionsBase and share one private findViewByIdCached call on
 * R.id.tv_bus_plate.
 */
package kotlinx.android.synthetic.main.view_custom_real_bus_map_bus_marker

import android.app.Activity
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.vellarex.ibd.smart.model.custom.bus.R
import com.kanyun.kace.AndroidExtensionsBase

private inline val AndroidExtensionsBase.tv_bus_plate: TextView
  get() = this.findViewByIdCached<android.widget.TextView>(this, R.id.tv_bus_plate,  android.widget.TextView::class.java)

val Activity.tv_bus_plate: TextView
  get() = (this as AndroidExtensionsBase).tv_bus_plate

val Fragment.tv_bus_plate: TextView
  get() = (this as AndroidExtensionsBase).tv_bus_plate

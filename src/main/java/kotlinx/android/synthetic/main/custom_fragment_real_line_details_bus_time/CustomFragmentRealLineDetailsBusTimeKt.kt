/*
 * Exposes two views of the bus-time layout on Activity and Fragment. A private
 * AndroidExtensionsBase property calls findViewByIdCached for each view. Each public getter casts
 * its receiver to AndroidExtensionsBase and delegates to that property. The Activity or Fragment
 * must therefore be an AndroidExtensionsBase, or the read throws ClassCastException.
 */
package kotlinx.android.synthetic.main.custom_fragment_real_line_details_bus_time

import android.app.Activity
import android.widget.TextView

import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView

import com.vellarex.ibd.smart.model.custom.bus.R
import com.kanyun.kace.AndroidExtensionsBase

private val AndroidExtensionsBase.`station_tips`: TextView
    get() = findViewByIdCached(this, R.`id`.`station_tips`, TextView::class.java)
val Activity.`station_tips`: TextView
    get() = (this as AndroidExtensionsBase).`station_tips`
val Fragment.`station_tips`: TextView
    get() = (this as AndroidExtensionsBase).`station_tips`

private val AndroidExtensionsBase.`station_recycleview`: RecyclerView
    get() = findViewByIdCached(this, R.`id`.`station_recycleview`, RecyclerView::class.java)
val Activity.`station_recycleview`: RecyclerView
    get() = (this as AndroidExtensionsBase).`station_recycleview`
val Fragment.`station_recycleview`: RecyclerView
    get() = (this as AndroidExtensionsBase).`station_recycleview`

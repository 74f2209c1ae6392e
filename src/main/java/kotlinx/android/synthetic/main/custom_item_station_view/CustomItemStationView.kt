/*
 * Exposes the station name TextView of the station item layout on Activity and Fragment. The
 * public getters cast to AndroidExtensionsBase and forward to a private inline property, which
 * calls findViewByIdCached with the id and class.
 */
package kotlinx.android.synthetic.main.custom_item_station_view

import android.app.Activity
import android.widget.TextView

import androidx.fragment.app.Fragment

import com.vellarex.ibd.smart.model.custom.bus.R
import com.kanyun.kace.AndroidExtensionsBase

val Activity.station_name_tv: TextView get() {
        return (this as AndroidExtensionsBase).station_name_tv
    }

private inline val AndroidExtensionsBase.station_name_tv: TextView get() {
        return findViewByIdCached(this, R.id.station_name_tv, TextView::class.java)
    }

val Fragment.station_name_tv: TextView get() {
        return (this as AndroidExtensionsBase).station_name_tv
    }

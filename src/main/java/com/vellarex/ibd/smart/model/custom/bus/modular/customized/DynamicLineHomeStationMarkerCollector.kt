/*
 * Writes the boarding station line as styled HTML, with the station name in the theme's primary
 * color between two fixed-color words.
 */
package com.vellarex.ibd.smart.model.custom.bus.modular.customized

import android.text.Html
import androidx.core.content.ContextCompat
import com.vellarex.customize.bus.http.bean.Station
import com.vellarex.ibd.smart.model.custom.bus.R
import kotlinx.coroutines.flow.FlowCollector

internal class DynamicLineHomeStationMarkerCollector(val fragment: DynamicLineHomeFragment) :
    FlowCollector<Station> {
    override suspend fun emit(value: Station) {

        val primaryColor = ContextCompat.getColor(
            fragment.requireContext(),
            R.color.colorPrimary
        )
        // Masking with 0xFFFFFF drops the alpha so the font tag gets six hex digits, e.g.
        // 0xFF1E88E5 becomes #1E88E5.
        val hex = String.format("#%06X", (0xFFFFFF and primaryColor))
        fragment.binding.edUpBusStation.text = Html.fromHtml("<font color='#353535'>从</font> <font color='$hex'>${value.stationName}</font> <font color='#353535'>上车</font>", Html.FROM_HTML_MODE_LEGACY)
    }
}

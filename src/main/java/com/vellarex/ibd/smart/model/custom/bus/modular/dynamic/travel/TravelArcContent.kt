/*
 * Draws the travel route on the map as a primary-colored Arc of width 15f, running from upStation
 * through offsetCoordinatesLatLng to downStation.
 */
package com.vellarex.ibd.smart.model.custom.bus.modular.dynamic.travel

import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable

import com.vellarex.ibd.map.model.overlay.Arc

class TravelArcContent(private val data: Travel) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        Arc(
            data.upStation.getLatLng(),
            data.offsetCoordinatesLatLng,
            data.downStation.getLatLng(),
            MaterialTheme.colorScheme.primary,
            15f
        )
    }
}

/*
 * Draws the station at a list index as a row inside a lazy list, followed by a full-width 1dp
 * light-grey divider; the list and click handler are fixed at construction.
 */
package com.vellarex.ibd.smart.model.custom.bus.modular.dynamic.station

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.HorizontalDivider
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

import com.vellarex.customize.bus.http.bean.Station

/** Renders one station row followed by a divider. */
class SelectStationItemContent(
    private val items: List<Station>,
    private val clickable: (Station) -> Unit,
) {

    @Composable
    fun LazyItemScope.Content(i: Int) {
        val station = items[i]
        // The wrapper is kept across recompositions and rebuilt only when clickable changes, so
        // StationItem receives the same callback instance.
        val action: (Station) -> Unit = remember(clickable) {
            { clickable(it) }
        }
        StationItem(station, action)
        HorizontalDivider(
            modifier = Modifier.fillMaxWidth(),
            thickness = 1.dp,
            color = Color(0xFFEEEEEE),
        )
    }
}

/*
 * Draws a three-button segmented row above an optional station list. SegmentedStationSelector
 * holds the selection and visibility state and passes the current index down to a stateless row
 * builder, which reports taps back through onSelectionChanged. Indices 0 and 1 toggle a list fed
 * from hotStations or favoriteStations, and index 2 only calls onMapPick. Each list row is drawn
 * by StationItem, which hands the tapped Station to onStationClick.
 */
package com.vellarex.ibd.smart.model.custom.bus.modular.dynamic.station.components

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.SegmentedButton
import androidx.compose.material3.SegmentedButtonDefaults
import androidx.compose.material3.SingleChoiceSegmentedButtonRow
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.vellarex.customize.bus.http.bean.Station
import com.vellarex.ibd.smart.model.custom.bus.R

@Composable
fun SegmentedStationSelector(
    modifier: Modifier = Modifier,
    hotStations: List<Station> = emptyList(),
    favoriteStations: List<Station> = emptyList(),
    onTabChanged: (Int, Boolean) -> Unit = { _, _ -> },
    onMapPick: () -> Unit = {},
    onStationClick: (Station) -> Unit = {},
) {
    var showList by remember { mutableStateOf(false) }
    // A value of -1 means no tab is selected, and the list is hidden whenever that is the case.
    var selectedIndex by remember { mutableStateOf(-1) }
    Column(modifier = modifier) {
        SingleChoiceSegmentedButton(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 24.dp),
            selectedIndex = selectedIndex,
            options = listOf("热门站点", "收藏夹", "地图选点"),
            onSelectionChanged = { index ->
                // The map tab only fires the callback; tapping the selected tab again collapses the list
                if (index == 2) {
                    // Index 2 never changes selectedIndex or showList, so a list that is already
                    // open keeps showing the earlier tab.
                    onMapPick.invoke()
                } else {
                    // For example, if tab 0 is selected and 0 is tapped, selectedIndex becomes -1
                    // and showList becomes false. If 1 is tapped while 0 is selected,
                    // selectedIndex becomes 1 and showList stays true.
                    val isUnchecked = selectedIndex == index
                    selectedIndex = if (isUnchecked) -1 else index
                    showList = selectedIndex != -1
                }
            }
        )
        if (showList) {
            LazyColumn(modifier = Modifier.fillMaxHeight()){
                // showList is only true when selectedIndex is 0 or 1, so the else branch only
                // makes the when exhaustive.
                val list = when(selectedIndex) {
                    0 -> hotStations
                    1 -> favoriteStations
                    else -> emptyList()
                }
                items(list) { station ->
                    StationItem(station = station, onClick = onStationClick)
                }
            }
        }
    }
}
/**
 * Keeps no state of its own. It highlights whichever option matches selectedIndex and reports each
 * tap by its position, including a tap on the button that is already selected.
 */
@Composable
private fun SingleChoiceSegmentedButton(
    modifier: Modifier = Modifier,
    selectedIndex: Int = -1,
    options: List<String> = emptyList(),
    onSelectionChanged: (Int) -> Unit = {},
) {
    SingleChoiceSegmentedButtonRow(
        modifier = modifier,
        space = 4.dp,
    ) {
        // itemShape gets the position and the total count, so the outer corners are rounded only
        // on the first and last buttons. The first three and last three color arguments match, so
        // selected and unselected buttons are drawn alike.
        options.forEachIndexed { index, title ->
            SegmentedButton(
                selected = index == selectedIndex,
                onClick = { onSelectionChanged(index) },
                shape = SegmentedButtonDefaults.itemShape(index, options.size),
                colors = SegmentedButtonDefaults.colors(
                    MaterialTheme.colorScheme.primary,
                    Color.White, Color.Transparent,
                    MaterialTheme.colorScheme.primary,
                    Color.White,
                    Color.Transparent
                ),
                border = SegmentedButtonDefaults.borderStroke(Color.White, 1.dp),
                label = { Text(title) })
        }
    }
}

@Composable
internal fun StationItem(
    station: Station,
    onClick: (Station) -> Unit = {},
) {
    // clickable comes after padding in the chain, so the 16dp and 12dp margins lie outside the
    // tappable area.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 16.dp, vertical = 12.dp)
            .clickable(
                onClick = {
                    onClick.invoke(station)
                }
            ),
        verticalAlignment = Alignment.CenterVertically
    ){
        // A null contentDescription marks the icon as decorative, so accessibility services read
        // only the station name.
        Image(painter = painterResource(R.drawable.custom_dynamic_map_station), contentDescription = null)
        Spacer(modifier = Modifier.width(16.dp))
        Text(
            text = station.stationName,
            color = Color.Black,
            fontSize = 16.sp,
        )
    }
}

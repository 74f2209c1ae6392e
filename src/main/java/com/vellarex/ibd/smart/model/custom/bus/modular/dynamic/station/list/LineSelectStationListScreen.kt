/*
 * Builds a Compose screen for picking a station on a line. It offers a search bar with filtered
 * results, a segmented selector of hot and collected stations with a map pick, and a scrolling
 * list of the line's stations. On entry it sends the stations and up station to the view model.
 * Once the view model's station list is non-empty, it requests hot and collected stations, and
 * UiStateContent wraps the screen around that request's state. Every kind of pick ends in
 * onSelectStation. When data.isDownStation() is true, list entries at or before upStationIndex are
 * greyed and not clickable.
 */
package com.vellarex.ibd.smart.model.custom.bus.modular.dynamic.station.list

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Search
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.Alignment
import androidx.compose.material3.Text
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.clickable

import com.vellarex.customize.bus.http.bean.DynamicSelectSite
import com.vellarex.customize.bus.http.bean.Station
import com.vellarex.ibd.base.model.base.RequestState
import com.vellarex.ibd.model.common.data.container.UiStateContent
import com.vellarex.ibd.smart.model.custom.bus.modular.dynamic.station.components.SegmentedStationSelector
import com.vellarex.ibd.smart.model.custom.bus.modular.dynamic.station.components.StationSearchBar

/**
 * 干线上车站列表screen
 */
@Composable
fun LineSelectStationListScreen(
    viewModel: LineSelectStationListViewModel,
    data: DynamicSelectSite,
    onSelectStation: (Station) -> Unit,
    onMapClick: () -> Unit
){
    // Drives UiStateContent and, once it is RequestState.Success, also supplies the hot and
    // collection lists read further down.
    val selectStationState by viewModel.selectStationState.collectAsState()

    // query uses plain remember, so it is lost when the activity is recreated, while expanded uses
    // rememberSaveable and is restored.
    var query by remember { mutableStateOf("") }
    var expanded by rememberSaveable { mutableStateOf(false) }

    // Refreshed through the FilteredStations intent, which is sent both on every query change and
    // on search.
    val searchResults by viewModel.filteredStations.collectAsState()
    val stationListState by viewModel.stationList.collectAsState()
    // Compared with each list index to decide whether an entry is clickable and which dot colour
    // it gets.
    val upStationIndex by viewModel.upStationIndex.collectAsState()

    // 初始化数据
    LaunchedEffect(Unit) {
        // Keyed on Unit, so it runs once while this screen stays in composition; stationList and
        // upStationIndex are then read back from the view model's flows.
        viewModel.processIntent(LineSelectStationListIntent.FilterStationType(data.stations, data.upStation))
    }

    // 请求热门站点和收藏站点
    LaunchedEffect(stationListState) {
        // Re-runs each time stationListState changes, so every new non-empty list triggers another
        // fetch, and an empty list triggers none.
        if (stationListState.isNotEmpty()) {
            viewModel.processIntent(LineSelectStationListIntent.FetchHotAndCollectStations(data.upLineOrDown, data.lineUuid))
        }
    }

    // onRetry repeats the same fetch intent with the same upLineOrDown and lineUuid.
    UiStateContent(
        selectStationState,
        onRetry = { viewModel.processIntent(LineSelectStationListIntent.FetchHotAndCollectStations(
            data.upLineOrDown,
            data.lineUuid)) }
    ) {
        Column(
            modifier = Modifier.fillMaxSize().background(Color.White)
        ) {
            // 顶部搜索框
            StationSearchBar(
                query = query,
                onQueryChange = {
                    query = it
                    viewModel.processIntent(LineSelectStationListIntent.FilteredStations(it))
                },
                onSearch = {
                    viewModel.processIntent(LineSelectStationListIntent.FilteredStations(it))
                },
                searchResults = searchResults,
                onResultClick = { result ->
                    onSelectStation(result)
                },
                active = expanded,
                onActiveChange = { expanded = it },
                leadingIcon = { Icon(Icons.Default.Search, contentDescription = "搜索") },
                content = { SearchBarContent(expanded, query) }
            )

            Spacer(Modifier.height(16.dp))

            // 分段控件
            val hotStation = (selectStationState as? RequestState.Success)?.data?.hotStation ?: emptyList()
            // Both lists fall back to empty when the state is not Success or its data is null, so
            // the selector receives empty lists until the fetch succeeds.
            val collectionStation = (selectStationState as? RequestState.Success)?.data?.collectionStation ?: emptyList()

            // A station picked here goes to the same onSelectStation as picks from the search and
            // the list, while a map pick goes to onMapClick.
            SegmentedStationSelector(
                modifier = Modifier,
                hotStations = hotStation,
                favoriteStations = collectionStation,
                onMapPick = onMapClick,
                onStationClick = { station ->
                    onSelectStation(station)
                }
            )

            Spacer(Modifier.height(32.dp))

            // 车站列表
            LazyColumn(
                modifier = Modifier
                    .fillMaxWidth()
                    .weight(1f)
                    .padding(horizontal = 24.dp, vertical = 8.dp)
            ) {
                // The item value is ignored; StationListItem receives the whole list and the index
                // and reads stations[index] itself.
                itemsIndexed(stationListState) { index, _ ->
                    StationListItem(
                        stationListState,
                        data,
                        upStationIndex,
                        index,
                        {
                            onSelectStation(it)
                        }
                    )
                }
            }
        }
    }
}

/**
 * What the open search bar shows while no station matches the query.
 */
@Composable
private fun SearchBarContent(expanded: Boolean, query: String) {
    // Does not look at searchResults, so the message appears whenever the bar is open with a
    // non-empty query, and nothing appears for an empty query.
    if (expanded && query.isNotEmpty()) {
        Text("没有找到相关站点", modifier = Modifier.padding(16.dp), color = Color.Gray)
    }
}

/**
 * One station of the line: a coloured dot and the name, greyed and not clickable where
 * isStationClickable refuses it.
 */
@Composable
private fun StationListItem(
    stations: List<Station>,
    data: DynamicSelectSite,
    upStationIndex: Int,
    index: Int,
    onClick: (Station) -> Unit
) {
    val isDown = data.isDownStation()
    // For example, with isDown true and upStationIndex 3, indices 0 to 3 are disabled and 4 onward
    // can be clicked; with isDown false, every entry can be clicked.
    val clickable = isStationClickable(isDown, index, upStationIndex)
    // A disabled clickable never calls onClick, and the name turns LightGray to match.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .clickable(enabled = clickable) { onClick(stations[index]) }
            .padding(vertical = 12.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The dot colour uses the same isDown and upStationIndex as the clickable check, so grey
        // dots line up with disabled rows.
        Box(
            Modifier
                .size(10.dp)
                .background(getStationIndicatorColor(index, stations.size, isDown, upStationIndex), CircleShape)
        )
        Spacer(Modifier.width(12.dp))
        Text(
            stations[index].stationName,
            fontSize = 16.sp,
            color = if (clickable) Color.Black else Color.LightGray
        )
    }
}

/**
 * Only StationListScreen uses this row, with a fixed primary-coloured dot and no click handling.
 */
@Composable
private fun StationListRow(stations: List<String>, index: Int) {
    Row(Modifier.fillMaxWidth().padding(12.dp), verticalAlignment = Alignment.CenterVertically) {
        Box(Modifier.size(10.dp).background(MaterialTheme.colorScheme.primary, CircleShape))
        Spacer(Modifier.width(12.dp))
        Text(stations[index], fontSize = 16.sp)
    }
}

/**
 * The comparison is strict, so the station at indexStation itself is never clickable.
 */
private fun isStationClickable(isDownStation: Boolean, index: Int, indexStation: Int): Boolean {
    return if (isDownStation) {
        indexStation < index
    } else {
        true
    }
}


/**
 * 计算站点指示器颜色
 */
@Composable
private fun getStationIndicatorColor(
    index: Int,
    stationCount: Int,
    isDownStation: Boolean,
    upStationIndex: Int
): Color {
    // Branches are tried in order, so in a one-station list index 0 takes the first branch, not
    // the last-station one. For example, with 5 stations, down and upStationIndex 1, the dots are
    // LightGray, LightGray, primary, primary, Red; when not down they are green, primary, primary,
    // primary, Red.
    return when (index) {
        0 -> { // 起始点
            if (isDownStation) {
                Color.LightGray
            } else {
                Color(0xFF1DB985.toInt())
            }
        }
        // Only reached when stationCount is at least 1, because an empty list produces no items.
        stationCount - 1 -> { // 终点
            if (isDownStation) {
                if (upStationIndex < index) {
                    Color.Red
                } else {
                    Color.LightGray
                }
            } else {
                Color.Red
            }
        }
        else -> { // 中间站点
            // Uses the same strict upStationIndex < index test as isStationClickable.
            if (isDownStation) {
                if (upStationIndex < index) {
                    MaterialTheme.colorScheme.primary
                } else {
                    Color.LightGray
                }
            } else {
                MaterialTheme.colorScheme.primary
            }
        }
    }
}

/**
 * Previews StationListScreen with fixed names rather than the view-model-driven screen, which
 * needs a view model and line data.
 */
@Preview(showBackground = true)
@Composable
fun LineSelectStationListScreenPreview() {
    // 创建预览用的模拟数据
    StationListScreen()
}

@Composable
fun StationListScreen() {
    // Twelve hard-coded names, each rendered by StationListRow.
    val stations = listOf(
        "第1站", "第2站", "第3站", "第4站", "第5站",
        "第6站", "第7站", "第8站", "第9站", "第10站",
        "第11站", "第12站"
    )
    LazyColumn(modifier = Modifier.fillMaxSize()) {
        itemsIndexed(stations) { index, _ ->
            StationListRow(stations, index)
        }
    }
}

/*
 * Shows a map over the top half of the screen and a list of selectable operating regions below it,
 * so the user can pick one line or area and confirm it. On first composition it asks
 * SwitchAreaViewModel to load data for pageName, then collects loadState, lineModeResult and
 * areaModeResult from it. When the map is ready, line results are drawn as polylines and area
 * results as polygons, each cached by lineUuid. One selection state is shared by the chips, the
 * map highlight effect and the confirm button, and it drives both the highlighting and the camera.
 * The confirm button passes the chosen LineInfo to selectStationCallback.
 */
package com.vellarex.ibd.smart.model.custom.bus.modular.dynamic.switchArea

import android.content.Context
import android.graphics.Color
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Button
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.FilterChip
import androidx.compose.material3.FilterChipDefaults
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color as ComposeColor
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.amap.api.maps.AMap
import com.amap.api.maps.CameraUpdateFactory
import com.amap.api.maps.model.LatLng
import com.amap.api.maps.model.LatLngBounds
import com.amap.api.maps.model.Polygon
import com.amap.api.maps.model.PolygonOptions
import com.amap.api.maps.model.Polyline
import com.amap.api.maps.model.PolylineOptions
import com.vellarex.ibd.base.domain.response.LinesByPublishTabNameResp
import com.vellarex.ibd.base.model.util.dp2px
import com.vellarex.ibd.model.common.data.container.UiStateContent
import com.vellarex.ibd.model.common.data.map.AMapComponent

/**
 * 切换到站点的界面
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun SwitchAreaScreen(
    viewModel: SwitchAreaViewModel,
    pageName: String,
    initialSelected: String? = null,
    selectStationCallback: (LinesByPublishTabNameResp.GroupLine.LineInfo) -> Unit
) {
    // Holds the lineUuid of the chosen item. remember keeps the first initialSelected, so passing
    // a different value later does not reset the choice while this screen stays composed.
    val selected = remember { mutableStateOf(initialSelected) }

    val loadState by viewModel.loadState.collectAsState()
    val areaModeResult by viewModel.areaModeResult.collectAsState()
    val lineModeResult by viewModel.lineModeResult.collectAsState()
    val context = LocalContext.current
    // Map shapes keyed by lineUuid, filled in onMapReady and read by the highlight effect. They
    // are plain maps rather than state, so changing them never triggers recomposition.
    val polylineCache = remember { mutableMapOf<String, Polyline>() }
    val polygonCache = remember { mutableMapOf<String, Polygon>() }
    // The map is stored as state so the highlight effect below restarts once the map becomes
    // available.
    val cacheMapState = remember { mutableStateOf<AMap?>(null) }

    // Keyed on Unit, the load request is sent once when the screen enters composition, not on
    // every recomposition.
    LaunchedEffect(Unit) {
        viewModel.processIntent(SwitchAreaIntent.GetOperationArea(pageName))
    }
    // Restarts whenever the map arrives or the selection changes, and does nothing until both are
    // present. onMapReady adds the shapes in the same callback that sets the map state, so the
    // caches are already filled when this runs.
    LaunchedEffect(cacheMapState.value, selected.value) {
        if (!selected.value.isNullOrEmpty() && cacheMapState.value != null) {
            // Resets every cached shape to the default colors first, so the previously selected
            // shape loses its highlight before the new one is marked.
            polylineCache.forEach {
                it.value.color = Color.parseColor("#52C2EA")
            }
            polygonCache.forEach {
                it.value.strokeColor = Color.parseColor("#52C2EA")
                // This is an ARGB value with a leading alpha byte, so the area fill stays
                // translucent over the map.
                it.value.fillColor = Color.parseColor("#2052C2EA")
            }
            polylineCache[selected.value]?.color = Color.parseColor("#FF5722")
            // Only the polygon outline takes the selection color; its fill keeps the default
            // translucent color.
            polygonCache[selected.value]?.strokeColor = Color.parseColor("#FF5722")
            // If the selected key has both a polyline and a polygon, both camera moves run and the
            // polygon's move is issued last.
            polylineCache[selected.value]?.options?.points?.let {
                if (cacheMapState.value != null) {
                    cacheMapState.value!!.moveToVisualRange(context, it)
                }
            }
            polygonCache[selected.value]?.points?.let {
                if (cacheMapState.value != null) {
                    cacheMapState.value!!.moveToVisualRange(context, it)
                }
            }
        }
    }

    UiStateContent(loadState, {}) {
            Box(Modifier.fillMaxSize().background(ComposeColor.White)) {
                AMapComponent(modifier = Modifier
                    .fillMaxWidth()
                    .fillMaxHeight(0.52f)
                    .align(Alignment.TopCenter),
                    onMapReady = { map ->
                        cacheMapState.value = map
                        polylineCache.clear()
                        polygonCache.clear()
                        lineModeResult.values.forEach {
                            // Each value's second element holds one or more point lists, and each
                            // list becomes its own polyline. All of them are stored under the same
                            // lineUuid, so only the last one drawn stays in the cache and is
                            // recolored by the effect.
                            it.second.forEach { gpxData ->
                                val polyline = map.addPolyline(
                                    PolylineOptions()
                                        .addAll(gpxData)
                                        .width(8f)
                                        .color(Color.parseColor("#52C2EA"))
                                        .zIndex(2f)
                                )
                                polylineCache[it.first.lineUuid] = polyline
                            }
                        }
                        areaModeResult.values.forEach {
                            it.second.forEach { gpxData ->
                                val polygonOptions = PolygonOptions()
                                polygonOptions.addAll(gpxData)
                                    .strokeWidth(8f)
                                    .strokeColor(Color.parseColor("#52C2EA"))
                                    .fillColor(Color.parseColor("#2052C2EA"))
                                val polygon = map.addPolygon(polygonOptions)
                                // Polygons use the same keying, so with several outlines for one
                                // area each later polygon replaces the earlier cache entry.
                                polygonCache[it.first.lineUuid] = polygon
                            }
                        }

                        // 设置初始化选择状态
                        if (selected.value == null) {
                            // With no initial choice, the first line key wins over the first area
                            // key; for example, lines {L1} and areas {A1} give L1. If both maps
                            // are empty the selection stays null and the effect does nothing.
                            selected.value = when {
                                lineModeResult.isNotEmpty() -> lineModeResult.keys.first()
                                areaModeResult.isNotEmpty() -> areaModeResult.keys.first()
                                else -> null
                            }
                        }
                    }
                )

                // The panel covers the bottom 50% of the height while the map takes the top 52%.
                // They overlap by 2%, and the panel, drawn later in the Box, covers the map edge
                // with its rounded top corners.
                Column(
                    modifier = Modifier
                        .fillMaxWidth()
                        .fillMaxHeight(0.5f)
                        .background(
                            ComposeColor.White,
                            RoundedCornerShape(topStart = 20.dp, topEnd = 20.dp)
                        )
                        .padding(16.dp)
                        .align(Alignment.BottomCenter)
                        .verticalScroll(rememberScrollState()),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start
                ) {
                    Column(
                        modifier = Modifier
                            .fillMaxWidth().weight(1f),
                        verticalArrangement = Arrangement.Top,
                        horizontalAlignment = Alignment.Start
                    ) {

                        Row(
                            modifier = Modifier.fillMaxWidth(),
                            horizontalArrangement = Arrangement.SpaceBetween,
                            verticalAlignment = Alignment.Top
                        ) {
                            Text("请选择运营区", fontSize = 16.sp, fontWeight = FontWeight.Bold)
                            // The count adds both maps; for example, 3 lines and 2 areas show 5.
                            Text(
                                "共${areaModeResult.size + lineModeResult.size}个运营区",
                                fontSize = 16.sp,
                                fontWeight = FontWeight.Bold
                            )
                        }
                        Spacer(modifier = Modifier.height(8.dp))

                        Column(
                            modifier = Modifier
                                .fillMaxWidth().verticalScroll(rememberScrollState()),
                            verticalArrangement = Arrangement.Top,
                            horizontalAlignment = Alignment.Start
                        ) {
                            if (lineModeResult.isNotEmpty()) {
                                Column(
                                    modifier = Modifier
                                        .fillMaxWidth(),
                                    verticalArrangement = Arrangement.Top,
                                    horizontalAlignment = Alignment.Start
                                ) {
                                    AreaContent(
                                        "线路选择",
                                        lineModeResult.values.map { it.first },
                                        selected.value) {
                                        // Chips report a lineUuid, which is then used as a key
                                        // into the result maps here, in the effect and in the
                                        // button. The map keys are therefore expected to equal
                                        // each item's lineUuid.
                                        selected.value = it
                                    }
                                }
                            }

                            if (areaModeResult.isNotEmpty()) {
                                Column(
                                    modifier = Modifier
                                        .fillMaxWidth(),
                                    verticalArrangement = Arrangement.Top,
                                    horizontalAlignment = Alignment.Start
                                ) {
                                    AreaContent(
                                        "区域选择",
                                        areaModeResult.values.map { it.first },
                                        selected.value) {
                                        selected.value = it
                                    }
                                }
                            }
                        }
                    }

                    Button(
                        onClick = {
                            if (selected.value == null) {
                                return@Button
                            }
                            val lineInfo = areaModeResult[selected.value] ?: lineModeResult[selected.value]
                            lineInfo?.let { selectStationCallback.invoke(it.first) }
                        },
                        modifier = Modifier
                            .fillMaxWidth()
                            .height(48.dp)
                    ) {
                        Text("进入")
                    }

                }
            }

    }
}

/**
 * Fits the camera to the bounding box of the given points, using 100 dp of padding converted to
 * pixels for this device, and animates the camera rather than jumping it.
 */
private fun AMap.moveToVisualRange(context: Context, latLng: List<LatLng>? = null) {
    val latLngBounds = LatLngBounds.Builder()
    latLng?.forEach {
        latLngBounds.include(it)
    }
    this.animateCamera(CameraUpdateFactory.newLatLngBounds(latLngBounds.build(), dp2px(context, 100f).toInt()))
}

/**
 * Lays out the items under a title as rows of two equal-width chips, marking the chip whose
 * lineUuid equals selectedUuid.
 */
@Composable
private fun AreaContent(
    title: String,
    list: List<LinesByPublishTabNameResp.GroupLine.LineInfo>,
    selectedUuid: String? = null,
    onSelect: (String) -> Unit = {}
) {
    Column(
        modifier = Modifier
            .fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Text(title, fontSize = 16.sp, fontWeight = FontWeight.Bold)

        // 每行放两个选项，奇数个时用空白补齐
        var i = 0
        while (i < list.size) {
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.spacedBy(8.dp),
                verticalAlignment = Alignment.Top
            ) {
                LineItem(
                    list[i],
                    selectedUuid == list[i].lineUuid,
                    modifier = Modifier.weight(1f),
                    onSelect
                )

                // With an odd count the last row gets a weighted Spacer, so the lone chip keeps
                // half the width. For example, 5 items give rows (0,1), (2,3) and (4, spacer).
                if (i + 1 < list.size) {
                    LineItem(
                        list[i + 1],
                        selectedUuid == list[i + 1].lineUuid,
                        modifier = Modifier.weight(1f),
                        onSelect
                    )
                } else {
                    Spacer(modifier = Modifier.weight(1f))
                }
            }
            i += 2
        }
    }

}

/**
 * Renders a chip with the line name centered; clicking it passes its lineUuid to onSelect. When
 * selected, it switches to the filled primary container with white text, and its transparent
 * border leaves the fill as the only visible state cue.
 */
@Composable
private fun LineItem(lineText: LinesByPublishTabNameResp.GroupLine.LineInfo, isSelected: Boolean, modifier: Modifier, onSelect: (String) -> Unit) {
    FilterChip(
        selected = isSelected,
        onClick = { onSelect.invoke(lineText.lineUuid) },
        label = { Text(lineText.lineName, modifier = Modifier.fillMaxWidth(), textAlign = TextAlign.Center) },
        modifier = modifier,
        colors = FilterChipDefaults.filterChipColors(
            containerColor = MaterialTheme.colorScheme.primary.copy(alpha = 0.1f),
            labelColor = ComposeColor.Black,
            selectedContainerColor = MaterialTheme.colorScheme.primary,
            selectedLabelColor = ComposeColor.White
        ),
        border = FilterChipDefaults.filterChipBorder(
            enabled = true,
            selected = isSelected,
            borderColor = ComposeColor.Transparent,
        )
    )
}

@Preview(showSystemUi = true)
@Composable
fun SwitchAreaScreenPreview() {
}

@Preview(showBackground = true)
@Composable
fun AreaContentPreview() {
}

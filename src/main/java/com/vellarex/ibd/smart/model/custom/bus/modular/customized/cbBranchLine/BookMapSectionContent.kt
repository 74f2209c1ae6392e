/*
 * Draws a branch line on the map and keeps the camera fitted to it. It draws a polyline through
 * the parsed route points and start and end markers chosen by station sequence. It also draws
 * board and alight markers taken from the UI state. It builds a BookMapFitEffect and launches it
 * so the camera fits the route once the map has loaded. Any marker whose coordinates fail to parse
 * is skipped instead of being placed.
 */
package com.vellarex.ibd.smart.model.custom.bus.modular.customized.cbBranchLine

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.toArgb

import com.amap.api.maps.model.BitmapDescriptorFactory
import com.amap.api.maps.model.LatLng
import com.vellarex.customize.bus.http.bean.BranchLineMapPoint
import com.vellarex.customize.bus.http.bean.BranchLineStation
import com.vellarex.ibd.map.model.overlay.Marker
import com.vellarex.ibd.map.model.overlay.MarkerState
import com.vellarex.ibd.map.model.overlay.Polyline
import com.vellarex.ibd.map.model.position.CameraPositionState

import kotlin.text.toDoubleOrNull

/** 地图区内容 Composable（Polyline + Marker） */
internal class BookMapSectionContent(
    private val bottomPaddingPx: Int,
    private val lineMapList: List<BranchLineMapPoint>,
    private val stations: List<BranchLineStation>,
    private val cameraPositionState: CameraPositionState,
    private val uiState: BookStationUiState,
    private val mapLoaded: MutableState<Boolean>
) {
    @Composable
    fun renderContent() {
        // The fit object is rebuilt only when one of these inputs changes; mapLoaded is the same
        // MutableState and is read inside invoke, so it needs no key here.
        val fitEffect = remember(lineMapList, stations, cameraPositionState, bottomPaddingPx) {
            BookMapFitEffect(lineMapList, stations, cameraPositionState, bottomPaddingPx, mapLoaded)
        }
        // Reruns the fit when the map finishes loading or the fit effect or bottom padding changes. Before
        // loading, invoke returns without moving the camera.
        LaunchedEffect(fitEffect, bottomPaddingPx, mapLoaded.value) {
            fitEffect.invoke()
        }

        // 站点路线 Polyline
        val linePoints = lineMapList.mapNotNull { point ->
            val lat = point.lat.toDoubleOrNull()
            val lng = point.lng.toDoubleOrNull()
            if (lat != null && lng != null) LatLng(lat, lng) else null
        }
        // A polyline needs at least two points; with fewer, none is drawn, even if stations exist.
        if (linePoints.size >= 2) {
            Polyline(points = linePoints, color = BookBlue, width = 8f)
        }

        // 起点站（始）/ 终点站（终）
        val startStation = stations.minByOrNull { it.sequence }
        if (startStation != null) {
            // Coordinates arrive as strings; a value that does not parse hides the marker rather
            // than placing it at a default position.
            val lat = startStation.lat.toDoubleOrNull()
            val lng = startStation.lng.toDoubleOrNull()
            if (lat != null && lng != null) {
                // Anchor (0.5, 0.5) centers the icon on the coordinate; zIndex 1 puts it under the
                // board and alight markers.
                Marker(
                    state = MarkerState(position = LatLng(lat, lng)),
                    icon = BitmapDescriptorFactory.fromBitmap(
                        makeMarkerBitmap("始", BookBlue.toArgb(), true)
                    ),
                    anchor = Offset(0.5f, 0.5f),
                    zIndex = 1f,
                )
            }
        }

        // Highest sequence is the end; on a tie, the first such station in list order wins.
        val endStation = stations.maxByOrNull { it.sequence }
        if (endStation != null) {
            val lat = endStation.lat.toDoubleOrNull()
            val lng = endStation.lng.toDoubleOrNull()
            if (lat != null && lng != null) {
                Marker(
                    state = MarkerState(position = LatLng(lat, lng)),
                    icon = BitmapDescriptorFactory.fromBitmap(
                        makeMarkerBitmap("终", BookBlue.toArgb())
                    ),
                    anchor = Offset(0.5f, 0.5f),
                    zIndex = 1f,
                )
            }
        }

        // 上车站 Marker — 标签 "上"，绿色
        val boardStation = uiState.boardStation
        // Drawn only while the UI state holds a board station.
        if (boardStation != null) {
            val lat = boardStation.lat.toDoubleOrNull()
            val lng = boardStation.lng.toDoubleOrNull()
            if (lat != null && lng != null) {
                // zIndex 2 keeps this marker above the start and end markers when it shares their
                // station.
                Marker(
                    state = MarkerState(position = LatLng(lat, lng)),
                    icon = BitmapDescriptorFactory.fromBitmap(
                        makeMarkerBitmap("上", BookGreen.toArgb())
                    ),
                    anchor = Offset(0.5f, 0.5f),
                    zIndex = 2f,
                )
            }
        }

        // 下车站 Marker — 标签 "下"，橙色
        val alightStation = uiState.alightStation
        // Same rules as the board marker, with its own label and color.
        if (alightStation != null) {
            val lat = alightStation.lat.toDoubleOrNull()
            val lng = alightStation.lng.toDoubleOrNull()
            if (lat != null && lng != null) {
                Marker(
                    state = MarkerState(position = LatLng(lat, lng)),
                    icon = BitmapDescriptorFactory.fromBitmap(
                        makeMarkerBitmap("下", BookOrange.toArgb())
                    ),
                    anchor = Offset(0.5f, 0.5f),
                    zIndex = 2f,
                )
            }
        }
    }
}

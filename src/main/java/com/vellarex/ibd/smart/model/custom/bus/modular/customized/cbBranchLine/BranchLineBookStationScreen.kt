/*
 * Renders the station-booking screen for a branch line, along with pieces the confirm screen also
 * uses. BranchLineBookStationScreen collects the view model's UI state and draws a header, a map
 * and a station list. Row taps, reset and confirm go to processIntent as BookStationIntent values.
 * One-shot effects go to BookStationEffectCollector together with the snackbar host and the
 * navigation callbacks. StationRow derives each row's marker and estimated arrival from the
 * selection state. BookButton draws a rounded pill button, and makeMarkerBitmap draws a round
 * labelled bitmap.
 */
package com.vellarex.ibd.smart.model.custom.bus.modular.customized.cbBranchLine

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Paint
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.mutableStateOf
import com.vellarex.ibd.map.model.GDMap
import com.vellarex.ibd.map.model.position.rememberCameraPositionState
import com.vellarex.customize.bus.http.bean.BranchLineStation
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.SnackbarHost
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

/** 预约行程：依次选上车站、下车站，再确认 */
@Composable
fun BranchLineBookStationScreen(
    viewModel: BranchLineBookStationViewModel,
    onShowSubscriberSheet: (String) -> Unit,
    onConfirmSelection: (String, String, String, String, String) -> Unit,
    onViewStationOnMap: (Double, Double, String) -> Unit,
) {
    val state by viewModel.uiState.collectAsState()
    val snackbarHostState = remember { SnackbarHostState() }
    // Keyed on the view model, so effects are collected once while it stays on screen; collection
    // restarts only if a different view model instance is passed in.
    LaunchedEffect(viewModel) {
        viewModel.effect.collect(BookStationEffectCollector(snackbarHostState, onConfirmSelection, onViewStationOnMap))
    }
    Box(Modifier.fillMaxSize().background(Color(0xFFF7F7F7))) {
        Column(Modifier.fillMaxSize()) {
            val cameraPositionState = rememberCameraPositionState()
            val mapLoaded = remember { mutableStateOf(false) }
            // The map is fixed at 180dp tall. Its load callback flips mapLoaded, and the same
            // state object is handed to BookMapSectionContent.
            GDMap(
                Modifier.fillMaxWidth().height(180.dp), cameraPositionState, onMapLoaded = { mapLoaded.value = true }
            ) {
                // lineMapList falls back to an empty list while branchLine is still null. The
                // section content is rebuilt from the current state on every recomposition of the
                // map content.
                BookMapSectionContent(
                    60, state.branchLine?.lineMapList ?: emptyList(), state.stations, cameraPositionState, state, mapLoaded
                ).renderContent()
            }
            // A missing line name or dispatch time becomes an empty string, so the header still
            // renders before the data arrives.
            Text(
                (state.branchLine?.branchLineName ?: "") + "  " + state.selectedDate + " " + (state.departure?.dispatchTime ?: ""),
                fontSize = 16.sp, fontWeight = FontWeight.Bold, color = Color(0xFF333333), modifier = Modifier.padding(12.dp)
            )
            // In the two selection phases this line prompts for the next pick. In every other
            // phase it shows the view model's total distance text.
            Text(
                when (state.phase) {
                    SelectionPhase.SELECT_BOARD -> "请选择上车站"
                    SelectionPhase.SELECT_ALIGHT -> "请选择下车站"
                    else -> state.totalDistanceText
                },
                fontSize = 14.sp, color = PrimaryBlue, modifier = Modifier.padding(horizontal = 12.dp)
            )
            LazyColumn(
                Modifier.weight(1f), contentPadding = PaddingValues(12.dp), verticalArrangement = Arrangement.spacedBy(6.dp)
            ) {
                // Both are null when there are no stations. They are taken over sequence rather
                // than list position, so an unsorted list still yields the true lowest and highest
                // stops.
                val minSeq = state.stations.minOfOrNull { it.sequence }
                val maxSeq = state.stations.maxOfOrNull { it.sequence }
                // One row renderer is built per list composition and shared by every item. A row's
                // intent goes straight to processIntent.
                val row = StationPanelItemContent(
                    state.stations, state, state.departure?.dispatchTime ?: "", minSeq, maxSeq
                ) { viewModel.processIntent(it) }
                // Items use plain index positions with no stable key. The shared renderer is
                // invoked with the LazyItemScope receiver and the index.
                items(state.stations.size) { i -> with(row) { invoke(i) } }
            }
            Text(
                "《预约协议》", color = PrimaryBlue, fontSize = 13.sp,
                modifier = Modifier.clickable { onShowSubscriberSheet(state.ticketAgreement) }.padding(12.dp)
            )
            // Weights 1 and 2 give the confirm button twice the width of the reset button after
            // the 12dp gap.
            Row(Modifier.fillMaxWidth().padding(12.dp), horizontalArrangement = Arrangement.spacedBy(12.dp)) {
                BookButton("重选", Color(0xFF999999), Modifier.weight(1f)) { viewModel.processIntent(BookStationIntent.Reset) }
                BookButton("确认行程", PrimaryBlue, Modifier.weight(2f)) { viewModel.processIntent(BookStationIntent.Confirm) }
            }
        }
        // Declared last inside the Box, so the snackbar draws above the column, pinned to the
        // bottom centre.
        SnackbarHost(snackbarHostState, Modifier.align(Alignment.BottomCenter))
    }
}

@Composable
internal fun BookButton(text: String, color: Color, modifier: Modifier, onClick: () -> Unit) {
    // The clip comes before background and clickable, so both the fill and the touch ripple follow
    // the 22dp rounded corners. The vertical padding sits inside the click area.
    Text(
        text, color = Color.White, fontSize = 16.sp, textAlign = TextAlign.Center,
        modifier = modifier.clip(RoundedCornerShape(22.dp)).background(color).clickable(onClick = onClick)
            .padding(vertical = 12.dp)
    )
}

internal val BookBlue = PrimaryBlue
internal val BookGreen = Color(0xFF43A047)
internal val BookOrange = Color(0xFFFB8C00)

/** A round marker with one character on it; [ring] draws it white with a coloured ring (the start). */
internal fun makeMarkerBitmap(label: String, color: Int, ring: Boolean = false): Bitmap {
    // The bitmap is 56 by 56 pixels, so the outer circle has radius 28. With ring, a white disc of
    // radius 22 leaves a 6-pixel coloured band.
    val size = 56
    val bitmap = Bitmap.createBitmap(size, size, Bitmap.Config.ARGB_8888)
    val canvas = Canvas(bitmap)
    val paint = Paint(Paint.ANTI_ALIAS_FLAG)
    paint.color = color
    canvas.drawCircle(size / 2f, size / 2f, size / 2f, paint)
    if (ring) {
        paint.color = android.graphics.Color.WHITE
        canvas.drawCircle(size / 2f, size / 2f, size / 2f - 6, paint)
    }
    // The label takes the marker colour on the white ring variant and is white on the solid
    // variant.
    paint.color = if (ring) color else android.graphics.Color.WHITE
    paint.textSize = 28f
    paint.textAlign = Paint.Align.CENTER
    // ascent is negative, so subtracting half of descent plus ascent moves the baseline down and
    // centres the glyphs vertically. For example, ascent -26 and descent 7 give a baseline at 28 +
    // 9.5 = 37.5.
    canvas.drawText(label, size / 2f, size / 2f - (paint.descent() + paint.ascent()) / 2, paint)
    return bitmap
}

/** 站点行：上/下或始/终标记、站名、预计到站时间；选好上下车站后下车站标出全程距离 */
@Composable
internal fun StationRow(
    station: BranchLineStation,
    allStations: List<BranchLineStation>,
    dispatchTime: String,
    boardStation: BranchLineStation?,
    alightStation: BranchLineStation?,
    phase: SelectionPhase,
    journeyDistanceText: String,
    isMinSeq: Boolean,
    isMaxSeq: Boolean,
    onIntent: (BookStationIntent) -> Unit,
    selectedDateText: String,
) {
    // Checks run in order. A chosen boarding station shows 上 even when it is also the first stop,
    // and 始/终 appear only on rows that are not picked.
    val mark = when {
        station.lineStationUuid == boardStation?.lineStationUuid -> "上"
        station.lineStationUuid == alightStation?.lineStationUuid -> "下"
        isMinSeq -> "始"
        isMaxSeq -> "终"
        else -> ""
    }
    // Only the two picked stations get the highlighted background; 始 and 终 do not count as
    // selected.
    val selected = mark == "上" || mark == "下"
    // The legs' minutes up to this station, added to the departure time.
    val minutes = allStations.filter { it.sequence <= station.sequence }.sumOf { it.time.toIntOrNull() ?: 0 }
    // The sum includes this station's own time value, and an unparsable hour, minute or leg time
    // counts as 0. The result wraps past midnight: dispatch 23:50 plus 25 minutes gives 1455,
    // shown as 00:15.
    val arrival = dispatchTime.split(":").let { hm ->
        val total = (hm.getOrNull(0)?.toIntOrNull() ?: 0) * 60 + (hm.getOrNull(1)?.toIntOrNull() ?: 0) + minutes
        "%02d:%02d".format(total / 60 % 24, total % 60)
    }
    // The whole row is the tap target and always sends SelectStation with this station, whatever
    // the phase.
    Row(
        Modifier.fillMaxWidth().clip(RoundedCornerShape(8.dp))
            .background(if (selected) Color(0xFFE3F2FD) else Color.White)
            .clickable { onIntent(BookStationIntent.SelectStation(station)) }
            .padding(12.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Text(mark, color = if (mark == "下") BookOrange else PrimaryBlue, fontSize = 14.sp, fontWeight = FontWeight.Bold)
        Text(" " + station.stationName, color = Color(0xFF333333), fontSize = 15.sp, modifier = Modifier.weight(1f))
        // The journey distance shows only on the alighting row, and only once the phase is READY.
        if (mark == "下" && phase == SelectionPhase.READY) {
            Text(journeyDistanceText + "  ", color = Color(0xFF666666), fontSize = 13.sp)
        }
        // With no dispatch time there is nothing to add the minutes to, so the row shows the
        // selected date text instead.
        Text(if (dispatchTime.isEmpty()) selectedDateText else "约$arrival", color = Color(0xFF999999), fontSize = 13.sp)
    }
}

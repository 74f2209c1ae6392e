package com.vellarex.ibd.smart.model.custom.bus.modular.customized.cbBranchLine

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
    LaunchedEffect(viewModel) {
        viewModel.effect.collect(BookStationEffectCollector(snackbarHostState, onConfirmSelection, onViewStationOnMap))
    }
    Box(Modifier.fillMaxSize().background(Color(0xFFF7F7F7))) {
        Column(Modifier.fillMaxSize()) {
            Text(
                (state.branchLine?.branchLineName ?: "") + "  " + state.selectedDate + " " + (state.departure?.dispatchTime ?: ""),
                fontSize = 16.sp, fontWeight = FontWeight.Bold, color = Color(0xFF333333), modifier = Modifier.padding(12.dp)
            )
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
                items(state.stations.size) { i ->
                    val station = state.stations[i]
                    val mark = when (station.lineStationUuid) {
                        state.boardStation?.lineStationUuid -> "上"
                        state.alightStation?.lineStationUuid -> "下"
                        else -> ""
                    }
                    Row(
                        Modifier.fillMaxWidth().clip(RoundedCornerShape(8.dp))
                            .background(if (mark.isEmpty()) Color.White else Color(0xFFE3F2FD))
                            .clickable { viewModel.processIntent(BookStationIntent.SelectStation(station)) }
                            .padding(12.dp),
                        verticalAlignment = Alignment.CenterVertically,
                    ) {
                        Text(mark, color = PrimaryBlue, fontSize = 14.sp, fontWeight = FontWeight.Bold)
                        Text(" " + station.stationName, color = Color(0xFF333333), fontSize = 15.sp, modifier = Modifier.weight(1f))
                    }
                }
            }
            Text(
                "《预约协议》", color = PrimaryBlue, fontSize = 13.sp,
                modifier = Modifier.clickable { onShowSubscriberSheet(state.ticketAgreement) }.padding(12.dp)
            )
            Row(Modifier.fillMaxWidth().padding(12.dp), horizontalArrangement = Arrangement.spacedBy(12.dp)) {
                BookButton("重选", Color(0xFF999999), Modifier.weight(1f)) { viewModel.processIntent(BookStationIntent.Reset) }
                BookButton("确认行程", PrimaryBlue, Modifier.weight(2f)) { viewModel.processIntent(BookStationIntent.Confirm) }
            }
        }
        SnackbarHost(snackbarHostState, Modifier.align(Alignment.BottomCenter))
    }
}

@Composable
internal fun BookButton(text: String, color: Color, modifier: Modifier, onClick: () -> Unit) {
    Text(
        text, color = Color.White, fontSize = 16.sp, textAlign = TextAlign.Center,
        modifier = modifier.clip(RoundedCornerShape(22.dp)).background(color).clickable(onClick = onClick)
            .padding(vertical = 12.dp)
    )
}

/*
 * Renders the branch-line home screen plus its time helpers. For each line uuid, the screen asks
 * the view model to load branch lines. It then shows the line header, a collapsible list of branch
 * lines, date tabs and the selected line's departures, sending each tap back as a
 * BranchLineIntent. Departure rows come from DepartureListItemContent, which receives the date
 * status from dateStatusOf and the line's booking lead time. A chosen departure leaves the screen
 * through onItemSelected.
 */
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
import androidx.compose.foundation.lazy.LazyRow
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
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.vellarex.customize.bus.http.bean.BranchLineDeparture
import com.vellarex.customize.bus.http.bean.BranchLineInfo
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

internal val PrimaryBlue = Color(0xFF1E88E5)

/**
 * True when a departure at [dispatchTime] (HH:mm, today) can no longer be booked: it leaves within
 * [preOrderMinTime] minutes from now or has left.
 */
internal fun isPastTime(dispatchTime: String, preOrderMinTime: String): Boolean {
    // Anything before the last space is dropped, so a value carrying a date ahead of the time is
    // reduced to its time part.
    val parts = dispatchTime.substringAfterLast(' ').split(":")
    // An unparsable hour returns false, so the departure stays bookable. A missing or unparsable
    // minute counts as 0.
    val minutes = (parts.getOrNull(0)?.toIntOrNull() ?: return false) * 60 + (parts.getOrNull(1)?.toIntOrNull() ?: 0)
    val now = Calendar.getInstance()
    val nowMinutes = now.get(Calendar.HOUR_OF_DAY) * 60 + now.get(Calendar.MINUTE)
    // Only clock minutes of the current day are compared. At 08:00, a departure at 08:20 with a
    // lead time of 30 gives 20 < 30, so it counts as past. A non-numeric lead time counts as 0.
    return minutes - nowMinutes < (preOrderMinTime.toIntOrNull() ?: 0)
}

private fun dateStatusOf(date: String): DateStatus {
    // Zero-padded yyyy-MM-dd strings sort in date order, so a plain string comparison ranks them.
    val today = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(Calendar.getInstance().time)
    return when {
        // An empty date is treated as today.
        date == today || date.isEmpty() -> DateStatus.TODAY
        date > today -> DateStatus.FUTURE
        else -> DateStatus.PAST
    }
}

/** 支线首页：支线切换、日期 Tab 与班次列表 */
@Composable
fun BranchLineHomeScreen(
    viewModel: BranchLineViewModel,
    lineUuid: String,
    lineName: String,
    operationRemarks: String,
    onItemSelected: (BranchLineInfo?, BranchLineDeparture, String) -> Unit,
) {
    val state by viewModel.uiState.collectAsState()
    val snackbarHostState = remember { SnackbarHostState() }
    // Keyed on lineUuid, so a new uuid reloads the branch lines; a change of lineName alone does
    // not.
    LaunchedEffect(lineUuid) {
        viewModel.processIntent(BranchLineIntent.LoadBranchLines(lineUuid, lineName))
    }
    LaunchedEffect(viewModel) {
        // Every effect is read as ShowToast and shown as a snackbar. showSnackbar suspends until
        // the snackbar is dismissed, so later effects wait their turn.
        viewModel.effect.collect { snackbarHostState.showSnackbar((it as BranchLineEffect.ShowToast).message) }
    }
    // Remembered per view model, so child content receives the same lambda instance across
    // recompositions.
    val onIntent: (BranchLineIntent) -> Unit = remember(viewModel) { { viewModel.processIntent(it) } }
    Box(Modifier.fillMaxSize().background(Color(0xFFF7F7F7))) {
        LazyColumn(contentPadding = PaddingValues(12.dp), verticalArrangement = Arrangement.spacedBy(10.dp)) {
            item {
                Column {
                    Text(lineName, fontSize = 18.sp, fontWeight = FontWeight.Bold, color = Color(0xFF333333))
                    if (operationRemarks.isNotEmpty()) {
                        Text(operationRemarks, fontSize = 13.sp, color = Color(0xFF666666))
                    }
                }
            }
            // When collapsed, only the first two branch lines show. The toggle below appears only
            // when there are more than two.
            val lines = if (state.isBranchExpanded) state.branchLines else state.branchLines.take(2)
            items(lines.size) { i ->
                val line = lines[i]
                val selected = line.branchLineUuid == state.selectedBranchLineUuid
                Column(
                    Modifier.fillMaxWidth().clip(RoundedCornerShape(10.dp))
                        .background(if (selected) PrimaryBlue else Color.White)
                        .clickable { onIntent(BranchLineIntent.SelectBranchLine(line.branchLineUuid)) }
                        .padding(12.dp)
                ) {
                    val color = if (selected) Color.White else Color(0xFF333333)
                    Text(line.branchLineName, color = color, fontSize = 16.sp, fontWeight = FontWeight.Bold)
                    if (line.linePassedOfLineNote.isNotEmpty()) {
                        Text("途经：" + line.linePassedOfLineNote, color = color, fontSize = 13.sp)
                    }
                }
            }
            if (state.branchLines.size > 2) {
                item {
                    Text(
                        if (state.isBranchExpanded) "收起" else "展开全部支线",
                        color = PrimaryBlue, fontSize = 14.sp,
                        modifier = Modifier.fillMaxWidth().clickable { onIntent(BranchLineIntent.ToggleExpand) }
                            .padding(6.dp)
                    )
                }
            }
            item {
                // The tab renderer is invoked with each LazyRow item scope and index; a chosen tab
                // returns as SelectDate.
                val tabContent = DateTabItemContent(state.dateTabs, state) { onIntent(BranchLineIntent.SelectDate(it)) }
                LazyRow(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
                    items(state.dateTabs.size) { i -> tabContent(this, i) }
                }
            }
            val line = state.selectedBranchLine
            // With no departures, the placeholder is the only departure-area item, because the
            // items call below then produces zero rows.
            if (state.departures.isEmpty()) {
                item { Text("暂无班次", color = Color(0xFF999999), fontSize = 14.sp, modifier = Modifier.padding(12.dp)) }
            }
            // A missing line passes a lead time of "0". A tapped departure reaches onItemSelected
            // with the line and date read in this composition.
            items(
                state.departures.size,
                itemContent = DepartureListItemContent(
                    state.departures, dateStatusOf(state.selectedDate), line?.preOrderMinTime ?: "0", line,
                    state.selectedBranchLineUuid, state.selectedDate, onIntent
                ) { onItemSelected(line, it, state.selectedDate) }
            )
        }
        SnackbarHost(snackbarHostState, Modifier.align(Alignment.BottomCenter))
    }
}

/** 班次卡片：发车时间、余座；过期的置灰不可点 */
@Composable
internal fun DepartureCard(
    item: BranchLineDeparture,
    branchLine: BranchLineInfo?,
    expired: Boolean,
    onClick: () -> Unit,
) {
    // Null when the line is unknown or passengerMax is not a number; that switches the label from
    // seats left to tickets sold.
    val max = branchLine?.passengerMax?.toIntOrNull()
    Row(
        Modifier.fillMaxWidth().clip(RoundedCornerShape(10.dp))
            .background(if (expired) Color(0xFFEDEDED) else Color.White)
            .clickable(onClick = onClick).padding(14.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Text(
            item.dispatchTime, fontSize = 20.sp, fontWeight = FontWeight.Bold,
            color = if (expired) Color(0xFF999999) else Color(0xFF333333), modifier = Modifier.weight(1f)
        )
        // Remaining seats never go negative: a maximum of 20 with 23 sold shows 余座 0.
        val seats = if (max != null) "余座 ${(max - item.selledTicket).coerceAtLeast(0)}" else "已售 ${item.selledTicket}"
        // An expired card swaps the seat text for the expired label and greys both texts.
        Text(if (expired) "已过期" else seats, fontSize = 14.sp, color = if (expired) Color(0xFF999999) else PrimaryBlue)
        // The price needs a known line and is hidden on expired cards.
        if (!expired && branchLine != null) {
            Text("  ¥" + branchLine.realPrice, fontSize = 14.sp, color = Color(0xFFFF9800))
        }
    }
}

/*
 * Renders a summary card for a pooled-ride ticket trip with Jetpack Compose, fed by a view model's
 * state flow and a stream of one-off effects. BranchLinePayScreen collects both, passes the state
 * to BranchLinePayContent and sends user intents back to processIntent. BranchLinePayContent shows
 * a spinner, an error panel with a retry button, or PayInfoCard, depending on the load state.
 * PayInfoCard finds the boarding and alighting stations by UUID in the trip's station list. It
 * uses the sequence-based helpers to get the number of intermediate stops and the summed travel
 * minutes, then draws dots, dashed connectors and text rows.
 */
package com.vellarex.ibd.smart.model.custom.bus.modular.customized.cbBranchLine

import androidx.compose.foundation.Canvas
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.HorizontalDivider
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
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.PathEffect
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.vellarex.customize.bus.http.bean.TicketTripStationsResponse
import com.vellarex.customize.bus.http.bean.TripStation
import com.vellarex.ibd.base.model.base.RequestState

// ─── 颜色 ───────────────────────────────────────────────────────────────
private val PayGreen         = Color(0xFF52C41A)
private val PayOrange        = Color(0xFFFF9800)
private val PayBlue          = Color(0xFF1E88E5)
private val PayTextPrimary   = Color(0xFF333333)
private val PayTextSecondary = Color(0xFF666666)
private val PayTextGray      = Color(0xFF999999)
private val PayDivider       = Color(0xFFF0F0F0)
private val PayBg            = Color(0xFFF7F7F7)

// ─── 计算辅助：根据 stationList 算出上/下站发车时间 ─────────────────────
private fun calcTripTime(
    departureTime: String,
    stationList: List<TripStation>,
    targetStation: TripStation,
): String {
    if (departureTime.isEmpty()) return ""
    return try {
        // departureTime 格式: "HH:mm" 或 "yyyy-MM-dd HH:mm"
        val timePart = if (departureTime.contains(" ")) departureTime.split(" ").last() else departureTime
        val parts = timePart.split(":")
        val hour = parts[0].toInt()
        val minute = parts[1].toInt()

        val targetSeq = targetStation.sequence?.toIntOrNull() ?: 0
        val firstSeq = stationList.sortedBy { it.sequence?.toIntOrNull() ?: 0 }
            .firstOrNull()?.sequence?.toIntOrNull() ?: 0

        if (targetSeq == firstSeq) {
            // 首站用原始发车时间
            String.format("%02d:%02d", hour, minute)
        } else {
            // 累计首站到目标站的行驶时间
            val sorted = stationList.sortedBy { it.sequence?.toIntOrNull() ?: 0 }
            var totalMin = hour * 60 + minute
            for (s in sorted) {
                val seq = s.sequence?.toIntOrNull() ?: 0
                if (seq >= targetSeq) break
                totalMin += s.time?.toIntOrNull() ?: 0
            }
            totalMin += targetStation.time?.toIntOrNull() ?: 0
            val destHour = (totalMin / 60) % 24
            val destMin = totalMin % 60
            String.format("%02d:%02d", destHour, destMin)
        }
    } catch (e: Exception) {
        ""
    }
}

/**
 * Sums the time values of stations strictly after the boarding station, up to and including the
 * alighting station, in numeric sequence order. Example: sequences 1 to 4 with times 0, 10, 10 and
 * 20, boarding at 1 and alighting at 4, give 10 + 10 + 20 = 40. It returns 0 when either UUID is
 * absent, and also when the alighting sequence is not after the boarding one, because the filter
 * range is then empty.
 */
private fun calcDurationMinutes(
    stationList: List<TripStation>,
    upStationUuid: String,
    downStationUuid: String,
): Int {
    // The sequence field is a string, so a null or non-numeric value is sorted and compared as 0.
    val sorted = stationList.sortedBy { it.sequence?.toIntOrNull() ?: 0 }
    // If UUIDs repeat, the first match in sequence order wins. A missing station ends the call
    // with 0.
    val upStation = sorted.firstOrNull { it.stationUuid == upStationUuid } ?: return 0
    val downStation = sorted.firstOrNull { it.stationUuid == downStationUuid } ?: return 0
    val upSeq = upStation.sequence?.toIntOrNull() ?: 0
    val downSeq = downStation.sequence?.toIntOrNull() ?: 0
    return sorted.filter { s ->
        val seq = s.sequence?.toIntOrNull() ?: 0
        // The lower bound is exclusive, so the boarding station's own time is left out. The upper
        // bound is inclusive, so the leg into the alighting station is counted.
        seq > upSeq && seq <= downSeq
    }.sumOf { it.time?.toIntOrNull() ?: 0 }
}

/**
 * Counts the stations whose sequence lies strictly between the boarding and alighting stations.
 * With sequences 1 to 4, boarding at 1 and alighting at 4, stations 2 and 3 match, giving 2.
 * Adjacent stations, a missing UUID or a reversed pair all give 0.
 */
private fun calcPassStationCount(
    stationList: List<TripStation>,
    upStationUuid: String,
    downStationUuid: String,
): Int {
    val sorted = stationList.sortedBy { it.sequence?.toIntOrNull() ?: 0 }
    val upStation = sorted.firstOrNull { it.stationUuid == upStationUuid } ?: return 0
    val downStation = sorted.firstOrNull { it.stationUuid == downStationUuid } ?: return 0
    val upSeq = upStation.sequence?.toIntOrNull() ?: 0
    val downSeq = downStation.sequence?.toIntOrNull() ?: 0
    return sorted.count { s ->
        val seq = s.sequence?.toIntOrNull() ?: 0
        // Both bounds are exclusive here, unlike calcDurationMinutes, because the endpoints are
        // not stops that the ride passes through.
        seq > upSeq && seq < downSeq
    }
}

// ─── Screen ────────────────────────────────────────────────────────────

@Composable
fun BranchLinePayScreen(
    viewModel: BranchLinePayViewModel,
    onClose: () -> Unit = {},
) {
    // Recomposes each time the view model's state flow emits a new value.
    val uiState by viewModel.uiState.collectAsState()
    // remember keeps the same host across recompositions, so a snackbar already on screen survives
    // a state change.
    val snackbarHostState = remember { SnackbarHostState() }

    // Keyed on Unit, so the collector starts once when the screen enters composition and is
    // cancelled when it leaves. Effects other than ShowToast are ignored.
    LaunchedEffect(Unit) {
        viewModel.effect.collect { effect ->
            if (effect is BranchLinePayEffect.ShowToast) {
                // showSnackbar suspends until the snackbar is dismissed. Later effects in this
                // collector therefore wait their turn instead of overlapping.
                snackbarHostState.showSnackbar(effect.message)
            }
        }
    }

    // The Box stacks the snackbar host over the content and anchors it at the bottom centre.
    Box {
        // processIntent is passed as a function reference, so taps such as Retry go straight to
        // the view model.
        BranchLinePayContent(
            uiState = uiState,
            onIntent = viewModel::processIntent
        )
        SnackbarHost(hostState = snackbarHostState, modifier = Modifier.align(Alignment.BottomCenter))
    }
}

// ─── Content（便于预览）────────────────────────────────────────────────

@Composable
fun BranchLinePayContent(
    uiState: BranchLinePayUiState,
    onIntent: (BranchLinePayIntent) -> Unit = {},
) {
    val blue = PayBlue
    val textSecondary = PayTextSecondary
    // Padding comes before background, so the grey fill covers only the area inside the 16dp side
    // margins. The 260dp minimum height holds the area open while loading or in error.
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
        modifier = Modifier
            .fillMaxWidth()
            .heightIn(min = 260.dp)
            .padding(horizontal = 16.dp)
            .background(PayBg)
    ) {
        // Loading and Error take precedence over any data. Every other state, success included,
        // shows the card only when data is non-null, and shows nothing otherwise.
        when (val state = uiState.loadState) {
            is RequestState.Loading -> {
                Box(Modifier.fillMaxWidth().heightIn(min = 260.dp), contentAlignment = Alignment.Center) {
                    CircularProgressIndicator()
                }
            }

            is RequestState.Error -> {
                Box(
                    Modifier.fillMaxWidth().heightIn(min = 260.dp),
                    contentAlignment = Alignment.Center
                ) {
                    Column(horizontalAlignment = Alignment.CenterHorizontally) {
                        Text(state.msg, color = textSecondary)
                        Spacer(Modifier.height(12.dp))
                        // A hand-built button. Clipping before the background rounds the corners,
                        // and placing clickable before the padding makes the whole padded area
                        // tappable.
                        Box(
                            modifier = Modifier
                                .clip(RoundedCornerShape(6.dp))
                                .background(blue)
                                .clickable { onIntent(BranchLinePayIntent.Retry) }
                                .padding(horizontal = 24.dp, vertical = 10.dp),
                            contentAlignment = Alignment.Center
                        ) {
                            Text("重试", color = Color.White)
                        }
                    }
                }
            }

            else -> {
                uiState.data?.let { data ->
                    Column(
                        horizontalAlignment = Alignment.Start,
                        verticalArrangement = Arrangement.Top,
                        modifier = Modifier.fillMaxWidth()
                    ) {
                        PayInfoCard(
                            data,
                        )
                    }
                }
            }
        }
    }
}

// ─── 拼车预约信息卡片 ──────────────────────────────────────────────────

@Composable
private fun PayInfoCard(
    data: TicketTripStationsResponse,
) {
    val green = PayGreen
    val textPrimary = PayTextPrimary
    val divider = PayDivider

    val stationList = data.stationList

    // Both endpoints are looked up in list order. Either one can be null when its UUID is absent,
    // which blanks its name row and hides the pass-station row.
    val startStation = stationList.firstOrNull { it.stationUuid == data.upPreStationUuid }
    val endStation = stationList.firstOrNull { it.stationUuid == data.downPreStationUuid }

    // 中间站数量 & 共计耗时
    val passCount = if (startStation != null && endStation != null) {
        // These null checks match the helpers' own handling of a missing station, so both values
        // are 0 whenever an endpoint is missing.
        calcPassStationCount(stationList, data.upPreStationUuid, data.downPreStationUuid)
    } else {
        0
    }
    val totalMinutes = if (startStation != null && endStation != null) {
        calcDurationMinutes(stationList, data.upPreStationUuid, data.downPreStationUuid)
    } else {
        0
    }

    // Only start and bottom padding are applied, so the green tag in the title row sits flush
    // against the card's top and end edges. With its single rounded bottom-start corner, it reads
    // as a corner ribbon.
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
        modifier = Modifier
            .clip(RoundedCornerShape(12.dp))
            .background(Color.White)
            .padding(start = 16.dp, bottom = 16.dp)
    ) {
        // 线路名称
        Row(Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.Start, verticalAlignment = Alignment.Top) {
            // weight(1f) gives the line name all the remaining width and pushes the tag to the end
            // edge.
            Text(
                data.mainLineName,
                fontSize = 18.sp,
                fontWeight = FontWeight.Bold,
                color = textPrimary,
                modifier = Modifier
                    .weight(1f)
                    .padding(top = 8.dp)
            )
            // The tag is kept at its natural size and is never squeezed, because the weighted name
            // is measured after it.
            Box(
                modifier = Modifier
                    .clip(RoundedCornerShape(bottomStart = 12.dp))
                    .background(green)
                    .padding(horizontal = 12.dp, vertical = 4.dp),
                contentAlignment = Alignment.TopStart
            ) {
                Text("拼车预约", color = Color.White, fontWeight = FontWeight.Medium)
            }
        }

        Spacer(Modifier.height(16.dp))

        // 站点路线：上车行 + 途径行 + 下车行
        Row(
            modifier = Modifier.fillMaxWidth().height(IntrinsicSize.Min),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            // 左侧：虚线 + 点的垂直排列
            Column(
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.CenterHorizontally,
                modifier = Modifier.fillMaxHeight()
            ) {
                // The parent Row has IntrinsicSize.Min height, so this fillMaxHeight column
                // matches the height of the right-hand text column. The two weighted dashed lines
                // then split the leftover height equally around the pass dot.
                StationDotCircle(isUp = true)
                DashedVerticalLine(modifier = Modifier.weight(1f))
                PassStationDot()
                DashedVerticalLine(modifier = Modifier.weight(1f))
                StationDotCircle(isUp = false)
            }

            Spacer(Modifier.width(12.dp))

            // 右侧：信息行
            Column(
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
                modifier = Modifier.weight(1f)
            ) {
                // 上车站点行：标签 + 名称
                StationNameRow("上车站点：", startStation?.stationName ?: "")

                Spacer(Modifier.height(16.dp))

                // The stop count and duration appear only when both endpoints were found.
                // Otherwise a fixed 32dp spacer holds a gap between the two name rows.
                if (startStation != null && endStation != null) {
                    PassStationRow(stops = passCount, minutes = totalMinutes)
                } else {
                    Spacer(Modifier.height(32.dp))
                }
                Spacer(Modifier.height(16.dp))

                // 下车站点行：标签 + 名称
                StationNameRow("下车站点：", endStation?.stationName ?: "")
            }
        }

        // 分隔线
        HorizontalDivider(
            color = divider,
            modifier = Modifier.padding(vertical = 10.dp)
        )

        // 乘车人数
        InfoRowItem("乘车人数：", "${data.ticketNum} 人")

        Spacer(Modifier.height(8.dp))

        // 发车时间（API 返回的 departureTime）
        InfoRowItem("发车时间：", data.departureTime.ifEmpty { "--" })
    }
}

// ─── 实心站点圆点（上/下车）───────────────────────────────────────────

@Composable
private fun StationDotCircle(isUp: Boolean) {
    // The boarding dot is green and the alighting dot uses a red literal. Its 36dp size matches
    // StationNameRow's fixed 36dp height, so each label lines up with its dot.
    val bgColor = if (isUp) PayGreen else Color(0xFFFF5252)
    val label = if (isUp) "上" else "下"
    Box(
        modifier = Modifier
            .size(36.dp)
            .clip(CircleShape)
            .background(bgColor),
        contentAlignment = Alignment.Center
    ) {
        Text(label, color = Color.White, fontWeight = FontWeight.Bold)
    }
}

// ─── 空心途径站圆点 ────────────────────────────────────────────────────

@Composable
private fun PassStationDot() {
    // A 20dp grey disc with an 8dp white centre, drawn as nested clipped boxes so it looks like a
    // hollow ring.
    Box(
        modifier = Modifier
            .size(20.dp)
            .clip(CircleShape)
            .background(Color(0xFFCCCCCC)),
        contentAlignment = Alignment.Center
    ) {
        Box(
            modifier = Modifier
                .size(8.dp)
                .clip(CircleShape)
                .background(Color.White)
        )
    }
}

// ─── 竖向虚线 ──────────────────────────────────────────────────────────

@Composable
private fun DashedVerticalLine(modifier: Modifier = Modifier) {
    // The canvas is 2dp wide and takes its height from the caller's weight, and the line runs down
    // its horizontal centre. strokeWidth and the dash intervals are in pixels (8px drawn, then a
    // 6px gap), so the dash density depends on screen density.
    Canvas(modifier = modifier.width(2.dp)) {
        drawLine(
            color = Color(0xFFCCCCCC),
            start = Offset(size.width / 2, 0f),
            end = Offset(size.width / 2, size.height),
            strokeWidth = 3f,
            pathEffect = PathEffect.dashPathEffect(floatArrayOf(8f, 6f))
        )
    }
}

// ─── 上/下车站点名称 ───────────────────────────────────────────────────

@Composable
private fun StationNameRow(prefix: String, name: String) {
    // The fixed 36dp height matches StationDotCircle. A long name is cut to one line and ends with
    // an ellipsis.
    Row(Modifier.fillMaxWidth().height(36.dp), horizontalArrangement = Arrangement.Start, verticalAlignment = Alignment.CenterVertically) {
        Text(prefix, color = PayTextSecondary, fontSize = 16.sp)
        Text(
            name,
            color = PayTextPrimary,
            fontSize = 16.sp,
            fontWeight = FontWeight.SemiBold,
            maxLines = 1,
            overflow = TextOverflow.Ellipsis
        )
    }
}

// ─── 途径站信息 ────────────────────────────────────────────────────────

@Composable
private fun PassStationRow(stops: Int, minutes: Int) {
    // Shows the values exactly as computed. Zero counts appear as 0站 and 0分钟 rather than being
    // hidden.
    val orange = PayOrange
    val textGray = PayTextGray
    Row(
        Modifier.fillMaxWidth().wrapContentHeight().padding(vertical = 6.dp),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        Text("途径站 ", color = textGray)
        Text("${stops}站", color = orange, fontWeight = FontWeight.Medium)
        Spacer(Modifier.width(6.dp))
        Text("大约耗时", color = textGray)
        Spacer(Modifier.width(4.dp))
        Text("${minutes}分钟", color = orange, fontWeight = FontWeight.Medium)
    }
}

// ─── 信息行 ────────────────────────────────────────────────────────────

@Composable
private fun InfoRowItem(label: String, value: String) {
    // The label and value sit side by side with no weight, so a long value simply takes whatever
    // width is left.
    Row(Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.Start, verticalAlignment = Alignment.CenterVertically) {
        Text(label, color = PayTextSecondary)
        Text(value, color = PayTextPrimary, fontWeight = FontWeight.Medium)
    }
}

// ─── Preview ───────────────────────────────────────────────────────────

@Preview(showBackground = true, heightDp = 500)
@Composable
private fun BranchLinePayPreview() {
    // Boarding is s1 and alighting is s4, the first and last entries, so the card exercises both
    // the pass-stop count and the summed time values of the later stations.
    val preview = listOf(
        TripStation(
            "s1",
            "ls1",
            "蓝海佳园站（南侧）",
            "1",
            "23.0",
            "113.0",
            "1",
            time = "0",
            distance = "0"
        ),
        TripStation(
            "s2",
            "ls2",
            "中间站A",
            "1",
            "23.01",
            "113.01",
            "2",
            time = "10",
            distance = "1000"
        ),
        TripStation(
            "s3",
            "ls3",
            "中间站B",
            "1",
            "23.02",
            "113.02",
            "3",
            time = "10",
            distance = "2000"
        ),
        TripStation(
            "s4",
            "ls4",
            "海口供电公司（南侧）",
            "1",
            "23.05",
            "113.05",
            "4",
            time = "20",
            distance = "5000"
        ),
    )
    // departureTime is shown as given, with no reformatting, in the card's last row.
    val previewData = TicketTripStationsResponse(
        upPreStationUuid = "s1",
        downPreStationUuid = "s4",
        stationList = preview,
        departureTime = "2026-03-03 07:50",
        mainLineName = "龙湖天街商圈景区",
        ticketNum = "3"
    )
    // A Success state with non-null data sends the content into the branch that draws PayInfoCard.
    BranchLinePayContent(
        uiState = BranchLinePayUiState(
            loadState = RequestState.Success(""),
            data = previewData,
        )
    )
}

/**
 * Shows the centred spinner. Data is null and is not read in this state.
 */
@Preview(showBackground = true, heightDp = 200)
@Composable
private fun BranchLinePayLoadingPreview() {
    BranchLinePayContent(uiState = BranchLinePayUiState(loadState = RequestState.Loading(), data = null))
}

/**
 * Shows the error panel with the message held by a default Error instance and the retry button,
 * whose tap does nothing here because onIntent keeps its empty default.
 */
@Preview(showBackground = true, heightDp = 200)
@Composable
private fun BranchLinePayErrorPreview() {
    BranchLinePayContent(uiState = BranchLinePayUiState(loadState = RequestState.Error(), data = null))
}

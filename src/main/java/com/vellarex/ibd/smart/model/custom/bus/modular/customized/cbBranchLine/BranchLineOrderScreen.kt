/*
 * Renders the branch-line order detail page. The screen collects the order view model's state and
 * keeps a header with a back link always visible. The body switches between a spinner, an error
 * with a reload action, and OrderContent for every other load state. OrderContent stacks the bus
 * status card, the trip station timeline, the order info and the action buttons. Three dialogs are
 * drawn after the column; they follow state flags and send close or confirm intents back. Dialling
 * is left to the onCallPhone callback.
 */
package com.vellarex.ibd.smart.model.custom.bus.modular.customized.cbBranchLine

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.vellarex.customize.bus.http.bean.TripStation
import com.vellarex.ibd.base.model.base.RequestState

/**
 * 支线公交订单页
 *
 * 展示车辆状态、行程站点与订单信息；操作都以 [BranchLineOrderIntent] 交给 [viewModel]，
 * 退款规则、拨打司机电话、联系客服三个弹窗由 UI 状态驱动。
 */
@Composable
fun BranchLineOrderScreen(
    viewModel: BranchLineOrderViewModel,
    onBack: () -> Unit,
    onCallPhone: (String) -> Unit
) {
    val state by viewModel.uiState.collectAsState()

    // The dialogs below sit outside this column, so they can appear over any load state, including
    // loading and error.
    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(Color(0xFFF5F6F8))
    ) {
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .background(Color.White)
                .padding(horizontal = 16.dp, vertical = 12.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // Back goes only to the caller's callback; no intent is sent to the view model.
            Text(text = "返回", color = Color(0xFF2E7CF6), modifier = Modifier.clickable { onBack() })
            Spacer(modifier = Modifier.width(16.dp))
            Text(text = "订单详情", fontSize = 17.sp, fontWeight = FontWeight.Bold)
        }

        // Held in a local val so the Error branch can read msg after the smart cast.
        when (val load = state.loadState) {
            is RequestState.Loading -> Box(
                modifier = Modifier.fillMaxSize(),
                contentAlignment = Alignment.Center
            ) { CircularProgressIndicator() }

            is RequestState.Error -> Column(
                modifier = Modifier.fillMaxSize(),
                horizontalAlignment = Alignment.CenterHorizontally,
                verticalArrangement = Arrangement.Center
            ) {
                Text(text = load.msg, color = Color(0xFF666666))
                // Retry sends Refresh. The body returns to the spinner only if loadState becomes
                // Loading again.
                TextButton(onClick = { viewModel.processIntent(BranchLineOrderIntent.Refresh) }) {
                    Text(text = "重新加载")
                }
            }

            else -> OrderContent(state = state, onIntent = viewModel::processIntent)
        }
    }

    if (state.isShowingRefundDialog) {
        // Dismissing and "再想想" both send CloseRefundDialog; only "确定" sends RefundConfirm. With no
        // rule message, the text falls back to a generic question.
        AlertDialog(
            onDismissRequest = { viewModel.processIntent(BranchLineOrderIntent.CloseRefundDialog) },
            title = { Text(text = "取消预约") },
            text = { Text(text = state.refundRuleMessage ?: "确定取消预约吗？") },
            confirmButton = {
                TextButton(onClick = { viewModel.processIntent(BranchLineOrderIntent.RefundConfirm) }) {
                    Text(text = "确定")
                }
            },
            dismissButton = {
                TextButton(onClick = { viewModel.processIntent(BranchLineOrderIntent.CloseRefundDialog) }) {
                    Text(text = "再想想")
                }
            }
        )
    }

    // This dialog exists exactly while callPhoneNumber is non-null. The number is captured by let,
    // so the confirm button closes the dialog first and still dials the number it displayed.
    state.callPhoneNumber?.let { phone ->
        AlertDialog(
            onDismissRequest = { viewModel.processIntent(BranchLineOrderIntent.CloseCallPhoneDialog) },
            title = { Text(text = "联系司机") },
            text = { Text(text = phone) },
            confirmButton = {
                TextButton(onClick = {
                    viewModel.processIntent(BranchLineOrderIntent.CloseCallPhoneDialog)
                    onCallPhone(phone)
                }) { Text(text = "拨打") }
            },
            dismissButton = {
                TextButton(onClick = { viewModel.processIntent(BranchLineOrderIntent.CloseCallPhoneDialog) }) {
                    Text(text = "取消")
                }
            }
        )
    }

    // The body text falls back to a no-hotline message when serviceHotline is empty.
    if (state.showContactServiceDialog) {
        AlertDialog(
            onDismissRequest = { viewModel.processIntent(BranchLineOrderIntent.CloseContactServiceDialog) },
            title = { Text(text = "联系客服") },
            text = { Text(text = state.serviceHotline.ifEmpty { "暂无客服电话" }) },
            confirmButton = {
                TextButton(onClick = {
                    viewModel.processIntent(BranchLineOrderIntent.CloseContactServiceDialog)
                    // 没有客服电话时只关闭弹窗
                    if (state.serviceHotline.isNotEmpty()) onCallPhone(state.serviceHotline)
                }) { Text(text = "拨打") }
            },
            dismissButton = {
                TextButton(onClick = { viewModel.processIntent(BranchLineOrderIntent.CloseContactServiceDialog) }) {
                    Text(text = "取消")
                }
            }
        )
    }
}

/**
 * 订单内容：状态卡片、行程站点（可展开全部途经站）、订单信息与操作按钮
 */
@Composable
private fun OrderContent(state: BranchLineOrderUiState, onIntent: (BranchLineOrderIntent) -> Unit) {
    // The scroll state is remembered here. It survives recomposition but resets whenever this
    // content leaves composition, for example during a reload.
    Column(
        modifier = Modifier
            .fillMaxSize()
            .verticalScroll(rememberScrollState())
            .padding(12.dp)
    ) {
        BusInfoCard(state, onIntent)

        // The state stores expansion, so the card receives the inverse as isCollapsed.
        StationTimelineCard(state, !state.isRouteDetailExpanded, onIntent)

        OrderCard {
            InfoRow(label = "订单编号", value = state.orderNumber)
            InfoRow(label = "联系电话", value = state.contactPhone)
            // An empty amount stays empty instead of showing a bare currency sign.
            InfoRow(label = "实付金额", value = if (state.paidAmount.isEmpty()) "" else "￥${state.paidAmount}")
        }

        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = 12.dp),
            horizontalArrangement = Arrangement.SpaceEvenly
        ) {
            // These buttons only send intents. The dialogs above open only when their state flags
            // are set.
            TextButton(onClick = { onIntent(BranchLineOrderIntent.ContactService) }) { Text(text = "联系客服") }
            // 订单结束（车票状态为 5）后不再提供取消
            if (state.ticketStatus != "5") {
                TextButton(onClick = { onIntent(BranchLineOrderIntent.CancelOrder) }) { Text(text = "取消预约") }
            }
        }
    }
}

@Composable
private fun OrderCard(content: @Composable () -> Unit) {
    // The first padding comes before the background, leaving a 12dp gap below each card. The
    // second padding spaces the content inside the white rounded area.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(bottom = 12.dp)
            .background(Color.White, RoundedCornerShape(8.dp))
            .padding(12.dp)
    ) { content() }
}

/**
 * This file-private overload renders order trip stations and is separate from the booking
 * StationRow in the same package. The tag column has a fixed 36dp width, so station names line up
 * whether or not a tag is shown.
 */
@Composable
private fun StationRow(station: TripStation, tag: String) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(vertical = 6.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        Text(text = tag, fontSize = 12.sp, color = Color(0xFFFF8A00), modifier = Modifier.width(36.dp))
        Text(text = station.stationName, modifier = Modifier.weight(1f))
        Text(text = station.time, fontSize = 12.sp, color = Color(0xFF999999))
    }
    // A divider follows every row, including the last.
    HorizontalDivider(color = Color(0xFFEEEEEE))
}

@Composable
private fun InfoRow(label: String, value: String) {
    Row(modifier = Modifier.padding(vertical = 4.dp)) {
        // The fixed label width makes every value start at the same position.
        Text(text = label, color = Color(0xFF999999), modifier = Modifier.width(88.dp))
        Text(text = value)
    }
}

/** 车辆与司机：状态标题、车牌司机与联系司机 */
@Composable
internal fun BusInfoCard(state: BranchLineOrderUiState, onIntent: (BranchLineOrderIntent) -> Unit) {
    // Without status data the card is not drawn at all.
    state.statusData?.let { status ->
        OrderCard {
            Text(text = status.title, fontSize = 16.sp, fontWeight = FontWeight.Bold)
            if (status.subTitle.isNotEmpty()) {
                Spacer(modifier = Modifier.height(4.dp))
                Text(text = status.subTitle, fontSize = 13.sp, color = Color(0xFF666666))
            }
            // The vehicle and driver line, together with the contact-driver action, appears only
            // when a bus number or driver name is present.
            if (status.busNumber.isNotEmpty() || status.driverName.isNotEmpty()) {
                Spacer(modifier = Modifier.height(8.dp))
                Row(verticalAlignment = Alignment.CenterVertically) {
                    Text(
                        text = "${status.busNumber}  ${status.driverName}",
                        modifier = Modifier.weight(1f)
                    )
                    Text(
                        text = "联系司机",
                        color = Color(0xFF2E7CF6),
                        modifier = Modifier.clickable { onIntent(BranchLineOrderIntent.ContactDriver) }
                    )
                }
            }
        }
    }
}

/** 行程站点：收起时只列上下车站，可导航去上/下车站 */
@Composable
internal fun StationTimelineCard(state: BranchLineOrderUiState, isCollapsed: Boolean, onIntent: (BranchLineOrderIntent) -> Unit) {
    // Nothing renders until tripStations is available.
    state.tripStations?.let { trip ->
        OrderCard {
            Row(verticalAlignment = Alignment.CenterVertically) {
                Text(
                    text = trip.mainLineName,
                    fontWeight = FontWeight.Bold,
                    modifier = Modifier.weight(1f)
                )
                Text(
                    text = if (isCollapsed) "全部站点" else "收起",
                    color = Color(0xFF2E7CF6),
                    modifier = Modifier.clickable { onIntent(BranchLineOrderIntent.ToggleRouteDetail) }
                )
            }
            // 收起时只列出上车站与下车站
            val stations = if (!isCollapsed) trip.stationList else trip.stationList.filter {
                it.stationUuid == trip.upPreStationUuid || it.stationUuid == trip.downPreStationUuid
            }
            // When the boarding and alighting uuids are equal, the when picks 上车 for that station.
            // Stations matching neither uuid get an empty tag.
            stations.forEach { station ->
                StationRow(
                    station = station,
                    tag = when (station.stationUuid) {
                        trip.upPreStationUuid -> "上车"
                        trip.downPreStationUuid -> "下车"
                        else -> ""
                    }
                )
            }
            // Both navigation links are shown whether or not the list is collapsed, and each only
            // sends its intent.
            Spacer(modifier = Modifier.height(8.dp))
            Row {
                Text(
                    text = "导航去上车站",
                    color = Color(0xFF2E7CF6),
                    modifier = Modifier
                        .weight(1f)
                        .clickable { onIntent(BranchLineOrderIntent.NavigateToBoard) }
                )
                Text(
                    text = "导航去下车站",
                    color = Color(0xFF2E7CF6),
                    modifier = Modifier.clickable { onIntent(BranchLineOrderIntent.NavigateToAlight) }
                )
            }
        }
    }
}

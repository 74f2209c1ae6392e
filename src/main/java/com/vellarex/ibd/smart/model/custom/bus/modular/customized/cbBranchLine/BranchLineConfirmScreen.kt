/*
 * Renders the booking confirmation screen: a card with trip details and a passenger stepper, a
 * price section, and a submit button at the bottom. Every change goes out as a ConfirmIntent
 * through one lambda that forwards to the view model's processIntent. The UI state alone decides
 * which price view appears and what label and colour the button gets. ConfirmInfoCard and
 * PriceSection are reached through item wrappers, which are invoked with the lazy item scope.
 */
package com.vellarex.ibd.smart.model.custom.bus.modular.customized.cbBranchLine

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

/** 预约信息确认：乘坐信息、人数、价格与提交 */
@Composable
fun BranchLineConfirmScreen(
    viewModel: BranchLineConfirmViewModel,
    onBack: () -> Unit,
    onPay: (ConfirmEffect.NavigateToOrder) -> Unit,
) {
    val state by viewModel.uiState.collectAsState()
    // Shared by both lazy items, so every child sends intents through the same path.
    val onIntent: (ConfirmIntent) -> Unit = { viewModel.processIntent(it) }
    Column(Modifier.fillMaxSize().background(Color(0xFFF7F7F7))) {
        LazyColumn(Modifier.weight(1f), contentPadding = PaddingValues(12.dp), verticalArrangement = Arrangement.spacedBy(10.dp)) {
            // Each wrapper is built with the current state and onIntent, then invoked with this
            // LazyItemScope as its argument.
            item { ConfirmInfoCardItem(state, onIntent)(this) }
            item { PriceSectionItem(state, onIntent)(this) }
        }
        // Submitting wins over unavailability, so the progress text stays visible even if sales
        // become unavailable during a submit.
        val label = when {
            state.isSubmitting -> state.submitProgressText
            state.isTicketSellUnavailable -> "暂不可售"
            else -> "提交预约"
        }
        // BookButton is always clickable. The same three-part condition therefore decides both the
        // grey colour and whether Submit is really sent: the price must be ready, no submit may be
        // running, and sales must be available.
        BookButton(label, if (state.isPriceReady && !state.isSubmitting && !state.isTicketSellUnavailable) PrimaryBlue else Color(0xFF999999),
            Modifier.fillMaxWidth().padding(12.dp)) {
            if (state.isPriceReady && !state.isSubmitting && !state.isTicketSellUnavailable) onIntent(ConfirmIntent.Submit)
        }
    }
}

/** 乘坐信息卡片：线路、日期班次、上下车站、乘车人数 */
@Composable
internal fun ConfirmInfoCard(uiState: ConfirmUiState, onIntent: (ConfirmIntent) -> Unit) {
    Column(Modifier.fillMaxWidth().clip(RoundedCornerShape(10.dp)).background(Color.White).padding(14.dp)) {
        Text(uiState.branchLine?.branchLineName ?: "", fontSize = 16.sp, fontWeight = FontWeight.Bold, color = Color(0xFF333333))
        Text(uiState.selectedDate + " " + (uiState.departure?.dispatchTime ?: ""), fontSize = 14.sp, color = Color(0xFF666666))
        Text("上车：" + (uiState.boardStation?.stationName ?: ""), fontSize = 14.sp, color = Color(0xFF333333))
        Text("下车：" + (uiState.alightStation?.stationName ?: ""), fontSize = 14.sp, color = Color(0xFF333333))
        Row(verticalAlignment = Alignment.CenterVertically) {
            Text("乘车人数", fontSize = 14.sp, color = Color(0xFF333333), modifier = Modifier.weight(1f))
            Text(" − ", fontSize = 20.sp, color = PrimaryBlue, modifier = Modifier.clickable {
                // A decrement is ignored at 1, so this control never takes the count below one.
                if (uiState.passengerCount > 1) onIntent(ConfirmIntent.ChangePassengerCount(uiState.passengerCount - 1))
            })
            Text("${uiState.passengerCount}", fontSize = 16.sp, color = Color(0xFF333333))
            Text(" + ", fontSize = 20.sp, color = PrimaryBlue, modifier = Modifier.clickable {
                // An increment stops at maxPassengers. With a maximum of 4 and a count of 4, the
                // tap sends nothing.
                if (uiState.passengerCount < uiState.maxPassengers) onIntent(ConfirmIntent.ChangePassengerCount(uiState.passengerCount + 1))
            })
        }
    }
}

/** 价格：计算中、已对账（实付/优惠/原价）或失败可重试 */
@Composable
internal fun PriceSection(uiState: ConfirmUiState, onIntent: (ConfirmIntent) -> Unit) {
    Column(Modifier.fillMaxWidth().clip(RoundedCornerShape(10.dp)).background(Color.White).padding(14.dp)) {
        // Branches are checked in order. A loading flag hides a ready price, and a ready price
        // hides an out-of-sync error.
        when {
            uiState.isPriceLoading -> Text("价格计算中...", fontSize = 14.sp, color = Color(0xFF999999))
            uiState.isPriceReady -> {
                Text("实付 ¥" + uiState.estimatedTotal, fontSize = 18.sp, fontWeight = FontWeight.Bold, color = Color(0xFFFF9800))
                Text("原价 ¥" + uiState.originalPrice + "  优惠 ¥" + uiState.discountAmount, fontSize = 13.sp, color = Color(0xFF666666))
            }
            // Only the error view is tappable; a tap resends the price calculation as
            // RetryCalculatePrice.
            uiState.isPriceOutOfSync -> Text(
                uiState.lastPriceError + "  点击重试", fontSize = 14.sp, color = Color(0xFFE53935),
                modifier = Modifier.clickable { onIntent(ConfirmIntent.RetryCalculatePrice) }
            )
            else -> Text("价格待计算", fontSize = 14.sp, color = Color(0xFF999999))
        }
    }
}

/*
 * Draws one date tab inside a lazy list, looked up by index in items; the tab counts as selected
 * when the UI state's selectedDateIndex equals that index, which switches its background and text
 * colours, and a tap reports the index through onDateSelected.
 */
package com.vellarex.ibd.smart.model.custom.bus.modular.customized.cbBranchLine

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

internal class DateTabItemContent : @Composable
(LazyItemScope, Int) -> Unit {
    private val items: List<DateTab>
    private val uiState: BranchLineUiState
    private val onDateSelected: (Int) -> Unit

    constructor(
        items: List<DateTab>,
        uiState: BranchLineUiState,
        onDateSelected: (Int) -> Unit,
    ) {
        this.items = items
        this.uiState = uiState
        this.onDateSelected = onDateSelected
    }

    @Composable
    override operator fun invoke(
        itemScope: LazyItemScope,
        index: Int,
    ) {
        val tab = items[index]
        // Only one tab can match at a time, since each index is compared against the single
        // selectedDateIndex; for example, selectedDateIndex 2 highlights the third tab.
        val selected = uiState.selectedDateIndex == index
        Box(
            modifier = Modifier
                .widthIn(min = 96.dp)
                .clip(RoundedCornerShape(10.dp))
                .background(if (selected) PrimaryBlue else Color(0xFFF2F2F2))
                .clickable { onDateSelected(index) }
                .padding(horizontal = 8.dp, vertical = 10.dp),
            contentAlignment = Alignment.Center,
        ) {
            Column(horizontalAlignment = Alignment.CenterHorizontally) {
                Text(
                    text = tab.label,
                    color = if (selected) Color.White else Color(0xFF333333),
                    fontSize = 16.sp,
                    fontWeight = FontWeight.Bold,
                )
                // A tab with an empty subLabel shows only its label, with no spacer or second
                // line.
                if (tab.subLabel.isNotEmpty()) {
                    Spacer(modifier = Modifier.height(3.dp))
                    Text(
                        text = tab.subLabel,
                        color = Color(if (selected) 0xCCFFFFFF else 0xFF999999),
                        fontSize = 12.sp,
                    )
                }
            }
        }
    }
}

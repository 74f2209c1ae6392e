/*
 * Lays out the body of the trip card from a ShiftOrderStatusResponse, with busNumber deciding the
 * mode. A null state or an empty plate shows only the waiting line. Otherwise plate and driver
 * share one row, followed by an optional departure time and an optional distance and arrival line.
 */
package com.vellarex.ibd.smart.model.custom.bus.modular.dynamic.travel

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.vellarex.ibd.base.domain.response.ShiftOrderStatusResponse
import com.vellarex.ibd.base.model.util.toIntSafely
import com.vellarex.ibd.smart.model.custom.bus.util.getFriendlyLength
import com.vellarex.ibd.smart.model.custom.bus.util.getFriendlyTime

/**
 * 行程卡片：车牌、司机、发车时间，以及车辆距乘客的距离和预计到达时长。
 * 还没有车辆信息时只显示等待派车的提示。
 */
@Composable
fun TravelCardContent(driverState: ShiftOrderStatusResponse?) {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(16.dp)
    ) {
        // return@Column ends the column content here, skipping every line below.
        if (driverState == null || driverState.busNumber.isEmpty()) {
            Text(text = "正在为您安排车辆", fontSize = 15.sp, color = Color(0xFF353535))
            return@Column
        }
        Row {
            // weight(1f) on the plate pushes the driver name to the row's right end.
            Text(
                text = driverState.busNumber,
                fontSize = 18.sp,
                fontWeight = FontWeight.Bold,
                color = Color(0xFF353535),
                modifier = Modifier.weight(1f)
            )
            Text(text = driverState.driverName, fontSize = 14.sp, color = Color(0xFF666666))
        }
        if (driverState.shiftTime.isNotEmpty()) {
            Spacer(modifier = Modifier.height(6.dp))
            Text(text = "发车时间：${driverState.shiftTime}", fontSize = 13.sp, color = Color(0xFF666666))
        }
        // 距离（米）和时长（秒）都为 0 时不显示
        val distance = driverState.distance.toIntSafely()
        val runTime = driverState.runTime.toIntSafely()
        // Either value alone shows the line; for example, distance 0 with runTime 300 still shows,
        // with the zero distance passed through getFriendlyLength.
        if (distance > 0 || runTime > 0) {
            Spacer(modifier = Modifier.height(6.dp))
            Text(
                text = "车辆距您${distance.getFriendlyLength()}，预计${getFriendlyTime(runTime)}后到达",
                fontSize = 13.sp,
                color = Color(0xFF666666)
            )
        }
    }
}

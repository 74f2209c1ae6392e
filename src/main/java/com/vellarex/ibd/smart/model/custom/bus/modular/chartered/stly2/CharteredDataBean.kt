package com.vellarex.ibd.smart.model.custom.bus.modular.chartered.stly2

import com.vellarex.customize.bus.http.bean.CharterCarType
import com.vellarex.ibd.base.model.bean.PoiInfo

/**
 * 包车预约预选的数据
 */
data class CharteredDataBean(
    var type: Int,
    var time: String,
    var rideNumber: String,
    var charterCarType: CharterCarType?,
    var stations: ArrayList<PoiInfo>,    // 乘车站点
    var maxCarNumber: Int,
    var selectCarNumber: Int    //希望乘坐的车数量
)

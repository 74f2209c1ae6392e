package com.vellarex.customize.bus.http.bean

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * @Description 查询某条线路下站点的车到站
 *     businessType	string	√	查询业务类型
 *     directionType	int	√	上下行
 *     lineCode	string	√	线路code
 *     lineType	string	√	线路类型
 */

@Parcelize
data class BusDepartureTimeRequest(
    val businessType: String,
    val directionType: Int,
    val lineCode: String,
    val lineType: String,
) :
    Parcelable
{}

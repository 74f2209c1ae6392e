package com.vellarex.customize.bus.http.event

import com.vellarex.customize.bus.http.bean.ModifyPassengerInfo

/**
 * 修改乘车人信息的请求事件，由 ModifyPassengerService 发出请求，结果以 ModifyPassengerStatusEvent 返回。
 */
data class ModifyPassengerInfoEvent(val modifyPassengerInfo: ModifyPassengerInfo)

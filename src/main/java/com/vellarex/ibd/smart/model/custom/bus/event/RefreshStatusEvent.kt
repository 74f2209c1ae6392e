package com.vellarex.ibd.smart.model.custom.bus.event

/**
 * Title: 刷新状态
 *
 */

data class RefreshStatusEvent(val status: RefreshStatus,val tag:String = "")

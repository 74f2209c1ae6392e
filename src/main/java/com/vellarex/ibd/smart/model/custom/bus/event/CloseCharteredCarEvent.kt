package com.vellarex.ibd.smart.model.custom.bus.event

/**
 * description 关闭包车页面
 *
 */
class CloseCharteredCarEvent

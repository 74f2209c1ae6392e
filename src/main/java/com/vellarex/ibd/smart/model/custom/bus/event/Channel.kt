package com.vellarex.ibd.smart.model.custom.bus.event

/**
 * 商品卡片配置（PageCardInfo.publishTextarea 的 JSON）里的频道号。
 * channel is null when the JSON has no "channel" field; the goods list then uses "51".
 */
data class Channel(val channel: String?)

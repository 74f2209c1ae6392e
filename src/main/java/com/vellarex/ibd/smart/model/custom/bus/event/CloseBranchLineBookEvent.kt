package com.vellarex.ibd.smart.model.custom.bus.event

/**
 * description 关闭购票
 *
 */
class CloseBranchLineBookEvent

package com.vellarex.ibd.smart.model.custom.bus.event

import com.vellarex.customize.bus.http.bean.BusPositionBean

/**
 * Pairs a bus position with its difference info along the line.
 */
data class BusPositionOnLineInfo(val busPosition: BusPositionBean,val diffInfo: BusLineDiffInfo)

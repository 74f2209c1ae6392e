package com.vellarex.ibd.smart.model.custom.bus.event

/**
 * Holds the next station, sequence gap, status, and distance and time text.
 */
data class BusLineDiffInfo(val nextStationName: String, val diffSeq:Int, val status:Int, val diffDistance:String,val diffTime:String)

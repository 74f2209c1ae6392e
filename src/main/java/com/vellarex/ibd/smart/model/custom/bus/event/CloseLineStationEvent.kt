/*
 * A marker class with no data, so instances compare by identity rather than value.
 */
package com.vellarex.ibd.smart.model.custom.bus.event

class CloseLineStationEvent

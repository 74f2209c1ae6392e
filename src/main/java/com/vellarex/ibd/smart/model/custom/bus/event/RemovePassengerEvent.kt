/*
 * Holds a list position together with the passenger record it refers to.
 */
package com.vellarex.ibd.smart.model.custom.bus.event

import com.vellarex.customize.bus.http.bean.PassengerInfoResponse

data class RemovePassengerEvent(val position:Int, val bean: PassengerInfoResponse)

package com.vellarex.ibd.smart.model.custom.bus.event

import com.vellarex.customize.bus.http.bean.PassengerInfoResponse

/**
 * Wraps one passenger info response so it travels as one event.
 */
data class AdditionalInfoEvent(val passengerInfo: PassengerInfoResponse)

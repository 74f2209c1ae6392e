package com.vellarex.user.event

import com.vellarex.customize.bus.http.bean.PassengerInfoResponse

/**
 * Data class holding a single PassengerInfoResponse, passed in as passenger.
 */
data class PassengerChoseEvent(val passenger: PassengerInfoResponse)

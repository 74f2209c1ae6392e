/*
 * Wraps a mutable list of recruit records in which every field, coordinates and times included, is
 * a non-null string.
 */
package com.vellarex.customize.bus.http.bean

import java.util.ArrayList

data class OriginateRecruits(val list: ArrayList<Recruit>) {
    /**
     * Up and down stations each carry a name, identifier, latitude and longitude.
     */
    data class Recruit(
        val advancedTicket: String,
        val createTime: String,
        val downLat: String,
        val downLng: String,
        val downStationName: String,
        val downStationUuid: String,
        val enrolment: String,
        val lineUuid: String,
        val recruitUuid: String,
        val recuitType: String,
        val status: String,
        val upLat: String,
        val upLng: String,
        val upStationName: String,
        val upStationUuid: String
    )
}

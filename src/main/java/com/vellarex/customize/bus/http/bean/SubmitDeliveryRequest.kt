/*
 * Carries a parcel submission as strings: both parties with phones, line and station UUIDs, a send
 * window, and a remark.
 */
package com.vellarex.customize.bus.http.bean

data class SubmitDeliveryRequest(
    val sendMan: String,
    val sendManPhoneNumber: String,
    val receiveMan: String,
    val receiveManPhoneNumber: String,
    val lineUuid: String,
    val upStationUuid: String,
    val downStationUuid: String,
    val sendStartTime: String,
    val sendEndTime: String,
    val remark: String,
    val additionalInfo: String
) {
    /**
     * Holds sender, receiver, stations and remark as one value; the outer additionalInfo field
     * stays a plain String.
     */
    data class AdditionalInfo(
        val sendMan: String,
        val sendPhone: String,
        val receMan: String,
        val recePhone: String,
        val upStation: String,
        val downStation: String,
        val remark: String
    )
}

/*
 * Submits a delivery order built from sender, receiver, line, station, time-window and remark
 * values, posting it through ObserverPresenter and expecting a string result.
 */
package com.vellarex.customize.bus.http.presenter.custom.delivery

import com.vellarex.customize.bus.http.bean.ResultBean
import com.vellarex.customize.bus.http.bean.SubmitDeliveryRequest
import com.vellarex.customize.bus.http.config.ObserverPresenter
import com.vellarex.customize.bus.http.http.customBusApiService
import com.vellarex.ibd.base.model.app.BaseModelApplication

class SubmitDeliveryPresenter : ObserverPresenter<ResultBean<String>>() {

    fun submitDelivery(
        sendMan: String, sendManPhoneNumber: String,
        receiveMan: String, receiveManPhoneNumber: String,
        lineUuid: String, upStationUuid: String, downStationUuid: String,
        sendStartTime: String, sendEndTime: String,
        remark: String, upStation: String, downStation: String
    ) {
        // The sender and receiver contacts, both station names and the remark are also packed into
        // one JSON string with the application's shared Gson, so several values travel twice: as
        // separate fields and inside this extra payload.
        val additionalInfoJson = BaseModelApplication.getGson().toJson(
            SubmitDeliveryRequest.AdditionalInfo(
                sendMan,
                sendManPhoneNumber,
                receiveMan,
                receiveManPhoneNumber,
                upStation,
                downStation,
                remark
            )
        )
        // Station names reach the server only inside the JSON, while the request's own station
        // fields take the uuids.
        postRequest(
            customBusApiService.submitDelivery(
                SubmitDeliveryRequest(
                    sendMan, sendManPhoneNumber,
                    receiveMan, receiveManPhoneNumber,
                    lineUuid, upStationUuid, downStationUuid,
                    sendStartTime,
                    sendEndTime,
                    remark, additionalInfoJson
                )
            )
        )
    }
}

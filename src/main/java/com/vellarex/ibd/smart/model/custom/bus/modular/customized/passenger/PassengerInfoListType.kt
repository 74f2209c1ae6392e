/*
 * Gives Gson the full ArrayList<PassengerInfoResponse> type, which erasure would hide, for parsing
 * a passenger list.
 */
package com.vellarex.ibd.smart.model.custom.bus.modular.customized.passenger

import com.vellarex.customize.bus.http.bean.PassengerInfoResponse
import com.google.gson.reflect.TypeToken

import java.util.ArrayList

internal class PassengerInfoListType : TypeToken<ArrayList<PassengerInfoResponse>>() {
}

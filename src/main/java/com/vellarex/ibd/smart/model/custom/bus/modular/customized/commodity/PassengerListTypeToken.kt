/*
 * Gson type token that keeps the element type, so passenger lists deserialize as
 * ArrayList<PassengerInfoResponse>.
 */
package com.vellarex.ibd.smart.model.custom.bus.modular.customized.commodity

import com.vellarex.customize.bus.http.bean.PassengerInfoResponse
import com.google.gson.reflect.TypeToken

internal class PassengerListTypeToken : TypeToken<ArrayList<PassengerInfoResponse>>()

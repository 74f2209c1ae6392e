/*
 * Gives Gson the full generic type ArrayList<PassengerInfoResponse>, which a plain class literal
 * cannot carry.
 */
package com.vellarex.ibd.smart.model.custom.bus.modular.customized.passenger

import com.vellarex.customize.bus.http.bean.PassengerInfoResponse
import com.google.gson.reflect.TypeToken

class PassengerInfoListTypeToken : TypeToken<ArrayList<PassengerInfoResponse>>()

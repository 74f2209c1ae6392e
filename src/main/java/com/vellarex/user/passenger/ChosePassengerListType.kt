package com.vellarex.user.passenger

import com.vellarex.customize.bus.http.bean.PassengerInfoResponse
import com.google.gson.reflect.TypeToken

// 列表类型解析
internal class ChosePassengerListType : TypeToken<ArrayList<PassengerInfoResponse>>()

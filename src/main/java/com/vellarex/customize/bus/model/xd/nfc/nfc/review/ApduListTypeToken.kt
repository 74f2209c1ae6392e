package com.vellarex.customize.bus.model.xd.nfc.nfc.review

import com.vellarex.customize.bus.http.bean.Apdu
import com.google.gson.reflect.TypeToken

import java.util.ArrayList

/**
 * nfc 审核模式，得到的apdu 列表转换成对象的时候用到
 */
class ApduListTypeToken : TypeToken<ArrayList<Apdu>>() {}

/*
 * Captures the generic ArrayList<Apdu> type so Gson can build typed APDU lists.
 */
package com.vellarex.customize.bus.model.xd.nfc.nfcv2

import com.vellarex.customize.bus.http.bean.Apdu
import com.google.gson.reflect.TypeToken

internal class ApduListTypeToken: TypeToken<ArrayList<Apdu>>() {

}

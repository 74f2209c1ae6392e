package com.vellarex.customize.bus.model.xd.nfc.nfc

import com.vellarex.customize.bus.http.bean.Apdu
import com.google.gson.reflect.TypeToken
import java.util.ArrayList

/**
 * Gson type token for parsing a list of APDU commands.
 * */
internal class ApduListToken : TypeToken<ArrayList<Apdu>>()

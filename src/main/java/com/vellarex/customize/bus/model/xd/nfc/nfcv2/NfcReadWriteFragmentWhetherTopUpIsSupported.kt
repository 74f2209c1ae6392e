/*
 * Wraps one card-role request so the fragment can ask the server, through nfcGetCardRoleV2,
 * whether the card may be recharged.
 */
package com.vellarex.customize.bus.model.xd.nfc.nfcv2

import com.vellarex.customize.bus.http.bean.HttpResponse
import com.vellarex.customize.bus.http.bean.NfcGetCardRoleRequest
import com.vellarex.customize.bus.http.bean.NfcGetCardRoleResponse
import com.vellarex.customize.bus.http.http.nfcAPiService

class NfcReadWriteFragmentWhetherTopUpIsSupported(private val nfcGetCardRole: NfcGetCardRoleRequest) {
    suspend fun whetherTopUpIsSupported(): HttpResponse<NfcGetCardRoleResponse> {
        return nfcAPiService.nfcGetCardRoleV2(nfcGetCardRole)
    }
}

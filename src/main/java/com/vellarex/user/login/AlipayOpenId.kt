/*
 * Launches Alipay authorization in the host activity using the response data, which must not be
 * null.
 */
package com.vellarex.user.login

import com.vellarex.customize.bus.http.bean.HttpResponse
import com.vellarex.model.pay.auth.openAliAuth

internal suspend fun LoginChildFragment.alipayOpenId(response: HttpResponse<String?>) = openAliAuth(
    requireActivity(),
    response.data!!
)

package com.vellarex.customize.bus.http.http

import com.vellarex.customize.bus.http.bean.HttpResponse
import com.vellarex.ibd.base.domain.request.WalletPayRequest
import com.vellarex.ibd.base.domain.response.WalletPayResponse
import retrofit2.http.Body
import retrofit2.http.POST

/**
 * Wallet (balance) pay. The path follows the other pay endpoints in PayConfig.kt.
 */
interface WalletApiService {

    /**
     * 钱包支付
     */
    @POST("api/appClient/auth/pay/walletPay/v1/appPay")
    suspend fun walletPay(@Body bean: WalletPayRequest): HttpResponse<WalletPayResponse>
}

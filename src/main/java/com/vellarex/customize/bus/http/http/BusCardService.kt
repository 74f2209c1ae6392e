/*
 * Declares the Retrofit HTTP interface for bus-card, card-opening, face-account, record, coupon,
 * withdrawal and purchase calls. Every method is a POST to a path from BusCardConfig, except one
 * that uses a literal path. Three return styles are mixed: suspend functions give an HttpResponse
 * directly inside a coroutine, Observable methods do nothing until subscribed, and Call methods
 * run only when the caller invokes execute or enqueue. The Retrofit instance needs an RxJava call
 * adapter for the Observable methods, while the suspend and Call methods need none. Calls without
 * a @Body parameter still POST, with an empty body.
 */
package com.vellarex.customize.bus.http.http

import com.vellarex.customize.bus.http.bean.AccDetailQuery
import com.vellarex.customize.bus.http.bean.AccDetailQueryRequest
import com.vellarex.customize.bus.http.bean.BalanceQueryRequest
import com.vellarex.customize.bus.http.bean.BusCardInfoResponse
import com.vellarex.customize.bus.http.bean.BusCardRechargeRecordResponse
import com.vellarex.customize.bus.http.bean.BusCardRechargeRequest
import com.vellarex.customize.bus.http.bean.BusCardRecordsRequest
import com.vellarex.customize.bus.http.bean.BusCardRecordsResponse
import com.vellarex.customize.bus.http.bean.BusCardWithdrawalsMoney
import com.vellarex.customize.bus.http.bean.BusIcCardMoneyDefine
import com.vellarex.customize.bus.http.bean.BusIcCardSaleCoupon
import com.vellarex.customize.bus.http.bean.BusIcCardSaleCouponRequest
import com.vellarex.customize.bus.http.bean.BusIcCouponResponse
import com.vellarex.customize.bus.http.bean.CardLogoutRequest
import com.vellarex.customize.bus.http.bean.CardUuidRequest
import com.vellarex.customize.bus.http.bean.ChargePreOrder
import com.vellarex.customize.bus.http.bean.ChargePreOrderRequest
import com.vellarex.customize.bus.http.bean.VellarexBusCard
import com.vellarex.customize.bus.http.bean.VellarexQrCodeRequest
import com.vellarex.customize.bus.http.bean.VellarexRegisterBusCardRequest
import com.vellarex.customize.bus.http.bean.VellarexUnsubscribeCardRequest
import com.vellarex.customize.bus.http.bean.FaceAccountFrozenRequest
import com.vellarex.customize.bus.http.bean.FaceBusData
import com.vellarex.customize.bus.http.bean.FaceBusDataRequest
import com.vellarex.customize.bus.http.bean.FaceMarkDisputeRequest
import com.vellarex.customize.bus.http.bean.GoodsListResponse
import com.vellarex.customize.bus.http.bean.HttpResponse
import com.vellarex.customize.bus.http.bean.OpenFaceRequest
import com.vellarex.customize.bus.http.bean.PurchaseBusCardRequest
import com.vellarex.customize.bus.http.bean.PurchaseBusCardResponse
import com.vellarex.customize.bus.http.bean.QrCodeInfoResponse
import com.vellarex.customize.bus.http.bean.ResultBean
import com.vellarex.customize.bus.http.bean.UniversalCodeInfo
import com.vellarex.customize.bus.http.bean.UniversalCodeInfoRequest
import com.vellarex.customize.bus.http.bean.UserCardResponse

import io.reactivex.Observable

import java.util.ArrayList

import okhttp3.RequestBody

import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part

/**
 * Retrofit generates the implementation from these annotations through Retrofit.create. The paths
 * are resolved against whichever base URL that Retrofit instance was built with.
 */
interface BusCardService {

    /**
     * The path is spelled out as a literal equal to USER_CARDS, so editing that constant does not
     * change this call. As a suspend function, it returns the decoded HttpResponse and throws on
     * failure instead of emitting an error.
     */
    @POST("api/appClient/auth/xian/v1/ipassCard/cardInfo")
    suspend fun xiAnbusIcCardInfo(): HttpResponse<BusCardInfoResponse>
    //公交IC卡信息汇总
    @POST(BUS_IC_CARD_INFO)
    fun busIcCardInfo(): Observable<ResultBean<List<BusCardInfoResponse>>>

    /**
     * Sends no body and resolves from the host root, because VELLAREX_BUS_CARD begins with a
     * slash.
     */
    @POST(VELLAREX_BUS_CARD)
    fun getBusCardList(): Observable<ResultBean<List<VellarexBusCard>>>

    /**
     * 公交卡开卡接口
     */
    @POST(BUS_QR_REGISTER)
    fun busIcCardRegister(@Body request: VellarexRegisterBusCardRequest): Observable<ResultBean<BusCardInfoResponse>>

    /**
     * Returns a plain Call, so the caller chooses execute or enqueue. A Call runs only once, so a
     * retry or refresh needs clone() or a fresh call to this method.
     */
    @POST(BUS_QR_CODE)
    fun busIcQrCode(@Body request: VellarexQrCodeRequest): Call<ResultBean<QrCodeInfoResponse>>

    /**
     * Same Call contract as busIcQrCode. BUS_UNIVERSAL has no leading slash, so it keeps the base
     * URL's path, while BUS_QR_CODE does not.
     */
    @POST(BUS_UNIVERSAL)
    fun getUniversalCodeInfo(@Body request: UniversalCodeInfoRequest): Call<ResultBean<UniversalCodeInfo>>

    //公交充值
    @POST(BUS_IC_CARD_RECHARGE)
    fun busIcCardRecharge(@Body request: BusCardRechargeRequest): Observable<ResultBean<PurchaseBusCardResponse>>


    /**
     * 卡注册
     */
    @POST(OPEN_CARD)
    fun openCard(): Observable<ResultBean<BusCardInfoResponse>>

    /**
     * 司机身份开卡 "api/appClient/auth/xian/v1/face/openFace")
     *
     * {
     *     type int 0决具1.普通用户
     * }
     */
    @POST(OPEN_FACE)
    fun openFace(@Body bean: OpenFaceRequest): Observable<ResultBean<String>>

    /**
     * 司机上传人脸 "api/appClient/auth/xian/v1/face/uploadFace"
     */
    @Multipart
    @POST(UPLOAD_FACE)
    fun uploadFace(@Part(value = "image\"; filename=\"image.png") img: RequestBody): Observable<ResultBean<String>>


    /**
     * 申请冻结 "api/appClient/auth/xian/v1/face/accountFrozen
     */
    @POST(FACE_ACCOUNT_FROZEN)
    fun faceAccountFrozen(@Body bean: FaceAccountFrozenRequest): Observable<ResultBean<String>>

    /**
     * 申请解冻 "api/appClient/auth/xian/v1/face/accountThaw"
     */
    @POST(FACE_ACCOUNT_THAW)
    fun faceAccountThaw(): Observable<ResultBean<String>>

    /**
     * 启用人脸支付账号 "api/appClient/auth/xian/v1/face/accountRegister
     *
     * code int        401：被禁用，402：被销卡
     */
    @POST(FACE_ACCOUNT_REGISTER)
    fun faceAccountRegister(): Observable<ResultBean<String>>

    /**
     * 刷卡数据 "api/appClient/auth/xian/v1/face/listBusData
     * {
     *     searchTime string06-24
     * }
     */
    @POST(FACE_BUS_DATA)
    fun faceBusData(@Body bean: FaceBusDataRequest): Observable<ResultBean<ArrayList<FaceBusData>>>

    /**
     * 标记异议 "api/appClient/auth/xian/v1/face/markDispute
     * {recordId string}recordId:刷卡记录:备注说明限输入长度为60
     */
    @POST(MARK_DISPUTE)
    fun markDispute(@Body bean: FaceMarkDisputeRequest): Observable<ResultBean<String>>

    // 账户信息查询  "acc_detail_query" //账户信息查询
    @POST(ACC_DETAIL_QUERY)
    suspend fun accDetailQuery(
        @Body request: AccDetailQueryRequest
    ): HttpResponse<AccDetailQuery>

    // "balance_query"  //电子钱包余额查询
    @POST(BALANCE_QUERY)
    fun balanceQuery(@Body request: BalanceQueryRequest): Observable<ResultBean<String>>

    // "consum_code_query "  //获取二维码
    @POST(CONSUM_CODE_QUERY)
    fun xiAnBusIcQrCode(@Body request: CardUuidRequest): Call<ResultBean<QrCodeInfoResponse>>

    //卡注销
    @POST(CARD_LOGOUT)
    suspend fun cardLogout(@Body request: CardLogoutRequest): HttpResponse<Any>


    //公交卡消费记录
    @POST(BUS_IC_CARD_RECORDS)
    fun busCardRecords(@Body request: BusCardRecordsRequest): Observable<ResultBean<ArrayList<BusCardRecordsResponse>>>

    //公交卡充值记录
    @POST(BUS_IC_CARD_RECHARGE_RECORDS)
    fun busIcCardRechargeRecord(@Body request: BusCardRecordsRequest): Observable<ResultBean<ArrayList<BusCardRechargeRecordResponse>>>

    //公交卡折扣券的价格
    @POST(BUS_IC_CARD_SALE_COUPON)
    fun getBusIcCardSaleCoupon(@Body request: BusIcCardSaleCouponRequest): Observable<ResultBean<MutableList<BusIcCardSaleCoupon>>>


    //公交卡用户领取券的记录
    @POST(BUS_IC_COUPON)
    fun busIcCoupon(@Body request: VellarexQrCodeRequest): Observable<ResultBean<ArrayList<BusIcCouponResponse>>>


    @POST(BUS_IC_CARD_MONEY_DIFINE)
    fun busIcCardMoneyDefine(): Observable<ResultBean<BusIcCardMoneyDefine>>


    /**
     * Shares VellarexUnsubscribeCardRequest with busIcCardWithdrawals, so changing that class
     * changes both request bodies.
     */
    @POST(BUS_QR_UNSUBSCRIBE)
    fun busIcCardUnsubscribe(@Body request: VellarexUnsubscribeCardRequest): Observable<ResultBean<Any>>

    /**
     * The payload type is Any, so callers receive whatever the converter produced for the payload
     * and must check its runtime type before using it.
     */
    @POST(BUS_IC_WITHDRAWALS)
    fun busIcCardWithdrawals(@Body request: VellarexUnsubscribeCardRequest): Observable<ResultBean<Any>>

    /**
     * Takes the same VellarexQrCodeRequest body as busIcQrCode and busIcCoupon, so a field added
     * to that class is sent by all three.
     */
    @POST(BUS_IC_WITHDRAWALS_MONEY)
    fun busIcCardWithdrawalsMoney(@Body request: VellarexQrCodeRequest): Observable<ResultBean<BusCardWithdrawalsMoney>>

    /**
     * Unlike the electric/v1/card recharge above, this goes through the xian/v1/ipassCard path and
     * returns a ChargePreOrder rather than a PurchaseBusCardResponse.
     */
    @POST(CHARGE_PRE_ORDER)
    fun chargePreOrder(@Body request: ChargePreOrderRequest): Observable<ResultBean<ChargePreOrder>>

    /**
     *获取商品列表
     */
    @POST(GOODS_LIST)
    fun goodsList(): Observable<ResultBean<List<GoodsListResponse>>>

    /**
     * Returns the same PurchaseBusCardResponse type as busIcCardRecharge, so both calls decode
     * into one class. PURCHASE_CARD sits under api/author, unlike the api/appClient/auth paths of
     * most other calls.
     */
    @POST(PURCHASE_CARD)
    fun purchaseBusCard(@Body bean: PurchaseBusCardRequest): Observable<ResultBean<PurchaseBusCardResponse>>

    /**
     * 获取用户购买的公交卡列表
     */
    @POST(USER_CARD)
    fun userCard(): Observable<ResultBean<ArrayList<UserCardResponse>>>
}

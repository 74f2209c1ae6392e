/*
 * Declares the NFC card HTTP endpoints for Retrofit: card reading and recharge, annual check,
 * orders, payment status, refund, photo, face and ID-card checks, user info and consumption
 * records. Methods use one of two styles. Some return an RxJava Observable of ResultBean, and
 * others are suspend functions returning HttpResponse, the shape that requestFlowBody takes as its
 * block. Several endpoints appear once in each style on the same path. Paths with a leading slash
 * resolve from the host root and drop any path in the base URL, while paths without one are
 * appended to the base URL's path.
 */
package com.vellarex.customize.bus.http.http

import com.vellarex.customize.bus.http.bean.BaoJiNFCReadRequest
import com.vellarex.customize.bus.http.bean.BaoJiNFCReadResponse
import com.vellarex.customize.bus.http.bean.ClassData
import com.vellarex.customize.bus.http.bean.FaceReviewResult
import com.vellarex.customize.bus.http.bean.HttpResponse
import com.vellarex.customize.bus.http.bean.NfcBJPayRequest
import com.vellarex.customize.bus.http.bean.NfcBJPayResponse
import com.vellarex.customize.bus.http.bean.NfcConfirmRecharge
import com.vellarex.customize.bus.http.bean.NfcConfirmRechargeRequest
import com.vellarex.customize.bus.http.bean.NfcConsumptionRecordRequest
import com.vellarex.customize.bus.http.bean.NfcConsumptionRecordResponse
import com.vellarex.customize.bus.http.bean.NfcGetCardRoleRequest
import com.vellarex.customize.bus.http.bean.NfcGetCardRoleResponse
import com.vellarex.customize.bus.http.bean.NfcOrderPayStatusResponse
import com.vellarex.customize.bus.http.bean.NfcOrderRequest
import com.vellarex.customize.bus.http.bean.NfcOrderResponse
import com.vellarex.customize.bus.http.bean.NfcOrderStatusReq
import com.vellarex.customize.bus.http.bean.NfcOrderUuidRequest
import com.vellarex.customize.bus.http.bean.NfcReciewUnDoneOrderData
import com.vellarex.customize.bus.http.bean.NfcReviewOrderDetail
import com.vellarex.customize.bus.http.bean.NfcReviewOrderDetailResponse
import com.vellarex.customize.bus.http.bean.NfcReviewPublishResponse
import com.vellarex.customize.bus.http.bean.NfcSyncWriteRequest
import com.vellarex.customize.bus.http.bean.NfcYearCheckDateBean
import com.vellarex.customize.bus.http.bean.NfcYearCheckDateRequest
import com.vellarex.customize.bus.http.bean.NfcYuLinOrderRequest
import com.vellarex.customize.bus.http.bean.NfcYuLinOrderResponse
import com.vellarex.customize.bus.http.bean.NfcYuLinReviewOrder
import com.vellarex.customize.bus.http.bean.NfcYuLinReviewOrderResponse
import com.vellarex.customize.bus.http.bean.NfcYuLinReviewToken
import com.vellarex.customize.bus.http.bean.NfcgetCardUserInfoRequest
import com.vellarex.customize.bus.http.bean.NfcgetCardUserInfoResponse
import com.vellarex.customize.bus.http.bean.OcrData
import com.vellarex.customize.bus.http.bean.RequestNfcReciewOrder
import com.vellarex.customize.bus.http.bean.RequestPhotoMatch
import com.vellarex.customize.bus.http.bean.RequestUploadPhonto
import com.vellarex.customize.bus.http.bean.ResultBean

import io.reactivex.Observable

import java.util.ArrayList

import okhttp3.MultipartBody
import okhttp3.RequestBody

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part
import com.vellarex.customize.bus.http.bean.BaoJiNFCReadRequestResponse

interface NfcAPiService {

    /**
     * 读卡
     */
    @POST("api/appClient/noAuth/nfcRecharge/v1/readCard")
    fun nfcReadCard(@Body params: BaoJiNFCReadRequest): Observable<ResultBean<BaoJiNFCReadResponse>>

    /**
     * Suspend twin of nfcReadCard with the same path and body. Network and non-2xx failures are
     * thrown instead of being emitted through onError, and requestFlowBody catches them.
     */
    @POST("api/appClient/noAuth/nfcRecharge/v1/readCard")
    suspend fun nfcReadCardV2(@Body params: BaoJiNFCReadRequest): HttpResponse<BaoJiNFCReadResponse>

    /**
     * 系统NFC充值
     */
    @POST("api/appClient/noAuth/nfcRecharge/v1/recharge")
    fun nfcRechargeCard(@Body params: BaoJiNFCReadRequest): Observable<ResultBean<BaoJiNFCReadResponse>>

    /**
     * 系统年审
     *
     */
    @POST("/api/appClient/noAuth/nfcRecharge/v1/annualCheck")
    fun annualCheck(@Body params: BaoJiNFCReadRequest): Observable<ResultBean<BaoJiNFCReadResponse>>

    /**
     * 系统年审(检查NFC角色)
     */
    @POST("/api/appClient/noAuth/nfcRecharge/v1/getCardRole")
    fun nfcGetCardRole(@Body params: NfcGetCardRoleRequest): Observable<ResultBean<NfcGetCardRoleResponse>>

    /**
     * Suspend twin of nfcGetCardRole. It returns the role inside HttpResponse, so the caller, or
     * requestFlowBody, checks the code before reading data.
     */
    @POST("/api/appClient/noAuth/nfcRecharge/v1/getCardRole")
    suspend fun nfcGetCardRoleV2(@Body params: NfcGetCardRoleRequest): HttpResponse<NfcGetCardRoleResponse>

    /**
     * 系统年审充值
     *
     */
    @POST("/api/appClient/noAuth/nfcRecharge/v1/annualRecharge")
    fun annualRecharge(@Body params: BaoJiNFCReadRequest): Observable<ResultBean<BaoJiNFCReadResponse>>

    /**
     * 创建系统NFC充值订单
     */
    @POST("api/appClient/auth/order/v1/nfcCardRechargeOrderBuy")
    fun nfcCardOrder(@Body params: NfcOrderRequest): Observable<ResultBean<NfcOrderResponse>>

    /**
     * Suspend twin of nfcCardOrder on a relative path. nfcYuLinOrder posts to the same endpoint
     * name but with a root-relative path and a different request type, so the two resolve to one
     * URL only when the base URL has no path of its own.
     */
    @POST("api/appClient/auth/order/v1/nfcCardRechargeOrderBuy")
    suspend fun nfcCardOrderV2(@Body params: NfcOrderRequest): HttpResponse<NfcOrderResponse>

    /**
     * 系统NFC写卡成功之后再次调用接口确认是否充值成功
     */
    @POST("/api/appClient/noAuth/nfcRecharge/v1/getNfcOrderStatus")
    fun nfcQueryOrderStatus(@Body params: NfcOrderUuidRequest): Observable<ResultBean<Any>>


    /**
     * 系统NFC写同步写卡成功，回调服务端同步之后的状态
     */
    @POST("/api/appClient/noAuth/nfcRecharge/v1/setNfcOrderStatus")
    fun nfcRechargeSucceed(@Body params: NfcOrderStatusReq): Observable<ResultBean<Any>>

    /**
     * 年审-核验充值数量
     */
    @POST("/api/appClient/noAuth/nfcRecharge/v1/getRechargeCount")
    fun nfcGetRechargeCount(@Body params: NfcOrderUuidRequest): Observable<ResultBean<String>>

    /**
     * 获取系统NFC支付状态
     */
    @POST("api/appClient/noAuth/nfcRecharge/v1/getOrderPayStatus")
    fun nfcOrderPayStatus(@Body params: NfcOrderUuidRequest): Observable<ResultBean<NfcOrderPayStatusResponse>>

    /**
     * Suspend twin of nfcOrderPayStatus.
     */
    @POST("api/appClient/noAuth/nfcRecharge/v1/getOrderPayStatus")
    suspend fun nfcOrderPayStatusV2(@Body params: NfcOrderUuidRequest): HttpResponse<NfcOrderPayStatusResponse>

    /**
     * Same path, body and return type as nfcOrderPayStatusV2, so the two requests are identical
     * and either can be called.
     */
    @POST("api/appClient/noAuth/nfcRecharge/v1/getOrderPayStatus")
    suspend fun nfcPayStatus(@Body params: NfcOrderUuidRequest): HttpResponse<NfcOrderPayStatusResponse>

    /**
     * A GET with no parameters, so no body is sent. The class data comes back as a list inside
     * ResultBean.
     */
    @GET("/api/appClient/noAuth/nfcRecharge/v1/listClassData")
    fun getClassDataList(): Observable<ResultBean<ArrayList<ClassData>>>

    /**
     * 异常回写卡信息
     */
    @POST("api/appClient/noAuth/nfcRecharge/v1/exceptRevert")
    fun nfcExceptRevertCard(@Body params: BaoJiNFCReadRequest): Observable<ResultBean<BaoJiNFCReadResponse>>

    /**
     * 同步写卡完成后回调服务端
     */
    @POST("/api/appClient/noAuth/nfcRecharge/v1/setNfcCheckOrderStatus")
    fun setNfcCheckOrderStatus(@Body params: NfcSyncWriteRequest): Observable<ResultBean<Any>>

    /**
     * Posts under allCityPay rather than nfcRecharge, and on an auth path unlike most card calls
     * here.
     */
    @POST("/api/appClient/auth/allCityPay/v1/tradePay")
    fun nfcPay(@Body params: NfcBJPayRequest): Observable<ResultBean<NfcBJPayResponse>>

    /**
     * 系统NFC订单退款
     */
    @POST("api/appClient/auth/user/nfcCardRecharge/v1/refund")
    suspend fun nfcRefund(@Body params: NfcOrderUuidRequest): HttpResponse<Any>

    /**
     * 系统NFC支付（直接支付）
     */
    @POST("/api/appClient/auth/order/v1/nfcCardRechargeOrderBuy")
    suspend fun nfcYuLinOrder(@Body params: NfcYuLinOrderRequest): HttpResponse<NfcYuLinOrderResponse>

    /**
     * 系统NFC年审订单生成
     */
    @POST("/api/appClient/auth/order/v1/nfcAnnualReviewOrderBuy")
    suspend fun nfcYuLinReviewOrder(@Body params: NfcYuLinReviewOrder): HttpResponse<NfcYuLinReviewOrderResponse>

    /**
     * 上传照片
     */
    @POST("/api/appClient/noAuth/nfcRecharge/v1/uploadPhoto")
    fun uploadPhoto(@Body params: RequestUploadPhonto): Observable<ResultBean<Any>>

    /**
     * 照片比对
     */
    @POST("/api/appClient/noAuth/nfcRecharge/v1/photoMatch")
    fun photoMatch(@Body params: RequestPhotoMatch): Observable<ResultBean<Any>>

    @POST("/api/appClient/auth/nfcCheck/v1/publish")
    fun publishNfcReview(@Body files: RequestBody): Observable<ResultBean<NfcReviewPublishResponse>>

    /**
     * 查询NFC年审未完成订单列表
     */
    @POST("api/appClient/noAuth/nfcRecharge/v1/getOrderByUserId")
    suspend fun getNfcReviewQueryOrder(@Body params: RequestNfcReciewOrder): HttpResponse<NfcReciewUnDoneOrderData>

    /**
     * NFC年审未完成查询年审时间
     */
    @POST("/api/appClient/noAuth/nfcRecharge/v1/getYearCheckDate")
    fun getYearCheckDate(@Body params: NfcYearCheckDateRequest): Observable<ResultBean<NfcYearCheckDateBean>>

    /**
     * Suspend twin of getYearCheckDate on the same root-relative path.
     */
    @POST("/api/appClient/noAuth/nfcRecharge/v1/getYearCheckDate")
    suspend fun getYearCheckDateV2(@Body params: NfcYearCheckDateRequest): HttpResponse<NfcYearCheckDateBean>

    /**
     * 查询NFC年审未完成订单详情
     */
    @POST("api/appClient/auth/user/order/v2/getUserNfcOrderDetail")
    suspend fun getUserNfcReviewOrderDetail(@Body params: NfcReviewOrderDetail): HttpResponse<NfcReviewOrderDetailResponse>

    /**
     * 获取人脸核验令牌
     */
    @POST("/api/appClient/noAuth/nfcRecharge/v1/faceReviewToken")
    suspend fun getNfcYuLinReviewToken(): HttpResponse<NfcYuLinReviewToken>


    /**
     * 同步/异步写卡检查订单状态
     */
    @POST("api/appClient/noAuth/nfcRecharge/v1/getNfcCheckOrderStatus")
    fun getNfcCheckOrderStatus(@Body params: NfcOrderUuidRequest): Observable<ResultBean<Any>>


    /**
     * 查询人脸核验返回结果
     */
    @POST("/api/appClient/noAuth/nfcRecharge/v1/faceReviewResult")
    suspend fun faceReviewResult(@Body params: FaceReviewResult): HttpResponse<FaceReviewResult>

    @Multipart
    @POST("/api/appClient/noAuth/ocr/v1/idCardOcrByOrder")
    suspend fun idCardYuLinOcr(@Part partList: List<MultipartBody.Part>): HttpResponse<OcrData>

    /**
     * 身份证识别
     */
    @POST("/api/appClient/noAuth/ocr/v1/idCardOcr")
    fun idCardOcr(@Body files: RequestBody): Observable<ResultBean<OcrData>>

    /**
     * 通过证件号查询NFC服务人员个人信息
     */
    @POST("/api/appClient/noAuth/nfcRecharge/v1/getCardUserInfo")
    fun getCardUserInfo(@Body params: NfcgetCardUserInfoRequest): Observable<ResultBean<NfcgetCardUserInfoResponse>>

    /**
     * Suspend call on a relative path. The result is wrapped in HttpResponse, so a non-zero code
     * means the request was answered but not accepted.
     */
    @POST("api/appClient/noAuth/nfcRecharge/v1/confirmRecharge")
    suspend fun getNFCConfirmRecharge(@Body params: NfcConfirmRechargeRequest):HttpResponse<NfcConfirmRecharge>

    /**
     * The data is a mutable list of records. An empty list is a valid success, so callers must not
     * treat it as a failure.
     */
    @POST("api/appClient/noAuth/nfcRecharge/v1/listConsumeTrade")
    suspend fun getNFCRechargeRecord(@Body params: NfcConsumptionRecordRequest): HttpResponse<MutableList<NfcConsumptionRecordResponse>>

    /** NFC充值订单详情（同 getUserNfcReviewOrderDetail，按订单UUID） */
    @POST("api/appClient/auth/user/order/v2/getUserNfcOrderDetail")
    suspend fun nfcOrderInfo(@Body params: NfcOrderUuidRequest): HttpResponse<NfcReviewOrderDetailResponse>

    /** 申请读卡指令 */
    @POST("api/appClient/noAuth/nfcRecharge/v1/readCommand")
    suspend fun baoJiNfcReadCommand(@Body params: BaoJiNFCReadRequest): HttpResponse<BaoJiNFCReadRequestResponse>
}

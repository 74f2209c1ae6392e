/*
 * Declares the client's HTTP endpoints as a Retrofit interface, with no state and no logic of its
 * own. Retrofit builds the implementation, and the base URL, converters and call adapters come
 * from wherever that instance is created. Every method is a POST to the relative path in its
 * annotation. Most send one request object as the body, serialized by the configured converter,
 * though a few send nothing, a query parameter, a map or a multipart part. Results arrive in three
 * styles: RxJava 2 Observables wrapping ResultBean, suspend functions returning HttpResponse (one
 * returns ResultBean), and one plain Call. Several server paths are declared twice, once per
 * style, so callers written in either style reach the same endpoint.
 */
package com.vellarex.customize.bus.http.http

import com.vellarex.customize.bus.http.bean.ApplyLaunchQRequest
import com.vellarex.customize.bus.http.bean.AppointmentPlanDate
import com.vellarex.customize.bus.http.bean.AppointmentPlanRequest
import com.vellarex.customize.bus.http.bean.BindDetailRequest
import com.vellarex.customize.bus.http.bean.BookingInputNodeInfo
import com.vellarex.customize.bus.http.bean.BookingInputSubmitData
import com.vellarex.customize.bus.http.bean.BookingListBean
import com.vellarex.customize.bus.http.bean.BranchLineDeparture
import com.vellarex.customize.bus.http.bean.BranchLineInfo
import com.vellarex.customize.bus.http.bean.BranchOrderStatusResponse
import com.vellarex.customize.bus.http.bean.BuyLeavedTicketReq
import com.vellarex.customize.bus.http.bean.CancelDeliveryOrderRequest
import com.vellarex.customize.bus.http.bean.ChangelessOrderByRequest
import com.vellarex.customize.bus.http.bean.CharterBusInfo
import com.vellarex.customize.bus.http.bean.CharterBusInfoRequest
import com.vellarex.customize.bus.http.bean.CharterCarOrderDetails
import com.vellarex.customize.bus.http.bean.CharterCarOrderDetailsRequest
import com.vellarex.customize.bus.http.bean.CharterCarType
import com.vellarex.customize.bus.http.bean.CharterCarTypeRequest
import com.vellarex.customize.bus.http.bean.CharteredBudgetPlace
import com.vellarex.customize.bus.http.bean.CharteredOrder
import com.vellarex.customize.bus.http.bean.CharteredOrderRequest
import com.vellarex.customize.bus.http.bean.CharteredOrderUpdateRequest
import com.vellarex.customize.bus.http.bean.CityVersionBean
import com.vellarex.customize.bus.http.bean.CommodityOrder
import com.vellarex.customize.bus.http.bean.CommodityOrderRequest
import com.vellarex.customize.bus.http.bean.CommodityTicketRequest
import com.vellarex.customize.bus.http.bean.ConnectAreaShiftCanBuy
import com.vellarex.customize.bus.http.bean.ConnectAreaShiftCanBuyRequest
import com.vellarex.customize.bus.http.bean.ConnectionAreaOrderCanBuy
import com.vellarex.customize.bus.http.bean.ConnectionAreaOrderCanBuyRequest
import com.vellarex.customize.bus.http.bean.DataDictionaryRequest
import com.vellarex.customize.bus.http.bean.DefaultParameter
import com.vellarex.customize.bus.http.bean.DeliveryLineTimesRequest
import com.vellarex.customize.bus.http.bean.DeliveryRegion
import com.vellarex.customize.bus.http.bean.DetectionRecruitRequest
import com.vellarex.customize.bus.http.bean.DictionaryInfo
import com.vellarex.customize.bus.http.bean.DispatchArea
import com.vellarex.customize.bus.http.bean.DriverPosition
import com.vellarex.customize.bus.http.bean.DynamicBusPosition
import com.vellarex.customize.bus.http.bean.DynamicBusRefundRequest
import com.vellarex.customize.bus.http.bean.DynamicCarLinesRequest
import com.vellarex.customize.bus.http.bean.DynamicCarLinesResponse
import com.vellarex.customize.bus.http.bean.DynamicNearStation
import com.vellarex.customize.bus.http.bean.DynamicOrderDetails
import com.vellarex.customize.bus.http.bean.DynamicUserCollectStations
import com.vellarex.customize.bus.http.bean.DynamicUserCollectStationsOperation
import com.vellarex.customize.bus.http.bean.DynamicUserCollectStationsRequest
import com.vellarex.customize.bus.http.bean.EvaluationRequest
import com.vellarex.customize.bus.http.bean.ExpressOrderInfoResponse
import com.vellarex.customize.bus.http.bean.FlexibilityCalculatePriceRequest
import com.vellarex.customize.bus.http.bean.FlowScheduleLineTicketRequest
import com.vellarex.customize.bus.http.bean.GetBranchLineDepartureListRequest
import com.vellarex.customize.bus.http.bean.GetBranchLinesRequest
import com.vellarex.customize.bus.http.bean.GetBranchOrderStatusRequest
import com.vellarex.customize.bus.http.bean.GoodsStockOrderRequest
import com.vellarex.customize.bus.http.bean.HotPointRequest
import com.vellarex.customize.bus.http.bean.HotPointResponse
import com.vellarex.customize.bus.http.bean.HttpResponse
import com.vellarex.customize.bus.http.bean.InformationResponse
import com.vellarex.customize.bus.http.bean.InvoiceListRequest
import com.vellarex.customize.bus.http.bean.InvoiceRequest
import com.vellarex.customize.bus.http.bean.InvoiceTicketInfo
import com.vellarex.customize.bus.http.bean.LaunchRecruitRequest
import com.vellarex.customize.bus.http.bean.LineArrayStationList
import com.vellarex.customize.bus.http.bean.LineDirectionParams
import com.vellarex.customize.bus.http.bean.LineDirectionRequest
import com.vellarex.customize.bus.http.bean.LineMessageRequest
import com.vellarex.customize.bus.http.bean.LinePriceInfoRequest
import com.vellarex.customize.bus.http.bean.LinePriceInfoResponse
import com.vellarex.customize.bus.http.bean.LineSearchRequest
import com.vellarex.customize.bus.http.bean.LineUuidRequest
import com.vellarex.customize.bus.http.bean.LostAndFound
import com.vellarex.customize.bus.http.bean.LostAndFoundRequest
import com.vellarex.customize.bus.http.bean.MerchandiseOrderDetails
import com.vellarex.customize.bus.http.bean.NearDynamicLineResponse
import com.vellarex.customize.bus.http.bean.NoShiftOrderRequest
import com.vellarex.customize.bus.http.bean.OperationArea
import com.vellarex.customize.bus.http.bean.OperationAreaRequest
import com.vellarex.customize.bus.http.bean.OrbitPreordainRequest
import com.vellarex.customize.bus.http.bean.OrbitPreordainResponse
import com.vellarex.customize.bus.http.bean.OrderBuyRequest
import com.vellarex.customize.bus.http.bean.OrderByResponse
import com.vellarex.customize.bus.http.bean.OrderInfoRequest
import com.vellarex.customize.bus.http.bean.OrderInfoResp
import com.vellarex.customize.bus.http.bean.OrderInfoResponse
import com.vellarex.customize.bus.http.bean.OrderLineRequest
import com.vellarex.customize.bus.http.bean.OrderListRequest
import com.vellarex.customize.bus.http.bean.OrderTicketRequest
import com.vellarex.customize.bus.http.bean.OriginateRecruitInfo
import com.vellarex.customize.bus.http.bean.OriginateRecruitInfoRequest
import com.vellarex.customize.bus.http.bean.OriginateRecruits
import com.vellarex.customize.bus.http.bean.OriginateRecruitsRequest
import com.vellarex.customize.bus.http.bean.PageCardInfo
import com.vellarex.customize.bus.http.bean.PageLineListRequest
import com.vellarex.customize.bus.http.bean.PageTagInfo
import com.vellarex.customize.bus.http.bean.PlaceAnOrderPrice
import com.vellarex.customize.bus.http.bean.PlaceAnOrderPriceRequest
import com.vellarex.customize.bus.http.bean.PointLatLng
import com.vellarex.customize.bus.http.bean.PriceBudget
import com.vellarex.customize.bus.http.bean.PriceBudgetRequest
import com.vellarex.customize.bus.http.bean.ProduceInfoResponse
import com.vellarex.customize.bus.http.bean.ProductTicketDate
import com.vellarex.customize.bus.http.bean.ProductTicketDateRequest
import com.vellarex.customize.bus.http.bean.QRCodeRequest
import com.vellarex.customize.bus.http.bean.RecruitLineInfoResponse
import com.vellarex.customize.bus.http.bean.RecruitLineRequest
import com.vellarex.customize.bus.http.bean.RefreshRidingQRCOdeRequest
import com.vellarex.customize.bus.http.bean.RefundQuery
import com.vellarex.customize.bus.http.bean.RefundQueryResponse
import com.vellarex.customize.bus.http.bean.RentalCarInfoRequest
import com.vellarex.customize.bus.http.bean.RentalCarOrder
import com.vellarex.customize.bus.http.bean.RentalCarType
import com.vellarex.customize.bus.http.bean.RentalOrderDetails
import com.vellarex.customize.bus.http.bean.RentalPrice
import com.vellarex.customize.bus.http.bean.RentalPriceRequest
import com.vellarex.customize.bus.http.bean.ResultBean
import com.vellarex.customize.bus.http.bean.RoundShiftTicketResp
import com.vellarex.customize.bus.http.bean.SMSSubscriptionOrder
import com.vellarex.customize.bus.http.bean.ScanRequestTicket
import com.vellarex.customize.bus.http.bean.ScanTikesResponse
import com.vellarex.customize.bus.http.bean.ShareUrlInfo
import com.vellarex.customize.bus.http.bean.ShareUrlInfoRequest
import com.vellarex.customize.bus.http.bean.ShiftSectionTicketRequest
import com.vellarex.customize.bus.http.bean.ShiftTicketFromDayRequest
import com.vellarex.customize.bus.http.bean.ShiftTicketInfo
import com.vellarex.customize.bus.http.bean.ShiftsListRequest
import com.vellarex.customize.bus.http.bean.ShiftsListResponse
import com.vellarex.customize.bus.http.bean.ShiftsRequest
import com.vellarex.customize.bus.http.bean.ShiftsTime
import com.vellarex.customize.bus.http.bean.Station
import com.vellarex.customize.bus.http.bean.SubLostRequest
import com.vellarex.customize.bus.http.bean.SubmitDeliveryRequest
import com.vellarex.customize.bus.http.bean.SubscribeRefundRequest
import com.vellarex.customize.bus.http.bean.SubscribeRequest
import com.vellarex.customize.bus.http.bean.SubscribeResponse
import com.vellarex.customize.bus.http.bean.SubscribeUpdatePhoneRequest
import com.vellarex.customize.bus.http.bean.TaskSetting
import com.vellarex.customize.bus.http.bean.TaskSettingRequest
import com.vellarex.customize.bus.http.bean.TicketCheckEventResponse
import com.vellarex.customize.bus.http.bean.TicketInfoRequest
import com.vellarex.customize.bus.http.bean.TicketRefundInfo
import com.vellarex.customize.bus.http.bean.TicketRefundRequest
import com.vellarex.customize.bus.http.bean.TicketShiftTaskInfo
import com.vellarex.customize.bus.http.bean.TicketTripStationsResponse
import com.vellarex.customize.bus.http.bean.UserTicketsResponse
import com.vellarex.ibd.base.domain.request.ApplyCouponByUserReq
import com.vellarex.ibd.base.domain.request.CouponCenterReq
import com.vellarex.ibd.base.domain.request.CouponDetailRequest
import com.vellarex.ibd.base.domain.request.CouponListRequest
import com.vellarex.ibd.base.domain.request.DepartureSeatSurplus
import com.vellarex.ibd.base.domain.request.DynamicConnectionAreaStationRequest
import com.vellarex.ibd.base.domain.request.FixedLineBusTimePredictRequest
import com.vellarex.ibd.base.domain.request.HotStationRequest
import com.vellarex.ibd.base.domain.request.LinesByPublishTabNameReq
import com.vellarex.ibd.base.domain.request.NearDynamicLineRequest
import com.vellarex.ibd.base.domain.request.OrderCouponReq
import com.vellarex.ibd.base.domain.request.ParticipateInRecruitmentRequest
import com.vellarex.ibd.base.domain.request.RoundShiftTicketReq
import com.vellarex.ibd.base.domain.request.ShiftLineSellFirstDateReq
import com.vellarex.ibd.base.domain.request.ShiftSeatSurplus
import com.vellarex.ibd.base.domain.request.SubmitOrderReviewReq
import com.vellarex.ibd.base.domain.request.UseCouponReq
import com.vellarex.ibd.base.domain.request.VirtualStationRelationRequest
import com.vellarex.ibd.base.domain.request.ZeroPayRequest
import com.vellarex.ibd.base.domain.response.Advertisement
import com.vellarex.ibd.base.domain.response.CouponDetailResponse
import com.vellarex.ibd.base.domain.response.CouponList
import com.vellarex.ibd.base.domain.response.FixedCalculatePriceResp
import com.vellarex.ibd.base.domain.response.FixedLineBusTimePredict
import com.vellarex.ibd.base.domain.response.FlexibilityCalculatePrice
import com.vellarex.ibd.base.domain.response.HotStation
import com.vellarex.ibd.base.domain.response.LineStationsByLineId
import com.vellarex.ibd.base.domain.response.LineStationsByLineIdRequest
import com.vellarex.ibd.base.domain.response.LinesByPublishTabNameResp
import com.vellarex.ibd.base.domain.response.OrderCouponRecordResp
import com.vellarex.ibd.base.domain.response.OrderCouponResp
import com.vellarex.ibd.base.domain.response.OrderReview
import com.vellarex.ibd.base.domain.response.OrderReviewContent
import com.vellarex.ibd.base.domain.response.ShiftOrderStatusResponse
import com.vellarex.ibd.base.domain.response.UploadPhotoResponse
import com.vellarex.ibd.base.domain.response.UseCouponResp
import com.vellarex.ibd.base.domain.response.UserOrderRefundResponse
import com.vellarex.ibd.base.domain.response.VirtualStationRelation

import io.reactivex.Observable

import java.util.ArrayList

import okhttp3.MultipartBody

import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part
import retrofit2.http.Query

/**
 * Has no implementation in code; an instance comes from Retrofit.create. Retrofit rejects a method
 * whose return type no registered call adapter handles, so the Observable methods need an RxJava 2
 * adapter on the builder. The suspend methods must be called from a coroutine. A path that starts
 * with a slash resolves from the host root, while one without it is appended to the base URL's
 * path. The two only match when the base URL has no path of its own.
 */
interface CustomBusApiService {


    /**
     * Nothing is sent until the Observable is subscribed, and each new subscription sends the
     * request again, so callers that reuse the result must keep it themselves.
     */
    @POST("api/appClient/noAuth/recruit/v1/shareUrlInfo")
    fun shareUrlInfo(@Body bean: ShareUrlInfoRequest): Observable<ResultBean<ShareUrlInfo>>

    /*==========首页==========*/
    @POST("api/appClient/noAuth/recruit/v1/staLinePath")
    fun getOriginateRecruitInfo(@Body bean: OriginateRecruitInfoRequest): Observable<ResultBean<OriginateRecruitInfo>>

    /**
     * OrderiginateRecruits is also what detectionRecruit returns, so code that reads one result
     * can read the other unchanged.
     */
    @POST("api/appClient/auth/recruit/v1/pageList")
    fun getOriginateRecruits(@Body bean: OriginateRecruitsRequest): Observable<ResultBean<OriginateRecruits>>

    /**
     * The payload is typed as a plain String, so any structure inside it is left for the caller to
     * interpret.
     */
    @POST("api/appClient/auth/recruit/v1/launch")
    fun launchRecruit(@Body bean: LaunchRecruitRequest): Observable<ResultBean<String>>

    /**
     * The body type is ApplyLaunchQRequest as named, and the answer is an untyped String like
     * launchRecruit's.
     */
    @POST("api/appClient/auth/recruit/v1/joinCrowd")
    fun applyLaunch(@Body bean: ApplyLaunchQRequest): Observable<ResultBean<String>>

    /**
     * The result is an ArrayList rather than a List, so callers receive a mutable collection they
     * can change in place.
     */
    @POST("api/appClient/noAuth/recruit/v1/crowdInfo")
    fun recruitLineInfo(@Body bean: RecruitLineRequest): Observable<ResultBean<ArrayList<RecruitLineInfoResponse>>>

    /**
     * Shares its response type with getOriginateRecruits but takes a DetectionRecruitRequest
     * instead of a page request.
     */
    @POST("api/appClient/noAuth/recruit/v1/matchDetection")
    fun detectionRecruit(@Body bean: DetectionRecruitRequest): Observable<ResultBean<OriginateRecruits>>

    /**
     * As a Retrofit suspend function, it throws HttpException on a non-2xx status and IOException
     * on a transport failure instead of returning, so the caller must catch around it. A normal
     * reply is decoded into HttpResponse<String>.
     */
    @POST("api/appClient/auth/recruit/v1/signUp")
    suspend fun participateInRecruitment(@Body param : ParticipateInRecruitmentRequest): HttpResponse<String>

    /**
     * Failures surface as exceptions in the same way as in the other suspend methods; the detail
     * arrives as CouponDetailResponse inside HttpResponse.
     */
    @POST("api/appClient/auth/coupon/v1/couponDetail")
    suspend fun getCouponDetail(@Body param: CouponDetailRequest): HttpResponse<CouponDetailResponse>

    /**
     * Returns a read-only List of CouponList items. couponCenter decodes the same item type from a
     * different path.
     */
    @POST("api/appClient/auth/coupon/v1/myCouponList")
    suspend fun getCouponList(@Body param: CouponListRequest): HttpResponse<List<CouponList>>

    /**
     * The reply is only a String inside HttpResponse, so any outcome beyond success or failure
     * must be read from that string or from the wrapper.
     */
    @POST("api/appClient/auth/coupon/v1/applyCouponByUser")
    suspend fun applyCouponByUser(@Body params: ApplyCouponByUserReq): HttpResponse<String>

    /**
     * Because of the Kotlin default argument, a call without arguments builds a fresh
     * DefaultParameter and sends it as the body.
     */
    @POST("api/appClient/noAuth/appAdvertisement/v1/getAdvertisementList")
    suspend fun getAdvertisementList(@Body param : DefaultParameter = DefaultParameter()): HttpResponse<List<Advertisement>>

    /**
     * The leading slash makes Retrofit resolve this from the host root. ChangelessOrderByRequest
     * is also the body of fixedCalculatePrice, so an object built for pricing can be passed here
     * unchanged to buy.
     */
    @POST("/api/appClient/auth/order/v1/fixedOrderBuy")
    fun changelessOrderby(@Body bean: ChangelessOrderByRequest): Observable<ResultBean<OrderByResponse>>

    /**
     * orderBuyV2 targets the same path with the same body. This one reports errors through the
     * Observable's onError, while the V2 form throws from a coroutine.
     */
    @POST("api/appClient/auth/order/v1/dynamicOrderBuy")
    fun orderBuy(@Body bean: OrderBuyRequest): Observable<ResultBean<OrderByResponse>>

    /**
     * The coroutine form of orderBuy: same path and body, but it returns HttpResponse instead of
     * an Observable of ResultBean.
     */
    @POST("api/appClient/auth/order/v1/dynamicOrderBuy")
    suspend fun orderBuyV2(@Body bean: OrderBuyRequest): HttpResponse<OrderByResponse>

    /**
     * Creates the order and returns CharteredOrder. Later edits go through charteredOrderUpdate,
     * whose body is a separate update type.
     */
    @POST("api/appClient/auth/order/v1/placeAnOrder")
    fun charteredOrder(@Body bean: CharteredOrderRequest): Observable<ResultBean<CharteredOrder>>

    /**
     * The reply is only a String, so callers needing the updated order must fetch it again.
     */
    @POST("api/appClient/auth/order/v1/placeAnOrderEdit")
    fun charteredOrderUpdate(@Body bean: CharteredOrderUpdateRequest): Observable<ResultBean<String>>

    /**
     * PriceBudgetRequest is also the body of tripCharteredCar, so the object sent for a budget can
     * be sent here to buy.
     */
    @POST("api/appClient/auth/order/v1/charterOrderBuy")
    fun charteredCarOrder(@Body bean: PriceBudgetRequest): Observable<ResultBean<OrderByResponse>>

    /**
     * Resolves from the host root because of the leading slash. Its refund and phone-update
     * counterparts below use the same style of path.
     */
    @POST("/api/appClient/auth/order/v1/subscriptionOrderBuy")
    fun subscribeOrderBuy(@Body param: SubscribeRequest): Observable<ResultBean<SubscribeResponse>>

    /**
     * The payload is typed as Any, so its runtime type is whatever the converter produces for an
     * untyped target, and callers should rely only on the wrapper.
     */
    @POST("/api/appClient/auth/user/subscribeOrder/v1/refund")
    suspend fun subscribeOrderRefund(@Body param: SubscribeRefundRequest): HttpResponse<Any>

    /**
     * Like subscribeOrderRefund, the payload is untyped Any and the path starts at the host root.
     */
    @POST("/api/appClient/auth/user/subscribe/v1/updateUserPhone")
    suspend fun subscribeOrderUpdatePhone(@Body param: SubscribeUpdatePhoneRequest): HttpResponse<Any>

    /**
     * Returns its own CommodityOrder type rather than the OrderByResponse shared by most purchase
     * endpoints.
     */
    @POST("api/appClient/auth/order/v1/productOrderBuy")
    fun commodityOrder(@Body bean: CommodityOrderRequest): Observable<ResultBean<CommodityOrder>>

    /**
     * Resolves from the host root because of the leading slash, and returns the shared
     * OrderByResponse type.
     */
    @POST("/api/appClient/auth/order/v1/icProductOrderBuy")
        suspend fun oderGoodsStock(@Body param: GoodsStockOrderRequest): HttpResponse<OrderByResponse>

    /**
     * The path has no api/appClient prefix but, having no leading slash, is still appended to the
     * base URL's path.
     */
    @POST("trip/charteredCar/budget")
    fun tripCharteredCar(@Body bean: PriceBudgetRequest): Observable<ResultBean<PriceBudget>>

    /**
     * Returns a single DispatchArea for a LineUuidRequest. getDispatchAreaList takes the same body
     * type and returns a list.
     */
    @POST("trip/dynamicCar/lineDetails")
    fun lineDetails(@Body lineUuid: LineUuidRequest): Observable<ResultBean<DispatchArea>>

    /**
     * The body type is RentalCarOrder as named, and the reply is the OrderByResponse shape shared
     * by the other purchase endpoints.
     */
    @POST("api/appClient/auth/rentalCar/v1/rentalOrder")
    fun getRentalOrder(@Body request: RentalCarOrder): Observable<ResultBean<OrderByResponse>>

    /**
     * getRentalOrder uses a different body type, so callers build a separate object for pricing
     * and for ordering.
     */
    @POST("api/appClient/noAuth/rentalCar/v1/preOrder")
    fun getRentalPriceInfo(@Body request: RentalPriceRequest): Observable<ResultBean<RentalPrice>>

    /**
     * Answers with PlaceAnOrderPrice inside ResultBean and reports failures through onError.
     */
    @POST("api/appClient/noAuth/priceCalculation/v1/placeAnOrderPrice")
    fun getPlaceAnOrderPrice(@Body bean: PlaceAnOrderPriceRequest): Observable<ResultBean<PlaceAnOrderPrice>>

    /*==========用户中心==========*/
    @POST("api/appClient/auth/user/order/v2/getUserOrderList")
     suspend fun orderList(@Body bean: OrderListRequest): ResultBean<List<OrderInfoResp>>

    /**
     * Uses the same item type OrderInfoResp as orderList, but returns HttpResponse where orderList
     * returns ResultBean directly, so callers unwrap the two differently.
     */
    @POST("api/appClient/auth/user/order/v2/getUserOrderFromLineUuid")
     suspend fun lineOrderList(@Body bean: OrderLineRequest): HttpResponse<List<OrderInfoResp>>

    /**
     * Same request and response types as orderInfoV1; only the path version differs (v2 here, v1
     * there). Which server version answers depends solely on which method is called.
     */
    @POST("api/appClient/auth/user/order/v2/getUserOrderFromOrderId")
     suspend fun orderInfo(@Body bean: OrderInfoRequest): HttpResponse<OrderInfoResponse>

    @POST("api/appClient/auth/user/order/v1/getUserOrderFromOrderId")
     suspend fun orderInfoV1(@Body bean: OrderInfoRequest): HttpResponse<OrderInfoResponse>

    /**
     * The detail endpoints below all take OrderInfoRequest, so the method chosen alone decides
     * which detail shape is decoded; a mismatched call still compiles.
     */
    @POST("api/appClient/auth/user/order/v2/getUserProductOrderDetails")
    suspend fun getUserProductOrderDetails(@Body bean: OrderInfoRequest): HttpResponse<MerchandiseOrderDetails>

    /**
     * Same request type as the other detail endpoints; the reply decodes as DynamicOrderDetails.
     */
    @POST("api/appClient/auth/user/order/v2/getUserDynamicDetails")
    suspend fun getUserDynamicOrderDetails(@Body bean: OrderInfoRequest): HttpResponse<DynamicOrderDetails>

    /**
     * Same OrderInfoRequest body; the reply decodes as RentalOrderDetails.
     */
    @POST("api/appClient/auth/user/order/v2/getUserRentalOrderDetails")
    suspend fun getUserRentalOrderDetails(@Body bean:OrderInfoRequest):HttpResponse<RentalOrderDetails>

    /**
     * Same OrderInfoRequest body; the reply decodes as SMSSubscriptionOrder.
     */
    @POST("api/appClient/auth/user/order/v2/getUserSmsOrderDetails")
    suspend fun getUserSmsOrderDetails(@Body bean:OrderInfoRequest):HttpResponse<SMSSubscriptionOrder>

    /**
     * Resolves from the host root because of the leading slash, and replies with a String only.
     */
    @POST("/api/appClient/author/service/v1/complaintSubmit")
    fun evaluation(@Body body: EvaluationRequest):  Observable<ResultBean<String>>

    /**
     * Takes the same OrderListRequest as orderList but returns tickets in a mutable ArrayList
     * through an Observable.
     */
    @POST("/api/appClient/auth/user/ticket/v1/getUserTicketList")
    fun userTicket(@Body bean: OrderListRequest): Observable<ResultBean<ArrayList<UserTicketsResponse>>>

    /**
     * TicketInfoRequest also feeds getTicketStatus and getUserTicketShiftTask, so one request
     * object serves all three.
     */
    @POST("/api/appClient/noAuth/user/ticket/v1/getUserTicketFromTicketId")
    fun getUserTicketFromTicketId(@Body bean: TicketInfoRequest): Observable<ResultBean<UserTicketsResponse>>

    /**
     * getUserOrderRefundResponse sends an order UUID as a query parameter to the same path instead
     * of this body.
     */
    @POST("api/appClient/auth/user/order/v1/getUserOrderRefund")
    suspend fun getUserOrderRefund(@Body param: OrderInfoRequest): HttpResponse<UserOrderRefundResponse>

    /**
     * The payload is untyped Any, so only the HttpResponse wrapper carries a meaningful result.
     */
    @POST("api/appClient/auth/user/rx/v1/refund")
    suspend fun dynamicBusRefund(@Body bean: DynamicBusRefundRequest): HttpResponse<Any>

    /**
     * Returns a Retrofit Call, the only method here that does. Nothing is sent until execute or
     * enqueue is called, and a Call can run only once, so a retry needs clone().
     */
    @POST("api/appClient/auth/user/ticket/v1/getUserTicketQrCode")
    fun getORCode(@Body bean: QRCodeRequest): Call<ResultBean<String>>

    /**
     * Uses the same TicketInfoRequest as getUserTicketFromTicketId. Polling it means subscribing
     * again, because each subscription issues a new request.
     */
    @POST("/api/appClient/auth/user/ticket/v1/getUserTicketCheckedEvent")
    fun getTicketStatus(@Body bean: TicketInfoRequest): Observable<ResultBean<TicketCheckEventResponse>>

    /**
     * Resolves from the host root; the plan dates come back as a mutable ArrayList.
     */
    @POST("/api/appClient/noAuth/appointmentPlan/v1/getPlan")
    fun queryAppointmentPlan(@Body param : AppointmentPlanRequest): Observable<ResultBean<ArrayList<AppointmentPlanDate>>>

    /**
     * TicketRefundRequest is also the body of ticketRefundOrder, so the object used to fetch
     * refund info can then be sent to perform the refund.
     */
    @POST("api/appClient/auth/user/ticket/v1/refundTicketInfo")
    fun ticketRefundInfo(@Body bean: TicketRefundRequest): Observable<ResultBean<TicketRefundInfo>>

    /**
     * The reply is only a String; the refund details come from ticketRefundInfo with the same body
     * type.
     */
    @POST("api/appClient/auth/user/ticket/v1/refundTicketList")
    fun ticketRefundOrder(@Body bean: TicketRefundRequest): Observable<ResultBean<String>>

    /**
     * Resolves from the host root. dynamicBusRefundQuery reaches the same path with an
     * OrderInfoRequest body instead of RefundQuery.
     */
    @POST("/api/appClient/auth/user/rx/v1/refundQuery")
    suspend fun refundQuery(@Body param: RefundQuery): HttpResponse<RefundQueryResponse>

    /**
     * Returns the refreshed value as a String.
     */
    @POST("/api/appClient/auth/user/ticket/v1/forceRefreshQrCode")
    fun refreshRidingQR(@Body param: RefreshRidingQRCOdeRequest): Observable<ResultBean<String>>

    /**
     * ScanRequestTicket is also the body of scanChangelessOrderby, so one scanned request object
     * serves both lookups.
     */
    @POST("/api/appClient/noAuth/bus/v1/getBusBindLineInfo")
    fun getBusBindLineInfo(@Body param: ScanRequestTicket): Observable<ResultBean<DynamicCarLinesResponse>>

    /**
     * The list and the add and delete calls below share a path prefix but use different body types
     * for listing and for changing.
     */
    @POST("api/appClient/author/stationCollect/v1/listUserCollectStations")
    suspend fun getUserCollectStations(@Body param: DynamicUserCollectStationsRequest): HttpResponse<List<DynamicUserCollectStations>>

    /**
     * addUserStationCollect and deleteUserStationCollect take the same operation type, so the
     * chosen method alone decides whether a station is added or removed.
     */
    @POST("api/appClient/author/stationCollect/v1/addUserStationCollect")
    suspend fun addUserStationCollect(@Body param : DynamicUserCollectStationsOperation): HttpResponse<String>

    /**
     * Shares its body type with addUserStationCollect. Callers refresh through
     * getUserCollectStations, because this returns only a String.
     */
    @POST("api/appClient/author/stationCollect/v1/deleteUserStationCollect")
    suspend fun deleteUserStationCollect(@Body param : DynamicUserCollectStationsOperation): HttpResponse<String>

    /**
     * Resolves from the host root and reuses OrderInfoRequest as its body.
     */
    @POST("/api/appClient/auth/expressOrder/v1/expressOrder")
    suspend fun expressOrderInfo(@Body bean: OrderInfoRequest): HttpResponse<ExpressOrderInfoResponse>

    /**
     * Returns the shared OrderByResponse purchase type through an Observable.
     */
    @POST("/api/appClient/auth/order/v1/noShiftOrder")
    fun noShiftOrder(@Body param: NoShiftOrderRequest): Observable<ResultBean<OrderByResponse>>

    /*==========公共查询==========*/
    @POST("api/appClient/noAuth/publish/v1/getCardLineList")
    fun getLineInfoList(@Body bean: PageLineListRequest): Observable<ResultBean<List<PageTagInfo>>>

    /**
     * Same path and body as getLineInfoList, returned as HttpResponse for coroutine callers
     * instead of as an Observable.
     */
    @POST("api/appClient/noAuth/publish/v1/getCardLineList")
    suspend fun getLineInfoListV2(@Body bean: PageLineListRequest): HttpResponse<List<PageTagInfo>>

    /**
     * LineDirectionRequest is also the body of getLineTracePointDirection and getLineStation, so
     * one object fetches both stations and track points.
     */
    @POST("api/appClient/noAuth/line/v1/getLineStationList")
    suspend fun getLineStationDirection(@Body request: LineDirectionRequest): HttpResponse<List<Station>>

    /**
     * The track points come back as a mutable ArrayList of PointLatLng.
     */
    @POST("api/appClient/noAuth/line/v1/getTrackPointList")
    fun getLineTracePointDirection(@Body request: LineDirectionRequest): Observable<ResultBean<ArrayList<PointLatLng>>>

    /**
     * Returns the notices as a read-only List through an Observable.
     */
    @POST("api/appClient/noAuth/publish/v1/getNoticeFromLine")
    fun getLineMessage(@Body bean: LineMessageRequest): Observable<ResultBean<List<InformationResponse>>>

    /**
     * The first sale date is returned as a plain String, with its format left to the caller.
     */
    @POST("api/appClient/noAuth/preSale/v1/getShiftLineSellFirstDate")
    suspend fun getShiftLineSellFirstDate(@Body params: ShiftLineSellFirstDateReq): HttpResponse<String>

    /**
     * Resolves from the host root, unlike the neighbouring preSale paths that lack a leading
     * slash.
     */
    @POST("/api/appClient/noAuth/preSale/v1/getShiftTimeFromSection")
    fun changelessShifts(@Body lineUuid: ShiftsRequest): Observable<ResultBean<List<ShiftsTime>>>

    /**
     * This and the two methods after it all yield ArrayList<ShiftTicketInfo> and differ only in
     * request type and path.
     */
    @POST("api/appClient/noAuth/preSale/v1/getShiftTicketFromSection")
    fun changelessShiftTicket(@Body bean: ShiftSectionTicketRequest): Observable<ResultBean<ArrayList<ShiftTicketInfo>>>

    /**
     * Yields the same ShiftTicketInfo list type as changelessShiftTicket, so both results can be
     * handled alike.
     */
    @POST("api/appClient/noAuth/preSale/v1/getShiftTicketFromDate")
    fun changelessLineShiftTicketFromDay(@Body bean: ShiftTicketFromDayRequest): Observable<ResultBean<ArrayList<ShiftTicketInfo>>>

    /**
     * FlowScheduleLineTicketRequest is also the body of getFlowSheduleLineTicket, so the same
     * object can be sent to either path.
     */
    @POST("api/appClient/noAuth/preSale/v1/getLongTicket")
    fun changelessLineTicket(@Body bean: FlowScheduleLineTicketRequest): Observable<ResultBean<ArrayList<ShiftTicketInfo>>>

    /**
     * Returns the products as a mutable ArrayList of ProduceInfoResponse.
     */
    @POST("api/appClient/noAuth/publish/v1/getProductList")
    fun commodityTicket(@Body bean: CommodityTicketRequest): Observable<ResultBean<ArrayList<ProduceInfoResponse>>>

    /**
     * Returns the car types as a mutable ArrayList through an Observable.
     */
    @POST("api/appClient/noAuth/rentalCar/v1/getCharterCarFromType")
    fun getCharterCarType(@Body bean: CharterCarTypeRequest): Observable<ResultBean<ArrayList<CharterCarType>>>

    /**
     * Returns RentalCarType items, the same type userCarType returns without any request body.
     */
    @POST("api/appClient/noAuth/rentalCar/v1/stocks")
    fun getRentalCarInfo(@Body request: RentalCarInfoRequest): Observable<ResultBean<List<RentalCarType>>>

    /**
     * Takes no body, so Retrofit sends the POST with an empty request body.
     */
    @POST("api/appClient/noAuth/rentalCar/v1/getCharterCar")
    fun userCarType(): Observable<ResultBean<List<RentalCarType>>>

    /**
     * Also takes no body; the places come back as a mutable ArrayList.
     */
    @POST("api/appClient/noAuth/busAreactr/v1/getCharterCarBusAreactr")
    fun getCharteredBudgetPlace(): Observable<ResultBean<ArrayList<CharteredBudgetPlace>>>

    /**
     * No body. The path begins with api/notAuthor rather than api/appClient and is still appended
     * to the base URL's path.
     */
    @POST("api/notAuthor/mobile/v1/config")
    fun getConfig(): Observable<ResultBean<CityVersionBean>>

    /**
     * Same path and body as getDispatchAreaListV2 but delivered through an Observable.
     */
    @POST("api/appClient/noAuth/line/v1/getDispatchArea")
    fun getDispatchAreaList(@Body bean: LineUuidRequest): Observable<ResultBean<List<DispatchArea>>>

    /**
     * The coroutine twin of getDispatchAreaList; errors arrive as thrown exceptions.
     */
    @POST("api/appClient/noAuth/line/v1/getDispatchArea")
    suspend fun getDispatchAreaListV2(@Body bean: LineUuidRequest): HttpResponse<List<DispatchArea>>

    /**
     * getDictionary2 hits the same path but decodes into a List inside HttpResponse instead of an
     * ArrayList inside ResultBean.
     */
    @POST("api/appClient/noAuth/other/v1/getDictionary")
    fun getDictionary(@Body bean: DataDictionaryRequest): Observable<ResultBean<ArrayList<DictionaryInfo>>>

    /**
     * getDictionaryByType reaches the same path with the type as a query parameter instead of this
     * body.
     */
    @POST("api/appClient/noAuth/other/v1/getDictionary")
    suspend fun getDictionary2(@Body bean: DataDictionaryRequest): HttpResponse<List<DictionaryInfo>>

    /**
     * The hot points come back as a mutable ArrayList inside ResultBean.
     */
    @POST("api/appClient/noAuth/formValue/v1/hotPointByCode")
    fun queryHotPointList(@Body param : HotPointRequest): Observable<ResultBean<ArrayList<HotPointResponse>>>

    /**
     * Takes no body and returns a single String.
     */
    @POST("api/appClient/noAuth/publish/v1/getLinePageListMd5")
    fun cardMd5(): Observable<ResultBean<String>>

    /**
     * Returns only a List of String rather than line objects.
     */
    @POST("api/appClient/noAuth/line/v1/getCustomLinesByName")
    fun searchLine(@Body request: LineSearchRequest): Observable<ResultBean<List<String>>>

    /**
     * deliveryRegion takes the same DeliveryLineTimesRequest, so one request object serves both
     * delivery lookups.
     */
    @POST("api/appClient/noAuth/expressLine/v1/lineTimes")
    fun deliveryLineTimes(@Body bean: DeliveryLineTimesRequest): Observable<ResultBean<ArrayList<String>>>

    /**
     * Shares its body type with deliveryLineTimes but decodes DeliveryRegion items.
     */
    @POST("api/appClient/noAuth/expressLine/v1/lineList")
    fun deliveryRegion(@Body bean: DeliveryLineTimesRequest): Observable<ResultBean<ArrayList<DeliveryRegion>>>

    /**
     * No body; pageListV2 targets the same path for coroutine callers.
     */
    @POST("api/appClient/noAuth/publish/v1/getTopLineMenuList")
    fun pageList(): Observable<ResultBean<List<PageCardInfo>>>

    /**
     * The suspend twin of pageList; also sent with an empty body.
     */
    @POST("api/appClient/noAuth/publish/v1/getTopLineMenuList")
    suspend fun pageListV2(): HttpResponse<List<PageCardInfo>>

    /**
     * shiftsListV2 and getShiftsList target the same path with the same body.
     */
    @POST("api/appClient/noAuth/preSale/v1/getDispatchTimeFromSection")
    fun shiftsList(@Body bean: ShiftsListRequest): Observable<ResultBean<List<ShiftsListResponse>>>

    /**
     * Same endpoint as shiftsList, returned as HttpResponse.
     */
    @POST("api/appClient/noAuth/preSale/v1/getDispatchTimeFromSection")
    suspend fun shiftsListV2(@Body bean: ShiftsListRequest): HttpResponse<List<ShiftsListResponse>>

    /**
     * Resolves from the host root because of the leading slash.
     */
    @POST("/api/appClient/noAuth/line/v1/getLinePriceInfo")
    fun getLinePriceInfo(@Body param : LinePriceInfoRequest): Observable<ResultBean<ArrayList<LinePriceInfoResponse>>>

    /**
     * Resolves from the host root and shares ScanRequestTicket with getBusBindLineInfo.
     */
    @POST("/api/appClient/noAuth/preSale/v1/getDepartedShiftTicketFromTodayScheduling")
    fun scanChangelessOrderby(@Body bean: ScanRequestTicket): Observable<ResultBean<ScanTikesResponse>>

    /**
     * The V2 form returns a List inside HttpResponse instead of an ArrayList inside ResultBean.
     */
    @POST("api/appClient/noAuth/preSale/v1/getLineTicket")
    fun getFlowSheduleLineTicket(@Body request: FlowScheduleLineTicketRequest): Observable<ResultBean<ArrayList<ShiftTicketInfo>>>

    /**
     * The coroutine twin of getFlowSheduleLineTicket.
     */
    @POST("api/appClient/noAuth/preSale/v1/getLineTicket")
    suspend fun getFlowSheduleLineTicketV2(@Body request: FlowScheduleLineTicketRequest): HttpResponse<List<ShiftTicketInfo>>

    /**
     * Returns the dates as a mutable ArrayList of ProductTicketDate.
     */
    @POST("api/appClient/noAuth/preSale/v1/getProductTicket")
    fun getProductTicketDate(@Body bean: ProductTicketDateRequest): Observable<ResultBean<ArrayList<ProductTicketDate>>>

    /**
     * Resolves from the host root under an api/notAuthor path and yields the same ShiftTicketInfo
     * type as the preSale ticket calls.
     */
    @POST("/api/notAuthor/trip/lines/v1/leavedShiftTicket")
    fun getLeavedTicketInfo(@Body request: BuyLeavedTicketReq): Observable<ResultBean<List<ShiftTicketInfo>>>

    /*==========忘带取回==========*/
    @POST("api/appClient/noAuth/publish/v1/getLostList")
    fun getLostAndFound(@Body bean: LostAndFoundRequest): Observable<ResultBean<ArrayList<LostAndFound>>>

    /**
     * The reply is a String only, like the other submit calls here.
     */
    @POST("api/appClient/author/service/v1/lostSubmit")
    fun subLost(@Body bean: SubLostRequest): Observable<ResultBean<String>>

    /*============邮寄===============*/
    @POST("api/appClient/auth/expressOrder/v1/addExpressOrder")
    fun submitDelivery(@Body bean: SubmitDeliveryRequest): Observable<ResultBean<String>>

    /**
     * CancelDeliveryOrderRequest is also the body of deliveryLog, so the object used to cancel can
     * fetch the log.
     */
    @POST("api/appClient/auth/expressOrder/v1/cancelExpressOrder")
    fun cancelDeliveryOrder(@Body bean: CancelDeliveryOrderRequest): Observable<ResultBean<String>>

    /**
     * Shares its body type with cancelDeliveryOrder; the log arrives as a single String.
     */
    @POST("api/appClient/noAuth/expressOrder/v1/expressLog")
    fun deliveryLog(@Body bean: CancelDeliveryOrderRequest): Observable<ResultBean<String>>

    /**
     * getDynamicBusOrderTrack targets the same path with the same body. The track is returned as a
     * String.
     */
    @POST("api/appClient/author/flexLine/v1/getTaskTrail")
    suspend fun dynamicBusOrderTrack(@Body bean: OrderInfoRequest): HttpResponse<String>

    /*============轨迹===============*/
    @POST("track/preconceived")
    fun orbitPreordain(@Body bean: OrbitPreordainRequest): Observable<ResultBean<ArrayList<OrbitPreordainResponse>>>

    /**
     * Yields DynamicCarLinesResponse, the same type getBusBindLineInfo returns.
     */
    @POST("api/appClient/noAuth/promotionLink/v1/getBindDetail")
    suspend fun getBindDetail(@Body param : BindDetailRequest): HttpResponse<DynamicCarLinesResponse>

    /**
     * The reply decodes into a mutable ArrayList inside HttpResponse.
     */
    @POST("api/appClient/noAuth/shiftTask/v1/getShiftTaskInfos")
    suspend fun charterBusInfo(@Body bean:CharterBusInfoRequest):HttpResponse<ArrayList<CharterBusInfo>>

    /**
     * Returns the invoiceable tickets as a read-only List.
     */
    @POST("api/appClient/auth/invoice/v1/ticketInvoiceList")
    suspend fun invoiceList(@Body bean:InvoiceListRequest):HttpResponse<List<InvoiceTicketInfo>>

    /**
     * submitInvoice takes the same InvoiceRequest but targets a different path and returns an
     * Observable.
     */
    @POST("api/appClient/auth/invoice/v1/doInvoice")
    suspend fun doInvoice(@Body bean:InvoiceRequest):HttpResponse<String>


    /*========包车==========*/
    @POST("api/appClient/auth/user/order/v2/getUserCharteredOrderDetails")
    suspend fun getCharterCarOrderDetails(@Body bean:CharterCarOrderDetailsRequest):HttpResponse<CharterCarOrderDetails>

    /**
     * Reuses OrderInfoRequest; the reply is a String only.
     */
    @POST("api/appClient/auth/user/ticket/v1/charteredCarRevoke")
    suspend fun revokeOrder(@Body bean:OrderInfoRequest):HttpResponse<String>

    /*=======线路查询===========*/
    @POST("/api/appClient/noAuth/line/v1/getLineBasicInfo")
    suspend fun dynamicCarLines(@Body bean:DynamicCarLinesRequest):HttpResponse<List<DynamicCarLinesResponse>>

    /*======文件=========*/
    @Multipart
    @POST("api/fileService/file/upload")
    suspend fun uploadFile(@Part part: MultipartBody.Part): HttpResponse<UploadPhotoResponse>

    /*====零元支付========*/
    @POST("api/appClient/auth/pay/zeroPay/v1/pay")
    suspend fun zeroPay(@Body param :ZeroPayRequest) : HttpResponse<String>

    /**
     * Takes the same LineUuidRequest used by the dispatch area calls.
     */
    @POST("api/appClient/author/flexLine/v1/getLineBusPosition")
    suspend fun dynamicBusPosition(@Body lineUuid: LineUuidRequest): HttpResponse<List<DynamicBusPosition>>

    /**
     * Reuses OrderInfoRequest and yields a single DriverPosition.
     */
    @POST("api/appClient/author/flexLine/v1/getDriverPosition")
    suspend fun getDriverPosition(@Body bean: OrderInfoRequest):HttpResponse<DriverPosition>

    /**
     * Failures surface as thrown exceptions, as in every suspend method here.
     */
    @POST("api/appClient/author/flexLine/v1/getTaskSetting")
    suspend fun getTaskSetting(@Body param: TaskSettingRequest): HttpResponse<TaskSetting>

    /**
     * The body type DynamicNearStation is sent as the request, and the reply is a list of Station.
     */
    @POST("api/appClient/noAuth/line/v1/getLineHotPointList")
    fun dynamicNearStation(@Body bean: DynamicNearStation): Observable<ResultBean<List<Station>>>

    /*======二级站点===========*/
    @POST("api/realbus/notAuthor/virtualStation/v1/getLineStationsByLineId")
    suspend fun getLineStationsByLineId(@Body params:LineStationsByLineIdRequest):HttpResponse<List<LineStationsByLineId>>

    /**
     * Decodes a single VirtualStationRelation inside HttpResponse.
     */
    @POST("api/realbus/notAuthor/virtualStation/v1/getVirtualStationRelationById")
    suspend fun getVirtualStationRelationById(@Body bean: VirtualStationRelationRequest): HttpResponse<VirtualStationRelation>

    //快速计价接口
    @POST("api/appClient/noAuth/calculatePrice/v1/flexibilityCalculatePrice")
    suspend fun flexibilityCalculatePrice(@Body param: FlexibilityCalculatePriceRequest): HttpResponse<FlexibilityCalculatePrice>


    //获取热门站点
    @POST("api/appClient/noAuth/line/v1/getFlexLineStationHotList")
    suspend fun getHotStation(@Body request: HotStationRequest):HttpResponse<List<HotStation>>

    /**
     * Yields Station items, the same type getLineStationDirection returns.
     */
    @POST("api/appClient/noAuth/line/v1/getDynamicConnectionAreaStation")
    suspend fun getDynamicConnectionAreaStation(@Body param:DynamicConnectionAreaStationRequest):HttpResponse<List<Station>>

    //获取算价
    @POST("api/appClient/noAuth/calculatePrice/v1/fixedCalculatePrice")
    suspend fun fixedCalculatePrice(@Body params: ChangelessOrderByRequest): HttpResponse<FixedCalculatePriceResp>

    /**
     * Decodes FixedLineBusTimePredict inside HttpResponse.
     */
    @POST("api/realbus/notAuthor/line/bus/v1/fixedLineBusTimePredict")
    suspend fun fixedLineBusTimePredict(@Body param: FixedLineBusTimePredictRequest): HttpResponse<FixedLineBusTimePredict>

    /**
     * OrderCouponReq is the body of this call, of orderCouponList and of both review reads, so one
     * request object serves all four.
     */
    @POST("api/appClient/auth/coupon/v1/orderCouponRecord")
    suspend fun orderCouponRecord(@Body params: OrderCouponReq): HttpResponse<OrderCouponRecordResp>

    /**
     * Shares OrderCouponReq with orderCouponRecord and returns a list of OrderCouponResp.
     */
    @POST("api/appClient/auth/coupon/v1/orderCouponList")
    suspend fun orderCouponList(@Body params: OrderCouponReq): HttpResponse<List<OrderCouponResp>>

    /**
     * Returns CouponList items, the same type as getCouponList.
     */
    @POST("api/appClient/auth/coupon/v1/publishList")
    suspend fun couponCenter(@Body params: CouponCenterReq): HttpResponse<List<CouponList>>

    /**
     * Decodes UseCouponResp inside HttpResponse.
     */
    @POST("api/appClient/auth/coupon/v1/useCoupon")
    suspend fun useCoupon(@Body params: UseCouponReq): HttpResponse<UseCouponResp>

    /**
     * Uses the same OrderCouponReq body as the coupon calls above.
     */
    @POST("api/appClient/auth/orderReview/v1/viewOrderReview")
    suspend fun viewOrderReview(@Body params: OrderCouponReq): HttpResponse<OrderReview>

    /**
     * Shares its body type with viewOrderReview and returns a list of review content.
     */
    @POST("api/appClient/auth/orderReview/v1/getOrderReviewContent")
    suspend fun getOrderReviewContent(@Body params: OrderCouponReq): HttpResponse<List<OrderReviewContent>>

    /**
     * The reply is a String only.
     */
    @POST("api/appClient/auth/orderReview/v1/submitOrderReview")
    suspend fun submitOrderReview(@Body param : SubmitOrderReviewReq): HttpResponse<String>

    /**
     * The path names a dispatch area list, but the reply decodes as OperationArea items.
     */
    @POST("api/appClient/noAuth/line/v1/getDispatchAreaList")
    suspend fun getOperationArea(@Body param : OperationAreaRequest): HttpResponse<List<OperationArea>>

    /**
     * Returns the branch lines as a read-only List.
     */
    @POST("api/appClient/noAuth/line/v1/getBranchLines")
    suspend fun getBranchLines(@Body params: GetBranchLinesRequest): HttpResponse<List<BranchLineInfo>>

    /**
     * Decodes BranchLineDeparture items inside HttpResponse.
     */
    @POST("api/appClient/noAuth/line/v1/getBranchLineDepartureList")
    suspend fun getBranchLineDepartureList(@Body params:GetBranchLineDepartureListRequest):HttpResponse<List<BranchLineDeparture>>

    /**
     * The leading slash makes this resolve from the host root, unlike the driverFlex paths below
     * it. The two only resolve alike when the base URL has no path.
     */
    @POST("/driverFlex/shiftSeat/getBranchOrderStatus")
    suspend fun getBranchOrderStatus(@Body params:GetBranchOrderStatusRequest):HttpResponse<BranchOrderStatusResponse>

    /**
     * The seat surplus comes back as a String, with its format left to the caller.
     */
    @POST("driverFlex/shiftSeat/getShiftSeatSurplus")
    suspend fun getShiftSeatSurplus(@Body param : ShiftSeatSurplus): HttpResponse<String>

    /**
     * Also returns the surplus as a String.
     */
    @POST("driverFlex/shiftSeat/getDepartureSeatSurplus")
    suspend fun getDepartureSeatSurplus(@Body param : DepartureSeatSurplus): HttpResponse<String>

    /**
     * Takes GetBranchOrderStatusRequest, the same body as getBranchOrderStatus, so one object
     * serves both.
     */
    @POST("driverFlex/shiftSeat/getTicketTripStations")
    suspend fun getTicketTripStations(@Body params:GetBranchOrderStatusRequest):HttpResponse<TicketTripStationsResponse>

    /**
     * Reuses OrderInfoRequest and decodes ShiftOrderStatusResponse.
     */
    @POST("driverFlex/shiftSeat/getShiftOrderStatus")
    suspend fun getShiftOrderStatus(@Body param:OrderInfoRequest):HttpResponse<ShiftOrderStatusResponse>

    /**
     * Resolves from the host root; tickets come back as a mutable ArrayList.
     */
    @POST("/api/appClient/auth/user/ticket/v1/getUserTicketListFromOrder")
    suspend fun orderTicket(@Body bean: OrderTicketRequest): HttpResponse<ArrayList<UserTicketsResponse>>

    /**
     * Resolves from the host root and shares TicketInfoRequest with the other ticket lookups.
     */
    @POST("/api/appClient/noAuth/user/ticket/v1/getUserTicketShiftTaskInfo")
    suspend fun getUserTicketShiftTask(@Body bean: TicketInfoRequest): HttpResponse<TicketShiftTaskInfo>

    /**
     * Decodes a single NearDynamicLineResponse inside HttpResponse.
     */
    @POST("api/appClient/noAuth/line/v1/getNearDynamicLine")
    suspend fun getNearDynamicLine(@Body param: NearDynamicLineRequest):HttpResponse<NearDynamicLineResponse>

    /**
     * Returns a read-only List of LinesByPublishTabNameResp.
     */
    @POST("api/appClient/noAuth/line/v1/getLinesByPublishTabName")
    suspend fun getLinesByPublishTabName(@Body params: LinesByPublishTabNameReq): HttpResponse<List<LinesByPublishTabNameResp>>

    /**
     * The body type is LineDirectionParams, not the LineDirectionRequest used by the other station
     * calls.
     */
    @POST("api/appClient/noAuth/line/v1/getLineArrayStationList")
    suspend fun getLineArrayStationList(@Body param: LineDirectionParams): HttpResponse<List<LineArrayStationList>>

    /**
     * Decodes ConnectionAreaOrderCanBuy inside HttpResponse.
     */
    @POST("driverFlex/shiftSeat/getConnectionAreaOrderCanBuy")
    suspend fun getConnectionAreaOrderCanBuy(@Body param: ConnectionAreaOrderCanBuyRequest):HttpResponse<ConnectionAreaOrderCanBuy>

    /**
     * connectAreaShiftCanBuy targets the same path with the same body.
     */
    @POST("driverFlex/shiftSeat/getConnectAreaShiftCanBuy")
    suspend fun getConnectAreaShiftCanBuy(@Body param: ConnectAreaShiftCanBuyRequest):HttpResponse<ConnectAreaShiftCanBuy>

    /**
     * Decodes RoundShiftTicketResp inside HttpResponse.
     */
    @POST("api/appClient/noAuth/preSale/v1/getRoundShiftTicketFromDate")
    suspend fun getRoundShiftTicketFromDate(@Body param: RoundShiftTicketReq):HttpResponse<RoundShiftTicketResp>

    /**
     * The body is a map serialized by the configured converter, so its keys are whatever the
     * caller puts in; nothing here checks them.
     */
    @POST("api/appClient/noAuth/appointmentMenu/v1/getMenu")
    fun queryBookingInputInfo(@Body appointmentName: Map<String, String>): Observable<ResultBean<ArrayList<BookingInputNodeInfo>>>

    /**
     * The payload is typed Any, so only the ResultBean wrapper is meaningful to callers.
     */
    @POST("api/appClient/auth/appointmentRecord/v1/add")
    fun submitBookingInput(@Body param: BookingInputSubmitData): Observable<ResultBean<Any>>

    /**
     * The body is a caller-built map, and the records come back as a mutable ArrayList.
     */
    @POST("api/appClient/auth/appointmentRecord/v1/list")
    fun queryBookingList(@Body param: Map<String, String>): Observable<ResultBean<ArrayList<BookingListBean>>>

    /**
     * Takes a caller-built map as well, and its payload is untyped Any.
     */
    @POST("api/appClient/auth/appointmentRecord/v1/cancel")
    fun cancelBookingListItem(@Body param: Map<String, String>): Observable<ResultBean<Any>>

    /*============ Methods the screens call under these names (same endpoints as the methods named beside each) ============*/

    /** 线路基础信息（同 dynamicCarLines，按单条线路） */
    @POST("/api/appClient/noAuth/line/v1/getLineBasicInfo")
    suspend fun getDynamicCarLines(@Body bean: LineUuidRequest): HttpResponse<List<DynamicCarLinesResponse>>

    /** 接驳区班次可购（同 getConnectAreaShiftCanBuy） */
    @POST("driverFlex/shiftSeat/getConnectAreaShiftCanBuy")
    suspend fun connectAreaShiftCanBuy(@Body param: ConnectAreaShiftCanBuyRequest): HttpResponse<ConnectAreaShiftCanBuy>

    /** 线路站点（同 getLineStationDirection） */
    @POST("api/appClient/noAuth/line/v1/getLineStationList")
    suspend fun getLineStation(@Body request: LineDirectionRequest): HttpResponse<List<Station>>

    /** 取消预约（同 subscribeOrderRefund，按订单UUID） */
    @POST("/api/appClient/auth/user/subscribeOrder/v1/refund")
    suspend fun refund(@Body param: OrderInfoRequest): HttpResponse<Any>

    /** 字典（同 getDictionary2），字典类型放在查询参数 type 中 */
    @POST("api/appClient/noAuth/other/v1/getDictionary")
    suspend fun getDictionaryByType(@Query("type") type: String): HttpResponse<List<DictionaryInfo>>

    /** 班次列表（同 shiftsListV2） */
    @POST("api/appClient/noAuth/preSale/v1/getDispatchTimeFromSection")
    suspend fun getShiftsList(@Body bean: ShiftsListRequest): HttpResponse<List<ShiftsListResponse>>

    /** 订单退款信息（同 getUserOrderRefund），订单UUID放在查询参数 orderUuid 中 */
    @POST("api/appClient/auth/user/order/v1/getUserOrderRefund")
    suspend fun getUserOrderRefundResponse(@Query("orderUuid") orderUuid: String): HttpResponse<UserOrderRefundResponse>

    /** 动态公交订单轨迹（同 dynamicBusOrderTrack） */
    @POST("api/appClient/author/flexLine/v1/getTaskTrail")
    suspend fun getDynamicBusOrderTrack(@Body bean: OrderInfoRequest): HttpResponse<String>

    /** 动态公交退款规则查询（同 refundQuery，按订单UUID） */
    @POST("/api/appClient/auth/user/rx/v1/refundQuery")
    suspend fun dynamicBusRefundQuery(@Body param: OrderInfoRequest): HttpResponse<RefundQueryResponse>

    /** 修改接收通知的手机号（同 subscribeOrderUpdatePhone） */
    @POST("/api/appClient/auth/user/subscribe/v1/updateUserPhone")
    suspend fun updatePhone(@Body param: SubscribeUpdatePhoneRequest): HttpResponse<Any>

    /** 动态公交订单详情（同 getUserDynamicOrderDetails） */
    @POST("api/appClient/auth/user/order/v2/getUserDynamicDetails")
    suspend fun getDynamicOrderDetails(@Body bean: OrderInfoRequest): HttpResponse<DynamicOrderDetails>

    /** 老带新活动说明 */
    @POST("api/appClient/author/activitiesOldtonew/v1/getOldBringNewDes")
    suspend fun getOldBringNewDes(): HttpResponse<String>

    /** 商品订单详情（同 getUserProductOrderDetails） */
    @POST("api/appClient/auth/user/order/v2/getUserProductOrderDetails")
    suspend fun merchandiseOrderDetails(@Body bean: OrderInfoRequest): HttpResponse<MerchandiseOrderDetails>

    /** 提交开票申请 */
    @POST("api/appClient/auth/invoice/v1/submitInvoice")
    fun submitInvoice(@Body bean: InvoiceRequest): Observable<ResultBean<String>>
}

/*
 * Declares the app's HTTP endpoints for login and accounts, passengers, invoice titles, points and
 * sign-in, notices, evaluations, salesman binding and file download as a Retrofit interface, whose
 * implementation Retrofit generates at runtime. The methods use three call styles. Most older ones
 * return an RxJava Observable of ResultBean, and the request is sent only when that Observable is
 * subscribed. Suspend ones return HttpResponse or ResponseBody directly and must be called from a
 * coroutine. One method returns a plain Retrofit Call, which the caller must execute or enqueue
 * itself. The interface holds no state of its own.
 */
package com.vellarex.customize.bus.http.http

import com.vellarex.customize.bus.http.bean.CollectionUserInfoResponse
import com.vellarex.customize.bus.http.bean.DefaultParameter
import com.vellarex.customize.bus.http.bean.DeleteUser
import com.vellarex.customize.bus.http.bean.EvaluationType
import com.vellarex.customize.bus.http.bean.HttpResponse
import com.vellarex.customize.bus.http.bean.InfoReportResponse
import com.vellarex.customize.bus.http.bean.InformationMenuRequest
import com.vellarex.customize.bus.http.bean.InformationMenuResponse
import com.vellarex.customize.bus.http.bean.InformationRequest
import com.vellarex.customize.bus.http.bean.InformationResponse
import com.vellarex.customize.bus.http.bean.IntegralDescriptionResponse
import com.vellarex.customize.bus.http.bean.IntegralForCouponRequest
import com.vellarex.customize.bus.http.bean.IntegralHistoryRequest
import com.vellarex.customize.bus.http.bean.IntegralHistoryResponse
import com.vellarex.customize.bus.http.bean.IntegralResponse
import com.vellarex.customize.bus.http.bean.IntegralTask
import com.vellarex.customize.bus.http.bean.InvitationCode
import com.vellarex.customize.bus.http.bean.InvoiceCompanyInfo
import com.vellarex.customize.bus.http.bean.InvoiceList
import com.vellarex.customize.bus.http.bean.MessageMsm
import com.vellarex.customize.bus.http.bean.MessageMsmBean
import com.vellarex.customize.bus.http.bean.ModifyAvatarBean
import com.vellarex.customize.bus.http.bean.ModifyAvatarRequest
import com.vellarex.customize.bus.http.bean.ModifyPassengerInfo
import com.vellarex.customize.bus.http.bean.ModifyPasswordBean
import com.vellarex.customize.bus.http.bean.NewPassengerInfo
import com.vellarex.customize.bus.http.bean.PassengerAuthRequest
import com.vellarex.customize.bus.http.bean.PassengerAuthResponse
import com.vellarex.customize.bus.http.bean.PassengerInfoRequest
import com.vellarex.customize.bus.http.bean.PassengerInfoResponse
import com.vellarex.customize.bus.http.bean.QRCodeLineInfoRequest
import com.vellarex.customize.bus.http.bean.QRCodeLineInfoResponse
import com.vellarex.customize.bus.http.bean.ReceiveIntegral
import com.vellarex.customize.bus.http.bean.RegisterAccountBean
import com.vellarex.customize.bus.http.bean.ReportMenuClickRequest
import com.vellarex.customize.bus.http.bean.ResultBean
import com.vellarex.customize.bus.http.bean.RetrievePasswordBean
import com.vellarex.customize.bus.http.bean.RidingRecordRequest
import com.vellarex.customize.bus.http.bean.RidingRecordResponse
import com.vellarex.customize.bus.http.bean.SignCalendar
import com.vellarex.customize.bus.http.bean.ThirdLogin
import com.vellarex.customize.bus.http.bean.ThirdLoginRequest
import com.vellarex.customize.bus.http.bean.UpDataVersion
import com.vellarex.customize.bus.http.bean.UploadPhotoResponse
import com.vellarex.customize.bus.http.bean.UserBasicInfoBean
import com.vellarex.customize.bus.http.bean.UserCodeLoginBean
import com.vellarex.customize.bus.http.bean.UserEvaluation
import com.vellarex.customize.bus.http.bean.UserEvaluationRequest
import com.vellarex.customize.bus.http.bean.UserEvaluationResult
import com.vellarex.customize.bus.http.bean.UserEvaluationResultRequest
import com.vellarex.customize.bus.http.bean.UserInfoCollection
import com.vellarex.customize.bus.http.bean.UserIntegralInfo
import com.vellarex.customize.bus.http.bean.UserIntegralTrade
import com.vellarex.customize.bus.http.bean.UserIntegralTradeRequest
import com.vellarex.customize.bus.http.bean.UserInvoiceListRequest
import com.vellarex.customize.bus.http.bean.UserNoticeInfo
import com.vellarex.customize.bus.http.bean.UserNoticeRequest
import com.vellarex.customize.bus.http.bean.UserPhoneLoginBean
import com.vellarex.customize.bus.http.bean.UserPostReadRequest
import com.vellarex.customize.bus.http.bean.UserVerified
import com.vellarex.customize.bus.http.bean.WMLoginInfo
import com.vellarex.ibd.base.domain.request.ApkVersion
import com.vellarex.ibd.base.domain.request.BindSalesmanRequest
import com.vellarex.ibd.base.domain.request.DTRealNameAuthRequest
import com.vellarex.ibd.base.domain.request.LineByPlateNumberRequest
import com.vellarex.ibd.base.domain.request.SalesmanInfoRequest
import com.vellarex.ibd.base.domain.request.SaveEvaluationRequest
import com.vellarex.ibd.base.domain.request.UserEvaluationList
import com.vellarex.ibd.base.domain.request.UserEvaluationReq
import com.vellarex.ibd.base.domain.response.LineByPlateNumber
import com.vellarex.ibd.base.domain.response.SalesmanInfoResponse
import com.vellarex.ibd.base.model.bean.Org
import com.vellarex.ibd.base.model.bean.UserInfo

import io.reactivex.Observable

import java.util.ArrayList

import okhttp3.RequestBody
import okhttp3.ResponseBody

import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part
import retrofit2.http.Streaming
import retrofit2.http.Url

interface UserApiService {

    /**
     * The path has no leading slash, so Retrofit resolves it against the base URL including any
     * path segment the base URL carries. The SMS-code login below starts with a slash and resolves
     * from the host root instead; both therefore match only while the base URL has no extra path.
     * Both login calls and register return the same ResultBean<UserInfo> shape.
     */
    @POST("api/appClient/noAuth/user/v2/login")
    fun userLogin(@Body bean: UserPhoneLoginBean): Observable<ResultBean<UserInfo>>


    /**
     * 短信验证码登录
     */
    @POST("/api/appClient/noAuth/user/v2/smsCodeLogin")
    fun userLoginCode(@Body bean: UserCodeLoginBean): Observable<ResultBean<UserInfo>>


    /**
     * Shares the ResultBean<UserInfo> result type with both login methods, so code that handles a
     * login response can handle this one in the same way.
     */
    @POST("api/appClient/noAuth/user/v2/register")
    fun register(@Body bean: RegisterAccountBean): Observable<ResultBean<UserInfo>>


    /**
     * Posts to the same identityInfo path as passengerAuth further down, but with a different body
     * type and a different expected result. The server receives the same URL either way; which
     * Kotlin method is called decides only what is serialized and how the reply is parsed.
     */
    @POST("api/appClient/auth/user/v1/identityInfo")
    fun userVerified(@Body bean: UserVerified): Observable<ResultBean<UserInfo>>


    @POST("api/appClient/auth/user/v1/refreshUserInfo")
    fun refreshUserInfo(): Observable<ResultBean<UserInfo>>


    /**
     * Returns ResultBean<UserInfo> like the login calls, rather than a bare String like
     * modifyPassword does.
     */
    @POST("api/appClient/noAuth/user/v2/findPassword")
    fun retrievePassword(@Body bean: RetrievePasswordBean): Observable<ResultBean<UserInfo>>


    /**
     * Takes no body and is parsed as an ArrayList of Org. Because the list type is ArrayList
     * rather than List, the converter has to produce that concrete class.
     */
    @POST("api/appClient/auth/user/v1/getUserOrgList")
    fun getOrgAgrs(): Observable<ResultBean<ArrayList<Org>>>


    /**
     * 授权码
     * Description:获取随机数
     */
    @POST("api/appClient/noAuth/auth/v1/getAuthCode")
    fun getAuthCode(): Observable<ResultBean<ArrayList<Int>>>

    /**
     * 发送短信验证码
     */
    @POST("api/appClient/noAuth/sms/v2/getValidateCode")
    fun messageNumber(@Body bean: MessageMsmBean): Observable<ResultBean<MessageMsm>>


    /**
     * 用户信息获取
     */
    @POST("api/appClient/auth/user/v1/getPassengerList")
    fun passengerList(): Observable<ResultBean<ArrayList<PassengerInfoResponse>>>


    /**
     * Add, modify and delete passenger all return ResultBean<String> rather than the changed
     * entity. A caller that needs the updated list has to call passengerList again.
     */
    @POST("api/appClient/auth/user/v1/addNewPassenger")
    fun addPassenger(@Body bean: NewPassengerInfo): Observable<ResultBean<String>>


    /**
     * Takes ModifyPassengerInfo, a different type from the NewPassengerInfo used for adding, so
     * each operation serializes its own set of fields.
     */
    @POST("api/appClient/auth/user/v1/modifyPassenger")
    fun updatePassenger(@Body bean: ModifyPassengerInfo): Observable<ResultBean<String>>


    /**
     * Although the parameter is named id, the whole PassengerInfoResponse object is serialized as
     * the body, not an id field alone. Any passenger returned by passengerList can therefore be
     * passed back here unchanged.
     */
    @POST("api/appClient/auth/user/v1/deletePassenger")
    fun deletePassenger(@Body id: PassengerInfoResponse): Observable<ResultBean<String>>


    //发票抬头
    @POST("api/appClient/auth/user/v1/getInvoiceCompanyList")
    fun invoiceCompanyList(): Observable<ResultBean<List<InvoiceCompanyInfo>>>


    /**
     * Add, modify and delete all take the same InvoiceCompanyInfo type that invoiceCompanyList
     * returns, so an entry read from the list can be edited and sent straight back.
     */
    @POST("api/appClient/auth/user/v1/addNewInvoiceCompany")
    fun addNewCompanyInfo(@Body bean: InvoiceCompanyInfo): Observable<ResultBean<String>>


    /**
     * Sends the whole InvoiceCompanyInfo. Every field it holds at call time is serialized, not
     * only the fields that were changed.
     */
    @POST("api/appClient/auth/user/v1/modifyInvoiceCompany")
    fun modifyCompanyInfo(@Body bean: InvoiceCompanyInfo): Observable<ResultBean<String>>


    /**
     * Deletion also serializes the full InvoiceCompanyInfo object rather than a separate key type.
     */
    @POST("api/appClient/auth/user/v1/deleteInvoiceCompany")
    fun deleteCompanyInfo(@Body bean: InvoiceCompanyInfo): Observable<ResultBean<String>>


    /**
     * Lives under the invoice path rather than the user path used by the invoice-title calls
     * above. The request object is passed through as is, so any paging values it carries go to the
     * server unchanged.
     */
    @POST("api/appClient/auth/invoice/v1/invoiceList")
    fun getInvoiceList(@Body userInvoiceListRequest: UserInvoiceListRequest): Observable<ResultBean<ArrayList<InvoiceList>>>

    //积分
    @POST("api/appClient/auth/integral/v1/getUserIntegralOutline")
    fun getIntegral(): Observable<ResultBean<IntegralResponse>>

    /**
     * 获取积分详情
     */
    @POST("api/appClient/auth/integral/v1/getIntegralDetailByUserId")
    fun getIntegralHistory(@Body request: IntegralHistoryRequest): Observable<ResultBean<ArrayList<IntegralHistoryResponse>>>


    //积分规则
    @POST("api/appClient/noAuth/other/v1/getAgreement")
    fun integralDescription(@Body bean: InformationMenuRequest): Observable<ResultBean<ArrayList<IntegralDescriptionResponse>>>

    /**
     * 获取信息公告栏类目
     */
    @POST("api/appClient/noAuth/publish/v1/getMenuFromChannel")
    fun informationMenu(@Body bean: InformationMenuRequest): Observable<ResultBean<ArrayList<InformationMenuResponse>>>

    /**
     * Uses the same publish channel prefix as informationMenu but the getNoticeFromChannel
     * endpoint, with its own InformationRequest body type.
     */
    @POST("api/appClient/noAuth/publish/v1/getNoticeFromChannel")
    fun zQInformation(@Body bean: InformationRequest): Observable<ResultBean<ArrayList<InformationResponse>>>

    /**
     * This overload and the next post to the same modifyUserImage path. Kotlin overload resolution
     * picks one by argument type at compile time, so ModifyAvatarBean and ModifyAvatarRequest
     * reach the same endpoint with whatever JSON each type serializes to.
     */
    @POST("api/appClient/auth/user/v1/modifyUserImage")
    fun modifyAvatar(@Body bean: ModifyAvatarBean): Observable<ResultBean<String>>

    /**
     * The ModifyAvatarRequest overload of the same endpoint, also returning ResultBean<String>.
     */
    @POST("api/appClient/auth/user/v1/modifyUserImage")
    fun modifyAvatar(@Body bean: ModifyAvatarRequest): Observable<ResultBean<String>>


    /**
     * The second part name embeds quotes so that Retrofit's Content-Disposition becomes form-data;
     * name="image"; filename="image.png". Retrofit builds that header as form-data; name=" plus
     * the part name plus a closing quote. Every upload is therefore labelled image.png whatever
     * its real format. The media type of both RequestBody parts comes from how the caller builds
     * them.
     */
    @POST("api/appClient/noAuth/user/v1/uploadPhoto")
    @Multipart
    fun uploadPhoto(@Part("uploadType") uploadType: RequestBody,
                    @Part("image\"; filename=\"image.png") img: RequestBody): Observable<ResultBean<UploadPhotoResponse>>


    /**
     * 修改用户密码
     */
    @POST("api/appClient/auth/user/v2/modifyPassword")
    fun modifyPassword(@Body bean: ModifyPasswordBean): Observable<ResultBean<String>>


    /**
     * 注销用户
     */
    @POST("api/appClient/auth/user/v2/deleteUser")
    fun deleteUser(@Body bean: DeleteUser): Observable<ResultBean<String>>


    /**
     * 用户轨迹查询
     */
    @POST("api/author/antiepidemic/v1/getUserInfo")
    fun getUserInfo(@Body bean: UserInfoCollection): Observable<ResultBean<CollectionUserInfoResponse>>


    /**
     * 第三方登录 信息
     */
    @POST("api/appClient/auth/third/zq/v1/wmLogin")
    fun wmLogin(): Observable<ResultBean<WMLoginInfo>>


    /**
     * 验证用户可乘乘车信息
     */
    @POST("api/appClient/auth/user/v1/identityInfo")
    fun passengerAuth(@Body bean: PassengerAuthRequest): Observable<ResultBean<PassengerAuthResponse>>

    /**
     * 用户登记
     */
    @POST("api/author/antiepidemic/v1/reportInfomation")
    fun passengerInfo(@Body bean: PassengerInfoRequest): Call<ResultBean<String>>


    /**
     * 查询二维码绑定的线路信息
     */
    @POST("api/notAuthor/qrcode/v1/getQrcode")
    fun qrcodeLineInfo(@Body request: QRCodeLineInfoRequest): Observable<ResultBean<QRCodeLineInfoResponse>>

    /**
     * 公司评价类型
     */
    @POST("api/appClient/noAuth/service/v1/getCompTypeList")
    fun getEvaluationType(): Observable<ResultBean<ArrayList<EvaluationType>>>

    /**
     * The Kotlin default argument lets callers omit the body, in which case a freshly constructed
     * DefaultParameter is sent. The result type is the fully qualified EvaluationType from the
     * domain response package, not the imported bean EvaluationType used by getEvaluationType
     * above.
     */
    @POST("api/appClient/auth/appEvaluation/v1/getEvaluationTypeList")
    suspend fun getEvaluationTypeList(@Body param: DefaultParameter = DefaultParameter()): HttpResponse<List<com.vellarex.ibd.base.domain.response.EvaluationType>>

    /**
     * 公司评价
     */
    @POST("api/appClient/author/service/v1/getUserComplaintList")
    fun getUserEvaluation(@Body bean: UserEvaluationRequest): Observable<ResultBean<ArrayList<UserEvaluation>>>

    /**
     * The suspend counterpart of getUserEvaluation, but on the appEvaluation path with
     * UserEvaluationReq. Its results come from a different endpoint and use different types, so
     * the two lists cannot be mixed.
     */
    @POST("api/appClient/auth/appEvaluation/v1/getUserEvaluationList")
    suspend fun getUserEvaluationList(@Body param: UserEvaluationReq): HttpResponse<List<UserEvaluationList>>

    /**
     * 公司评价结果
     */
    @POST("api/appClient/author/service/v1/getComplaintResult")
    fun getUserEvaluationResult(@Body bean: UserEvaluationResultRequest): Observable<ResultBean<UserEvaluationResult>>

    /**
     * Returns HttpResponse<String>. A non-2xx status surfaces as a thrown exception, not as a
     * value in this wrapper.
     */
    @POST("api/appClient/auth/appEvaluation/v1/saveEvaluation")
    suspend fun saveEvaluation(@Body param: SaveEvaluationRequest): HttpResponse<String>

    /**
     * 用户信息采集
     */
    @POST("api/author/antiepidemic/v1/commitUserInfo")
    fun userInfoCollection(@Body bean: UserInfoCollection): Observable<ResultBean<String>>


    /**
     * 获取信息上报配置
     */
    @POST("api/notAuthor/mobile/v1/config")
    fun getInfoReport(): Observable<ResultBean<InfoReportResponse>>


    /**
     * 用户评价公告查询
     */
    @POST("/api/appClient/author/service/v1/getUserNoticeList")
    suspend fun getUserNoticeV2(@Body request: UserNoticeRequest): HttpResponse<List<UserNoticeInfo>>

    /**
     * The Observable twin of getUserNoticeV2, on the identical slash-prefixed path, which resolves
     * from the host root rather than below the base URL path. Both methods hit the same endpoint;
     * only the call style and the wrapper type differ.
     */
    @POST("/api/appClient/author/service/v1/getUserNoticeList")
    fun getUserNotice(@Body request: UserNoticeRequest): Observable<ResultBean<List<UserNoticeInfo>>>


    /**
     * 用户公告已读
     */
    @POST("/api/appClient/author/service/v1/userNoticeRead")
    fun postUserNotice(@Body request: UserPostReadRequest): Observable<ResultBean<String>>


    /**
     * 全部已读
     */
    @POST("/api/appClient/author/service/v1/readAllUserNotice")
    fun postUserAllNotice(): Observable<ResultBean<String>>


    /**
     * 服务器时间
     */
    @POST("api/appClient/noAuth/auth/v1/getSystemTime")
    fun getServiceTime(): Observable<ResultBean<String>>


    /**
     * Description:今日乘车记录
     */
    @POST("api/author/antiepidemic/v1/ridingRecord")
    fun getRidingRecord(@Body pageIndex: RidingRecordRequest): Observable<ResultBean<ArrayList<RidingRecordResponse>>>


    /**
     * Description:积分对换优惠券
     */
    @POST("api/appClient/auth/cardCoupon/v1/userIntrgralForCoupon")
    fun postIntegralForCoupon(@Body request: IntegralForCouponRequest): Observable<ResultBean<String>>


    /**
     * 上报菜单点击统计埋点
     */
    @POST("api/appClient/noAuth/publish/v1/putClicksMenuReport")
    suspend fun reportMenuClick(@Body bean: ReportMenuClickRequest): HttpResponse<String>


    /**
     * 检查软件更新
     */
    @POST("driverFlex/driverApp/getLastNewVersion")
    suspend fun checkVersion(@Body params: DefaultParameter = DefaultParameter()): HttpResponse<ApkVersion>


    /**
     * 获取阿里认证token
     */
    @POST("api/appClient/noAuth/user/v1/ali/authInfo")
    suspend fun aLiAuth(): HttpResponse<String>


    /**
     * 绑定销售员
     */
    @POST("api/appClient/auth/user/v1/bindSalesman")
    suspend fun bindSalesman(@Body parameter: BindSalesmanRequest): HttpResponse<String>


    /**
     * 获取绑定的销售员
     */
    @POST("api/appClient/auth/user/v1/getBindSalesman")
    suspend fun getBindSalesman(@Body parameter: DefaultParameter = DefaultParameter()): HttpResponse<SalesmanInfoResponse>


    /**
     * 查询销售员信息
     */
    @POST("api/appClient/auth/user/v1/getSalesmanInfo")
    suspend fun getSalesmanInfo(@Body parameter: SalesmanInfoRequest): HttpResponse<SalesmanInfoResponse>


    /**********************************************************积分钱包相关接口****************************************************************/


    /**
     * 用户积分信息查询
     */
    @POST("api/appClient/auth/integral/v1/getUserIntegralInfo")
    suspend fun getUserIntegralInfo(): HttpResponse<UserIntegralInfo>


    /**
     * 用户积分交易信息
     */
    @POST("api/appClient/auth/integral/v1/getUserIntegralTrade")
    suspend fun getUserIntegralTrade(@Body request: UserIntegralTradeRequest): HttpResponse<List<UserIntegralTrade>>


    /**
     * 查询可领取积分
     */
    @POST("api/appClient/auth/userIntegral/v1/getIntegralTaskList")
    suspend fun getIntegralTask(@Body request: DefaultParameter = DefaultParameter()): HttpResponse<List<IntegralTask>>


    /**
     * 签到日历查询
     */
    @POST("api/appClient/auth/userIntegral/v1/getSignCalendar")
    suspend fun getSignCalendar(@Body request: DefaultParameter = DefaultParameter()): HttpResponse<SignCalendar>


    /**
     * 用户签到
     */
    @POST("api/appClient/auth/userIntegral/v1/userSign")
    suspend fun userSign(@Body request: DefaultParameter = DefaultParameter()): HttpResponse<Any>


    /**
     * 领取积分
     */
    @POST("api/appClient/auth/userIntegral/v1/receiveIntegral")
    suspend fun receiveIntegral(@Body request: ReceiveIntegral): HttpResponse<String>


    /**
     * 第三方登录
     */
    @POST("api/appClient/noAuth/user/v1/thirdLogin")
    suspend fun thirdLogin(@Body request: ThirdLoginRequest): HttpResponse<ThirdLogin>



    /**
     * 获取新用户 邀请码
     */
    @POST("api/appClient/author/activitiesOldtonew/v1/getOldUserShareData")
    suspend fun getInvitationCode(@Body request: DefaultParameter = DefaultParameter()): HttpResponse<InvitationCode>


    /**
     * 新用户 激活
     */
    @POST("api/appClient/author/activitiesOldtonew/v1/newUserActivate")
    suspend fun newUserActivate(@Body request: InvitationCode): HttpResponse<String>



    /**
     * 新用户领取积分
     */
    @POST("api/appClient/author/activitiesOldtonew/v1/newUserReceive")
    suspend fun newUsersReceivePoints(@Body request: DefaultParameter = DefaultParameter()): HttpResponse<String>


    /**
     * 查询班次线路信息
     */
    @POST("api/realbus/notAuthor/line/bus/v1/getLineByPlateNumber")
    suspend fun getLineByPlateNumber(@Body param: LineByPlateNumberRequest): HttpResponse<LineByPlateNumber>


    /**
     * dt实名认证
     */
    @POST("api/appClient/auth/networkIdentity/v1/authRequest")
    suspend fun DTRealNameAuth(@Body par: DTRealNameAuthRequest): HttpResponse<DefaultParameter>

    /**
     * 下载文件
     */
    @Streaming
    @GET
    suspend fun downloadFile(@Url fileUrl: String): ResponseBody

    /** 菜单（同 informationMenu，suspend 形式） */
    @POST("api/appClient/noAuth/publish/v1/getMenuFromChannel")
    suspend fun informationMenuV2(@Body bean: InformationMenuRequest): HttpResponse<List<InformationMenuResponse>>

    /** 修改基本信息（性别、昵称） */
    @POST("api/appClient/auth/user/v1/basicInfo")
    fun basicInfo(@Body bean: UserBasicInfoBean): Observable<ResultBean<String>>
}

/*
 * Holds the request paths for the bus-service HTTP API as compile-time string constants, plus a
 * function that returns the base URL they are joined to. The constants are loosely grouped by
 * endpoint family, such as presale shifts, tickets, orders, express delivery, rental, recruiting,
 * chartering and publishing. Each value is a `const val`, so the compiler inlines it into every
 * caller, and an edited path only takes effect in code that is recompiled. Some paths begin with a
 * slash and some do not, which changes the result once they are resolved against a base URL.
 */
package com.vellarex.customize.bus.http.http

import com.vellarex.ibd.base.model.config.getConfigBaseUrl

const val CHANGELESS_ORDERBY = "/api/appClient/auth/order/v1/fixedOrderBuy"

const val CHANGELESS_SHIFTS = "/api/appClient/noAuth/preSale/v1/getShiftTimeFromSection"
//自定义车次 扫码
const val SCAN_TICKET_SCHEDULE =
    "/api/appClient/noAuth/preSale/v1/getDepartedShiftTicketFromTodayScheduling"

const val BOOKING_LIST: String = "api/appClient/auth/appointmentRecord/v1/list"

/**
 * BOOKING_LIST and BOOKING_SUBMIT_FROM share the appointmentRecord/v1 prefix and differ only in
 * the final segment, so all three change together if that prefix moves.
 */
const val BOOKING_LIST_CANCEL_ITEM: String = "api/appClient/auth/appointmentRecord/v1/cancel"
//退票信息
const val TICKET_REFUND_ORDER: String = "api/appClient/auth/user/ticket/v1/refundTicketList"
//退票退款
const val TICKET_REFUND_INFO: String = "api/appClient/auth/user/ticket/v1/refundTicketInfo"

//获取开放专线
const val OPERATING_AREA: String = "api/appClient/noAuth/line/v1/getDispatchAreaList"

//海报列表
const val SHARE_URL_INFO: String = "api/appClient/noAuth/recruit/v1/shareUrlInfo"

/**
 * This uses the leading-slash form, while neighbouring ticket paths such as TICKET_REFUND_ORDER
 * omit it. The two forms resolve to the same URL only when the base URL has no path after the
 * host.
 */
const val TICKET_STATUS = "/api/appClient/auth/user/ticket/v1/getUserTicketCheckedEvent"

const val DELIVERY_REGION: String = "api/appClient/noAuth/expressLine/v1/lineList"

const val DELIVER_LINE_TIME: String = "api/appClient/noAuth/expressLine/v1/lineTimes"

const val DELIVERY_LOG: String = "api/appClient/noAuth/expressOrder/v1/expressLog"

/**
 * EXPRESS_ORDER_INFO is the only expressLine or expressOrder path with a leading slash.
 * DELIVERY_REGION, DELIVER_LINE_TIME, DELIVERY_LOG, SUBMIT_DELIVERY and CANCEL_DELIVERY_ORDER have
 * none, so they resolve differently whenever the base URL carries a path.
 */
const val EXPRESS_ORDER_INFO: String = "/api/appClient/auth/expressOrder/v1/expressOrder"

/**
 * The path is rooted at driverFlex instead of api/appClient and has no leading slash.
 * GET_BRANCH_ORDER_STATUS below uses the same driverFlex/shiftSeat prefix but starts with a slash.
 */
const val GET_TICKET_TRIP_STATIONS: String = "driverFlex/shiftSeat/getTicketTripStations"

//候车车辆
const val GET_BRANCH_ORDER_STATUS = "/driverFlex/shiftSeat/getBranchOrderStatus"


const val REFUND_QUERY = "/api/appClient/auth/user/rx/v1/refundQuery"

const val REFRESH_RIDING_QRCODE = "/api/appClient/auth/user/ticket/v1/forceRefreshQrCode"

const val GET_LINE_PRICE_INFO = "/api/appClient/noAuth/line/v1/getLinePriceInfo"

const val USER_TICKET_INFO_ID = "/api/appClient/noAuth/user/ticket/v1/getUserTicketFromTicketId"

const val USER_TICKET_SHIFT_TASK = "/api/appClient/noAuth/user/ticket/v1/getUserTicketShiftTaskInfo"

//快递下单
const val SUBMIT_DELIVERY: String = "api/appClient/auth/expressOrder/v1/addExpressOrder"

//取消快递订单
const val CANCEL_DELIVERY_ORDER: String = "api/appClient/auth/expressOrder/v1/cancelExpressOrder"

//获取分站车次时间
const val CHANGELESS_SHIFT_TICKET: String =
    "api/appClient/noAuth/preSale/v1/getShiftTicketFromSection"

const val PRODUCT_TICKET_DATE: String = "api/appClient/noAuth/preSale/v1/getProductTicket"

//获取分站车次时间 天
const val CHANGELESS_SHIFT_TICKET_FORM_DAY: String =
    "api/appClient/noAuth/preSale/v1/getShiftTicketFromDate"

//获取车次时间
const val SHIFTS_LIST = "api/appClient/noAuth/preSale/v1/getDispatchTimeFromSection"

//获取分站TICKET
const val CHANGELESS_LINE_TICKET: String = "api/appClient/noAuth/preSale/v1/getLongTicket"

const val RENTAL_PRICE_INFO: String = "api/appClient/noAuth/rentalCar/v1/preOrder"

const val RENTAL_ORDER: String = "api/appClient/auth/rentalCar/v1/rentalOrder"

const val RENTAL_CAR_INFO: String = "api/appClient/noAuth/rentalCar/v1/stocks"

/**
 * It uses an api/author prefix without the appClient segment, unlike most paths here. INVOICE_SAVE
 * shares that prefix, while DO_INVOICE sits under api/appClient/auth.
 */
const val INVOICE_List: String = "api/author/invoice/v1/orderlist"

const val INVOICE_SAVE: String = "api/author/invoice/v1/save"

//电子发票
const val DO_INVOICE: String = "api/appClient/auth/invoice/v1/doInvoice"

//车票实时位置
const val DRIVER_POSITION: String = "api/appClient/author/flexLine/v1/getDriverPosition"

//视频，预告，公告
const val LINE_MESSAGE: String = "api/appClient/noAuth/publish/v1/getNoticeFromLine"

const val TRIP_CARD_MD5: String = "api/appClient/noAuth/publish/v1/getLinePageListMd5"

const val PAGE_LINE_LIST: String = "api/appClient/noAuth/publish/v1/getCardLineList"

const val EVALUATION: String = "/api/appClient/author/service/v1/complaintSubmit"

//失物招领
const val LOST_AND_FOUND: String = "api/appClient/noAuth/publish/v1/getLostList"

//小程序入口集合
const val PAGE_LIST = "api/appClient/noAuth/publish/v1/getTopLineMenuList"

//失物招领
const val SUB_LOST: String = "api/appClient/author/service/v1/lostSubmit"

//招聘司机
const val DETECTION_RECRUIT: String = "api/appClient/noAuth/recruit/v1/matchDetection"

/**
 * The recruit endpoints differ in their segment. ORIGINATE_RECRUITS, APPLY_LAUCH and
 * LAUNCH_RECRUIT use auth, while ORIGINATE_RECRUITS_INFO, RECIUTE_LINE_INFO, DETECTION_RECRUIT and
 * SHARE_URL_INFO use noAuth, so the segment is set for each endpoint rather than for the feature.
 */
const val ORIGINATE_RECRUITS: String = "api/appClient/auth/recruit/v1/pageList"

const val ORIGINATE_RECRUITS_INFO: String = "api/appClient/noAuth/recruit/v1/staLinePath"

const val RECIUTE_LINE_INFO: String = "api/appClient/noAuth/recruit/v1/crowdInfo"

const val APPLY_LAUCH: String = "api/appClient/auth/recruit/v1/joinCrowd"

const val LAUNCH_RECRUIT: String = "api/appClient/auth/recruit/v1/launch"

//绑定抖音团长信息
const val BIND_DETAIL: String = "api/appClient/noAuth/promotionLink/v1/getBindDetail"

//实时调度
const val TRIP_CHARTERED_CAR: String = "trip/charteredCar/budget"

//动态叫车线路
const val DYNAMIC_CAR_LINES = "/api/appClient/noAuth/line/v1/getLineBasicInfo"

//动态叫车详情
const val DYNAMIC_CAR_LINE_DETATLS = "trip/dynamicCar/lineDetails"

//动态下单
const val DYNAMIC_CAR_ORDER_BUY = "api/appClient/auth/order/v1/dynamicOrderBuy"

//动态服务 当前实时位置
const val DYNAMIC_BUS_POSITION = "api/appClient/author/flexLine/v1/getLineBusPosition"

//动态JM 获取线路详情
const val DYNAMIC_JM_LINE_DETAILS = "api/appClient/noAuth/line/v1/getDispatchArea"

//动态获取附近站点list
const val DYNAMIC_NEAR_STATION = "api/appClient/noAuth/line/v1/getLineHotPointList"

//共享支线list
const val GET_BRANCH_LINES = "api/appClient/noAuth/line/v1/getBranchLines"

//共享支线list 发车时间
const val GET_BRANCH_LINE_DEPARTURE_LIST =
    "api/appClient/noAuth/line/v1/getBranchLineDepartureList"

//下单 待付款的订单取消
const val DYNAMIC_ORDER_REFUND = "api/appClient/auth/user/rx/v1/refund"

//任务追踪
const val DYNAMIC_ORDER_TRACK = "api/appClient/author/flexLine/v1/getTaskTrail"

//发车时发通知
const val SUBSCRIBE_ORDER_UPDATE_USER_PHONE: String = "/api/appClient/auth/user/subscribe/v1/updateUserPhone"

//预约车取消
const val SUBSCRIBE_ORDER_REFUND: String = "/api/appClient/auth/user/subscribeOrder/v1/refund"

//预约车（动态）
const val SUBSCRIBE_ORDER_BUY: String = "/api/appClient/auth/order/v1/subscriptionOrderBuy"

//实时调度包车 调度区域
const val CHARTER_BUDGET_PLACE: String = "api/appClient/noAuth/busAreactr/v1/getCharterCarBusAreactr"

//实时调度包车 获取车型列表
const val CHARTER_CAR_TYPE: String = "api/appClient/noAuth/rentalCar/v1/getCharterCarFromType"

//实时调度包车 获取车型列表
const val USER_CAR_TYPE: String = "api/appClient/noAuth/rentalCar/v1/getCharterCar"

//包车下单
const val CHARTERDE_CAR_ORDER: String = "api/appClient/auth/order/v1/charterOrderBuy"

//实时调度包车 修改订单
const val CHARTER_ORDER_UPDATE: String = "api/appClient/auth/order/v1/placeAnOrderEdit"

//实时调度包车 下单
const val CHARTER_ORDER: String = "api/appClient/auth/order/v1/placeAnOrder"

//实时调度包车 下单费用计算
const val CHARTER_PLACE_AN_ORDER_PRICE: String =
    "api/appClient/noAuth/priceCalculation/v1/placeAnOrderPrice"

//实时调度包车 撤销订单
const val REVOKE_ORDER: String = "api/appClient/auth/user/ticket/v1/charteredCarRevoke"

//实时调度包车订单详情
const val CHARTER_CAR_ORDER_DETAILS: String =
    "api/appClient/auth/user/order/v2/getUserCharteredOrderDetails"

//固定订单详情
const val SMS_SUBSCRIPTION_ORDER: String =
    "api/appClient/auth/user/order/v2/getUserSmsOrderDetails"

//订单管理
const val ORDER_TICKET: String = "/api/appClient/auth/user/ticket/v1/getUserTicketListFromOrder"

//订单管理
const val ORDER_INFO: String = "api/appClient/auth/user/order/v2/getUserOrderFromOrderId"
/**
 * It has the same final segment as ORDER_INFO but sits under v1 instead of v2. Both constants
 * exist side by side, so a caller picks the version by the constant it references.
 */
const val ORDER_INFO_V1: String = "api/appClient/auth/user/order/v1/getUserOrderFromOrderId"

//子订单详情
const val CAR_RENTAL_DETAILS: String = "api/appClient/auth/user/order/v2/getUserRentalOrderDetails"

//商品订单
const val MERCHANDISE_ORDER_DETAILS: String =
    "api/appClient/auth/user/order/v2/getUserProductOrderDetails"

//动态订单
const val DYNAMIC_ORDER_DETAILS: String =
    "api/appClient/auth/user/order/v2/getUserDynamicDetails"

//根据线路ID获取订单
const val ORDER_LINE_LIST: String = "api/appClient/auth/user/order/v2/getUserOrderFromLineUuid"

//车票管理
const val USER_TICKET: String = "/api/appClient/auth/user/ticket/v1/getUserTicketList"

const val ORDER_LIST: String = "api/appClient/auth/user/order/v2/getUserOrderList"

/**
 * This is a short path with neither the api/ prefix nor a version segment, so it resolves directly
 * under the base URL's path.
 */
const val ORBIT_PREORDAIN: String = "track/preconceived"

//获取二维码
const val OR_CODE: String = "api/appClient/auth/user/ticket/v1/getUserTicketQrCode"

//定制线路
const val LINE_SEARCH_CUSTOM: String = "api/appClient/noAuth/line/v1/getCustomLinesByName"

//获取指定线路关键点
const val LINE_POINT_DIRECTION: String = "api/appClient/noAuth/line/v1/getTrackPointList"

//获取站点方向
const val LINE_STATION_DIRECTION: String = "api/appClient/noAuth/line/v1/getLineStationList"

const val GOODS_STOCK_ORDER: String = "/api/appClient/auth/order/v1/icProductOrderBuy"

//任务配置
const val TASK_SETTING: String = "api/appClient/author/flexLine/v1/getTaskSetting"

//开班信息录入
const val CHARTER_BUS_INFO: String = "api/appClient/noAuth/shiftTask/v1/getShiftTaskInfos"

const val NO_SHIFT_ORDER: String = "/api/appClient/auth/order/v1/noShiftOrder"

/**
 * It sits under api/notAuthor rather than api/appClient, as do HEAD_NEWS and LEAVED_TICKET.
 */
const val CONFIG: String = "api/notAuthor/mobile/v1/config"

const val DICTIONARY_CODE: String = "api/appClient/noAuth/other/v1/getDictionary"

const val HOT_POINT_LIST: String = "api/appClient/noAuth/formValue/v1/hotPointByCode"

const val COMMODITY_TICKET: String = "api/appClient/noAuth/publish/v1/getProductList"

//商品下单
const val COMMODITY_ORDER: String = "api/appClient/auth/order/v1/productOrderBuy"

const val BOOKING_SUBMIT_FROM: String = "api/appClient/auth/appointmentRecord/v1/add"

const val BOOKING_GET_MENU: String = "api/appClient/noAuth/appointmentMenu/v1/getMenu"

const val APPOINTMENT_PLAN: String = "/api/appClient/noAuth/appointmentPlan/v1/getPlan"

//流水 上车时间
const val LINE_FLOW_SHIFT: String = "api/appClient/noAuth/preSale/v1/getLineTicket"

//头条新闻
const val HEAD_NEWS: String = "api/notAuthor/notice/v1/busHeadlines"

//获取包车车次
const val LEAVED_TICKET: String = "/api/notAuthor/trip/lines/v1/leavedShiftTicket"

//获取车辆关联线路配置信息
const val GET_BUS_BIND_LINE_INFO: String = "/api/appClient/noAuth/bus/v1/getBusBindLineInfo"
/**
 * It delegates to getConfigBaseUrl on every call and caches nothing here. Any caching or change of
 * the value is therefore up to that function and to callers that store the result.
 */
fun getCustomBustBaseUrl() = getConfigBaseUrl()

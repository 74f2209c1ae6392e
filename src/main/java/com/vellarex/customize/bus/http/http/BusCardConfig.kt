/*
 * Holds endpoint path strings for the bus-card HTTP calls, plus a base-URL getter. The paths group
 * by prefix: xian/v1/ipassCard and xian/v1/face, electric/v1/card, cardCoupon and card/ordinary,
 * and the bus/card/v1 goods and purchase calls. Some paths begin with a slash and some do not,
 * which changes how they join a base URL.
 */
package com.vellarex.customize.bus.http.http

//西安用的是用的通卡的接口
const val CHARGE_PRE_ORDER = "api/appClient/auth/xian/v1/ipassCard/chargePreOrder"//获取预充值单号

/**
 * Adds nothing of its own: whatever getCustomBustBaseUrl returns is the result, so changing that
 * function changes this host too.
 */
fun getBusCardBaseUrl(): String {
    return getCustomBustBaseUrl()
}

const val  USER_CARDS  = "api/appClient/auth/xian/v1/ipassCard/cardInfo" // 用户是否有卡
/**
 *公交IC卡Nfc二维码
 */
const val VELLAREX_BUS_CARD = "/api/appClient/auth/electric/v1/card/listCardType"
/**
 * A leading slash makes Retrofit resolve the path from the host root and drop any path in the base
 * URL. With a base path of /app/, this becomes /api/... rather than /app/api/....
 */
const val BUS_IC_CARD_RECHARGE = "/api/appClient/auth/electric/v1/card/rechargeOrder"//公交充值
const val BUS_IC_CARD_RECHARGE_RECORDS ="/api/appClient/auth/electric/v1/card/getChargeRecords"//公交充值记录
const val BUS_IC_CARD_INFO ="/api/appClient/auth/electric/v1/card/listUserCard" //用户公交卡信息
const val BUS_IC_CARD_RECORDS = "/api/appClient/auth/electric/v1/card/getConsumeRecords"//公交IC卡的消费记录
const val BUS_IC_CARD_SALE_COUPON = "/api/appClient/auth/cardCoupon/v1/getSaleCouponList"//获取折扣券的价格等
const val BUS_IC_COUPON = "/api/appClient/auth/cardCoupon/v1/getUserCoupons"//用户领取店家的券
/**
 * Unlike the slash-prefixed paths above in the same electric/v1/card group, this one has no
 * leading slash, so it is appended after the base URL's own path.
 */
const val BUS_IC_WITHDRAWALS_MONEY = "api/appClient/auth/electric/v1/card/getCashOutPrice"//公交IC卡提现金额
const val BUS_IC_WITHDRAWALS = "api/appClient/auth/electric/v1/card/cashOut"//公交IC卡提现
const val  BUS_QR_CODE = "/api/appClient/auth/electric/v1/card/getQrCode"
const val  BUS_QR_REGISTER = "api/appClient/auth/electric/v1/card/openCard"
const val BUS_IC_CARD_MONEY_DIFINE="api/appClient/auth/card/ordinary/v1/getMoneyDefine"//获取普通身份证的公交卡充值金额
const val BUS_QR_UNSUBSCRIBE="api/appClient/auth/electric/v1/card/cancelCard"//取消订阅

// 西安的公交卡二维码
const val BUS_UNIVERSAL = "api/appClient/auth/xian/v1/ipassCard/healthAndQrCode"//西安通用接口

//注销卡
const val CARD_LOGOUT = "api/appClient/auth/xian/v1/ipassCard/refundReg"//西安通用接口
//开卡
const val OPEN_CARD = "api/appClient/auth/xian/v1/ipassCard/openCard"
//司机身份开卡
const val OPEN_FACE = "api/appClient/auth/xian/v1/face/openFace"
//司机上传人脸
const val UPLOAD_FACE = "api/appClient/auth/xian/v1/face/uploadFace"
//获取司机账号状态
const val GET_FACE_ACCOUNT = "api/appClient/auth/xian/v1/face/faceAccountInfo"
// 申请冻结
const val FACE_ACCOUNT_FROZEN = "api/appClient/auth/xian/v1/face/accountFrozen"
// 申请解冻
const val FACE_ACCOUNT_THAW = "api/appClient/auth/xian/v1/face/accountThaw"
//启用人脸支付账号
const val FACE_ACCOUNT_REGISTER = "api/appClient/auth/xian/v1/face/accountRegister"
//刷卡数据
const val FACE_BUS_DATA = "api/appClient/auth/xian/v1/face/listBusData"
//标记异议
const val MARK_DISPUTE = "api/appClient/auth/xian/v1/face/markDispute"

const val ACC_DETAIL_QUERY = "api/appClient/auth/xian/v1/ipassCard/accDetailQuery"
const val BALANCE_QUERY = "api/appClient/auth/xian/v1/ipassCard/balanceQuery"
const val CONSUM_CODE_QUERY = "api/appClient/auth/xian/v1/ipassCard/consumCodeQuery"

//获取商品列表
const val GOODS_LIST = "api/notAuthor/bus/card/v1/goodsList"

const val PURCHASE_CARD ="api/author/bus/card/v1/purchase"  //公交卡购买
// 用户购买的公交卡列表
const val USER_CARD ="api/author/bus/card/v1/userCard"

/*
 * Declares compile-time path constants for the NFC card service: face photo matching and upload,
 * order lookup, card reading and recharge, payment, refund, annual check and ID card OCR. Some
 * values begin with a slash and some do not. Used as Retrofit relative URLs, a leading slash
 * replaces any path in the base URL, while a bare path is appended to it. So the two forms reach
 * the same server path only when the base URL has no path.
 */
package com.vellarex.customize.bus.http.http

//提交图片到图片库匹配人脸
const val NFC_PHOTOMATCH = "/api/appClient/noAuth/nfcRecharge/v1/photoMatch"
//查询APP用户历史订单
const val NFC_REVIEW_QUERY_ORDER = "api/appClient/noAuth/nfcRecharge/v1/getOrderByUserId"

/**
 * Unlike its neighbours, this path sits under the auth segment rather than noAuth.
 */
const val NFC_REVIEW_CARD_PUBLISH = "/api/appClient/auth/nfcCheck/v1/publish"
const val NFC_REVIEW_CARD_ANNUALCHECK = "/api/appClient/noAuth/nfcRecharge/v1/annualCheck"
const val NFC_REVIEW_CARD_GETCARDUSERINFO = "/api/appClient/noAuth/nfcRecharge/v1/getCardUserInfo"

//上传图片接口
const val NFC_UPLOADPHOTO = "/api/appClient/noAuth/nfcRecharge/v1/uploadPhoto"

//岳麓无感验证
const val NFC_YULIN_ORDER = "/api/appClient/auth/order/v1/nfcCardRechargeOrderBuy"
/**
 * Holds the same path as NFC_CARD_RECHARGE_ORDER_BUY apart from the leading slash.
 */
const val NFC_YULIN_REVIEW_ORDER = "/api/appClient/auth/order/v1/nfcAnnualReviewOrderBuy"
const val NFC_YULIN_REVIEW_TOKEN = "/api/appClient/noAuth/nfcRecharge/v1/faceReviewToken"
const val NFC_YULIN_REVIEW_FACE_RESULT = "/api/appClient/noAuth/nfcRecharge/v1/faceReviewResult"

// ----------------------------------------卡系统--------------------------------

//读卡、验证身份
const val NFC_READ_CARD = "api/appClient/noAuth/nfcRecharge/v1/readCard"
//申请充值信息
const val NFC_RECHARGE = "api/appClient/noAuth/nfcRecharge/v1/recharge"
//支付通知
const val NFC_PAY_REQUEST = "/api/appClient/auth/allCityPay/v1/tradePay"
//确认充值
const val NFC_CONFIRM_RECHARGE = "api/appClient/noAuth/nfcRecharge/v1/confirmRecharge"
//查询交易流水信息
const val NFC_RECHARGE_RECORD = "api/appClient/noAuth/nfcRecharge/v1/listConsumeTrade"
//退款
const val NFC_REFUND = "api/appClient/auth/user/nfcCardRecharge/v1/refund"
//提交后台充值成功
const val NFC_RECHARGE_SUCCEED = "/api/appClient/noAuth/nfcRecharge/v1/setNfcOrderStatus"

//年检主体信息、获取年检有效期
const val NFC_GET_YEARCHECK_DATE = "/api/appClient/noAuth/nfcRecharge/v1/getYearCheckDate"
//查询充值记录和确定银行卡充值记录是否正常
const val NFC_RECHARGE_COUNT_ROLE = "/api/appClient/noAuth/nfcRecharge/v1/getRechargeCount"
//高频卡写失败，掉单补发记录
const val NFC_ORDER_STATUS = "/api/appClient/noAuth/nfcRecharge/v1/getNfcOrderStatus"
//年检补发方章审核
const val NFC_EXCEPTREVERT = "api/appClient/noAuth/nfcRecharge/v1/exceptRevert"
//查询订单类型
const val NFC_GET_CHECK_ORDER_STATUS = "api/appClient/noAuth/nfcRecharge/v1/getNfcCheckOrderStatus"
//查询年检订单
const val NFC_GET_ORDER_PAY_STATUS = "api/appClient/noAuth/nfcRecharge/v1/getOrderPayStatus"

//查询信息、获取人员的分级、查询分类信息
const val NFC_CARD_ROLE = "/api/appClient/noAuth/nfcRecharge/v1/getCardRole"
const val NFC_CLASSDATA_LIST = "/api/appClient/noAuth/nfcRecharge/v1/listClassData"
//提交NFC年检卡审核类型与状态
const val NFC_SETNFCCHECKORDERSTATUS = "/api/appClient/noAuth/nfcRecharge/v1/setNfcCheckOrderStatus"
//相关年检审核
const val NFC_IDCARD_OCR = "/api/appClient/noAuth/ocr/v1/idCardOcr"
/**
 * Same path as NFC_YULIN_ORDER but without the leading slash, so the two can resolve differently
 * against a base URL that has a path.
 */
const val NFC_CARD_RECHARGE_ORDER_BUY = "api/appClient/auth/order/v1/nfcCardRechargeOrderBuy"
/**
 * Uses version v2 under auth/user, while the other paths in this file use v1.
 */
const val USER_NFC_REVIEW_ORDER_DETAIL = "api/appClient/auth/user/order/v2/getUserNfcOrderDetail"
/**
 * An order-bound variant of NFC_IDCARD_OCR, under the same ocr prefix.
 */
const val NFC_IDCARD_OCR_YULIN = "/api/appClient/noAuth/ocr/v1/idCardOcrByOrder"
const val NFC_ANNUALRECHARGE = "/api/appClient/noAuth/nfcRecharge/v1/annualRecharge"

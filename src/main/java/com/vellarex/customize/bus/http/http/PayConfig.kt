package com.vellarex.customize.bus.http.http

//获取阿里授权信息
const val ALI_AUTH = "/api/appClient/auth/user/v1/ali/authInfo"

//阿里支付
const val ALI_PAY = "api/appClient/auth/pay/alipay/v1/appPay"

//微信支付
const val WX_PAY = "api/appClient/auth/pay/wxPay/v1/appPay"

//银联支付
const val UNION_PAY = "/api/appClient/auth/unionPay/v1/tradePay"

//微信支付校验
const val WX_PAY_CHECK = "user/pay/wechat/check"

//微信绑定
const val BIND_THREE_AUTH = "/api/appClient/auth/user/v1/bindUser"

//获取支付类型
const val GET_PAY_TYPE_ORDER_ID = "api/appClient/auth/order/v1/getPayTypeByOrderId"

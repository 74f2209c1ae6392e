/*
 * Wraps a single channel code string; the data class supplies equals, hashCode and copy.
 */
package com.vellarex.ibd.base.domain.request

data class CouponCenterReq(val channelCode: String)

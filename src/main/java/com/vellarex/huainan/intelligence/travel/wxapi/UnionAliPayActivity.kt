/*
 * Adds no code; every behaviour comes from BaseUnionAliPayActivity.
 */
package com.vellarex.huainan.intelligence.travel.wxapi

import com.vellarex.model.pay.union.BaseUnionAliPayActivity

class UnionAliPayActivity:BaseUnionAliPayActivity()

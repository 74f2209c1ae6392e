/*
 * Adds no code; every behaviour is inherited from WXPayBaseActivity.
 */
package com.vellarex.huainan.intelligence.travel.wxapi

import com.vellarex.model.pay.WXPayBaseActivity

class WXEntryActivity : WXPayBaseActivity()

/*
 * Has an empty body, so it behaves just as WXPayBaseActivity.
 */
package com.vellarex.huainan.intelligence.travel.wxapi

import com.vellarex.model.pay.WXPayBaseActivity

class WXPayEntryActivity : WXPayBaseActivity() {

}

package com.vellarex.ibd.base.model.event

/**
 * Re-posted by the pay sheet when the payment was started from a web page: code is the pay
 * result code (0 means paid), which the JS bridge hands back to the page.
 */
data class WebPayResult(val code: Int)

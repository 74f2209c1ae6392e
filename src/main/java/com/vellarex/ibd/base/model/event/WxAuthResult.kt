package com.vellarex.ibd.base.model.event

/**
 * Posted by the WeChat login callback with the authorization code, which the login and account
 * pages exchange for a token or bind to the user.
 */
data class WxAuthResult(val code: String)

package com.vellarex.ibd.base.model.webview.locationbean

/**
 * The page's request to open something, as JSON from the JS bridge's openNativePage:
 * actionType "1" opens actionUrl in an outside app or browser, any other type routes
 * actionUrl inside the app with actionTitle as the page title.
 */
data class ActionCall(
    val actionType: String? = null,
    val actionUrl: String? = null,
    val actionTitle: String? = null
)

/*
 * Runs the salesman-info request through safeRequest, shows the loading page on start, ignores
 * messages, and hands failure and success to handlers for the same fragment.
 */
package com.vellarex.user.account

import com.vellarex.customize.bus.http.config.safeRequest

class SalesmanInfoLoader (private val salesmanUuid: String, private val fragment: ExtensionOfficerFragment) {

    suspend fun load() {
        safeRequest(
            request = SalesmanInfoRequestBlock(salesmanUuid)::invoke,
            onStart = { fragment.showPageLoadingStatus() },
            onMessage = { },
            onError = SalesmanInfoErrorHandler(fragment)::invoke,
            onSuccess = SalesmanInfoSuccessHandler(fragment)::invoke
        )
    }
}

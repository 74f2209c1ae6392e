/*
 * Holds the identifier of the chartered car order to revoke, which may be null.
 */
package com.vellarex.customize.bus.http.bean

data class CharteredCarOrderRevokeRequest(val orderId: String?)

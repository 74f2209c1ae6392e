/*
 * Wraps a single salesmanUuid; equality and copy come from the data class.
 */
package com.vellarex.ibd.base.domain.request

data class SalesmanInfoRequest(
    val salesmanUuid: String
)

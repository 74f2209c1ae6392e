/*
 * Immutable value holder for one card ID string; being non-null, construction requires a value.
 */
package com.vellarex.customize.bus.http.bean

data class CardUuidRequest(val cardId: String)

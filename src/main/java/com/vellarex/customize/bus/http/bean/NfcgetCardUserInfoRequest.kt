/*
 * Holds only a card number, as one non-null string, for a card user info request.
 */
package com.vellarex.customize.bus.http.bean

data class NfcgetCardUserInfoRequest(
    val cardNo:String
)

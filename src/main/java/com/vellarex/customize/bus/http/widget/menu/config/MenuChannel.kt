/*
 * Lists the menu channels, each tied to the fixed string held in channelCode.
 */
package com.vellarex.customize.bus.http.widget.menu.config

enum class MenuChannel(val channelCode: String) {
    CODE_1("1"),
    CODE_101("101"),
    CODE_1001("1001"),
    CODE_2("2"),
    CODE_501("501"),
    CODE_502("502"),
    CODE_503("503"),
    CODE_BUS_CARD("BC01"),
    SHOP_MALL("SM01"),
    CODE_A521("A521"),
    CODE_JF001("JF001"),
    CODE_BC01("BC01"),
}

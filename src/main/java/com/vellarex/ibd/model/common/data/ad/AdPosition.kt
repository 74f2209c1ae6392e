/*
 * Lists the ad slots the app knows, each paired with the string key used for it, and fromValue
 * turns a key back into its slot.
 */
package com.vellarex.ibd.model.common.data.ad

enum class AdPosition(val value: String) {
    OPEN_SCREEN("openScreen"),
    SECOND_OPEN_SCREEN("secondOpenScreen"),
    RTB_HOME("rtbHome"),
    RTB_DETAIL("rtbDetail"),
    SEARCH("search"),
    ORDER_DETAIL("orderDetail"),
    TRANSER("transer"),
    HOME_PAGE_ALERT("homePageAlert"),
    HOME_PAGE_ALERT_SECOND("secondHomePageAlert"),
    ELECTRONIC_HOME_PAGE("electronicHomePage"),
    HOME_PAGE_BANNER("homePageBanner"),
    HOME_PAGE_TOP_BANNER("homePageTopBanner"),
    MINE_PAGE_BOTTOM("minePageBottom"),
    INFORMATION_INSERT_LIST("informationInsertList"),
    INFORMATION_CONTAINER_TOP("informationContainerTop"),
    SERVER_ROOM_BOTTOM("serverRoomBottom"),
    NFC_CARD_RECHARGE_HOME("nfcCardRechargeHome"),
    OLD_MAN_YEAR_CHECK_BOTTOM("oldManYearCheckBottom"),
    CUSTOM_BUS_LIST_BOTTOM("customBusListBottom");

    companion object {
        /**
         * Matches the exact, case-sensitive key by a linear scan and throws
         * IllegalArgumentException for any key not listed.
         */
        fun fromValue(value: String): AdPosition {
            return values().find { it.value == value }
                ?: throw IllegalArgumentException("Unknown AdPosition value: $value")
        }
    }
}

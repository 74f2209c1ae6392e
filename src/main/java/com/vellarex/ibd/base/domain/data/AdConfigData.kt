/*
 * Data class of nineteen non-null strings, one for each screen position named by its fields.
 * Equality, hashCode and copy take in all nineteen values.
 */
package com.vellarex.ibd.base.domain.data

data class AdConfigData(
    val openScreen:String,
    val secondOpenScreen: String,
    val rtbHome: String,
    val rtbDetail: String,
    val search: String,
    val orderDetail: String,
    val transer: String,
    val secondOpenSource: String,
    val homePageAlert: String,
    val electronicHomePage: String,
    val homePageBanner: String,
    val homePageTopBanner: String,
    val minePageBottom:String,
    val informationInsertList: String,
    val informationContainerTop: String,
    val serverRoomBottom: String,
    val nfcCardRechargeHome: String,
    val oldManYearCheckBottom: String,
    val customBusListBottom: String
)

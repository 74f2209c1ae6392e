/*
 * Holds an order's delivery details together with its products; each ProductInfo nests the
 * UserTicketsResponse list for that product.
 */
package com.vellarex.customize.bus.http.bean

data class MerchandiseOrderDetails(
    val address: String,
    val consigneeName: String,
    val phoneNumber: String,
    val productInfoList: List<ProductInfo>
) {
    /**
     * Flags such as mailFlag and isNeedRealName are typed as String, not Boolean.
     */
    data class ProductInfo(
        val generateQrcodeFlag: String,
        val imageList: List<String>,
        val isNeedRealName: String,
        val mailFlag: String,
        val productName: String,
        val productType: String,
        val productUuid: String,
        val saleType: String,
        val standardName: String,
        val standardUuid: String,
        val title: String,
        val url: String,
        val userTicketInfoDtoList: List<UserTicketsResponse>,
        val userType: String
    )
}

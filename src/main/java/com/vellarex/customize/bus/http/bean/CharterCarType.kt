/*
 * Describes one charter vehicle type by its image, names, seat count and price display strings,
 * plus three nested agreement objects.
 */
package com.vellarex.customize.bus.http.bean

data class CharterCarType(
    val carImg: String,
    val carType: String,
    val carTypeAgreement: CarTypeAgreement,
    val carTypeName: String,
    val costAgreement: CostAgreement,
    val insuranceAgreement: InsuranceAgreement,
    val milePriceDisplay: String,
    val seatNumber: String,
    val startPriceDisplay: String
)

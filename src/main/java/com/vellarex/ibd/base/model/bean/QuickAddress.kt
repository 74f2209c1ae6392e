/*
 * Mutable data class pairing an id and a name with latitude and longitude coordinates.
 */
package com.vellarex.ibd.base.model.bean

data class QuickAddress(
    var id: String,
    var name: String,
    var lat: Double,
    var lng: Double
)

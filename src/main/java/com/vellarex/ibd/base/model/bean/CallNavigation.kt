/*
 * Holds a navigation target's name, address, string coordinates and navigation type.
 */
package com.vellarex.ibd.base.model.bean

data class CallNavigation(
    val address: String,
    val lat: String,
    val lng: String,
    val name: String,
    val navigationType: String
)

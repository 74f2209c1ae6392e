/*
 * Holds a coordinate pair as strings under the short names lat and lng.
 */
package com.vellarex.customize.bus.http.bean

data class LocationRequest(
         val lat: String,
         val lng: String
)

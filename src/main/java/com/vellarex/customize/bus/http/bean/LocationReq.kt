/*
 * Pairs latitude and longitude as strings, unlike LocationRequest's lat and lng names.
 */
package com.vellarex.customize.bus.http.bean

data class LocationReq(val latitude  :String ,val longitude :String )

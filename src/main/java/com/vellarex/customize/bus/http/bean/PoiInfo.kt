/*
 * A mutable place record with name and adress strings and Double latitude and longitude fields.
 */
package com.vellarex.customize.bus.http.bean

data class PoiInfo (
    var name:String,
    var adress:String,
    var lat:Double,
    var lng:Double
        )

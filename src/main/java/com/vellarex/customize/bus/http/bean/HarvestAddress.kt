package com.vellarex.customize.bus.http.bean

/**
 * Groups a recipient's name, phone and address as three immutable string fields.
 */
data class HarvestAddress(val name:String,val phone:String,val address:String) {

}

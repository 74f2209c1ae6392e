/*
 * Mutable address record holding id, name, phone and address text; checkBox starts false.
 */
package com.vellarex.ibd.base.domain.data

data class HarvestAddressData(

    var id:String,
    var name:String,
    var phone:String,
    var address:String,
    var checkBox:Boolean = false)

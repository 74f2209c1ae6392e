/*
 * Immutable holder of five non-null strings; data-class equality compares all five together.
 */
package com.vellarex.customize.bus.http.bean

data class CarTypeAgreement(val summary:String, val title:String,val url:String,val uuid:String,val tabName:String)

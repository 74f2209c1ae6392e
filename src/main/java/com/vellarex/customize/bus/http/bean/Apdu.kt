/*
 * Pairs a name and a type with an apdu string, and all three properties are mutable vars.
 */
package com.vellarex.customize.bus.http.bean

data class Apdu(var name: String, var type: String, var apdu: String)

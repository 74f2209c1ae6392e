/*
 * Groups address, classes and grade strings into one immutable value with data-class equality.
 */
package com.vellarex.customize.bus.http.bean

data class AdditionalInfo(
    val address: String,
    val classes: String,
    val grade: String
)

/*
 * Holds a class code with its name; both fields are reassignable.
 */
package com.vellarex.customize.bus.http.bean

data class ClassData(
    var classCode: String,
    var className: String
)

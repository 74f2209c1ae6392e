/*
 * Wraps a single line type string that may be null.
 */
package com.vellarex.customize.bus.http.bean

data class LineType(val lineType: String?)

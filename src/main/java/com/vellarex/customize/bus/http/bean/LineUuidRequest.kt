/*
 * Wraps one non-null line UUID string as an immutable value.
 */
package com.vellarex.customize.bus.http.bean

data class LineUuidRequest(val lineUuid: String)

/*
 * Holds one key and value entry with a status and remark, all plain strings.
 */
package com.vellarex.customize.bus.http.bean

data class DictionaryInfo(val key: String, val value: String, val status: String, val remark: String)

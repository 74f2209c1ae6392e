package com.vellarex.customize.bus.http.bean

/**
 * 字典查询：字典类型编码，例如 YDDV（APP配置）、HCL001、APC001
 */
data class DataDictionaryRequest(
    val type: String
)

package com.vellarex.customize.bus.http.bean

/**
 * The fields are mutable, so changing one alters equals and hashCode and breaks hash-set lookup.
 */
data class DynamicFormData(
    var fieldType: String,//类型
    var treeUuid: String,//树id
    var value: String,//值
)

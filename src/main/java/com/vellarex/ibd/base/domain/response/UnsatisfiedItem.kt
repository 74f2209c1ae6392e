package com.vellarex.ibd.base.domain.response

/**
 *   投诉类型
 */
data class UnsatisfiedItem(
    val parentId: String,
    val typeId: String,
    val typeName: String
)

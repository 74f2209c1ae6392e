/*
 * Maps a numeric gender code to a Chinese label: 0 female, 1 male, anything else unknown.
 */
package com.vellarex.ibd.base.model.util

fun getGenderString(gender: Int): String {
    return when (gender) {
        0 -> "女"
        1 -> "男"
        else -> "未知"
    }
}

/*
 * Sealed choice among three input kinds; each is a stateless singleton object.
 */
package com.vellarex.ibd.model.common.data.container

sealed class InputDialogType {
    // 文本类型（支持中文、字符、数字）
    object Text : InputDialogType()

    // 数字类型（阿拉伯数字）
    object Number : InputDialogType()

    // 数字和字母类型
    object NumberAndLetter : InputDialogType()
}

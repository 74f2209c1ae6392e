/*
 * Bundles the visibility, texts and callbacks of a dialog; by default it is hidden, shows only the
 * confirm button and ignores outside taps.
 */
package com.vellarex.ibd.model.common.data.container

data class InputDialogConfig(
    val isVisible: Boolean = false,
    val title: String = "",
    val message: String = "",
    val confirmText: String = "确认",
    val cancelText: String = "取消",
    val showCancelButton: Boolean = false,   // 默认不显示取消按钮
    val cancelable: Boolean = false,         // 默认点击外部不可关闭
    val onDismissRequest: () -> Unit = { PromptDialogConfig() },
    val onConfirm: () -> Unit = {}
)

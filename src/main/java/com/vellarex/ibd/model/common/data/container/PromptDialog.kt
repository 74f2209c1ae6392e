/*
 * Shows a Material alert dialog only while show is true. The dialog never hides itself, so the
 * caller clears its own state in the callbacks. PromptDialogConfig holds the same settings as one
 * value that a screen can keep in state.
 */
package com.vellarex.ibd.model.common.data.container

import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.window.DialogProperties

/**
 * 提示对话框的配置，字段与 PromptDialog 的参数一一对应；默认不显示。
 */
data class PromptDialogConfig(
    val show: Boolean = false,
    val title: String = "提示",
    val message: String = "",
    val confirmText: String = "确定",
    val cancelText: String = "取消",
    val showCancel: Boolean = false,
    val dismissOnOutsideClick: Boolean = false
)

/**
 * 提示对话框。
 * @param show 是否显示；对话框不自己关闭，调用方在 onDismiss/onConfirm 里把它置为 false
 * @param text 随确认回调交回的内容（如要拨打的号码）
 * @param onConfirm 点击确认，参数为 text
 * @param onDismiss 点击取消，或在 dismissOnOutsideClick 为 true 时点击外部/返回键
 */
@Composable
fun PromptDialog(
    show: Boolean,
    text: String = "",
    onDismiss: () -> Unit,
    onConfirm: (String?) -> Unit,
    title: String = "提示",
    message: String = "",
    confirmText: String = "确定",
    cancelText: String = "取消",
    showCancel: Boolean = true,
    dismissOnOutsideClick: Boolean = true
) {
    /**
     * Returning before AlertDialog means nothing is composed while the dialog is hidden, so it
     * leaves the screen on the first recomposition after show turns false.
     */
    if (!show) return
    /**
     * When dismissOnOutsideClick is false, the properties block back and outside taps, and
     * onDismissRequest ignores them too, so only the buttons react.
     */
    AlertDialog(
        onDismissRequest = {
            if (dismissOnOutsideClick) onDismiss()
        },
        properties = DialogProperties(
            dismissOnBackPress = dismissOnOutsideClick,
            dismissOnClickOutside = dismissOnOutsideClick
        ),
        title = { Text(title) },
        text = if (message.isEmpty()) null else {
            { Text(message) }
        },
        confirmButton = {
            TextButton(onClick = { onConfirm(text) }) {
                Text(confirmText)
            }
        },
        dismissButton = if (showCancel) {
            {
                // Cancel calls onDismiss directly, whatever dismissOnOutsideClick says.
                TextButton(onClick = onDismiss) {
                    Text(cancelText)
                }
            }
        } else null
    )
}

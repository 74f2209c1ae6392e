package com.vellarex.ibd.model.common.data.container

// -------------------- 加载对话框配置 --------------------
data class LoadingDialogConfig(
    val isVisible: Boolean = false,
    val message: String = "正在加载...",
    val cancelable: Boolean = false,
    val onDismissRequest: () -> Unit = {}
)

/*
 * Composable that shows a fixed confirm-selection label as Text within a Row.
 */
package com.vellarex.ibd.smart.model.custom.bus.modular.dynamic.switchArea

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

@Composable
fun RowScope.ConfirmSelectText() {
    Text(
        text = "确定选择",
    )
}

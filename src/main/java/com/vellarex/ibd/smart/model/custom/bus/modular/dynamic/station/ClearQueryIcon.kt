/*
 * Shows a close icon only while `visible` is true. Tapping it empties the shared query state, and
 * any composable reading that state sees the empty text.
 */
package com.vellarex.ibd.smart.model.custom.bus.modular.dynamic.station

import androidx.compose.foundation.clickable
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import com.vellarex.ibd.smart.model.custom.bus.R

@Composable
private fun ClearQueryIcon(
    visible: Boolean,
    query: MutableState<String>
) {
    // When not visible, nothing is composed, so the icon takes no space in the layout.
    if (visible) {
        Icon(
            painter = painterResource(R.drawable.cutson_ic_close_24),
            contentDescription = null,
            modifier = Modifier.clickable { query.value = "" }
        )
    }
}

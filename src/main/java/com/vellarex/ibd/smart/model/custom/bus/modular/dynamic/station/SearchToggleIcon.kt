/*
 * Draws a search icon that can be clicked only while the search is expanded. A click clears the
 * query and collapses the search by writing to both shared states.
 */
package com.vellarex.ibd.smart.model.custom.bus.modular.dynamic.station

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Search
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState

@Composable
private fun SearchToggleIcon(
    expanded: Boolean,
    query: MutableState<String>,
    expandedState: MutableState<Boolean>
) {
    if (expanded) {
        IconButton(
            onClick = {
                query.value = ""
                expandedState.value = false
            },
            content = { Icon(Icons.Default.Search, contentDescription = null) }
        )
    } else {
        // When collapsed, this is a plain icon with no click handler, so taps on it do nothing
        // here.
        Icon(imageVector = Icons.Default.Search, contentDescription = null)
    }
}

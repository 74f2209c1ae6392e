/*
 * Renders the header for one letter; a null letter makes the `!!` throw before anything is drawn.
 */
package com.vellarex.ibd.smart.model.custom.bus.modular.dynamic.station

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable

@Composable
private fun LazyItemScope.AlphabetHeaderItem(letter: String?) {
    AlphabetHeader(letter!!)
}

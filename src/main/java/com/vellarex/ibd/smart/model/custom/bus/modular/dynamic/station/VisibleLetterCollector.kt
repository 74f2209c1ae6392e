/*
 * Takes an item index in a list where each letter group is a header followed by its stations. It
 * sets the visible letter to the group that contains that index, and writes only when the letter
 * changes.
 */
package com.vellarex.ibd.smart.model.custom.bus.modular.dynamic.station

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import com.vellarex.customize.bus.http.bean.Station
import java.util.SortedMap
import kotlinx.coroutines.flow.FlowCollector

private class VisibleLetterCollector<T>(
    private val groupedContacts: State<SortedMap<String, List<Station>>>,
    private val visibleLetter: MutableState<String>
) : FlowCollector<Int> {
    override suspend fun emit(value: Int) {
        var index = 0
        for ((letter, contacts) in groupedContacts.value) {
            if (value <= index) {
                if (visibleLetter.value != letter) {
                    visibleLetter.value = letter
                }
                break
            }
            // Each group takes one header item plus its stations.
            index += contacts.size + 1
            // For example, with A holding 2 stations and B holding 1, indexes 0–2 give A and 3–4
            // give B. An index of 5 or more leaves the letter unchanged.
            if (value < index) {
                if (visibleLetter.value != letter) {
                    visibleLetter.value = letter
                }
                break
            }
        }
    }
}

/*
 * Turns a drag on the alphabet side bar into letter selections. It reports a letter when the drag
 * starts and again on every move, then signals the end of the selection when the finger lifts.
 * Both heights are read from the shared float states at each event, so the most recently measured
 * sizes decide the index.
 */
package com.vellarex.ibd.smart.model.custom.bus.modular.dynamic.station

import androidx.compose.foundation.gestures.detectDragGestures
import androidx.compose.runtime.MutableFloatState
import androidx.compose.ui.input.pointer.PointerInputScope

// Maps the vertical touch position on the side bar to a letter.
private suspend fun PointerInputScope.handleAlphabetDrag(
    letters: List<String>,
    onLetterSelected: (String) -> Unit,
    columnHeight: MutableFloatState,
    itemHeight: MutableFloatState,
    onSelectionEnd: () -> Unit
) {
    // The drag event is consumed, so enclosing gesture handlers do not also react to the same
    // movement.
    detectDragGestures(
        onDragStart = { offset ->
            onLetterSelected(
                letters[
                    calculateIndex(
                        offset.y,
                        letters,
                        columnHeight.floatValue,
                        itemHeight.floatValue
                    )
                ]
            )
        },
        onDragEnd = { onSelectionEnd() },
        onDrag = { change, _ ->
            change.consume()
            onLetterSelected(
                letters[
                    calculateIndex(
                        change.position.y,
                        letters,
                        columnHeight.floatValue,
                        itemHeight.floatValue
                    )
                ]
            )
        }
    )
}

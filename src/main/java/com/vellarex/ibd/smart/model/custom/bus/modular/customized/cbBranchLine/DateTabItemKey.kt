/*
 * Produces a lazy-list key for a date tab by passing both its index and the tab itself to the
 * supplied key function; an out-of-range index throws.
 */
package com.vellarex.ibd.smart.model.custom.bus.modular.customized.cbBranchLine

private class DateTabItemKey : (Int) -> Any {
    private val key: (index: Int, item: DateTab) -> Any
    private val items: List<DateTab>

    constructor(
        key: (index: Int, item: DateTab) -> Any,
        items: List<DateTab>,
    ) {
        this.key = key
        this.items = items
    }

    override operator fun invoke(index: Int): Any = key.invoke(index, items[index])
}

/*
 * Maps a date tab's list index to a content type, which is null for every tab.
 */
package com.vellarex.ibd.smart.model.custom.bus.modular.customized.cbBranchLine

private class DateTabDefaultContentType : (Int) -> Any? {
    private val items: List<DateTab>

    constructor(items: List<DateTab>) {
        this.items = items
    }

    override operator fun invoke(index: Int): Any? {
        // An out-of-range index throws here before null is returned.
        items[index]
        return null
    }
}

/*
 * Adapts a per-departure content-type function to the index-based form a lazy list uses by looking
 * the departure up in items; an out-of-range index throws.
 */
package com.vellarex.ibd.smart.model.custom.bus.modular.customized.cbBranchLine

import com.vellarex.customize.bus.http.bean.BranchLineDeparture

private class DepartureItemContentType : (Int) -> Any? {
    private val contentType: (item: BranchLineDeparture) -> Any?
    private val items: List<BranchLineDeparture>

    constructor(
        contentType: (item: BranchLineDeparture) -> Any?,
        items: List<BranchLineDeparture>,
    ) {
        this.contentType = contentType
        this.items = items
    }

    override operator fun invoke(index: Int): Any? = contentType.invoke(items[index])
}

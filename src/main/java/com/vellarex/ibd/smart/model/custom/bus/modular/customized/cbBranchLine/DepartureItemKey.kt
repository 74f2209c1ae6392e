/*
 * Turns a per-departure key function into an index-based one by fetching items[index] and passing
 * that departure to key; an index outside items throws.
 */
package com.vellarex.ibd.smart.model.custom.bus.modular.customized.cbBranchLine

import com.vellarex.customize.bus.http.bean.BranchLineDeparture

private class DepartureItemKey : (Int) -> Any {
    private val key: (item: BranchLineDeparture) -> Any
    private val items: List<BranchLineDeparture>

    constructor(key: (item: BranchLineDeparture) -> Any, items: List<BranchLineDeparture>) {
        this.key = key
        this.items = items
    }

    override operator fun invoke(index: Int): Any = key.invoke(items[index])
}

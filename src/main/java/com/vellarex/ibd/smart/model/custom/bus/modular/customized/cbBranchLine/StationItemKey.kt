/*
 * Same index-to-item lookup for keys; an index outside items throws.
 */
package com.vellarex.ibd.smart.model.custom.bus.modular.customized.cbBranchLine

class StationItemKey(
    val key: (Any) -> Any,
    val items: List<Any>
) : (Int) -> Any {
    override operator fun invoke(index: Int): Any {
        return key(items[index])
    }
}

/*
 * Turns a per-item content-type function into an index-based one; index must lie within items.
 */
package com.vellarex.ibd.smart.model.custom.bus.modular.customized.cbBranchLine

class StationItemContentType(
    private val contentType: (Any) -> Any?,
    private val items: List<Any>
) : (Int) -> Any? {
    override operator fun invoke(index: Int): Any? {
        return contentType(items[index])
    }
}

/*
 * Content-type function for StationItemContentType that returns null for every item.
 */
package com.vellarex.ibd.smart.model.custom.bus.modular.customized.cbBranchLine

object StationItemNullKey : (Any) -> Any? {
    override fun invoke(item: Any): Any? {
        return null
    }
}

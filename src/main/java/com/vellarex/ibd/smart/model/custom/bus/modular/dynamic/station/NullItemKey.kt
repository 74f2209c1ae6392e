package com.vellarex.ibd.smart.model.custom.bus.modular.dynamic.station

/**
 * A key function that returns null for every item.
 */
private object NullItemKey : (Any?) -> Void?{
    override fun invoke(p1: Any?): Nothing? {
        return null
    }
}

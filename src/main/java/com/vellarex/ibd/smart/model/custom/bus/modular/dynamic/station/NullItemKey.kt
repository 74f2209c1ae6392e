/*
 * Key function that maps any item, null included, to a null key.
 */
package com.vellarex.ibd.smart.model.custom.bus.modular.dynamic.station

private object NullItemKey : (Any?) -> Void?{
    override fun invoke(item: Any?): Nothing? {
        return null
    }
}

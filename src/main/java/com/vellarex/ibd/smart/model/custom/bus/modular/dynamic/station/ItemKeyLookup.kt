package com.vellarex.ibd.smart.model.custom.bus.modular.dynamic.station

private class ItemKeyLookup(
    private val key: (Any?)->Any?,
    private val items: List<Any?>
) : (Int)->Any?{
    /**
     * Maps a position to its item's key; index must be inside items.
     */
    override fun invoke(index: Int): Any? {
        return key.invoke(items[index])
    }
}

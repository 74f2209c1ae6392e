package com.vellarex.ibd.smart.model.custom.bus.modular.dynamic.station.list

import com.vellarex.customize.bus.http.bean.Station

/**
 * 根据项的唯一标识符生成键的仿函数类。
 *
 * @property key 提供唯一标识符的函数，接收项的索引和项本身作为参数。
 * @property items 包含所有项的列表。
 */
class IndexedItemKey(
    private val key: (Int, Station) -> Any,
    private val items: List<Station>
) : (Int) -> Any {

    /**
     * 调用操作符，返回指定索引位置项的唯一标识符。
     *
     * @param index 项的索引。
     * @return 项的唯一标识符。
     */
    override fun invoke(index: Int): Any {
        // Both the index and the station are passed to key; an index outside items throws
        // IndexOutOfBoundsException.
        return key(index, items[index])
    }
}

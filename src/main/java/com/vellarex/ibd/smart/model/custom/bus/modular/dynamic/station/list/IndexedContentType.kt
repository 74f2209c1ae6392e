package com.vellarex.ibd.smart.model.custom.bus.modular.dynamic.station.list

import com.vellarex.customize.bus.http.bean.Station

/**
 * 根据索引生成内容类型的仿函数类。
 *
 * @property items 包含所有项的列表。
 */
class IndexedContentType(private val items: List<Station>) : (Int) -> Any? {

    /**
     * 调用操作符，访问指定索引位置的项并返回其内容类型。
     *
     * @param index 项的索引。
     * @return 内容类型，始终为 null。
     */
    override fun invoke(index: Int): Any? {
        // The read only serves to throw for an out-of-range index; the item itself is discarded.
        items[index]
        return null
    }
}

/*
 * Reacts to a pick in the sale-date popup by writing into both the fragment's state and its date
 * label.
 */
package com.vellarex.ibd.smart.model.custom.bus.modular.customized.station

import android.view.MenuItem
import android.widget.PopupMenu
import android.widget.TextView

import com.vellarex.ibd.smart.model.custom.bus.R
import com.kanyun.kace.AndroidExtensionsBase

/**
 * 售票日期菜单监听，选中后记录索引并显示所选日期
 *
 * @property list 日期集合
 */
class ShiftLineMenuItemClickListener(
    private val fragment: SelectStationFragment,
    private val list: List<String>,
) : PopupMenu.OnMenuItemClickListener {
    override fun onMenuItemClick(item: MenuItem): Boolean {
        // The item id doubles as an index into list, so menu items must carry ids 0 to list.size -
        // 1; any other id makes list[itemId] throw.
        fragment.current = item.itemId
        // The cast only succeeds if the fragment implements AndroidExtensionsBase, whose cached
        // lookup then finds tv_date.
        val base = fragment as AndroidExtensionsBase
        base.findViewByIdCached(base, R.id.tv_date, TextView::class.java).text = list[item.itemId]
        return true
    }
}

/*
 * Adapts a popup menu's item clicks into a plain lambda that receives the clicked item's id.
 */
package com.vellarex.ibd.smart.model.custom.bus.modular.customized.station

import android.view.MenuItem
import android.widget.PopupMenu

/**
 * 弹出菜单Item点击监听
 *
 * @param onItemSelected 回调
 *            参数1： 点击的索引值
 */
class PopupMenuItemClickListener(private val onItemSelected: (itemId: Int) -> Unit) : PopupMenu.OnMenuItemClickListener {
    override fun onMenuItemClick(item: MenuItem): Boolean {
        onItemSelected(item.itemId)
        // Returning true tells PopupMenu the click was handled, so it is not passed on further.
        return true
    }
}

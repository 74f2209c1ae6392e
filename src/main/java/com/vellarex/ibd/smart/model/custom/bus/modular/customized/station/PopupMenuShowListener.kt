/*
 * Opens the given popup menu each time the view it is set on is clicked.
 */
package com.vellarex.ibd.smart.model.custom.bus.modular.customized.station

import android.view.View
import android.widget.PopupMenu

/**
 * 弹出菜单显示控制类
 *
 * @property popupMenu 弹出菜单
 */
class PopupMenuShowListener(private val popupMenu: PopupMenu) : View.OnClickListener {
    /**
     * 点击视图打开菜单
     */
    override fun onClick(v: View) {
        popupMenu.show()
    }
}

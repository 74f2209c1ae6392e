/*
 * Inflates a menu resource into a PopupMenu, shows the icons with 8dp side insets, and passes each
 * click to a callback as the item's title. showMenu returns the menu without showing it, so the
 * caller must call show(). showPopupWindow shows any view as a dropdown below an anchor.
 */
package com.vellarex.ibd.base.model.weidget

import android.content.Context
import android.graphics.drawable.InsetDrawable
import android.util.TypedValue
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow
import androidx.appcompat.view.menu.MenuBuilder
import androidx.appcompat.widget.PopupMenu

class ShowMenuHelper {

    companion object {

        fun showMenu(v: View, menuRes: Int, context: Context, callback: ShowMenuCallback): PopupMenu {
            val menu = PopupMenu(context, v)
            menu.menuInflater.inflate(menuRes, menu.menu)

            // The cast and the icon setup are applied only when the menu really is a MenuBuilder.
            if( menu.menu is MenuBuilder ) {
                val menuBuilder = menu.menu as MenuBuilder;
                menuBuilder.setOptionalIconsVisible(true);
                for (item in menuBuilder.visibleItems) {
                    // 8dp is converted to pixels for the screen density and truncated. At density
                    // 2.0 this gives 16 px.
                    val iconMarginPx = TypedValue.applyDimension(
                        TypedValue.COMPLEX_UNIT_DIP,
                        8f,
                        context.resources.displayMetrics).toInt()
                    if (item.icon != null) {
                        item.icon = InsetDrawable(item.icon, iconMarginPx, 0, iconMarginPx, 0);
                    }
                }
            }

            menu.setOnMenuItemClickListener {
                // Only the title reaches the callback, so items that share a title cannot be told
                // apart.
                callback.callback(it.title.toString())
                // Returning true marks the click as handled.
                return@setOnMenuItemClickListener true
            }
            return menu
        }

        fun showPopupWindow(contentView: View, anchor: View) {
            // contentView becomes the popup content, and touching outside dismisses it.
            val popupWindow = PopupWindow(contentView, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            popupWindow.isOutsideTouchable = true
            popupWindow.showAsDropDown(anchor)
        }
    }

    interface ShowMenuCallback {
        fun callback(title:String)
    }
}

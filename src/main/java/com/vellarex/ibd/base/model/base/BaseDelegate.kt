/*
 * Adapter delegate base that, after ClickableAdapterDelegate's own tap handling, passes the tapped
 * view, item and position to an optional callback; long presses stay with the superclass.
 */
package com.vellarex.ibd.base.model.base

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.kevin.delegationadapter.extras.ClickableAdapterDelegate

abstract class BaseDelegate<T : Any, VH : RecyclerView.ViewHolder> :
    ClickableAdapterDelegate<T, VH>() {

    protected var itemClick: ((view: View, T, Int) -> Unit)? = null

    override fun onItemClick(view: View, item: T, position: Int) {
        super.onItemClick(view, item, position)
        itemClick?.invoke(view, item, position)
    }

    fun setOnItemClick(itemClick: (view: View, T, Int) -> Unit) {
        this.itemClick = itemClick
    }
}

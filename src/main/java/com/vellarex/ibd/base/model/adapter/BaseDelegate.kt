/*
 * Base adapter delegate that forwards both taps and long presses to one optional itemClick
 * callback with the item and its adapter position.
 */
package com.vellarex.ibd.base.model.adapter

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.kevin.delegationadapter.extras.ClickableAdapterDelegate

abstract class BaseDelegate<T : Any, VH : RecyclerView.ViewHolder> : ClickableAdapterDelegate<T, VH>() {

    var itemClick:((T, Int)-> Unit)? = null


    override fun onItemClick(view: View, item: T, position: Int) {
        super.onItemClick(view, item, position)
        itemClick?.invoke(item, position)
    }

    /**
     * A long press fires the same callback as a tap, before the superclass decides the returned
     * consumed flag.
     */
    override fun onItemLongClick(view: View, item: T, position: Int): Boolean {
        itemClick?.invoke(item, position)
        return super.onItemLongClick(view, item, position)
    }

    fun setOnItemClick(itemClick:(T, Int) -> Unit){
        this.itemClick = itemClick
    }
}

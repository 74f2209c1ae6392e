/*
 * Shows one ItemLineStationView per LineBasicInfo as child views. setDate appends and binds new
 * rows without removing existing ones. update instead resizes the children to the list's size and
 * rebinds every row in order, reusing the views already there.
 */
package com.vellarex.ibd.smart.model.custom.bus.modular.real.home

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout
import com.vellarex.customize.bus.http.bean.LineBasicInfo

class LineStationView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {
    fun setDate(list: List<LineBasicInfo>) {
        list.forEach {
            addView(ItemLineStationView(context).apply {
                this.setLineInfo(it)
            })

        }
    }

    /**
     * Every child must be an ItemLineStationView, because the loop below casts each one.
     */
    fun update(list: List<LineBasicInfo>) {
        if (list.isNotEmpty()) {
            var itemView: ItemLineStationView
            val diff = list.size - childCount
            // With diff 0 the range 1..0 is empty and nothing is added; for example, 5 items over
            // 3 children adds 2 rows that the loop below then binds.
            if (diff >= 0) {
                for (i in 1..diff) {
                    addView(ItemLineStationView(context))
                }
            } else {
                when (diff) {
                    -1 -> {
                        removeViewAt(childCount - 1)
                    }
                    -2 -> {

                        removeViewAt(childCount - 1)
                        removeViewAt(childCount - 2)
                    }

                    else -> {
                        // This removes from index list.size to the end; for example, 2 items over
                        // 6 children gives diff -4 and removes children 2 to 5.
                        removeViews(list.size, -diff)
                    }
                }
            }
            list.forEachIndexed { index, lineBasicInfo ->
                itemView = getChildAt(index) as ItemLineStationView
                itemView.setLineInfo(lineBasicInfo)
            }
        } else {
            // An empty list clears all rows.
            removeAllViews()
        }
    }
}

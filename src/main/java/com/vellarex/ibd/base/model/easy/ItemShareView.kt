/*
 * A compound view that inflates item_share_view into itself and shows one ShareInfo's icon and
 * name, keeping the bound item readable through bean.
 */
package com.vellarex.ibd.base.model.easy

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout

import com.vellarex.ibd.base.model.R
import kotlinx.android.synthetic.main.item_share_view.view.*

class ItemShareView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
    FrameLayout(context, attrs, defStyleAttr) {
    // Only setShareInfo assigns it, so it stays null until the first bind.
    var bean: ShareInfo? = null
        private set

    init {
        inflate(context, R.layout.item_share_view, this)
    }

    fun setShareInfo(src: ShareInfo) {
        bean = src
        iv_icon.setImageResource(src.icon)
        tv_name.text = src.name
    }
}

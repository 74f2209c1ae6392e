/*
 * Shows one menu entry as a list row with an icon, a title and a divider. Tapping anywhere on the
 * row opens the entry's action and reports the click, as the grid cell does. The click report runs
 * in a scope whose jobs are cancelled on detach.
 */
package com.vellarex.customize.bus.http.widget.menu.view

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView

import com.bumptech.glide.Glide
import com.vellarex.customize.bus.http.R
import com.vellarex.customize.bus.http.bean.InformationMenuResponse
import com.vellarex.customize.bus.http.bean.ReportMenuClickRequest
import com.vellarex.customize.bus.http.config.safeRequest
import com.vellarex.customize.bus.http.http.getUserApiService
import com.vellarex.customize.bus.http.widget.menu.config.MenuOptions
import com.vellarex.ibd.base.model.util.getFullPath

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancelChildren
import kotlinx.coroutines.launch

internal class ItemListView : FrameLayout {

    private val mainScope = CoroutineScope(Dispatchers.Main.immediate)

    constructor(context: Context) : this(context, null)

    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        inflate(context, R.layout.http_item_list_menu, this)
        // The whole row is clickable, and before setMenu stores a bean a tap does nothing.
        this.setOnClickListener {
            bean?.also {
                openMenuAction(context,it)
                reportMenuClick(ReportMenuClickRequest(it.id ?: ""))
            }
        }
    }

    var bean: InformationMenuResponse? = null
        private set

    fun setMenu(bean: InformationMenuResponse, position: Int, options: MenuOptions) {
        this.bean = bean
        Glide.with(context).load(getFullPath(bean.icon)).into(this.findViewById<ImageView>(R.id.left_icon))
        this.findViewById<TextView>(R.id.view_icon_btn_title_tv).text = bean.name
        // The divider is hidden only on the last row: with maxSize 4, position 3 hides it.
        if(position == bean.maxSize -1){
            this.findViewById<View>(R.id.vLine).visibility = GONE
        }
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        this.mainScope.coroutineContext.cancelChildren()
    }

    private fun reportMenuClick(bean: ReportMenuClickRequest) {
        // The request goes through safeRequest on the main dispatcher and is dropped if the view
        // detaches first.
        mainScope.launch(Dispatchers.Main) {
            safeRequest {
                getUserApiService().reportMenuClick(bean)
            }
        }
    }
}

/*
 * Shows one menu entry as a grid cell with an icon and a label, styled by MenuOptions. A tap opens
 * the entry's action and reports the click to the server. setMenu must run before a tap does
 * anything, because the click handler reads the stored bean. The click report runs in a view-bound
 * coroutine scope that is cleared when the view detaches.
 */
package com.vellarex.customize.bus.http.widget.menu.view

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.vellarex.customize.bus.http.R
import com.vellarex.customize.bus.http.bean.InformationMenuResponse
import com.vellarex.customize.bus.http.bean.ReportMenuClickRequest
import com.vellarex.customize.bus.http.config.safeRequest
import com.vellarex.customize.bus.http.http.getUserApiService
import com.vellarex.customize.bus.http.widget.menu.config.MenuOptions
import com.vellarex.ibd.base.model.util.dp2px
import com.vellarex.ibd.base.model.util.getFullPath
import com.vellarex.ibd.base.model.util.toFloatSafely

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancelChildren
import kotlinx.coroutines.launch

internal class ItemGridView5 : FrameLayout {

    /**
     * Tied to this view's lifetime: its jobs are cancelled in onDetachedFromWindow, so a click report still in
     * flight is dropped once the view leaves the window.
     */
    private val mainScope = CoroutineScope(Dispatchers.Main.immediate)

    constructor(context: Context) : this(context, null)

    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        inflate(context, R.layout.http_item_grid_5, this)
        // Each cell fills its column and sizes to its content.
        layoutParams = LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT)

        // The listener sits on the inner layout, not on this view. With no bean set yet a tap is
        // ignored, and an entry without an id is reported with an empty string.
        findViewById<LinearLayout>(R.id.ll).setOnClickListener {
            bean?.also {
                openMenuAction(context,it)
                reportMenuClick(ReportMenuClickRequest(it.id ?: ""))
            }
        }

    }

    var bean: InformationMenuResponse? = null
        private set

    var options: MenuOptions? = null
        private set

    fun setMenu(bean: InformationMenuResponse, position: Int, options: MenuOptions) {
        this.bean = bean
        this.options = options
        // If the icon fails to load, the generic menu icon is shown instead.
        val requestOptions = RequestOptions().error(R.mipmap.http_ic_menu_more)
        Glide.with(context).load(getFullPath(bean.icon)).apply(requestOptions).into(findViewById<ImageView>(R.id.ivIcon))
        findViewById<TextView>(R.id.name).text = bean.name
        // An empty textColor keeps the layout's colour; a non-empty one goes through
        // Color.parseColor, which throws on a string it cannot parse.
        options.textColor.takeIf { it.isNotEmpty() }?.also {
            findViewById<TextView>(R.id.name).setTextColor(Color.parseColor(it))
        }
        if (options.iconSize.isNotEmpty()) {
            // For example, an iconSize of "40" is converted from 40 dp to pixels and truncated by
            // toInt, with 48 passed as the fallback if the text does not convert.
            val px = context.dp2px(options.iconSize.toFloatSafely(48f)).toInt()
            val layoutParams = findViewById<ImageView>(R.id.ivIcon).layoutParams
            layoutParams.width = px
            layoutParams.height = px
            findViewById<ImageView>(R.id.ivIcon).layoutParams = layoutParams
        }
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // Only the children are cancelled, so the scope itself stays active and a click after
        // reattaching can still launch a report.
        this.mainScope.coroutineContext.cancelChildren()
    }

    private fun reportMenuClick(bean: ReportMenuClickRequest) {
        mainScope.launch(Dispatchers.Main) {
            safeRequest {
                getUserApiService().reportMenuClick(bean)
            }
        }
    }
}

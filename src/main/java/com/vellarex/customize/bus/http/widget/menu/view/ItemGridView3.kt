/*
 * A single cell of the three-column menu grid. setMenu stores the item and loads its icon through
 * Glide, and a tap on the cell opens the stored item's action and reports the click on the
 * main-thread scope. Reports still running when the view leaves the window are cancelled.
 */
package com.vellarex.customize.bus.http.widget.menu.view

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import android.widget.ImageView

import com.bumptech.glide.Glide
import com.vellarex.customize.bus.http.R
import com.vellarex.customize.bus.http.bean.InformationMenuResponse
import com.vellarex.customize.bus.http.bean.ReportMenuClickRequest
import com.vellarex.customize.bus.http.config.safeRequest
import com.vellarex.customize.bus.http.http.userApiService
import com.vellarex.customize.bus.http.widget.menu.config.MenuOptions
import com.vellarex.ibd.base.model.util.getFullPath

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancelChildren
import kotlinx.coroutines.launch

class ItemGridView3 @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : FrameLayout(context, attrs, defStyleAttr) {

    /**
     * Immediate dispatch starts launched work at once when already on the main thread. Detaching
     * cancels any pending click report.
     */
    private val mainScope = CoroutineScope(Dispatchers.Main.immediate)

    /**
     * Null until the first setMenu call, so taps before binding do nothing.
     */
    private var bean: InformationMenuResponse? = null

    init {
        inflate(context, R.layout.http_item_grid_3, this)
        setOnClickListener {
            // Copied into a local because the property is a mutable var and can't be smart-cast
            // past the null check.
            val bean = bean
            if (bean != null) {
                openMenuAction(context, bean)
                reportMenuClick(ReportMenuClickRequest(bean.id ?: ""))
            }
        }
    }

    fun getBean(): InformationMenuResponse? = bean

    fun setMenu(bean: InformationMenuResponse, position: Int, options: MenuOptions) {
        this.bean = bean

        Glide.with(context)
            .load(getFullPath(bean.icon))
            .into(findViewById<ImageView>(R.id.imageView))
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // cancelChildren stops pending reports but keeps the scope's job alive, so a recycled view
        // that reattaches can still launch new reports.
        mainScope.coroutineContext.cancelChildren()
    }

    private fun reportMenuClick(bean: ReportMenuClickRequest) {
        mainScope.launch(Dispatchers.Main) {
            safeRequest {
                userApiService.reportMenuClick(bean)
            }
        }
    }
}

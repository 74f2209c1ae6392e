/*
 * Shows one server-supplied menu entry as a tappable view: the name goes into a text view, and the
 * icon path, passed through getFullPath, is loaded by Glide into an image view. Both setData
 * overloads first call bindMenu, which also records the entry in the read-only menu property, and
 * then install a click listener. One listener opens the menu's url through the router with an
 * optional lineUuid. The other runs a caller lambda, and both ignore fast repeat taps.
 */
package com.vellarex.ibd.smart.model.custom.bus.widget

import android.content.Context
import android.os.Bundle
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.bumptech.glide.Glide
import com.vellarex.customize.bus.http.bean.InformationMenuResponse
import com.vellarex.ibd.base.model.router.RouterForwardUtils
import com.vellarex.ibd.base.model.util.BtnClickUtils
import com.vellarex.ibd.base.model.util.getFullPath
import com.vellarex.ibd.smart.model.custom.bus.databinding.CustomViewTopIconButtonBinding

/**
 * 地图页右侧的悬浮菜单按钮：上方图标，下方名称。
 * The menu comes from the server (InformationMenuResponse); callers stack several of these in a
 * ConstraintLayout.
 */
class TopIconButton @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    /**
     * Inflating with attachToParent true adds the layout to this FrameLayout at construction, so
     * the name and image views exist before any setData call.
     */
    private val binding = CustomViewTopIconButtonBinding.inflate(LayoutInflater.from(context), this, true)

    var menu: InformationMenuResponse? = null
        private set

    private fun bindMenu(menu: InformationMenuResponse) {
        this.menu = menu
        binding.name.text = menu.name
        Glide.with(context).load(getFullPath(menu.icon)).into(binding.image)
    }

    /**
     * 点击打开菜单地址。lineUuid is passed to the opened page under "lineUuid"; an empty uuid is
     * not passed.
     */
    fun setData(menu: InformationMenuResponse, lineUuid: String) {
        bindMenu(menu)
        // Each setData call replaces the earlier listener, so the last overload called decides
        // what a tap does.
        setOnClickListener {
            // A fast second tap is dropped so the page opens once.
            if (BtnClickUtils.isFastDoubleClick()) return@setOnClickListener
            val bundle = Bundle()
            if (lineUuid.isNotEmpty()) {
                bundle.putString("lineUuid", lineUuid)
            }
            RouterForwardUtils.openWebOrNativeAction(context, menu.url, menu.name, bundle = bundle)
        }
    }

    /**
     * 点击执行调用方的动作，不打开菜单地址。
     */
    fun setData(menu: InformationMenuResponse, clickAction: () -> Unit) {
        bindMenu(menu)
        setOnClickListener {
            if (BtnClickUtils.isFastDoubleClick()) return@setOnClickListener
            clickAction()
        }
    }
}

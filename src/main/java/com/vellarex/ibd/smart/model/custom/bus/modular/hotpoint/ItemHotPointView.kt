/*
 * Shows one hot point as a card with its name, address and optional phone number. The constructor
 * inflates the layout and wires four click handlers. Each handler reads the bean field, so clicks
 * do nothing until setHotPoint has run. The handlers start navigation from the cached user
 * location, place a phone call, open a details page, or post the point on EventBus for
 * subscribers.
 */
package com.vellarex.ibd.smart.model.custom.bus.modular.hotpoint

import android.content.Context
import android.os.Bundle
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import com.vellarex.customize.bus.http.bean.HotPointResponse
import com.vellarex.ibd.base.model.cache.UserLocationCache
import com.vellarex.ibd.base.model.util.BtnClickUtils
import com.vellarex.ibd.base.model.util.callPhone
import com.vellarex.ibd.base.model.util.openFragment
import com.vellarex.ibd.base.model.weidget.navigation.NavigationPopupWindow
import com.vellarex.ibd.smart.model.custom.bus.R
import com.google.gson.Gson
import org.greenrobot.eventbus.EventBus

class ItemHotPointView : FrameLayout {
    constructor(context: Context) : this(context, null)
    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        inflate(context, R.layout.item_view_custom_hot_point, this)
        findViewById<TextView>(R.id.tv_map_link).setOnClickListener {
            bean?.let { bean ->
                val userLoc = UserLocationCache.getLocationLatLng().run {
                    doubleArrayOf(latitude, longitude)
                }
                // If either coordinate fails to parse, the whole let block is abandoned and no
                // popup appears.
                val dstLoc = doubleArrayOf(bean.lat.toDoubleOrNull() ?: return@let, bean.lng.toDoubleOrNull() ?: return@let)
                NavigationPopupWindow(
                    context, userLoc, dstLoc, "1"
                ).show()
            }
        }
        findViewById<TextView>(R.id.tv_hot_telPhone).setOnClickListener {
            bean?.let {
                // This view is hidden by setHotPoint when the number is null or empty, so this
                // handler only runs for points that have one.
                callPhone(context, it.mobile)
            }
        }
        findViewById<TextView>(R.id.tv_hot_details).setOnClickListener {
            bean?.let {
                val argument = Bundle()
                // The details page gets the whole point as a JSON string under the key "object",
                // titled with the point name.
                val param = Gson().toJson(bean).toString()
                argument.putString("object", param)
                val name = it.pointName
                // Fast repeated taps are dropped, so the details page is not opened twice.
                if (!BtnClickUtils.isFastDoubleClick()) {
                    context.openFragment(
                        HotPointDetailsFragment::class.java.name,
                        name,
                        argument
                    )
                }
            }
        }
        // While the constructor runs the view has no parent yet, so rootView is this card itself;
        // tapping the card posts its point.
        rootView.setOnClickListener {
            bean?.let {
                EventBus.getDefault().post(it)
            }
        }
    }

    private var bean: HotPointResponse? = null
    fun setHotPoint(bean: HotPointResponse) {
        this.bean = bean
        // Each call overwrites the bean and every label, so a recycled card always shows the
        // latest point.
        findViewById<TextView>(R.id.tv_hot_name).text = bean.pointName
        findViewById<TextView>(R.id.tv_hot_address).text = bean.pointAddress
        // The phone row is hidden rather than shown blank when there is no number.
        if (bean.mobile.isNullOrEmpty()) {
            findViewById<TextView>(R.id.tv_hot_telPhone).visibility = View.GONE
        } else {
            findViewById<TextView>(R.id.tv_hot_telPhone).visibility = View.VISIBLE
            findViewById<TextView>(R.id.tv_hot_telPhone).text = "联系电话：${bean.mobile}"
        }
    }

}

/*
 * Grid cell that shows an information item's title and a rounded image, and opens the item's url
 * when tapped. setInformationInfo stores the item in bean and fills the views, and the click
 * listener set up in init reads bean at tap time.
 */
package com.vellarex.customize.bus.http.widget.infomation

import android.content.Context
import android.os.Bundle
import android.util.AttributeSet
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView

import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions
import com.vellarex.customize.bus.http.R
import com.vellarex.customize.bus.http.bean.InformationResponse
import com.vellarex.ibd.base.model.router.RouterForwardUtils
import com.vellarex.ibd.base.model.util.dp2px
import com.vellarex.ibd.base.model.util.getFullPath

class ItemInformationGirdView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    /**
     * The listener is attached once, but it reads bean on each click, so a recycled cell opens
     * whichever item was bound last.
     */
    init {
        FrameLayout.inflate(context, R.layout.http_item_information_gird, this)
        findViewById<FrameLayout>(R.id.con_item_root).setOnClickListener {
            val info = bean
            // A tap before any item has been bound does nothing.
            if (null != info) {
                val bundle = Bundle().apply {
                    putInt("arg1", 2)
                }
                RouterForwardUtils.openWebOrNativeAction(
                    context,
                    info.url,
                    info.title, getFullPath(info.image),
                    bundle
                )
            }
        }
    }

    /**
     * This initializer runs after the init block, but init only reads bean inside the click
     * lambda, so it is set by the time the lambda can run.
     */
    private var bean: InformationResponse? = null

    fun setInformationInfo(bean: InformationResponse) {
        this.bean = bean
        findViewById<TextView>(R.id.tv_title).text = bean.title
        val radiusDp = 8f
        // dp2px converts 8dp to pixels, and toInt() drops any fraction (10.5 becomes 10) before
        // RoundedCorners is created.
        val radius = dp2px(context, radiusDp)
        val corners = RoundedCorners(radius.toInt())
        val options = RequestOptions().apply(RequestOptions.bitmapTransform(corners))
        // The image is loaded from the full path built by getFullPath, the same path the click
        // handler passes on.
        Glide.with(context)
            .load(getFullPath(bean.image))
            .apply(options)
            .into(findViewById<ImageView>(R.id.image))
    }
}

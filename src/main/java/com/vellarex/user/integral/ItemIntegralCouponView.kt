/*
 * Shows one coupon as a row. It inflates a layout, loads the cover image with rounded corners, and
 * fills in the title and validity text. Tapping the read-count view posts the bound coupon object
 * on the default EventBus, so a subscriber elsewhere can react. setBean must run before any tap,
 * because the click handler reads the bean.
 */
package com.vellarex.user.integral

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions
import com.vellarex.customize.bus.http.bean.BusIcCardSaleCoupon
import com.vellarex.ibd.base.model.util.dp2px
import com.vellarex.ibd.base.model.util.getFullPath
import com.vellarex.user.R
import kotlinx.android.synthetic.main.user_item_integral_coupon_info_view.view.*
import org.greenrobot.eventbus.EventBus

class ItemIntegralCouponView : FrameLayout {

    /**
     * Must be assigned by setBean before the click listener fires, since reading an unset lateinit
     * property throws.
     */
    private lateinit var bean: BusIcCardSaleCoupon;

    constructor(context: Context) : this(context, null)
    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        // Inflating with this as root attaches the layout to the view itself, so the synthetic
        // accessors used below resolve against it.
        inflate(context, R.layout.user_item_integral_coupon_info_view, this)
        tv_read_count.setOnClickListener {
            EventBus.getDefault().post(bean)
        }
    }

    fun setBean(src: BusIcCardSaleCoupon) {
            this.bean = src
            // The 4 dp corner radius is converted to pixels and truncated to Int, as
            // RoundedCorners takes pixels.
            val dp2px = dp2px(context!!, 4f).toInt()
            val requestOptions = RequestOptions().apply(RequestOptions.bitmapTransform(RoundedCorners(dp2px)))
            Glide.with(context!!)
                .load(getFullPath(src.coverImageUrl))
                .apply(requestOptions)
                .into(image)
            tv_title.text = src.couponName
            // Splitting on a space and taking index 0 keeps only the text before the first space,
            // so a date-time string shows just its date part; a value without a space is shown
            // whole.
            tv_use_time.text = "有效期：${src.useStartTime.split(" ")[0]}~${src.useEndTime.split(" ")[0]}"
    }

}

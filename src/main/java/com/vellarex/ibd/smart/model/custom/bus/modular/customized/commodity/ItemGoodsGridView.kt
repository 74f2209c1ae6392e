/*
 * Grid cell for one commodity ticket that inflates its own layout and is filled in by setBean. The
 * click listener is attached once in init and reads the bean field at click time. It therefore
 * opens details for the most recently bound item, and it does nothing before the first setBean.
 */
package com.vellarex.ibd.smart.model.custom.bus.modular.customized.commodity

import android.content.Context
import android.os.Bundle
import android.util.AttributeSet
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions
import com.vellarex.customize.bus.http.bean.ProduceInfoResponse
import com.vellarex.ibd.base.model.app.BaseModelApplication
import com.vellarex.ibd.base.model.util.BtnClickUtils
import com.vellarex.ibd.base.model.util.dp2px
import com.vellarex.ibd.base.model.util.getFullPath
import com.vellarex.ibd.base.model.util.openFragment
import com.vellarex.ibd.smart.model.custom.bus.R

class ItemGoodsGridView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
  FrameLayout(context, attrs, defStyleAttr) {

  private var bean: ProduceInfoResponse? = null
  init {
    inflate(context, R.layout.custom_view_commodity_ticket_grid, this)
    findViewById<ConstraintLayout>(R.id.cl_root).setOnClickListener {
      if (null != bean) {
        val bundle = Bundle()
        bundle.putString("commodityTicket", BaseModelApplication.getGson().toJson(bean))
        // Fast repeated taps are dropped; otherwise the ticket goes to
        // CommodityDetailsInfoFragment as JSON under "commodityTicket".
        if (!BtnClickUtils.isFastDoubleClick()) {
          context.openFragment(CommodityDetailsInfoFragment::class.java.name, "详情", bundle)
        }
      }
    }
  }

  fun setBean(bean: ProduceInfoResponse) {
    this.bean = bean

    findViewById<TextView>(R.id.tvTitle).text = bean.title
    val price: TextView = findViewById(R.id.tvPrice)
    // 处理价格
    val stddardPrice = (bean.standardList[0]).standardPrice
    price.text = "￥" + (stddardPrice.toFloat()) / 100


    val radius = context.dp2px(6f).toInt()
    val roundedCorners = RoundedCorners(radius)
    val requestOptions = RequestOptions()
      .apply(RequestOptions.bitmapTransform(roundedCorners))
    // Loads the first image with 6dp rounded corners; imageList and standardList each need at
    // least one entry.
    Glide.with(context)
      .load(bean.imageList.first().getFullPath())
      .apply(requestOptions)
      .into(findViewById<ImageView>(R.id.imageView))
  }

}

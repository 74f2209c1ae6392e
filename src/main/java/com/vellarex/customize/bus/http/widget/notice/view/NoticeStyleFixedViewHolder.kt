/*
 * Shows one InformationResponse as a fixed-style banner page: its title goes into the text view,
 * and Glide loads its rectangleImage, passed through getFullPath, into the image view with a
 * center crop. onBind looks up views by id in the layout that getLayoutId names, so both must
 * refer to the same resource.
 */
package com.vellarex.customize.bus.http.widget.notice.view

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.vellarex.customize.bus.http.R
import com.vellarex.customize.bus.http.bean.InformationResponse
import com.vellarex.ibd.base.model.util.getFullPath
import com.zhpan.bannerview.holder.ViewHolder

class NoticeStyleFixedViewHolder: ViewHolder<InformationResponse>{



    override fun getLayoutId(): Int {
       return R.layout.http_view_notice_style_fixed
    }

    override fun onBind(itemView: View?, data: InformationResponse?, position: Int, size: Int) {
        // A null view or item returns at once and leaves the page as it was.
        if(itemView==null||data==null)return
        val tvBanner = itemView.findViewById<TextView>(R.id.tv_banner)
        tvBanner.text = data.title
        val ivBanner = itemView.findViewById<ImageView>(R.id.iv_banner)
        val requestOptions = RequestOptions()
            .centerCrop()
        Glide.with(itemView.context)
            .load(data.rectangleImage.getFullPath())
            .apply(requestOptions)
            .into(ivBanner)
    }
}

/*
 * Shows an InformationResponse as an image-only banner page, loading either the remote
 * rectangleImage or the item's localResources into one image view through Glide. The corners value
 * given to the constructor sets the rounding for every page this holder binds, and zero turns
 * rounding off.
 */
package com.vellarex.customize.bus.http.widget.notice.view

import android.view.View
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions
import com.vellarex.customize.bus.http.R
import com.vellarex.customize.bus.http.bean.InformationResponse
import com.vellarex.ibd.base.model.util.dp2px
import com.vellarex.ibd.base.model.util.getFullPath
import com.zhpan.bannerview.holder.ViewHolder

class NoticeStyleImageViewHolder(private val corners:Int):ViewHolder<InformationResponse> {
    override fun getLayoutId(): Int {
        return R.layout.http_view_notice_style_img
    }

    override fun onBind(itemView: View?, data: InformationResponse?, position: Int, size: Int) {
        if(itemView==null||data==null)return

        val ivBanner = itemView.findViewById<ImageView>(R.id.iv_banner)
        // The radius is the value dp2px returns for corners, truncated to Int; with corners 0 no
        // RoundedCorners is built, so the image gets only the center crop.
        val roundedCorners = if(corners!=0) RoundedCorners(itemView.context.dp2px(corners).toInt()) else null
        // An empty rectangleImage falls back to localResources, so items without a remote path
        // still show a picture.
        if(data.rectangleImage.isNotEmpty()){
            val requestOptions = RequestOptions()
                .centerCrop()

            if(roundedCorners!=null){
                // CenterCrop comes before RoundedCorners, so the image is cropped to the view
                // first and then its corners are rounded.
                requestOptions.transform(CenterCrop(), roundedCorners)
            }
            Glide.with(itemView.context)
                .load(data.rectangleImage.getFullPath())
                .apply(requestOptions)
                .into(ivBanner)
        }else{
            val requestOptions = RequestOptions()
                .centerCrop()
            if(roundedCorners!=null){
                requestOptions.transform(CenterCrop(), roundedCorners)
            }
            Glide.with(itemView.context)
                .load(data.localResources)
                .apply(requestOptions)
                .into(ivBanner)
        }
        }
}

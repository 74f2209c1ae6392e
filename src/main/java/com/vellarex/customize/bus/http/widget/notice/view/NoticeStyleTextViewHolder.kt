/*
 * Shows an InformationResponse as styled text: the item's title is the text, and the colour and an
 * optional leading icon come from the NoticeOptions given to the constructor.
 */
package com.vellarex.customize.bus.http.widget.notice.view

import android.graphics.Color
import android.text.TextUtils
import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.vellarex.customize.bus.http.R
import com.vellarex.customize.bus.http.bean.InformationResponse
import com.vellarex.customize.bus.http.widget.notice.config.NoticeOptions
import com.zhpan.bannerview.holder.ViewHolder

class NoticeStyleTextViewHolder(private val options: NoticeOptions):ViewHolder<InformationResponse>{
    override fun getLayoutId(): Int {
        return R.layout.http_view_notice_style_text
    }

    override fun onBind(itemView: View?, data: InformationResponse?, position: Int, size: Int) {
        if(itemView==null||data==null)return
        val tvBanner = itemView.findViewById<TextView>(R.id.tv_banner)


        //文字颜色
        if(!TextUtils.isEmpty(options.textColor)){
            // textColor must be a string that Color.parseColor accepts, such as "#FF3300"; an
            // empty value keeps the layout's own colour.
            tvBanner.setTextColor(Color.parseColor(options.textColor))
        }

        //图标显示
        if(options.iconRes!=0){
            val drawable = ContextCompat.getDrawable(tvBanner.context, options.iconRes)
            drawable?.let {
                // setCompoundDrawables draws nothing for a drawable with empty bounds, so the
                // bounds are set to its minimum size first; the icon sits to the left of the text.
                it.setBounds(0,0,it.minimumWidth,it.minimumHeight)
                tvBanner.setCompoundDrawables(drawable,null,null,null)
            }
        }


        tvBanner.text = data.title

    }


}

/*
 * Shows one news item as a clickable list row with a rounded image, title, shortened time, read
 * count and tag icon. The init block inflates the layout and wires a click listener. When clicked,
 * the listener routes through RouterForwardUtils using whatever item setInformationInfo last
 * stored in `bean`. If no item has been bound yet, a click does nothing.
 */
package com.vellarex.customize.bus.http.widget.infomation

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
import com.vellarex.customize.bus.http.R
import com.vellarex.customize.bus.http.bean.InformationResponse
import com.vellarex.ibd.base.model.router.RouterForwardUtils
import com.vellarex.ibd.base.model.util.dp2px
import com.vellarex.ibd.base.model.util.getFullPath
import com.vellarex.ibd.base.model.util.getTimeRange

class ItemInformationListView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {
    /**
     * Kept so the click listener opens the most recently bound item when the row is recycled by
     * the adapter.
     */
    private var bean: InformationResponse? = null

    init {
        inflate(context, R.layout.http_item_information_list, this)
        // The listener reads `bean` at click time, so it is set once and serves every later bind.
        findViewById<ConstraintLayout>(R.id.con_item_root).setOnClickListener {
            bean?.also {
                val bundle = Bundle()
                // Every item opens with the same extras, "arg1" as 2 and "isShowAD" as "1". Only
                // the URL, title and image come from the item.
                bundle.putInt("arg1", 2)
                bundle.putString("isShowAD", "1")
                RouterForwardUtils.openWebOrNativeAction(
                    context,
                    it.url,
                    it.title,
                    it.image.getFullPath(),
                    bundle
                )
            }
        }
    }

    /**
     * The adapter passes its own flag, which defaults to false. Direct callers get true unless
     * they say otherwise.
     */
    fun setInformationInfo(bean: InformationResponse, showReadCount: Boolean = true) {
        this.bean = bean
        findViewById<TextView>(R.id.tv_title).text = bean.title
        // The text after the last space is dropped. For "x y z" the row shows "x y". Text with no
        // space is shown unchanged.
        findViewById<TextView>(R.id.tv_publish_time).text = bean.publishTime.getTimeRange().substringBeforeLast(" ")
        findViewById<TextView>(R.id.tv_read_count).text = bean.readCount
        // The corner radius is 4 dp converted to pixels, then truncated to an Int.
        val roundedCorners = RoundedCorners(context.dp2px(4f).toInt())
        val options = RequestOptions()
            .apply(RequestOptions.bitmapTransform(roundedCorners))
        Glide.with(context).load(bean.image.getFullPath()).apply(options).into(findViewById<ImageView>(R.id.image))
        // The read count text is filled in even when hidden. Only its visibility follows the flag.
        if (showReadCount) {
            findViewById<TextView>(R.id.tv_read_count).visibility = VISIBLE
        } else {
            findViewById<TextView>(R.id.tv_read_count).visibility = GONE
        }
        val imageView = findViewById<ImageView>(R.id.imageView3)
        // Only the exact string "0" hides the tag icon. Null, empty or any other value shows it.
        if (bean.tagImage=="0"){
            imageView.visibility = GONE
        }else{
            imageView.visibility = VISIBLE
        }

    }
}

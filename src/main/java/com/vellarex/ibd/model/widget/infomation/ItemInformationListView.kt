/*
 * Same row behaviour as ItemInformationBaoJiListView, but it inflates widget_item_information_list
 * and shortens the publish time text. The init block wires the whole row to open
 * ConsultingWebViewFragment. setInformationInfo stores the bean and fills the views, so clicks
 * only act after binding. The tag icon and the read count are toggled with VISIBLE or GONE on
 * every bind.
 */
package com.vellarex.ibd.model.widget.infomation

import android.content.Context
import android.os.Bundle
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions
import com.vellarex.customize.bus.http.bean.InformationResponse
import com.vellarex.ibd.base.model.util.BtnClickUtils
import com.vellarex.ibd.base.model.util.dp2px
import com.vellarex.ibd.base.model.util.getFullPath
import com.vellarex.ibd.base.model.util.getTimeRange
import com.vellarex.ibd.base.model.util.openFragment
import com.vellarex.ibd.model.widget.ConsultingWebViewFragment
import com.vellarex.ibd.model.widget.R

class ItemInformationListView(context: Context, attrs: AttributeSet?, defStyleAttr: Int) :
    FrameLayout(context, attrs, defStyleAttr) {

    /**
     * Shared by the binder and the click listener; it stays null, and clicks stay inert, until the
     * first bind.
     */
    private var bean: InformationResponse? = null

    init {
        inflate(context, R.layout.widget_item_information_list, this)
        findViewById<ConstraintLayout>(R.id.con_item_root).setOnClickListener {
            // A tap before any bind finds bean null and does nothing.
            bean?.let {

                val bundle = Bundle().apply {
                    this.putInt("arg1", 2)
                    this.putString("url", it.url)
                }
                val title = it.title
                if (!BtnClickUtils.isFastDoubleClick()) {//防止重复点击
                    val name = ConsultingWebViewFragment::class.java.name
                    context.openFragment(name, title, bundle)
                }
            }
        }
    }

    constructor(context: Context) : this(context, null)
    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)

    fun setInformationInfo(bean: InformationResponse, showReadCount: Boolean = true) {
        this.bean = bean
        findViewById<TextView>(R.id.tv_title).text = bean.title
        // Drops everything from the last space onward, so "abc def" becomes "abc"; text without a
        // space is kept whole.
        findViewById<TextView>(R.id.tv_publish_time).text = bean.publishTime.getTimeRange().substringBeforeLast(" ")
        findViewById<TextView>(R.id.tv_read_count).text = bean.readCount
        val cornerRadius = context.dp2px(4f).toInt()
        val roundedCorners = RoundedCorners(cornerRadius)
        val options = RequestOptions().apply(RequestOptions.bitmapTransform(roundedCorners))
        Glide.with(context).load(bean.image.getFullPath()).apply(options).into(findViewById<ImageView>(R.id.image))

        // Set on every bind so that reused rows don't keep a visibility left over from an earlier
        // item.
        if (showReadCount) {
            findViewById<TextView>(R.id.tv_read_count).visibility = View.VISIBLE
        } else {
            findViewById<TextView>(R.id.tv_read_count).visibility = View.GONE
        }

        val mIvNewsTag: ImageView = findViewById(R.id.imageView3)
        // Compared as a string: only "0" hides the tag, and every other value, including null,
        // shows it.
        if ("0" == bean.tagImage) {
            mIvNewsTag.visibility = View.GONE
        } else {
            mIvNewsTag.visibility = View.VISIBLE
        }
    }
}

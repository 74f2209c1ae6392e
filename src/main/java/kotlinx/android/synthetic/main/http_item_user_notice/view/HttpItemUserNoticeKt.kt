/*
 * Extension properties that give code holding an inflated notice item View typed access to its
 * five child widgets by id. Every read repeats the KaceViewUtils.findViewById lookup on the
 * receiver.
 */
package kotlinx.android.synthetic.main.http_item_user_notice.view

import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView

import com.vellarex.customize.bus.http.R
import com.kanyun.kace.KaceViewUtils

/**
 * The class argument sets the returned type, here FrameLayout.
 */
val View.con_item_root: FrameLayout
    get() = KaceViewUtils.findViewById(this, R.id.con_item_root,FrameLayout::class.java)

val View.iv_notice_icon: ImageView
    get() = KaceViewUtils.findViewById(this, R.id.iv_notice_icon,ImageView::class.java)

val View.tv_notice_title: TextView
    get() = KaceViewUtils.findViewById(this, R.id.tv_notice_title,TextView::class.java)

val View.tv_publish_time: TextView
    get() = KaceViewUtils.findViewById(this, R.id.tv_publish_time,TextView::class.java)

val View.tv_notice_content: TextView
    get() = KaceViewUtils.findViewById(this, R.id.tv_notice_content,TextView::class.java)

/*
 * Gives any View typed properties that find the children of the user notice item layout by
 * resource id, each through KaceViewUtils.findViewById with the expected widget class. These
 * getters keep no state of their own, so each read runs a new lookup from the receiver. Code that
 * reads the same child many times, such as during binding, can keep the result in a local.
 */
package kotlinx.android.synthetic.main.user_item_user_notice.view

import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.Group

import com.vellarex.user.R
import com.kanyun.kace.KaceViewUtils

/**
 * Read these on the View that holds this layout, because the lookup starts from the receiver.
 */
public val View.con_item_root: FrameLayout
    get() = KaceViewUtils.findViewById(this, R.id.con_item_root, FrameLayout::class.java)

public val View.iv_notice_icon: ImageView
    get() = KaceViewUtils.findViewById(this, R.id.iv_notice_icon, ImageView::class.java)

public val View.tv_notice_title: TextView
    get() = KaceViewUtils.findViewById(this, R.id.tv_notice_title, TextView::class.java)

public val View.tv_publish_time: TextView
    get() = KaceViewUtils.findViewById(this, R.id.tv_publish_time, TextView::class.java)

public val View.tv_notice_type: TextView
    get() = KaceViewUtils.findViewById(this, R.id.tv_notice_type, TextView::class.java)

public val View.tv_notice_content: TextView
    get() = KaceViewUtils.findViewById(this, R.id.tv_notice_content, TextView::class.java)

public val View.v_line: View
    get() = KaceViewUtils.findViewById(this, R.id.v_line, View::class.java)

public val View.tv_notice_details: TextView
    get() = KaceViewUtils.findViewById(this, R.id.tv_notice_details, TextView::class.java)

public val View.bottom_group: Group
    get() = KaceViewUtils.findViewById(this, R.id.bottom_group, Group::class.java)

public val View.is_read: ImageView
    get() = KaceViewUtils.findViewById(this, R.id.is_read, ImageView::class.java)

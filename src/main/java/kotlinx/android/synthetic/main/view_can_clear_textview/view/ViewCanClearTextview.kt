/*
 * Finds tv_title, et_content and iv_clear beneath any View receiver through KaceViewUtils, with
 * ids from com.vellarex.ibd.base.model.R.
 */
package kotlinx.android.synthetic.main.view_can_clear_textview.view

import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView

import com.vellarex.ibd.base.model.R
import com.kanyun.kace.KaceViewUtils

val View.tv_title: TextView
    get() = KaceViewUtils.findViewById(this, R.id.tv_title, TextView::class.java)

val View.et_content: EditText
    get() = KaceViewUtils.findViewById(this, R.id.et_content, EditText::class.java)

val View.iv_clear: ImageView
    get() = KaceViewUtils.findViewById(this, R.id.iv_clear, ImageView::class.java)

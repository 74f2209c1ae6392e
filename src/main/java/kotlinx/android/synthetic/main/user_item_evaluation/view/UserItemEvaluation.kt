/*
 * Typed getters for the views of an evaluation item; each property extends View and hands its
 * receiver, the matching R.id and the expected class to KaceViewUtils.findViewById.
 */
package kotlinx.android.synthetic.main.user_item_evaluation.view

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.vellarex.user.R
import com.kanyun.kace.KaceViewUtils

val View.tv_num: TextView
  get() = KaceViewUtils.findViewById(this, R.id.tv_num, TextView::class.java)

val View.tv_time: TextView
  get() = KaceViewUtils.findViewById(this, R.id.tv_time, TextView::class.java)

val View.tv_content: TextView
  get() = KaceViewUtils.findViewById(this, R.id.tv_content, TextView::class.java)

val View.iv_status: ImageView
  get() = KaceViewUtils.findViewById(this, R.id.iv_status, ImageView::class.java)

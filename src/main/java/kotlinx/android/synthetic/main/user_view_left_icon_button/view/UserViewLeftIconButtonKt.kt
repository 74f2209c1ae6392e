/*
 * Provides View-receiver versions of the Activity and Fragment properties for the left-icon button
 * layout. Each getter calls KaceViewUtils.findViewById on the receiver, using the id from the base
 * model's R class, on every read. The receiver can therefore be any View that contains these ids,
 * not just an Activity or Fragment.
 */
package kotlinx.android.synthetic.main.user_view_left_icon_button.view

import android.view.View
import android.widget.ImageView
import android.widget.TextView

import com.vellarex.ibd.base.model.R
import com.kanyun.kace.KaceViewUtils

val View.left_icon: ImageView
  get() = KaceViewUtils.findViewById(this, R.id.left_icon, ImageView::class.java)

val View.view_icon_btn_title_tv: TextView
  get() = KaceViewUtils.findViewById(this, R.id.view_icon_btn_title_tv, TextView::class.java)

val View.view_icon_btn_right_iv: ImageView
  get() = KaceViewUtils.findViewById(this, R.id.view_icon_btn_right_iv, ImageView::class.java)

val View.view_icon_btn_sub_tv: TextView
  get() = KaceViewUtils.findViewById(this, R.id.view_icon_btn_sub_tv, TextView::class.java)

val View.view_icon_sign_view: View
  get() = KaceViewUtils.findViewById(this, R.id.view_icon_sign_view, View::class.java)

val View.vLine: View
  get() = KaceViewUtils.findViewById(this, R.id.vLine, View::class.java)

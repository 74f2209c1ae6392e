/*
 * Exposes the child views of a user-info layout as read-only extension properties on any View, so
 * code holding the inflated root can reach each child by name. Every getter passes the receiver, a
 * generated R.id constant and the expected widget class to KaceViewUtils.findViewById. The
 * properties have no backing field, so the lookup runs again on each read. The receiver must be a
 * view whose hierarchy contains these ids.
 */
package kotlinx.android.synthetic.main.fragment_user_info.view

import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView

import com.vellarex.user.R
import com.kanyun.kace.KaceViewUtils

/**
 * The class literal fixes the result type, so if this widget's type changes in the layout, the
 * property type and the class argument must change together.
 */
val View.rl_item_head_portrait: RelativeLayout
  get() = KaceViewUtils.findViewById(this, R.id.rl_item_head_portrait, RelativeLayout::class.java)

val View.rl1_iv1: ImageView
  get() = KaceViewUtils.findViewById(this, R.id.rl1_iv1, ImageView::class.java)

val View.iv_head: ImageView
  get() = KaceViewUtils.findViewById(this, R.id.iv_head, ImageView::class.java)

val View.rl1_iv2: ImageView
  get() = KaceViewUtils.findViewById(this, R.id.rl1_iv2, ImageView::class.java)

val View.rl_item_nick: RelativeLayout
  get() = KaceViewUtils.findViewById(this, R.id.rl_item_nick, RelativeLayout::class.java)

val View.rl2_iv2: ImageView
  get() = KaceViewUtils.findViewById(this, R.id.rl2_iv2, ImageView::class.java)

val View.tv_nick_name: TextView
  get() = KaceViewUtils.findViewById(this, R.id.tv_nick_name, TextView::class.java)

val View.rl2_iv3: ImageView
  get() = KaceViewUtils.findViewById(this, R.id.rl2_iv3, ImageView::class.java)

val View.rl_item_gender: RelativeLayout
  get() = KaceViewUtils.findViewById(this, R.id.rl_item_gender, RelativeLayout::class.java)

val View.iv1: ImageView
  get() = KaceViewUtils.findViewById(this, R.id.iv1, ImageView::class.java)

val View.tv_gender: TextView
  get() = KaceViewUtils.findViewById(this, R.id.tv_gender, TextView::class.java)

val View.iv2: ImageView
  get() = KaceViewUtils.findViewById(this, R.id.iv2, ImageView::class.java)

val View.rl_item_logout: RelativeLayout
  get() = KaceViewUtils.findViewById(this, R.id.rl_item_logout, RelativeLayout::class.java)

val View.iv5: ImageView
  get() = KaceViewUtils.findViewById(this, R.id.iv5, ImageView::class.java)

/**
 * Each read repeats the lookup, so a handler that touches this button several times can keep it in
 * a local instead.
 */
val View.btn_exit_login: Button
  get() = KaceViewUtils.findViewById(this, R.id.btn_exit_login, Button::class.java)

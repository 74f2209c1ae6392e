/*
 * Exposes the views of a user home layout as typed extension properties on View, each one looking
 * up a descendant by its id through KaceViewUtils.findViewById and passing the class it expects
 * back. Call them on the root view inflated from that layout, or on an ancestor of the wanted
 * view. Nothing is stored in this file, so every read goes back through that lookup.
 */
package kotlinx.android.synthetic.main.fragment_user_home.view

import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Guideline

import com.kanyun.kace.KaceViewUtils

/**
 * The receiver is the view that gets searched, not an activity or fragment, so these properties
 * work on any inflated hierarchy, such as a fragment's root view.
 */
public val View.cl1: ConstraintLayout
  get() = KaceViewUtils.findViewById(this,
      com.vellarex.user.R.id.cl1, androidx.constraintlayout.widget.ConstraintLayout::class.java)

/**
 * Declared as plain View with View's class passed, so callers get only View methods and must cast
 * if they need a specific widget.
 */
public val View.view2: View
  get() = KaceViewUtils.findViewById(this,
      com.vellarex.user.R.id.view2, android.view.View::class.java)

public val View.view3: View
  get() = KaceViewUtils.findViewById(this,
      com.vellarex.user.R.id.view3, android.view.View::class.java)

/**
 * The id comes from com.vellarex.user.R, so it resolves only under a view inflated from that
 * module's layout.
 */
public val View.iv_user_head_portrait: ImageView
  get() = KaceViewUtils.findViewById(this,
      com.vellarex.user.R.id.iv_user_head_portrait, android.widget.ImageView::class.java)

public val View.user_icon_rl: RelativeLayout
  get() = KaceViewUtils.findViewById(this,
      com.vellarex.user.R.id.user_icon_rl, android.widget.RelativeLayout::class.java)

public val View.tv_btn_login: TextView
  get() = KaceViewUtils.findViewById(this,
      com.vellarex.user.R.id.tv_btn_login, android.widget.TextView::class.java)

public val View.ll_integral: LinearLayout
  get() = KaceViewUtils.findViewById(this,
      com.vellarex.user.R.id.ll_integral, android.widget.LinearLayout::class.java)

public val View.user_integral_title: TextView
  get() = KaceViewUtils.findViewById(this,
      com.vellarex.user.R.id.user_integral_title, android.widget.TextView::class.java)

public val View.user_integral_num: TextView
  get() = KaceViewUtils.findViewById(this,
      com.vellarex.user.R.id.user_integral_num, android.widget.TextView::class.java)

public val View.iv_integral_description: ImageView
  get() = KaceViewUtils.findViewById(this,
      com.vellarex.user.R.id.iv_integral_description, android.widget.ImageView::class.java)

/**
 * Guideline comes from androidx.constraintlayout, as cl1 does, so this property depends on that
 * library as well.
 */
public val View.guideline3: Guideline
  get() = KaceViewUtils.findViewById(this,
      com.vellarex.user.R.id.guideline3, androidx.constraintlayout.widget.Guideline::class.java)

public val View.menu_container: LinearLayout
  get() = KaceViewUtils.findViewById(this,
      com.vellarex.user.R.id.menu_container, android.widget.LinearLayout::class.java)

/**
 * ll1, ll2 and ll3 are each declared as FrameLayout and pass FrameLayout's class, so the declared
 * type and the class argument must change together if the layout element changes.
 */
public val View.ll1: FrameLayout
  get() = KaceViewUtils.findViewById(this,
      com.vellarex.user.R.id.ll1, android.widget.FrameLayout::class.java)

public val View.ll2: FrameLayout
  get() = KaceViewUtils.findViewById(this,
      com.vellarex.user.R.id.ll2, android.widget.FrameLayout::class.java)

public val View.ll3: FrameLayout
  get() = KaceViewUtils.findViewById(this,
      com.vellarex.user.R.id.ll3, android.widget.FrameLayout::class.java)

/**
 * A new view in the layout takes a new property of this same shape, with its id from
 * com.vellarex.user.R and a class argument matching the declared type.
 */
public val View.fl_banner: FrameLayout
  get() = KaceViewUtils.findViewById(this,
      com.vellarex.user.R.id.fl_banner, android.widget.FrameLayout::class.java)

/*
 * Gives activities and fragments typed properties for the views of one screen, each fetching its
 * view by id through findViewByIdCached with the AndroidExtensionsBase receiver. Every id has
 * three parts: a private inline getter on AndroidExtensionsBase that does the lookup, and public
 * Activity and Fragment getters that cast the receiver to AndroidExtensionsBase and delegate to
 * it. Because that cast is only checked at run time, the public properties compile on any Activity
 * or Fragment, but reading one throws ClassCastException when the receiver does not implement
 * AndroidExtensionsBase. No state is kept in this file; any cached view belongs to the receiver.
 */
package kotlinx.android.synthetic.main.fragment_user_info

import android.app.Activity
import android.widget.Button
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.fragment.app.Fragment

import com.kanyun.kace.AndroidExtensionsBase

// Activities and fragments using these properties implement AndroidExtensionsBase,
// which caches the looked-up views.

private inline val AndroidExtensionsBase.rl_item_head_portrait: RelativeLayout
  get() = findViewByIdCached(this,
      com.vellarex.user.R.id.rl_item_head_portrait, android.widget.RelativeLayout::class.java)

/**
 * The cast runs on every read, and the activity itself is passed to findViewByIdCached, so lookups
 * are made against this activity instance.
 */
public val Activity.rl_item_head_portrait: RelativeLayout
  get() = (this as AndroidExtensionsBase).rl_item_head_portrait

/**
 * Shares the private getter with the Activity version, so changing that getter's id or class
 * changes both public properties at once.
 */
public val Fragment.rl_item_head_portrait: RelativeLayout
  get() = (this as AndroidExtensionsBase).rl_item_head_portrait

/**
 * Being private, this getter can be called only from this file; being inline, its body is copied
 * into each public getter that reads it.
 */
private inline val AndroidExtensionsBase.rl1_iv1: ImageView
  get() = findViewByIdCached(this, com.vellarex.user.R.id.rl1_iv1, android.widget.ImageView::class.java)

public val Activity.rl1_iv1: ImageView
  get() = (this as AndroidExtensionsBase).rl1_iv1

public val Fragment.rl1_iv1: ImageView
  get() = (this as AndroidExtensionsBase).rl1_iv1

private inline val AndroidExtensionsBase.iv_head: ImageView
  get() = findViewByIdCached(this, com.vellarex.user.R.id.iv_head, android.widget.ImageView::class.java)

public val Activity.iv_head: ImageView
  get() = (this as AndroidExtensionsBase).iv_head

public val Fragment.iv_head: ImageView
  get() = (this as AndroidExtensionsBase).iv_head

private inline val AndroidExtensionsBase.rl1_iv2: ImageView
  get() = findViewByIdCached(this, com.vellarex.user.R.id.rl1_iv2, android.widget.ImageView::class.java)

public val Activity.rl1_iv2: ImageView
  get() = (this as AndroidExtensionsBase).rl1_iv2

public val Fragment.rl1_iv2: ImageView
  get() = (this as AndroidExtensionsBase).rl1_iv2

private inline val AndroidExtensionsBase.rl_item_nick: RelativeLayout
  get() = findViewByIdCached(this,
      com.vellarex.user.R.id.rl_item_nick, android.widget.RelativeLayout::class.java)

public val Activity.rl_item_nick: RelativeLayout
  get() = (this as AndroidExtensionsBase).rl_item_nick

public val Fragment.rl_item_nick: RelativeLayout
  get() = (this as AndroidExtensionsBase).rl_item_nick

private inline val AndroidExtensionsBase.rl2_iv2: ImageView
  get() = findViewByIdCached(this, com.vellarex.user.R.id.rl2_iv2, android.widget.ImageView::class.java)

public val Activity.rl2_iv2: ImageView
  get() = (this as AndroidExtensionsBase).rl2_iv2

public val Fragment.rl2_iv2: ImageView
  get() = (this as AndroidExtensionsBase).rl2_iv2

/**
 * Same three-part shape as every other id here: the class argument, TextView in this case, is the
 * type that both public properties return.
 */
private inline val AndroidExtensionsBase.tv_nick_name: TextView
  get() = findViewByIdCached(this, com.vellarex.user.R.id.tv_nick_name, android.widget.TextView::class.java)

public val Activity.tv_nick_name: TextView
  get() = (this as AndroidExtensionsBase).tv_nick_name

public val Fragment.tv_nick_name: TextView
  get() = (this as AndroidExtensionsBase).tv_nick_name

private inline val AndroidExtensionsBase.rl2_iv3: ImageView
  get() = findViewByIdCached(this, com.vellarex.user.R.id.rl2_iv3, android.widget.ImageView::class.java)

public val Activity.rl2_iv3: ImageView
  get() = (this as AndroidExtensionsBase).rl2_iv3

public val Fragment.rl2_iv3: ImageView
  get() = (this as AndroidExtensionsBase).rl2_iv3

private inline val AndroidExtensionsBase.rl_item_gender: RelativeLayout
  get() = findViewByIdCached(this,
      com.vellarex.user.R.id.rl_item_gender, android.widget.RelativeLayout::class.java)

public val Activity.rl_item_gender: RelativeLayout
  get() = (this as AndroidExtensionsBase).rl_item_gender

public val Fragment.rl_item_gender: RelativeLayout
  get() = (this as AndroidExtensionsBase).rl_item_gender

private inline val AndroidExtensionsBase.iv1: ImageView
  get() = findViewByIdCached(this, com.vellarex.user.R.id.iv1, android.widget.ImageView::class.java)

public val Activity.iv1: ImageView
  get() = (this as AndroidExtensionsBase).iv1

public val Fragment.iv1: ImageView
  get() = (this as AndroidExtensionsBase).iv1

private inline val AndroidExtensionsBase.tv_gender: TextView
  get() = findViewByIdCached(this, com.vellarex.user.R.id.tv_gender, android.widget.TextView::class.java)

public val Activity.tv_gender: TextView
  get() = (this as AndroidExtensionsBase).tv_gender

public val Fragment.tv_gender: TextView
  get() = (this as AndroidExtensionsBase).tv_gender

private inline val AndroidExtensionsBase.iv2: ImageView
  get() = findViewByIdCached(this, com.vellarex.user.R.id.iv2, android.widget.ImageView::class.java)

public val Activity.iv2: ImageView
  get() = (this as AndroidExtensionsBase).iv2

public val Fragment.iv2: ImageView
  get() = (this as AndroidExtensionsBase).iv2

/**
 * rl_item_logout and btn_exit_login are distinct ids, and each has its own lookup.
 */
private inline val AndroidExtensionsBase.rl_item_logout: RelativeLayout
  get() = findViewByIdCached(this,
      com.vellarex.user.R.id.rl_item_logout, android.widget.RelativeLayout::class.java)

public val Activity.rl_item_logout: RelativeLayout
  get() = (this as AndroidExtensionsBase).rl_item_logout

public val Fragment.rl_item_logout: RelativeLayout
  get() = (this as AndroidExtensionsBase).rl_item_logout

private inline val AndroidExtensionsBase.iv5: ImageView
  get() = findViewByIdCached(this, com.vellarex.user.R.id.iv5, android.widget.ImageView::class.java)

public val Activity.iv5: ImageView
  get() = (this as AndroidExtensionsBase).iv5

public val Fragment.iv5: ImageView
  get() = (this as AndroidExtensionsBase).iv5

/**
 * Button's class is passed here, and both public getters below return Button.
 */
private inline val AndroidExtensionsBase.btn_exit_login: Button
  get() = findViewByIdCached(this, com.vellarex.user.R.id.btn_exit_login, android.widget.Button::class.java)

public val Activity.btn_exit_login: Button
  get() = (this as AndroidExtensionsBase).btn_exit_login

public val Fragment.btn_exit_login: Button
  get() = (this as AndroidExtensionsBase).btn_exit_login

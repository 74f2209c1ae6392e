/*
 * Gives activities and fragments typed access to fifteen views of the one-way ticket layout, each
 * exposed through three extension properties: on AndroidExtensionsBase, on Activity and on
 * Fragment. Every getter ends in the same call, findViewByIdCached on an AndroidExtensionsBase. It
 * passes that base both as the object called on and as the first argument, plus the id and the
 * expected widget class. The Activity and Fragment getters get the base by casting themselves, so
 * the host class must implement AndroidExtensionsBase or the first read throws ClassCastException.
 * The getters share no state in this file and may be read in any order.
 */
package kotlinx.android.synthetic.main.custom_view_one_way_ticket

import android.app.Activity
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment

import com.vellarex.ibd.smart.model.custom.bus.R
import com.kanyun.kace.AndroidExtensionsBase

/**
 * The private form calls findViewByIdCached on its own receiver. Being private with an inline
 * getter, it is visible only inside this file, and its body is copied into any caller here.
 */
private val AndroidExtensionsBase.tv_ticket_noticeServer_layout: ConstraintLayout
  inline get() {
    return findViewByIdCached(this, R.id.tv_ticket_noticeServer_layout,
            ConstraintLayout::class.java);
  }

/**
 * The class argument sits on its own line only for length. It must stay
 * ConstraintLayout::class.java to match the declared ConstraintLayout return type.
 */
public val Activity.tv_ticket_noticeServer_layout: ConstraintLayout
  get() {
    val base= this as AndroidExtensionsBase
    return base.findViewByIdCached(base, R.id.tv_ticket_noticeServer_layout,
        ConstraintLayout::class.java);
  }

/**
 * The Fragment copy repeats the id and class literally, so renaming the resource means changing
 * the private, Activity and Fragment forms together.
 */
public val Fragment.tv_ticket_noticeServer_layout: ConstraintLayout
  get() {
    val base= this as AndroidExtensionsBase
    return base.findViewByIdCached(base, R.id.tv_ticket_noticeServer_layout,
        ConstraintLayout::class.java);
  }

/**
 * The content, name and price views share the noticeServer prefix with the layout above. Their ids
 * come from com.vellarex.ibd.smart.model.custom.bus.R, so they must be declared in that module's
 * resources for this file to compile.
 */
private val AndroidExtensionsBase.tv_ticket_noticeServer_content: TextView
  inline get() {
    return findViewByIdCached(this, R.id.tv_ticket_noticeServer_content, TextView::class.java);
  }

/**
 * Example: reading activity.tv_ticket_noticeServer_content first casts activity to
 * AndroidExtensionsBase. It then calls base.findViewByIdCached(base,
 * R.id.tv_ticket_noticeServer_content, TextView::class.java) and returns that TextView.
 */
public val Activity.tv_ticket_noticeServer_content: TextView
  get() {
    val base= this as AndroidExtensionsBase
    return base.findViewByIdCached(base, R.id.tv_ticket_noticeServer_content,
        TextView::class.java);
  }

public val Fragment.tv_ticket_noticeServer_content: TextView
  get() {
    val base= this as AndroidExtensionsBase
    return base.findViewByIdCached(base, R.id.tv_ticket_noticeServer_content,
        TextView::class.java);
  }

private val AndroidExtensionsBase.tv_ticket_noticeServer_name: TextView
  inline get() {
    return findViewByIdCached(this, R.id.tv_ticket_noticeServer_name, TextView::class.java);
  }

public val Activity.tv_ticket_noticeServer_name: TextView
  get() {
    val base= this as AndroidExtensionsBase
    return base.findViewByIdCached(base, R.id.tv_ticket_noticeServer_name, TextView::class.java);
  }

public val Fragment.tv_ticket_noticeServer_name: TextView
  get() {
    val base= this as AndroidExtensionsBase
    return base.findViewByIdCached(base, R.id.tv_ticket_noticeServer_name, TextView::class.java);
  }

private val AndroidExtensionsBase.tv_ticket_noticeServer_price: TextView
  inline get() {
    return findViewByIdCached(this, R.id.tv_ticket_noticeServer_price, TextView::class.java);
  }

/**
 * The getter returns only the TextView for the price. Setting or formatting its text is up to the
 * caller.
 */
public val Activity.tv_ticket_noticeServer_price: TextView
  get() {
    val base= this as AndroidExtensionsBase
    return base.findViewByIdCached(base, R.id.tv_ticket_noticeServer_price, TextView::class.java);
  }

public val Fragment.tv_ticket_noticeServer_price: TextView
  get() {
    val base= this as AndroidExtensionsBase
    return base.findViewByIdCached(base, R.id.tv_ticket_noticeServer_price, TextView::class.java);
  }

/**
 * tv_ticket_layout is typed ConstraintLayout despite its prefix. The returned type follows the
 * class argument and the declared type, not the property name.
 */
private val AndroidExtensionsBase.tv_ticket_layout: ConstraintLayout
  inline get() {
    return findViewByIdCached(this, R.id.tv_ticket_layout, ConstraintLayout::class.java);
  }

public val Activity.tv_ticket_layout: ConstraintLayout
  get() {
    val base= this as AndroidExtensionsBase
    return base.findViewByIdCached(base, R.id.tv_ticket_layout, ConstraintLayout::class.java);
  }

public val Fragment.tv_ticket_layout: ConstraintLayout
  get() {
    val base= this as AndroidExtensionsBase
    return base.findViewByIdCached(base, R.id.tv_ticket_layout, ConstraintLayout::class.java);
  }

private val AndroidExtensionsBase.tv_ticket_type_tag: TextView
  inline get() {
    return findViewByIdCached(this, R.id.tv_ticket_type_tag, TextView::class.java);
  }

public val Activity.tv_ticket_type_tag: TextView
  get() {
    val base= this as AndroidExtensionsBase
    return base.findViewByIdCached(base, R.id.tv_ticket_type_tag, TextView::class.java);
  }

public val Fragment.tv_ticket_type_tag: TextView
  get() {
    val base= this as AndroidExtensionsBase
    return base.findViewByIdCached(base, R.id.tv_ticket_type_tag, TextView::class.java);
  }

/**
 * The only ImageView getter in the file; it passes ImageView::class.java, so callers get image
 * methods on the result.
 */
private val AndroidExtensionsBase.iv_ticket_status_icon: ImageView
  inline get() {
    return findViewByIdCached(this, R.id.iv_ticket_status_icon, ImageView::class.java);
  }

public val Activity.iv_ticket_status_icon: ImageView
  get() {
    val base= this as AndroidExtensionsBase
    return base.findViewByIdCached(base, R.id.iv_ticket_status_icon, ImageView::class.java);
  }

public val Fragment.iv_ticket_status_icon: ImageView
  get() {
    val base= this as AndroidExtensionsBase
    return base.findViewByIdCached(base, R.id.iv_ticket_status_icon, ImageView::class.java);
  }

private val AndroidExtensionsBase.tv_line_name: TextView
  inline get() {
    return findViewByIdCached(this, R.id.tv_line_name, TextView::class.java);
  }

public val Activity.tv_line_name: TextView
  get() {
    val base= this as AndroidExtensionsBase
    return base.findViewByIdCached(base, R.id.tv_line_name, TextView::class.java);
  }

/**
 * Fragment here is androidx.fragment.app.Fragment, as imported, so a platform android.app.Fragment
 * does not gain these getters.
 */
public val Fragment.tv_line_name: TextView
  get() {
    val base= this as AndroidExtensionsBase
    return base.findViewByIdCached(base, R.id.tv_line_name, TextView::class.java);
  }

private val AndroidExtensionsBase.tv_ticket_name: TextView
  inline get() {
    return findViewByIdCached(this, R.id.tv_ticket_name, TextView::class.java);
  }

public val Activity.tv_ticket_name: TextView
  get() {
    val base= this as AndroidExtensionsBase
    return base.findViewByIdCached(base, R.id.tv_ticket_name, TextView::class.java);
  }

public val Fragment.tv_ticket_name: TextView
  get() {
    val base= this as AndroidExtensionsBase
    return base.findViewByIdCached(base, R.id.tv_ticket_name, TextView::class.java);
  }

private val AndroidExtensionsBase.tv_ticket_num: TextView
  inline get() {
    return findViewByIdCached(this, R.id.tv_ticket_num, TextView::class.java);
  }

public val Activity.tv_ticket_num: TextView
  get() {
    val base= this as AndroidExtensionsBase
    return base.findViewByIdCached(base, R.id.tv_ticket_num, TextView::class.java);
  }

public val Fragment.tv_ticket_num: TextView
  get() {
    // Example: if a Fragment subclass does not implement AndroidExtensionsBase, reading
    // tv_ticket_num throws ClassCastException at this cast, before findViewByIdCached runs.
    val base= this as AndroidExtensionsBase
    return base.findViewByIdCached(base, R.id.tv_ticket_num, TextView::class.java);
  }

private val AndroidExtensionsBase.tv_ticket_shift_display: TextView
  inline get() {
    return findViewByIdCached(this, R.id.tv_ticket_shift_display, TextView::class.java);
  }

public val Activity.tv_ticket_shift_display: TextView
  get() {
    val base= this as AndroidExtensionsBase
    return base.findViewByIdCached(base, R.id.tv_ticket_shift_display, TextView::class.java);
  }

public val Fragment.tv_ticket_shift_display: TextView
  get() {
    val base= this as AndroidExtensionsBase
    return base.findViewByIdCached(base, R.id.tv_ticket_shift_display, TextView::class.java);
  }

private val AndroidExtensionsBase.tv_ticket_user_info: TextView
  inline get() {
    return findViewByIdCached(this, R.id.tv_ticket_user_info, TextView::class.java);
  }

/**
 * The property has a getter and no backing field, so every read of tv_ticket_user_info repeats the
 * cast and the call. Keep the result in a local when using it several times.
 */
public val Activity.tv_ticket_user_info: TextView
  get() {
    val base= this as AndroidExtensionsBase
    return base.findViewByIdCached(base, R.id.tv_ticket_user_info, TextView::class.java);
  }

public val Fragment.tv_ticket_user_info: TextView
  get() {
    val base= this as AndroidExtensionsBase
    return base.findViewByIdCached(base, R.id.tv_ticket_user_info, TextView::class.java);
  }

private val AndroidExtensionsBase.tv_base_line_first_name: TextView
  inline get() {
    return findViewByIdCached(this, R.id.tv_base_line_first_name, TextView::class.java);
  }

/**
 * The first-name and last-name getters differ only in their ids, and both are TextView. Swapping
 * the ids would still compile but would swap which view callers write to.
 */
public val Activity.tv_base_line_first_name: TextView
  get() {
    val base= this as AndroidExtensionsBase
    return base.findViewByIdCached(base, R.id.tv_base_line_first_name, TextView::class.java);
  }

public val Fragment.tv_base_line_first_name: TextView
  get() {
    val base= this as AndroidExtensionsBase
    return base.findViewByIdCached(base, R.id.tv_base_line_first_name, TextView::class.java);
  }

private val AndroidExtensionsBase.tv_base_line_last_name: TextView
  inline get() {
    return findViewByIdCached(this, R.id.tv_base_line_last_name, TextView::class.java);
  }

public val Activity.tv_base_line_last_name: TextView
  get() {
    val base= this as AndroidExtensionsBase
    return base.findViewByIdCached(base, R.id.tv_base_line_last_name, TextView::class.java);
  }

public val Fragment.tv_base_line_last_name: TextView
  get() {
    val base= this as AndroidExtensionsBase
    return base.findViewByIdCached(base, R.id.tv_base_line_last_name, TextView::class.java);
  }

private val AndroidExtensionsBase.btn: Button
  inline get() {
    return findViewByIdCached(this, R.id.btn, Button::class.java);
  }

/**
 * btn passes Button::class.java, so the result is typed as Button and not only as its TextView
 * superclass.
 */
public val Activity.btn: Button
  get() {
    val base= this as AndroidExtensionsBase
    return base.findViewByIdCached(base, R.id.btn, Button::class.java);
  }

public val Fragment.btn: Button
  get() {
    val base= this as AndroidExtensionsBase
    // Each new view added to this layout needs its own set of three getters in this same shape
    // before these extensions can reach it.
    return base.findViewByIdCached(base, R.id.btn, Button::class.java);
  }

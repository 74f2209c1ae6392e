/*
 * Exposes child views as extension properties on View. Each one resolves one id from
 * com.vellarex.user.R through KaceViewUtils.findViewById, using the class the property declares.
 * Because the getters are inline, the id and class are copied into every call site, so callers
 * only pick up a changed id once they are recompiled. These properties cache nothing: each read
 * repeats the lookup from the receiver, so code that touches a view many times can hold it in a
 * local. The view types come from the platform, AppCompat, Material and the app's own
 * CanClearEditTextView.
 */
package kotlinx.android.synthetic.main.user_fragment_passenger_info.view

import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.ScrollView
import android.widget.TextView

import androidx.appcompat.widget.AppCompatAutoCompleteTextView

import com.vellarex.ibd.base.model.weidget.CanClearEditTextView
import com.vellarex.user.R
import com.google.android.material.floatingactionbutton.FloatingActionButton
import com.kanyun.kace.KaceViewUtils

/**
 * The class passed as the third argument is what the lookup returns, so it must change together
 * with the declared property type.
 */
public inline val View.ll_title: LinearLayout
  get() = KaceViewUtils.findViewById(this, R.id.ll_title, LinearLayout::class.java)

/**
 * The receiver decides where the search starts; reading the same property on a different View
 * searches that view instead.
 */
public inline val View.iv_back: ImageView
  get() = KaceViewUtils.findViewById(this, R.id.iv_back, ImageView::class.java)

public inline val View.tv_recording: TextView
  get() = KaceViewUtils.findViewById(this, R.id.tv_recording, TextView::class.java)

public inline val View.rl1: RelativeLayout
  get() = KaceViewUtils.findViewById(this, R.id.rl1, RelativeLayout::class.java)

public inline val View.btn_modify_info: TextView
  get() = KaceViewUtils.findViewById(this, R.id.btn_modify_info, TextView::class.java)

public inline val View.scrollView: ScrollView
  get() = KaceViewUtils.findViewById(this, R.id.scrollView, ScrollView::class.java)

public inline val View.linearLayout1: LinearLayout
  get() = KaceViewUtils.findViewById(this, R.id.linearLayout1, LinearLayout::class.java)

public inline val View.textView3: TextView
  get() = KaceViewUtils.findViewById(this, R.id.textView3, TextView::class.java)

/**
 * Each field row pairs a TextView with an iv_clear_* image. These getters only find the views, so
 * the caller must wire any clearing on click.
 */
public inline val View.tv_name: TextView
  get() = KaceViewUtils.findViewById(this, R.id.tv_name, TextView::class.java)

public inline val View.iv_clear_name: ImageView
  get() = KaceViewUtils.findViewById(this, R.id.iv_clear_name, ImageView::class.java)

public inline val View.linearLayout2: LinearLayout
  get() = KaceViewUtils.findViewById(this, R.id.linearLayout2, LinearLayout::class.java)

public inline val View.textView6: TextView
  get() = KaceViewUtils.findViewById(this, R.id.textView6, TextView::class.java)

public inline val View.tv_gender: TextView
  get() = KaceViewUtils.findViewById(this, R.id.tv_gender, TextView::class.java)

public inline val View.iv_clear_gender: ImageView
  get() = KaceViewUtils.findViewById(this, R.id.iv_clear_gender, ImageView::class.java)

public inline val View.linearLayout3: LinearLayout
  get() = KaceViewUtils.findViewById(this, R.id.linearLayout3, LinearLayout::class.java)

public inline val View.textView10: TextView
  get() = KaceViewUtils.findViewById(this, R.id.textView10, TextView::class.java)

public inline val View.tv_certificate_type: TextView
  get() = KaceViewUtils.findViewById(this, R.id.tv_certificate_type, TextView::class.java)

public inline val View.iv_clear_certificate_type: ImageView
  get() = KaceViewUtils.findViewById(this, R.id.iv_clear_certificate_type, ImageView::class.java)

public inline val View.linearLayout4: LinearLayout
  get() = KaceViewUtils.findViewById(this, R.id.linearLayout4, LinearLayout::class.java)

public inline val View.textView12: TextView
  get() = KaceViewUtils.findViewById(this, R.id.textView12, TextView::class.java)

public inline val View.tv_certificate_num: TextView
  get() = KaceViewUtils.findViewById(this, R.id.tv_certificate_num, TextView::class.java)

public inline val View.iv_clear_certificate_num: ImageView
  get() = KaceViewUtils.findViewById(this, R.id.iv_clear_certificate_num, ImageView::class.java)

public inline val View.linearLayout5: LinearLayout
  get() = KaceViewUtils.findViewById(this, R.id.linearLayout5, LinearLayout::class.java)

public inline val View.textView14: TextView
  get() = KaceViewUtils.findViewById(this, R.id.textView14, TextView::class.java)

public inline val View.tv_phone_num: TextView
  get() = KaceViewUtils.findViewById(this, R.id.tv_phone_num, TextView::class.java)

public inline val View.iv_clear_phone_num: ImageView
  get() = KaceViewUtils.findViewById(this, R.id.iv_clear_phone_num, ImageView::class.java)

/**
 * The bus line, boarding station and alighting station rows share one pattern of a container, a
 * title, a content view and a clear image, each with its own id.
 */
public inline val View.cdt_bus_line: LinearLayout
  get() = KaceViewUtils.findViewById(this, R.id.cdt_bus_line, LinearLayout::class.java)

public inline val View.tv_title: TextView
  get() = KaceViewUtils.findViewById(this, R.id.tv_title, TextView::class.java)

public inline val View.et_content: TextView
  get() = KaceViewUtils.findViewById(this, R.id.et_content, TextView::class.java)

public inline val View.iv_clear: ImageView
  get() = KaceViewUtils.findViewById(this, R.id.iv_clear, ImageView::class.java)

public inline val View.cdt_up_bus_station: LinearLayout
  get() = KaceViewUtils.findViewById(this, R.id.cdt_up_bus_station, LinearLayout::class.java)

public inline val View.tv_up_title: TextView
  get() = KaceViewUtils.findViewById(this, R.id.tv_up_title, TextView::class.java)

/**
 * Declared as AppCompatAutoCompleteTextView, so callers can attach a suggestion adapter without a
 * cast; the class argument and the return type change together.
 */
public inline val View.et_up_content: AppCompatAutoCompleteTextView
  get() = KaceViewUtils.findViewById(this, R.id.et_up_content, AppCompatAutoCompleteTextView::class.java)

public inline val View.iv_up_clear: ImageView
  get() = KaceViewUtils.findViewById(this, R.id.iv_up_clear, ImageView::class.java)

public inline val View.cdt_down_bus_station: LinearLayout
  get() = KaceViewUtils.findViewById(this, R.id.cdt_down_bus_station, LinearLayout::class.java)

public inline val View.tv_down_title: TextView
  get() = KaceViewUtils.findViewById(this, R.id.tv_down_title, TextView::class.java)

/**
 * Same widget class as et_up_content, looked up by its own id.
 */
public inline val View.et_down_content: AppCompatAutoCompleteTextView
  get() = KaceViewUtils.findViewById(this, R.id.et_down_content, AppCompatAutoCompleteTextView::class.java)

public inline val View.iv_down_clear: ImageView
  get() = KaceViewUtils.findViewById(this, R.id.iv_down_clear, ImageView::class.java)

/**
 * These three fields use the app's CanClearEditTextView rather than a TextView plus a separate
 * clear image, so no iv_clear_* getter exists for them.
 */
public inline val View.cdt_bus_num: CanClearEditTextView
  get() = KaceViewUtils.findViewById(this, R.id.cdt_bus_num, CanClearEditTextView::class.java)

public inline val View.cdt_body_temperature: CanClearEditTextView
  get() = KaceViewUtils.findViewById(this, R.id.cdt_body_temperature, CanClearEditTextView::class.java)

public inline val View.cdt_note: CanClearEditTextView
  get() = KaceViewUtils.findViewById(this, R.id.cdt_note, CanClearEditTextView::class.java)

public inline val View.textView9: TextView
  get() = KaceViewUtils.findViewById(this, R.id.textView9, TextView::class.java)

/**
 * Typed as the Material FloatingActionButton, so calls specific to it, such as show() and hide(),
 * work without a cast.
 */
public inline val View.floatingActionButton: FloatingActionButton
  get() = KaceViewUtils.findViewById(this, R.id.floatingActionButton, FloatingActionButton::class.java)

/**
 * Typed as Button, the only Button in this set; the other views here are TextView, ImageView or
 * layout types.
 */
public inline val View.btn_submit: Button
  get() = KaceViewUtils.findViewById(this, R.id.btn_submit, Button::class.java)

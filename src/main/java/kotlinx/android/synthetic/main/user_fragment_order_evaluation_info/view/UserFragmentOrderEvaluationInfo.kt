/*
 * Adds typed extension properties to View, each of which looks up one child view by its id in
 * com.vellarex.user.R and returns it as the declared widget class. The getters are inline, so
 * every read runs KaceViewUtils.findViewById again from the receiver view, and no reference is
 * kept here. Callers get these names by importing this package.
 */
package kotlinx.android.synthetic.main.user_fragment_order_evaluation_info.view

import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.vellarex.user.R
import com.kanyun.kace.KaceViewUtils

public inline val View.publish_info_content_edt: EditText
  get() = KaceViewUtils.findViewById(this, R.id.publish_info_content_edt, EditText::class.java)

public inline val View.ll3: LinearLayout
  get() = KaceViewUtils.findViewById(this, R.id.ll3, LinearLayout::class.java)

/**
 * The three upload images are separate ids and properties, so a fourth slot would need its own id
 * and getter here.
 */
public inline val View.iv_upload_image1: ImageView
  get() = KaceViewUtils.findViewById(this, R.id.iv_upload_image1, ImageView::class.java)

public inline val View.iv_upload_image2: ImageView
  get() = KaceViewUtils.findViewById(this, R.id.iv_upload_image2, ImageView::class.java)

public inline val View.iv_upload_image3: ImageView
  get() = KaceViewUtils.findViewById(this, R.id.iv_upload_image3, ImageView::class.java)

/**
 * Returns the list view only; this getter attaches no adapter or layout manager.
 */
public inline val View.recycler_view: RecyclerView
  get() = KaceViewUtils.findViewById(this, R.id.recycler_view, RecyclerView::class.java)

public inline val View.tv: TextView
  get() = KaceViewUtils.findViewById(this, R.id.tv, TextView::class.java)

public inline val View.tv_time: TextView
  get() = KaceViewUtils.findViewById(this, R.id.tv_time, TextView::class.java)

public inline val View.tv1: TextView
  get() = KaceViewUtils.findViewById(this, R.id.tv1, TextView::class.java)

public inline val View.tv_reply_time: TextView
  get() = KaceViewUtils.findViewById(this, R.id.tv_reply_time, TextView::class.java)

public inline val View.et_reply_content: EditText
  get() = KaceViewUtils.findViewById(this, R.id.et_reply_content, EditText::class.java)

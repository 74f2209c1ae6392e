/*
 * Exposes the widgets of one intro screen as read-only properties on any View, and each getter
 * asks KaceViewUtils.findViewById for the child with the matching R.id and the expected class.
 */
package kotlinx.android.synthetic.main.widget_activity_basic_function_intro.view

import android.view.View
import android.widget.ImageView
import android.widget.TextView

import com.vellarex.ibd.model.widget.R
import com.kanyun.kace.KaceViewUtils

public val View.iv_back: ImageView
  get() = KaceViewUtils.findViewById(this, R.id.iv_back, ImageView::class.java)

public val View.tv_title: TextView
  get() = KaceViewUtils.findViewById(this, R.id.tv_title, TextView::class.java)

public val View.tv_intro_title: TextView
  get() = KaceViewUtils.findViewById(this, R.id.tv_intro_title, TextView::class.java)

public val View.tv_intro_content: TextView
  get() = KaceViewUtils.findViewById(this, R.id.tv_intro_content, TextView::class.java)

/**
 * Requested as TextView, so whatever sits at this ID in the layout must be a TextView or a
 * subclass of it.
 */
public val View.btn_next: TextView
  get() = KaceViewUtils.findViewById(this, R.id.btn_next, TextView::class.java)

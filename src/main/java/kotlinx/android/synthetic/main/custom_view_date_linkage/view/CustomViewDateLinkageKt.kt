/*
 * Adds public View properties for the two scroll views and two radio groups. Each one hands the
 * receiver, its id and the expected class to KaceViewUtils.findViewById on every read.
 */
package kotlinx.android.synthetic.main.custom_view_date_linkage.view

import android.view.View
import android.widget.HorizontalScrollView
import android.widget.RadioGroup

import com.vellarex.ibd.smart.model.custom.bus.R
import com.kanyun.kace.KaceViewUtils

/**
 * This works on any View receiver, with no AndroidExtensionsBase cast, so it suits views outside
 * an Activity or Fragment.
 */
public val View.hsv_to_go: HorizontalScrollView
  get() = KaceViewUtils.findViewById(this, R.id.`hsv_to_go`, HorizontalScrollView::class.java)

public val View.radio_group_to_go: RadioGroup
  get() = KaceViewUtils.findViewById(this, R.id.`radio_group_to_go`, RadioGroup::class.java)

public val View.hsv_to_back: HorizontalScrollView
  get() = KaceViewUtils.findViewById(this, R.id.`hsv_to_back`, HorizontalScrollView::class.java)

public val View.radio_group_to_back: RadioGroup
  get() = KaceViewUtils.findViewById(this, R.id.`radio_group_to_back`, RadioGroup::class.java)

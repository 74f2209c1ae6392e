/*
 * Mirrors the eight Activity and Fragment properties for any View receiver, such as an inflated
 * list item, by calling KaceViewUtils.findViewById with the id and widget class on each read; no
 * AndroidExtensionsBase cast is involved.
 */
package kotlinx.android.synthetic.main.custom_item_select_coupon_list.view

import android.view.View
import android.widget.CheckBox
import android.widget.ImageView
import android.widget.TextView
import com.vellarex.ibd.smart.model.custom.bus.R
import com.kanyun.kace.KaceViewUtils

/**
 * Nothing is stored between reads, so code that binds many fields of one row can keep each result
 * in a local instead of reading the property again.
 */
public val View.iv_bg: ImageView
  inline get() = KaceViewUtils.findViewById(this, R.id.iv_bg, ImageView::class.java)

public val View.tv_price: TextView
  inline get() = KaceViewUtils.findViewById(this, R.id.tv_price, TextView::class.java)

public val View.tv_discount_value: TextView
  inline get() = KaceViewUtils.findViewById(this, R.id.tv_discount_value, TextView::class.java)

public val View.tv_discount: TextView
  inline get() = KaceViewUtils.findViewById(this, R.id.tv_discount, TextView::class.java)

public val View.tv_min_amount: TextView
  inline get() = KaceViewUtils.findViewById(this, R.id.tv_min_amount, TextView::class.java)

public val View.couponName: TextView
  inline get() = KaceViewUtils.findViewById(this, R.id.couponName, TextView::class.java)

public val View.tv_coupon_validity: TextView
  inline get() = KaceViewUtils.findViewById(this, R.id.tv_coupon_validity, TextView::class.java)

public val View.checkBox: CheckBox
  inline get() = KaceViewUtils.findViewById(this, R.id.checkBox, CheckBox::class.java)

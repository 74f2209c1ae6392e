/*
 * Offers the same eight custom_fragment_order_goods_stock views as View extension properties, for
 * code holding an inflated view rather than an AndroidExtensionsBase host. Each getter calls
 * KaceViewUtils.findViewById on the receiver directly, with no cast and no findViewByIdCached
 * call.
 */
package kotlinx.android.synthetic.main.custom_fragment_order_goods_stock.view

import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import com.vellarex.ibd.smart.model.custom.bus.R
import com.kanyun.kace.KaceViewUtils

public val View.ll_receive_info: LinearLayout
  inline get() = KaceViewUtils.findViewById(this, R.id.ll_receive_info, LinearLayout::class.java)

/**
 * This name, like the others here, also exists on Activity and Fragment in the sibling package;
 * the receiver's type decides which property a call resolves to.
 */
public val View.tv_name: TextView
  inline get() = KaceViewUtils.findViewById(this, R.id.tv_name, TextView::class.java)

public val View.tv_phone: TextView
  inline get() = KaceViewUtils.findViewById(this, R.id.tv_phone, TextView::class.java)

public val View.tv_address: TextView
  inline get() = KaceViewUtils.findViewById(this, R.id.tv_address, TextView::class.java)

public val View.ll_express_info: LinearLayout
  inline get() = KaceViewUtils.findViewById(this, R.id.ll_express_info, LinearLayout::class.java)

public val View.tv_express_status: TextView
  inline get() = KaceViewUtils.findViewById(this, R.id.tv_express_status, TextView::class.java)

public val View.tv_express_number: TextView
  inline get() = KaceViewUtils.findViewById(this, R.id.tv_express_number, TextView::class.java)

public val View.ll_commodity_list: LinearLayout
  inline get() = KaceViewUtils.findViewById(this, R.id.ll_commodity_list, LinearLayout::class.java)

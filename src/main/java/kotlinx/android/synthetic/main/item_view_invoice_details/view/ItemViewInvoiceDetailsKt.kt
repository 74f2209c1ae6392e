/*
 * Exposes the widgets of an invoice-details item layout as properties on any View. Each getter
 * passes its id from com.vellarex.user.R and the expected widget class to
 * KaceViewUtils.findViewById. The lookup runs fresh on every read.
 */
package kotlinx.android.synthetic.main.item_view_invoice_details.view

import android.view.View
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView
import com.vellarex.user.R
import com.kanyun.kace.KaceViewUtils

/**
 * Nothing in this file stores a found view.
 */
public val View.rootView: LinearLayout
  get() = KaceViewUtils.findViewById(this, R.id.rootView, LinearLayout::class.java)

public val View.tv_company_name: TextView
  get() = KaceViewUtils.findViewById(this, R.id.tv_company_name, TextView::class.java)

public val View.tv_company_tax: TextView
  get() = KaceViewUtils.findViewById(this, R.id.tv_company_tax, TextView::class.java)

public val View.btn_delete: Button
  get() = KaceViewUtils.findViewById(this, R.id.btn_delete, Button::class.java)

public val View.btn_modify: Button
  get() = KaceViewUtils.findViewById(this, R.id.btn_modify, Button::class.java)

/*
 * Exposes the views of the NFC payment layout as typed extension properties on any View, so code
 * holding an inflated root can write root.nfc_btn_recharge instead of calling findViewById and
 * casting. Every getter hands the receiver, a resource id and the expected class to
 * KaceViewUtils.findViewById. The getters are inline and have no backing field, so each read makes
 * the lookup call again and nothing is stored in the property itself.
 */
package kotlinx.android.synthetic.main.xd_fragment_nfc_payment.view

import android.view.View
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView

import androidx.appcompat.widget.AppCompatCheckBox
import androidx.recyclerview.widget.RecyclerView

import com.vellarex.customize.bus.model.xd.nfc.R
import com.kanyun.kace.KaceViewUtils

/**
 * Returned as a plain View, so callers that need a specific widget type must cast it themselves.
 */
internal val View.nfc_include_recharge: View
    inline get() = KaceViewUtils.findViewById(this, R.id.nfc_include_recharge, View::class.java)

internal val View.tv_month_hint: TextView
    inline get() = KaceViewUtils.findViewById(this, R.id.tv_month_hint, TextView::class.java)

internal val View.nfc_month_listView: RecyclerView
    inline get() = KaceViewUtils.findViewById(this, R.id.nfc_month_listView, RecyclerView::class.java)

internal val View.tv_money_hint: TextView
    inline get() = KaceViewUtils.findViewById(this, R.id.tv_money_hint, TextView::class.java)

internal val View.nfc_money_listView: RecyclerView
    inline get() = KaceViewUtils.findViewById(this, R.id.nfc_money_listView, RecyclerView::class.java)

internal val View.divider6: View
    inline get() = KaceViewUtils.findViewById(this, R.id.divider6, View::class.java)

internal val View.nfc_botome_btn_layout: LinearLayout
    inline get() = KaceViewUtils.findViewById(this, R.id.nfc_botome_btn_layout, LinearLayout::class.java)

internal val View.ll_protocol: LinearLayout
    inline get() = KaceViewUtils.findViewById(this, R.id.ll_protocol, LinearLayout::class.java)

/**
 * The class passed here must match the widget that carries this id in the layout.
 */
internal val View.cb_user_protocol: AppCompatCheckBox
    inline get() = KaceViewUtils.findViewById(this, R.id.cb_user_protocol, AppCompatCheckBox::class.java)

internal val View.tv_user_protocol: TextView
    inline get() = KaceViewUtils.findViewById(this, R.id.tv_user_protocol, TextView::class.java)

internal val View.nfc_btn_recharge: Button
    inline get() = KaceViewUtils.findViewById(this, R.id.nfc_btn_recharge, Button::class.java)

/*
 * Builds one agreement row by inflating item_custom_rental_agreement into itself and showing the
 * agreement title. Tapping the title opens the agreement's full URL in a WebViewFragment named
 * after it. Callers read checkStatus for the row's tick state and info for the agreement itself.
 */
package com.vellarex.ibd.smart.model.custom.bus.modular.rental

import android.content.Context
import android.os.Bundle
import android.widget.CheckBox
import android.widget.LinearLayout
import android.widget.TextView
import com.vellarex.customize.bus.http.bean.IntegralDescriptionResponse
import com.vellarex.ibd.base.model.util.BtnClickUtils
import com.vellarex.ibd.base.model.util.getFullPath
import com.vellarex.ibd.base.model.util.openFragment
import com.vellarex.ibd.base.model.webview.WebViewFragment
import com.vellarex.ibd.smart.model.custom.bus.R
import com.kanyun.kace.KaceViewUtils

class ItemAgreementView(context: Context, agreement: IntegralDescriptionResponse) :
    LinearLayout(context) {

    val info = agreement

    init {
        inflate(context, R.layout.item_custom_rental_agreement, this)
        KaceViewUtils.findViewById(this, R.id.tv_agreement_name, TextView::class.java).text = agreement.title
        // The URL travels in the bundle under "url", and isFastDoubleClick stops repeated taps
        // from opening the page twice.
        KaceViewUtils.findViewById(this, R.id.tv_agreement_name, TextView::class.java).setOnClickListener {
            val url = getFullPath(agreement.url)
            val fileInfo = Bundle().apply {
                putString("url", url)
            }
            if (!BtnClickUtils.isFastDoubleClick()) {
                openFragment(
                    context,
                    WebViewFragment::class.java.name,
                    agreement.title,
                    fileInfo
                )
            }
        }
    }

    /**
     * check状态
     */
    val checkStatus: Boolean
        get() {
            // Read from the CheckBox on each access, so no separate state can fall out of step
            // with it.
            return KaceViewUtils.findViewById(this, R.id.checkBox, CheckBox::class.java).isChecked
        }
}

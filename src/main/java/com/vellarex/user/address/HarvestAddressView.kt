/*
 * Shows one harvest address as a standalone view, using the same row layout as the list adapter.
 * setPassengerInfo fills the labels and the check box and keeps the record. The edit icon, wired
 * once in init, opens EditHarvestAddressFragment in edit mode with that record.
 */
package com.vellarex.user.address

import android.content.Context
import android.os.Bundle
import android.util.AttributeSet
import android.widget.CheckBox
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.vellarex.ibd.base.domain.data.HarvestAddressData
import com.vellarex.ibd.base.model.app.BaseModelApplication
import com.vellarex.ibd.base.model.util.BtnClickUtils
import com.vellarex.ibd.base.model.util.openFragment
import com.vellarex.user.R

class HarvestAddressView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    /**
     * Last record given to setPassengerInfo; it is read when the edit icon is tapped.
     */
    private var bean :HarvestAddressData?= null
    fun setPassengerInfo(bean: HarvestAddressData, checked:Boolean) {
        this.bean = bean
        findViewById<TextView>(R.id.tv_name).text =bean.name
        findViewById<TextView>(R.id.tv_id_card).text = bean.phone
        findViewById<TextView>(R.id.tv_user_phone).text = bean.address
        // The checked state comes from the caller, not from the record's own checkBox field.
        findViewById<CheckBox>(R.id.checkBox).isChecked = checked
    }

    init {
        inflate(context, R.layout.user_item_harvest_address, this)
        findViewById<ImageView>(R.id.iv_edit).apply {
            setOnClickListener {
                val bundle = Bundle()
                // The bean goes under the key "address", with type 2, to EditHarvestAddressFragment.
                // If setPassengerInfo was never called, Gson writes the text "null".
                bundle.putString("address",
                    BaseModelApplication.getGson().toJson(bean))
                bundle.putInt("type", 2)
                // A repeat tap that comes too fast skips opening the editor.
                if (BtnClickUtils.isFastDoubleClick()) return@setOnClickListener
                context.openFragment(
                    EditHarvestAddressFragment::class.java.name, "编辑联系人", bundle
                )
            }
        }
    }
}

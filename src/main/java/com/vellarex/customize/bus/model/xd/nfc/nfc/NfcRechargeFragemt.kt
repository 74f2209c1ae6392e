/*
 * Shows the recharge-in-progress state. It inflates its own recharge layout, then fills in the
 * tip, the detail message and a Glide-loaded image once initChildView runs.
 */
package com.vellarex.customize.bus.model.xd.nfc.nfc

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.bumptech.glide.Glide
import com.vellarex.customize.bus.model.xd.nfc.R
import com.vellarex.ibd.base.model.base.BaseFragment
import kotlinx.android.synthetic.main.xd_fragment_nfc_state_layout.*

class NfcRechargeFragemt : BaseFragment() {
    override fun initRootView(inflater: LayoutInflater?, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return inflater!!.inflate(R.layout.xd_fragment_nfc_recharge, container, false)
    }

    override fun initChildView() {
        super.initChildView()
        // The synthetic view references come from the state layout's import, so the recharge
        // layout must declare views with these same IDs.
        nfc_state_tips.text = "充值中..."
        nfc_state_tips_message.text = "充值过程中请保持卡片紧贴手机背面,卡片不要离开NFC感应区"
        Glide.with(requireActivity()).load(R.drawable.nfc_recharge).into(nfc_img)
    }
}

/*
 * Hosts the form that creates or edits one harvest address. The "type" argument picks the mode: 1
 * means new, and any other value means editing the record decoded from the Gson "address"
 * argument. onResume decodes that record and fills the three inputs once per created view. The
 * submit listener checks the inputs and stores either a fresh record or the changed decoded one
 * through addHarvestAddress. The delete listener hands a record built from the inputs to
 * removeHarvestAddress, and both buttons close the screen after a toast.
 */
package com.vellarex.user.address

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.vellarex.ibd.base.domain.data.HarvestAddressData
import com.vellarex.ibd.base.model.app.BaseModelApplication
import com.vellarex.ibd.base.model.base.BaseFragment
import com.vellarex.ibd.base.model.util.addHarvestAddress
import com.vellarex.ibd.base.model.util.removeHarvestAddress
import com.vellarex.user.R
import kotlinx.android.synthetic.main.user_fragment_harvest_address.*
import java.util.UUID

class EditHarvestAddressFragment: BaseFragment() {
    /**
     * Mode taken from the "type" argument; 1 hides the delete button and skips decoding.
     */
    private var status:Int = 1
    private var address: HarvestAddressData? = null
    /**
     * Reset whenever the view is inflated, so the inputs are filled only on the first resume after
     * that and later resumes keep what the user typed.
     */
    private var fieldsFilled = false
    override fun initRootView(
        inflater: LayoutInflater?,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        fieldsFilled = false
        return inflater!!.inflate(R.layout.user_fragment_harvest_address, container, false)
    }

    override fun onResume() {
        super.onResume()
        status = arguments?.getInt("type",1)!!
        if (status!=1){
            address = BaseModelApplication.getGson().fromJson(arguments?.getString("address"), HarvestAddressData::class.java)
        }
        if (status == 1){
            btn_delete.visibility = View.GONE
        }else{
            btn_delete.visibility = View.VISIBLE
            if (address!=null && !fieldsFilled){
                fieldsFilled = true
                cdt_user_name.setContentText(address?.name)
                cdt_user_id_card.setContentText(address?.phone)
                ed_address.setText(address?.address)
            }
        }
    }
    override fun initListener() {
        btn_submit.setOnClickListener {
            val name = cdt_user_name.contentText
            val phone = cdt_user_id_card.contentText
            val address1 = ed_address.text
            // Checks run in order: name, then phone, then the trimmed address. The first empty one
            // shows its toast and stops the save. Name and phone are not trimmed, so text of only
            // spaces passes for them.
            if (name.isEmpty()) {
                showLongToast("姓名为不能为空")
                return@setOnClickListener
            } else if (phone.isEmpty()) {
                showLongToast("收货电话不能为空")
                return@setOnClickListener
            } else if (address1.toString().trim().isEmpty()) {
                showLongToast("收货地址不能为空")
                return@setOnClickListener
            }else{
                // Without a decoded record, a new one gets a 32-character hex id from a UUID with
                // its dashes removed. Otherwise the decoded record keeps its id and only its three
                // fields change.
                if(address==null){
                    val data = HarvestAddressData(UUID.randomUUID().toString().replace("-",""),
                    name,phone,address1.toString().trim())
                    requireContext().addHarvestAddress(data)
                }else{
                    address?.name=name
                    address?.address = address1.toString().trim()
                    address?.phone = phone
                    requireContext().addHarvestAddress(address!!)
                }
            }
            showLongToast("已保存")
            finishThis()
        }
        btn_delete.setOnClickListener {
                val name = cdt_user_name.contentText
                val phone = cdt_user_id_card.contentText
                val address1 = ed_address.text

                val data = HarvestAddressData(UUID.randomUUID().toString().replace("-",""),
                    name,phone,address1.toString().trim())
                requireContext().removeHarvestAddress(data)
            showLongToast("已删除")
            finishThis()
        }

    }
}

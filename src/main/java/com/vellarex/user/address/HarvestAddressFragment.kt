/*
 * Lists the stored harvest addresses and lets the user pick, edit or add one. initChildView wires
 * a HarvestAddressAdapter delegate into the DelegationAdapter and handles its callbacks. onResume
 * reloads every record from getHarvestAddressAll, so changes made in EditHarvestAddressFragment
 * show when this screen returns. Picking a record posts a HarvestAddressChoseEvent on the default
 * EventBus and closes the screen. Editing opens EditHarvestAddressFragment with type 2 and the
 * record as Gson JSON, and adding opens it with type 1 alone.
 */
package com.vellarex.user.address

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import com.vellarex.ibd.base.domain.data.HarvestAddressChoseEvent
import com.vellarex.ibd.base.domain.data.HarvestAddressData
import com.vellarex.ibd.base.model.app.BaseModelApplication
import com.vellarex.ibd.base.model.base.BaseFragment
import com.vellarex.ibd.base.model.util.BtnClickUtils
import com.vellarex.ibd.base.model.util.getHarvestAddressAll
import com.vellarex.ibd.base.model.util.openFragment
import com.vellarex.user.R
import com.kevin.delegationadapter.DelegationAdapter
import kotlinx.android.synthetic.main.fragment_select_harvest_address.*
import org.greenrobot.eventbus.EventBus

class HarvestAddressFragment: BaseFragment() {
    private val delegationAdapter = DelegationAdapter()
    private lateinit var adapter: HarvestAddressAdapter
    override fun initRootView(
        inflater: LayoutInflater?,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return inflater!!.inflate(R.layout.fragment_select_harvest_address, container, false)
    }

    override fun initChildView() {
        adapter = HarvestAddressAdapter()
        rl_select_passenger.layoutManager = LinearLayoutManager(context)
        delegationAdapter.addDelegate(adapter)
        rl_select_passenger.adapter = delegationAdapter
        adapter.setOnItemCallback(object : HarvestAddressAdapter.OnItemCallback{
            override fun editItem(item: HarvestAddressData) {
                val bundle = Bundle()
                bundle.putInt("type", 2)
                bundle.putString("address", BaseModelApplication.getGson().toJson(item))
                val context = requireContext()
                // The bundle is built before this guard, but nothing opens when the tap comes too
                // soon after the previous one.
                if (BtnClickUtils.isFastDoubleClick()) return
                context.openFragment(
                    EditHarvestAddressFragment::class.java.name, "新增", bundle
                )
            }

            override fun onItem(item: HarvestAddressData) {
                // The event carries a copy of the item, not the instance held in the adapter's
                // list.
                EventBus.getDefault().post(HarvestAddressChoseEvent(item.copy()))
                finishThis()
            }

        })
    }

    override fun onResume() {
        super.onResume()
        val data = requireContext().getHarvestAddressAll()
        // Replaces the whole list with a mutable copy of the stored records on every resume.
        delegationAdapter.setDataItems(data.toMutableList())

    }
    override fun initListener() {
        btn_add_new_passenger.setOnClickListener {
            val bundle = Bundle()
            bundle.putInt("type", 1)
            val context = requireContext()
            if (BtnClickUtils.isFastDoubleClick()) return@setOnClickListener
            context.openFragment(
                EditHarvestAddressFragment::class.java.name, "新增", bundle
            )
        }
    }

}

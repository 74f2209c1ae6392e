/*
 * Lists the coupons for the fragment's "code" argument and lets the user open a coupon's usage
 * info or claim it after confirming. initChildView attaches one delegate to the shared
 * delegationAdapter and starts the first load. getCouponList moves the page through its loading,
 * empty, error and content states via safeRequest callbacks. applyCouponByUser claims one coupon
 * behind a loading dialog. Every UI status callback runs the list load again.
 */
package com.vellarex.ibd.smart.model.custom.bus.modular.coupon

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.vellarex.customize.bus.http.config.safeRequest
import com.vellarex.customize.bus.http.http.getCustomBusApiService
import com.vellarex.ibd.base.domain.request.ApplyCouponByUserReq
import com.vellarex.ibd.base.domain.request.CouponCenterReq
import com.vellarex.ibd.base.model.base.BaseFragment
import com.vellarex.ibd.base.model.base.UiStatusListener
import com.vellarex.ibd.base.model.util.BtnClickUtils
import com.vellarex.ibd.base.model.util.loadingDialog
import com.vellarex.ibd.base.model.util.openFragment
import com.vellarex.ibd.base.model.util.showAlertDialog
import com.vellarex.ibd.smart.model.custom.bus.databinding.CustomFragmentCouponListBinding
import com.vellarex.ibd.smart.model.custom.bus.modular.coupon.adapter.CouponListDelegate
import com.kevin.delegationadapter.DelegationAdapter
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

@Suppress("PARAMETER_NAME_CHANGED_ON_OVERRIDE")
class CouponCenterFragment:BaseFragment(), UiStatusListener {


    private lateinit var binding:CustomFragmentCouponListBinding

    val delegationAdapter = DelegationAdapter()


    override fun initRootView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        binding = CustomFragmentCouponListBinding.inflate(layoutInflater)

        return binding.root
    }

    override fun initChildView() {
        super.initChildView()


        // Registering here routes status-page events to onUiStatusListener, which reloads the
        // list.
        setUiStatusListener(this);


        binding.recyclerView.layoutManager = LinearLayoutManager(requireContext());
        val couponListDelegate = CouponListDelegate("2")
        couponListDelegate.setOnItemClick{ _, item, _ ->

            val bundle = Bundle().apply {
                // The coupon id reaches CouponUseInfoFragment under the "useInfo" key.
                putString("useInfo",item.couponId)
            }
            val context = requireContext()
            // Rapid repeated taps open the usage screen only once.
            if (!BtnClickUtils.isFastDoubleClick()) {
                context.openFragment(CouponUseInfoFragment::class.java.name,"使用说明",bundle)
            }
        }

        // Claiming needs confirmation, and only the confirm action calls applyCouponByUser with
        // the tapped item's couponId.
        couponListDelegate.receiveCouponClick = {
            val item = it
            showAlertDialog("是否确认领取?", ok = "确认" to {this.applyCouponByUser(item.couponId)}, cancel = "取消" to {}
            )
        }
        delegationAdapter.addDelegate(couponListDelegate);
        binding.recyclerView.adapter = delegationAdapter;
        // The first load runs after the adapter is attached, so a successful response fills a list
        // that is already visible.
        getCouponList()
    }


    private fun getCouponList(){
        lifecycleScope.launch(Dispatchers.Main) {
            // A missing "code" gives an empty string, not null, but requireArguments throws if the
            // fragment has no arguments at all.
            val code = requireArguments().getString("code","")
            safeRequest(
                call = { getCustomBusApiService().couponCenter(CouponCenterReq(code!!)) },
                loading = {
                    showPageLoadingStatus()
                },
                optional = {
                },
                empty = {
                    showPageEmptyStatus()
                },
                error = {
                    showPageErrorStatus()
                },
                success = { data, msg ->
                    showPageContentStatus()
                    delegationAdapter.setDataItems(data.toMutableList())
                },

            )
        }

    }

    private fun applyCouponByUser(couponId:String){
        lifecycleScope.launch {

           val req = ApplyCouponByUserReq(couponId)
            val dialog = requireContext().loadingDialog("正在加载,请稍等...", "", true)

            val response1 = safeRequest {
                getCustomBusApiService().applyCouponByUser(req)
            }
            // The dialog closes and the response message is shown without checking the outcome,
            // and the list is not reloaded afterwards.
            dialog.cancel()
            val message = response1.message
            showAlertDialog(message = message, ok = "确认" to {
            }, cancel = null)

        }
    }

    /**
     * uiStatus is ignored, so every status event leads to a full refetch.
     */
    override fun onUiStatusListener(uiStatus: Int) {
        getCouponList()
    }


}

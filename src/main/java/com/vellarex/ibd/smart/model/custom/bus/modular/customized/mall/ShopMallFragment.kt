/*
 * Builds the shop mall screen from a menu grid child fragment, a notice banner child fragment, a
 * list of information items and a floating shopping cart button. An InformationPresenter is
 * created and bound in onCreate, asked for items in initChildView, and unbound in onDestroy; its
 * zQInformation callback fills the list. Views are reached through synthetic properties supplied
 * by the AndroidExtensions delegate.
 */
package com.vellarex.ibd.smart.model.custom.bus.modular.customized.mall

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.vellarex.customize.bus.http.bean.InformationRequest
import com.vellarex.customize.bus.http.bean.InformationResponse
import com.vellarex.customize.bus.http.bean.ResultBean
import com.vellarex.customize.bus.http.cache.AppConfigCache
import com.vellarex.customize.bus.http.presenter.user.zqInformation.InformationPresenter
import com.vellarex.customize.bus.http.widget.menu.MenuChannelFragment
import com.vellarex.customize.bus.http.widget.menu.config.MenuChannel
import com.vellarex.customize.bus.http.widget.menu.config.MenuShowDisplay
import com.vellarex.customize.bus.http.widget.notice.NoticeBannerFragment
import com.vellarex.ibd.base.model.base.BaseFragment
import com.vellarex.ibd.base.model.router.RouterForwardUtils
import com.vellarex.ibd.model.widget.infomation.ItemInformationListView
import com.vellarex.ibd.smart.model.custom.bus.R
import com.kanyun.kace.AndroidExtensions
import com.kanyun.kace.AndroidExtensionsImpl
import kotlinx.android.synthetic.main.custom_fragment_shop_mall.*

class ShopMallFragment : BaseFragment(), InformationPresenter.ZQInformationCallback,AndroidExtensions by AndroidExtensionsImpl() {

     // Set in onCreate; initChildView and onDestroy assume onCreate has already run, otherwise
     // accessing it throws.
     private lateinit var informationPresenter: InformationPresenter;

     override fun onCreate(savedInstanceState: Bundle?) {
          super.onCreate(savedInstanceState)
          informationPresenter = InformationPresenter()
          informationPresenter.bindView(this) //绑定View
     }

     override fun onDestroy() {
          super.onDestroy()
          informationPresenter.unBindView()
     }

     // Throws if the inflater is null because of the not-null assertion.
     override fun initRootView(
          inflater: LayoutInflater?,
          container: ViewGroup?,
          savedInstanceState: Bundle?
     ): View= inflater!!.inflate(R.layout.custom_fragment_shop_mall, container, false)

     override fun initChildView() {
          super.initChildView()

          onAddChildFragment(R.id.rv_menu, MenuChannelFragment.newInstance(MenuChannel.SHOP_MALL,MenuShowDisplay.DYNAMIC_GRID_MAX_10,false))
          onAddChildFragment(R.id.spread_information, NoticeBannerFragment.getNewInstance("SM001", corners = 0))
          // The second argument is built by string concatenation and is the string "1".
          this.informationPresenter.getZQInformation(InformationRequest("SM002",""+1));

     }

     override fun initListener() {
          super.initListener()

          fab_shopping_cart.run {
            setOnClickListener {
                 RouterForwardUtils.startFragmentRouter(requireContext(),"ShoppingCartAction","购物车",Bundle(),);
            }
          }

     }

     // The begin, finish and failure callbacks are empty, so the screen shows no loading state or
     // error message.
     override fun onRequestBegin(presenter: Any?) {
     }

     override fun onRequestFinish(presenter: Any?) {
     }

     override fun zQInformation(data: ResultBean<ArrayList<InformationResponse>>, channelCode: String) {
          // Only code 0 is handled; any other result is ignored without feedback.
          when(data.code){
               0->{
                    // The flag is false only when the config value is exactly "false"; a missing
                    // value or any other text turns it on.
                    val statusBoolean = "false" != AppConfigCache.getAppConfigValue("informationReadCountStatus");
                    // Each item is appended to fl_info and nothing clears it first, so every
                    // successful callback adds to the views already there.
                    data.data.forEach {
                         fl_info.addView(ItemInformationListView(requireContext()).apply {
                              setInformationInfo(it,statusBoolean)
                         }
                         )
                    }
               }
          }
     }



     override fun onFail(presenter: Any?, msg: String?) {
     }

}

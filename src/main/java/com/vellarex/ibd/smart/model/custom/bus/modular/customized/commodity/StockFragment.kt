/*
 * Shows a purchase screen for one product specification and lets the user either place a stock
 * order or save the item in a cart kept in preferences. The product JSON and the chosen spec index
 * come from the fragment arguments. initChildView parses them into info, which every later handler
 * reads. The quantity view updates chosePassengerNum and the displayed total. An address picked in
 * another screen comes back through EventBus into three text views, which the pay check and
 * request() then read.
 */
package com.vellarex.ibd.smart.model.custom.bus.modular.customized.commodity

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.lifecycleScope
import com.vellarex.customize.bus.http.bean.GoodsStockOrderRequest
import com.vellarex.customize.bus.http.bean.ProduceInfoResponse
import com.vellarex.customize.bus.http.bean.ShoppingCartData
import com.vellarex.customize.bus.http.config.RemoteHttpRequest
import com.vellarex.customize.bus.http.config.safeRequest
import com.vellarex.ibd.base.domain.data.HarvestAddressChoseEvent
import com.vellarex.ibd.base.model.app.BaseModelApplication
import com.vellarex.ibd.base.model.base.BaseFragment
import com.vellarex.ibd.base.model.event.ClosePayResult
import com.vellarex.ibd.base.model.router.RouterForwardUtils
import com.vellarex.ibd.base.model.util.BtnClickUtils
import com.vellarex.ibd.base.model.util.PreferencesUtils
import com.vellarex.ibd.base.model.util.getFullPath
import com.vellarex.ibd.base.model.util.multiply
import com.vellarex.ibd.base.model.util.openFragment
import com.vellarex.ibd.base.model.util.toBigDecimal
import com.vellarex.ibd.base.model.util.toIntSafely
import com.vellarex.ibd.base.model.util.yuanToFen
import com.vellarex.ibd.base.model.webview.WebViewFragment
import com.vellarex.ibd.base.model.weidget.NumericalView
import com.vellarex.ibd.smart.model.custom.bus.R
import com.vellarex.ibd.smart.model.custom.bus.modular.order.details.OrderDetailManagerFragment
import com.google.gson.reflect.TypeToken
import kotlinx.android.synthetic.main.custom_fragment_shop_stock.*
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class StockFragment : BaseFragment() {

    /**
     * Index into info.standardList taken from the "checkPosition" argument; every price, cart and
     * order lookup uses it, so it must be a valid index.
     */
    private var checkSpecsPosition = 0
    private lateinit var info: ProduceInfoResponse
    /**
     * Quantity being bought; starts at 1 and goes back to 1 when the quantity text is null.
     */
    private var chosePassengerNum = 1

    override fun initRootView(
        inflater: LayoutInflater?,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? = inflater?.inflate(R.layout.custom_fragment_shop_stock, container, false)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        EventBus.getDefault().register(this)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        EventBus.getDefault().unregister(this)
    }

    override fun initChildView() {
        info = BaseModelApplication.getGson().fromJson(
            arguments?.getString("commodityTicket"), ProduceInfoResponse::class.java
        )
        tvTitle.text = info.title
        checkSpecsPosition = requireArguments().getInt("checkPosition", 0)
        val standard = info.standardList[checkSpecsPosition]
        tvTicketExplain.text = standard.standardName
        // calculationPrice divides the spec price (in fen) by 100 and multiplies it by the
        // quantity. For example, standardPrice "1250" with quantity 1 gives 12.5, and with
        // quantity 3 gives 37.5.
        tvAmount.text = calculationPrice(chosePassengerNum)

        // 仅 saleType 为 "2" 时显示加入购物车按钮,指定包名的应用除外
        if (info.saleType == "2") {
            if (requireContext().applicationInfo.packageName == "com.vellarex.huainan.intelligence.travel") {
                btn_add_shopping_cart.visibility = View.GONE
            } else {
                btn_add_shopping_cart.visibility = View.VISIBLE
            }
        } else {
            btn_add_shopping_cart.visibility = View.GONE
        }

        // 需要邮寄时显示收货地址选择
        if (info.mailFlag == "1") {
            cl1.visibility = View.VISIBLE
        } else {
            cl1.visibility = View.GONE
        }
    }

    override fun initListener() {

        nv_passenger_num.setLisenter(object : NumericalView.TextChangedListener {
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // Recomputing on every text change keeps tvAmount in step with the quantity, which
                // matters because both the cart entry and the order read their total from
                // tvAmount.
                chosePassengerNum = s?.toString()?.toIntSafely(1) ?: 1
                tvAmount.text = calculationPrice(chosePassengerNum)
            }
        })

        cl1.setOnClickListener {
            // Only opens the picker; the chosen address arrives later in
            // onHarvestAddressChoseEvent.
            RouterForwardUtils.startFragmentRouter(
                requireContext(),
                "harvestAddressFragment",
                "选择收获地址",
                Bundle()
            )
        }

        btnPay.setOnClickListener {
            if (!cb.isChecked) {
                showLongToast("请先阅读并同意购买协议")
            } else if (info.mailFlag == "1" && tv_name.text.isEmpty() && tv_id_card.text.isEmpty() && tv_user_phone.text.isEmpty()) {
                showLongToast("请选择收货地址")
            } else {
                requestStockOrder()
            }
        }

        tvAgreement.setOnClickListener {
            val bundle = Bundle().apply {
                putString("url", (info.ticketAgreement ?: "").getFullPath())
            }
            val context = requireContext()
            // The bundle is built before this guard, but nothing is opened when the click comes
            // too soon after the previous one.
            if (BtnClickUtils.isFastDoubleClick()) return@setOnClickListener
            openFragment(
                context,
                WebViewFragment::class.java.name, "购买协议", bundle
            )
        }

        // 加入购物车
        btn_add_shopping_cart.setOnClickListener {
            if (!cb.isChecked) {
                showLongToast("请先阅读并同意购买协议")
                return@setOnClickListener
            }
            // The cart is a JSON array of ShoppingCartData stored under one preferences key, so
            // this screen rewrites the whole array on each add.
            val shopData =
                PreferencesUtils.getString(requireContext(), "shopping_cart_data")
            if (shopData.isNullOrEmpty()) {
                val cartArray = ArrayList<ShoppingCartData>().apply {
                    add(getCartData())
                }
                PreferencesUtils.putString(
                    requireContext(),
                    "shopping_cart_data",
                    BaseModelApplication.getGson().toJson(cartArray)
                )
            } else {
                // A TypeToken is needed because a plain class argument would lose the
                // ShoppingCartData element type of the list.
                val cartArray = BaseModelApplication.getGson().fromJson<ArrayList<ShoppingCartData>>(
                    shopData,
                    object : TypeToken<ArrayList<ShoppingCartData>>() {}.type
                )
                var data: ShoppingCartData? = null
                // 遍历是否已加入
                cartArray.forEach { shoppingCartData ->
                    val productUuid = shoppingCartData.product.productUuid
                    val standardUuid = shoppingCartData.standard.standardUuid
                    if (productUuid == info.productUuid && standardUuid == info.standardList[checkSpecsPosition].standardUuid) {
                        data = shoppingCartData
                        // return@forEach ends only the current lambda call, so the scan carries
                        // on. Only whether data ends up null matters below.
                        return@forEach
                    }
                }
                // An item already in the cart with the same product and spec is left as stored,
                // quantity included, yet the toast below is still shown.
                if (data == null) {
                    // 不存在，添加到存储
                    cartArray.add(getCartData())
                    PreferencesUtils.putString(
                        requireContext(),
                        "shopping_cart_data",
                        BaseModelApplication.getGson().toJson(cartArray)
                    )
                }
            }
            showLongToast("已加入购物车")
        }
    }

    private fun getCartData(): ShoppingCartData {
        val standard = info.standardList[checkSpecsPosition]
        val sStandard = ShoppingCartData.Standard(
            standardName = standard.standardName,
            standardPrice = standard.standardPrice,
            standardUuid = standard.standardUuid
        )
        // The entry holds the whole product info, the quantity as text, the selected spec, and the
        // displayed yuan total converted by yuanToFen.
        return ShoppingCartData(info, chosePassengerNum.toString(), sStandard, tvAmount.text.toString().yuanToFen())
    }

    /**
     * 提交订单的请求参数
     */
    fun request(): GoodsStockOrderRequest {


        val name = tv_name.text.toString()
        val idCard = tv_id_card.text.toString()
        val address = tv_user_phone.text.toString()

        // The pay button refuses an order that needs mail while all three fields are blank.
        val addressIfon =
            if (info.mailFlag == "1")
                // The second element comes from tv_id_card, which onHarvestAddressChoseEvent fills
                // with the phone; that is why it is sent as phoneNumber below.
                Triple(name, idCard, address)
            else
                Triple("", "", "")

        val standard = info.standardList[checkSpecsPosition]
        // The order total is the text calculationPrice last wrote, not a value recomputed here.
        val orderAmount = tvAmount.text.toString().yuanToFen()
        return GoodsStockOrderRequest(
            consigneeName = addressIfon.first,
            addressDetails = addressIfon.third,
            phoneNumber = addressIfon.second,
            totalPrice = orderAmount,
            icProductList = arrayListOf(
                GoodsStockOrderRequest.Product(
                    info.productUuid, arrayListOf(
                        GoodsStockOrderRequest.Standard(
                            chosePassengerNum.toString(),
                            standard.standardUuid, standard.standardPrice
                        )
                    )
                )
            ),
        )
    }

    /**
     * 库存票订单请求
     * */
    private fun requestStockOrder() {
        // Runs on the main thread so the button and views can be touched directly; safeRequest
        // suspends while the request is in progress.
        lifecycleScope.launch(Dispatchers.Main) {

            // Disabling the button blocks repeat submissions while the request is pending; it is
            // re-enabled once a response arrives, whatever the outcome.
            btnPay.isClickable = false

            val response = safeRequest { RemoteHttpRequest.stockOrder(request()) }
            btnPay.isClickable = true
            // A code of 0 is treated as success, and data with its orderId is then assumed to be
            // present.
            if (response.code == 0) {
                val bundle = Bundle().apply {
                    putString("orderUuid", response.data!!.orderId)
                    putString("openType", "1")
                }
                val context = requireContext()
                if (!BtnClickUtils.isFastDoubleClick()) {
                    openFragment(
                        context = context,
                        className = OrderDetailManagerFragment::class.java.name,
                        title = "支付",
                        bundle = bundle
                    )
                }
                // ClosePayResult(1) is posted and this screen closes, even when the double-click
                // guard kept the order detail screen from opening.
                EventBus.getDefault().post(ClosePayResult(1))
                finishThis()
            } else {
                // Any other code shows the server's message and leaves the form as it was, so the
                // user can retry.
                showLongToast(response.message)
            }
        }
    }

    /**
     * 展示本次采购商品的价格
     * @param number 本次采购的数量
     */
    private fun calculationPrice(number: Int) =
        info.standardList[checkSpecsPosition].standardPrice
            .toIntSafely().div(100.0).toString().toBigDecimal()
            .multiply(number.toString().toBigDecimal()).toString()

    /**
     * MAIN mode delivers the event on the main thread, so the text views can be set directly.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onHarvestAddressChoseEvent(address: HarvestAddressChoseEvent) {
        // tv_id_card receives the phone and tv_user_phone receives the address. request() depends
        // on this mapping, sending the second value as phoneNumber and the third as
        // addressDetails.
        tv_name.text = address.event.name
        tv_id_card.text = address.event.phone
        tv_user_phone.text = address.event.address
    }
}

/*
 * Runs a ticket purchase screen for one commodity product. It reads the product and the chosen
 * standard from the fragment arguments and gets a sell date either from arguments or from
 * ProductTicketDatePresenter. It then shows either a quantity picker or a real-name passenger
 * list, keeps the total price on screen up to date, and submits the order through
 * CommodityOrderPresenter. Chosen passengers arrive over EventBus as RouteData with router 256,
 * and removals arrive as RemovePassengerEvent; both rebuild the passenger rows and the price. Both
 * presenters are created in onCreate, so they exist before initChildView may call
 * productTicketDate.get.
 */
package com.vellarex.ibd.smart.model.custom.bus.modular.customized.commodity

import android.os.Bundle
import android.os.Parcel
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.CheckBox
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import com.vellarex.customize.bus.http.bean.CommodityOrderRequest
import com.vellarex.customize.bus.http.bean.PassengerInfoResponse
import com.vellarex.customize.bus.http.bean.ProduceInfoResponse
import com.vellarex.customize.bus.http.bean.ProductTicketDate
import com.vellarex.customize.bus.http.bean.ProductTicketDateRequest
import com.vellarex.customize.bus.http.presenter.custom.ticket.CommodityOrderPresenter
import com.vellarex.customize.bus.http.presenter.custom.ticket.ProductTicketDatePresenter
import com.vellarex.ibd.base.model.app.BaseModelApplication
import com.vellarex.ibd.base.model.base.BaseCallback
import com.vellarex.ibd.base.model.base.BaseFragment
import com.vellarex.ibd.base.model.event.ClosePayResult
import com.vellarex.ibd.base.model.router.RouteData
import com.vellarex.ibd.base.model.router.RouterForwardUtils
import com.vellarex.ibd.base.model.util.getDateFormatDate
import com.vellarex.ibd.base.model.util.getFullPath
import com.vellarex.ibd.base.model.util.getNewData
import com.vellarex.ibd.base.model.util.getTimeToString
import com.vellarex.ibd.base.model.util.multiply
import com.vellarex.ibd.base.model.util.openFragment
import com.vellarex.ibd.base.model.util.toBigDecimal
import com.vellarex.ibd.base.model.util.toIntSafely
import com.vellarex.ibd.base.model.webview.WebViewFragment
import com.vellarex.ibd.base.model.weidget.NumericalView
import com.vellarex.ibd.smart.model.custom.bus.R
import com.vellarex.ibd.smart.model.custom.bus.event.RemovePassengerEvent
import com.vellarex.ibd.smart.model.custom.bus.modular.customized.passenger.ItemPassengerView
import com.vellarex.ibd.smart.model.custom.bus.modular.order.details.OrderDetailManagerFragment
import com.google.gson.reflect.TypeToken
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * Besides being a fragment, it implements Parcelable, but only chosePassengerNum is written to and
 * read back from a Parcel.
 */
class BuyVirtuallyContactFragment : BaseFragment, BaseCallback, Parcelable {
    /**
     * Holds the passenger count used for pricing and for the placeholder passengers in
     * non-real-name orders. The picker listener, setPassenger and the pay button each overwrite
     * it.
     */
    private var chosePassengerNum = 1

    constructor() : super()

    /**
     * Restores only the passenger count; every other field gets its default or is set up later by
     * the lifecycle methods.
     */
    constructor(parcel: Parcel) : this() {
        chosePassengerNum = parcel.readInt()
    }

    /**
     * Real-name passengers in display order. Each row in ll_real_passenger is built from the entry
     * at the same index.
     */
    private val passengerList = ArrayList<PassengerInfoResponse>()
    private lateinit var ticket: ProduceInfoResponse
    private lateinit var productTicketDate: ProductTicketDatePresenter
    private lateinit var commodityOrderPresenter: CommodityOrderPresenter
    /**
     * Stays null until a sell date is known. The pay button refuses to order while it is null, and
     * calculationPrice dereferences it with !!.
     */
    private var productTicket: ProductTicketDate? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        EventBus.getDefault().register(this)
        commodityOrderPresenter = CommodityOrderPresenter()
        commodityOrderPresenter.bindView(this)
        // Handles the order result. The pay button is re-enabled first; on code 0 the order detail
        // page opens with openType "1", ClosePayResult(1) is posted and this fragment closes.
        commodityOrderPresenter.observe(this) {
            requireView().findViewById<Button>(R.id.btnPay).isClickable = true
            if (it.code == 0) {
                val bundle = Bundle()
                bundle.putString("orderUuid", it.data.orderId)
                bundle.putString("openType", "1")
                openFragment<OrderDetailManagerFragment>("支付", bundle)
                EventBus.getDefault().post(ClosePayResult(1))
                finishThis()
            } else {
                showLongToast(it.message)
            }
        }

        productTicketDate = ProductTicketDatePresenter()
        productTicketDate.bindView(this)
        // Only the first returned date is used, and the price is shown for one unit. A non-zero
        // code or an empty list shows the empty page state.
        productTicketDate.observe(this) {
            if (it.code == 0 && it.data?.isNotEmpty() == true) {
                showPageContentStatus()
                productTicket = it.data!!.first()
                requireView().findViewById<TextView>(R.id.tvAmount).text = calculationPrice(1)
            } else {
                showPageEmptyStatus()
            }
        }
    }

    override fun initRootView(inflater: LayoutInflater?, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return inflater!!.inflate(R.layout.custom_fragment_buy_tickets_contact, container, false)
    }

    override fun initChildView() {
        // The product comes from the JSON in "commodityTicket". "checkPosition" (default 0) picks
        // the standard whose name is displayed.
        ticket = BaseModelApplication.getGson().fromJson(arguments?.getString("commodityTicket"), ProduceInfoResponse::class.java)
        requireView().findViewById<TextView>(R.id.tvTitle).text = ticket.title
        val position = requireArguments().getInt("checkPosition", 0)
        val chose = ticket.standardList[position]
        requireView().findViewById<TextView>(R.id.tvTicketExplain).text = chose.standardName

        // A date passed in as JSON skips the network request. Otherwise the request is built from
        // allowSearchMaxDays via getNewData, the product uuid, the "Standard" argument and the
        // current time in the app date format.
        val productTicketJson = requireArguments().getString("productTicketDate", "")
        if (!productTicketJson.isNullOrEmpty()) {
            productTicket = BaseModelApplication.getGson().fromJson(productTicketJson, ProductTicketDate::class.java)
        } else {
            val days = getNewData(ticket.allowSearchMaxDays.toIntSafely())
            val productUuid = ticket.productUuid
            val standard = requireArguments().getString("Standard", "")
            val currentTime = getTimeToString(format = getDateFormatDate())
            val request = ProductTicketDateRequest(days, productUuid, standard, currentTime)
            productTicketDate.get(request)
        }

        // "0" means no real name is needed: the quantity picker is capped at allowSingleMaxNum.
        // The price is shown here only if the date is already known; otherwise the date observer
        // sets it.
        if ("0" == ticket.isNeedRealName) {
            requireView().findViewById<NumericalView>(R.id.nv_passenger_num).setValueSetting(max = ticket.allowSingleMaxNum)
            if (productTicket != null) {
                requireView().findViewById<TextView>(R.id.tvAmount).text = calculationPrice(1)
            }
            requireView().findViewById<LinearLayout>(R.id.ll_no_auth_passenger).visibility = View.VISIBLE
            requireView().findViewById<LinearLayout>(R.id.ll_auth_passenger).visibility = View.GONE
        } else {
            requireView().findViewById<LinearLayout>(R.id.ll_no_auth_passenger).visibility = View.GONE
            requireView().findViewById<LinearLayout>(R.id.ll_auth_passenger).visibility = View.VISIBLE
        }


    }

    override fun initListener() {
        requireView().findViewById<NumericalView>(R.id.nv_passenger_num).setLisenter(object : NumericalView.TextChangedListener {
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // Text that is empty or does not parse as a number counts as 1, so the price is
                // always computed for at least one unit.
                chosePassengerNum = s?.toString()?.toIntSafely(1) ?: 1
                requireView().findViewById<TextView>(R.id.tvAmount).text = calculationPrice(chosePassengerNum)
            }
        })

        //实名制乘车人添加
        requireView().findViewById<RelativeLayout>(R.id.rl_real_passenger_add).setOnClickListener {
            val bundle = Bundle()
            // When the container has children, the current passengers are sent as JSON under
            // "data". Status 2 and router 256 are passed along, and 256 is the code the passenger
            // subscriber accepts.
            if (requireView().findViewById<RelativeLayout>(R.id.rl_real_passenger_add).childCount > 0) {
                val list = ArrayList<PassengerInfoResponse>()
                val count = requireView().findViewById<LinearLayout>(R.id.ll_real_passenger).childCount
                for (i in 0 until count) {
                    val childAt = requireView().findViewById<LinearLayout>(R.id.ll_real_passenger).getChildAt(i)
                    list.add((childAt.tag as ItemPassengerView).bean)
                }
                bundle.putString("data", BaseModelApplication.getGson().toJson(list))
            }
            bundle.putInt("status", 2)
            RouterForwardUtils.startFragmentRouter(requireContext(), 256, "选择联系人", bundle)
        }

        requireView().findViewById<TextView>(R.id.tvAgreement).setOnClickListener {
            val bundle = Bundle()
            bundle.putString("url", getFullPath(ticket.ticketAgreement))
            openFragment<WebViewFragment>("购票协议", bundle)
        }

        requireView().findViewById<Button>(R.id.btnPay).setOnClickListener {
            // Checks run in this order: agreement checkbox, then passengers or quantity, then
            // whether a sell date exists. The first failing check shows a toast and stops.
            if (!requireView().findViewById<CheckBox>(R.id.cb).isChecked) {
                showLongToast("请阅读并同意购票协议")
                return@setOnClickListener
            }
            if ("1" == ticket.isNeedRealName) {
                if (requireView().findViewById<LinearLayout>(R.id.ll_real_passenger).childCount <= 0) {
                    showLongToast("请添加乘客")
                    return@setOnClickListener
                }
            } else {
                // The picker value is read again at pay time and must be between 1 and
                // allowSingleMaxNum; for example, with a limit of "5" a value of 6 is rejected.
                chosePassengerNum = requireView().findViewById<NumericalView>(R.id.nv_passenger_num).value
                if (chosePassengerNum <= 0) {
                    showLongToast("请选择数量")
                    return@setOnClickListener
                }
                if (chosePassengerNum > ticket.allowSingleMaxNum.toIntSafely()) {
                    showLongToast("数量不能大于" + ticket.allowSingleMaxNum)
                    return@setOnClickListener
                }
            }
            val data = productTicket
            if (data == null) {
                showLongToast("暂时无法购买")
            } else {
                orderRequest(data.productSellUuid)
            }
        }
    }

    private fun orderRequest(productSellUuid: String) {
        // This local list shadows the field of the same name and holds only request entries.
        val passengerList = ArrayList<CommodityOrderRequest.Passenger>()
        if ("1" == ticket.isNeedRealName) {
            for (i in 0 until requireView().findViewById<LinearLayout>(R.id.ll_real_passenger).childCount) {
                val passengerInfo = (requireView().findViewById<LinearLayout>(R.id.ll_real_passenger).getChildAt(i) as ItemPassengerView).bean
                passengerList.add(CommodityOrderRequest.Passenger(passengerInfo.passengerUuid, passengerInfo.passengerName, passengerInfo.phoneNumber))
            }
        } else {
            // Without real names, the order carries one empty Passenger per unit; a quantity of 3
            // sends three ("", "", "") entries.
            for (i in 0 until chosePassengerNum) {
                passengerList.add(CommodityOrderRequest.Passenger("", "", ""))
            }
        }

        // The order always holds one product: the product uuid, the given sell uuid and the
        // "Standard" argument.
        val productList = ArrayList<CommodityOrderRequest.Product>()
        val productUuid = ticket.productUuid
        val standardUuid = requireArguments().getString("Standard", "")
        productList.add(CommodityOrderRequest.Product(productUuid, productSellUuid, standardUuid))
        commodityOrderPresenter.get(passengerList, productList)
    }

    /**
     * Unregistering here pairs with the register in onCreate, so events stop reaching this
     * fragment after it is destroyed.
     */
    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun passenger(routeData: RouteData) {
        // Events for other routers, and events with empty content, are ignored. A valid event
        // replaces the whole passenger list instead of appending to it.
        if (routeData.router == 256) {
            if (routeData.content.isNotEmpty()) {
                val passengers = BaseModelApplication.getGson().fromJson<ArrayList<PassengerInfoResponse>>(
                    routeData.content,
                    object : TypeToken<ArrayList<PassengerInfoResponse>>() {}.type
                ) as ArrayList<PassengerInfoResponse>
                passengerList.clear()
                passengerList.addAll(passengers)
                setPassenger()
            }
        }
    }

    /**
     * 删除实名乘客
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun removePassenger(event: RemovePassengerEvent) {
        // The event position is the index given to setInfo when the rows were last built.
        // Rebuilding after every change keeps these indices in step with passengerList.
        passengerList.removeAt(event.position)
        setPassenger()
    }

    private fun setPassenger() {
        requireView().findViewById<LinearLayout>(R.id.ll_real_passenger).removeAllViews()
        for (i in passengerList.indices) {
            val itemPassengerView = ItemPassengerView(requireContext())
            itemPassengerView.setInfo(i, passengerList[i])
            requireView().findViewById<LinearLayout>(R.id.ll_real_passenger).addView(itemPassengerView)
        }
        // The count follows the list size, so removing every passenger brings the displayed price
        // down to zero units.
        chosePassengerNum = passengerList.size
        requireView().findViewById<TextView>(R.id.tvAmount).text = calculationPrice(chosePassengerNum)
    }

    /**
     * Requires productTicket to be set. sellPrice is parsed as an integer, divided by 100 and
     * multiplied by the count; for example, "1250" with 2 passengers gives 12.5 times 2.
     */
    private fun calculationPrice(number: Int): String {
        val sellPrice = this.productTicket!!
            .sellPrice
            .toIntSafely()
            .div(100.00)
            .toString()
            .toBigDecimal()
        return sellPrice.multiply(number.toString().toBigDecimal()).toString()
    }


    /**
     * A date request shows the loading state. An order request makes the pay button unclickable,
     * so repeated taps cannot submit twice until the result observer or onFail turns it back on.
     */
    override fun onRequestBegin(presenter: Any?) {
        if (presenter is ProductTicketDatePresenter) showPageLoadingStatus()
        if (presenter is CommodityOrderPresenter) requireView().findViewById<Button>(R.id.btnPay).isClickable = false
    }

    override fun onRequestFinish(presenter: Any?) {}

    override fun onFail(presenter: Any?, msg: String?) {
        // A failed date request shows the error page; a failed order only makes the pay button
        // clickable again.
        if (presenter is ProductTicketDatePresenter) showPageErrorStatus()
        if (presenter is CommodityOrderPresenter) requireView().findViewById<Button>(R.id.btnPay).isClickable = true
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Only the passenger count is written; the parcel constructor reads this single int back.
        parcel.writeInt(chosePassengerNum)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Creates instances through the parcel constructor, so a restored fragment gets only its
     * passenger count from the Parcel.
     */
    companion object CREATOR : Parcelable.Creator<BuyVirtuallyContactFragment> {
        override fun createFromParcel(parcel: Parcel): BuyVirtuallyContactFragment {
            return BuyVirtuallyContactFragment(parcel)
        }

        override fun newArray(size: Int): Array<BuyVirtuallyContactFragment?> {
            return arrayOfNulls(size)
        }
    }


}

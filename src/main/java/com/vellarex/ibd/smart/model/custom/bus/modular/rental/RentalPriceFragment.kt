/*
 * Shows a rental quote for a chosen car type, station and time range, and turns the commit button
 * into an order request or a jump to payment. Both presenters are created and bound in onCreate
 * and unbound in onDestroy. They report back through shared callbacks, which tell them apart by
 * type. The price response fills rentalPrice, and a successful order response fills orderInfo,
 * whose presence decides what the next tap does.
 */
package com.vellarex.ibd.smart.model.custom.bus.modular.rental

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import com.bumptech.glide.Glide
import com.vellarex.customize.bus.http.bean.OrderByResponse
import com.vellarex.customize.bus.http.bean.RentalCarOrder
import com.vellarex.customize.bus.http.bean.RentalCarType
import com.vellarex.customize.bus.http.bean.RentalPrice
import com.vellarex.customize.bus.http.bean.RentalPriceRequest
import com.vellarex.customize.bus.http.bean.ResultBean
import com.vellarex.customize.bus.http.bean.StationArray
import com.vellarex.customize.bus.http.http.getBusCardBaseUrl
import com.vellarex.customize.bus.http.presenter.custom.rental.RentalOrderPresenter
import com.vellarex.customize.bus.http.presenter.custom.rental.RentalPricePresenter
import com.vellarex.ibd.base.model.base.BaseFragment
import com.vellarex.ibd.base.model.bean.PoiInfo
import com.vellarex.ibd.base.model.event.ClosePayResult
import com.vellarex.ibd.base.model.util.BtnClickUtils
import com.vellarex.ibd.base.model.util.openFragment
import com.vellarex.ibd.smart.model.custom.bus.R
import com.vellarex.ibd.smart.model.custom.bus.modular.order.details.OrderDetailManagerFragment
import com.google.gson.Gson
import org.greenrobot.eventbus.EventBus

class RentalPriceFragment : BaseFragment(),
    RentalOrderPresenter.RentalCarInfoCallback, RentalPricePresenter.RentalCarInfoCallback {

    private lateinit var rentalOrderPresenter: RentalOrderPresenter
    private lateinit var rentalPricePresenter: RentalPricePresenter
    private lateinit var carInfo: RentalCarType
    private lateinit var station: PoiInfo
    /**
     * Stays null until a successful price response; committing before then sends empty strings for
     * estimate, deposit and original price.
     */
    private var rentalPrice: RentalPrice? = null
    /**
     * Set only by a code-0 order response; once non-null, further taps skip order creation and go
     * straight to payment.
     */
    private var orderInfo: OrderByResponse? = null
    private lateinit var startTime: String
    private lateinit var endTime: String


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        rentalOrderPresenter = RentalOrderPresenter()
        rentalOrderPresenter.bindView(this)
        rentalPricePresenter = RentalPricePresenter()
        rentalPricePresenter.bindView(this)
    }

    override fun onDestroy() {
        super.onDestroy()
        rentalOrderPresenter.unBindView()
        rentalPricePresenter.unBindView()
    }

    override fun initRootView(inflater: LayoutInflater?, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return inflater!!.inflate(R.layout.custom_fragment_rental_price, container, false)
    }

    override fun initChildView() {
        val gson = Gson()
        // The "carType" and "station" arguments must hold JSON, and missing arguments throw here
        // because of the non-null assertion.
        carInfo = gson.fromJson(arguments!!.getString("carType"), RentalCarType::class.java)
        station = gson.fromJson(arguments!!.getString("station"), PoiInfo::class.java)
        startTime = arguments?.getString("arg1") ?: ""
        endTime = arguments?.getString("arg2") ?: ""

        // Fired before the text fields are filled; the answer arrives later in onPriceInfoSuccess.
        rentalPricePresenter.getRentalPrice(
            RentalPriceRequest(
                startTime,
                endTime,
                carInfo.carType
            )
        )

        // carImg is a comma-separated list, for example "a.jpg,b.jpg", of which only the first
        // entry is shown.
        createViewPager(carInfo.carImg.split(",").toMutableList())
        requireView().findViewById<TextView>(R.id.tv_start_time).text = startTime
        requireView().findViewById<TextView>(R.id.tv_end_time).text = endTime
        requireView().findViewById<TextView>(R.id.tv_car_name).text = carInfo.carTypeName
        requireView().findViewById<TextView>(R.id.tv_station).text = station.name
        // The commit handler reads name and phone back from these TextViews rather than from the
        // arguments.
        requireView().findViewById<TextView>(R.id.tv_user_name).text = arguments?.getString("userName", "")
        requireView().findViewById<TextView>(R.id.tv_user_phone).text = arguments?.getString("userPhone1", "")
    }

    override fun initListener() {
        requireView().findViewById<Button>(R.id.commit_btn).setOnClickListener {
            if (orderInfo == null) {
                // The single station is sent as a one-element list built from the parsed PoiInfo,
                // with its coordinates turned into strings.
                val stations = arrayListOf(
                    StationArray(station.lat.toString(), station.lng.toString(), "1", station.name, station.adress)
                )
                rentalOrderPresenter.getRentalOrder(
                    RentalCarOrder(
                        carInfo.carType,
                        startTime,
                        endTime,
                        stations,
                        rentalPrice?.estimate?:"",
                        rentalPrice?.deposit?:"",
                        rentalPrice?.oriPrice?:"",
                        requireView().findViewById<TextView>(R.id.tv_user_name).text.toString(),
                        requireView().findViewById<TextView>(R.id.tv_user_phone).text.toString()
                    )
                )
            } else {
                orderPay()
            }
        }
    }


    override fun onOrderSuccess(data: ResultBean<OrderByResponse>) {
        // Any other code shows the server message and leaves orderInfo null, so the next tap tries
        // to create the order again.
        if (data.code == 0) {
            orderInfo = data.data
            orderPay()
        } else {
            showLongToast(data.message)
        }
    }

    /**
     * Does nothing while orderInfo is null; the double-click check guards only the screen opening,
     * not the event and finish below.
     */
    fun orderPay() {
        if (orderInfo != null) {
            val bundle = Bundle()
            bundle.putString("orderUuid", orderInfo!!.orderId)
            bundle.putString("openType", "1")
            val context = context!!
            if (!BtnClickUtils.isFastDoubleClick()) {
                openFragment(
                    context,
                    OrderDetailManagerFragment::class.java.name,
                    "支付",
                    bundle
                )
            }
            // Runs even when a fast double click skipped opening the detail screen, so this
            // fragment closes either way.
            EventBus.getDefault().post(ClosePayResult(1))
            finishThis()
        }
    }

    override fun onPriceInfoSuccess(data: ResultBean<RentalPrice>) {
        // Non-zero codes are ignored, leaving the layout's own text in place. Example: estimate
        // "300", deposit "500", dateNum 3 show as "300元", "500元" and "3天".
        if (data.code == 0) {
            rentalPrice = data.data
            requireView().findViewById<TextView>(R.id.tv_sum_price).text = "${data.data.estimate}元"
            requireView().findViewById<TextView>(R.id.tv_digt_price).text = "${data.data.deposit}元"
            requireView().findViewById<TextView>(R.id.tv_current_date).text = "${data.data.dateNum}天"
        }
    }

    /**
     * Shared by both presenters, so a failed price request and a failed order both end up as a
     * toast.
     */
    override fun onFail(presenter: Any?, msg: String?) {
        showLongToast(msg)
    }

    override fun onRequestBegin(presenter: Any?) {
        // Only the order request shows the blocking dialog; the price request loads without one.
        if (presenter is RentalOrderPresenter) {
            buildDialog()
        }
    }

    override fun onRequestFinish(presenter: Any?) {
        if (presenter is RentalOrderPresenter) {
            closedDialog()
        }
    }

    /**
     * split always yields at least one element, so images[0] exists, though it may be an empty
     * string when carImg is empty.
     */
    private fun createViewPager(images: List<String>) {
        Glide.with(context!!)
            .load(getBusCardBaseUrl() + images[0])
            .into(requireView().findViewById<ImageView>(R.id.tv_car_image))
    }

}

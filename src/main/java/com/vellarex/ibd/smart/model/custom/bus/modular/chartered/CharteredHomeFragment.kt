/*
 * Shows a list of rental car types fetched through CarTypePresenter and opens a description page
 * for the tapped one. onCreate registers with EventBus and binds the presenter. initChildView
 * builds the adapter, attaches it and starts the request. The presenter callbacks then switch the
 * page between loading, content, empty and error states. A tap serializes that row's RentalCarType
 * to JSON and passes it to CarDescriptionFragment. A CloseCharteredCarEvent or onDestroy
 * unregisters from EventBus, while the presenter is unbound only in onDestroy.
 */
package com.vellarex.ibd.smart.model.custom.bus.modular.chartered

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import com.bumptech.glide.Glide
import com.vellarex.customize.bus.http.bean.RentalCarType
import com.vellarex.customize.bus.http.bean.ResultBean
import com.vellarex.customize.bus.http.presenter.custom.home.CarTypePresenter
import com.vellarex.ibd.base.model.adapter.BaseRecyclerViewAdapter
import com.vellarex.ibd.base.model.adapter.BaseRecyclerViewHolder
import com.vellarex.ibd.base.model.adapter.RecyclerViewBindDataInterface
import com.vellarex.ibd.base.model.adapter.RecyclerViewClickListenerImpl
import com.vellarex.ibd.base.model.adapter.RecyclerViewOnItemClickListener
import com.vellarex.ibd.base.model.app.BaseModelApplication
import com.vellarex.ibd.base.model.base.BaseFragment
import com.vellarex.ibd.base.model.util.BtnClickUtils
import com.vellarex.ibd.base.model.util.getFullPath
import com.vellarex.ibd.base.model.util.openFragment
import com.vellarex.ibd.smart.model.custom.bus.R
import com.vellarex.ibd.smart.model.custom.bus.event.CloseCharteredCarEvent
import com.vellarex.ibd.smart.model.custom.bus.modular.rental.CarDescriptionFragment
import kotlinx.android.synthetic.main.custom_fragment_chartered_home.*
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class CharteredHomeFragment : BaseFragment(), CarTypePresenter.CarTypeCallback {

    private lateinit var carTypePresenter: CarTypePresenter

    companion object {
        /**
         * The card name goes to setTabName and into the arguments Bundle; a reader of the Bundle
         * must use the keys cardName and cardId.
         */
        fun newInstance(cardName: String, cardId: String): CharteredHomeFragment {
            val fragment = CharteredHomeFragment()
            fragment.setTabName(cardName)
            val bundle = Bundle()
            bundle.putString("cardName", cardName)
            bundle.putString("cardId", cardId)
            fragment.arguments = bundle
            return fragment
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Registered here and unregistered when CloseCharteredCarEvent arrives or in onDestroy.
        EventBus.getDefault().register(this)

        // The presenter is created and bound here, before initChildView calls getCarType, so that
        // the request callbacks reach this fragment.
        carTypePresenter = CarTypePresenter()
        carTypePresenter.bindView(this)
    }

    override fun initChildView() {
        // adapter() must run first, because recyclerViewAdapter is lateinit and both the next
        // assignment and carTypeSuccess read it.
        adapter()
        recyclerView.layoutManager =
            LinearLayoutManager(context!!)
        recyclerView.adapter = recyclerViewAdapter

        // Starts the load. onRequestBegin shows the loading state, and the result then arrives in
        // carTypeSuccess or onFail.
        carTypePresenter.getCarType()
    }

    override fun initRootView(
        inflater: LayoutInflater?,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return inflater!!.inflate(R.layout.custom_fragment_chartered_home, container, false)
    }

    override fun initListener() {
        recyclerView.addOnItemTouchListener(object : RecyclerViewClickListenerImpl(recyclerView,
            object : RecyclerViewOnItemClickListener {
                override fun onItemClick(view: View, position: Int) {
                    val bundle = Bundle()
                    // The tapped row is turned into a JSON string with the shared Gson instance,
                    // so the next page gets text in the Bundle rather than the adapter's object.
                    bundle.putString(
                        "carType",
                        BaseModelApplication.getGson().toJson(recyclerViewAdapter.data[position])
                    )
                    // Every tap from this list sends the fixed source value "0" along with the car
                    // type.
                    bundle.putString(
                        "cardTypeSource",
                        "0"
                    )
                    val context = this@CharteredHomeFragment.context!!
                    // Taps that BtnClickUtils reports as a fast double click return here, after
                    // the Bundle is built, without opening a page.
                    if (BtnClickUtils.isFastDoubleClick()) {
                        return
                    }
                    context.openFragment(
                        CarDescriptionFragment::class.java.name,
                        "车辆说明",
                        bundle
                    )
                }

                override fun onItemLongClick(view: View, position: Int) {}
            }) {})

    }

    /**
     * Assigned only in adapter(), so any read before initChildView throws
     * UninitializedPropertyAccessException.
     */
    lateinit var recyclerViewAdapter: BaseRecyclerViewAdapter<RentalCarType>

    private fun adapter() {
        recyclerViewAdapter = BaseRecyclerViewAdapter(object :
            RecyclerViewBindDataInterface<RentalCarType> {
            override fun onBindData(
                bean: RentalCarType?,
                holder: BaseRecyclerViewHolder?,
                position: Int,
                type: Int,
                size: Int
            ) {
                if (bean != null && holder != null) {
                    // carImg is treated as a comma-separated list and only its first entry is
                    // loaded. For example, "a.jpg,b.jpg" loads getFullPath("a.jpg").
                    if (!bean.carImg.isNullOrEmpty()) {
                        val split = bean.carImg.split(",")
                        if (!split.isNullOrEmpty()) {
                            Glide.with(context!!)
                                .load(getFullPath(split.first()))
                                .into(holder.getSubView(R.id.imageView) as ImageView)
                        }
                    }

                    (holder.getSubView(R.id.tv_bus_name) as TextView).text = bean.carTypeName
                    (holder.getSubView(R.id.tv_subtitle) as TextView).text =
                        bean.carTypeAgreement?.summary
                }
            }

            override fun getItemLayoutId(viewType: Int): Int {
                return R.layout.custom_item_chartered_home_new
            }
        })
    }


    override fun carTypeSuccess(data: ResultBean<List<RentalCarType>>) {
        // A code of 0 counts as success and replaces the whole list with data.data. Any other code
        // shows the empty state, even though the request itself completed.
        if (data?.code == 0) {
            showPageContentStatus()
            recyclerViewAdapter.setNewData(data.data)
        } else {
            showPageEmptyStatus()
        }
    }

    /**
     * Any failure shows the error state, and msg is not displayed.
     */
    override fun onFail(presenter: Any?, msg: String?) {
        showPageErrorStatus()
    }

    override fun onRequestBegin(presenter: Any?) {
        showPageLoadingStatus()
    }

    override fun onRequestFinish(presenter: Any?) {
    }

    override fun onDestroy() {
        super.onDestroy()
        // The isRegistered check is needed because close() may already have unregistered this
        // instance before it is destroyed.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this)
        }
        carTypePresenter.unBindView()
    }

    /**
     * Runs on the main thread. It unregisters first so that no further events reach the fragment
     * while finishThis closes it.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun close(event: CloseCharteredCarEvent) {

        EventBus.getDefault().unregister(this)

        finishThis()

    }
}

/*
 * Shows a refreshable list of commodity tickets for one channel, with an optional notice banner
 * and an optional appointment button, all driven by the fragment arguments. The first page is
 * requested once the views exist. CommodityTicketPresenter reports begin and finish through the
 * BaseCallback methods, which toggle the list's loading state, and delivers results to the
 * observer set up in onCreate, which replaces or appends list data according to the list's load
 * status. Later pages are requested through refreshRecycler, and banner visibility is adjusted by
 * NoticeBannerAddEvent events received over EventBus.
 */
package com.vellarex.ibd.smart.model.custom.bus.modular.customized.commodity

import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions
import com.vellarex.customize.bus.http.bean.PageCardInfo
import com.vellarex.customize.bus.http.bean.ProduceInfoResponse
import com.vellarex.customize.bus.http.event.NoticeBannerAddEvent
import com.vellarex.customize.bus.http.event.NoticeStatus
import com.vellarex.customize.bus.http.presenter.custom.ticket.CommodityTicketPresenter
import com.vellarex.customize.bus.http.widget.notice.NoticeBannerFragment
import com.vellarex.ibd.base.model.adapter.BaseRecyclerViewHolder
import com.vellarex.ibd.base.model.adapter.abstractdapter.AbstractAsyncListDifferBindData
import com.vellarex.ibd.base.model.adapter.abstractdapter.BaseAsyncListDifferAdapter
import com.vellarex.ibd.base.model.app.BaseModelApplication
import com.vellarex.ibd.base.model.base.BaseCallback
import com.vellarex.ibd.base.model.base.BaseFragment
import com.vellarex.ibd.base.model.util.BtnClickUtils
import com.vellarex.ibd.base.model.util.LogUtil
import com.vellarex.ibd.base.model.util.dp2px
import com.vellarex.ibd.base.model.util.getFullPath
import com.vellarex.ibd.base.model.util.openFragment
import com.vellarex.ibd.base.model.weidget.RecyclerViewRefreshListener
import com.vellarex.ibd.base.model.weidget.RefreshRecyclerView
import com.vellarex.ibd.smart.model.custom.bus.R
import com.vellarex.ibd.smart.model.custom.bus.databinding.CustomGoodeListBinding
import com.vellarex.ibd.smart.model.custom.bus.event.Channel
import com.vellarex.ibd.smart.model.custom.bus.modular.customized.appointment.AppointmentFragment
import com.google.gson.Gson
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/*
* 商品列表
* set tab名称  setTabName
* */
class GoodListFragment : BaseFragment(), BaseCallback, RecyclerViewRefreshListener {

  private lateinit var recyclerView: RefreshRecyclerView<ProduceInfoResponse>
  private lateinit var commodityTicketPresenter: CommodityTicketPresenter
  private lateinit var adapter: BaseAsyncListDifferAdapter<ProduceInfoResponse>
  private var bannerView: NoticeBannerFragment? = null
  private var cardName: String? = null
  /**
   * Assigned only on the openPageAction 0 path of request, and parsed anew from the "pageCard"
   * argument on each call there.
   */
  private lateinit var pageCard: PageCardInfo
  private lateinit var binding: CustomGoodeListBinding

  /**
   * Registers with EventBus here and unregisters in onDestroy, so banner events are received for
   * the whole fragment lifetime, not only while the view exists.
   */
  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    EventBus.getDefault().register(this)

    commodityTicketPresenter = CommodityTicketPresenter()
    commodityTicketPresenter.bindView(this)
    // The observer reads recyclerView, which initChildView assigns before it sends the first
    // request.
    commodityTicketPresenter.observe(this) {

      // A nonzero code shows the server message as a toast and leaves the list unchanged.
      if (it.code == 0) {
        // 刷新状态 1 首次加载数据，2下拉加载
        when (recyclerView.loadStatus) {
          // Status 1 replaces the list with the returned page, status 2 appends it, and any other
          // status drops the result.
          1 -> {
            recyclerView.setNewData(it.data)
          }
          2 -> {
            recyclerView.setAddData(it.data)
          }
          else -> {
          }
        }
      } else {
        showLongToast(it.message)
      }
    }
  }

  override fun onDestroy() {
    super.onDestroy()
    EventBus.getDefault().unregister(this)
    commodityTicketPresenter.unBindView()
  }

  override fun initRootView(
    inflater: LayoutInflater?,
    container: ViewGroup?,
    savedInstanceState: Bundle?
  ): View {

    // Inflates with the fragment's own layoutInflater and ignores the passed inflater and
    // container, so the root is not attached to the container here.
    binding = CustomGoodeListBinding.inflate(layoutInflater)
    return binding.root
  }

  override fun initChildView() {
    // Uses requireView, so this only works once the root from initRootView belongs to the
    // fragment.
    recyclerView = requireView().findViewById(R.id.recyclerView)
    recyclerView.setRefreshListener(this)
    adapter = this.adapter()
    val manager = LinearLayoutManager(context)
    recyclerView.setRecyclerView(manager, adapter)
    // Page 1 is requested right away; the presenter's observer then fills the list.
    request(1)

    // --------------------- 预约 ------------------------
    val appointmentMenuName = arguments?.getString("appointmentMenuName") ?: ""
    val channel = arguments?.getString("adChannel") ?: ""
    // The banner frame is shown only when an adChannel argument is given; the NoticeBannerFragment
    // for that channel goes into fl_banner as a child, and its load events can hide the frame
    // again.
    if (TextUtils.isEmpty(channel)) {
      binding.flBanner.visibility = View.GONE

    } else {
      binding.flBanner.visibility = View.VISIBLE

      bannerView = NoticeBannerFragment.getNewInstance(channel)
      bannerView?.let { onAddChildFragment(R.id.fl_banner, it) }

    }

    val action = arguments?.getString("appointmentMenuAction") ?: ""
    // The appointment button appears only when appointmentMenuAction is non-empty, labelled with
    // appointmentMenuName, which is empty when that argument is absent.
    if (!TextUtils.isEmpty(action)) {
      binding.btnAppointment.visibility = View.VISIBLE
      binding.btnAppointment.text = appointmentMenuName
      binding.btnAppointment.setOnClickListener {
        val appointmentContext = requireContext()
        val appointmentArguments = requireArguments()
        // Taps inside the fast-double-click window are dropped before any navigation.
        if (BtnClickUtils.isFastDoubleClick()) return@setOnClickListener
        // Hands the action string and this fragment's full arguments on to AppointmentFragment.
        appointmentContext.openFragment(AppointmentFragment::class.java.name, action, appointmentArguments)
      }
    } else {
      binding.btnAppointment.visibility = View.GONE
    }
  }

  override fun initListener() {

  }

  /**
   * Resolves the channel code and asks the presenter for the given page. With openPageAction
   * absent or 0, the code comes from the pageCard argument: its publishTextarea is parsed as a
   * Channel, and "51" is used when that yields null or no channel. Otherwise the channelCode
   * argument is used, also defaulting to "51". For example, refreshRecycler(status, 3) ends in
   * get(code, "3").
   */
  private fun request(action: Int) {
    val openPageAction = arguments?.getInt("openPageAction", 0) ?: 0
    var channelCode: String
    if (openPageAction == 0) {
      val pageCardJson = arguments?.getString("pageCard")
      // This path requires the "pageCard" argument; newInstance always supplies one.
      pageCard = BaseModelApplication.getGson().fromJson(pageCardJson!!, PageCardInfo::class.java)
      val channel =
        Gson().fromJson(pageCard.publishTextarea, Channel::class.java)
      channelCode = channel?.channel ?: "51"
    } else {
      channelCode = arguments?.getString("channelCode", "51") ?: "51"
    }
    commodityTicketPresenter.get(channelCode, action.toString())
  }

  private fun adapter(): BaseAsyncListDifferAdapter<ProduceInfoResponse> {
    return BaseAsyncListDifferAdapter(object : AbstractAsyncListDifferBindData<ProduceInfoResponse>() {

        override fun getItemLayoutId(viewType: Int): Int {
          return R.layout.custom_view_commodity_ticket
        }

        override fun onBindData(
          bean: ProduceInfoResponse?,
          holder: BaseRecyclerViewHolder?,
          position: Int,
          type: Int
        ) {
          // Binding is skipped when the bean or holder is null.
          if (null == bean || null == holder) return


          holder.getSubView<TextView>(R.id.tvTitle).text = bean.title
          val price: TextView = holder.getSubView(R.id.tvPrice)
          // 处理价格
          val stddardPrice = (bean.standardList[0]).standardPrice
          price.text = "￥" + (stddardPrice.toFloat()) / 100 + "起"

          // Converts 6dp to pixels for the rounded corners, then loads the first entry of
          // imageList; both this list and standardList need at least one entry.
          val radius = context!!.dp2px(6f).toInt()
          val roundedCorners = RoundedCorners(radius)
          val requestOptions = RequestOptions()
            .apply(RequestOptions.bitmapTransform(roundedCorners))
          Glide.with(context!!)
            .load(bean.imageList.first().getFullPath())
            .apply(requestOptions)
            .into(holder.getSubView<ImageView>(R.id.imageView))

          // A new listener is set on each bind, so a click uses the bean bound at that time and
          // passes it to CommodityDetailsInfoFragment as JSON under "commodityTicket".
          holder.getSubView<ConstraintLayout>(R.id.cl_root).setOnClickListener {
            val bundle = Bundle()

            bundle.putString("commodityTicket", BaseModelApplication.getGson().toJson(bean))
            val detailContext = context!!
            // The bundle is built first; taps inside the fast-double-click window still open
            // nothing.
            if (BtnClickUtils.isFastDoubleClick()) return@setOnClickListener
            detailContext.openFragment(CommodityDetailsInfoFragment::class.java.name, "详情", bundle)
          }
        }

        // Items count as having equal contents whenever their productUuid values match, even if
        // the title, price or images differ; two null items also match.
        override fun areContentsTheSame(oldItem: ProduceInfoResponse?, newItem: ProduceInfoResponse?): Boolean {
          return oldItem?.productUuid == newItem?.productUuid
        }


      })
  }

  /**
   * Puts the list into its loading state while a presenter request runs; onRequestFinish clears
   * it.
   */
  override fun onRequestBegin(presenter: Any?) {
    recyclerView.openLoadStatus()
  }

  override fun onRequestFinish(presenter: Any?) {
    recyclerView.cancelLoadStatus()
  }

  /**
   * Only shows the failure message; the list keeps its current data.
   */
  override fun onFail(presenter: Any?, msg: String?) {
    showLongToast(msg)
  }

  /**
   * The list's page number becomes the request action; status is not passed on, because the
   * observer reads loadStatus from the list itself.
   */
  override fun refreshRecycler(status: Int, pageNumber: Int) {
    request(pageNumber)
  }

  @Subscribe(threadMode = ThreadMode.MAIN)
  fun onNoticeLoadStatus(event: NoticeBannerAddEvent) {
    // Only events whose noticeTag equals bannerView's toString change the frame: FAILED hides it
    // and any other status shows it. With no banner created, even FAILED events reach the else
    // branch, where the tag is compared with "null".
    if (event.loadStatus == NoticeStatus.FAILED && null != bannerView) {
      LogUtil.i(event.noticeTag + " 加载失败")
      if (event.noticeTag == bannerView.toString()) {
        binding.flBanner.visibility = View.GONE
      }
    } else {
      if (event.noticeTag == bannerView.toString()) {
        binding.flBanner.visibility = View.VISIBLE
      }
    }
  }

  companion object {
    /**
     * tab页签
     * 传入TAB名称
     * @return A new instance of fragment GoodListFragment.
     */
    fun newInstance(cardName: String, pageCard: String): GoodListFragment {
      // Leaves openPageAction unset, so fragments built here resolve their channel through the
      // pageCard path of request.
      val fragment = GoodListFragment()
      fragment.setTabName(cardName)
      val args = Bundle()
      args.putString("cardName", cardName)
      args.putString("pageCard", pageCard)
      fragment.arguments = args
      return fragment
    }
  }

}

/*
 * Runs an NFC transit-card top-up screen by swapping child fragments for the read, payment,
 * recharge, query and finished stages. Each stage drives a loop in which a server presenter
 * returns APDU command lists, mNfcManage sends them to the card, and the card's replies go back to
 * the server until no commands remain. VIEW_TYPE holds the stage on screen and gates card taps.
 * REQUEST_TYPE holds which exchange is running, so readCard can route replies. The usual order is
 * read, role check, payment event, order-status query, recharge or revert, server success notice,
 * then a query read.
 */
package com.vellarex.customize.bus.model.xd.nfc.nfc

import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.Toolbar
import androidx.lifecycle.lifecycleScope
import com.vellarex.customize.bus.http.bean.Apdu
import com.vellarex.customize.bus.http.bean.BaoJiNFCReadRequest
import com.vellarex.customize.bus.http.bean.BaoJiNFCReadResponse
import com.vellarex.customize.bus.http.bean.NfcAbnormalOrderEvent
import com.vellarex.customize.bus.http.bean.NfcCardInfoResponse
import com.vellarex.customize.bus.http.bean.NfcConsumptionRecordResponse
import com.vellarex.customize.bus.http.bean.NfcGetCardRoleRequest
import com.vellarex.customize.bus.http.bean.NfcOrderStatusReq
import com.vellarex.customize.bus.http.bean.NfcOrderUuidRequest
import com.vellarex.customize.bus.http.bean.NfcPayStatus
import com.vellarex.customize.bus.http.bean.NfcTransData
import com.vellarex.customize.bus.http.bean.OReadCard
import com.vellarex.customize.bus.http.presenter.nfc.NfcCommandPresenter
import com.vellarex.customize.bus.http.presenter.nfc.NfcExceptRevertCardPresenter
import com.vellarex.customize.bus.http.presenter.nfc.NfcGetCardRole
import com.vellarex.customize.bus.http.presenter.nfc.NfcQueryOrderStatusPresenter
import com.vellarex.customize.bus.http.presenter.nfc.NfcRechargeCardPresenter
import com.vellarex.customize.bus.http.presenter.nfc.NfcRechargeSucceedPresenter
import com.vellarex.customize.bus.model.xd.nfc.R
import com.vellarex.customize.bus.model.xd.nfc.event.NfcIsRecharge
import com.vellarex.customize.bus.model.xd.nfc.utils.DateUtils
import com.vellarex.ibd.base.domain.BaoJiNfcBusCardReview
import com.vellarex.ibd.base.model.base.BaseCallback
import com.vellarex.ibd.base.model.nfc.NfcInductionListener
import com.vellarex.ibd.base.model.nfc.NfcRechargeListener
import com.vellarex.ibd.base.model.router.RouterForwardUtils
import com.vellarex.ibd.base.model.util.BtnClickUtils
import com.vellarex.ibd.base.model.util.LogUtil
import com.vellarex.ibd.base.model.util.bundleData
import com.vellarex.ibd.base.model.util.getFullPath
import com.vellarex.ibd.base.model.util.getTimeToString
import com.vellarex.ibd.base.model.util.dateFormatDateyyyyMMddHHmmss
import com.vellarex.ibd.base.model.util.openFragment
import com.vellarex.ibd.base.model.util.showAlertDialog
import com.vellarex.ibd.base.model.util.toJson
import com.vellarex.ibd.base.model.util.yuanToFen
import com.vellarex.ibd.base.model.util.bytesToHexString
import com.vellarex.ibd.base.model.webview.WebViewFragment
import com.vellarex.ibd.model.common.data.ad.AdPosition
import com.vellarex.ibd.model.common.data.ad.AdRepository
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import kotlin.jvm.internal.Ref

/**
 * The base fragment gets this object from getNfcRechargeInterface, so NFC readiness arrives in
 * nfcIsReady and nfcReadyError. Presenter failures arrive in onFail through BaseCallback.
 */
class NfcParentFragment : NfcBaseFragment(), NfcInductionListener, BaseCallback {
    //NFC请求
    private var mNfcCommandPresenter: NfcCommandPresenter? = null

    //充值请求
    private var mNfcRechargeCardPresenter: NfcRechargeCardPresenter? = null

    //异常回冲请求
    private var mNfcExceptRevertCardPresenter: NfcExceptRevertCardPresenter? = null

    //充值成功服务器通知
    private var mNfcRechargeSucceedPresenter: NfcRechargeSucceedPresenter? = null

    //查询订单状态
    private var mNfcQueryOrderStatusPresenter: NfcQueryOrderStatusPresenter? = null

    /**
     * Asked after each read whether the card may be recharged. Its observer in ObserverInit either
     * refuses or moves on to the payment stage.
     */
    private var mNfcGetCardRole: NfcGetCardRole? = null

    /**
     * Card data parsed from the last completed read. It is null until then, and cardIsRechange
     * dereferences its fields with !!.
     */
    private var mOReadCard: OReadCard? = null

    /**
     * Counts responses whose process is "end" within one recharge or revert exchange. The second
     * one triggers noticeServeSuccess and resets the count. It is also reset when a new read
     * starts and when a read fails outside recharge or revert.
     */
    private var endTimes: Int = 0
    /**
     * Filled by the revert observer while commands are still flowing, and by noticeServeSuccess.
     * requestConfirmRecharge stops and shows the order dialog while this is null.
     */
    internal var nfcOrderStatusReq: NfcOrderStatusReq? = null
    /**
     * Set by each request builder just before it sends, and read later by readCard's listener to
     * choose which builder receives the card replies.
     */
    private var REQUEST_TYPE = ""
    /**
     * Each show method sets this and returns early if it already holds its own value, so repeated
     * calls don't stack the same child fragment. nfcIsReady starts a read only for four of these
     * values.
     */
    private var VIEW_TYPE = "" //当前显示的界面类型
    private val NFC_ERROR = "0" // 权限/问题
    private val NFC_READ = "1" // 读卡
    private val NFC_PAYMENT = "2" // 支付
    private val NFC_RECHARGE = "3"  // 充值
    private val NFC_EXCEPTREVERT = " 4" // 完成
    private val NFC_CARD_READING_QUERY = " 5" //读卡查询
    /**
     * Taken from arguments at start or from the NfcPayStatus event. It is sent as orderNo in
     * recharge and revert requests and in the success notice.
     */
    private var  mOrderId = ""
    /**
     * Sent as physNo on the first recharge request. It is set from arguments or, after the role
     * check passes, from the read card number.
     */
    private var  mCardNumber = ""
    /**
     * Set only by eventPay and sent as rechargeFee, so a recharge started before that event sends
     * an empty fee.
     */
    private var  mRealPrices = ""

    override fun initRootView(
        inflater: LayoutInflater?,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The !! assumes the base class always passes an inflater. A null one throws here.
        return inflater!!.inflate(R.layout.xd_fragment_nfc_parent, container, false)
    }

    override fun getNfcRechargeInterface(): NfcInductionListener {
        return this
    }

    /**
     * Presenters are created once per fragment instance, while bindView and unBindView follow the
     * view lifecycle. They therefore survive a view being rebuilt.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mNfcCommandPresenter = NfcCommandPresenter()
        mNfcRechargeCardPresenter = NfcRechargeCardPresenter()
        mNfcExceptRevertCardPresenter = NfcExceptRevertCardPresenter()
        mNfcRechargeSucceedPresenter = NfcRechargeSucceedPresenter()
        mNfcQueryOrderStatusPresenter = NfcQueryOrderStatusPresenter()
        mNfcGetCardRole = NfcGetCardRole()
    }

    override fun initChildView() {
        super.initChildView()
        // This registration is paired with the unregister in onDestroyView, which keeps one
        // EventBus registration per view.
        EventBus.getDefault().register(this)
        mNfcCommandPresenter?.bindView(this)
        mNfcRechargeCardPresenter?.bindView(this)
        mNfcExceptRevertCardPresenter?.bindView(this)
        mNfcRechargeSucceedPresenter?.bindView(this)
        mNfcQueryOrderStatusPresenter?.bindView(this)
        mNfcGetCardRole?.bindView(this)
        showDefultFragmentView()
        ObserverInit()
        // Only a fragment result is placed in the banner container. A resource-id result is
        // ignored.
        AdRepository.loadAd(requireContext(), AdPosition.NFC_CARD_RECHARGE_HOME.value, {
            when (it) {
                is AdRepository.AdResult.FragmentResult -> onAddChildFragment(R.id.fl_banner, it.fragment)
                is AdRepository.AdResult.ResIdResult -> {}
            }
        })
        var button: Button = requireView().findViewById(
            R.id.btn_operating_manual
        )
        // The Bundle is built first, but the fast double-click check still returns before anything
        // opens.
        button.setOnClickListener(){
            var bundle = Bundle()
            bundle.putString("url", getFullPath("/file/agreement/nfcUseManual.html"))
            val context = requireContext()
            if (BtnClickUtils.isFastDoubleClick()) return@setOnClickListener
            openFragment(context, WebViewFragment::class.java.name, "使用手册", bundle)
        }
    }

    /**
     * A tap in the error or finished stage is ignored. Otherwise a fresh read starts: empty
     * replies and a null response make requesReadCommand send process "request". Resetting
     * endTimes keeps a count left by an earlier exchange from carrying over.
     */
    override fun nfcIsReady() {
        if (VIEW_TYPE == NFC_READ || VIEW_TYPE == NFC_PAYMENT || VIEW_TYPE == NFC_RECHARGE || VIEW_TYPE == NFC_CARD_READING_QUERY) {
            buildDialog()
            endTimes = 0
            requesReadCommand(HashMap(), null)
        }
    }

    /**
     * An empty error string closes the dialog without a toast.
     */
    override fun nfcReadyError(error: String) {
        closedDialog()
        if (error.isNotEmpty()) showLongToast(error)
    }

    /**
     * Any bound presenter's failure lands here, so the message and dialog handling are the same
     * for every step.
     */
    override fun onFail(presenter: Any?, msg: String?) {
        showShortToast(msg)
        closedDialog()
    }

    /**
     * Posted by another screen once payment is made. The recharge stage is shown first, then price
     * and order are stored, then the order status is queried. Its observer picks revert or
     * recharge. The !! throws if mNfcManage is null.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun eventPay(card: NfcPayStatus) {
        showIntoRecharge()
        mRealPrices = card.realPrice
        mOrderId = card.orderNumber
        // If the card link has dropped, no request is made and the dialog sends the user to their
        // orders.
        if (mNfcManage?.isNfcConnected()!!) {
            mNfcQueryOrderStatusPresenter?.queryOrderStatus(NfcOrderUuidRequest(mOrderId))
        }else{
            alertGoOrdle("Nfc断开连接！")
        }
    }

    /**
     * Only reveals the abnormal-order button; no request is made.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun nfcAbnormalOrderEvent(event: NfcAbnormalOrderEvent) {
        configureAbnormalOrderButton()
    }

    /**
     * Cannot be dismissed by back or outside taps. Both buttons close this fragment, and the
     * positive one first routes to the user's order page.
     */
    private fun alertGoOrdle(title:String="提示",message:String="充值失败，可从我的订单页面进行充值恢复！"){
        AlertDialog.Builder(requireContext())
            .setTitle(title)
            .setMessage(message)
            .setPositiveButton("去我的订单"){ dialog,i->
                RouterForwardUtils.startFragmentRouter(requireContext(),"userOrderAction","我的订单")
                finishThis()
            }
            .setNegativeButton("取消"){ dialog,i->
                finishThis()
            }
            .setCancelable(false)
            .show()
    }

    /**
     * Mirrors initChildView so presenters stop delivering into a destroyed view.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        EventBus.getDefault().unregister(this)
        mNfcCommandPresenter?.unBindView()
        mNfcRechargeCardPresenter?.unBindView()
        mNfcExceptRevertCardPresenter?.unBindView()
        mNfcRechargeSucceedPresenter?.unBindView()
        mNfcQueryOrderStatusPresenter?.unBindView()
        mNfcGetCardRole?.unBindView()
    }

    //显示启动时的界面
    fun showDefultFragmentView() {
        if (mNfcManage?.isHasNfc()!!) {
            mCardNumber = arguments?.getString("CardNumber", "").toString()
            mOrderId = arguments?.getString("OrderId", "").toString()
            if(TextUtils.isEmpty(mCardNumber) || TextUtils.isEmpty(mOrderId)) {
                //读卡界面
                showViewStatus(BaoJiNfcBusCardReview.TYPE_HAVE_NFC, "")
                // Must come after showViewStatus, which sets the error stage. In the other order,
                // nfcIsReady would ignore every tap.
                VIEW_TYPE = NFC_READ
            }else{
                //弹出支付界面
                showPayment()
            }
        } else {
            requireView().findViewById<NfcStateLineView>(R.id.nfc_stateView)
                .setVisibility(View.GONE)
            showViewStatus(BaoJiNfcBusCardReview.TYPE_NOT_NFC, "")
        }
    }

    /**
     * Always marks the error stage, whatever type is shown. Callers that want another stage
     * overwrite VIEW_TYPE afterwards.
     */
    fun showViewStatus(type: String, msg: String) {
        VIEW_TYPE = NFC_ERROR
        onAddChildFragment(
            R.id.nfc_parent_layout,
            NfcReadCardFragment.getNewInstance(type, msg)
        )
    }

    //显示支付界面
    fun showPayment() {
        if (VIEW_TYPE == NFC_PAYMENT) return
        VIEW_TYPE = NFC_PAYMENT
        // The record button needs a CardNumber in the arguments. Each transactionRecord pair
        // becomes one record built from the card number, the pair's second and its first, passed
        // as JSON under "record". If there are no records, a click does nothing.
        requireView().findViewById<Button>(R.id.btn_expense_calendar).visibility = View.VISIBLE
        requireView().findViewById<Button>(R.id.btn_expense_calendar).setOnClickListener {
            if (bundleData("CardNumber", "").isEmpty()){
                showLongToast("卡号异常,请退出重新读卡")
                return@setOnClickListener
            }
            val successDate = mNfcManage?.transactionRecord
            if (successDate != null) {
                val recordResponse = successDate.map {
                        NfcConsumptionRecordResponse(mOReadCard?.cardNo ?: "", it.second, it.first)
                }
                var bundle = Bundle()
                bundle.putString("record", recordResponse.toJson())
                val context = requireContext()
                if (!BtnClickUtils.isFastDoubleClick()) {
                    openFragment(
                        context,
                        NfcConsumptionRecordFragment::class.java.name, "交易记录", bundle
                    )
                }
            }
        }
        requireView().findViewById<NfcStateLineView>(R.id.nfc_stateView)
            .setNfcState(NfcStateLineView.NFC_PAYMENT)
        // The payment child receives the arguments bundle, so the card fields the role observer
        // stores must be written before this runs. The !! requires mNfcManage.
        onAddChildFragment(
            R.id.nfc_parent_layout,
            NfcPaymentFragemt.getNewInstance(requireArguments(), mNfcManage!!)
        )
    }

    //显示充值界面
    fun showIntoRecharge() {
        if (VIEW_TYPE == NFC_RECHARGE) return
        VIEW_TYPE = NFC_RECHARGE
        // The toolbar belongs to the activity. If the activity has none, the title is left
        // unchanged.
        var toolBar = activity?.findViewById<Toolbar>(R.id.toolbar)
        if (toolBar != null) {
            toolBar.title = "充值"
        }
        requireView().findViewById<NfcStateLineView>(R.id.nfc_stateView)
            .setNfcState(NfcStateLineView.NFC_RECHARGE)
        onAddChildFragment(R.id.nfc_parent_layout, NfcRechargeFragemt())
    }

    //显示读卡查询界面
    fun showCardReadingQuery() {
        // The query stage shows the read screen in query mode. The next tap starts a new read, and
        // in this stage the command observer goes on to requestConfirmRecharge instead of the role
        // check.
        if (VIEW_TYPE == NFC_CARD_READING_QUERY) return
        VIEW_TYPE = NFC_CARD_READING_QUERY
        var toolBar = activity?.findViewById<Toolbar>(R.id.toolbar)
        if (toolBar != null) {
            toolBar.title = "查询"
        }
        requireView().findViewById<NfcStateLineView>(R.id.nfc_stateView)
            .setNfcState(NfcStateLineView.NFC_CARD_READING_QUERY)
        onAddChildFragment(
            R.id.nfc_parent_layout, NfcReadCardFragment.getNewInstance(BaoJiNfcBusCardReview.TYPE_QUERY, "")
        )
    }


    //显示卡内信息
    fun showCardInfo(card: NfcCardInfoResponse?) {
        // Final stage. nfcIsReady ignores taps here, so no further exchange starts.
        if (VIEW_TYPE == NFC_EXCEPTREVERT) return
        VIEW_TYPE = NFC_EXCEPTREVERT
        var toolBar = activity?.findViewById<Toolbar>(R.id.toolbar)
        if (toolBar != null) {
            toolBar.title = "完成"
        }
        requireView().findViewById<NfcStateLineView>(R.id.nfc_stateView)
            .setNfcState(NfcStateLineView.NFC_END)
        onAddChildFragment(
            R.id.nfc_parent_layout,
            NfcCardInfoFragemt.getNewInstance(card)
        )
    }

    /**
     * Each !! throws if mOReadCard or that field is null. It is only called from the command
     * observer after mOReadCard has been parsed.
     */
    fun cardIsRechange() {
        mNfcGetCardRole?.getCardRole(
            NfcGetCardRoleRequest(
                "credit",
                mOReadCard?.cardStatus!!,
                mOReadCard?.cardType!!,
                mOReadCard?.cardNo!!,
                mOReadCard?.cardEndDate!!
            )
        )
    }

    /**
     * All observers use this fragment as lifecycle owner. A code of 0 means the request succeeded,
     * and the response's result_code is then checked.
     */
    private fun ObserverInit() {
        mNfcGetCardRole?.observe(this) {
            LogUtil.i("CARD", "ObserverInit" + it.data)
            if (it.code == 0) {
                try {
                    // Codes "n05", "n06" and "n07" refuse the card. Each posts
                    // NfcIsRecharge(false, msg) for other subscribers, shows a dialog and stops.
                    // Any other code falls through to acceptance.
                    when (it.data.result_code) {
                        "n05" -> {
                            var msg = "您当前的卡片" + mOReadCard?.cardNo + "不支持充值！"
                            EventBus.getDefault().post(NfcIsRecharge(false, msg))
                            showAlertDialog("提示", msg)
                            return@observe
                        }
                        "n06" -> {
                            var msg =
                                "您当前的卡片" + mOReadCard?.cardNo + ",为非正常卡，不支持充值！"
                            EventBus.getDefault().post(NfcIsRecharge(false, msg))
                            showAlertDialog("提示",msg)
                            return@observe
                        }
                        "n07" -> {
                            EventBus.getDefault().post(NfcIsRecharge(false, it.data.result_msg))
                            showAlertDialog("提示",it.data.result_msg)
                            return@observe
                        }
                    }
                    // These arguments are written before showPayment because it hands the same
                    // bundle to the payment child. mOReadCard is also posted for subscribers that
                    // are already shown.
                    mCardNumber = mOReadCard?.cardNo!!
                    arguments?.putString("CardNumber",mCardNumber)
                    arguments?.putString("CardRealBalance", mOReadCard?.cardRealBalance)
                    arguments?.putString("NfcSpecialInfo",  Gson().toJson(it.data.result_data))
                    arguments?.putString("ypCardBalance", mOReadCard?.ypCardBalance)
                    EventBus.getDefault().post(mOReadCard)
                    showPayment()
                } catch (e: Exception) {
                    showLongToast(e.message)
                }
            } else {
                showLongToast(it.message)
            }
        }

        // Non-empty apdus means the server wants another round with the card. Empty apdus means
        // the read is done, and its result map becomes an OReadCard through a JSON round trip. The
        // next step then depends on the stage.
        mNfcCommandPresenter?.observe(this) {
            LogUtil.i("CARD", "mNfcCommandPresenter=" + it.data)
            if (it.code == 0) {
                if (it.data.result_code == "SUCCESS") {
                    if (!TextUtils.isEmpty(it.data.apdus)) {
                        readCard(it.data)
                    } else {
                        mOReadCard = Gson().fromJson( Gson().toJson(it.data.result), OReadCard::class.java)
                        if (VIEW_TYPE == NFC_CARD_READING_QUERY) {
                            closedDialog()
                            requestConfirmRecharge(mOReadCard!!.cardNo ?: "",
                                mOReadCard!!.cardType ?: "",
                                mOReadCard!!.cardRealBalance ?: "",
                                mOReadCard!!.ypCardBalance)
                        } else {
                            closedDialog()
                            cardIsRechange()
                        }
                    }
                } else {
                    closedDialog()
                    // "A5" ends the flow through a dialog that closes the fragment. Any other
                    // failure code only shows a toast.
                    if (it.data.result_code == "A5") {
                        showAlertDialog(message = it.data.result_msg, ok = "结束充值" to {
                            finishThis()
                        })
                    }else{
                        showLongToast(it.data.result_msg)
                    }
                }
            } else {
                showLongToast(it.message)
                closedDialog()
            }
        }

        // Only responses with commands act. The first "end" still goes to the card, and the second
        // notifies the server. Example: process "request", "end", "end" gives endTimes 0, 1, 2, so
        // two rounds reach the card and the third calls noticeServeSuccess. A SUCCESS with empty
        // apdus does nothing.
        mNfcRechargeCardPresenter?.observe(this) {
            LogUtil.i("CARD", "mNfcRechargeCardPresenter"+it.data)
            if (it.code == 0) {
                if (it.data.result_code == "SUCCESS") {
                    if (!TextUtils.isEmpty(it.data.apdus)) {
                        if (it.data.process == "end") endTimes += 1
                        if (endTimes < 2) {
                            readCard(it.data)
                        } else if (endTimes == 2) {
                            endTimes = 0 //如果2此相等，重置读写次数
                            noticeServeSuccess(it.data)
                        }
                    }
                } else {
                    // A refused recharge shows the message both as a toast and in the go-to-orders
                    // dialog.
                    showLongToast(it.data.result_msg)
                    alertGoOrdle(message=it.data.result_msg)
                }
            } else {
                showShortToast(it.message)
            }
        }
        // The data is cast to String. "1" starts an exception revert; any other value starts a
        // normal recharge. Both start fresh with empty replies and no response.
        mNfcQueryOrderStatusPresenter?.observe(this) {
            if (it.code == 0) {
                if ((it.data as String) == "1") {
                    requestExceptRevertCard(HashMap(), null)
                } else {
                    requesRecharge(HashMap(), null)
                }
            } else {
                showLongToast(it.message)
            }
        }
        mNfcExceptRevertCardPresenter?.observe(this) {
            LogUtil.i("CARD","mNfcExceptRevertCardPresenter"+it.data)
            if (it.code == 0) {
                // Empty apdus means the revert exchange is over. The message text picks the
                // branch, and the success check runs first. A success message confirms after the
                // dialog, a failure message starts a fresh recharge, and any other message
                // confirms at once.
                if (TextUtils.isEmpty(it.data.apdus)) {
                    //指令结束
                    if(it.data.result_msg.contains("成功")) {
                        showAlertDialog(
                            message = it.data.result_msg,
                            ok = "确定" to {
                                var cardType = mOReadCard?.cardType ?: ""
                                var cardNo = mOReadCard?.cardNo ?: ""
                                var cardRealBalance = mOReadCard?.cardRealBalance ?: ""
                                var ypCardBalance = mOReadCard?.ypCardBalance ?: ""
                                requestConfirmRecharge(cardNo, cardType, cardRealBalance, ypCardBalance)
                            },
                            cancel = "取消" to {
                                finishThis()
                            }
                        )
                    }else if(it.data.result_msg.contains("失败")) {
                        requesRecharge(HashMap(), null)
                    } else {
                        //指令结束
                        var cardType = mOReadCard?.cardType ?: ""
                        var cardNo = mOReadCard?.cardNo ?: ""
                        var cardRealBalance = mOReadCard?.cardRealBalance ?: ""
                        var ypCardBalance = mOReadCard?.ypCardBalance ?: ""
                        requestConfirmRecharge(cardNo, cardType, cardRealBalance, ypCardBalance)
                    }
                } else {
                    // While commands still flow, a fallback status request is stored. It holds the
                    // read balance converted to fen, the order id from arguments, and the trade
                    // time turned from yyyyMMddHHmmss into yyyy-MM-dd HH:mm:ss. This gives
                    // requestConfirmRecharge a non-null request even if the success notice is
                    // never reached.
                    var trans_data = Gson().fromJson(Gson().toJson(it.data.trans_data), NfcTransData::class.java)
                    var date = DateUtils.parsetDate(trans_data.tradeTime, "yyyyMMddHHmmss")
                    var time = DateUtils.format(date, "yyyy-MM-dd HH:mm:ss")
                    nfcOrderStatusReq = NfcOrderStatusReq(
                        mOReadCard?.cardRealBalance?.takeIf { it.isNotEmpty() }?.yuanToFen() ?: "",
                        "",
                        bundleData("OrderId", ""),
                        "",
                        "",
                        "0",
                        time,
                        "11"
                    )
                    // Same counting as the recharge observer: the second "end" goes to the server
                    // instead of the card.
                    if (it.data.process == "end") endTimes += 1
                    if (endTimes < 2) {
                        readCard(it.data)
                    } else if (endTimes == 2) {
                        var cardInfoResponse = it.data
                        endTimes = 0//如果2此相等，重置读写次数
                        noticeServeSuccess(cardInfoResponse)
                    }
                }
            } else {
                showShortToast(it.message)
            }
        }
    }


    /**
     * Needs nfcOrderStatusReq from an earlier step. Without it, the user is sent to the order page
     * and no confirmation is made.
     */
    private fun requestConfirmRecharge(
        cardNo: String,
        cardType: String,
        cardBalance: String,
        ypCardBalance: String?
    ) {
        if(nfcOrderStatusReq==null){
            checkAnOrder("订单异常,请前往订单页面查看")
            return
        }
        // Converts yuan to fen, for example "12.5" gives "1250". An empty balance stays empty.
        var amount: String? = if (cardBalance.isEmpty()) "" else cardBalance.yuanToFen()
        // For card types "8100" and "8500", the yp balance is sent as it stands in place of the
        // converted balance.
        if (cardType == "8100" || cardType == "8500") {
            amount = ypCardBalance
        }
        lifecycleScope.launch(Dispatchers.Main) {
            // The suspending overload takes the amount in a Ref.ObjectRef. It runs in
            // lifecycleScope, so it is cancelled when the fragment is destroyed.
            requestConfirmRecharge(Ref.ObjectRef<String>().apply { element = amount }, cardNo, cardType)
        }
    }

    /**
     * Makes the button visible and wires it to open the order page and close this fragment.
     */
    internal fun configureAbnormalOrderButton(){
        requireView().findViewById<Button>(R.id.btn_abnormal_order).setVisibility(View.VISIBLE)
        requireView().findViewById<Button>(R.id.btn_abnormal_order).setOnClickListener(){
            RouterForwardUtils.startFragmentRouter(requireContext(),"userOrderAction","我的订单")
            finishThis()
        }
    }
    /**
     * The only button routes to the order page and then closes this fragment.
     */
    internal fun checkAnOrder(message:String){
        showAlertDialog(message=message,
            ok = "查看订单" to {
                RouterForwardUtils.startFragmentRouter(requireContext(),"userOrderAction","我的订单")
                finishThis()
            }
        )
    }

    /**
     * Builds the success notice from the final response. result and trans_data go through a JSON
     * round trip, and the trade time is reformatted as in the revert observer. On success, the
     * query stage lets the user tap again to read the updated card.
     */
    fun noticeServeSuccess(data: BaoJiNFCReadResponse) {
        var cardInfoResponse =
            Gson().fromJson(Gson().toJson(data.result), NfcCardInfoResponse::class.java)
        var trans_data = Gson().fromJson(Gson().toJson(data.trans_data), NfcTransData::class.java)
        var date = DateUtils.parsetDate(trans_data.tradeTime, "yyyyMMddHHmmss")
        var time = DateUtils.format(date, "yyyy-MM-dd HH:mm:ss")
        // Both branches overwrite this start value. Types "8100" and "8500" keep the card balance
        // as is; all others convert it with yuanToFen.
        var cardBalance = cardInfoResponse.cardBalance
        if(cardInfoResponse.cardType=="8100" || cardInfoResponse.cardType=="8500"){
            cardBalance = cardInfoResponse.cardBalance
        }else{
            cardBalance = cardInfoResponse.cardBalance.yuanToFen()
        }
        var nfcOrderStatusReq = NfcOrderStatusReq(
            cardBalance,
            cardInfoResponse.tradeSN,
            mOrderId,
            cardInfoResponse.terminalID,
            trans_data.terminalTradeSeq,
            "0",
            time,
            "11"
        )
        // Stored in the field so a later requestConfirmRecharge in the query stage finds a
        // non-null request.
        this.nfcOrderStatusReq = nfcOrderStatusReq
        mNfcRechargeSucceedPresenter?.postServerRechargeSucceed(nfcOrderStatusReq)
        mNfcRechargeSucceedPresenter?.observe(this) {
            if (it.code == 0) {
                showCardReadingQuery()
            } else {
                showLongToast(it.message)
            }
        }
    }


    /**
     * The first call (null response) sends process "request", an empty result object and only the
     * card standard in trans_data. Follow-up calls send back the server's process, trans_data and
     * result so it can continue the same session. apdusResult carries the card's replies.
     */
    fun requesReadCommand(apdusResult: HashMap<String, String>, response: BaoJiNFCReadResponse?) {
        val ocxTime = getTimeToString(System.currentTimeMillis(), dateFormatDateyyyyMMddHHmmss)
        val ydFormatTime = HashMap<String, String>()
            .apply {
                put("isCheckBLK", "00")
                put("ocxTime", ocxTime)
            }

        var trans_data: Any?
        val process: String
        var result: Any?

        result = Any()
        trans_data = HashMap<String, String>()
            .apply {
                put("standard", mNfcManage?.CARD_TYPE ?: "")
            }
        if (response != null) {
            process = response.process
            trans_data = response.trans_data
            result = response.result
        } else {
            process = "request"
        }
        val request = BaoJiNFCReadRequest(
            apdusResult = apdusResult,
            ats = mNfcManage?.ats.bytesToHexString() ?: "",
            params = ydFormatTime,
            process = process,
            result = result,
            result_code = "",
            seq_no = "",
            result_msg = "",
            sign = "",
            sign_type = "md5",
            timestamp = ocxTime,
            trans_data = trans_data
        )
        // Must be set before sending so the card replies for this exchange come back to
        // requesReadCommand.
        REQUEST_TYPE = NFC_READ
        mNfcCommandPresenter?.requestCommand(request)
    }

    /**
     * physNo, the card number, is sent only on the first request. Follow-up calls replace
     * trans_data with the server's own value. params always carry the order, fee and card type.
     */
    fun requesRecharge(apdusResult: HashMap<String, String>, response: BaoJiNFCReadResponse?) {
        val ocxTime = getTimeToString(System.currentTimeMillis(), dateFormatDateyyyyMMddHHmmss)
        val ydFormatTime = HashMap<String, String>().apply {
            put("orderNo", mOrderId)
            put("rechargeFee", mRealPrices)
            put("cardType", mOReadCard?.cardType ?: "")
        }
        var trans_data: Any = HashMap<String, String>().apply {
            put("physNo", mCardNumber)
            put("standard", mNfcManage?.CARD_TYPE ?: "")
        }
        var result: Any = Any()
        var process = "request"
        if (response != null) {
            trans_data = response.trans_data
            process = response.process
            result = response.result
        }
        val request = BaoJiNFCReadRequest(
            apdusResult = apdusResult,
            ats = mNfcManage?.ats.bytesToHexString() ?: "",
            params = ydFormatTime,
            process = process,
            result = result,
            result_code = "",
            seq_no = "",
            result_msg = "",
            sign = "",
            sign_type = "md5",
            timestamp = ocxTime,
            trans_data = trans_data
        )
        // Routes this exchange's card replies back to requesRecharge.
        REQUEST_TYPE = NFC_RECHARGE
        mNfcRechargeCardPresenter?.requestRechargeCard(request)
    }

    /**
     * Unlike the other two builders, result is always an empty object, and only process and
     * trans_data follow the server's response.
     */
    fun requestExceptRevertCard(apdusResult: HashMap<String, String>, response: BaoJiNFCReadResponse?) {
        val ocxTime = getTimeToString(System.currentTimeMillis(), dateFormatDateyyyyMMddHHmmss)
        val ydFormatTime = HashMap<String, String>().apply {
            put("orderNo", mOrderId)
            put("cardType",  mOReadCard?.cardType ?: "")
        }

        var trans_data: Any = HashMap<String, String>().apply {
            put("standard", mNfcManage?.CARD_TYPE ?: "")
        }
        val result: Any = Any()
        var process = "request"
        if (response != null) {
            process = response.process
            trans_data = response.trans_data
        }
        val request = BaoJiNFCReadRequest(
            apdusResult = apdusResult,
            ats = mNfcManage?.ats.bytesToHexString() ?: "",
            params = ydFormatTime,
            process = process,
            result = result,
            result_code = "",
            seq_no = "",
            result_msg = "",
            sign = "",
            sign_type = "md5",
            timestamp = ocxTime,
            trans_data = trans_data
        )
        // Routes this exchange's card replies back to requestExceptRevertCard.
        REQUEST_TYPE = NFC_EXCEPTREVERT
        mNfcExceptRevertCardPresenter?.requestExceptRevertCard(request)
    }

    /**
     * apdus is a JSON array of Apdu. If the list is empty or mNfcManage is null, nothing is sent
     * and the progress dialog stays open.
     */
    fun readCard(response: BaoJiNFCReadResponse) {
        val commandList: ArrayList<Apdu> = Gson().fromJson(
            response.apdus,
            object : TypeToken<ArrayList<Apdu>>() {}.type
        )
        if (commandList.isNotEmpty() && mNfcManage != null) {
            mNfcManage?.readTag(commandList, object : NfcRechargeListener {
                override fun rechargeSuccess(apdusResult: HashMap<String, String>) {
                    // REQUEST_TYPE is read when the card answers, not when readCard is called. A
                    // request started in the meantime would take these replies.
                    if (REQUEST_TYPE == NFC_READ) {
                        requesReadCommand(apdusResult, response)
                    } else if (REQUEST_TYPE == NFC_RECHARGE) {
                        requesRecharge(apdusResult, response)
                    } else if (REQUEST_TYPE == NFC_EXCEPTREVERT) {
                        requestExceptRevertCard(apdusResult, response)
                    }
                }

                // A failure during recharge or revert sends the user to their orders to recover. A
                // failed read resets the end count and asks for a retry.
                override fun rechargeError(error: String) {
                    closedDialog()
                    if(REQUEST_TYPE == NFC_RECHARGE || REQUEST_TYPE == NFC_EXCEPTREVERT){
                        alertGoOrdle()
                    }else {
                        endTimes = 0
                        showLongToast("读写失败 ${error},请重试！")
                    }
                }
            })
        }
    }

    /**
     * Left empty. The progress dialog is opened in nfcIsReady and closed by the observers and
     * error callbacks instead.
     */
    override fun onRequestBegin(presenter: Any?) {
    }

    override fun onRequestFinish(presenter: Any?) {
    }
}

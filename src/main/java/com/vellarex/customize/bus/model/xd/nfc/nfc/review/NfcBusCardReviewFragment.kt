/*
 * Runs an NFC bus card annual review as one host screen that swaps a child fragment into
 * nfc_parent_layout for each step and moves the NfcStateLineView progress line to match.
 * REQUEST_TYPE holds the current step. Steps are set from the arguments, from NfcReviewStep events
 * on EventBus, from toStepRecover, and from the presenter observers, and REQUEST_TYPE decides what
 * nfcIsReady and the command observer do next. Card work is a loop: a request builder sends a
 * BaoJiNFCReadRequest, the server answers with APDUs, readCard runs them on the tag, and the
 * results go back to the same builder together with the server's response. Presenters are created
 * in onCreate, bound in initChildView and unbound in onDestroyView.
 */
package com.vellarex.customize.bus.model.xd.nfc.nfc.review

import android.content.DialogInterface
import android.os.Bundle
import android.os.Handler
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.HorizontalScrollView

import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.Toolbar
import androidx.lifecycle.lifecycleScope

import com.vellarex.customize.bus.http.bean.Apdu
import com.vellarex.customize.bus.http.bean.BaoJiNFCReadRequest
import com.vellarex.customize.bus.http.bean.BaoJiNFCReadResponse
import com.vellarex.customize.bus.http.bean.NfcCountData
import com.vellarex.customize.bus.http.bean.NfcOrderUuidRequest
import com.vellarex.customize.bus.http.bean.NfcReciewUnDoneOrderData
import com.vellarex.customize.bus.http.bean.NfcReviewOrderOtherInfo
import com.vellarex.customize.bus.http.bean.NfcReviewRelustBean
import com.vellarex.customize.bus.http.bean.NfcReviewWiteData
import com.vellarex.customize.bus.http.bean.NfcSyncWriteRequest
import com.vellarex.customize.bus.http.bean.OReadCard
import com.vellarex.customize.bus.http.bean.TipData
import com.vellarex.customize.bus.http.config.safeRequest
import com.vellarex.customize.bus.http.presenter.nfc.NfcAnnualRechargePresenter
import com.vellarex.customize.bus.http.presenter.nfc.NfcCardAnnualCheckPresenter
import com.vellarex.customize.bus.http.presenter.nfc.NfcCheckOrderStatusPresenter
import com.vellarex.customize.bus.http.presenter.nfc.NfcCommandPresenter
import com.vellarex.customize.bus.http.presenter.nfc.NfcSyncWritePresenter
import com.vellarex.customize.bus.model.xd.nfc.R
import com.vellarex.customize.bus.model.xd.nfc.event.NfcCheckEvent
import com.vellarex.customize.bus.model.xd.nfc.event.NfcReviewStep
import com.vellarex.customize.bus.model.xd.nfc.nfc.NfcBaseFragment
import com.vellarex.customize.bus.model.xd.nfc.nfc.NfcReadCardFragment
import com.vellarex.customize.bus.model.xd.nfc.nfc.NfcStateLineView
import com.vellarex.ibd.base.domain.BaoJiNfcBusCardReview
import com.vellarex.ibd.base.model.base.BaseCallback
import com.vellarex.ibd.base.model.nfc.NfcInductionListener
import com.vellarex.ibd.base.model.nfc.NfcRechargeListener
import com.vellarex.ibd.base.model.router.RouterForwardUtils
import com.vellarex.ibd.base.model.util.bytesToHexString
import com.vellarex.ibd.base.model.util.fenToYuan
import com.vellarex.ibd.base.model.util.getDateFormatDateyyyyMMddHHmmss
import com.vellarex.ibd.base.model.util.getTimeToString
import com.vellarex.ibd.base.model.util.showAlertDialog
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class NfcBusCardReviewFragment : NfcBaseFragment(), NfcInductionListener, BaseCallback{

    /**
     * Both label lists have six entries and differ only in the fourth: payment for the elderly
     * list, pending review for the student list. setNfcState picks the active position on
     * whichever list was set last.
     */
    private val CARD_TYPE_ELDERLY = arrayOf("读卡","信息验证","信息上传","年审支付","年审写卡","年审成功")
    private val CARD_TYPE_STUDENT = arrayOf("读卡","信息验证","信息上传","待审核","年审写卡","年审成功")

    /**
     * The four presenters exist from onCreate onward but only deliver results after bindView in
     * initChildView.
     */
    private var mNfcCommandPresenter: NfcCommandPresenter? = null
    private var mNfcCardAnnualCheckPresenter: NfcCardAnnualCheckPresenter? = null //申请年审
    private var mNfcAnnualRechargePresenter: NfcAnnualRechargePresenter? = null  //年审写卡
    private var mNfcSyncWritePresenter: NfcSyncWritePresenter? = null // 完成同步
    /**
     * Filled only when the annual recharge exchange finishes, then passed to the success fragment;
     * it stays null on any other path.
     */
    private var mNfcCountData: NfcCountData? = null
    /**
     * Becomes true once the recharge exchange has finished. The sync observer reads it so that
     * card type "06" triggers a recharge only once after a sync.
     */
    private var isRechargeCount = false
    /**
     * Parsed from the command result when a read finishes without further APDUs. Its cardType
     * chooses the label list and the sync path.
     */
    internal var mOReadCard: OReadCard? = null
    /**
     * Counts responses whose process is "end" in the annual check exchange (re_endTimes does the
     * same for recharge). A count of 2 means the exchange is complete. Both are reset in
     * nfcIsReady and on a tag error.
     */
    var endTimes = 0
    var re_endTimes = 0
    private var mCardType = ""
    private var mCardNo = ""
    /**
     * Holds the current step and stays -1 until initChildView reads STEP_KEY. Steps 0, 5 and 8 let
     * a tag start a read, and step 8 is set only through orderRecover or toStepRecover.
     */
    private var REQUEST_TYPE = -1 // 请求类型
    private var mOrderUuid: String? = ""
    private var annualCheckDate = ""
    private var annualEndDate = ""
    /**
     * Holds the fee after fenToYuan. initChildView and toStepRecover replace an empty value with
     * "0" before converting it.
     */
    private var checkFee = ""

    /**
     * Records which builder sent the last request: 1 for the read command, 2 for the annual check,
     * 3 for the recharge. Each builder sets it just before sending, so readCard's success callback
     * returns the APDU results to the same exchange.
     */
    private var temp_card_type = 1

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mNfcCommandPresenter = NfcCommandPresenter()
        mNfcCardAnnualCheckPresenter = NfcCardAnnualCheckPresenter() //申请年审
        mNfcAnnualRechargePresenter = NfcAnnualRechargePresenter() //年审写卡
        mNfcSyncWritePresenter = NfcSyncWritePresenter() //完成同步
    }

    /**
     * The unregister and unbind calls mirror the register and bind calls in initChildView. Both
     * are tied to the view, so a recreated view registers again without a duplicate subscription.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        EventBus.getDefault().unregister(this)
        mNfcCommandPresenter?.unBindView()
        mNfcCardAnnualCheckPresenter?.unBindView()
        mNfcAnnualRechargePresenter?.unBindView()
        mNfcSyncWritePresenter?.unBindView()
    }

    /**
     * Returns this fragment as the NfcInductionListener, so nfcIsReady and nfcReadyError below are
     * the ones that receive reader events.
     */
    override fun getNfcRechargeInterface(): NfcInductionListener {
        return this
    }

    override fun initRootView(
        inflater: LayoutInflater?,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The non-null assertion throws if no inflater is passed.
        return inflater!!.inflate(R.layout.xd_fragment_nfc_review, container, false)
    }

    /**
     * Registers for events and binds presenters before orderRecover, so the first step's child
     * fragment and its responses reach this fragment. Missing arguments default to step 0, empty
     * strings and a fee of "0". For example, TOTALPRICE_KEY "" becomes "0" and is then passed
     * through fenToYuan.
     */
    override fun initChildView() {
        super.initChildView()
        EventBus.getDefault().register(this)
        mNfcCommandPresenter?.bindView(this)
        mNfcCardAnnualCheckPresenter?.bindView(this)
        mNfcAnnualRechargePresenter?.bindView(this)
        mNfcSyncWritePresenter?.bindView(this)
        requireView().findViewById<NfcStateLineView>(R.id.nfc_stateView).setNameList(CARD_TYPE_ELDERLY)
        REQUEST_TYPE = arguments?.getInt("STEP_KEY",0)?:0
        mOrderUuid = arguments?.getString("ORDERID_KEY","")?:""
        checkFee = arguments?.getString("TOTALPRICE_KEY","0")?:"0"
        annualEndDate = arguments?.getString("ANNUALENDDATE_KEY","")?:""
        mCardType = arguments?.getString("ORDER_CARDTYPE_KEY","")?:""
        mCardNo = arguments?.getString("ORDER_CARDNO_KEY","")?:""
        if (TextUtils.isEmpty(checkFee)){checkFee="0"}
        checkFee = checkFee.fenToYuan()
        // A step outside 3, 4, 5 and 8 falls through to addSetpStatusView, so the default 0 shows
        // the entry read view.
        orderRecover(REQUEST_TYPE) //订单步骤恢复
        observeInit()
    }

    /**
     * 检查当前待完成多个订单
     */
    private fun checkForOutstandingOrders() {
        // Called only from the command observer at step 0, once a card has been read. In the order
        // given, the lambdas run queryUnDoneOrder, show and close the loading dialog, move to step
        // 1, turn error types into dialogs, show a message, and move to step 1 again.
        lifecycleScope.launch(Dispatchers.Main) {
            safeRequest(
                { queryUnDoneOrder() },
                { buildDialog() },
                { closedDialog() },
                { addSetpStatusView(1) },
                { type, errMsg, _ ->
                   when(type){
                       // Type 9 shows fixed text with an orders button, type 10 shows the server
                       // message alone, and type 11 shows the server message with an orders
                       // button. Any other type shows nothing.
                       9 -> {
                           showAlertDialogWithOrderMessage("您存在一个异常订单,请在订单页面完成后在充值！")
                       }
                       10 -> {
                           showAlertDialog(message = errMsg)
                       }
                       11 -> {
                           showAlertDialogWithOrderMessage(errMsg)
                       }
                   }
                },
                { showMessage(it) },
                { _, _ -> addSetpStatusView(1) }
            )
        }
    }

    //显示一个含订单弹窗
    private fun showAlertDialogWithOrderMessage(message: String){
        // The OK button opens the user order route and then finishes this screen, so the review
        // flow is left behind.
        showAlertDialog(
            message = message,
            ok = Pair("去我的订单",
                { _: Int ->
                    RouterForwardUtils.startFragmentRouter(requireContext(), "userOrderAction", "我的订单")
                    finishThis()
                }))
    }

    /**
     *  订单步骤恢复
     */
    fun orderRecover(type:Int){
        when (type) {
            3 -> { //支付页面
                showInsurePayView()
            }
            4 -> { //待审核
                showToBeReviewedView(null)
                requireView().findViewById<NfcStateLineView>(R.id.nfc_stateView).setNameList(CARD_TYPE_STUDENT)
            }
            5,8 -> { // 年审写卡
                showDefultView()
                requireView().findViewById<NfcStateLineView>(R.id.nfc_stateView).setNfcState(4)
                // The 300 ms delay lets layout settle before scrolling to the end. view? skips the
                // scroll if the view is gone by then.
                Handler().postDelayed({
                    view?.findViewById<HorizontalScrollView>(R.id.horizontalScrollView)?.fullScroll(View.FOCUS_RIGHT)
                }, 300) // 延时300毫秒后定位到最右边
            }
            else -> { //其他
                addSetpStatusView(type)
            }
        }
    }

    /**
     * 接收步骤事件
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun subscribSetpStatus(status: NfcReviewStep){
        addSetpStatusView(status.step,status.data)
    }

    /**
     * 步骤控制
     */
    fun addSetpStatusView(status: Int,data:Any? = null){
        when (status) {
            0 -> {
                REQUEST_TYPE = 0
                showDefultView()
            }
            1 -> {
                REQUEST_TYPE = 1
                // Card types "01" and "07" get the student labels. Any other type, including null
                // when no card has been read, gets the elderly labels.
                when(mOReadCard?.cardType){
                    "01","07" -> {
                        requireView().findViewById<NfcStateLineView>(R.id.nfc_stateView).setNameList(CARD_TYPE_STUDENT)
                    }
                    else -> {
                        requireView().findViewById<NfcStateLineView>(R.id.nfc_stateView).setNameList(CARD_TYPE_ELDERLY)
                    }
                }
                showElderlyInformationVerification()
            }
            2 -> {
                REQUEST_TYPE = 2
                showUpInformation(data as TipData?)
            }
            3 -> {
                REQUEST_TYPE = 3
                mOrderUuid = data as String?
                showInsurePayView()
            }
            4 -> {
                REQUEST_TYPE = 4
                // With null data, mOrderUuid becomes null, and later requests then send an empty
                // order number.
                val backData = data as NfcReviewWiteData?
                mOrderUuid = backData?.orderUuid
                requireView().findViewById<NfcStateLineView>(R.id.nfc_stateView).setNameList(CARD_TYPE_STUDENT)
                showToBeReviewedView(backData)
            }
            5 -> {
                REQUEST_TYPE = 5
                mOrderUuid = data as String?
                showDefultView()
                requireView().findViewById<NfcStateLineView>(R.id.nfc_stateView).setNfcState(4)
                Handler().postDelayed({
                    view?.findViewById<HorizontalScrollView>(R.id.horizontalScrollView)?.fullScroll(View.FOCUS_RIGHT)
                }, 300) // 延时300毫秒后定位到最右边
            }
            6 -> {
                REQUEST_TYPE = 6
                showReviewSuccessView()
                requireView().findViewById<NfcStateLineView>(R.id.nfc_stateView).setNfcState(5)

            }
            7 -> {
                REQUEST_TYPE = 7
                showOcrView(data as TipData)
            }
        }
    }

    /**
     * Only steps 0, 5 and 8 react to a tag. The counters are cleared so a new exchange counts its
     * "end" responses from zero. An empty map with a null response makes the builder send process
     * "request".
     */
    override fun nfcIsReady() {
        if (REQUEST_TYPE == 0 ||
            REQUEST_TYPE == 5 ||
            REQUEST_TYPE == 8
        ) {
            buildDialog()
            endTimes = 0
            re_endTimes = 0
            requesReadCommand(HashMap(), null)
        }
    }

    /**
     * An empty error only closes the loading dialog, with no toast.
     */
    override fun nfcReadyError(error: String) {
        closedDialog()
        if (error.isNotEmpty()) {
            showLongToast(error)
        }
    }

    /**
     * The dialog cannot be dismissed by tapping outside it. Cancel finishes the screen, and
     * confirm only closes the dialog.
     */
    fun alerTips() {
        AlertDialog.Builder(requireContext())
            .setTitle("提示")
            .setMessage("为了您的信息安全，请使用本人手机办理线上年审业务。")
            .setNegativeButton(
                "取消"
            ) { _: DialogInterface?, _: Int ->
                finishThis()
            }
            .setPositiveButton(
                "确定"
            ) { _: DialogInterface?, _: Int ->
            }
            .setCancelable(false)
            .show()
    }

    //显示默认入口页面
    private fun showDefultView() {
        // When the device has NFC, the tips dialog is shown and TYPE_HAVE_NFC goes to the read
        // fragment; otherwise TYPE_NOT_NFC is passed.
        val isHasNfc = if (mNfcManage?.isHasNfc() == true) {
            alerTips()
            BaoJiNfcBusCardReview.TYPE_HAVE_NFC
        } else BaoJiNfcBusCardReview.TYPE_NOT_NFC
        onAddChildFragment(R.id.nfc_parent_layout,
            NfcReadCardFragment.getNewInstance(isHasNfc,""))
        activity?.run {
            // Changes the title only if the host activity has a toolbar with this id.
            findViewById<Toolbar>(R.id.toolbar)?.title = "公交卡年审"
        }
    }

    //显示老年证信息验证
    private fun showElderlyInformationVerification() {
        onAddChildFragment(
            R.id.nfc_parent_layout,
            NfcInformationVerificationFragment.getNewInstance(mOReadCard)
        )
        requireView().findViewById<NfcStateLineView>(R.id.nfc_stateView).setNfcState(1)
    }

    //显示异常上传
    private fun showUpInformation(backData: TipData?) {
        onAddChildFragment(R.id.nfc_parent_layout,
            NfcUpInformationFragment.getNewInstance(backData))
        requireView().findViewById<NfcStateLineView>(R.id.nfc_stateView).setNfcState(2)
    }

    //显示支付
    private fun showInsurePayView() {
        // The payment child receives the current order uuid and the fee already converted by
        // fenToYuan.
        onAddChildFragment(
            R.id.nfc_parent_layout, NfcInsurancePayFragment.getNewInstance(mOrderUuid, checkFee)
        )
        requireView().findViewById<NfcStateLineView>(R.id.nfc_stateView).setNfcState(3)
        Handler().postDelayed({
            view?.findViewById<HorizontalScrollView>(R.id.horizontalScrollView)?.fullScroll(View.FOCUS_RIGHT)
        }, 300)
    }

    //显示OCR
    private fun showOcrView(backData: TipData) {
        onAddChildFragment(R.id.nfc_parent_layout,
            NfcfaceFragment.getNewInstance(mOReadCard?.cardType, backData))
        requireView().findViewById<NfcStateLineView>(R.id.nfc_stateView).setNfcState(1)
    }

    //显示待审核
    private fun showToBeReviewedView(mCardR: NfcReviewWiteData?) {
        // mCardR is null when reached through orderRecover. The state line is set inside the
        // delayed block, unlike the other screens.
        onAddChildFragment(R.id.nfc_parent_layout,
            NfcToBeReviewedFragment.getNewInstance(mOReadCard,mCardR,mCardType,mCardNo))
        Handler().postDelayed({
            view?.findViewById<NfcStateLineView>(R.id.nfc_stateView)?.setNfcState(3)
            view?.findViewById<HorizontalScrollView>(R.id.horizontalScrollView)?.fullScroll(View.FOCUS_RIGHT)
        }, 300) // 延时300毫秒后定位到最右边
    }

    //显示审核成功
    private fun showReviewSuccessView() {
        // The success child receives annualCheckDate, which is set by the annual check result or
        // copied from annualEndDate at step 8.
        onAddChildFragment(R.id.nfc_parent_layout,
            NfcReviewSuccessFragment.getNewInstance(annualCheckDate,mOReadCard,mNfcCountData))
        requireView().findViewById<NfcStateLineView>(R.id.nfc_stateView).setNfcState(5)
        requireView().findViewById<HorizontalScrollView>(R.id.horizontalScrollView).fullScroll(View.FOCUS_RIGHT)
    }

    /**
     * 主动绑定的接口
     */
    fun observeInit() {
        // All four observers share one pattern: a non-zero code shows the message and closes the
        // dialog, and a result_code other than SUCCESS shows result_msg and closes the dialog.
        mNfcCommandPresenter?.observe(this) {
            if (it.code == 0) {
                if (it.data.result_code != "SUCCESS") {
                    showLongToast(it.data.result_msg)
                    closedDialog()
                    return@observe
                }
                // Non-empty apdus means the server wants more tag operations. Empty apdus means
                // the read is complete and result holds the card data, which a Gson round trip
                // turns into an OReadCard.
                if (!TextUtils.isEmpty(it.data.apdus)) {
                    readCard(it.data)
                } else {
                    mOReadCard = Gson().fromJson(Gson().toJson(it.data.result), OReadCard::class.java)
                    // What follows depends on the step: at 0, check for open orders; at 5, start
                    // the annual check; at 8, skip the check, use annualEndDate as the check date
                    // and start the recharge. At 5 and 8 the dialog stays open because the
                    // exchange goes on.
                    if (REQUEST_TYPE == 0){
                        checkForOutstandingOrders()
                    }
                    if (REQUEST_TYPE == 5) { //请求年审申请
                        requesAnnualCheck(HashMap(), null)
                    }
                    if (REQUEST_TYPE == 8) { //年审写卡
                        annualCheckDate = annualEndDate
                        requesAnnualRecharge(HashMap(), null)
                    }
                }
            } else {
                showLongToast(it.message)
                closedDialog()
            }
        }
        mNfcCardAnnualCheckPresenter?.observe(this) {
            if (it.code == 0) {
                if (it.data.result_code != "SUCCESS") {
                    showLongToast(it.data.result_msg)
                    closedDialog()
                    return@observe
                }
                if (!TextUtils.isEmpty(it.data.apdus)) {
                    // Trace: when responses come as request, end, end, the first "end" makes
                    // endTimes 1 and the APDUs still run. The second "end" makes it 2, resets it,
                    // parses annualCheckDate and syncs with "21" for card type "06" or "6"
                    // otherwise. A success response without apdus does nothing here.
                    if(it.data.process == "end"){ endTimes += 1 }
                    if(endTimes < 2){ readCard(it.data)
                    } else if (endTimes == 2){
                        endTimes = 0
                        annualCheckDate = Gson().fromJson(Gson().toJson(it.data.result),NfcReviewRelustBean::class.java).annualCheckDate
                        if (mOReadCard?.cardType == "06"){
                            noticeServeSuccess("21")
                        } else {
                            noticeServeSuccess("6")
                        }
                    }
                }
            } else {
                showLongToast(it.message)
                closedDialog()
            }
        }
        mNfcAnnualRechargePresenter?.observe(this) {
            if (it.code == 0) {
                if (it.data.result_code != "SUCCESS") {
                    showLongToast(it.data.result_msg)
                    closedDialog()
                    return@observe
                }
                if (!TextUtils.isEmpty(it.data.apdus)) {
                    // Works like the annual check counter. On the second "end", it marks the
                    // recharge as finished, keeps the count data and syncs with "6".
                    if(it.data.process == "end"){ re_endTimes += 1 }
                    if(re_endTimes < 2){ readCard(it.data)
                    } else if (re_endTimes == 2){
                        re_endTimes = 0
                        isRechargeCount = true
                        mNfcCountData = Gson().fromJson(Gson().toJson(it.data.result),NfcCountData::class.java)
                        noticeServeSuccess("6")
                    }
                }
            } else {
                showLongToast(it.message)
                closedDialog()
            }
        }
        mNfcSyncWritePresenter?.observe(this){
            if (it.code == 0){
                // Card type "06" whose recharge has not finished starts the recharge instead of
                // ending. Trace: check, then sync "21", then recharge, then sync "6"; now
                // isRechargeCount is true, so the flow reaches step 6. Other card types go to step
                // 6 after the first sync.
                if (mOReadCard?.cardType == "06" && !isRechargeCount ){
                    requesAnnualRecharge(HashMap(), null)
                    return@observe
                }
                closedDialog()
                addSetpStatusView(6)
            }else{
                showLongToast(it.message)
                closedDialog()
            }
        }
    }

    /**
     * 订单恢复
     */
    fun toStepRecover(data:NfcReciewUnDoneOrderData?){
        if (data == null){return }
        var mCardR:NfcReviewOrderOtherInfo? = null
        // The additional info JSON is parsed only when it is non-empty; otherwise mCardR stays
        // null.
        if (!TextUtils.isEmpty(data.orderAdditionalInfo)){
            mCardR = Gson().fromJson(data.orderAdditionalInfo,NfcReviewOrderOtherInfo::class.java)
        }
        when (data.orderStatus) {
            "1" -> { // 支付页
                REQUEST_TYPE = 3
            }
            "2" -> { //年审写卡
                REQUEST_TYPE = 5
            }
            "8" -> { // 待审核页
                REQUEST_TYPE = 4
            }
            "12" -> { //年审写卡
                //年审自动查询订单
                if (mCardR?.cardType == "01" || mCardR?.cardType == "07"){
                    // Uses a new, unbound presenter whose result is not observed in this fragment.
                    NfcCheckOrderStatusPresenter().getNfcCheckOrderStatus(NfcOrderUuidRequest(data.orderUuid ?: ""))
                }
                if (mCardR?.cardType == "05"){
                    REQUEST_TYPE = 3
                } else {
                    REQUEST_TYPE = 5
                }
            }
            "21" -> { //年审写卡
                REQUEST_TYPE = 8
            }
        }
        mOrderUuid = data.orderUuid?:""
        checkFee = mCardR?.checkFee?:""
        annualEndDate = mCardR?.annualEndDate?:""
        mCardType = mCardR?.cardType?:""
        mCardNo = mCardR?.cardNumber?:""
        if (TextUtils.isEmpty(checkFee)){checkFee="0"}
        checkFee = checkFee.fenToYuan()
        orderRecover(REQUEST_TYPE) //订单步骤恢复
    }

    /**
     * Stores the fee and end date exactly as the event gives them, without the fenToYuan step that
     * initChildView and toStepRecover apply.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onNfcCheckfreeEvent(event: NfcCheckEvent) {
        checkFee = event.checkFee
        annualEndDate = event.annualEndDate
    }

    /**
     * 同步订单状态
     */
    fun noticeServeSuccess(status:String){
        mNfcSyncWritePresenter?.setNfcCheckOrderStatus(NfcSyncWriteRequest(mOrderUuid?:"",status))
    }

    /**
     *  APP回写
     */
    fun requesReadCommand(apdusResult: HashMap<String, String>, response: BaoJiNFCReadResponse?) {
        val currentTime = getTimeToString(System.currentTimeMillis(),getDateFormatDateyyyyMMddHHmmss()) //命令提交时间
        val ocxBaoJi = HashMap<String, String>()
        ocxBaoJi["isCheckBLK"] = "00"
        ocxBaoJi["ocxTime"] = currentTime

        var result: Any = Any()
        val map = hashMapOf("standard" to mNfcManage!!.CARD_TYPE)
        var transdata: Any = Any()
        var process = "request"
        if (response != null) {
            process = response.process
            result = response.result
            transdata = response.trans_data
        } else {
            transdata = map
        }

        val model = BaoJiNFCReadRequest(
            apdusResult,
            ats = bytesToHexString(mNfcManage?.ats)!!, // 获取到的ATS数据转16进制字符串
            params = ocxBaoJi,
            process = process,
            result = result,
            result_code = "",
            result_msg = "",
            seq_no = "",
            sign = "",
            sign_type = "md5",
            timestamp = currentTime,
            trans_data = transdata
        )

        // Set just before sending so that the tag results from readCard come back here.
        temp_card_type = 1
        mNfcCommandPresenter?.requestCommand(model)
    }

    /**
     *  申请年审
     */
    fun requesAnnualCheck(apdusResult: HashMap<String, String>, response: BaoJiNFCReadResponse?) {
        val currentTime = getTimeToString(System.currentTimeMillis(),getDateFormatDateyyyyMMddHHmmss()) //命令提交时间

        val ocxBaoJi = HashMap<String, String>()
        ocxBaoJi["orderFrom"] = "5"
        ocxBaoJi["annualEndDate"] = annualEndDate
        ocxBaoJi["checkFee"] = checkFee
        ocxBaoJi["orderNo"] = mOrderUuid?:""
        ocxBaoJi["payWay"] = "2100"
        ocxBaoJi["tradeSmallType"] = "00"

        var result: Any = Any()
        val map = hashMapOf(
            "standard" to mNfcManage!!.CARD_TYPE,
            "physNo" to (mOReadCard?.cardNo?:"")
        )
        var transdata: Any = map
        var process = "request"
        if (response != null) {
            process = response.process //返回的状态 request process end
            result = response.result  //从后台获取的数据
            transdata = response.trans_data   //服务器给的数据
        }
        val model = BaoJiNFCReadRequest(
            apdusResult, //NFC底层数据
            ats = bytesToHexString(mNfcManage?.ats)!!, // 获取到的ATS数据转16进制字符串
            params = ocxBaoJi,
            process = process,   //不断发的请求过程
            result = result,
            result_code = "",
            result_msg = "",
            seq_no = "",
            sign = "",
            sign_type = "md5",
            timestamp = currentTime,   //由app产生
            trans_data = transdata
        )

        // Set so that readCard sends the tag results back to the annual check.
        temp_card_type = 2
        mNfcCardAnnualCheckPresenter?.annualCheck(model) //年审申请
    }

    /**
     *  年审写卡
     */
    fun requesAnnualRecharge(apdusResult: HashMap<String, String>, response: BaoJiNFCReadResponse?) {
        val currentTime = getTimeToString(System.currentTimeMillis(),getDateFormatDateyyyyMMddHHmmss()) //命令提交时间

        val ocxBaoJi = HashMap<String, String>()
        ocxBaoJi["beginMonth"] = "000000"
        ocxBaoJi["orderFrom"] = "5"
        ocxBaoJi["orderNo"] = mOrderUuid?:""
        ocxBaoJi["payWay"] = ""
        ocxBaoJi["rechargeCount"] = "240"
        ocxBaoJi["rechargeFee"] = "0"
        ocxBaoJi["sumMonth"] = "0"
        ocxBaoJi["tickType"] = "03"
        ocxBaoJi["tradeSmallType"] = "00"

        var result: Any = Any()
        val map = hashMapOf(
            "standard" to mNfcManage!!.CARD_TYPE,
            "physNo" to (mOReadCard?.cardNo?:"")
        )
        var transdata: Any = map
        var process = "request"
        if(response != null){
            process = response.process //返回的状态 request process end
            result = response.result  //从后台获取的数据
            transdata = response.trans_data   //服务器给的数据
        }
        val model = BaoJiNFCReadRequest(
            apdusResult, //NFC底层数据
            ats = bytesToHexString(mNfcManage?.ats)!!, // 获取到的ATS数据转16进制字符串
            params = ocxBaoJi,
            process = process,   //不断发的请求过程
            result = result,
            result_code = "",
            result_msg = "",
            seq_no = "",
            sign = "",
            sign_type = "md5",
            timestamp = currentTime,   //由app产生
            trans_data = transdata
        )
        // Set so that readCard sends the tag results back to the recharge.
        temp_card_type = 3
        mNfcAnnualRechargePresenter?.annualRecharge(model) //年审写卡
    }

    /**
     * Parses the apdus JSON into a list. An empty list returns without touching the tag and leaves
     * the dialog open, and nothing runs if mNfcManage is null. On success, temp_card_type sends
     * the tag results, with the same response, back to the builder that started the exchange.
     */
    fun readCard(response: BaoJiNFCReadResponse){
        val list: ArrayList<Apdu> = Gson().fromJson(response.apdus, object : TypeToken<ArrayList<Apdu>>() {}.type)
        if (list.isEmpty()) {
            return
        }
        mNfcManage?.let { manage->
            manage.readTag(list, object : NfcRechargeListener {
                override fun rechargeSuccess(apdusResult: HashMap<String, String>) {
                    when(temp_card_type){
                        1 -> requesReadCommand(apdusResult,response)
                        2 -> requesAnnualCheck(apdusResult,response)
                        3 -> requesAnnualRecharge(apdusResult,response)
                    }
                }

                // A tag failure closes the dialog and resets both end counters, so a retry starts
                // a fresh exchange.
                override fun rechargeError(error: String) {
                    closedDialog()
                    endTimes = 0
                    re_endTimes = 0
                    showLongToast("读写失败 $error,请重试！")
                }

            })
        }
    }

    /**
     * A failed request only closes the loading dialog; the step is not changed.
     */
    override fun onFail(presenter: Any?, msg: String?) {
        closedDialog()
    }

    override fun onRequestBegin(presenter: Any?) {}

    override fun onRequestFinish(presenter: Any?) {}
}

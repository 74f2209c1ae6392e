/*
 * Drives the passenger and payment step for buying tickets on a fixed bus line, from loading the
 * line and chosen tickets through to submitting the order. The arguments either carry a bus plate
 * number, which is sent to scanPresenter and answered in scanChangelessSuccess, or carry JSON for
 * the line, the two stations and the chosen tickets, which initChildView parses itself. The
 * passenger count comes from the NumericalView or from passengerList, which EventBus events from
 * the add-passenger screens replace or shrink. Each change redraws the rows and recomputes the
 * local total. The buy button checks its rules in a fixed order and then calls gouPiao, whose
 * result opens the order detail page and posts ClosePayResult, which this fragment also receives
 * to finish itself.
 */
package com.vellarex.ibd.smart.model.custom.bus.modular.customized.passenger

import android.app.Dialog
import android.content.Intent
import android.graphics.Paint
import android.os.Bundle
import android.provider.MediaStore
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.CheckBox
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.appcompat.app.AlertDialog
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import androidx.lifecycle.lifecycleScope

import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.vellarex.customize.bus.http.bean.ChangelessOrderByRequest
import com.vellarex.customize.bus.http.bean.DynamicCarLinesResponse
import com.vellarex.customize.bus.http.bean.OrderByResponse
import com.vellarex.customize.bus.http.bean.PassengerInfoResponse
import com.vellarex.customize.bus.http.bean.ResultBean
import com.vellarex.customize.bus.http.bean.ScanRequestTicket
import com.vellarex.customize.bus.http.bean.ScanTikesResponse
import com.vellarex.customize.bus.http.bean.ShiftTicketInfo
import com.vellarex.customize.bus.http.bean.Station
import com.vellarex.customize.bus.http.bean.Ticket
import com.vellarex.customize.bus.http.bean.UploadPhotoResponse
import com.vellarex.customize.bus.http.cache.AppConfigCache
import com.vellarex.customize.bus.http.config.safeRequest
import com.vellarex.customize.bus.http.presenter.custom.changeless.ChangelessOrderByPresenter
import com.vellarex.customize.bus.http.presenter.custom.changeless.ScanChangelessPresenter
import com.vellarex.customize.bus.http.presenter.user.UploadPhotoPresenter
import com.vellarex.ibd.base.model.app.BaseModelApplication
import com.vellarex.ibd.base.model.base.BaseFragment
import com.vellarex.ibd.base.model.event.ClosePayResult
import com.vellarex.ibd.base.model.router.RouteData
import com.vellarex.ibd.base.model.router.RouterForwardUtils
import com.vellarex.ibd.base.model.util.BtnClickUtils
import com.vellarex.ibd.base.model.util.LogUtil
import com.vellarex.ibd.base.model.util.RealPathFromUriUtils
import com.vellarex.ibd.base.model.util.dateFormatDateAndMinute
import com.vellarex.ibd.base.model.util.getFullPath
import com.vellarex.ibd.base.model.util.getTimeFromString
import com.vellarex.ibd.base.model.util.openFragment
import com.vellarex.ibd.base.model.util.saveOneBitTwoRound
import com.vellarex.ibd.base.model.util.sp2px
import com.vellarex.ibd.base.model.util.stringReplaceNull
import com.vellarex.ibd.base.model.util.toIntSafely
import com.vellarex.ibd.base.model.webview.WebConfirmFragmentDialog
import com.vellarex.ibd.base.model.webview.WebViewFragment
import com.vellarex.ibd.base.model.weidget.NumericalView
import com.vellarex.ibd.smart.model.custom.bus.R
import com.vellarex.ibd.smart.model.custom.bus.config.LINE_CLASS_MIDDLE
import com.vellarex.ibd.smart.model.custom.bus.config.LINE_CLASS_OFFIICAL
import com.vellarex.ibd.smart.model.custom.bus.config.UPlOAD_PHOTO_OFFICIAL_LETTER
import com.vellarex.ibd.smart.model.custom.bus.event.AdditionalInfoEvent
import com.vellarex.ibd.smart.model.custom.bus.event.RemovePassengerEvent
import com.vellarex.ibd.smart.model.custom.bus.modular.customized.bean.buildNotRealNamePassengerArray
import com.vellarex.ibd.smart.model.custom.bus.modular.customized.bean.buildRealNamePassengerArray
import com.vellarex.ibd.smart.model.custom.bus.modular.order.details.OrderDetailManagerFragment
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

import kotlinx.coroutines.launch

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * Acts as the callback for three presenters at once, so onRequestBegin, onRequestFinish and onFail
 * are shared and tell the callers apart only by the presenter argument.
 */
class ChosePassengerFragment : BaseFragment(),
    ChangelessOrderByPresenter.ChangelessOrderByCallback,
    UploadPhotoPresenter.UploadPhotoCallback,
    ScanChangelessPresenter.ScanChangelessCallback {

    /**
     * All three presenters are created and bound in onCreate and unbound in onDestroy, so they are
     * usable for the fragment's whole life.
     */
    private lateinit var changelessOrderByPresenter: ChangelessOrderByPresenter
    private lateinit var uploadPhoto: UploadPhotoPresenter
    private lateinit var scanPresenter: ScanChangelessPresenter

    /**
     * Request code for the gallery intent, matched again in onActivityResult.
     */
    private val REQUEST_PICK_IMAGE = 10000
    /**
     * Stays empty until uploadIconSuccess stores the server file name; for LINE_CLASS_OFFIICAL
     * lines the buy button stops while it is empty, and it is sent in both the price and the order
     * request.
     */
    private var officialLetterName = ""//公函网络地址
    /**
     * Set in onActivityResult and loaded into the preview with Glide only after the upload of that
     * same path succeeds.
     */
    private var imagePath = ""//公函本地地址
    /**
     * Holds "1" by default on the argument path; initViewUiByScan treats 1, or a value that does
     * not parse, as the up direction.
     */
    private lateinit var lineDrivingDirection: String

    /**
     * True only when the app config value "customShowAgreementModel" is "1"; it picks between the
     * consent dialog and the checkbox. Only the argument path sets it, so the scan path keeps
     * false.
     */
    private var customAgreementModel:Boolean = false;
    /**
     * Replaced wholesale on the argument path and appended to on the scan path; the code reads its
     * first element in several places, so it is expected to hold at least one ticket.
     */
    private var choseTicketList = arrayListOf<ShiftTicketInfo>()//由上一页获取班次选择情况
    /**
     * lineInfo, upStation and downStation are set either in initChildView or in
     * scanChangelessSuccess; reading them before that throws UninitializedPropertyAccessException.
     */
    private lateinit var lineInfo: DynamicCarLinesResponse
    private lateinit var upStation: Station
    private lateinit var downStation: Station

    /**
     * Real-name passengers; when lineInfo.isNeedRealName is not 0 its size is the passenger count
     * used for the price.
     */
    private val passengerList = arrayListOf<PassengerInfoResponse>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        LogUtil.d("ChangelessDateFragment")


        changelessOrderByPresenter = ChangelessOrderByPresenter()
        changelessOrderByPresenter.bindView(this)
        uploadPhoto = UploadPhotoPresenter()
        uploadPhoto.bindView(this)
        scanPresenter = ScanChangelessPresenter()
        scanPresenter.bindView(this)

        EventBus.getDefault().register(this)
    }

    /**
     * The non-null assertion on inflater throws if the base class ever passes null.
     */
    override fun initRootView(
        inflater: LayoutInflater?,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return inflater!!.inflate(
            R.layout.customized_fragment_one_term_passenger,
            container,
            false
        )
    }

    /**
     * Picks the data source: a non-empty busPlateNumber starts the scan request, and everything
     * else is parsed from JSON arguments and rendered at once.
     */
    override fun initChildView() {
        if (arguments == null) {
            showLongToast("参数错误，请重新获取线路信息")
            finishThis()
        }
        val params = arguments
        // The "" default means busPlateNumber is null only when arguments is null, which
        // TextUtils.isEmpty also treats as empty.
        val busPlateNumber = params?.getString("busPlateNumber", "")
        if (!TextUtils.isEmpty(busPlateNumber)) {
            scanPresenter.scanChangelessOrderBy(ScanRequestTicket(busPlateNumber!!))
        } else {
            val gson = Gson()
            lineInfo = gson.fromJson(
                params?.getString("LineBaseInfo"),
                DynamicCarLinesResponse::class.java
            )
            // The fallback is "1", so a missing direction is treated as the up direction.
            lineDrivingDirection = params?.getString("LineDrivingDirection") ?: "1"
            upStation = gson.fromJson(params?.getString("UpStation"), Station::class.java)
            downStation = gson.fromJson(params?.getString("DownStation"), Station::class.java)

            // An anonymous TypeToken subclass is needed so Gson keeps the ShiftTicketInfo element
            // type of the generic list.
            choseTicketList = gson.fromJson(params?.getString("LineShiftTicket"),object : TypeToken<ArrayList<ShiftTicketInfo>>(){}.type)
            customAgreementModel = AppConfigCache.getAppConfigValue("customShowAgreementModel") == "1"
            // The remark field shows the line's note as its hint; its trimmed text is later sent
            // as the last request field.
            val et_text = requireView().findViewById<EditText>(R.id.et_event)
            et_text.setHint(lineInfo.lineNote)
            // Rendering comes before the price request, since fixedCalculatePrice may overwrite
            // tv_money_sum that initViewUiByScan has just filled with the local total.
            initViewUiByScan()
            fixedCalculatePrice()
        }
    }

    override fun initListener() {
        // On every count change the local total is shown first and the server price request then
        // runs; a successful reply replaces tv_money_sum with realPrice.
        requireView().findViewById<NumericalView>(R.id.nv_passenger_num).setLisenter(object :
            NumericalView.TextChangedListener {
            override fun onTextChanged(
                s: CharSequence?,
                start: Int,
                before: Int,
                count: Int
            ) {
                requireView().findViewById<TextView>(R.id.tv_money_sum).text =
                    getTotalPrice().toString().stringReplaceNull()

                fixedCalculatePrice()
            }
        })

        // Middle-class lines open MiddleMorePassengerInfoFragment with the current list. Every
        // other class routes through router 256 with srcFlag set to this instance's toString(),
        // which passenger() later matches against routeData.tag so that only this instance takes
        // the result.
        requireView().findViewById<RelativeLayout>(R.id.rl_real_passenger_add)
            .setOnClickListener {
                if(lineInfo.lineClass == LINE_CLASS_MIDDLE){
                    var bundle = Bundle().apply {
                        putString("data", Gson().toJson(passengerList))
                        putString("lineClass",lineInfo.lineClass);
                    }
                    if (!BtnClickUtils.isFastDoubleClick()) {
                        openFragment(
                            requireContext(),
                            MiddleMorePassengerInfoFragment::class.java.name,
                            "添加乘车人",
                            bundle
                        )
                    }
                }else{
                    var bundle: Bundle = Bundle().apply {
                        putInt("status", 2)
                        putInt("allowSingleMaxNum", lineInfo.allowSingleMaxNum)
                        putString("srcFlag", this@ChosePassengerFragment.toString())
                        // The current list is passed on only when it is not empty, so the picker
                        // starts blank otherwise.
                        if (passengerList.size > 0)
                            putString("data", Gson().toJson(passengerList))
                    }
                    RouterForwardUtils.startFragmentRouter(
                        requireContext(),
                        256,
                        "选择联系人",
                        bundle
                    )
                }

            }

        // The chosen image comes back in onActivityResult, which starts the upload.
        requireView().findViewById<Button>(R.id.tv_official_letter)
            .setOnClickListener {
                // 打开系统图库
                val intent = Intent(
                    Intent.ACTION_PICK,
                    MediaStore.Images.Media.EXTERNAL_CONTENT_URI
                )
                intent.setDataAndType(
                    MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                    "image/*"
                )
                startActivityForResult(intent, REQUEST_PICK_IMAGE)
            }

        // The link does nothing when ticketAgreement is empty; otherwise getFullPath turns it into
        // the URL for the web view.
        requireView().findViewById<TextView>(R.id.tv_agreement).setOnClickListener {
            if (lineInfo.ticketAgreement.length > 0) {
                val bundle = Bundle().apply {
                    putString("url", getFullPath(lineInfo.ticketAgreement))
                }
                if (!BtnClickUtils.isFastDoubleClick())
                    openFragment(
                        requireContext(),
                        WebViewFragment::class.java.name,
                        "购票协议",
                        bundle
                    )
            }
        }

        // Checks run in this order, each stopping with a toast or dialog: passenger count or list,
        // official letter, departure time for dispatchType "1", then agreement.
        requireView().findViewById<Button>(R.id.tv_Buy_tickets).setOnClickListener {
            //姓名不会显示
            if (lineInfo.isNeedRealName == 0) {
                // Without real names the count must be between 1 and allowSingleMaxNum; with a
                // maximum of 5, picking 6 shows the limit toast and stops.
                val passengerNum =
                    requireView().findViewById<NumericalView>(R.id.nv_passenger_num).getValue()
                if (passengerNum < 1) {
                    showLongToast("请选择需要乘车的人数")
                    return@setOnClickListener
                }
                if (passengerNum > lineInfo.allowSingleMaxNum) {
                    showLongToast("单次购买人数不能超过${lineInfo.allowSingleMaxNum}人")
                    return@setOnClickListener
                }
            } else {
                // With real names at least one passenger has to have been chosen.
                if (passengerList.isEmpty()) {
                    showLongToast("请选择联系人")
                    return@setOnClickListener
                }
            }

            if (lineInfo.lineClass == LINE_CLASS_OFFIICAL) {
                if (officialLetterName.isEmpty()) {
                    showLongToast("请上传公函")
                    return@setOnClickListener
                }
            }

            // The list is sorted in place by the joined date and shiftTime text, so the first
            // element, which the request also uses for its date, is the one that sorts lowest.
            if (lineInfo.dispatchType == "1") {
                val nowTimeMills = System.currentTimeMillis()
                //按照日期，班次内容进行排序
                choseTicketList.sortBy { it.date + " " + it.shiftTime }
                val time =
                    choseTicketList[0].date + " " + choseTicketList[0].shiftTime
                val ms =
                    getTimeFromString(time, dateFormatDateAndMinute)
                // Whole minutes until departure, truncated toward zero by Long division. Example:
                // a shift 30 minutes ahead gives 30 and the near-departure alert; 15 minutes past
                // gives -15 and the departed alert. Less than a minute either way gives 0, and 60
                // or more goes on without an alert.
                val diff = (ms - nowTimeMills) / 1000 / 60
                if (diff > 0L && diff < 60L) {
                    // The listener returns here; the dialog's confirm button is what calls
                    // gouPiao.
                    alertTips("您所购买的班次已临近发车，请确认您已在乘车站附近")
                    return@setOnClickListener
                } else if (diff < 0) {
                    alertTips("您所购买的班次已发车，请确认您已在车辆附近")
                    return@setOnClickListener
                }
            }

            // In dialog mode consent is given by the dialog's confirm callback, which calls
            // gouPiao, and cancel does nothing; otherwise the cb_agreement checkbox must be
            // checked first.
            if(customAgreementModel){
                val dialog = WebConfirmFragmentDialog.newInstance(lineInfo.ticketAgreement,"购票协议");
                dialog.setCallback(object : WebConfirmFragmentDialog.Callback{
                    override fun confirm() {
                        gouPiao();
                    }
                    override fun cancel() {}

                })
                dialog.show(childFragmentManager,"agreementDialog");
            }else{
                val agreeOrNot =
                    requireView().findViewById<CheckBox>(R.id.cb_agreement)
                if (!agreeOrNot.isChecked) {
                    showLongToast("请阅读并同意购票协议")
                    return@setOnClickListener
                }
                gouPiao()
            }


        }
    }


    /**
     * Builds the same request as gouPiao and sends it to the price endpoint inside lifecycleScope.
     * On success it shows cl_price_info with total, discount and real price and puts realPrice
     * into tv_money_sum; on failure it only hides the panel.
     */
    private fun fixedCalculatePrice(){
        // Real-name lines send the chosen passengers; otherwise the array is built from the
        // NumericalView count alone.
        val customer = if (lineInfo.isNeedRealName == 1) {
            //这里获得乘车人信息
            buildRealNamePassengerArray(passengerList)
        } else {
            //这里通过乘车人数信息
            buildNotRealNamePassengerArray(
                requireView().findViewById<NumericalView>(R.id.nv_passenger_num).getValue()
            )
        }
        // Each chosen ticket becomes one Ticket of shiftId, ticketId and directionType, in list
        // order.
        val ticketList = arrayListOf<Ticket>()
        for (i in choseTicketList) {
            ticketList.add(
                Ticket(
                    i.shiftId,
                    i.ticketId,
                    i.directionType
                )
            )
        }

        // The constructor arguments are positional, so their order must match
        // ChangelessOrderByRequest. The date comes from the first ticket, the price from
        // getTotalPrice, and a null ticketType falls back to "1".
        val request = ChangelessOrderByRequest(
            choseTicketList.first().date,
            "",
            downStation.stationName,
            downStation.stationUuid,
            "",
            officialLetterName,
            getTotalPrice().toString(),
            lineInfo.lineUuid,
            customer,
            "",
            ticketList,
            lineInfo.ticketType ?: "1",
            upStation.stationName,
            upStation.stationUuid,
            "",
            lineDrivingDirection,
            requireView().findViewById<EditText>(R.id.et_event).text.toString().trim()
        )
        // buildDialog runs before the coroutine starts and closedDialog right after the reply,
        // whatever the outcome.
        buildDialog()
        lifecycleScope.launch {
            val resp = safeRequest { fixedCalculatePriceResponse(request) }
            closedDialog()
            if(resp.isSuccessful()){
                requireView().findViewById<ConstraintLayout>(R.id.cl_price_info).isVisible = true;
                requireView().findViewById<TextView>(R.id.tv_ticket_price).text="￥"+resp.data?.totalPrice;
                requireView().findViewById<TextView>(R.id.tv_preferential_amount).text="￥"+resp.data?.discountPrice;
                requireView().findViewById<TextView>(R.id.tv_price).text="￥"+resp.data?.realPrice;

                requireView().findViewById<TextView>(R.id.tv_money_sum).text="￥"+resp.data?.realPrice;
            }else{
                requireView().findViewById<ConstraintLayout>(R.id.cl_price_info).isVisible = false;
            }
        }
    }

    /**
     * Sends the order through changelessOrderByPresenter; the reply arrives in
     * changelessOrderBySuccess or onFail. It is public because the agreement dialog callback and
     * alertTips call it.
     */
    fun gouPiao() {
        val customer = if (lineInfo.isNeedRealName == 1) {
            //这里获得乘车人信息
            buildRealNamePassengerArray(passengerList)
        } else {
            //这里通过乘车人数信息
            buildNotRealNamePassengerArray(
                requireView().findViewById<NumericalView>(R.id.nv_passenger_num).getValue()
            )
        }
        val ticketList = arrayListOf<Ticket>()
        for (i in choseTicketList) {
            ticketList.add(
                Ticket(
                    i.shiftId,
                    i.ticketId,
                    i.directionType
                )
            )
        }

        // The same field order and values as in fixedCalculatePrice, so the submitted order
        // matches the price that was shown.
        val request = ChangelessOrderByRequest(
            choseTicketList.first().date,
            "",
            downStation.stationName,
            downStation.stationUuid,
            "",
            officialLetterName,
            getTotalPrice().toString(),
            lineInfo.lineUuid,
            customer,
            "",
            ticketList,
            lineInfo.ticketType ?: "1",
            upStation.stationName,
            upStation.stationUuid,
            "",
            lineDrivingDirection,
            requireView().findViewById<EditText>(R.id.et_event).text.toString().trim()
        )
        changelessOrderByPresenter.changelessOrderBy(request)

    }

    /**
     * The dialog cannot be dismissed by back or an outside tap; cancel only closes it, and confirm
     * submits the order through gouPiao.
     */
    private fun alertTips(msg: String) {
        AlertDialog.Builder(requireContext())
            .setTitle("提示")
            .setMessage(msg)
            .setNegativeButton("取消") { _, _ ->
            }
            .setPositiveButton("确定") { _, _ ->
                gouPiao()
            }.setCancelable(false).show()
    }

    /**
     * A code of 0 stores the server file name, asserting it is not null, and previews the local
     * image; any other code only shows the server message.
     */
    override fun uploadIconSuccess(data: ResultBean<UploadPhotoResponse>) {
        if (data.code == 0) {
            officialLetterName = data.data.fileName!!
            val options = RequestOptions().placeholder(R.mipmap.icon_custom_add).centerCrop()
            requireView().findViewById<ImageView>(R.id.imageView).isVisible = true
            Glide.with(requireContext()).load(imagePath).apply(options)
                .into(requireView().findViewById(R.id.imageView))
        } else {
            showLongToast(data.message)
        }
    }

    /**
     * Only the gallery request code is handled; a pick with no data or no URI is ignored, and the
     * upload starts only when a local path could be resolved.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        if (requestCode == REQUEST_PICK_IMAGE) {
            if (data != null && data.data != null) {
                imagePath = RealPathFromUriUtils.getRealPathFromUri(context, data.data)
                if (!TextUtils.isEmpty(imagePath)) {
                    uploadPhoto.uploadIcon(UPlOAD_PHOTO_OFFICIAL_LETTER, imagePath)
                }
            }
        }
    }

    /**
     * The fragment's own arguments bundle is reused and given orderUuid and openType "1" before
     * opening the order detail page.
     */
    override fun changelessOrderBySuccess(data: ResultBean<OrderByResponse>) {
        if (data.code == 0) {
            val params = arguments
            if (params == null) {
                showLongToast("信息错误")
                finishThis()
                return
            }
            params.putString("orderUuid", data.data.orderId)
            params.putString("openType", "1")
            if (!BtnClickUtils.isFastDoubleClick()) {
                openFragment(
                    requireContext(),
                    OrderDetailManagerFragment::class.java.name,
                    "支付",
                    params
                )
            }
            // This fragment's own eventPay also receives this event, so the fragment finishes once
            // the order page has been asked to open.
            EventBus.getDefault().post(ClosePayResult(1))
        } else {
            showLongToast(data.message)
        }
    }

    /**
     * Fills the line, stations and direction from the scan reply, appends its single shift ticket
     * and renders the page; a non-zero code shows the empty page state.
     */
    override fun scanChangelessSuccess(data: ResultBean<ScanTikesResponse>) {
        if (data.code == 0) {
            lineInfo = data.data.lineInfo
            choseTicketList.add(data.data.shiftTicket)
            lineDrivingDirection = data.data.direction
            upStation = data.data.firstStation
            downStation = data.data.lastStation

            initViewUiByScan()
        } else {
            showPageEmptyStatus()
        }
    }

    /**
     * Adds one TextView per ticket under ll_shift_time, chosen by dispatchType: "2" lists dates,
     * "3" shows the usage period of the first ticket, and any other value lists date and shift
     * time.
     */
    private fun initViewUiByScan() {
        when (lineInfo.dispatchType) {
            "2" -> {
                requireView().findViewById<TextView>(R.id.tv_shift_time).text = "乘车日期"
                for (i in choseTicketList) {
                    val tv = TextView(requireContext())
                    val layoutParams: LinearLayout.LayoutParams =
                        LinearLayout.LayoutParams(
                            ViewGroup.LayoutParams.MATCH_PARENT,
                            ViewGroup.LayoutParams.WRAP_CONTENT
                        )
                    tv.text = i.date
                    tv.textSize = sp2px(requireContext(), 8f)
                    tv.setTextColor(resources.getColor(R.color.black_35))
                    requireView().findViewById<LinearLayout>(R.id.ll_shift_time)
                        .addView(tv, layoutParams)
                }
            }
            "3" -> {
                val choseTicket =
                    choseTicketList.first()

                requireView().findViewById<TextView>(R.id.tv_shift_time).text = "使用期限："
                val tv = TextView(requireContext())
                val layoutParams: LinearLayout.LayoutParams =
                    LinearLayout.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT
                    )
                // Keeps only the text before the first space of each time; a value with no space
                // is used whole.
                val startTime = choseTicket.startUseTime.split(" ").first()
                val endTime = choseTicket.endUseTime.split(" ").first()

                tv.text = "$startTime 至 $endTime"
                tv.textSize = sp2px(requireContext(), 8f)
                tv.setTextColor(resources.getColor(R.color.black_35))
                requireView().findViewById<LinearLayout>(R.id.ll_shift_time)
                    .addView(tv, layoutParams)
            }
            else -> {
                //首站发车时刻
                requireView().findViewById<TextView>(R.id.tv_shift_time).text = "首站发车时刻"
                for (i in choseTicketList) {
                    val tv = TextView(requireContext())
                    tv.setTextColor(resources.getColor(R.color.black_35))
                    val layoutParams: LinearLayout.LayoutParams =
                        LinearLayout.LayoutParams(
                            ViewGroup.LayoutParams.MATCH_PARENT,
                            ViewGroup.LayoutParams.WRAP_CONTENT
                        )
                    tv.text = i.date + " " + i.shiftTime
                    tv.textSize = sp2px(requireContext(), 8f)
                    requireView().findViewById<LinearLayout>(R.id.ll_shift_time)
                        .addView(tv, layoutParams)
                }
            }
        }
        requireView().findViewById<TextView>(R.id.tv_line_name).text = lineInfo.lineName
        requireView().findViewById<TextView>(R.id.tv_up_bus_station).text = upStation.stationName
        requireView().findViewById<TextView>(R.id.tv_down_bus_station).text =
            downStation.stationName
        // The direction picks which ticket explanation is shown, and a value that does not parse
        // counts as 1, the up side.
        val des =   if (lineDrivingDirection.toIntSafely(1) == 1) {
            lineInfo.upTicketExplain
        } else {
            lineInfo.downTicketExplain
        }
        // An empty or null explanation hides the description view.
        if (TextUtils.isEmpty(des)) {
            requireView().findViewById<TextView>(R.id.tv_ticket_description).isVisible = false
        } else {
            requireView().findViewById<TextView>(R.id.tv_ticket_description).isVisible = true
            requireView().findViewById<TextView>(R.id.tv_ticket_description).text = des
        }

        // The official letter upload button is shown only for LINE_CLASS_OFFIICAL lines, matching
        // the buy-time check.
        if (lineInfo.lineClass == LINE_CLASS_OFFIICAL) {
            requireView().findViewById<Button>(R.id.tv_official_letter).isVisible = true
        } else {
            requireView().findViewById<Button>(R.id.tv_official_letter).isVisible = false
        }

        requireView().findViewById<TextView>(R.id.tv_agreement).paint.flags =
            Paint.STRIKE_THRU_TEXT_FLAG;
        requireView().findViewById<TextView>(R.id.tv_agreement).paint.flags =
            Paint.ANTI_ALIAS_FLAG;
        // Without real names the counter is capped at allowSingleMaxNum and the count section is
        // shown; with real names the passenger list section is shown.
        if (lineInfo.isNeedRealName == 0) {
            requireView().findViewById<NumericalView>(R.id.nv_passenger_num).setValueSetting(
                maxValue = lineInfo.allowSingleMaxNum.toString()
            )
            requireView().findViewById<TextView>(R.id.tv_money_sum).text =
                getTotalPrice().toString().stringReplaceNull()
            requireView().findViewById<LinearLayout>(R.id.ll_no_auth_passenger).isVisible = true
            requireView().findViewById<LinearLayout>(R.id.ll_auth_passenger).isVisible = false
        } else {
            requireView().findViewById<LinearLayout>(R.id.ll_no_auth_passenger).isVisible = false
            requireView().findViewById<LinearLayout>(R.id.ll_auth_passenger).isVisible = true
        }
        // In dialog mode the checkbox row is hidden, since the dialog collects consent.
        if(customAgreementModel){
            requireView().findViewById<LinearLayout>(R.id.ll_agreement).isVisible = false
        }else{
            requireView().findViewById<LinearLayout>(R.id.ll_agreement).isVisible = true
        }
    }

    /**
     * Only the upload and order presenters get a progress dialog here; the scan presenter gets
     * none.
     */
    override fun onRequestBegin(presenter: Any?) {
        when (presenter) {
            is UploadPhotoPresenter -> {
                buildDialog("提示", "正在上传...")
            }
            is ChangelessOrderByPresenter -> {
                buildDialog("提示", "正在提交订单...")
            }
        }
    }

    /**
     * Closes the dialog for every presenter, including the scan one that opened none.
     */
    override fun onRequestFinish(presenter: Any?) {
        closedDialog()
    }

    override fun onFail(presenter: Any?, msg: String?) {
        showLongToast(msg)
    }

    /**
     * The count comes from the counter or from passengerList depending on isNeedRealName, and a
     * count below 1 gives 0.0. Prices are summed per ticket times count and divided by 100.0; for
     * example, tickets of 1250 and 800 with 3 passengers give 6150, or 61.5 before
     * saveOneBitTwoRound.
     */
    private fun getTotalPrice(): Double {
        val passengerNum =
            if (lineInfo.isNeedRealName == 0)
                requireView().findViewById<NumericalView>(R.id.nv_passenger_num).getValue()
            else passengerList.size

        if (passengerNum < 1) return 0.0

        var sum = 0
        for (i in choseTicketList) {
            sum += (i.discountPrice * passengerNum)
        }
        return (sum / 100.0).saveOneBitTwoRound()
    }

    /**
     * Finishes on any ClosePayResult, including the one changelessOrderBySuccess posts.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun eventPay(event: ClosePayResult) {
        finishThis()
    }

    /**
     * Accepts only router 256 results whose tag equals this instance's srcFlag and whose content
     * is not empty. A parsed list that is null or empty leaves the current passengers unchanged.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun passenger(routeData: RouteData) {
        if (routeData.router == 256 && routeData.tag == this@ChosePassengerFragment.toString() && routeData.content.length > 0) {
            val passengerlist = BaseModelApplication.getGson().fromJson<ArrayList<PassengerInfoResponse>>(
                routeData.content,
                object : TypeToken<ArrayList<PassengerInfoResponse>>() {}.type
            )
            if (passengerlist != null && !passengerlist.isEmpty()) {
                passengerList.clear()
                passengerList.addAll(passengerlist)
                requireView().findViewById<TextView>(R.id.tv_money_sum).text =
                    getTotalPrice().toString().stringReplaceNull()
                setPassenger()
            }
        }
    }

    /**
     * Replaces the whole list with the single passenger from the event, then updates the total and
     * redraws the rows.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun AaditionalInfoEvent(event: AdditionalInfoEvent) {
        passengerList.clear()
        passengerList.add(event.passengerInfo)
        requireView().findViewById<TextView>(R.id.tv_money_sum).text =
            getTotalPrice().toString().stringReplaceNull()
        setPassenger()
    }

    /**
     * event.position must be a valid index in passengerList; redrawing afterwards gives the
     * remaining rows fresh indices.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun removePassenger(event: RemovePassengerEvent) {
        passengerList.removeAt(event.position)
        setPassenger()
        requireView().findViewById<TextView>(R.id.tv_money_sum).text =
            getTotalPrice().toString().stringReplaceNull()
    }

    /**
     * Removes every row and rebuilds them from passengerList, giving each ItemPassengerView its
     * current index.
     */
    private fun setPassenger() {
        requireView().findViewById<LinearLayout>(R.id.ll_real_passenger).removeAllViews()
        for (i in passengerList.indices) {
            val passengerView = ItemPassengerView(requireContext())
            passengerView.setInfo(i, passengerList[i])
            requireView().findViewById<LinearLayout>(R.id.ll_real_passenger).addView(passengerView)
        }
    }

    /**
     * Unregisters from EventBus and unbinds all three presenters so that no event or reply reaches
     * a destroyed fragment.
     */
    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
        changelessOrderByPresenter.unBindView()
        uploadPhoto.unBindView()
        scanPresenter.unBindView()
    }
}

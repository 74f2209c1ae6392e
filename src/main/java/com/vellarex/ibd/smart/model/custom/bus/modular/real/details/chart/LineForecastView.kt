/*
 * Renders a bus line's real-time forecast panel: line and terminal names, a summary of length,
 * first and last times and fares, the rider's current station, and arrival predictions for the
 * next two buses, plus a boarding or alighting reminder. The host fills it in order:
 * setLineDetailsInfo for the static line data, setBusStation for the rider's station, then
 * setForecast each time new bus positions arrive. setForecast draws both slots through
 * setBusStatus and setStatusData, then checkTips compares the positions with the reminder mode
 * held in upTipsOrDown. When a reminder fires, arrivalsStationDialog plays a looping sound, shows
 * a dialog and resets the mode to -1. releaseAudio frees the shared MediaPlayer.
 */
package com.vellarex.ibd.smart.model.custom.bus.modular.real.details.chart

import android.content.Context
import android.graphics.drawable.Drawable
import android.media.MediaPlayer
import android.os.Bundle
import android.text.TextUtils
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.PopupWindow
import android.widget.RadioGroup
import android.widget.SeekBar
import android.widget.TextView

import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.AppCompatSeekBar

import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.vellarex.customize.bus.http.bean.BusDepartureTimeRequest
import com.vellarex.customize.bus.http.bean.BusPosition
import com.vellarex.customize.bus.http.bean.BusStation
import com.vellarex.customize.bus.http.bean.LineDetailsInfoBean
import com.vellarex.customize.bus.http.bean.LineStationBusPositionBean
import com.vellarex.customize.bus.http.cache.AppConfigCache
import com.vellarex.ibd.base.model.cache.UserLocationCache
import com.vellarex.ibd.base.model.config.BackgroundConfig
import com.vellarex.ibd.base.model.util.BtnClickUtils
import com.vellarex.ibd.base.model.util.GpsUtils
import com.vellarex.ibd.base.model.util.ToastUtil
import com.vellarex.ibd.base.model.util.callPhone
import com.vellarex.ibd.base.model.util.dp2px
import com.vellarex.ibd.base.model.util.openFragment
import com.vellarex.ibd.base.model.util.toDoubleSafely
import com.vellarex.ibd.base.model.util.toIntSafely
import com.vellarex.ibd.smart.model.custom.bus.R
import com.vellarex.ibd.smart.model.custom.bus.cache.CarCache
import com.vellarex.ibd.smart.model.custom.bus.modular.real.details.LineDetailBusTimeFragment
import com.vellarex.ibd.smart.model.custom.bus.util.getFriendlyLength
import com.google.android.material.button.MaterialButton

/**
 * JvmOverloads generates the three standard view constructors, and all setup lives in init, so the
 * view is wired the same way whether it is built from XML or from code.
 */
class LineForecastView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    init {
        // Passing this as the root attaches the layout's children directly to this FrameLayout;
        // every findViewById call below depends on this running first.
        inflate(context, R.layout.custom_view_real_bus_forecast, this)
        val imageEnd: ImageView = findViewById(R.id.iv_end)
        // Both image views get the same animated drawable through loadGif.
        loadGif(imageEnd)
        val gifView: ImageView = findViewById(R.id.imageView3)
        loadGif(gifView)
        // Only attaches the click handler here; the PopupWindow itself is built on the first tap.
        initPopup()
        findViewById<MaterialButton>(R.id.btnReversing).setOnClickListener {
            exchangeLineListener?.exchanged()
        }

        // The timetable entry is shown only when the config value is exactly "1". INVISIBLE rather
        // than GONE keeps its space, so the neighbouring views do not move.
        if (AppConfigCache.getAppConfigValue("shiftTime") == "1") {
            findViewById<TextView>(R.id.tv_line_shift).visibility = View.VISIBLE
        } else {
            findViewById<TextView>(R.id.tv_line_shift).visibility = View.INVISIBLE
        }

        // Does nothing until setLineDetailsInfo has stored non-null details. dirctionType must
        // hold an integer string, because toInt throws NumberFormatException otherwise.
        findViewById<TextView>(R.id.tv_line_shift).setOnClickListener {
            //跳转到线路班次时刻表
            lineDetails?.let {
                val bundle = Bundle()
                bundle.putParcelable(
                    "REQUEST_DATA", (
                        BusDepartureTimeRequest(
                            it.businessType,
                            it.dirctionType.toInt(),
                            it.lineCode,
                            it.lineType
                        )
                    )
                )
                // The fast double-click guard stops a quick second tap from opening the timetable
                // twice.
                if (!BtnClickUtils.isFastDoubleClick())
                    context.openFragment(
                        LineDetailBusTimeFragment::class.java.name,
                        "线路时刻表",
                        bundle
                    )
            }
        }
    }

    //<editor-fold desc="setOnExchangeListener">
    private var exchangeLineListener: ExchangeLineListener? = null

    /**
     * Holds a single listener, so a later call replaces the earlier one.
     */
    fun setOnExchangeListener(exchangeLineListener: ExchangeLineListener) {
        this.exchangeLineListener = exchangeLineListener
    }

    interface ExchangeLineListener {
        fun exchanged()
    }
    //</editor-fold>

    private var lineDetails: LineDetailsInfoBean? = null

    //<editor-fold desc="popup">
    private var popup: PopupWindow? = null
    /**
     * checkTips and setBusStatus read this with !!, so setBusStation must supply a station before
     * setForecast receives buses that are running.
     */
    var station: BusStation? = null
    private var positionInfo: LineStationBusPositionBean? = null
    /**
     * checkTips and arrivalsStationDialog branch on this value. A seek-bar progress of 0, or
     * anything above 10, is stored but matches no reminder branch.
     */
    var upTipsOrDown = -1 // -1取消  -2上车  -3  下车   1 ~ 10提前x分钟

    /**
     * The popup content is inflated once and reused for every opening. setDownStation and
     * arrivalsStationDialog later reach it through popup?.contentView.
     */
    private fun initPopup() {
        val view = View.inflate(context, R.layout.custom_view_popup_window_bus_tips, null)

        val button = findViewById<MaterialButton>(R.id.button)
        button.setOnClickListener {
            // Builds the popup and its listeners only on the first tap, so the handlers are
            // registered once. Until then popup is null, and label updates made through
            // popup?.contentView are skipped.
            if (popup == null) {
                popup = PopupWindow(view, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                popup?.apply {
                    // Lets a touch outside the popup dismiss it.
                    isOutsideTouchable = true

                    view.findViewById<TextView>(R.id.btn_up_bus_tips).apply {
                        setOnClickListener {
                            // The label text doubles as the reminder state, so it must match
                            // exactly the literals assigned in upBusDialog, setDownStation and
                            // arrivalsStationDialog.
                            when (text) {
                                "上车提醒" -> upBusDialog(this, view.findViewById(R.id.btn_down_bus_tips))
                                "取消上车提醒" -> {
                                    upTipsOrDown = -1
                                    text = "上车提醒"
                                    button.text = "乘车提醒"

                                    ToastUtil.showLongToast(context, "取消成功")
                                }
                            }
                            // The popup closes after every tap, including when the label matches
                            // neither case.
                            popup?.dismiss()
                        }
                    }

                    view.findViewById<TextView>(R.id.btn_down_bus_tips).apply {
                        setOnClickListener {
                            when (text) {
                                "下车提醒" -> {
                                    // Only notifies the host with code 2; the mode switches to -3
                                    // later, when setDownStation is called.
                                    busTipsListener?.busTipsCallback(2)
                                }
                                "取消下车提醒" -> {
                                    upTipsOrDown = -1
                                    text = "下车提醒"
                                    button.text = "乘车提醒"

                                    ToastUtil.showLongToast(context, "取消成功")
                                }
                            }
                            popup?.dismiss()

                        }
                    }
                }
            }

            // The negative offsets shift the popup 24dp left and 120dp up from the button's
            // lower-left corner, so it opens above the button.
            popup!!.showAsDropDown(
                button,
                -context.dp2px(24f).toInt(),
                -context.dp2px(120f).toInt()
            )
        }
    }

    /**
     * The positive button reads the radio group only at confirm time, so the choice made last
     * before tapping confirm is the one applied.
     */
    private fun upBusDialog(upBusTipsText: TextView, downBusTips: TextView) {
        val contentView = LayoutInflater.from(context).inflate(R.layout.custom_up_bus_dialog_view, null)
        val seekBar = contentView.findViewById<AppCompatSeekBar>(R.id.seekBar)
        val tvTime = contentView.findViewById<TextView>(R.id.tv_time)
        val radioGroup = contentView.findViewById<RadioGroup>(R.id.rg)


        // 选中提前通知后才允许拖动seekBar
        seekBar.isEnabled = false
        AlertDialog.Builder(context)
            .setView(contentView)
            .setPositiveButton("确定") { _, _ ->
                when (radioGroup.checkedRadioButtonId) {
                    R.id.rb_up_bus_1 -> {
                        // -2 selects the real-time boarding reminder, which fires on station
                        // distance rather than time.
                        upTipsOrDown = -2
                        upBusTipsText.text = "取消上车提醒"
                        findViewById<MaterialButton>(R.id.button).text = "上车提醒"
                        // Resets the alighting label because only one reminder can be active; the
                        // new mode replaces any alighting reminder.
                        downBusTips.text = "下车提醒"

                        ToastUtil.showLongToast(context, "设置成功")
                    }
                    R.id.rb_up_bus_2 -> {
                        // The progress value is stored directly as a number of minutes. For
                        // example, progress 5 later fires once the first bus is 300 seconds or
                        // less away.
                        upTipsOrDown = seekBar.progress
                        upBusTipsText.text = "取消上车提醒"
                        findViewById<MaterialButton>(R.id.button).text = "上车提醒"
                        downBusTips.text = "下车提醒"

                        ToastUtil.showLongToast(context, "设置成功")
                    }
                }
            }
            .setNegativeButton("取消", null)
            .show()

        // These listeners are attached after show() but before the user can touch the dialog, so
        // the label still tracks every drag.
        seekBar.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {
                tvTime.text = "提前 $progress 分钟通知我"
            }

            override fun onStartTrackingTouch(seekBar: SeekBar?) {
            }

            override fun onStopTrackingTouch(seekBar: SeekBar?) {
            }
        })

        // Switching options enables the seek bar only for the advance-notice choice and rewrites
        // the label to match.
        radioGroup.setOnCheckedChangeListener { _, checkedId ->
            when (checkedId) {
                R.id.rb_up_bus_1 -> {
                    seekBar.isEnabled = false
                    tvTime.text = "实时通知"
                }
                R.id.rb_up_bus_2 -> {
                    seekBar.isEnabled = true
                    tvTime.text = "提前 ${seekBar.progress} 分钟通知我"
                }
            }
        }

    }



    //</editor-fold>

    //<editor-fold desc="推送 到站 BusTipsListener">
    private var busTipsListener: BusTipsListener? = null
    fun setBusTipsListener(busTipsListener: BusTipsListener) {
        this.busTipsListener = busTipsListener
    }

    interface BusTipsListener {
        fun busTipsCallback(code: Int)
    }
    //</editor-fold>


    fun setLineDetailsInfo(result: LineDetailsInfoBean?) {
        // Stored even when null, so after a null call the timetable click becomes a no-op, while
        // the views keep their previous text.
        this.lineDetails = result
        result?.let {
            findViewById<TextView>(R.id.tv_station_name).text = it.lastStationName
            findViewById<TextView>(R.id.tvLineName).text = it.lineName
            setStationInfo(it)
            // The reverse-direction button is shown only when isOneWay is "0".
            if (it.isOneWay == "0") {
                findViewById<MaterialButton>(R.id.btnReversing).visibility = View.VISIBLE
            } else {
                findViewById<MaterialButton>(R.id.btnReversing).visibility = View.GONE
            }
        }
    }

    /**
     * Fills the phone button, the summary line and the direction remark from the line details.
     */
    private fun setStationInfo(result: LineDetailsInfoBean) {
        // An empty followPhone hides the call button; otherwise the number is shown and a tap asks
        // for confirmation before dialing.
        if (result.followPhone.isEmpty()) {
            findViewById<MaterialButton>(R.id.btn_service_telephone).visibility = View.GONE

        } else {
            findViewById<MaterialButton>(R.id.btn_service_telephone).visibility = View.VISIBLE
            val button = findViewById<MaterialButton>(R.id.btn_service_telephone)
            button.text = result.followPhone

            button.setOnClickListener {
                AlertDialog.Builder(context)
                    .setTitle("线路电话")
                    .setMessage("是否拨打电话？")
                    .setPositiveButton("拨打") { _, _ ->
                        context.callPhone(result.followPhone)
                    }
                    .setNegativeButton("取消", null)
                    .show()
            }

        }
        var priceStr = ""
        // Equal prices show a single value; otherwise a range is shown. For example, basic "2" and
        // total "5" give "2~5".
        if (result.totalPrice == result.basicPrice) {
            priceStr = result.totalPrice
        } else {
            priceStr = result.basicPrice + "~" + result.totalPrice
        }
        val stationList = result.lineStationList
        // lineStationList must hold at least one station, since last() throws on an empty list.
        // The last station's distance from the start is taken as the full length, truncated to
        // whole units, so 12345.6 becomes 12345.
        var lenght = stationList.last().startToThisDistance.toDoubleSafely()
        var i = lenght.toInt()
        var sb = StringBuilder()
        // Each of the three display flags defaults to "1" when the config has no value; only an
        // explicit "0" hides that part.
        var isShowRBkilometer = AppConfigCache.getAppConfigValue("isShowRBkilometer")
        if (isShowRBkilometer.isNullOrEmpty()) {
            isShowRBkilometer = "1"
        }
        // The length part is skipped when the truncated length is 0. It ends with two spaces, so
        // the next part needs no separator.
        if (isShowRBkilometer != "0" && i != 0) {
            sb.append("全程")
            sb.append(lenght.toInt().getFriendlyLength()).append("  ")
        }
        var isShowRBFirstLastime = AppConfigCache.getAppConfigValue("isShowRBFirstLastime")
        if (isShowRBFirstLastime.isNullOrEmpty()) {
            isShowRBFirstLastime = "1"
        }
        // First and last times are added only when both are non-empty.
        if (isShowRBFirstLastime != "0" && result.firstBusTime.isNotEmpty() && result.lastBusTime.isNotEmpty()) {
            sb.append("首").append(result.firstBusTime)
            sb.append("末").append(result.lastBusTime)
        }
        var isShowRBTicketPrice = AppConfigCache.getAppConfigValue("isShowRBTicketPrice")
        if (isShowRBTicketPrice.isNullOrEmpty()) {
            isShowRBTicketPrice = "1"
        }
        if (isShowRBTicketPrice != "0" && priceStr.isNotEmpty()) {
            // The price needs its own separator because the time part does not end with spaces.
            if (sb.isNotEmpty()) sb.append("  ")
            sb.append("票价").append(priceStr).append("元")
        }
        // If every part was skipped, the summary view is hidden.
        if (sb.isEmpty()) {
            findViewById<TextView>(R.id.tvStationInfo).visibility = View.GONE
        } else {
            findViewById<TextView>(R.id.tvStationInfo).text = sb
        }

        // Direction "1" uses the up-direction remark and "2" the down-direction remark. The remark
        // view is made visible only when the chosen text is non-empty.
        if (result.dirctionType == "1") {
            if (!TextUtils.isEmpty(result.upTicketRemark)) {
                findViewById<TextView>(R.id.tvmarke).text = result.upTicketRemark
                findViewById<TextView>(R.id.tvmarke).visibility = View.VISIBLE
            }
        } else if (result.dirctionType == "2") {
            if (!TextUtils.isEmpty(result.downTicketRemark)) {
                findViewById<TextView>(R.id.tvmarke).text = result.downTicketRemark
                findViewById<TextView>(R.id.tvmarke).visibility = View.VISIBLE
            }
        }
    }

    private fun loadGif(imageView: ImageView) {
        // Glide.with(this) ties the request to this view's lifecycle. Both callbacks return false,
        // so Glide continues with its own handling and sets the drawable on the target itself.
        Glide.with(this)
            .load(R.drawable.test_gif)
            .listener(object : RequestListener<Drawable> {
                override fun onLoadFailed(
                    e: GlideException?,
                    model: Any?,
                    target: Target<Drawable>?,
                    isFirstResource: Boolean
                ): Boolean {
                    return false
                }

                override fun onResourceReady(
                    resource: Drawable?,
                    model: Any?,
                    target: Target<Drawable>?,
                    dataSource: DataSource?,
                    isFirstResource: Boolean
                ): Boolean {
                    return false
                }
            })
            .into(imageView)
    }

    fun setBusStation(station: BusStation?) {
        // A null station clears the displayed name, but checkTips and setBusStatus would then fail
        // on station!!.
        this.station = station
        findViewById<TextView>(R.id.tvCurrentStation).text = station?.stationName
    }

    /**
     * Stores the latest positions, then either clears both prediction slots (null input) or
     * renders the first two buses. A non-null input needs at least two busPosition entries,
     * because first() and get(1) with !! require them.
     */
    fun setForecast(positionInfo: LineStationBusPositionBean?) {
        this.positionInfo = positionInfo
        if (positionInfo == null) {
            findViewById<PredictionTimeView>(R.id.tv_first_num).setHide()
            findViewById<TextView>(R.id.tv_first_hint).text = ""
            findViewById<PredictionTimeView>(R.id.tv_second_number).setHide()
            findViewById<TextView>(R.id.tv_second_hint).text = ""
        } else {
            positionInfo.busPosition!!.first().let { first ->
                setBusStatus(
                    first,
                    findViewById<PredictionTimeView>(R.id.tv_first_num),
                    findViewById<TextView>(R.id.tv_first_hint),
                    findViewById<TextView>(R.id.tv_time_title_first)
                )
            }
            positionInfo.busPosition?.get(1).let { second ->
                setBusStatus(
                    second!!,
                    findViewById<PredictionTimeView>(R.id.tv_second_number),
                    findViewById<TextView>(R.id.tv_second_hint),
                    findViewById<TextView>(R.id.tv_time_title_second)
                )
            }
        }

        // positionInfo不为空才弹出提醒dialog
        positionInfo?.let {
            // Runs after both slots are drawn, so the reminder dialog appears over the updated
            // predictions.
            checkTips(it)
        }
    }


    /**
     * Evaluates the active reminder mode against the new positions. After a reminder fires,
     * arrivalsStationDialog sets the mode to -1, so later checks stay quiet until a new reminder
     * is set.
     */
    private fun checkTips(lineStationBusPosition: LineStationBusPositionBean) {
        when (upTipsOrDown) {
            -2 -> {
                if (lineStationBusPosition.busPosition.isNullOrEmpty()) return
                lineStationBusPosition.busPosition!!.forEach {
                    // Counts how many stations the bus is before the rider's stop. With the rider
                    // at seq 8, a bus at seq 7 gives 1 and fires within 300 of distance, while a
                    // bus at seq 9 gives -1 and fires at once. Only moving buses (status "1" or
                    // "2") are considered, and once one bus fires, the mode is -1 and later buses
                    // in the loop return early.
                    val aheadNum = station!!.seq.toIntSafely() - it.seq.toIntSafely()
                    if (it.status == "1" || it.status == "2") {
                        if (aheadNum == 1) {
                            if (it.distance.toIntSafely() < 300) {
                                arrivalsStationDialog()
                            }
                        } else if (aheadNum < 1) {
                            arrivalsStationDialog()
                        }
                    }
                }
            }

            -3 -> {
                // Fires when the cached user location is within 500 of the drop-off station as
                // measured by GpsUtils. A missing location is treated as 0.0, 0.0. Clearing
                // downBusStation makes it fire once.
                downBusStation?.let {
                    val currentLocation = UserLocationCache.getLocation()
                    if (GpsUtils.getDistance(
                            it.latitude.toDoubleSafely(),
                            it.longitude.toDoubleSafely(),
                            currentLocation?.latitude ?: 0.0,
                            currentLocation?.longitude ?: 0.0
                        ) < 500
                    ) {
                        arrivalsStationDialog()
                        downBusStation = null
                    }
                }
            }
            in 1..10 -> {
                // Converts minutes to seconds and compares them with the first bus's runTime. Mode
                // 5 gives 300, so a runTime of "240" fires. busPosition must be non-empty here,
                // because time!! is applied to the result.
                val num = 60 * upTipsOrDown
                val time = lineStationBusPosition.busPosition?.first()?.runTime?.toIntSafely()
                if (time!! <= num) {
                    arrivalsStationDialog()
                }
            }
        }
    }

    //</editor-fold>

    private var downBusStation: BusStation? = null

    /**
     * Switches to alighting mode, replacing any boarding reminder. The popup labels change only if
     * the popup has already been built; the main button label changes either way.
     */
    fun setDownStation(downBusStation: BusStation) {
        upTipsOrDown = -3
        this.downBusStation = downBusStation
        popup?.contentView?.findViewById<TextView>(R.id.btn_up_bus_tips)?.text = "上车提醒"
        popup?.contentView?.findViewById<TextView>(R.id.btn_down_bus_tips)?.text = "取消下车提醒"
        findViewById<MaterialButton>(R.id.button).text = "下车提醒"

        ToastUtil.showLongToast(context, "设置成功")
    }

    private var mediaPlayer: MediaPlayer? = null

    private fun arrivalsStationDialog() {
        // Guards against firing when no reminder is active, which also stops repeat calls from the
        // same check.
        if (upTipsOrDown == -1) return

        val contentView = popup?.contentView
        contentView?.findViewById<TextView>(R.id.btn_up_bus_tips)?.text = "上车提醒"
        contentView?.findViewById<TextView>(R.id.btn_up_bus_tips)?.text = "下车提醒"

        findViewById<MaterialButton>(R.id.button).text = "乘车提醒"

        val text: String
        // Any mode outside -2, -3 and 1..10 keeps the boarding sound and shows an empty message.
        var resId = BackgroundConfig.getUpNoticeMp3()
        when (upTipsOrDown) {
            -2 -> {
                resId = BackgroundConfig.getUpNoticeMp3()
                text =  "您好，车辆即将到站，请准备上车！"
            }
            -3 -> {
                resId = BackgroundConfig.getDownNoticeMp3()
                text = "您好，车辆即将到站，请准备下车！"
            }
            in 1..10 -> {
                resId = BackgroundConfig.getUpNoticeMp3()
                text =  "您好，车辆即将到站，请准备上车！"
            }
            else -> {
                text = ""
            }
        }

        // The player is created on the first reminder with that call's resource and reused
        // afterwards. Looping keeps the sound playing until the dialog's dismiss handler pauses
        // it.
        if (mediaPlayer == null) {
            mediaPlayer = MediaPlayer.create(context, resId)
            mediaPlayer!!.isLooping = true
        }
        mediaPlayer!!.start()

        // Dismissing the dialog notifies the host with -1, pauses the sound and restores all three
        // reminder labels to their defaults.
        AlertDialog.Builder(context)
            .setMessage(text)
            .setPositiveButton("确定", null)
            .setOnDismissListener {
                busTipsListener?.busTipsCallback(-1)
                findViewById<MaterialButton>(R.id.button).text = "乘车提醒"
                mediaPlayer?.pause()

                contentView?.findViewById<TextView>(R.id.btn_down_bus_tips)?.text = "下车提醒"
                contentView?.findViewById<TextView>(R.id.btn_up_bus_tips)?.text = "上车提醒"
            }
            .show()
        // Reset right after show(), so a setForecast call that arrives while the dialog is open
        // does not fire another reminder.
        upTipsOrDown = -1
    }

    /**
     * Stops and releases the shared player; the host should call this when the view is no longer
     * used.
     */
    fun releaseAudio() {
        mediaPlayer?.stop()
        mediaPlayer?.release()
    }

    /**
     * Status "0" means the bus has not departed yet, so the scheduled departure time is shown.
     * Statuses other than "0", "1" and "2" show statusMsg in red. Only "1" and "2" go on to the
     * station-distance display below.
     */
    private fun setBusStatus(bus: BusPosition, tv1: PredictionTimeView, tv2: TextView, timeTitle: TextView) {
        tv1.setHide()
        when (bus.status) {
            "0" -> {
                tv1.setStatus("下一班次", R.color.colorPrimary)
                tv2.text = "预计 ${bus.departureTime} 发车"
                return
            }
            "1", "2" -> {
            }
            else -> {
                tv1.setStatus(bus.statusMsg ?: "", R.color.red)
                tv2.text = ""
                return
            }
        }
        // 按距本站的站数显示车辆位置
        val aheadInfo = when (val ahead = station!!.seq.toIntSafely() - bus.seq.toIntSafely()) {
            in Int.MIN_VALUE..0 -> {
                tv1.setStatus("已到站", R.color.bus_status)
                tv2.text = ""
                null
            }
            1 -> {
                if (bus.status == "2") {
                    if (bus.distance.toIntSafely() > 300 && bus.runTime.toIntSafely() > 60) {
                        // Style "1" puts the station count in the main slot and time and distance
                        // in the hint. Any other style puts minutes in the main slot and stations
                        // and distance in the hint.
                        if (CarCache.rtbDetailePredictedShowStyle == "1") {
                            tv1.setTime("$ahead", "站")
                            tv1.findViewById<TextView>(R.id.tv1).visibility = GONE
                            tv2.text =
                                "约" + bus.runTime.toIntSafely() / 60 + "分钟/" + bus.distance.toIntSafely()
                                    .getFriendlyLength()
                        } else {
                            tv1.setTime((bus.runTime.toIntSafely() / 60).toString(), "分钟")
                            tv2.text =
                                "$ahead" + "站/" + bus.distance.toIntSafely().getFriendlyLength()
                        }
                        ahead to (bus.status == "2")
                    } else {
                        tv1.setStatus("即将到站", R.color.colorPrimary)
                        tv2.text = ""
                        null
                    }
                } else {
                    setStatusData(bus, tv1, tv2, ahead)
                    ahead to (bus.status == "2")
                }
            }
            else -> {
                setStatusData(bus, tv1, tv2, ahead)
                ahead to (bus.status == "2")
            }
        }
    }

    /**
     * Uses 60 seconds as the threshold: 60 or more shows whole minutes by integer division (150
     * becomes 2), and less than 60 shows the raw seconds.
     */
    private fun setStatusData(bus: BusPosition, tv1: PredictionTimeView, tv2: TextView, ahead: Int) {
        if (bus.runTime.toIntSafely() >= 60) {
            if (CarCache.rtbDetailePredictedShowStyle == "1") {
                tv1.setTime("$ahead", "站")
                tv1.findViewById<TextView>(R.id.tv1).visibility = GONE
                tv2.text =
                    "约" + bus.runTime.toIntSafely() / 60 + "分钟/" + bus.distance.toIntSafely()
                        .getFriendlyLength()
            } else {
                tv1.setTime((bus.runTime.toIntSafely() / 60).toString(), "分钟")
                tv2.text =
                    "$ahead" + "站/" + bus.distance.toIntSafely().getFriendlyLength()
            }
        } else {
            // Station-count style again hides the child with id tv1 and moves the seconds into the
            // hint text.
            if (CarCache.rtbDetailePredictedShowStyle == "1") {
                tv1.setTime("$ahead", "站")
                tv1.findViewById<TextView>(R.id.tv1).visibility = GONE
                tv2.text =
                    "约" + bus.runTime.toIntSafely() + "秒/" + bus.distance.toIntSafely()
                        .getFriendlyLength()
            } else {
                // Passes the runTime string unconverted, so the shown seconds are exactly what the
                // server sent.
                tv1.setTime(bus.runTime, "秒")
                tv2.text =
                    "$ahead" + "站/" + bus.distance.toIntSafely().getFriendlyLength()
            }
        }
    }
}

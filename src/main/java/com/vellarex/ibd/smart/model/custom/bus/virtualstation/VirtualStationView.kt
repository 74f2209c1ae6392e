/*
 * A horizontal strip for one bus line draws the line's stations as equal-width circles and
 * overlays moving bus markers on them. setLineInfo stores the line identifiers, then fetches the
 * station list, retrying until it succeeds, and passes it to setStationLine. setStationLine builds
 * one station view per entry, scrolls the current station toward the middle and then starts a
 * 6-second bus-position poll. Each poll result goes to setBus, which compares it with busViewMap
 * and adds, moves or fades out bus markers. Markers are placed by the left edge of the station
 * view whose id equals the bus's decoded sequence.
 */
package com.vellarex.ibd.smart.model.custom.bus.virtualstation

import android.animation.Animator
import android.animation.ObjectAnimator
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.view.animation.AccelerateDecelerateInterpolator
import android.widget.FrameLayout
import android.widget.LinearLayout

import androidx.appcompat.content.res.AppCompatResources
import androidx.constraintlayout.widget.ConstraintLayout

import com.vellarex.customize.bus.http.bean.BusPositionBean
import com.vellarex.customize.bus.http.bean.LineBasicInfoReq
import com.vellarex.customize.bus.http.config.safeRequest
import com.vellarex.customize.bus.http.http.customBusApiService
import com.vellarex.customize.bus.http.http.realTimeBusService
import com.vellarex.ibd.base.domain.response.LineStationsByLineId
import com.vellarex.ibd.base.domain.response.LineStationsByLineIdRequest
import com.vellarex.ibd.base.model.util.dp2px
import com.vellarex.ibd.base.model.util.launchCoroutineInLifecycleScope
import com.vellarex.ibd.smart.model.custom.bus.R
import com.vellarex.ibd.smart.model.custom.bus.databinding.CustomViewBusInfo2Binding
import com.vellarex.ibd.smart.model.custom.bus.databinding.CustomViewStationLineBinding
import com.vellarex.ibd.smart.model.custom.bus.databinding.CustomViewVirtualStationBinding
import com.vellarex.ibd.smart.model.custom.bus.util.DeCoder

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay

class VirtualStationView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : FrameLayout(context, attrs) {

    // 存储站点的宽度
    private val viewWidth: Float
    /**
     * Holds flStation (the station row), flBus (the bus overlay) and horizontalScrollView; it is
     * inflated once in init and attached to this view.
     */
    private var binding: CustomViewVirtualStationBinding
    /**
     * Bus markers now on screen, keyed by decoded bus number; setBus diffs against these keys, and
     * removeBusView drops an entry before its fade-out ends.
     */
    private val busViewMap = mutableMapOf<String, CustomViewBusInfo2Binding>()
    private var realbusLineId = ""
    private var lineType = ""
    private var businessType = ""
    private var realbusLineType = ""
    private var currentStationId = ""
    /**
     * Scroll offset for the current station; it keeps its earlier value when no station in the
     * list matches currentStationId.
     */
    private var currentStationTargetX = 0f
    /**
     * The running bus poll; it is cancelled before a new one starts, so each view runs at most one
     * poll.
     */
    private var busJob: Job? = null

    init {
        // 站点的宽度为屏幕宽度的五分之一
        val screenWidth = context.resources.displayMetrics.widthPixels - context.dp2px(32f)
        // Example: widthPixels 1080 with 32dp = 96px gives (1080 - 96) / 5 = 196.8px per station.
        viewWidth = (screenWidth / 5)

        val inflater = LayoutInflater.from(context)
        binding = CustomViewVirtualStationBinding.inflate(inflater, this, true)
    }

    /**
     * 设置初始化数据，初始化站点和公交渲染
     */
    fun setLineInfo(
        realbusLineId: String,
        lineType: String,
        businessType: String,
        realbusLineType: String,
        currentStationId: String,
        currentStationSeq: (String) -> kotlin.Unit
    ) {
        this@VirtualStationView.realbusLineId = realbusLineId
        this@VirtualStationView.lineType = lineType
        this@VirtualStationView.businessType = businessType
        this@VirtualStationView.realbusLineType = realbusLineType
        this@VirtualStationView.currentStationId = currentStationId
        // The row is bound to another line: its earlier bus poll stops.
        busJob?.cancel()
        // The station fetch runs on the main thread, so setStationLine can add views directly when
        // it returns.
        context.launchCoroutineInLifecycleScope(Dispatchers.Main) {
            getLineStationData(currentStationSeq)
        }
    }

    /**
     * 设置线路站点信息，数据渲染
     */
    private fun setStationLine(
        station: List<LineStationsByLineId>,
        currentStationSeq: (String) -> kotlin.Unit
    ) {
        // One-shot listener: it removes itself after the first layout pass and only logs.
        binding.flStation.viewTreeObserver.addOnGlobalLayoutListener(object :
            ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                println("所有子视图已绘制完成")
                binding.flStation.viewTreeObserver.removeOnGlobalLayoutListener(this)
            }
        })
        // 动态添加站点 View
        station.forEachIndexed { index, busStationMode ->
            val stationBinding =
                CustomViewStationLineBinding.inflate(LayoutInflater.from(context), this, false)

            // Only an exact id match counts as the current station; it gets the red 24dp circle,
            // and every other station gets the theme 16dp circle.
            val isCurrentStation = busStationMode.lineStationUuid == currentStationId
            setupStationView(stationBinding, isCurrentStation, if (isCurrentStation) 24 else 16)

            val index2 = index
            stationBinding.tvStationName.text =
                formatTextWithLineBreak("$index2${busStationMode.stationName}", 3)

            // 设置动态宽度
            val params = LinearLayout.LayoutParams(
                viewWidth.toInt(), ViewGroup.LayoutParams.WRAP_CONTENT
            )
            // Fixed width per station, so a station's left edge is about its index times
            // viewWidth, which both the scroll target and the bus positions depend on.
            stationBinding.root.layoutParams = params
            // View ids are 1-based sequence numbers, and addBusView and updateBusView look these
            // ids up from the decoded bus seq.
            stationBinding.root.id = index + 1
            if (busStationMode.lineStationUuid == currentStationId) {
                // The caller receives the current station's 1-based sequence as a string; it is
                // never called when no station matches.
                currentStationSeq(stationBinding.root.id.toString())
                // 让当前站点居中显示
                currentStationTargetX =
                    viewWidth * stationBinding.root.id - (context.resources.displayMetrics.widthPixels / 2) - viewWidth / 2
            }
            // 添加到容器中
            binding.flStation.addView(stationBinding.root)
        }
        // flStation 已经被渲染完成 可以动态加bus
        binding.flStation.post {
            // Runs after the station views are queued for layout, so the scroll range already
            // covers them.
            binding.horizontalScrollView.smoothScrollTo(currentStationTargetX.toInt(), 0)
            busJob?.cancel()
            busJob = context.launchCoroutineInLifecycleScope(Dispatchers.Main) {
                getBusData()
            }
        }
    }

    /**
     * 设置公交数据  增 删 改
     */
    private fun setBus(busPosition: List<BusPositionBean>) {
        val currentBuses = busViewMap.keys.toHashSet() // 当前记录的公交车ID
        val updatedBuses = mutableSetOf<String>()      // 更新后的公交车ID集合

        busPosition.forEach {
            // The decoded number is the map key; a null decode throws here and ends the poll loop.
            val busNum: String = DeCoder.decodeBusNum(it.busNum)!!
            updatedBuses.add(busNum)
            // A bus seen in an earlier poll is moved; an unknown one is created.
            if (busViewMap.containsKey(busNum)) {
                // 更新已有公交车数据
                updateBusView(it, busViewMap[busNum]!!)
            } else {
                addBusView(it)
            }
        }

        // 移除不存在于更新后列表的公交车
        val disappearedBuses = currentBuses - updatedBuses
        disappearedBuses.forEach { busId ->
            removeBusView(busId)
        }
    }

    /**
     * 获取线路站点数据
     */
    private suspend fun getLineStationData(currentStationSeq: (String) -> kotlin.Unit) {
        // Retries every 3 seconds until a successful response; a successful response with null
        // data builds an empty row.
        while (true) {
            val request = LineStationsByLineIdRequest(
                realbusLineId,
                lineType,
            )
            val data = safeRequest {
                customBusApiService.getLineStationsByLineId(request)
            }
            if (data.isSuccessful()) {
                setStationLine(
                    data.data ?: listOf(),
                    currentStationSeq
                )
                break
            }
            delay(3000)
        }
    }

    /**
     * 获取线路车辆数据
     */
    private suspend fun getBusData() {
        // Never exits on its own and runs until the lifecycle scope is cancelled or the row is
        // bound again. A failed poll leaves the current buses as they are.
        while(true) {
            val bean = LineBasicInfoReq(
                businessType,
                lineType,
                realbusLineId,
                realbusLineType
            )
            val busPositionResponse = safeRequest {
                realTimeBusService.getBusPosition(bean)
            }

            if (busPositionResponse.isSuccessful()) {
                // Null data counts as an empty list, which removes every bus on screen.
                setBus(busPositionResponse.data ?: listOf())
            }
            // Six seconds between polls; a failed request just waits for the next round.
            delay(6000)
        }
    }

    /**
     * 初始化当前交通站样式
     * 根据数据 重新设置选中站点样式
     */
    private fun setupStationView(
        stationBinding: CustomViewStationLineBinding,
        isCurrentStation: Boolean,
        sizeDp: Int
    ) {
        stationBinding.viewCurrentStation.background = AppCompatResources.getDrawable(
            context,
            if (isCurrentStation) {
                R.drawable.custom_circle_combined_red
            } else {
                R.drawable.custom_circle_combined_theme
            },
        )
        setViewSize(stationBinding.viewCurrentStation, sizeDp)
    }

    /**
     * 新增公交
     */
    private fun addBusView(bus: BusPositionBean) {
        binding.flStation.post {
            val decodeBusSeq = DeCoder.decodeBusSeq(bus.seq)
            // No station with that id means the bus is skipped and left out of the map, so the
            // next poll tries to add it again.
            val busBinding = binding.flStation.findViewById<ConstraintLayout>(decodeBusSeq) ?: return@post
            val busId = DeCoder.decodeBusNum(bus.busNum)
            // 创建公交View
            val bindingBus = CustomViewBusInfo2Binding.inflate(LayoutInflater.from(context), this, false)
            // Starts invisible and fades in over 250ms once it is placed.
            bindingBus.root.alpha = 0f
            binding.flBus.addView(bindingBus.root)

            // 定位公交位置
            val newX = calculateBusPosition(busBinding.left, bus.status)
            bindingBus.root.x = newX
            val fadeIn = ObjectAnimator.ofFloat(bindingBus.root, "alpha", 0f, 1f).apply {
                duration = 250
                interpolator = AccelerateDecelerateInterpolator()
            }
            fadeIn.start()
            // The map entry is written only inside the posted block, after the view exists.
            busViewMap[busId] = bindingBus
        }
    }

    /**
     * 更新公交位置
     */
    private fun updateBusView(bus: BusPositionBean, bindingBus: CustomViewBusInfo2Binding) {
        val decodeBusSeq = DeCoder.decodeBusSeq(bus.seq)
        val busBinding = binding.flStation.findViewById<ConstraintLayout>(decodeBusSeq) ?: return

        // 计算新的位置
        val newX = calculateBusPosition(busBinding.left, bus.status)
        // Exact float match: a bus that has not changed station or status gets no animation.
        if (bindingBus.root.x == newX) {
            return
        }
        bindingBus.root.clearAnimation()

        var oldX = bindingBus.root.x
        // Forward moves slide over 500ms; backward or equal-direction moves jump and fade in
        // instead.
        if (oldX < newX) {
            // 偏大代表跑步的时，需要有跑步动画
            val animator = ObjectAnimator.ofFloat(bindingBus.root, "x", oldX, newX).apply {
                duration = 500
                interpolator = AccelerateDecelerateInterpolator()
            }
            animator.start()
        } else {
            bindingBus.root.x = newX
            val fadeIn = ObjectAnimator.ofFloat(bindingBus.root, "alpha", 0f, 1f).apply {
                duration = 250
                interpolator = AccelerateDecelerateInterpolator()
            }
            fadeIn.start()
        }
    }

    /**
     * 删除公交车
     */
    private fun removeBusView(busId: String) {
        // An unknown id is ignored; otherwise the entry leaves the map at once and the view leaves
        // flBus when the fade ends.
        val bindingBus = busViewMap.remove(busId) ?: return
        val jFadeOut = ObjectAnimator.ofFloat(bindingBus.root, "alpha", 1f, 0f).apply {
            duration = 250
            interpolator = AccelerateDecelerateInterpolator()
            addListener(object : Animator.AnimatorListener {
                override fun onAnimationStart(p0: Animator) {
                }

                // Removal happens only on end; cancelling the fade leaves the view in flBus.
                override fun onAnimationEnd(p0: Animator) {
                    binding.flBus.removeView(bindingBus.root)
                }

                override fun onAnimationCancel(p0: Animator) {
                }

                override fun onAnimationRepeat(p0: Animator) {
                }

            })
        }
        jFadeOut.start()
    }

    /**
     * 计算公交位置
     * @param rootViewLeft 当前站点的左边距
     * @param status 公交位置状态
     */
    private fun calculateBusPosition(rootViewLeft: Int, status: String): Float {
        val fxDp = context.dp2px(14f)
        // Status "1" offsets by 14dp, status "2" by 14dp plus half a station, and any other value
        // sits at the station's left edge. Example at density 3 with left 400 and viewWidth 196.8:
        // "1" gives 442, and "2" gives 540.4.
        return when (status) {
            "1" -> rootViewLeft + fxDp
            "2" -> rootViewLeft + fxDp + viewWidth / 2
            else -> rootViewLeft.toFloat()
        }
    }

    private fun setViewSize(view: View, sizeDp: Int) {
        // The same size is used for width and height, so the station marker stays square.
        val sizePx = context.dp2px(sizeDp.toFloat()).toInt()
        val params = view.layoutParams
        params.width = sizePx
        params.height = sizePx
        view.layoutParams = params
    }

    private fun formatTextWithLineBreak(original: String, splitLength: Int): String {
        // Empty text or a non-positive chunk length yields an empty string.
        if (original.isEmpty() || splitLength <= 0) return ""

        val builder = StringBuilder()
        // Example: "abcdefg" with length 3 becomes "abc\ndef\ng", with no trailing newline.
        for (i in 0 until original.length step splitLength) {
            // 提取当前的子字符串
            val end = minOf(i + splitLength, original.length)
            builder.append(original, i, end)

            // 如果不是最后一部分，添加换行
            if (end < original.length) {
                builder.append('\n')
            }
        }
        return builder.toString()
    }

    /**
     * 清理资源
     */
    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // 清理所有未完成的动画
        busViewMap.values.forEach { it.root.clearAnimation() }
        // Clears the markers' bookkeeping, so a later setBus treats every bus as new.
        busViewMap.clear()
    }
}

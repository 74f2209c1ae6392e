/*
 * Shows two groups of date buttons, one for outbound and one for return dates, and keeps the
 * return choice no earlier than the outbound choice. setDateRange parses the yyyy-MM-dd strings
 * into Date lists that run parallel to the strings, rebuilds both RadioGroups with each button's
 * tag holding its list index, and then picks default dates. The two change listeners installed at
 * construction do the rest. An outbound pick enables or dims the return buttons and may move the
 * return pick forward, and both listeners end in notifyDateSelected, which reports only when the
 * formatted pair differs from the last one reported. Selection state lives in selectedStartDate
 * and endDate, and the getters format these back to yyyy-MM-dd.
 */
package com.vellarex.ibd.smart.model.custom.bus.modular.customized.station

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.RadioButton
import android.widget.RadioGroup
import androidx.core.content.ContextCompat
import com.vellarex.ibd.smart.model.custom.bus.R
import com.vellarex.ibd.smart.model.custom.bus.databinding.CustomViewDateLinkageBinding
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

/**
 * 日期联动控制组件
 *
 * 功能：
 * 1. 支持两套日期列表（去程和返程）
 * 2. 日期选择联动，返程日期只能选择大于等于去程日期的日期
 * 3. 显示格式：12-22, 星期日（去程和返程按钮均显示完整格式）
 * 4. 监听选择变化，通知外部组件更新
 * 5. 可通过 getStartDate() 和 getEndDate() 获取当前选中的日期
 *
 * @example
 * ```kotlin
 * val dateRangeView = DateLinkageView(this, attrs)
 * val goDateList = listOf("2025-12-22", "2025-12-23", "2025-12-24")
 * val backDateList = listOf("2025-12-24", "2025-12-25")
 * val defaultStartDate = "2025-12-22"
 * val defaultEndDate = "2025-12-24"
 * dateRangeView.setDateRange(goDateList, backDateList, defaultStartDate, defaultEndDate)
 *
 * // 获取当前选中的日期
 * val currentStartDate = dateRangeView.getStartDate()
 * val currentEndDate = dateRangeView.getEndDate()
 *
 * dateRangeView.setOnDateSelectedListener(object : DateLinkageView.OnDateSelectedListener {
 *     override fun onDateSelected(startDate: String, endDate: String) {
 *         // 返回的日期格式为 yyyy-MM-dd
 *         Log.d("DateLinkageView", "Start: $startDate, End: $endDate")
 *     }
 * })
 * ```
 */
class DateLinkageView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet
) : FrameLayout(context, attrs) {

    /**
     * Assigned in initView, which runs from init, so it is set before setupRadioGroups or any
     * public method touches it.
     */
    private lateinit var binding: CustomViewDateLinkageBinding

    // 日期格式化器（月日简写 MM-dd）
    private val displayDateFormat = SimpleDateFormat("MM-dd", Locale.getDefault())
    /**
     * Used by parseDate for incoming strings; it shares its pattern with returnDateFormat, so
     * "2025-12-22" comes back out unchanged.
     */
    private val parseDateFormat = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())
    private val returnDateFormat = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())  // 返回完整年份日期

    // 日期列表
    private var dateStringListToGo = listOf<String>()
    /**
     * For each direction the string list and Date list are parallel, and their indexes equal the
     * child indexes and tags of the buttons built in setDateRange; every lookup by tag or child
     * index relies on this.
     */
    private var dateStringListToBack = listOf<String>()
    private var dateListToGo = listOf<Date>()
    private var dateListToBack = listOf<Date>()

    // 选中的日期
    private var selectedStartDate: Date? = null
    /**
     * Stays null until a return button is checked; if no return date qualifies, the earlier value
     * is kept.
     */
    private var endDate: Date? = null

    // 日期选择监听器
    private var onDateSelectedListener: OnDateSelectedListener? = null

    // 记录最后一次通知的日期
    private var lastNotifiedStartDate: String? = null
    /**
     * The last pair sent to the listener; notifyDateSelected compares against it to drop repeats,
     * and clearLastNotifiedDates resets it.
     */
    private var lastNotifiedEndDate: String? = null

    init {
        initView()
    }

    /**
     * 初始化视图
     */
    private fun initView() {
        // 使用 ViewBinding 加载布局
        binding = CustomViewDateLinkageBinding.inflate(LayoutInflater.from(context), this, true)

        // The listeners are attached once here; setDateRange only swaps the buttons inside the
        // groups, so the same listeners keep working after each rebuild.
        setupRadioGroups()
    }

    /**
     * 设置两个 RadioGroup 的选择监听
     */
    private fun setupRadioGroups() {
        // 去程日期选择监听
        binding.radioGroupToGo.setOnCheckedChangeListener { group, checkedId ->
            val selectedButton = group.findViewById<RadioButton>(checkedId)
            // findViewById returns null for checkedId -1, as when the group's check is cleared, so
            // that case is skipped.
            if (selectedButton != null) {
                // The tag is the list index set in setDateRange, so it maps the button straight to
                // its Date.
                val position = selectedButton.tag as Int
                selectedStartDate = dateListToGo[position]

                // Enablement is refreshed before the check below so the dimmed buttons match the
                // new start.
                updateEndDateButtons()

                // 如果当前选中的终点日期小于新起点日期，自动向后选择
                if (endDate != null && selectedStartDate != null && endDate!!.before(selectedStartDate)) {
                    // Example: the start moves to 12-24 while the return date is 12-23; 12-23 is
                    // before 12-24, so the first return date on or after 12-24 is checked instead.
                    selectFirstValidEndDate()
                }

                // If selectFirstValidEndDate ran, its check already fired the return listener and
                // reported the new pair, so this call finds the pair unchanged and sends nothing.
                notifyDateSelected()
            }
        }

        // 返程日期选择监听
        binding.radioGroupToBack.setOnCheckedChangeListener { group, checkedId ->
            val selectedButton = group.findViewById<RadioButton>(checkedId)
            if (selectedButton != null) {
                val position = selectedButton.tag as Int
                endDate = dateListToBack[position]
                // A return pick skips updateEndDateButtons, because which buttons are enabled
                // depends on the start date alone.
                notifyDateSelected()
            }
        }
    }

    /**
     * 设置日期范围（公开方法）
     * @param dateStringListToGo 去程日期列表（字符串格式 yyyy-MM-dd）
     * @param dateStringListToBack 返程日期列表（字符串格式 yyyy-MM-dd）
     * @param defaultStartDate 默认选中的去程日期（可选，字符串格式 yyyy-MM-dd）
     * @param defaultEndDate 默认选中的返程日期（可选，字符串格式 yyyy-MM-dd）
     */
    fun setDateRange(
        dateStringListToGo: List<String>,
        dateStringListToBack: List<String>,
        defaultStartDate: String? = null,
        defaultEndDate: String? = null
    ) {
        this.dateStringListToGo = dateStringListToGo
        this.dateStringListToBack = dateStringListToBack

        // 转换为 Date 对象
        this.dateListToGo = dateStringListToGo.map { parseDate(it) }
        // Strings that cannot be parsed become the current time in parseDate, so each Date list
        // always has the same length as its string list.
        this.dateListToBack = dateStringListToBack.map { parseDate(it) }

        // 生成 RadioButton（操作binding中的RadioGroup）
        binding.radioGroupToGo.removeAllViews()
        // Old buttons are removed before new ones are added, so child indexes restart at 0 and
        // match the new tags.
        binding.radioGroupToBack.removeAllViews()

        // 创建去程日期按钮
        dateStringListToGo.forEachIndexed { index, dateStr ->
            val radioButton = createRadioButton(dateStr)
            // A unique id lets RadioGroup.check and the listeners' findViewById locate this
            // button.
            radioButton.id = View.generateViewId()
            radioButton.tag = index
            binding.radioGroupToGo.addView(radioButton)
        }

        // 创建返程日期按钮
        dateStringListToBack.forEachIndexed { index, dateStr ->
            val radioButton = createRadioButton(dateStr)
            radioButton.id = View.generateViewId()
            radioButton.tag = index
            binding.radioGroupToBack.addView(radioButton)
        }

        // 设置默认选中日期
        selectDefaultDates(defaultStartDate, defaultEndDate)
    }

    /**
     * 选中默认日期
     * @param defaultStartDate 默认去程日期字符串
     * @param defaultEndDate 默认返程日期字符串
     */
    private fun selectDefaultDates(defaultStartDate: String?, defaultEndDate: String?) {
        // The check() calls below fire the listeners from setupRadioGroups, so those listeners
        // also set the date fields, and a notification may go out during this call.
        var startDateFound = false
        var endDateFound = false

        // 选择去程日期
        if (defaultStartDate != null) {
            // If the default string occurs more than once, each match is checked in turn and the
            // last one stays selected.
            dateStringListToGo.forEachIndexed { index, dateStr ->
                if (dateStr == defaultStartDate) {
                    val radioButton = binding.radioGroupToGo.getChildAt(index) as RadioButton
                    binding.radioGroupToGo.check(radioButton.id)
                    selectedStartDate = dateListToGo[index]
                    startDateFound = true
                }
            }
        }
        // 如果未找到默认日期或未指定，选中第一个
        if (!startDateFound && dateListToGo.isNotEmpty()) {
            val firstButton = binding.radioGroupToGo.getChildAt(0) as RadioButton
            binding.radioGroupToGo.check(firstButton.id)
            selectedStartDate = dateListToGo[0]
        }

        // 选择返程日期
        if (defaultEndDate != null) {
            dateStringListToBack.forEachIndexed { index, dateStr ->
                if (dateStr == defaultEndDate) {
                    val radioButton = binding.radioGroupToBack.getChildAt(index) as RadioButton
                    binding.radioGroupToBack.check(radioButton.id)
                    endDate = dateListToBack[index]
                    endDateFound = true
                }
            }
        }
        // 如果未找到默认日期或未指定，选中第一个有效日期
        if (!endDateFound && dateListToBack.isNotEmpty()) {
            val start = selectedStartDate
            // With start 12-23 and return list 12-22, 12-24, 12-25, the first index not before the
            // start is 1, so 12-24 is picked; with no start, index 0 is picked.
            val firstIndex = dateListToBack.indexOfFirst { start == null || !it.before(start) }
            // If every return date is before the start, nothing is checked here and endDate keeps
            // any earlier value.
            if (firstIndex >= 0) {
                val firstButton = binding.radioGroupToBack.getChildAt(firstIndex) as RadioButton
                binding.radioGroupToBack.check(firstButton.id)
                endDate = dateListToBack[firstIndex]
            }
        }

        // 更新返程按钮可用性
        updateEndDateButtons()
    }

    /**
     * 创建 RadioButton
     */
    private fun createRadioButton(dateStr: String): RadioButton {
        // 显示格式：12-22\n星期日
        val date = parseDate(dateStr)
        // The button shows MM-dd and the weekday name on two lines, for example "12-22" above the
        // name for Sunday.
        val weekDay = getWeekDay(date)
        val displayText = "${displayDateFormat.format(date)}\n$weekDay"

        val radioButton = RadioButton(context)
        radioButton.text = displayText

        // 设置 LayoutParams
        val params = RadioGroup.LayoutParams(
            ViewGroup.LayoutParams.WRAP_CONTENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        // Leaves an 8 dp gap to the right of each button.
        params.setMargins(0, 0, dpToPx(8), 0)
        radioButton.layoutParams = params

        // 设置样式
        radioButton.setPadding(dpToPx(16), dpToPx(12), dpToPx(16), dpToPx(12))
        radioButton.background = ContextCompat.getDrawable(
            radioButton.context,
            R.drawable.radio_button_selector
        )
        radioButton.setButtonDrawable(null) // 隐藏单选按钮圆点
        radioButton.gravity = Gravity.CENTER

        // 设置文字颜色
        radioButton.setTextColor(
            ContextCompat.getColorStateList(
                radioButton.context,
                R.drawable.radio_text_color_selector
            )
        )

        // 设置字体大小
        radioButton.textSize = 12f

        return radioButton
    }

    /**
     * 更新返程日期按钮的启用/禁用状态
     */
    private fun updateEndDateButtons() {
        // Without a start date the buttons keep whatever enabled state they had.
        val startDate = selectedStartDate ?: return

        for (i in 0 until binding.radioGroupToBack.childCount) {
            val radioButton = binding.radioGroupToBack.getChildAt(i) as RadioButton
            // Child index i equals list index i, as built in setDateRange.
            val endDateAtIndex = dateListToBack[i]

            // 返程日期只能选择大于等于去程日期的日期
            radioButton.isEnabled = !endDateAtIndex.before(startDate)

            // Example: with start 12-23, a 12-22 button is disabled and drawn at half opacity,
            // while a 12-23 button stays enabled because equal dates pass the before() test.
            if (!radioButton.isEnabled) {
                radioButton.alpha = 0.5f
            } else {
                radioButton.alpha = 1.0f
            }
        }
    }

    /**
     * 选择第一个有效的返程日期
     */
    private fun selectFirstValidEndDate() {
        val startDate = selectedStartDate ?: return

        for (i in 0 until binding.radioGroupToBack.childCount) {
            val radioButton = binding.radioGroupToBack.getChildAt(i) as RadioButton
            // The first date not before the start wins, and a date equal to the start qualifies.
            if (!dateListToBack[i].before(startDate)) {
                binding.radioGroupToBack.check(radioButton.id)

                // 滚动到选中的按钮
                binding.hsvToBack.post {
                    // post defers this until layout, so left and width are set. The offset centres
                    // the button: left 300, view width 400 and button width 80 give 300 - 200 + 40
                    // = 140 px, which smoothScrollBy applies relative to the current scroll.
                    val scrollX = radioButton.left - binding.hsvToBack.width / 2 + radioButton.width / 2
                    binding.hsvToBack.smoothScrollBy(scrollX, 0)
                }
                break
            }
        }
    }

    /**
     * 通知日期变化
     */
    private fun notifyDateSelected() {
        val start = selectedStartDate
        val end = endDate

        // Nothing is reported until both dates exist, so a lone start pick stays silent.
        if (start != null && end != null) {
            val startDateStr = returnDateFormat.format(start)
            val endDateStr = returnDateFormat.format(end)

            // 只有在日期真正变化时才通知
            if (startDateStr != lastNotifiedStartDate || endDateStr != lastNotifiedEndDate) {
                // Dates are compared as formatted strings, so two Date values on the same day with
                // different times count as equal.
                lastNotifiedStartDate = startDateStr
                lastNotifiedEndDate = endDateStr
                onDateSelectedListener?.onDateSelected(startDateStr, endDateStr)
            }
        }
    }

    /**
     * 设置日期选择监听器
     */
    fun setOnDateSelectedListener(listener: OnDateSelectedListener) {
        // Only one listener is held; a new one replaces the old.
        this.onDateSelectedListener = listener
    }

    /**
     * 获取开始日期
     * @return 返回开始日期字符串（yyyy-MM-dd 格式），如果未选择则返回 null
     */
    fun getStartDate(): String? {
        // Returns null until a start date has been chosen.
        return selectedStartDate?.let { returnDateFormat.format(it) }
    }

    /**
     * 获取结束日期
     * @return 返回结束日期字符串（yyyy-MM-dd 格式），如果未选择则返回 null
     */
    fun getEndDate(): String? {
        return endDate?.let { returnDateFormat.format(it) }
    }

    /**
     * 获取开始日期和结束日期
     * @return Pair<开始日期, 结束日期>，如果未选择则返回 null
     */
    fun getSelectedDateStringRange(): Pair<String, String>? {
        val start = selectedStartDate
        val end = endDate
        // Returns a pair only when both dates are set; if either is missing, the result is null.
        return if (start != null && end != null) {
            Pair(returnDateFormat.format(start), returnDateFormat.format(end))
        } else {
            null
        }
    }

    /**
     * 清空最后通知的日期记录
     */
    fun clearLastNotifiedDates() {
        // After this, the next notifyDateSelected reports even if the pair matches the one
        // reported last.
        lastNotifiedStartDate = null
        lastNotifiedEndDate = null
    }

    /**
     * dp 转 px
     */
    private fun dpToPx(dp: Int): Int {
        val density = resources.displayMetrics.density
        // Truncates toward zero: 12 dp at density 2.625 gives 31.5, which becomes 31 px.
        return (dp * density).toInt()
    }

    /**
     * 解析日期字符串
     */
    private fun parseDate(dateStr: String): Date {
        return try {
            // A null result or any exception yields the current time, so a string such as
            // "2025/12/22" becomes now instead of throwing.
            parseDateFormat.parse(dateStr) ?: Calendar.getInstance().time
        } catch (e: Exception) {
            Calendar.getInstance().time
        }
    }

    /**
     * 从显示格式解析日期（MM-dd -> yyyy-MM-dd）
     */
    private fun parseDateFromDisplay(displayDate: String): Date {
        return try {
            val year = Calendar.getInstance().get(Calendar.YEAR)
            val fullDate = "$year-$displayDate"
            val format = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())
            format.parse(fullDate) ?: Calendar.getInstance().time
        } catch (e: Exception) {
            Calendar.getInstance().time
        }
    }

    /**
     * 获取星期几（中文）
     */
    private fun getWeekDay(date: Date): String {
        val weekDays = arrayOf("星期日", "星期一", "星期二", "星期三", "星期四", "星期五", "星期六")
        val calendar = Calendar.getInstance()
        calendar.time = date
        // DAY_OF_WEEK runs from 1 for Sunday to 7 for Saturday, so subtracting 1 gives the array
        // index; the default Calendar time zone is used.
        return weekDays[calendar.get(Calendar.DAY_OF_WEEK) - 1]
    }

    /**
     * 日期选择监听器
     */
    interface OnDateSelectedListener {
        /**
         * 日期选择变化回调
         * @param startDate 开始日期
         * @param endDate 结束日期
         */
        fun onDateSelected(startDate: String, endDate: String)
    }
}

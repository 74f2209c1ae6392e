package com.vellarex.ibd.base.model.weidget

import android.content.Context
import android.graphics.Color
import android.text.Editable
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.Gravity
import android.widget.LinearLayout
import android.widget.TextView
import com.vellarex.ibd.base.model.util.dp2px
import com.vellarex.ibd.base.model.util.toIntSafely

/**
 * A quantity picker: "−", the number, "+". The number stays between a minimum and a maximum
 * (by default 1 and no limit); the buttons at a limit are disabled. Listeners hear every change
 * of the number, including ones made by setValueSetting.
 */
class NumericalView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    /**
     * The old text-watcher style listener; only onTextChanged is called.
     */
    interface TextChangedListener {
        fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int)
    }

    private val minusView: TextView
    private val valueView: TextView
    private val plusView: TextView
    private var minValue = 1
    private var maxValue = Int.MAX_VALUE

    /**
     * Set by setAddViewIsEnabled: false keeps "+" off even below the maximum (e.g. a shared
     * limit over two pickers).
     */
    private var addAllowed = true
    private var numberListener: ((String) -> Unit)? = null

    /**
     * The number shown.
     */
    @get:JvmName("value")
    val value: Int
        get() = valueView.text.toString().toIntSafely(minValue)

    fun getValue(): Int = value

    init {
        orientation = HORIZONTAL
        gravity = Gravity.CENTER_VERTICAL
        val size = context.dp2px(28f).toInt()
        minusView = button("−")
        valueView = TextView(context).apply {
            gravity = Gravity.CENTER
            minWidth = context.dp2px(36f).toInt()
            setTextColor(Color.BLACK)
            text = minValue.toString()
        }
        plusView = button("+")
        addView(minusView, LayoutParams(size, size))
        addView(valueView, LayoutParams(LayoutParams.WRAP_CONTENT, size))
        addView(plusView, LayoutParams(size, size))
        valueView.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                numberListener?.invoke(s?.toString() ?: "")
            }
        })
        minusView.setOnClickListener { if (value > minValue) setNumber(value - 1) }
        plusView.setOnClickListener { if (value < maxValue) setNumber(value + 1) }
        refreshButtons()
    }

    private fun button(label: String) = TextView(context).apply {
        text = label
        gravity = Gravity.CENTER
        textSize = 18f
        isClickable = true
    }

    private fun setNumber(number: Int) {
        valueView.text = number.toString()
        refreshButtons()
    }

    private fun refreshButtons() {
        minusView.isEnabled = value > minValue
        plusView.isEnabled = addAllowed && value < maxValue
        minusView.alpha = if (minusView.isEnabled) 1f else 0.3f
        plusView.alpha = if (plusView.isEnabled) 1f else 0.3f
    }

    /**
     * Sets the number and its limits, all as text. An empty or non-numeric maximum means no
     * limit; max is another name for maxValue (it wins when both are given). The number is
     * moved inside the limits.
     */
    fun setValueSetting(
        value: String = this.minValue.toString(),
        minValue: String = "1",
        maxValue: String = "",
        max: String = maxValue
    ) {
        this.minValue = minValue.toIntSafely(1)
        this.maxValue = max.toIntSafely(Int.MAX_VALUE).coerceAtLeast(this.minValue)
        setNumber(value.toIntSafely(this.minValue).coerceIn(this.minValue, this.maxValue))
    }

    /**
     * Listener told of each change: s is the new number as text.
     */
    fun setLisenter(listener: TextChangedListener) {
        valueView.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                listener.onTextChanged(s, start, before, count)
            }
            override fun afterTextChanged(s: Editable?) {}
        })
    }

    /**
     * Lambda told of each change with the new number as text.
     */
    fun numberLisenter(listener: (String) -> Unit) {
        numberListener = listener
    }

    fun setAddViewIsEnabled(enabled: Boolean) {
        addAllowed = enabled
        refreshButtons()
    }
}

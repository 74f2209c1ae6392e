package com.vellarex.ibd.base.model.weidget

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import androidx.appcompat.widget.AppCompatTextView
import com.vellarex.ibd.base.model.util.dp2px

/**
 * A tappable row: the icon given as android:drawableLeft (or drawableStart) on the left, the
 * text (android:text) beside it, vertically centred.
 */
class LeftIconButton @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = android.R.attr.textViewStyle
) : AppCompatTextView(context, attrs, defStyleAttr) {

    init {
        gravity = Gravity.CENTER_VERTICAL or Gravity.START
        if (compoundDrawablePadding == 0) compoundDrawablePadding = context.dp2px(8f).toInt()
        isClickable = true
        isFocusable = true
    }

    fun setTitle(title: CharSequence) {
        text = title
    }

    fun setIcon(resId: Int) {
        setCompoundDrawablesRelativeWithIntrinsicBounds(resId, 0, 0, 0)
    }
}

/*
 * A two-line button view inflated from a layout, holding a title TextView and a subtitle TextView
 * that are found once in init and kept in fields. The title and subTitle XML attributes fill them
 * at construction, and the setters later replace either text by string resource id or by character
 * sequence.
 */
package com.vellarex.ibd.base.model.weidget

import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import android.widget.TextView

import com.vellarex.ibd.base.model.R

class IconButton @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {


    private val titleTv: TextView
    private val subTitleTv: TextView

    fun setSubTitleTv(resid: Int) {
        subTitleTv.setText(resid)
    }

    fun setSubTitleTv(c: CharSequence) {
        subTitleTv.setText(c)
    }

    fun getSubTitleTv(): String = subTitleTv.text.toString()

    fun setTitle(resid: Int) {
        titleTv.setText(resid)
    }

    fun setTitle(c: CharSequence) {
        titleTv.setText(c)
    }

    init {
        val view = LayoutInflater.from(context).inflate(R.layout.base_view_icon_btn, null)
        addView(view, -1, -2)
        titleTv = findViewById(R.id.view_icon_btn_title_tv)
        subTitleTv = findViewById(R.id.view_icon_btn_sub_tv)
        val typedArray =
            context.obtainStyledAttributes(attrs, R.styleable.IconButton)
        val title = typedArray.getString(R.styleable.IconButton_title)
        val subTitle = typedArray.getString(R.styleable.IconButton_subTitle)
        // Recycled once both strings have been read into locals, before they are applied.
        typedArray.recycle()
        // Empty or missing attributes leave the layout's own text in place.
        if (!TextUtils.isEmpty(title)) {
            titleTv.text = title
        }
        if (!TextUtils.isEmpty(subTitle)) {
            subTitleTv.text = subTitle
        }
    }
}

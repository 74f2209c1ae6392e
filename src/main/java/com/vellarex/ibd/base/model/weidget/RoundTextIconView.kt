package com.vellarex.ibd.base.model.weidget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.vellarex.ibd.base.model.R

/**
 * Only the attribute constructor inflates base_view_round_text_icon. A view built with just a
 * context has no children.
 */
class RoundTextIconView : LinearLayout {
    /**
     * Constructor with context param.
     *
     * @param context An application environment.
     */
    constructor(context: Context?) : super(context)

    /**
     * Constructor with context and attributes
     *
     * @param context An application environment.
     * @param attrs Attributes from layout file (background, title and icon of this view).
     */
    constructor(context: Context?, attrs: AttributeSet?) : super(context, attrs) {
        //inflate configuration layout view and add it to this layout
        addView(LayoutInflater.from(context).inflate(R.layout.base_view_round_text_icon, null), -1, -2)
        //get RoundTextIconView attributes
        context!!.obtainStyledAttributes(
            attrs,
            R.styleable.RoundTextIconView
        ).apply {
            // Attributes left out in XML read as null, which leaves the background, icon or title
            // empty.
            val roundIcon = getDrawable(R.styleable.RoundTextIconView_round_text_bg)
            val title = getString(R.styleable.RoundTextIconView_text_title)
            val icon = getDrawable(R.styleable.RoundTextIconView_round_text_icon)

            this@RoundTextIconView.findViewById<ImageView>(
                R.id.imageView
            ).background = roundIcon
            this@RoundTextIconView.findViewById<ImageView>(
                R.id.imageView
            ).setImageDrawable(icon)

            this@RoundTextIconView.findViewById<TextView>(
                R.id.textView
            ).text = title

            // The TypedArray must be recycled once read. Its values are already applied to the
            // views at this point.
            recycle()
        }
    }

}

/*
 * Renders one combined search result as a list row in the same layout used for keywords. setInfo
 * picks the label text, icons and background from searchType, and setContent and getIcon apply
 * them. A tap posts the bound result on the default EventBus unless its searchType is "0". Every
 * bind sets the text, both drawables and the background, so a reused row keeps nothing from its
 * previous item.
 */
package com.vellarex.ibd.smart.model.custom.bus.modular.real.search

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.vellarex.customize.bus.http.bean.SearchAllResult
import com.vellarex.ibd.smart.model.custom.bus.R
import org.greenrobot.eventbus.EventBus

class ItemSearchView @JvmOverloads constructor(context: Context, attributeSet: AttributeSet? = null, defStyle: Int = 0) : LinearLayout(context, attributeSet, defStyle) {
    private var bean: SearchAllResult? = null

    init {
        inflate(context, R.layout.custom_view_keyword_view, this)

        setOnClickListener {
            // A tap is ignored when no result is bound yet or when the searchType is "0".
            if (bean != null && bean!!.searchType != "0") {
                EventBus.getDefault().post(bean)
            }
        }
    }

    fun setInfo(bean: SearchAllResult) {
        this.bean = bean
        // Types "1", "2" and "3" show the line, station or POI name with a left icon and an arrow.
        // Any other type shows the title on grey with no icons.
        when (bean.searchType) {
            "1" -> {
                setContent(bean.line?.lineName, R.drawable.icon_line, R.drawable.custom_arrow_right)
            }
            "2" -> {
                setContent(bean.station?.stationName, R.drawable.icon_bus_station, R.drawable.custom_arrow_right)
            }
            "3" -> {
                setContent(bean.poi?.name, R.drawable.icon_custom_real_bus_search_poi, R.drawable.custom_arrow_right)
            }
            else -> {
                setContent(bean.title, -1, -1, ContextCompat.getColor(context, R.color.grey_e))
            }
        }
    }

    /**
     * backgroundColor defaults to white, so the first three branches clear any grey left from an
     * earlier bind.
     */
    private fun setContent(content: String?, leftIconResId: Int, rightIconResId: Int, backgroundColor: Int = Color.WHITE) {
        findViewById<TextView>(R.id.key_name_txt).text = content

        val leftIcon = getIcon(leftIconResId)
        val rightIcon = getIcon(rightIconResId)
        findViewById<TextView>(R.id.key_name_txt).setCompoundDrawables(leftIcon, null, rightIcon, null)
        findViewById<TextView>(R.id.key_name_txt).setBackgroundColor(backgroundColor)
    }

    // A resource id of -1 means no icon.
    private fun getIcon(resId: Int): Drawable? {
        if (resId == -1) {
            return null
        }
        val icon = ContextCompat.getDrawable(context, resId)!!
        icon.setBounds(0, 0, icon.minimumWidth, icon.minimumHeight)
        return icon
    }
}

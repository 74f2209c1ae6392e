/*
 * Shows one stored search keyword as a clickable row. setInfo fills the label and picks a left
 * icon from the keyword's type. The click listener set at construction saves the keyword through
 * SearchHistoryDao, then posts the same object on the default EventBus. The bean field links the
 * two steps, so taps do nothing until setInfo has run.
 */
package com.vellarex.ibd.smart.model.custom.bus.modular.real.search

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.vellarex.ibd.base.model.util.toIntSafely
import com.vellarex.ibd.smart.model.custom.bus.R
import com.vellarex.ibd.smart.model.custom.bus.dao.SearchHistoryDao
import com.vellarex.ibd.smart.model.custom.bus.dao.SearchKeyWordLibrary
import org.greenrobot.eventbus.EventBus

class ItemKeyWordView @JvmOverloads constructor(context: Context, attributeSet: AttributeSet? = null, defStyle: Int = 0) : LinearLayout(context, attributeSet, defStyle) {
    /**
     * Holds the keyword from the last setInfo call. It is null until the first bind and is
     * replaced when a recycled row is bound again.
     */
    private var bean: SearchKeyWordLibrary? = null

    init {
        inflate(context, R.layout.custom_view_keyword_view, this)

        setOnClickListener {
            if (bean != null) {
                SearchHistoryDao.savePoiHistory(bean!!)
                EventBus.getDefault().post(bean!!)
            }
        }
    }

    fun setInfo(bean: SearchKeyWordLibrary) {
        this.bean = bean
        findViewById<TextView>(R.id.key_name_txt).text = bean.name
        // Type 0 gets the line icon and 1 the bus station icon; any other result of toIntSafely
        // gets the blue search icon.
        var icon = when (bean.type.toIntSafely()) {
            0 -> {
                ContextCompat.getDrawable(context, R.drawable.icon_line)!!
            }
            1 -> {
                ContextCompat.getDrawable(context, R.drawable.icon_bus_station)!!
            }
            else -> {
                ContextCompat.getDrawable(context, R.drawable.icon_custom_search_blue)!!
            }
        }

        // Bounds are set by hand because setCompoundDrawables draws with the drawable's own
        // bounds, and without them the icons would have zero size.
        icon.setBounds(0, 0, icon.minimumWidth, icon.minimumHeight)
        val rightIcon = ContextCompat.getDrawable(context, R.drawable.custom_arrow_right)!!
        rightIcon.setBounds(0, 0, rightIcon.minimumWidth, rightIcon.minimumHeight)
        findViewById<TextView>(R.id.key_name_txt).setCompoundDrawables(icon, null, rightIcon, null)
    }
}

package kotlinx.android.synthetic.main.custom_fragment_line.view

import android.view.View

import androidx.recyclerview.widget.RecyclerView

import com.vellarex.ibd.smart.model.custom.bus.R
import com.kanyun.kace.KaceViewUtils

/**
 * Kotlin Android Extensions corresponding to the layout /res/layout/custom_fragment_line.xml
 */
public inline val View.recyclerView: RecyclerView
    get() = KaceViewUtils.findViewById(this, R.id.recyclerView, RecyclerView::class.java)

/*
 * Provides the round-trip ticket widgets as inline View extensions, so code that holds an inflated
 * root view can reach them without an Activity or Fragment. Each access runs
 * KaceViewUtils.findViewById again with the receiver, id and class. For example, root.btn_affirm
 * becomes a lookup of R.id.btn_affirm as a Button.
 */
@file:JvmName("CustomFragmentRoundTripTicketKt")

package kotlinx.android.synthetic.main.custom_fragment_round_trip_ticket.view

import android.view.View
import android.widget.Button
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.vellarex.ibd.smart.model.custom.bus.R
import com.vellarex.ibd.smart.model.custom.bus.modular.customized.station.DateLinkageView
import com.kanyun.kace.KaceViewUtils

public val View.tv1: TextView inline get() = KaceViewUtils.findViewById(this, R.id.tv1, TextView::class.java)

public val View.tv2: TextView inline get() = KaceViewUtils.findViewById(this, R.id.tv2, TextView::class.java)

public val View.date_linkage_view: DateLinkageView inline get() =
        KaceViewUtils.findViewById(this, R.id.date_linkage_view, DateLinkageView::class.java)

public val View.rv_to_go: RecyclerView inline get() =
        KaceViewUtils.findViewById(this, R.id.rv_to_go, RecyclerView::class.java)

public val View.rv_to_back: RecyclerView inline get() =
        KaceViewUtils.findViewById(this, R.id.rv_to_back, RecyclerView::class.java)

public val View.btn_affirm: Button inline get() =
        KaceViewUtils.findViewById(this, R.id.btn_affirm, Button::class.java)

/*
 * Adds View extension properties for the widgets of the consumption-record item layout. Each
 * getter calls KaceViewUtils.findViewById on the receiver with an id from the module's R class and
 * the expected widget class, and no field in this file holds the result.
 */
@file:JvmName("XdItemNfcConsumptionRecordKt")

package kotlinx.android.synthetic.main.xd_item_nfc_consumption_record.view

import com.vellarex.customize.bus.model.xd.nfc.R

/**
 * The receiver should be the inflated item root or an ancestor that contains this id.
 */
val android.view.View.tv1: android.widget.TextView
    get() = com.kanyun.kace.KaceViewUtils.findViewById(this, R.id.tv1, android.widget.TextView::class.java)

val android.view.View.tv2: android.widget.TextView
    get() = com.kanyun.kace.KaceViewUtils.findViewById(this, R.id.tv2, android.widget.TextView::class.java)

val android.view.View.tv3: android.widget.TextView
    get() = com.kanyun.kace.KaceViewUtils.findViewById(this, R.id.tv3, android.widget.TextView::class.java)

val android.view.View.tv_card_no: android.widget.TextView
    get() = com.kanyun.kace.KaceViewUtils.findViewById(this, R.id.tv_card_no, android.widget.TextView::class.java)

val android.view.View.tv_trading_time: android.widget.TextView
    get() = com.kanyun.kace.KaceViewUtils.findViewById(this, R.id.tv_trading_time, android.widget.TextView::class.java)

val android.view.View.tv_transaction_amount: android.widget.TextView
    get() = com.kanyun.kace.KaceViewUtils.findViewById(this, R.id.tv_transaction_amount, android.widget.TextView::class.java)

/*
 * Gives any android.view.View typed shortcut properties for the widgets of the
 * xd_fragment_v2_payment layout. Each getter passes the receiver view, an id from the
 * com.vellarex.customize.bus.model.xd.nfc R class and the widget's Java class to
 * KaceViewUtils.findViewById. Nothing is stored here. Every getter is inline, so the call is
 * copied into the caller and runs again on each access. The receiver has to be a view whose
 * hierarchy contains the requested id.
 */
package kotlinx.android.synthetic.main.xd_fragment_v2_payment.view

import com.kanyun.kace.KaceViewUtils

/**
 * The class argument fixes the returned type, so if the layout element with this id changes widget
 * type, this declaration must be updated to match.
 */
public inline val android.view.View.imageView5: android.widget.ImageView
    get() = KaceViewUtils.findViewById(this, com.vellarex.customize.bus.model.xd.nfc.R.id.imageView5, 
    android.widget.ImageView::class.java)

public inline val android.view.View.tv_balance: android.widget.TextView
    get() = KaceViewUtils.findViewById(this, com.vellarex.customize.bus.model.xd.nfc.R.id.tv_balance, 
    android.widget.TextView::class.java)

public inline val android.view.View.textView1: android.widget.TextView
    get() = KaceViewUtils.findViewById(this, com.vellarex.customize.bus.model.xd.nfc.R.id.textView1, 
    android.widget.TextView::class.java)

public inline val android.view.View.tv_balance2: android.widget.TextView
    get() = KaceViewUtils.findViewById(this, com.vellarex.customize.bus.model.xd.nfc.R.id.tv_balance2, 
    android.widget.TextView::class.java)

/**
 * tv2 is also declared for Activity and Fragment receivers in the xd_item_nfc_consumption_record
 * package. This one is a View extension in its own package, so the caller's import decides which
 * one is used.
 */
public inline val android.view.View.tv2: android.widget.TextView
    get() = KaceViewUtils.findViewById(this, com.vellarex.customize.bus.model.xd.nfc.R.id.tv2, android.widget.TextView::class.java)

public inline val android.view.View.tv_gross_amount: android.widget.TextView
    get() = KaceViewUtils.findViewById(this, com.vellarex.customize.bus.model.xd.nfc.R.id.tv_gross_amount, 
    android.widget.TextView::class.java)

public inline val android.view.View.tv_month_hint: android.widget.TextView
    get() = KaceViewUtils.findViewById(this, com.vellarex.customize.bus.model.xd.nfc.R.id.tv_month_hint, 
    android.widget.TextView::class.java)

/**
 * The RecyclerView is returned as found, with no adapter or layout manager set here. Each access
 * performs a new lookup rather than reading a stored field.
 */
public inline val android.view.View.nfc_month_listView: androidx.recyclerview.widget.RecyclerView
    get() = KaceViewUtils.findViewById(this, com.vellarex.customize.bus.model.xd.nfc.R.id.nfc_month_listView, 
    androidx.recyclerview.widget.RecyclerView::class.java)

public inline val android.view.View.tv_money_hint: android.widget.TextView
    get() = KaceViewUtils.findViewById(this, com.vellarex.customize.bus.model.xd.nfc.R.id.tv_money_hint, 
    android.widget.TextView::class.java)

public inline val android.view.View.nfc_money_listView: androidx.recyclerview.widget.RecyclerView
    get() = KaceViewUtils.findViewById(this, com.vellarex.customize.bus.model.xd.nfc.R.id.nfc_money_listView, 
    androidx.recyclerview.widget.RecyclerView::class.java)

/**
 * A ConstraintLayout Group sets visibility for all the views it references, so changing this
 * result shows or hides them together. group and group_month are separate ids.
 */
public inline val android.view.View.group: androidx.constraintlayout.widget.Group
    get() = KaceViewUtils.findViewById(this, com.vellarex.customize.bus.model.xd.nfc.R.id.group, 
    androidx.constraintlayout.widget.Group::class.java)

public inline val android.view.View.group_month: androidx.constraintlayout.widget.Group
    get() = KaceViewUtils.findViewById(this, com.vellarex.customize.bus.model.xd.nfc.R.id.group_month, 
    androidx.constraintlayout.widget.Group::class.java)

public inline val android.view.View.nfc_botome_btn_layout: android.widget.LinearLayout
    get() = KaceViewUtils.findViewById(this, com.vellarex.customize.bus.model.xd.nfc.R.id.nfc_botome_btn_layout, 
    android.widget.LinearLayout::class.java)

public inline val android.view.View.ll_protocol: android.widget.LinearLayout
    get() = KaceViewUtils.findViewById(this, com.vellarex.customize.bus.model.xd.nfc.R.id.ll_protocol, 
    android.widget.LinearLayout::class.java)

/**
 * Typed as AppCompatCheckBox, so callers get the AppCompat subclass without casting.
 */
public inline val android.view.View.cb_user_protocol: androidx.appcompat.widget.AppCompatCheckBox
    get() = KaceViewUtils.findViewById(this, com.vellarex.customize.bus.model.xd.nfc.R.id.cb_user_protocol, 
    androidx.appcompat.widget.AppCompatCheckBox::class.java)

public inline val android.view.View.tv_user_protocol: android.widget.TextView
    get() = KaceViewUtils.findViewById(this, com.vellarex.customize.bus.model.xd.nfc.R.id.tv_user_protocol, 
    android.widget.TextView::class.java)

/**
 * Like the others, this passes the receiver itself as the starting view for the lookup of
 * nfc_btn_recharge.
 */
public inline val android.view.View.nfc_btn_recharge: android.widget.Button
    get() = KaceViewUtils.findViewById(this, com.vellarex.customize.bus.model.xd.nfc.R.id.nfc_btn_recharge, 
    android.widget.Button::class.java)

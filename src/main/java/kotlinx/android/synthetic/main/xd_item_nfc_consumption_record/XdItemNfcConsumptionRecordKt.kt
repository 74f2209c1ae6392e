/*
 * Exposes the TextViews of the xd_item_nfc_consumption_record layout in three receiver forms each:
 * a private one on AndroidExtensionsBase, and public ones on Activity and Fragment. The public
 * forms cast the receiver to AndroidExtensionsBase and call its findViewByIdCached with itself,
 * the id and TextView's class. Any Activity or Fragment using them must therefore implement that
 * interface at run time. No state is held in this file; anything kept between calls sits behind
 * findViewByIdCached.
 */
package kotlinx.android.synthetic.main.xd_item_nfc_consumption_record

import com.kanyun.kace.AndroidExtensionsBase

/**
 * Private and inline, so only this file can use it. Because the receiver is already an
 * AndroidExtensionsBase, no cast is needed.
 */
private inline val AndroidExtensionsBase.tv1: android.widget.TextView
    get() = this.findViewByIdCached(this, com.vellarex.customize.bus.model.xd.nfc.R.id.tv1, 
    android.widget.TextView::class.java)

/**
 * The cast is checked only at run time. An Activity that does not implement AndroidExtensionsBase
 * compiles fine but throws ClassCastException on first access.
 */
public inline val android.app.Activity.tv1: android.widget.TextView
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, com.vellarex.customize.bus.model.xd.nfc.R.id.tv1, 
    android.widget.TextView::class.java)

/**
 * The same rule applies to fragments. The fragment object itself is passed as the first argument,
 * not its root view.
 */
public inline val androidx.fragment.app.Fragment.tv1: android.widget.TextView
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, com.vellarex.customize.bus.model.xd.nfc.R.id.tv1, 
    android.widget.TextView::class.java)

/**
 * tv2 also exists as a View extension in the xd_fragment_v2_payment view package. The chosen
 * import decides which lookup and which receiver type apply.
 */
private inline val AndroidExtensionsBase.tv2: android.widget.TextView
    get() = this.findViewByIdCached(this, com.vellarex.customize.bus.model.xd.nfc.R.id.tv2, 
    android.widget.TextView::class.java)

public inline val android.app.Activity.tv2: android.widget.TextView
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, com.vellarex.customize.bus.model.xd.nfc.R.id.tv2, 
    android.widget.TextView::class.java)

public inline val androidx.fragment.app.Fragment.tv2: android.widget.TextView
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, com.vellarex.customize.bus.model.xd.nfc.R.id.tv2, 
    android.widget.TextView::class.java)

private inline val AndroidExtensionsBase.tv3: android.widget.TextView
    get() = this.findViewByIdCached(this, com.vellarex.customize.bus.model.xd.nfc.R.id.tv3, 
    android.widget.TextView::class.java)

public inline val android.app.Activity.tv3: android.widget.TextView
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, com.vellarex.customize.bus.model.xd.nfc.R.id.tv3, 
    android.widget.TextView::class.java)

public inline val androidx.fragment.app.Fragment.tv3: android.widget.TextView
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, com.vellarex.customize.bus.model.xd.nfc.R.id.tv3, 
    android.widget.TextView::class.java)

/**
 * As with every accessor here, the declared TextView type must agree with the widget the layout
 * defines for this id.
 */
private inline val AndroidExtensionsBase.tv_card_no: android.widget.TextView
    get() = this.findViewByIdCached(this, com.vellarex.customize.bus.model.xd.nfc.R.id.tv_card_no, 
    android.widget.TextView::class.java)

public inline val android.app.Activity.tv_card_no: android.widget.TextView
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, com.vellarex.customize.bus.model.xd.nfc.R.id.tv_card_no, 
    android.widget.TextView::class.java)

public inline val androidx.fragment.app.Fragment.tv_card_no: android.widget.TextView
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, com.vellarex.customize.bus.model.xd.nfc.R.id.tv_card_no, 
    android.widget.TextView::class.java)

/**
 * Each access repeats the findViewByIdCached call. Whether a lookup is reused depends on that
 * method, not on anything in this file.
 */
private inline val AndroidExtensionsBase.tv_trading_time: android.widget.TextView
    get() = this.findViewByIdCached(this, com.vellarex.customize.bus.model.xd.nfc.R.id.tv_trading_time, 
    android.widget.TextView::class.java)

public inline val android.app.Activity.tv_trading_time: android.widget.TextView
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, com.vellarex.customize.bus.model.xd.nfc.R.id.tv_trading_time, 
    android.widget.TextView::class.java)

public inline val androidx.fragment.app.Fragment.tv_trading_time: android.widget.TextView
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, com.vellarex.customize.bus.model.xd.nfc.R.id.tv_trading_time, 
    android.widget.TextView::class.java)

private inline val AndroidExtensionsBase.tv_transaction_amount: android.widget.TextView
    get() = this.findViewByIdCached(this, 
    com.vellarex.customize.bus.model.xd.nfc.R.id.tv_transaction_amount, 
    android.widget.TextView::class.java)

/**
 * The Activity and Fragment forms repeat the private form's call. Renaming the id or changing the
 * widget type means editing all three declarations.
 */
public inline val android.app.Activity.tv_transaction_amount: android.widget.TextView
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, 
    com.vellarex.customize.bus.model.xd.nfc.R.id.tv_transaction_amount, 
    android.widget.TextView::class.java)

/**
 * Like the Activity form, this throws on the cast if the fragment does not implement
 * AndroidExtensionsBase.
 */
public inline val androidx.fragment.app.Fragment.tv_transaction_amount: android.widget.TextView
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, 
    com.vellarex.customize.bus.model.xd.nfc.R.id.tv_transaction_amount, 
    android.widget.TextView::class.java)

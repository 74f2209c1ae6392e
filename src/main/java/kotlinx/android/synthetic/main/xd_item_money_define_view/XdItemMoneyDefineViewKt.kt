/*
 * Adds tv_name accessors that cast Activity and Fragment receivers to AndroidExtensionsBase and
 * call findViewByIdCached. A private variant serves receivers already of that type.
 */
package kotlinx.android.synthetic.main.xd_item_money_define_view

import com.kanyun.kace.AndroidExtensionsBase

private inline val AndroidExtensionsBase.tv_name: android.widget.TextView
    get() = this.findViewByIdCached(this, com.vellarex.customize.bus.model.xd.nfc.R.id.tv_name, 
    android.widget.TextView::class.java)

/**
 * The cast fails with ClassCastException for an Activity that does not implement
 * AndroidExtensionsBase.
 */
public inline val android.app.Activity.tv_name: android.widget.TextView
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, com.vellarex.customize.bus.model.xd.nfc.R.id.tv_name, 
    android.widget.TextView::class.java)

public inline val androidx.fragment.app.Fragment.tv_name: android.widget.TextView
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, com.vellarex.customize.bus.model.xd.nfc.R.id.tv_name, 
    android.widget.TextView::class.java)

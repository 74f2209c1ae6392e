/*
 * Maps four children of the NFC order layout to Activity and Fragment properties. Each public
 * getter casts the host to AndroidExtensionsBase and delegates to a private inline getter. That
 * getter calls findViewByIdCached with an R.id constant and the widget class.
 */
package kotlinx.android.synthetic.main.custom_fragment_baoji_nfc_order

import android.app.Activity
import android.widget.Button
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.vellarex.ibd.smart.model.custom.bus.R
import com.kanyun.kace.AndroidExtensionsBase

// Activity and Fragment hosts are expected to implement AndroidExtensionsBase, which caches the lookups.
private inline val AndroidExtensionsBase.tv1: TextView
    get() = findViewByIdCached(this, R.id.tv1, TextView::class.java)

public val Activity.tv1: TextView
    get() = (this as AndroidExtensionsBase).tv1

public val Fragment.tv1: TextView
    get() = (this as AndroidExtensionsBase).tv1

private inline val AndroidExtensionsBase.tv2: TextView
    get() = findViewByIdCached(this, R.id.tv2, TextView::class.java)

public val Activity.tv2: TextView
    get() = (this as AndroidExtensionsBase).tv2

public val Fragment.tv2: TextView
    get() = (this as AndroidExtensionsBase).tv2

private inline val AndroidExtensionsBase.tv_name: TextView
    get() = findViewByIdCached(this, R.id.tv_name, TextView::class.java)

public val Activity.tv_name: TextView
    get() = (this as AndroidExtensionsBase).tv_name

public val Fragment.tv_name: TextView
    get() = (this as AndroidExtensionsBase).tv_name

/**
 * This btn uses the same R.id.btn and Button type as the apply-recruit file. Star-importing both
 * packages into one file makes Activity.btn and Fragment.btn ambiguous.
 */
private inline val AndroidExtensionsBase.btn: Button
    get() = findViewByIdCached(this, R.id.btn, Button::class.java)

public val Activity.btn: Button
    get() = (this as AndroidExtensionsBase).btn

public val Fragment.btn: Button
    get() = (this as AndroidExtensionsBase).btn

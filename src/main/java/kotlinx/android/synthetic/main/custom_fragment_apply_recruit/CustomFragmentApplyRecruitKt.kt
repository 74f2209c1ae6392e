/*
 * Exposes four children of the apply-recruit layout as properties on Activity and Fragment. Each
 * public getter casts its host to AndroidExtensionsBase and forwards to a private inline getter.
 * That getter calls findViewByIdCached with the R.id constant and the expected widget class. A
 * host that does not implement AndroidExtensionsBase fails the cast with ClassCastException on
 * first access.
 */
package kotlinx.android.synthetic.main.custom_fragment_apply_recruit

import android.app.Activity
import android.widget.Button
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.vellarex.ibd.smart.model.custom.bus.R
import com.kanyun.kace.AndroidExtensionsBase

// Activity and Fragment hosts are expected to implement AndroidExtensionsBase, which caches the lookups.
private inline val AndroidExtensionsBase.ed_time1: TextView
    get() = findViewByIdCached(this, R.id.ed_time1, TextView::class.java)

/**
 * The Activity and Fragment versions share one private getter, so both resolve the same id and
 * type.
 */
public val Activity.ed_time1: TextView
    get() = (this as AndroidExtensionsBase).ed_time1

public val Fragment.ed_time1: TextView
    get() = (this as AndroidExtensionsBase).ed_time1

private inline val AndroidExtensionsBase.ed_time2: TextView
    get() = findViewByIdCached(this, R.id.ed_time2, TextView::class.java)

public val Activity.ed_time2: TextView
    get() = (this as AndroidExtensionsBase).ed_time2

public val Fragment.ed_time2: TextView
    get() = (this as AndroidExtensionsBase).ed_time2

private inline val AndroidExtensionsBase.ed_number: TextView
    get() = findViewByIdCached(this, R.id.ed_number, TextView::class.java)

public val Activity.ed_number: TextView
    get() = (this as AndroidExtensionsBase).ed_number

public val Fragment.ed_number: TextView
    get() = (this as AndroidExtensionsBase).ed_number

private inline val AndroidExtensionsBase.btn: Button
    get() = findViewByIdCached(this, R.id.btn, Button::class.java)

public val Activity.btn: Button
    get() = (this as AndroidExtensionsBase).btn

public val Fragment.btn: Button
    get() = (this as AndroidExtensionsBase).btn

/*
 * Exposes the tv_shift_time TextView to Activity and Fragment code. Each public getter casts its
 * receiver to AndroidExtensionsBase and reads a private inline property, which calls
 * findViewByIdCached with R.id.tv_shift_time.
 */
package kotlinx.android.synthetic.main.custom_view_shift_time

import android.app.Activity
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.vellarex.ibd.smart.model.custom.bus.R
import com.kanyun.kace.AndroidExtensionsBase

private inline val AndroidExtensionsBase.tv_shift_time: TextView
    get() = findViewByIdCached(this, R.id.tv_shift_time, TextView::class.java)

// Activities and fragments are expected to implement AndroidExtensionsBase for cached lookups
public val Activity.tv_shift_time: TextView
    get() = (this as AndroidExtensionsBase).tv_shift_time

/**
 * The cast throws ClassCastException if the fragment does not implement AndroidExtensionsBase.
 */
public val Fragment.tv_shift_time: TextView
    get() = (this as AndroidExtensionsBase).tv_shift_time

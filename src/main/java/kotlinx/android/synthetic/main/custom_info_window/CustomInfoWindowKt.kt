/*
 * Exposes the snippet TextView on Activity and Fragment. Each read casts the receiver to
 * AndroidExtensionsBase, which throws ClassCastException if the receiver does not implement it,
 * and then calls findViewByIdCached with R.id.snippet.
 */
package kotlinx.android.synthetic.main.custom_info_window

import android.app.Activity
import android.widget.TextView

import androidx.fragment.app.Fragment

import com.vellarex.ibd.smart.model.custom.bus.R
import com.kanyun.kace.AndroidExtensionsBase

private val AndroidExtensionsBase.snippet: TextView
  get() = findViewByIdCached(this, R.id.snippet, TextView::class.java)

public val Activity.snippet: TextView
  get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.snippet, TextView::class.java)

public val Fragment.snippet: TextView
  get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.snippet, TextView::class.java)

/*
 * Gives any View a snippet property that is looked up from that View by R.id.snippet on every
 * read.
 */
package kotlinx.android.synthetic.main.custom_info_window.view

import android.view.View
import android.widget.TextView

import com.vellarex.ibd.smart.model.custom.bus.R
import com.kanyun.kace.KaceViewUtils

public val View.snippet: TextView
  get() = KaceViewUtils.findViewById(this, R.id.snippet, TextView::class.java)

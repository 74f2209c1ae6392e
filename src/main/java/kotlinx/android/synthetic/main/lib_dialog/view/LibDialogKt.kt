package kotlinx.android.synthetic.main.lib_dialog.view

import android.view.View
import android.widget.Space
import android.widget.TextView
import com.vellarex.ibd.base.model.R
import com.kanyun.kace.KaceViewUtils

/**
 * These take any View as receiver and look up ids from com.vellarex.ibd.base.model.R, so they work
 * on an inflated dialog view without AndroidExtensionsBase.
 */
public val View.lib_dialog_title: TextView
  get() = KaceViewUtils.findViewById(this, R.id.lib_dialog_title, TextView::class.java)

public val View.lib_dialog_msg: TextView
  get() = KaceViewUtils.findViewById(this, R.id.lib_dialog_msg, TextView::class.java)

public val View.lib_dialog_cancel: TextView
  get() = KaceViewUtils.findViewById(this, R.id.lib_dialog_cancel, TextView::class.java)

public val View.lib_dialog_space: Space
  get() = KaceViewUtils.findViewById(this, R.id.lib_dialog_space, Space::class.java)

public val View.lib_dialog_ok: TextView
  get() = KaceViewUtils.findViewById(this, R.id.lib_dialog_ok, TextView::class.java)

public val View.lib_dialog_single: TextView
  get() = KaceViewUtils.findViewById(this, R.id.lib_dialog_single, TextView::class.java)

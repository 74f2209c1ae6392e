/*
 * View-rooted versions of xiangce, paizao and cancel: each read runs KaceViewUtils.findViewById
 * from the receiver view with the id and the TextView class, and needs no AndroidExtensionsBase
 * cast.
 */
package kotlinx.android.synthetic.main.base_camera_layout.view

import android.view.View
import android.widget.TextView
import com.vellarex.ibd.base.model.R
import com.kanyun.kace.KaceViewUtils

public inline val View.xiangce: TextView
    get() = KaceViewUtils.findViewById(this, R.id.xiangce, TextView::class.java)

public inline val View.paizao: TextView
    get() = KaceViewUtils.findViewById(this, R.id.paizao, TextView::class.java)

public inline val View.cancel: TextView
    get() = KaceViewUtils.findViewById(this, R.id.cancel, TextView::class.java)

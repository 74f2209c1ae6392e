/*
 * Exposes the pay-result progress bar as a property on any View, looked up on each access.
 */
package kotlinx.android.synthetic.main.pay_activity_result.view

import android.view.View
import android.widget.ProgressBar
import com.vellarex.model.pay.R
import com.kanyun.kace.KaceViewUtils

public val View.progressBar: ProgressBar
  get() = KaceViewUtils.findViewById(this, R.id.progressBar, ProgressBar::class.java)

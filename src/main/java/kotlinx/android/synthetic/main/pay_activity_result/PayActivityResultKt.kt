package kotlinx.android.synthetic.main.pay_activity_result

import android.app.Activity
import android.widget.ProgressBar
import androidx.fragment.app.Fragment
import com.vellarex.model.pay.R
import com.kanyun.kace.AndroidExtensionsBase

private inline val AndroidExtensionsBase.progressBar: ProgressBar
  get() = findViewByIdCached(this, R.id.progressBar, ProgressBar::class.java)

/**
 * The Activity must implement AndroidExtensionsBase or this cast throws ClassCastException. The id
 * comes from com.vellarex.model.pay.R.
 */
public val Activity.progressBar: ProgressBar
  get() = (this as AndroidExtensionsBase).progressBar

public val Fragment.progressBar: ProgressBar
  get() = (this as AndroidExtensionsBase).progressBar

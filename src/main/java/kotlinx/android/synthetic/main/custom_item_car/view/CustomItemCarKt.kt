/*
 * Lets code holding an inflated car item View read the same six widgets under the same names as
 * the Activity and Fragment properties; each getter calls KaceViewUtils.findViewById on the
 * receiver with the id and class.
 */
package kotlinx.android.synthetic.main.custom_item_car.view

import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.Guideline

import com.vellarex.ibd.smart.model.custom.bus.R
import com.google.android.material.button.MaterialButton
import com.kanyun.kace.KaceViewUtils

/**
 * Unlike the Activity and Fragment variants, no cast is involved, so any View receiver runs the
 * lookup directly.
 */
public val View.image: ImageView
  get() =  KaceViewUtils.findViewById(this, R.id.image,ImageView::class.java)

public val View.guideline: Guideline
  get() =  KaceViewUtils.findViewById(this, R.id.guideline,Guideline::class.java)

public val View.textView4: TextView
  get() =  KaceViewUtils.findViewById(this, R.id.textView4,TextView::class.java)

public val View.textView6: TextView
  get() =  KaceViewUtils.findViewById(this, R.id.textView6,TextView::class.java)

public val View.textView5: TextView
  get() =  KaceViewUtils.findViewById(this, R.id.textView5,TextView::class.java)

public val View.button: MaterialButton
  get() =  KaceViewUtils.findViewById(this, R.id.button,MaterialButton::class.java)

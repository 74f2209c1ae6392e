/*
 * Offers the main screen's views as properties on any View. Each read calls
 * KaceViewUtils.findViewById from the receiver instead of using the per-owner cache of the
 * Activity and Fragment variants. Import this package when only a view, such as an inflated root,
 * is at hand.
 */
package kotlinx.android.synthetic.main.activity_main.view

import android.view.View
import android.widget.ImageView

import androidx.constraintlayout.widget.ConstraintLayout

import com.vellarex.huainan.intelligence.travel.R
import com.vellarex.ibd.base.model.weidget.NoScrollerViewPager
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.kanyun.kace.KaceViewUtils

public val View.bgImageView: ImageView
  get() {
    return KaceViewUtils.findViewById(this, R.id.bgImageView, ImageView::class.java)
  }

public val View.mainViewPager: NoScrollerViewPager
  get() {
    return KaceViewUtils.findViewById(this, R.id.mainViewPager, NoScrollerViewPager::class.java)
  }

public val View.view: View
  get() {
    return KaceViewUtils.findViewById(this, R.id.view, View::class.java)
  }

public val View.cl: ConstraintLayout
  get() {
    // cl resolves through the pandaad module's R, not the travel app's R used by the other
    // properties.
    return KaceViewUtils.findViewById(this, com.vellarex.ibd.model.pandaad.R.id.cl,
        ConstraintLayout::class.java)
  }

public val View.nav_view: BottomNavigationView
  get() {
    return KaceViewUtils.findViewById(this, R.id.nav_view, BottomNavigationView::class.java)
  }

public val View.fab: View
  get() {
    return KaceViewUtils.findViewById(this, R.id.fab, View::class.java)
  }

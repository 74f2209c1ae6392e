/*
 * Offers toolbar and recyclerView on any View, for code that holds a root view instead of an
 * Activity or Fragment, using KaceViewUtils.findViewById.
 */
package kotlinx.android.synthetic.main.xd_fragment_nfc_consumption_record.view

import android.view.View

import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.RecyclerView

import com.vellarex.customize.bus.model.xd.nfc.R
import com.kanyun.kace.KaceViewUtils

inline val View.toolbar: Toolbar get() = KaceViewUtils.findViewById(this, R.id.toolbar, Toolbar::class.java)

inline val View.recyclerView: RecyclerView get() = KaceViewUtils.findViewById(this, R.id.recyclerView, RecyclerView::class.java)

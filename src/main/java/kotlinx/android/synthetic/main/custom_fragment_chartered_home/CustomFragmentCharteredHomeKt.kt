/*
 * Gives typed access to the view with id recyclerView from an Activity, a Fragment or an
 * AndroidExtensionsBase receiver. The public Activity and Fragment getters cast their receiver to
 * AndroidExtensionsBase and delegate to findViewByIdCached with the resource id and the
 * RecyclerView class token.
 */
package kotlinx.android.synthetic.main.custom_fragment_chartered_home

import android.app.Activity
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.vellarex.ibd.smart.model.custom.bus.R
import com.kanyun.kace.AndroidExtensionsBase

/**
 * 获取控件，对应 Java 代码如下。 
 * ```java 
 * final androidx.recyclerview.widget.RecyclerView recyclerView = (androidx.recyclerview.widget.RecyclerView) findViewById(com.vellarex.ibd.smart.model.custom.bus.R.id.recyclerView);
 * ```
 */
private val AndroidExtensionsBase.recyclerView: RecyclerView
  get() = findViewByIdCached(this, R.id.recyclerView, RecyclerView::class.java)

/**
 * 获取控件，对应 Java 代码如下。 
 * ```java 
 * final androidx.recyclerview.widget.RecyclerView recyclerView = (androidx.recyclerview.widget.RecyclerView) findViewById(com.vellarex.ibd.smart.model.custom.bus.R.id.recyclerView);
 * ```
 */
val Activity.recyclerView: RecyclerView
  get() {
	// The receiving Activity must implement AndroidExtensionsBase, or this unchecked `as` cast
	// throws ClassCastException before any lookup happens.
	var android_synthetic_main_custom_fragment_chartered_home_CustomFragmentCharteredHomeKt_R_id_recyclerView:AndroidExtensionsBase = this as AndroidExtensionsBase
	// The same object is both the call receiver and the first argument, and
	// RecyclerView::class.java makes the result come back typed as RecyclerView.
	return android_synthetic_main_custom_fragment_chartered_home_CustomFragmentCharteredHomeKt_R_id_recyclerView.findViewByIdCached<RecyclerView>(android_synthetic_main_custom_fragment_chartered_home_CustomFragmentCharteredHomeKt_R_id_recyclerView, R.id.recyclerView, RecyclerView::class.java)
  }

/**
 * 获取控件，对应 Java 代码如下。 
 * ```java 
 * final androidx.recyclerview.widget.RecyclerView recyclerView = (androidx.recyclerview.widget.RecyclerView) findViewById(com.vellarex.ibd.smart.model.custom.bus.R.id.recyclerView);
 * ```
 */
val Fragment.recyclerView: RecyclerView
  get() {
	// The Fragment must likewise implement AndroidExtensionsBase, or the cast throws
	// ClassCastException.
	var android_synthetic_main_custom_fragment_chartered_home_CustomFragmentCharteredHomeKt_R_id_recyclerView:AndroidExtensionsBase = this as AndroidExtensionsBase
	// The lookup is the same as the Activity getter's, so both receivers resolve R.id.recyclerView
	// through one path.
	return android_synthetic_main_custom_fragment_chartered_home_CustomFragmentCharteredHomeKt_R_id_recyclerView.findViewByIdCached<RecyclerView>(android_synthetic_main_custom_fragment_chartered_home_CustomFragmentCharteredHomeKt_R_id_recyclerView, R.id.recyclerView, RecyclerView::class.java)
  }

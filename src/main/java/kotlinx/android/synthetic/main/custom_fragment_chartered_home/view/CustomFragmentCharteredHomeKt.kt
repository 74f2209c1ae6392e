package kotlinx.android.synthetic.main.custom_fragment_chartered_home.view

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.vellarex.ibd.smart.model.custom.bus.R
import com.kanyun.kace.KaceViewUtils

/**
 * 获取控件，对应 Java 代码如下。 
 * ```java 
 * final androidx.recyclerview.widget.RecyclerView recyclerView = (androidx.recyclerview.widget.RecyclerView) view.findViewById(com.vellarex.ibd.smart.model.custom.bus.R.id.recyclerView);
 * ```
 */
val View.recyclerView: RecyclerView
  get() = KaceViewUtils.findViewById(this, R.id.recyclerView, RecyclerView::class.java)

/*
 * Shows a two-column, paged grid of lost-and-found entries of one type, taken from the "arg1"
 * argument, which also picks the tab label. onCreate binds a LostAndFoundPresenter to this
 * fragment. initChildView sets up the RefreshRecyclerView and requests page 1, and each later
 * refresh or paging request goes through load with its page number. The presenter reports back
 * through lostAndFoundSuccess, which replaces or appends rows depending on the list's loadStatus,
 * while onRequestBegin and onRequestFinish open and close the loading state around each request.
 * Tapping a row passes it as JSON to the details fragment.
 */
package com.vellarex.user.customerservice

import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.GridLayoutManager
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions
import com.vellarex.customize.bus.http.bean.LostAndFound
import com.vellarex.customize.bus.http.bean.LostAndFoundRequest
import com.vellarex.customize.bus.http.bean.ResultBean
import com.vellarex.customize.bus.http.presenter.user.LostAndFoundPresenter
import com.vellarex.ibd.base.model.adapter.BaseRecyclerViewHolder
import com.vellarex.ibd.base.model.adapter.RecyclerViewOnItemClickListener
import com.vellarex.ibd.base.model.adapter.abstractdapter.AbstractAsyncListDifferBindData
import com.vellarex.ibd.base.model.adapter.abstractdapter.BaseAsyncListDifferAdapter
import com.vellarex.ibd.base.model.base.BaseFragment
import com.vellarex.ibd.base.model.util.BtnClickUtils
import com.vellarex.ibd.base.model.util.dp2px
import com.vellarex.ibd.base.model.util.getFullPath
import com.vellarex.ibd.base.model.util.openFragment
import com.vellarex.ibd.base.model.weidget.RecyclerViewRefreshListener
import com.vellarex.ibd.base.model.weidget.RefreshRecyclerView
import com.vellarex.user.R
import com.vellarex.user.databinding.FragmentLostAndFoundBinding
import com.google.gson.Gson

class LostAndFoundFragment : BaseFragment(),
    LostAndFoundPresenter.LostAndFoundCallback, RecyclerViewRefreshListener {


    override fun getTabName(): String {
        // A missing argument counts as 1, so only an explicit non-1 value such as 2 gives the
        // second label; load applies the same default.
        return if ((arguments?.getInt("arg1") ?: 1) == 1) "招领" else "寻物"
    }


    private lateinit var fragmentLostAndFoundBinding: FragmentLostAndFoundBinding
    private lateinit var lostAndFoundPresenter: LostAndFoundPresenter
    /**
     * Assigned in initChildView; initListener dereferences it, so it must run after initChildView.
     */
    private lateinit var refreshRecyclerView: RefreshRecyclerView<LostAndFound>


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        lostAndFoundPresenter = LostAndFoundPresenter()
        // Binding here lets the presenter's callbacks reach this fragment; onDestroy unbinds it.
        lostAndFoundPresenter.bindView(this)
    }

    override fun initRootView(inflater: LayoutInflater?, container: ViewGroup?, savedInstanceState: Bundle?): View {
        fragmentLostAndFoundBinding = FragmentLostAndFoundBinding.inflate(layoutInflater)
        return fragmentLostAndFoundBinding.root
    }


    override fun initChildView() {

        // The root returned by initRootView must already be attached as view, or this lookup
        // fails.
        refreshRecyclerView = view!!.findViewById(R.id.rv_lost)
        refreshRecyclerView.setRefreshListener(this)
        // Two cells per row, which the margin rule in onBindData relies on; page 1 is requested
        // right after the adapter is set.
        refreshRecyclerView.setRecyclerView(GridLayoutManager(context!!, 2), lostAdapter())

        //初始化数据
        load(1)


    }

    private fun lostAdapter() = BaseAsyncListDifferAdapter<LostAndFound>(object : AbstractAsyncListDifferBindData<LostAndFound>() {
        override fun onBindData(bean: LostAndFound?, holder: BaseRecyclerViewHolder?, position: Int, type: Int) {
            if (null == holder || null == bean) return

            val rootLayout = holder.getSubView<LinearLayout>(R.id.root_view)
            val layoutParams = rootLayout.layoutParams as LinearLayout.LayoutParams
            val min = context!!.dp2px(6f).toInt()
            val max = context!!.dp2px(16f).toInt()
            // With two columns and single-span items, an even position is the left cell. For
            // example, position 4 gets 16dp left and 6dp right, so the wider gap is always on the
            // outer screen edge.
            if (position % 2 == 0) {
                layoutParams.setMargins(max, min, min, min)
            } else {
                layoutParams.setMargins(min, min, max, min)
            }
            rootLayout.layoutParams = layoutParams

            holder.getSubView<TextView>(R.id.tv_lost_time).text = bean.lostCreated
            holder.getSubView<TextView>(R.id.tv_description).text = bean.goodsContent
            val iv = holder.getSubView<ImageView>(R.id.iv_lost_img)
            // A null or empty URL list falls back to the default icon. Otherwise only the first
            // URL is loaded, with getFullPath applied, 8dp corners and the same icon as
            // placeholder.
            if (null == bean.lostImageUrlArray || bean.lostImageUrlArray.isEmpty()) {
                iv.setImageResource(R.mipmap.icon_user_lost_default)
            } else {
                val cornerRadius = context!!.dp2px(8f).toInt()
                val transform = RoundedCorners(cornerRadius)
                val requestOptions = RequestOptions().placeholder(R.mipmap.icon_user_lost_default).transform(transform).centerCrop()
                Glide.with(context!!)
                    .load(bean.lostImageUrlArray.first().getFullPath())
                    .apply(requestOptions)
                    .into(iv)
            }
        }

        override fun getItemLayoutId(viewType: Int): Int = R.layout.item_lost_and_found1
        // Rows count as unchanged whenever their lostId matches, and two null ids also match.
        override fun areContentsTheSame(oldItem: LostAndFound?, newItem: LostAndFound?): Boolean? {
            return oldItem?.lostId == newItem?.lostId
        }

    })


    override fun initListener() {

        refreshRecyclerView.setOnItemTouchListener(object : RecyclerViewOnItemClickListener {
            override fun onItemClick(view: View?, position: Int) {
                // getData can be null, so the tap is ignored when there is no data.
                val item = refreshRecyclerView.getData()?.get(position)
                if (item != null) {
                    val args = Bundle()
                    // The details fragment receives the whole item serialized by Gson under the
                    // "object" key and must parse it back.
                    args.putString("object", Gson().toJson(item))
                    val ctx = context!!
                    // Rapid repeat taps are dropped so the details page is not opened twice.
                    if (!BtnClickUtils.isFastDoubleClick()) {
                        ctx.openFragment(LostAndFoundDetailsFragment::class.java.name, "物品详情", args)
                    }
                }
            }

            override fun onItemLongClick(view: View?, position: Int) {

            }

        })
    }

    private fun load(index: Int) {
        val type = arguments?.getInt("arg1") ?: 1
        // The page index and type both go to the request as strings.
        lostAndFoundPresenter.lostAndFound(LostAndFoundRequest(index.toString(), type.toString()))
    }


    override fun lostAndFoundSuccess(data: ResultBean<ArrayList<LostAndFound>>) {
        // A non-zero result code switches to the empty page and leaves the current rows untouched.
        if (data.code == 0) {
            // Status 1 replaces the list (refresh) and 2 appends a page. Any other status ignores
            // the returned rows.
            when (refreshRecyclerView.loadStatus) {
                1 -> {
                    refreshRecyclerView.setNewData(data.data)
                }
                2 -> {
                    refreshRecyclerView.setAddData(data.data)
                }
            }
        } else {
            //状态 显示空页面
            showPageEmptyStatus()
        }
        Log.d("LostAndFoundFragment", "loatAndFoundSuccess = $data")
    }

    override fun onRequestBegin(presenter: Any?) {
        refreshRecyclerView.openLoadStatus()
    }

    override fun onRequestFinish(presenter: Any?) {
        refreshRecyclerView.cancelLoadStatus()
    }


    /**
     * Failures are only logged; the list keeps whatever it showed before.
     */
    override fun onFail(presenter: Any?, msg: String) {
        Log.d("LostAndFoundFragment", msg)
    }


    override fun onDestroy() {
        super.onDestroy()
        lostAndFoundPresenter.unBindView()
    }

    companion object {
        /**
         * The manager creates one instance with 1 and one with 2, stored under "arg1".
         */
        fun getInstance(model: Int): LostAndFoundFragment {
            val lostAndFoundFragment = LostAndFoundFragment()
            val bundle = Bundle()
            bundle.putInt("arg1", model)
            lostAndFoundFragment.arguments = bundle
            return lostAndFoundFragment;
        }

    }

    /**
     * The status is only logged; the page number is passed straight to load.
     */
    override fun refreshRecycler(status: Int, pageNumber: Int) {
        Log.d("LostAndFoundFragment", "refreshRecycler status = $status  pageNumber = $pageNumber")
        //在这里  去加载数据
        load(pageNumber)
    }


}

/*
 * Shows one departure-time group as a header with its label and an arrow, above a 4-column grid of
 * times that the header folds open and shut. Every constructor inflates the layout and then runs
 * initView, so the adapter exists before setDataChanged uses it. setDataChanged swaps in the
 * group's list and picks the time to highlight. The inner adapter reads that shared list and
 * nextTime straight from the outer view. isOpenTimes and a header click both toggle the grid and
 * rotate the arrow with imageAnumation.
 */
package com.vellarex.ibd.smart.model.custom.bus.modular.real.details

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import android.view.animation.RotateAnimation
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.vellarex.customize.bus.http.bean.BusDepartureTime
import com.vellarex.customize.bus.http.bean.BusDepartureTimeDetails
import com.vellarex.ibd.smart.model.custom.bus.R

/**
 * 线路时间列表布局
 */
class LineDetailsBusItemView : LinearLayout {
    private lateinit var mAdapter: DetailsBusItemAdapter
    /**
     * The inner adapter reads this list directly, and setDataChanged replaces the reference
     * instead of copying its items.
     */
    private var list: ArrayList<BusDepartureTimeDetails> = arrayListOf()

    /**
     * Holds the timeStr of the first departure whose status is not "-1". While it is empty, no
     * cell is drawn red.
     */
    private var nextTime: String = ""

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        inflate(context, R.layout.item_realbus_time, this)
        initView()
    }

    /**
     * Passes null attrs to the two-argument constructor, so the layout is inflated and initView
     * runs once.
     */
    constructor(context: Context) : this(context, null)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        inflate(context, R.layout.item_realbus_time, this)
        initView()
    }

    private fun initView() {
        findViewById<TextView>(R.id.timeGroup_name).text = ""
        mAdapter = DetailsBusItemAdapter()
        findViewById<RecyclerView>(R.id.item_times).adapter = mAdapter
        // Four columns per row, so for example 10 times are laid out as rows of 4, 4 and 2.
        val layout = GridLayoutManager(context, 4)
        layout.orientation = GridLayoutManager.VERTICAL
        findViewById<RecyclerView>(R.id.item_times).layoutManager = layout

        // Tapping the header hides a visible grid and turns the arrow 0→180. When the grid is not
        // visible, it is shown again and the arrow turns 180→0.
        findViewById<ConstraintLayout>(R.id.ll_group).setOnClickListener {
            if (findViewById<RecyclerView>(R.id.item_times).visibility == View.VISIBLE) {
                findViewById<RecyclerView>(R.id.item_times).visibility = View.GONE
                imageAnumation(0f, 180f, findViewById<ImageView>(R.id.image_arrow))
            } else if (findViewById<RecyclerView>(R.id.item_times).visibility == View.VISIBLE) return@setOnClickListener
            else {
                findViewById<RecyclerView>(R.id.item_times).visibility = View.VISIBLE
                imageAnumation(180f, 0f, findViewById<ImageView>(R.id.image_arrow))
            }
        }
    }

    fun imageAnumation(
        fromDegrees: Float,
        toDegrees: Float,
        view: View
    ) {

        // Both pivots are 0.5 relative to the view itself, so the arrow turns about its own
        // centre.
        val rotateAnimation =
            RotateAnimation(
                fromDegrees,
                toDegrees,
                Animation.RELATIVE_TO_SELF,
                0.5f,
                Animation.RELATIVE_TO_SELF,
                .5f
            )
        // Duration is in milliseconds.
        rotateAnimation.duration = 200
        //不写，回来会执行一个反向动作
        rotateAnimation.fillAfter = true
        view.startAnimation(rotateAnimation)
    }


    /**
     * 设置布局内部数据
     * @param bean
     */
    fun setDataChanged(bean: BusDepartureTime) {
        findViewById<TextView>(R.id.timeGroup_name).text = bean.timeGroup
        list = bean.departureTimeList
        // Takes the first entry that is not "-1". For example, statuses ["-1", "-1", "0"] pick the
        // third entry's timeStr.
        val upTime = list.firstOrNull { it.status != "-1" }
        if (upTime != null) {
            nextTime = upTime.timeStr
        }
        // The whole list reference was swapped, so every cell is rebound.
        mAdapter.notifyDataSetChanged()
    }

    /**
     * The grid is set to the requested state without checking the current one, so the arrow
     * animates even when the grid is already in that state.
     */
    fun isOpenTimes(open: Boolean) {
        if (!open) {
            findViewById<RecyclerView>(R.id.item_times).visibility = View.GONE
            imageAnumation(0f, 180f, findViewById<ImageView>(R.id.image_arrow))
        } else {
            findViewById<RecyclerView>(R.id.item_times).visibility = View.VISIBLE
            imageAnumation(180f, 0f, findViewById<ImageView>(R.id.image_arrow))
        }
    }

    inner class DetailsBusItemAdapter :
        RecyclerView.Adapter<DetailsBusItemAdapter.MyViewHold>() {
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHold {
            val view = LayoutInflater.from(parent.context)
                .inflate(R.layout.item_textview_line, parent, false)
            return MyViewHold(view)
        }

        override fun onBindViewHolder(holder: MyViewHold, position: Int) {
            val bean = list[position]
            holder.tvValue.text = bean.timeStr//展示时间
            // A status of "-1" is drawn grey. Otherwise the cell is red when its timeStr equals
            // nextTime, and black_35 when it does not. Matching is by string, so any non-"-1"
            // entry with the same time is also red.
            if (bean.status == "-1") {//展示状态
                holder.tvValue.setTextColor(
                    ContextCompat.getColor(
                        context,
                        R.color.grey_8
                    )
                )
            } else {
                if (nextTime.isNotEmpty() && nextTime == bean.timeStr) {
                    holder.tvValue.setTextColor(
                        ContextCompat.getColor(
                            context,
                            R.color.red
                        )
                    )
                } else {
                    holder.tvValue.setTextColor(
                        ContextCompat.getColor(
                            context,
                            R.color.black_35
                        )
                    )
                }
            }

        }

        override fun getItemCount() = list.size
        inner class MyViewHold(itemView: View) : RecyclerView.ViewHolder(itemView) {
            var tvValue: TextView = itemView.findViewById(R.id.textview_line)
        }
    }
}

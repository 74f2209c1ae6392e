/*
 * Shows one recruiting custom bus line as a tappable card. setLineInfo stores the response and
 * fills in the line name, end stations, price and an enrolment bar. The click listener, set up at
 * construction, later opens the line page with whatever response was stored last. Taps before any
 * setLineInfo call do nothing, and getBean exposes the stored response to callers.
 */
package com.vellarex.ibd.smart.model.custom.bus.modular.customized.line

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import android.widget.ProgressBar
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import com.vellarex.customize.bus.http.bean.DynamicCarLinesResponse
import com.vellarex.ibd.base.model.util.ProgressUtils
import com.vellarex.ibd.base.model.util.transferMoneyUnit
import com.vellarex.ibd.smart.model.custom.bus.R
import com.vellarex.ibd.smart.model.custom.bus.modular.home.trip.openCustomLinePage

class RecruitLineView  @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) :FrameLayout(context,attrs,defStyleAttr){

    private var bean:DynamicCarLinesResponse ?= null
    init {
        inflate(context, R.layout.view_line_recruit_info,this)
        findViewById<ConstraintLayout>(R.id.containerView).run {
            setOnClickListener {
                bean?.let {
                    openCustomLinePage(context, it)
                }
            }
        }
    }

    /**
     * Returns the response from the latest setLineInfo call, or null if it has not been called
     * yet.
     */
    fun getBean():DynamicCarLinesResponse?{
        return bean
    }

    fun setLineInfo(bean: DynamicCarLinesResponse){
        this.bean = bean
        findViewById<TextView>(R.id.tv_line_name).text = bean.lineName
        findViewById<TextView>(R.id.tv_base_line_first_name).text = bean.upOriginatingStationName
        findViewById<TextView>(R.id.tv_base_line_last_name).text = bean.upTerminalStationName

        // The bar's maximum is the base count, so enrolment is drawn as a fraction of it.
        findViewById<ProgressBar>(R.id.progress).max = bean.baseCount.toInt()

        // The progress colour depends on which third of the capacity is already filled
        val step = bean.baseCount.toInt() / 3
        // Price, colour, passenger text and animation are only updated when recruit is present;
        // otherwise they keep whatever the layout or an earlier call set. With a base count of 30
        // the step is 10, so 10 enrolled is green, 15 is blue and 25 is red; with a base count of
        // 2 the step is 0 and any positive enrolment is red.
        bean.recruit?.let {
            val bigDecimal = transferMoneyUnit(it.advancedTicket);
            findViewById<TextView>(R.id.tv_price_num).text="${bigDecimal}元"

            if(it.enrolment.toInt() <=step){
                ProgressUtils.setProgressDrawable(findViewById<ProgressBar>(R.id.progress),  ContextCompat.getDrawable(context,R.drawable.progress_bar_green))
            }else if(it.enrolment.toInt() > step && it.enrolment.toInt() <=step *2){

                ProgressUtils.setProgressDrawable(findViewById<ProgressBar>(R.id.progress),  ContextCompat.getDrawable(context,R.drawable.progress_bar_blue))
            }else if(it.enrolment.toInt() > step * 2){
                ProgressUtils.setProgressDrawable(findViewById<ProgressBar>(R.id.progress),  ContextCompat.getDrawable(context,R.drawable.progress_bar_red))
            }else{
                ProgressUtils.setProgressDrawable(findViewById<ProgressBar>(R.id.progress),  ContextCompat.getDrawable(context,R.drawable.progress_bar_red))
            }



            if(bean.baseCount == it.enrolment){
                findViewById<TextView>(R.id.tv_passenger_num).text="报名已满员"
            }else{
                findViewById<TextView>(R.id.tv_passenger_num).text="${it.enrolment}人已报名"
            }

            ProgressUtils.setProgressBarAnimation(findViewById<ProgressBar>(R.id.progress),it.enrolment.toInt())
        }

    }

}

/*
 * Draws one station of a line chart. setLineStation normalizes the name and splits off a bracketed
 * suffix through extractContent. It then styles the sequence badge, name colors and flag image for
 * a checked, terminal or ordinary station. setLineLeftColor and setLineRightColor paint the track
 * on either side.
 */
package com.vellarex.ibd.smart.model.custom.bus.modular.real.details.chart

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import com.vellarex.customize.bus.http.bean.BusStation
import com.vellarex.ibd.base.model.util.toIntSafely
import com.vellarex.ibd.smart.model.custom.bus.R

class LineChartStationView @JvmOverloads constructor(context: Context, attrs:AttributeSet?=null, defStyleAttr:Int=0):
    FrameLayout(
        context,
        attrs,
        defStyleAttr
    ) {

    private var position=0
    /**
     * Holds the station last passed to setLineStation; only this class can change it.
     */
    var lineStation: BusStation ?= null
        private set

    init {
        inflate(context, R.layout.custom_view_chart_station_name,this)

    }

    fun setLineStation(lineStation: BusStation, size:Int,checkStatus:Boolean){
        // Seq is one-based, so a seq of "5" gives position 4.
        position=lineStation.seq.toIntSafely()-1
        this.lineStation=lineStation
        // Full-width brackets become ASCII so that the regex in extractContent, which matches only
        // "(" and ")", can find the suffix. For example, "Gate A（North）" becomes "Gate A(North)".
        var stationName=lineStation.stationName.replace("（","(")
        stationName=stationName.replace("）",")")
        val pair = extractContent(stationName)

        val stationTxt1 = findViewById<TextView>(R.id.station_name_txt)
        stationTxt1.text = pair.first

        if (pair.second != null) {
            findViewById<TextView>(R.id.station_name_txt2).visibility= View.VISIBLE
            val stationTxt2 = findViewById<TextView>(R.id.station_name_txt2)
            // The suffix is shown with vertical-form brackets, so "(North)" becomes "︵North︶".
            // Without a suffix, the second text view is hidden.
            val txt2 = pair.second!!
                .replace("(", "︵")
                .replace(")", "︶")
            stationTxt2.text = txt2
        } else {
            findViewById<TextView>(R.id.station_name_txt2).visibility= View.GONE
        }

        // A checked station skips the terminal styling. Its seq is shown as a plain number in the
        // highlight color, with the alternate flag image.
        if (checkStatus){
            findViewById<TextView>(R.id.station_seq_txt).text = lineStation.seq
            findViewById<TextView>(R.id.station_seq_txt).setBackgroundColor(context.resources.getColor(
                android.R.color.transparent
            ))
            findViewById<TextView>(R.id.station_seq_txt).setTextColor(Color.parseColor("#FFAF28"))
            findViewById<TextView>(R.id.station_name_txt).setTextColor(Color.parseColor("#FFAF28"))
            findViewById<TextView>(R.id.station_name_txt2).setTextColor(Color.parseColor("#FFAF28"))
            findViewById<ImageView>(R.id.station_flag_view).setImageResource(R.drawable.custom_icon_line_reversing)
        }else{
            findViewById<ImageView>(R.id.station_flag_view).setImageResource(R.drawable.icon_map_station_marker)
            // Seq is compared as text, so the last station is the one whose seq equals size
            // written as a plain number. With size 12, seq "12" gets the end label and "1" gets
            // the start label.
            if (lineStation.seq=="1"||lineStation.seq==size.toString()){
                findViewById<TextView>(R.id.station_seq_txt).setTextColor(context.resources.getColor(
                    R.color.white))
                findViewById<TextView>(R.id.station_seq_txt).setBackgroundResource(R.drawable.custom_oval_line_station_end)
                if (lineStation.seq=="1"){
                    findViewById<TextView>(R.id.station_seq_txt).text="起"
                }else{
                    findViewById<TextView>(R.id.station_seq_txt).text="终"
                }
                findViewById<TextView>(R.id.station_name_txt).setTextColor(context.resources.getColor(R.color.red)
                )
                findViewById<TextView>(R.id.station_name_txt2).setTextColor(context.resources.getColor(R.color.red)
                )
            }else{
                findViewById<TextView>(R.id.station_seq_txt).text = lineStation.seq
                findViewById<TextView>(R.id.station_seq_txt).setBackgroundColor(context.resources.getColor(
                    android.R.color.transparent))
                findViewById<TextView>(R.id.station_name_txt).setTextColor(context.resources.getColor(
                    R.color.black_35))
                findViewById<TextView>(R.id.station_name_txt2).setTextColor(context.resources.getColor(
                    R.color.black_35))
                findViewById<TextView>(R.id.station_seq_txt).setTextColor(resources.getColor(
                    R.color.black_35))
            }

        }
    }

    /**
     * The color must be hex digits without "#", such as "FF0000", because the prefix is added
     * here. Color.parseColor throws IllegalArgumentException for a value it cannot parse.
     */
    fun setLineLeftColor(left:String){
        findViewById<View>(R.id.station_line_left).setBackgroundColor(Color.parseColor("#$left"))
    }

    fun setLineRightColor(right:String){
        findViewById<View>(R.id.station_line_right).setBackgroundColor(Color.parseColor("#$right"))
    }

    // Splits "name(suffix)" into the name and the bracketed suffix; without a suffix the second part is null
    private fun extractContent(input: String): Pair<String, String?> {
        // The lazy first group stops at the first "(", and the anchors require the input to end
        // with ")". So "A(b)(c)" splits into "A" and "b)(c", while "A(b) x" does not match.
        val regex = Regex("^(.*?)\\((.*?)\\)$")
        val matchEntire = regex.matchEntire(input)
        return if (matchEntire!=null) {
            val (word, content) = matchEntire.destructured
            Pair(word, "($content)")
        } else {
            Pair(input,  null)
        }
    }
}

/*
 * As the seek bar moves, rewrites the given TextView to read "notify me N minutes ahead"; this
 * includes programmatic changes, since fromUser is ignored.
 */
package com.vellarex.ibd.smart.model.custom.bus.modular.real.transfer

import android.widget.SeekBar
import android.widget.TextView

class UpBusProgressListener(private val time: TextView) : SeekBar.OnSeekBarChangeListener {

    override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
        time.text = "提前 $progress 分钟通知我"
    }

    override fun onStartTrackingTouch(seekBar: SeekBar) {

    }

    override fun onStopTrackingTouch(seekBar: SeekBar) {

    }
}

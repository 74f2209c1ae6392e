/*
 * Runs one process-wide countdown and reports each second on the default EventBus. start is the
 * only entry point, and the single timer field holds the running countdown, or null once it has
 * finished.
 */
package com.vellarex.user.service

import android.os.CountDownTimer
import com.vellarex.user.event.VerificationCodeTime
import org.greenrobot.eventbus.EventBus

/**
 * 验证码倒计时服务：获取验证码成功后开始 60 秒倒计时，每秒把剩余秒数以 VerificationCodeTime 广播，
 * 结束时广播 -1（页面据此恢复"获取验证码"按钮）。
 * The countdown lives in this process-wide service rather than in a page, so leaving and reopening
 * the login page keeps the button disabled until the 60 s are over.
 */
class VerificationCodeService {

    private var timer: CountDownTimer? = null

    /**
     * Starting again while a countdown runs restarts it from 60.
     */
    fun start() {
        // Cancelling the old timer stops both its ticks and its onFinish, so a restart never posts
        // -1 in between.
        timer?.cancel()
        timer = object : CountDownTimer(COUNT_DOWN_TIME, COUNT_DOWN_INTERVAL) {
            override fun onTick(millisUntilFinished: Long) {
                // Rounded up, so the first tick shows 60 and the last one 1.
                val seconds = (millisUntilFinished + COUNT_DOWN_INTERVAL - 1) / COUNT_DOWN_INTERVAL
                EventBus.getDefault().post(VerificationCodeTime(seconds))
            }

            override fun onFinish() {
                timer = null
                EventBus.getDefault().post(VerificationCodeTime(-1))
            }
        }.start()
    }

    companion object {
        private const val COUNT_DOWN_TIME = 60 * 1000L
        private const val COUNT_DOWN_INTERVAL = 1000L
    }
}

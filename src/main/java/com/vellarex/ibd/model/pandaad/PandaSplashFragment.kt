/*
 * Shows a splash ad inside the container, using the ad id taken from the fragment arguments. When
 * the splash is finished, the host is told through adEnd. A load failure calls adEnd at once. A
 * close goes through jumpWhenCanClick, which uses canJumpImmediately so adEnd fires only while the
 * fragment is resumed. If the ad closes while the fragment is paused, the jump is remembered and
 * happens on the next onResume. The back key is consumed, so the user cannot leave the splash that
 * way.
 */
package com.vellarex.ibd.model.pandaad

import android.os.Bundle
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.vellarex.ibd.base.model.base.BaseFragment
import com.vellarex.ibd.base.model.util.LogUtil
import com.vellarex.ibd.base.model.util.bundleData
import com.vellarex.ibd.model.common.data.ad.AdCallback
import com.vellarex.ibd.model.pandaad.databinding.FragmentSplashBinding
import com.lanmevik.media.listener.PandaSplashListener
import com.lanmevik.media.splash.PandaSplashManager

class PandaSplashFragment:BaseFragment(), AdCallback {
    private var ytSplashManager: PandaSplashManager? = null
    private lateinit var binding: FragmentSplashBinding
    /**
     * This callback comes from AdCallback and is set by the host. If it is null, the end of the ad
     * goes unreported.
     */
    override var adEnd: (() -> Unit)? = null
    /**
     * The flag is true after onResume and false after onPause. A close that happens while it is
     * false also sets it to true, marking a jump that is still pending.
     */
    private var canJumpImmediately = false


    override fun initRootView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentSplashBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun initChildView() {
        super.initChildView()
        loadAD(bundleData("adId",""))
    }
    private fun loadAD(id:String) {
        ytSplashManager = PandaSplashManager(requireContext())
        // The non-null assertion holds because the manager was assigned on the line above.
        ytSplashManager!!.requestSplashAd(
            requireActivity(),
            binding.flContainer,
            id,
            object : PandaSplashListener {
                override fun onSplashLoaded() {
                }

                override fun onSplashFailed(error: String) {
                    // A failure ends the splash straight away without checking the resume state,
                    // unlike a close.
                    LogUtil.e("-->", error)
                    adEnd?.invoke()
                }

                override fun onSplashDisplay() {
                }

                override fun onSplashClick() {
                }

                override fun onSplashClose() {
                    jumpWhenCanClick()
                }
            }
        )
    }


    override fun onResume() {
        super.onResume()
        // On the first onResume the flag is still false, so nothing happens and it becomes true.
        // Suppose the ad then closes while the fragment is paused: the close sets the flag to
        // true, so the next onResume calls adEnd.
        if (canJumpImmediately) {
            jumpWhenCanClick()
        }
        canJumpImmediately = true
    }

    override fun onPause() {
        super.onPause()
        // Once paused, a close can no longer fire adEnd directly. It only marks the jump as
        // pending.
        canJumpImmediately = false
    }

    // Only finishes the splash while the fragment is in the foreground; otherwise defers to onResume
    private fun jumpWhenCanClick() {
        if (canJumpImmediately) {
            adEnd?.invoke()
        } else {
            canJumpImmediately = true
        }
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // Returning true consumes the back press, so it does not reach super.
            return true
        }
        return super.onKeyDown(keyCode, event)
    }

    override fun onDestroy() {
        super.onDestroy()
    }
}

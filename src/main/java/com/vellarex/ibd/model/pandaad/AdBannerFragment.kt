/*
 * Requests a banner ad as wide as the screen and puts the view the SDK returns into the layout's
 * container. loadAD runs from initChildView and expects initRootView to have set binding first,
 * because the listener callbacks write into binding.flContainer. When a load succeeds, the new
 * view replaces whatever the container held. Closing the ad empties the container, load errors are
 * only logged, and the other callbacks do nothing.
 */
package com.vellarex.ibd.model.pandaad

import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.vellarex.ibd.base.model.base.BaseFragment
import com.vellarex.ibd.model.pandaad.databinding.FragmentAdflowBinding
import com.lanmevik.media.banner.PandaBannerManager
import com.lanmevik.media.listener.PandaBannerListener
import com.lanmevik.media.utils.PandaUtils

class AdBannerFragment:BaseFragment() {
    /**
     * A new manager is assigned on each loadAD call. The fragment never releases it.
     */
    private lateinit var pandaBanner: PandaBannerManager
    private lateinit var binding: FragmentAdflowBinding
    private val TAG ="AdBannerFragment"

    override fun initRootView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The layout is inflated with the fragment's own layoutInflater, not the inflater
        // parameter, and is not attached to container.
        binding = FragmentAdflowBinding.inflate(layoutInflater)
        return binding.root
    }
    override fun initChildView() {
        loadAD()
    }
    private fun loadAD() {
        // The screen width is converted from pixels to dp, so the height below is in dp too. A 360
        // dp wide screen gives a banner of about 360*5/32 ≈ 56 dp.
        val widthDp = PandaUtils.px2dip(requireContext(), PandaUtils.getScreenWidth(requireContext()))
        pandaBanner = PandaBannerManager(requireContext())
        // Banner height follows a 32:5 aspect ratio of the screen width
        pandaBanner.requestBannerAd(
            requireActivity(),
            requireArguments().getString("adId", ""),
            widthDp,
            widthDp*5/32,
            object :PandaBannerListener{
                override fun onAdLoadSuccess(v: View?) {
                    // The container is cleared before adding, so a second successful load replaces
                    // the old banner instead of stacking a second view.
                    binding.flContainer.removeAllViews()
                    binding.flContainer.addView(v)
                }

                override fun onAdRefreshed() {
                }

                // A failed load leaves the container showing whatever it showed before.
                override fun onAdLoadError(error: String?) {
                    Log.d(TAG,"onAdLoadError: $error")
                }

                override fun onAdClose() {
                    binding.flContainer.removeAllViews()
                }

                override fun onAdClick() {
                }

                override fun onAdShow() {
                }

                override fun onAdRefreshError(error: String?) {
                }

            }
        )
    }
}

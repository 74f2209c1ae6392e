/*
 * Requests a native flow ad as wide as the screen and shows the returned view in the container.
 * Unlike a sized banner request, it passes 0 as the height. loadAD is called from initChildView
 * after initRootView has set binding, which the callbacks use. A loaded ad replaces the
 * container's contents and a closed ad clears them. Every other callback only logs. The manager is
 * kept so it can be released in onDestroy.
 */
package com.vellarex.ibd.model.pandaad

import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.vellarex.ibd.base.model.base.BaseFragment
import com.vellarex.ibd.model.pandaad.databinding.FragmentAdflowBinding
import com.lanmevik.media.flow.PandaFlowManager
import com.lanmevik.media.listener.PandaFlowListener
import com.lanmevik.media.utils.PandaUtils

class AdFlowFragment:BaseFragment() {
    /**
     * This is nullable rather than lateinit, so the release call in onDestroy is skipped if loadAD
     * never ran.
     */
    private var flowManager: PandaFlowManager? = null
    private lateinit var binding: FragmentAdflowBinding
    private val TAG ="AdFlowFragment"

    override fun initRootView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentAdflowBinding.inflate(layoutInflater)
        return binding.root
    }
    override fun initChildView() {
        loadAD()

    }

    private fun loadAD() {
            // Each call builds a fresh manager. A manager from an earlier call is not released
            // here.
            flowManager = PandaFlowManager(requireContext())
        flowManager?.requestFlowAd(
            requireActivity(), requireArguments().getString("adId", ""),
            PandaUtils.px2dip(
                requireContext(),
                PandaUtils.getScreenWidth(requireContext())
            ),
            0,
            object : PandaFlowListener{
                override fun onAdLoaded(adView: View?) {
                    // The container is emptied first, so a reload shows one ad view, not two.
                    binding.flContainer.removeAllViews()
                    binding.flContainer.addView(adView)
                    Log.d(TAG,"onAdLoaded: ")
                }

                override fun onAdError(error: String?) {
                    // A failed load only logs the message. The container keeps its previous
                    // content.
                    Log.d(TAG,"onAdError: $error")
                }

                override fun onAdExposed() {
                    Log.d(TAG,"onAdExposed: ")
                }

                override fun onAdClicked() {
                    Log.d(TAG,"onAdClicked: ")
                }

                override fun onAdRenderSuccess() {
                    Log.d(TAG,"onAdRenderSuccess: ")
                }

                override fun onAdClose() {
                    // Closing the ad removes it from the container and leaves the area empty.
                    binding.flContainer.removeAllViews()
                }
            })
    }
    override fun onDestroy() {
        super.onDestroy()
        // The manager is released after the fragment's own teardown. The method name is spelled
        // exactly as the manager defines it.
        flowManager?.destory()
    }
}

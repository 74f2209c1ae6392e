/*
 * Information page built on WebViewFragment that, after the base ad loading, asks AdRepository for
 * the INFORMATION_CONTAINER_TOP ad and places any returned fragment into the container whose id
 * was passed in.
 */
package com.vellarex.ibd.model.widget

import com.vellarex.ibd.base.model.webview.WebViewFragment
import com.vellarex.ibd.model.common.data.ad.AdPosition
import com.vellarex.ibd.model.common.data.ad.AdRepository
import com.vellarex.ibd.model.common.data.ad.AdRepository.AdResult

/**
 * 资讯页面
 */
class ConsultingWebViewFragment : WebViewFragment() {

    override fun loadAD(id: Int) {
        super.loadAD(id)
        AdRepository.loadAd(requireContext(), AdPosition.INFORMATION_CONTAINER_TOP.value, { result ->
            when (result) {
                is AdResult.ResIdResult -> {
                    // 资源 ID 结果不做处理
                }
                is AdResult.FragmentResult -> {
                    // 将 Fragment 动态添加到指定的容器中
                    onAddChildFragment(id, result.fragment)
                }
            }
        })
    }
}

/*
 * Keeps ad settings in memory keyed by location, first from a cached JSON entry and then from the
 * network on an IO coroutine, so getAdConfig must run before isShowAd or loadAd can find anything.
 * loadAd drops disabled or too-new ads. It then takes a third-party path for switch "1" and a
 * local banner path for other values, handing the result to load. close runs when nothing is
 * shown, or later through an AdCallback fragment.
 */
package com.vellarex.ibd.model.common.data.ad

import android.content.Context
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import com.vellarex.customize.bus.http.config.safeRequest
import com.vellarex.customize.bus.http.http.customBusApiService
import com.vellarex.customize.bus.http.widget.notice.NoticeBannerFragment
import com.vellarex.ibd.base.domain.response.Advertisement
import com.vellarex.ibd.base.model.base.BaseFragment
import com.vellarex.ibd.base.model.cache.ActiveCache
import com.vellarex.ibd.base.model.easy.ErrorInfoFragment
import com.vellarex.ibd.base.model.util.getKVString
import com.vellarex.ibd.base.model.util.getVersionCode
import com.vellarex.ibd.base.model.util.putKVString
import com.vellarex.ibd.base.model.util.toIntSafely
import com.vellarex.ibd.base.model.util.toJson
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * 描述 : 广告仓库类
 **/

object AdRepository {

    /**
     * Either a ready fragment to host, or a bare third-party code the caller shows itself.
     */
    sealed class AdResult {
        data class FragmentResult(val fragment: Fragment) : AdResult()
        data class ResIdResult(val adCode: String) : AdResult()
    }

    /**
     * Keyed by Advertisement.location. Each refresh replaces all entries inside synchronized(ads).
     */
    internal val ads = mutableMapOf<String, Advertisement>()

    private val serviceScope = CoroutineScope(Dispatchers.IO)

    fun getAdConfig() {
        val json = "adConfigData".getKVString()
        if (json.isNotEmpty()) {
            try {
                // A cache that parses to an empty map leaves the current entries, and a parse
                // error is printed while the network refresh still runs.
                parseJsonToMap(json).takeIf { it.isNotEmpty() }?.let {
                    synchronized(ads) {
                        ads.clear()
                        ads.putAll(it)
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

        serviceScope.launch {
            val response = safeRequest { customBusApiService.getAdvertisementList() }

            val data = response.data
            if (response.isSuccessful() && data != null) {
                // An empty list keeps both the old map and the cached JSON.
                if (data.isNotEmpty()) {
                    // Duplicate locations keep the last entry, so two ads at "search" leave only
                    // the second.
                    val adMap = data.associateBy { it.location }
                    synchronized(ads) {
                        ads.clear()
                        ads.putAll(adMap)
                    }
                    "adConfigData".putKVString(ads.toJson())
                }
            }
        }
    }

    private fun parseJsonToMap(jsonData: String): Map<String, Advertisement> {
        val gson = Gson()
        val type = object : TypeToken<Map<String, Advertisement>>() {}.type
        return gson.fromJson(jsonData, type)
    }


    /**
     * Uses the same checks as loadAd: androidMinVersion "120" with version code 118 gives false,
     * and an unknown key gives false.
     */
    fun isShowAd(context: Context, key: String): Boolean {
        return ads[key]?.let { ad ->
            ad.adSwitch != "0" && (ad.androidMinVersion.toIntSafely() <= context.getVersionCode())
        } ?: false
    }


    fun loadAd(
        context: Context,
        key: String,
        load: (AdResult) -> Unit = {},
        close: () -> Unit = {}
    ) {
        val advertisement = ads[key] ?: return close()

        if (advertisement.adSwitch == "0"){
            return close()
        }

        if (advertisement.androidMinVersion.toIntSafely() > context.getVersionCode()) {
            return close()
        }

        // Only "1" goes third-party, and any other value that passed the "0" check, such as "2",
        // shows a local banner.
        when (advertisement.adSwitch){
            "1" -> { handleThirdPartyAd(advertisement, load, close)}

            else -> handleLocalAd(advertisement,load)
        }

    }

    private fun handleThirdPartyAd(advertisement: Advertisement, load: (AdResult) -> Unit, close: () -> Unit) {
        when (advertisement.adType) {
            //插屏广告
            "插屏" -> {
                // Interstitials skip the fragment lookup and never receive close.
                return load(AdResult.ResIdResult(advertisement.adThirdCodeAndroid))
            }

            else -> {}
        }

        // Unlisted ad types fall back to the plain banner route.
        val key = when (advertisement.adType) {
            "开屏" -> "splashAd"
            "开屏2" -> "splash2Ad"
            "横幅2" -> "bannerAd2"
            else -> "bannerAd"
        }

        val fragment: BaseFragment = ActiveCache.getRouterFragment(key)
        // An ErrorInfoFragment from the router counts as no ad, so close runs and load does not.
        if (fragment is ErrorInfoFragment){
            return close()
        }
        fragment.arguments = bundleOf("adId" to advertisement.adThirdCodeAndroid)
        if (fragment is AdCallback) {
            // Lets the fragment call close when its ad ends; other fragments are not given close.
            fragment.adEnd = close
        }
        return load(AdResult.FragmentResult(fragment))
    }

    private fun handleLocalAd(advertisement: Advertisement, load: (AdResult) -> Unit) {
        // Uses the local code rather than the third-party one, and close is not passed on.
        return load(AdResult.FragmentResult(NoticeBannerFragment.getNewInstance(advertisement.adVellarexCode)))
    }
}

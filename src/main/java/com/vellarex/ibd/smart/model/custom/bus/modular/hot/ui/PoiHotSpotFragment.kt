/*
 * Builds a column of hot-spot entries from a bundled JSON asset and makes each one tappable.
 * initChildView parses the asset into models and creates one PoiHotSpotView per model, in file
 * order. Each view is appended to the layout's LinearLayout, and a tap on it opens
 * PoiHotSpotSearchHome for the tapped name.
 */
package com.vellarex.ibd.smart.model.custom.bus.modular.hot.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import com.vellarex.ibd.base.model.base.BaseFragment
import com.vellarex.ibd.base.model.util.BtnClickUtils
import com.vellarex.ibd.base.model.util.getAssetsContent
import com.vellarex.ibd.base.model.util.openFragment
import com.vellarex.ibd.smart.model.custom.bus.R
import com.vellarex.ibd.smart.model.custom.bus.modular.hot.PoiHotSpotModel
import com.vellarex.ibd.smart.model.custom.bus.modular.hot.PoiHotSpotView
import com.vellarex.ibd.smart.model.custom.bus.modular.hot.adapter.PoiHotSpotAdapterDelegate
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

class PoiHotSpotFragment:BaseFragment() {

    override fun initRootView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return inflater.inflate(R.layout.custom_fragment_poi_hot_spot,container,false)
    }

    override fun initChildView() {
        super.initChildView()

        // The anonymous TypeToken subclass keeps the generic element type at runtime, so Gson
        // builds PoiHotSpotModel objects rather than untyped maps.
        val dataList: ArrayList<PoiHotSpotModel> = Gson().fromJson(
            getAssetsContent(requireContext(), "PoiHotSpot.json"),
            object : TypeToken<ArrayList<PoiHotSpotModel>>() {}.type
        )

        for (item in dataList){
            PoiHotSpotView(requireContext()).apply {
                // requireView throws unless the root view exists, so this loop must run after the
                // inflated layout is attached.
                requireView().findViewById<LinearLayout>(R.id.linearLayout).addView(this)

                showView(item.type,item.typeColor,item.name)

                setOnItemClick(object : PoiHotSpotAdapterDelegate.ItemClickPoi {
                    override fun onItemClick(name: String) {
                        val args = Bundle()
                        // PoiHotSpotSearchHome reads this same "arg1" key and passes it on to both
                        // of its pages.
                        args.putString("arg1", name)
                        val context = requireContext()
                        // A rapid second tap returns here, so only one search screen opens per
                        // burst of taps.
                        if (BtnClickUtils.isFastDoubleClick()) {
                            return
                        }
                        openFragment(context,PoiHotSpotSearchHome::class.java.name, name, args)
                    }
                })
            }
        }
    }
}

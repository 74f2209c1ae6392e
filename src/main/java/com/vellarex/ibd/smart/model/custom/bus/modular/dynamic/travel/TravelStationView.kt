/*
 * Renders one TravelStation as an inflated row whose marker icon, title and background colours
 * depend on whether it is a start or end station. The binding is created in init, so updateData
 * can be called any number of times after construction to restyle the same view.
 */
package com.vellarex.ibd.smart.model.custom.bus.modular.dynamic.travel

import android.content.Context
import android.view.LayoutInflater
import android.widget.LinearLayout

import com.vellarex.ibd.base.model.util.createRoundedBackground
import com.vellarex.ibd.smart.model.custom.bus.R
import com.vellarex.ibd.smart.model.custom.bus.databinding.CustomViewTravelStationBinding

class TravelStationView(context: Context) : LinearLayout(context) {

    private lateinit var binding: CustomViewTravelStationBinding

    init {
        // 使用 inflate 方法加载布局
        binding = CustomViewTravelStationBinding.inflate(LayoutInflater.from(context), this, true)
    }

    fun updateData(
        title: String = "",
        station: TravelStation
    ) {

        binding.name.text = station.stationName

        // Any type other than 1 takes the end-station branch, not only 2.
        if(station.type == 1) { // 起点站

            binding.ivMarker.setImageResource(R.drawable.custom_icon_dynamic_station_start)

            // With no title the name alone gets the default rounded primary background; with a
            // title, the title and name backgrounds get complementary radii (8,8,0,0 and 0,0,8,8).
            if (title.isEmpty()) {
                binding.title.visibility = GONE
                binding.name.background =
                    createRoundedBackground(
                        context.resources.getColor(com.vellarex.ibd.base.model.R.color.colorPrimary)
                    )
            } else {
                binding.title.text = title
                binding.title.visibility = 1
                binding.title.background =
                    createRoundedBackground(
                        context.resources.getColor(android.R.color.holo_green_light),
                        8F,
                        8F,
                        0F,
                        0F
                    )

                binding.name.background =
                    createRoundedBackground(
                        context.resources.getColor(com.vellarex.ibd.base.model.R.color.colorPrimary),
                        0F,
                        0F,
                        8F,
                        8F
                    )
            }

        }  else {
            // The title is hidden here too, so a reused view does not keep a title set by an
            // earlier start-station call.
            binding.title.visibility = GONE

            binding.ivMarker.setImageResource(R.drawable.custom_icon_dynamic_station_end)

            binding.name.background =
                createRoundedBackground(
                    context.resources.getColor(android.R.color.holo_red_light)
                )
        }
    }
}

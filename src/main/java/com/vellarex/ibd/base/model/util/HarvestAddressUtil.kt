/*
 * Keeps harvest addresses as one JSON array string in preferences, parsed and rewritten whole
 * through the application's shared Gson on every call. No copy is held in memory, so each function
 * reads the latest stored string. Adding replaces by id and appends, removal filters by id or
 * content, and the two readers return the whole list or its first element.
 */
package com.vellarex.ibd.base.model.util

import android.content.Context
import com.vellarex.ibd.base.domain.data.HarvestAddressData
import com.vellarex.ibd.base.model.app.BaseModelApplication
import com.google.gson.reflect.TypeToken
import java.lang.reflect.Type

/**
 * Single preference key holding the JSON array; every function here reads and writes only this
 * key.
 */
const val PREFERENCES_HARVEST_ADDRESS = "preferences_harvest_address"

fun addHarvestAddress(context: Context, address: HarvestAddressData) {
    val harvestAddress = PreferencesUtils.getString(context, PREFERENCES_HARVEST_ADDRESS, "")
    if (!harvestAddress.isNullOrEmpty()) {
        val type: Type =
            object : TypeToken<ArrayList<HarvestAddressData?>?>() {}.type
        val list: ArrayList<HarvestAddressData> = BaseModelApplication.getGson().fromJson(harvestAddress, type)
        // Dropping any entry with the same id makes a repeated add an update rather than a
        // duplicate, and the updated entry then moves to the end of the list.
        list.removeIf { it.id == address.id }
        list.add(address)
        PreferencesUtils.putString(
            context,
            PREFERENCES_HARVEST_ADDRESS,
            BaseModelApplication.getGson().toJson(list)
        )
    } else {
        // With nothing stored yet, the array starts with just this address.
        val list: ArrayList<HarvestAddressData> = arrayListOf(address)
        PreferencesUtils.putString(
            context,
            PREFERENCES_HARVEST_ADDRESS,
            BaseModelApplication.getGson().toJson(list)
        )
    }
}

fun removeHarvestAddress(context: Context, address: HarvestAddressData) {
    val harvestAddress = PreferencesUtils.getString(context, PREFERENCES_HARVEST_ADDRESS, "")
    // With nothing stored there is nothing to remove, so the preference is left untouched.
    if (!harvestAddress.isNullOrEmpty()) {
        val type: Type =
            object : TypeToken<ArrayList<HarvestAddressData>>() {}.type
        val list: ArrayList<HarvestAddressData> = BaseModelApplication.getGson().fromJson(harvestAddress, type)
        // Surviving entries are copied into a fresh list; if every entry matches, an empty array
        // "[]" is written back.
        val data = ArrayList<HarvestAddressData>()
        list.forEach {
            //跳过 id 相同或内容相同的数据
            if (it.id == address.id || (it.address == address.address && it.phone == address.phone && it.name == address.name)) {
                return@forEach
            }
            data.add(it)
        }
        PreferencesUtils.putString(
            context,
            PREFERENCES_HARVEST_ADDRESS,
            BaseModelApplication.getGson().toJson(data)
        )
    }
}

fun getHarvestAddressAll(context: Context): List<HarvestAddressData> {
    val harvestAddress = PreferencesUtils.getString(context, PREFERENCES_HARVEST_ADDRESS, "")
    if (!harvestAddress.isNullOrEmpty()) {
        val type: Type =
            object : TypeToken<ArrayList<HarvestAddressData>?>() {}.type
        val harvestAddressData: ArrayList<HarvestAddressData>? =
            BaseModelApplication.getGson().fromJson(harvestAddress, type)
        // A stored JSON null or an empty array both give a new empty list rather than null.
        if (harvestAddressData.isNullOrEmpty()) {
            return arrayListOf()
        }
        return harvestAddressData
    }
    return arrayListOf()
}

fun getHarvestAddress(context: Context): HarvestAddressData? {
    val harvestAddress = PreferencesUtils.getString(context, PREFERENCES_HARVEST_ADDRESS, "")
    if (!harvestAddress.isNullOrEmpty()) {
        val type: Type =
            object : TypeToken<ArrayList<HarvestAddressData>?>() {}.type
        val harvestAddressData: ArrayList<HarvestAddressData>? =
            BaseModelApplication.getGson().fromJson(harvestAddress, type)
        if (harvestAddressData.isNullOrEmpty()) {
            return null
        }
        // Because adds append at the end, the first element is the earliest-added entry not since
        // re-added.
        return harvestAddressData.first()
    } else {
        return null;
    }
}

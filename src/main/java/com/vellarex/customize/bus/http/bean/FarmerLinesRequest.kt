/*
 * Wraps one line id as a Parcelable, so it can be written into a Parcel and rebuilt later through
 * CREATOR.
 */
package com.vellarex.customize.bus.http.bean

import android.os.Parcel
import android.os.Parcelable

data class FarmerLinesRequest(
        val lineId: String
) : Parcelable {

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeString(lineId)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<FarmerLinesRequest> = object : Parcelable.Creator<FarmerLinesRequest> {
            // Reads back the one string that writeToParcel wrote, and the !! throws if that slot
            // holds null.
            override fun createFromParcel(source: Parcel): FarmerLinesRequest = FarmerLinesRequest(source.readString()!!)
            override fun newArray(size: Int): Array<FarmerLinesRequest?> = arrayOfNulls(size)
        }
    }
}

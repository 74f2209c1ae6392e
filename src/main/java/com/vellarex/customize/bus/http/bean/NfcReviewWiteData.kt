/*
 * Packs an order id and four optional photo files into an Android Parcel so the value can pass
 * between components. The Parcel constructor reads fields in the exact order writeToParcel writes
 * them, since Parcel data is positional; each File goes through Serializable.
 */
package com.vellarex.customize.bus.http.bean

import android.os.Parcel
import android.os.Parcelable
import java.io.File

data class NfcReviewWiteData(
    var orderUuid: String?,
    var frontSideIdCard: File?,
    var backSideIdCard: File?,
    var acceptanceLetter: File?,
    var otherPhoto: File?,
) : Parcelable {
    /**
     * Adding or reordering a field requires changing this read order to match writeToParcel.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readSerializable() as File?,
        parcel.readSerializable() as File?,
        parcel.readSerializable() as File?,
        parcel.readSerializable() as File?,
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(orderUuid)
        parcel.writeSerializable(frontSideIdCard)
        parcel.writeSerializable(backSideIdCard)
        parcel.writeSerializable(acceptanceLetter)
        parcel.writeSerializable(otherPhoto)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<NfcReviewWiteData> {
        override fun createFromParcel(parcel: Parcel): NfcReviewWiteData {
            return NfcReviewWiteData(parcel)
        }

        override fun newArray(size: Int): Array<NfcReviewWiteData?> {
            return arrayOfNulls(size)
        }
    }
}

/*
 * Carries ID-card image files, the ID number, card details and fee and recharge fields between
 * Android components through a Parcel. writeToParcel writes the two files as Serializable and then
 * eight strings. The Parcel constructor reads them back in exactly that order, so the two
 * sequences must change together.
 */
package com.vellarex.customize.bus.http.bean

import android.os.Parcel
import android.os.Parcelable
import java.io.File

data class TipData(

    var frontSideIdCard: File?,
    var backSideIdCard: File?,
    val idCardNumber:String,
    val photoInfo:String,
    var cardType:String,
    var cardNo:String,
    var classData:String = "",
    var checkFee: String = "",
    var annualEndDate: String = "",
    var rechargeCount:String = "",
): Parcelable {

    /**
     * The two files may come back null, but every string is forced non-null with !!, so a missing
     * string throws NullPointerException.
     */
    constructor(parcel: Parcel) : this(
        parcel.readSerializable() as File?,
        parcel.readSerializable() as File?, 
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!
        ) {
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeSerializable(frontSideIdCard)
        parcel.writeSerializable(backSideIdCard)
        parcel.writeString(idCardNumber)
        parcel.writeString(photoInfo)
        parcel.writeString(cardType)
        parcel.writeString(cardNo)
        parcel.writeString(classData)
        parcel.writeString(checkFee)
        parcel.writeString(annualEndDate)
        parcel.writeString(rechargeCount)
    }

    /**
     * Android finds this CREATOR to rebuild TipData from a Parcel.
     */
    companion object CREATOR : Parcelable.Creator<TipData> {
        override fun createFromParcel(parcel: Parcel): TipData {
            return TipData(parcel)
        }

        override fun newArray(size: Int): Array<TipData?> {
            return arrayOfNulls(size)
        }
    }
}

/*
 * Carries a card's balance before recharge and the recharge trade details as strings, and makes
 * them Parcelable by hand. writeToParcel writes the nine fields in constructor order, and Creator
 * reads them back in that same order, so both sequences must change together.
 */
package com.vellarex.customize.bus.http.bean

import android.os.Parcel
import android.os.Parcelable

data class NfcCountData(
    val cardBalance: String, //充值前余额
    val cardNo: String,
    val cardType: String,
    val isGrey: String,
    val rechargeFee: String,
    val terminalID: String,
    val terminalSN: String,
    val tradeSN: String,
    val tradeTAC: String,
) : Parcelable {
    class Creator : Parcelable.Creator<NfcCountData> {
        override fun createFromParcel(parcel: Parcel): NfcCountData {
            return NfcCountData(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<NfcCountData?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<NfcCountData> = Creator()
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(cardBalance)
        dest.writeString(cardNo)
        dest.writeString(cardType)
        dest.writeString(isGrey)
        dest.writeString(rechargeFee)
        dest.writeString(terminalID)
        dest.writeString(terminalSN)
        dest.writeString(tradeSN)
        dest.writeString(tradeTAC)
    }
}

/*
 * Carries eight string fields about a card and implements Parcelable by hand, so an instance can
 * be written to and rebuilt from an Android Parcel.
 */
package com.vellarex.customize.bus.http.bean

import android.os.Parcel
import android.os.Parcelable

data class NfcCardInfoResponse(
    val cardBalance: String,
    val cardNo: String,
    val cardType: String,
    val isGrey: String,
    val rechargeFee: String,
    val terminalID: String,
    val tradeSN: String,
    val tradeTAC: String
): Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Writes the fields in declaration order, and createFromParcel must read them back in exactly
     * this order, or values land in the wrong fields.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(cardBalance)
        dest.writeString(cardNo)
        dest.writeString(cardType)
        dest.writeString(isGrey)
        dest.writeString(rechargeFee)
        dest.writeString(terminalID)
        dest.writeString(tradeSN)
        dest.writeString(tradeTAC)
    }

    companion object CREATOR : Parcelable.Creator<NfcCardInfoResponse> {
        /**
         * Each readString result is asserted non-null, so a Parcel holding a null string throws
         * instead of building an object.
         */
        override fun createFromParcel(parcel: Parcel): NfcCardInfoResponse {
            return NfcCardInfoResponse(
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

        override fun newArray(size: Int): Array<NfcCardInfoResponse?> {
            return arrayOfNulls(size)
        }
    }
}

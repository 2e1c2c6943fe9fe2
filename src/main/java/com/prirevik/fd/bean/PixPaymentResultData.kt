/*
 * Wraps a nested result object that Gson reads from the JSON key "data", and makes the wrapper
 * parcelable by delegating to the nested object's own parcel format.
 */
package com.prirevik.fd.bean

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class PixPaymentResultData(
    @SerializedName("data")
    val resultData: PixPaymentResultBean?
) : Parcelable {
    /**
     * Passes the nested class's class loader so readParcelable can find its CREATOR, and a null
     * result written earlier reads back as null.
     */
    constructor(parcel: Parcel) : this(
        parcel.readParcelable(PixPaymentResultBean::class.java.classLoader)
    ) {
    }
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeParcelable(resultData, flags)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<PixPaymentResultData> {
        override fun createFromParcel(parcel: Parcel): PixPaymentResultData {
            return PixPaymentResultData(parcel)
        }

        override fun newArray(size: Int): Array<PixPaymentResultData?> {
            return arrayOfNulls(size)
        }
    }

}

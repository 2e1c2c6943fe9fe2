/*
 * Holds the amount, order number, Pix code and QR text of a payment result as nullable strings,
 * and can be carried in an Android Parcel through the CREATOR companion.
 */
package com.prirevik.fd.bean

import android.os.Parcel
import android.os.Parcelable

data class PixPaymentResultBean(
    val amount: String?,
    val orderSn: String?,
    val pixCode: String?,
    val qr: String?
) : Parcelable {
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString()
    ) {
    }

    /**
     * Writes the four strings in the same order the Parcel constructor reads them back, so
     * reordering either side would swap fields on restore.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(amount)
        parcel.writeString(orderSn)
        parcel.writeString(pixCode)
        parcel.writeString(qr)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<PixPaymentResultBean> {
        override fun createFromParcel(parcel: Parcel): PixPaymentResultBean {
            return PixPaymentResultBean(parcel)
        }

        override fun newArray(size: Int): Array<PixPaymentResultBean?> {
            return arrayOfNulls(size)
        }
    }

}

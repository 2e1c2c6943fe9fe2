/*
 * Carries a coupon tip's nullable content and amount strings and lets Android pass them between
 * components by writing them to and reading them from a Parcel.
 */
package com.prirevik.fd.bean

import android.os.Parcel
import android.os.Parcelable

data class PaymentCouponTipsInfo(
    val content: String?,
    val amount: String?
) : Parcelable {
    /**
     * Reads content first and amount second, the same order writeToParcel writes them. Changing
     * the order on either side would swap the two fields.
     */
    constructor(source: Parcel) : this(
        source.readString(),
        source.readString()
    )

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeString(content)
        writeString(amount)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<PaymentCouponTipsInfo> =
            object : Parcelable.Creator<PaymentCouponTipsInfo> {
                override fun createFromParcel(source: Parcel): PaymentCouponTipsInfo =
                    PaymentCouponTipsInfo(source)

                override fun newArray(size: Int): Array<PaymentCouponTipsInfo?> =
                    arrayOfNulls(size)
            }
    }
}

/*
 * Pairs a name with a value and implements Parcelable, so the pair can be written to a Parcel and
 * rebuilt from it.
 */
package com.prirevik.fd.bean

import android.os.Parcel
import android.os.Parcelable

data class ProductDescription(
    val name: String,
    val value: String
): Parcelable {

    /**
     * Reads the two strings in the order writeToParcel writes them; a null read becomes an empty
     * string, so both fields stay non-null.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString() ?: "",
        parcel.readString() ?: ""
    )


    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(name)
        parcel.writeString(value)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Android looks up the static field named CREATOR to rebuild instances from a Parcel.
     */
    companion object CREATOR : Parcelable.Creator<ProductDescription> {
        override fun createFromParcel(parcel: Parcel): ProductDescription {
            return ProductDescription(parcel)
        }

        override fun newArray(size: Int): Array<ProductDescription?> {
            return arrayOfNulls(size)
        }
    }
}

/*
 * Carries one attachment's name, size, extension, picture flag, key and path, and implements
 * Parcelable so it can travel through Android Parcels.
 */
package com.prirevik.fd.bean

import android.os.Parcel
import android.os.Parcelable

data class AttachmentsContent(
    val name: String?, val size: String?, val ext: String?, val is_pic: Boolean,
    val key: String?, val path: String?
) : Parcelable {
    /**
     * Reads the fields in the same order writeToParcel writes them, so changing only one side's
     * order misassigns the values.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readByte() != 0.toByte(),
        parcel.readString(),
        parcel.readString()
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(name)
        parcel.writeString(size)
        parcel.writeString(ext)
        // The Boolean is stored as a byte, 1 for true and 0 for false, and the reader treats any
        // nonzero byte as true.
        parcel.writeByte(if (is_pic) 1 else 0)
        parcel.writeString(key)
        parcel.writeString(path)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<AttachmentsContent> {
        override fun createFromParcel(parcel: Parcel): AttachmentsContent {
            return AttachmentsContent(parcel)
        }

        override fun newArray(size: Int): Array<AttachmentsContent?> {
            return arrayOfNulls(size)
        }
    }
}

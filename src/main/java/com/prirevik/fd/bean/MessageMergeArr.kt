/*
 * Carries one message record of nullable text fields plus attachments, and makes it Parcelable so
 * it can be written to and rebuilt from an Android Parcel field by field.
 */
package com.prirevik.fd.bean

import android.os.Parcel
import android.os.Parcelable

data class MessageMergeArr(
    val id: String?,
    val size: String?,
    val content: String?,
    val created_time: String?,
    val type: String?,
    val subject: String?,
    val ticketID: String?,
    val attachments_content: List<AttachmentsContent>?
) : Parcelable {
    /**
     * Reads the values in the same order that writeToParcel writes them; reordering either side
     * would shift values into the wrong properties.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.createTypedArrayList(AttachmentsContent)) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(size)
        parcel.writeString(content)
        parcel.writeString(created_time)
        parcel.writeString(type)
        parcel.writeString(subject)
        parcel.writeString(ticketID)
        // Read back with the AttachmentsContent companion as the Parcelable.Creator, so that
        // companion must implement it.
        parcel.writeTypedList(attachments_content)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<MessageMergeArr> {
        override fun createFromParcel(parcel: Parcel): MessageMergeArr {
            return MessageMergeArr(parcel)
        }

        override fun newArray(size: Int): Array<MessageMergeArr?> {
            return arrayOfNulls(size)
        }
    }
}

/*
 * Carries a message record between Android components as a Parcelable: writeToParcel writes the
 * seven strings and then the two typed lists, and the Parcel constructor reads them back in that
 * same order, so both must change together.
 */
package com.prirevik.fd.bean

import android.os.Parcel
import android.os.Parcelable

data class Message(val id: String?, val name: String?, val content: String?, val created_time: String?, val type: String?
                   , val ticketID: String?
                   , val subject: String?, val attachments_content: List<AttachmentsContent>?, val messageMergeArr:List<MessageMergeArr>?): Parcelable {
    /**
     * Reads the fields by position; the two lists are rebuilt through the AttachmentsContent and
     * MessageMergeArr companion creators.
     */
    constructor(parcel: Parcel) : this(
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.createTypedArrayList(AttachmentsContent),
            parcel.createTypedArrayList(MessageMergeArr))

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(name)
        parcel.writeString(content)
        parcel.writeString(created_time)
        parcel.writeString(type)
        parcel.writeString(ticketID)
        parcel.writeString(subject)
        // writeTypedList records a null list, which createTypedArrayList reads back as null.
        parcel.writeTypedList(attachments_content)
        parcel.writeTypedList(messageMergeArr)
    }

    /**
     * Zero means no special contents, such as file descriptors, are flagged.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Named CREATOR so the framework can find it when unparceling a Message.
     */
    companion object CREATOR : Parcelable.Creator<Message> {
        override fun createFromParcel(parcel: Parcel): Message {
            return Message(parcel)
        }

        override fun newArray(size: Int): Array<Message?> {
            return arrayOfNulls(size)
        }
    }


}

/*
 * Style option that Android can pass between components as a Parcelable. writeToParcel stores
 * seven fields in a fixed order, and the Parcel constructor, reached through CREATOR, reads them
 * back in that same order. gallery, isShow and isSelected are never written, so a rebuilt copy has
 * them null and false.
 */
package com.prirevik.fd.bean

import android.os.Parcel
import android.os.Parcelable

data class StyleAttr(
    val style_id: Int,
    val value: String,
    val attr_value: String,
    val size_data: String? = null,
    val size_data_update: List<SizeDetailModel>? = null,
    val rgb: String? = null,
    val img64: String? = null,
    var gallery: ArrayList<GoodsGallery>? = null,
    var isShow: Boolean = false,
    var isSelected: Boolean = false
) : Parcelable {

    /**
     * A null value or attr_value is read back as an empty string, and size_data_update always
     * comes back as a non-null list.
     */
    constructor(parcel: Parcel) : this(
        parcel.readInt(),
        parcel.readString() ?: "",
        parcel.readString() ?: "",
        parcel.readString(),
        parcel.run {
            // readList fills the given list, so it has to be mutable
            val list = ArrayList<SizeDetailModel>()
            readList(list, SizeDetailModel::class.java.classLoader)
            list
        },
        parcel.readString(),
        parcel.readString()
    )

    /**
     * The write order must match the Parcel constructor exactly, so any new field has to be
     * written and read at the same position.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(style_id)
        parcel.writeString(value)
        parcel.writeString(attr_value)
        parcel.writeString(size_data)
        parcel.writeList(size_data_update)
        parcel.writeString(rgb)
        parcel.writeString(img64)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<StyleAttr> {
        override fun createFromParcel(parcel: Parcel): StyleAttr {
            return StyleAttr(parcel)
        }

        override fun newArray(size: Int): Array<StyleAttr?> {
            return arrayOfNulls(size)
        }
    }
}

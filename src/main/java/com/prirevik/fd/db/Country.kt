/*
 * Room entity for the country table that also supplies picker text and can be passed in a Parcel.
 * The Parcel constructor must read fields in the same order that writeToParcel writes them.
 * Equality treats two countries as equal when their region codes match, or when their ids match.
 */
package com.prirevik.fd.db

import android.os.Parcel
import android.os.Parcelable

import androidx.room.Entity
import androidx.room.PrimaryKey

import com.fd.timerpick.model.IPickerViewData

@Entity(tableName = "country")
data class Country(
    @PrimaryKey val region_id: Int,
    val region_code: String? = null,
    val region_name: String? = null,
    val img_url: String? = null,
    var title: String? = null,
    val is_prior: Boolean? = null
) : IPickerViewData, Parcelable {

    /**
     * The read order mirrors writeToParcel. readValue lets is_prior come back as null.
     */
    constructor(parcel: Parcel) : this(
        parcel.readInt(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readValue(Boolean::class.java.classLoader) as? Boolean
    )

    override fun getPickerViewText(): String {
        // Returns region_name, or "" when it is null.
        return region_name?.let {
            return@let it
        } ?: ""
    }

    // Equal when both region codes are present and match, or when the region ids match
    override fun equals(other: Any?): Boolean {
        if (other is Country) {
            // Because of the OR, countries with codes "A" and "B" but the same region_id 5 are
            // still equal.
            return (region_code != null && other.region_code != null && region_code == other.region_code) ||
                    other.region_id == region_id
        }
        return false
    }

    companion object CREATOR : Parcelable.Creator<Country> {
        override fun createFromParcel(parcel: Parcel): Country {
            return Country(parcel)
        }

        override fun newArray(size: Int): Array<Country?> {
            return arrayOfNulls(size)
        }
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.run {
            // writeValue is used for is_prior, so a null Boolean survives the round trip, which a
            // primitive write could not do.
            writeInt(region_id)
            writeString(region_code)
            writeString(region_name)
            writeString(img_url)
            writeString(title)
            writeValue(is_prior)
        }
    }

    override fun describeContents() = 0
}

/*
 * Open base for home-screen config beans that is both Parcelable and Serializable but holds no
 * state of its own.
 */
package com.prirevik.fd.bean

import android.os.Parcel
import android.os.Parcelable

import java.io.Serializable

open class BaseHomeConfig() : BaseRecyclerViewModel(), Parcelable, Serializable {
    constructor(source: Parcel) : this()

    override fun describeContents() = 0

    /**
     * Writes nothing, and the Parcel constructor reads nothing, so parcelling keeps no field
     * values.
     */
    override fun writeToParcel(dest: Parcel?, flags: Int) = with(dest) {
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<BaseHomeConfig> = object : Parcelable.Creator<BaseHomeConfig> {
            // Always builds a plain BaseHomeConfig, never a subclass.
            override fun createFromParcel(source: Parcel): BaseHomeConfig = BaseHomeConfig(source)
            override fun newArray(size: Int): Array<BaseHomeConfig?> = arrayOfNulls(size)
        }
    }
}

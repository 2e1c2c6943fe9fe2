/*
 * Server countdown that Gson can read under several field names and that passes through a Parcel.
 * It stores the server's now and end seconds plus the local second it was created. Remaining time
 * is the server gap minus the local time elapsed since creation.
 */
package com.prirevik.fd.bean

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class Countdown(
        @SerializedName(value = "now_time", alternate = ["nowTime", "sTime"])
        var now_time: Long,
        @SerializedName(value = "end_time", alternate = ["endTime", "eTime"])
        var end_time: Long
) : Parcelable {

    /**
     * 初始化时间戳（秒）
     */
    private var createTime: Long = System.currentTimeMillis() / 1000

    /**
     * createTime is set at construction by every constructor; this one also sets it explicitly.
     */
    constructor() : this(0, 0) {
        createTime = System.currentTimeMillis() / 1000
    }

    /**
     * 获取剩余时间
     */
    fun getRemainTime(): Long {
        // Example: end minus now is 100 and 30 seconds have passed locally, so 70 remains; once
        // elapsed reaches the gap, 0 is returned.
        val extraTime = System.currentTimeMillis() / 1000 - createTime
        return if (extraTime >= end_time - now_time) {
            0
        } else {
            (end_time - now_time) - extraTime
        }
    }

    /**
     * Reads in the order writeToParcel writes. Restoring createTime keeps the elapsed time counted
     * from the first creation, not from unparcelling.
     */
    constructor(parcel: Parcel) : this(parcel.readLong(), parcel.readLong()) {
        createTime = parcel.readLong()
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(now_time)
        parcel.writeLong(end_time)
        parcel.writeLong(createTime)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<Countdown> {
        override fun createFromParcel(parcel: Parcel): Countdown {
            return Countdown(parcel)
        }

        override fun newArray(size: Int): Array<Countdown?> {
            return arrayOfNulls(size)
        }
    }
}

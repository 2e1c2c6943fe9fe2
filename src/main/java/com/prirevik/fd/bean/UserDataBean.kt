/*
 * Holds signed-in user data: review points, valid coupon count as text, a coupon red-dot flag,
 * profile details and per-state order counts; UserInfoBean is Parcelable and writes and reads its
 * fields in one fixed order.
 */
package com.prirevik.fd.bean

import android.os.Parcel
import android.os.Parcelable

/**
 *
 *
 * @des 登陆信息
 *
 */
class UserDataBean {
    var reviewPoints: Int = 0

    var coupon_valid_number: String? = null

    /**
     * Nullable, so readers must handle null as well as true and false; starts false.
     */
    var showCouponRedPoint :Boolean ?= false

    var userInfo: UserInfoBean? = null

    var order_number: OrderNumberBean? = null

    /**
     * Per-state order counts, one Int field per state, each starting at 0.
     */
    class OrderNumberBean {
        var no_comment: Int = 0
        var unpaid: Int = 0
        var preparing: Int = 0
        var shipped: Int = 0
    }

    class UserOrderPointInfo {
        var reviewPoints: Int = 0
        var coupon_valid_number: String? = null
        var checkIn_notice: Boolean = false
            /**
             * Only code inside this class can assign it, so outside callers can only read it.
             */
            private set
    }

    class UserInfoBean() : Parcelable {
        var user_name: String? = null
        var email: String? = null
        var birthday: String? = null
        var country_id = 0
        var points = 0
        var gender: String? = null
        var avatar_url: String? = null
        var isPartner = false

        /**
         * Reads fields in exactly the order writeToParcel writes them; reordering either side
         * shifts every later value.
         */
        constructor(parcel: Parcel) : this() {
            user_name = parcel.readString()
            email = parcel.readString()
            birthday = parcel.readString()
            country_id = parcel.readInt()
            points = parcel.readInt()
            gender = parcel.readString()
            avatar_url = parcel.readString()
            isPartner = parcel.readInt() == 1
        }

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(user_name)
            parcel.writeString(email)
            parcel.writeString(birthday)
            parcel.writeInt(country_id)
            parcel.writeInt(points)
            parcel.writeString(gender)
            parcel.writeString(avatar_url)
            // isPartner travels as an Int, 1 for true and 0 for false, and the constructor's == 1
            // check turns it back into a Boolean.
            parcel.writeInt(if (isPartner) 1 else 0)
        }

        override fun describeContents(): Int {
            return 0
        }

        /**
         * Android looks up this CREATOR field to rebuild instances from a Parcel.
         */
        companion object CREATOR : Parcelable.Creator<UserInfoBean> {
            override fun createFromParcel(parcel: Parcel): UserInfoBean {
                return UserInfoBean(parcel)
            }

            override fun newArray(size: Int): Array<UserInfoBean?> {
                return arrayOfNulls(size)
            }
        }
    }


}

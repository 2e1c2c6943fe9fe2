/*
 * Holds one order's data and carries it between Android components through Parcel, alongside
 * data-binding observable fields that views can watch. The parcel constructor and writeToParcel
 * are a pair: every constructor property is written and read back in one fixed order, so a change
 * to one must be mirrored in the other. The observable fields are not parceled and stay empty
 * until refresh copies the plain properties into them. Goods lines travel as nested OrderGoods
 * through that class's own parcel code.
 */
package com.prirevik.fd.bean

import android.os.Parcel
import android.os.Parcelable
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import com.prirevik.common.util.L
import com.prirevik.fd.bean.type.PayType
import com.prirevik.fd.utils.CommonUtil

/**
 * Most properties have defaults, but orderGoodsList, singlePoints, pointsMultiple,
 * surpriseGiftExpireTime, canEdit, canReorder, cancelTime and autoReturn must always be passed.
 */
class Order(
    val order_sn: String = "",
    val consignee: String = "",
    val email: String = "",
    val tel: String = "",
    val currency: String = "",
    val orderGoodsList: List<OrderGoods>,
    val order_goods_number: Int = 0,
    val order_amount: String = "",
    val order_time: String = "",
    val payment_id: Int = 0,
    private val can_cancel: Boolean = false,
    private val order_unpaid: Boolean = false,
    var order_status: String = "",
    var order_status_id: Int = 0,
    var refundStatus: Int = 0,
    val can_get_points: Int = 0,
    val is_commented: Boolean = false,
    private val novice_tag: Int = 0,
    private val expire_time: Int = 0,
    val singlePoints: Int,
    val pointsMultiple: Int,
    val surpriseGiftExpireTime: String?,
    val pref_id: String? = "",
    val order_amount_usd: String? = "",
    val paymentRewardPoints: String? = "",
    val canEdit: Boolean,
    val canReorder: Boolean,
    val status4Display: String? = "",
    val cancelTime: Long,
    val autoReturn: Boolean,
    val isPackage: Boolean = false,
    val isTotalReturn: Boolean = false
) : Parcelable {

    var mOrderStatusId: ObservableField<Int> = ObservableField()
    var mOrderStatus: ObservableField<String> = ObservableField()
    /**
     * Set by refresh to whether order_status_id equals 5, so it is false for any other id.
     */
    var isCanceledStatus: ObservableField<Boolean> = ObservableField()
    var paymentType: ObservableField<PayType> = ObservableField()
    /**
     * Neither this nor the two fields after it is given a value in this class; refresh replaces
     * them with new instances holding false or null.
     */
    var isNeedCommentSingleGoods: ObservableBoolean = ObservableBoolean()
    var commentDoneNeedShow: ObservableBoolean = ObservableBoolean()
    var pageType: ObservableField<Int> = ObservableField()

    /**
     * Reads fields in exactly the order writeToParcel wrote them; a single field out of place
     * shifts every later value. Strings read as null fall back to an empty string for non-null
     * properties, a missing goods list becomes empty, and any nonzero byte means true.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString() ?: "",
        parcel.readString() ?: "",
        parcel.readString() ?: "",
        parcel.readString() ?: "",
        parcel.readString() ?: "",
        parcel.createTypedArrayList(OrderGoods.CREATOR) ?: emptyList(),
        parcel.readInt(),
        parcel.readString() ?: "",
        parcel.readString() ?: "",
        parcel.readInt(),
        parcel.readByte() != 0.toByte(),
        parcel.readByte() != 0.toByte(),
        parcel.readString() ?: "",
        parcel.readInt(),
        parcel.readInt(),
        parcel.readInt(),
        parcel.readByte() != 0.toByte(),
        parcel.readInt(),
        parcel.readInt(),
        parcel.readInt(),
        parcel.readInt(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readByte() != 0.toByte(),
        parcel.readByte() != 0.toByte(),
        parcel.readString(),
        parcel.readLong(),
        parcel.readByte() != 0.toByte(),
        parcel.readByte() != 0.toByte(),
        parcel.readByte() != 0.toByte()
    )

    /**
     * Call after construction or unparceling, and after changing order_status or order_status_id.
     * Each observable is replaced rather than updated, so holders of an earlier reference must
     * fetch the field again. For example, order_status_id 5 with payment_id 2 leaves
     * isCanceledStatus true and paymentType set to getPayType(2).
     */
    fun refresh() {
        L.v("Order $mOrderStatusId refresh id:$order_status_id---status:$order_status")
        mOrderStatusId = ObservableField()
        mOrderStatus = ObservableField()
        isCanceledStatus = ObservableField()
        isNeedCommentSingleGoods = ObservableBoolean()
        commentDoneNeedShow = ObservableBoolean()
        pageType = ObservableField()
        paymentType = ObservableField()
        // Values are set only after all replacements, so each set lands on the new instance.
        mOrderStatusId.set(order_status_id)
        mOrderStatus.set(order_status)
        isCanceledStatus.set(order_status_id == 5)
        paymentType.set(CommonUtil.getPayType(payment_id))
    }

    /**
     * Writes every constructor property, private ones included, with booleans as 1 or 0 bytes; the
     * observable fields are left out.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(order_sn)
        parcel.writeString(consignee)
        parcel.writeString(email)
        parcel.writeString(tel)
        parcel.writeString(currency)
        // Each entry goes through OrderGoods.writeToParcel, matching createTypedArrayList with
        // OrderGoods.CREATOR on the read side.
        parcel.writeTypedList(orderGoodsList)
        parcel.writeInt(order_goods_number)
        parcel.writeString(order_amount)
        parcel.writeString(order_time)
        parcel.writeInt(payment_id)
        parcel.writeByte(if (can_cancel) 1 else 0)
        parcel.writeByte(if (order_unpaid) 1 else 0)
        parcel.writeString(order_status)
        parcel.writeInt(order_status_id)
        parcel.writeInt(refundStatus)
        parcel.writeInt(can_get_points)
        parcel.writeByte(if (is_commented) 1 else 0)
        parcel.writeInt(novice_tag)
        parcel.writeInt(expire_time)
        parcel.writeInt(singlePoints)
        parcel.writeInt(pointsMultiple)
        parcel.writeString(surpriseGiftExpireTime)
        parcel.writeString(pref_id)
        parcel.writeString(order_amount_usd)
        parcel.writeString(paymentRewardPoints)
        parcel.writeByte(if (canEdit) 1 else 0)
        parcel.writeByte(if (canReorder) 1 else 0)
        parcel.writeString(status4Display)
        parcel.writeLong(cancelTime)
        parcel.writeByte(if (autoReturn) 1 else 0)
        parcel.writeByte(if (isPackage) 1 else 0)
        parcel.writeByte(if (isTotalReturn) 1 else 0)
    }

    /**
     * Zero declares no special objects, such as file descriptors, in the parcel.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Named CREATOR so the Android parcel framework finds it as the class's static creator field.
     */
    companion object CREATOR : Parcelable.Creator<Order> {
        override fun createFromParcel(parcel: Parcel): Order {
            return Order(parcel)
        }

        override fun newArray(size: Int): Array<Order?> {
            return arrayOfNulls(size)
        }
    }
}

/*
 * Holds a model's measurements, each parsed by Gson as a ProductDescription, together with an
 * image string. It implements Parcelable so it can be passed between Android components. The
 * parcel constructor must read fields in exactly the order writeToParcel writes them.
 * convert2DataList flattens the measurements that are present into a list of fresh name and value
 * pairs.
 */
package com.prirevik.fd.bean

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

/**
 * The height, weight, bust, waist, hip and shoulder fields use their own property names as JSON
 * keys.
 */
data class GoodsModel(
    @SerializedName("size") val sizeValue: ProductDescription?,
    @SerializedName("model_name") val modelName: ProductDescription?,
    val height: ProductDescription?,
    val weight: ProductDescription?,
    val bust: ProductDescription?,
    val waist: ProductDescription?,
    val hip: ProductDescription?,
    val shoulder: ProductDescription?,
    @SerializedName("model_img") val modelImg: String?
) : Parcelable {
    /**
     * Reads eight ProductDescription values and then the image string, matching the write order;
     * swapping any two reads would silently assign values to the wrong fields.
     * ProductDescription's class loader is passed so the nested Parcelable class can be resolved.
     */
    constructor(parcel: Parcel) : this(
        parcel.readParcelable(ProductDescription::class.java.classLoader),
        parcel.readParcelable(ProductDescription::class.java.classLoader),
        parcel.readParcelable(ProductDescription::class.java.classLoader),
        parcel.readParcelable(ProductDescription::class.java.classLoader),
        parcel.readParcelable(ProductDescription::class.java.classLoader),
        parcel.readParcelable(ProductDescription::class.java.classLoader),
        parcel.readParcelable(ProductDescription::class.java.classLoader),
        parcel.readParcelable(ProductDescription::class.java.classLoader),
        parcel.readString()
    ) {
    }

    /**
     * writeParcelable records a null marker for null fields, so a missing measurement comes back
     * as null after reading.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeParcelable(sizeValue, flags)
        parcel.writeParcelable(modelName, flags)
        parcel.writeParcelable(height, flags)
        parcel.writeParcelable(weight, flags)
        parcel.writeParcelable(bust, flags)
        parcel.writeParcelable(waist, flags)
        parcel.writeParcelable(hip, flags)
        parcel.writeParcelable(shoulder, flags)
        parcel.writeString(modelImg)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Each field is skipped when it is null or its value is null or empty, and each kept one is
     * copied into a new ProductDescription. The output order is model name, size, height, weight,
     * shoulder, bust, waist, hip, which differs from the parcel order. For example, if only height
     * and hip have values, the result is [height, hip]; if nothing has a value, the list is empty.
     */
    fun convert2DataList(): MutableList<ProductDescription> {
        val dataList = ArrayList<ProductDescription>()
        if (modelName != null && !modelName.value.isNullOrEmpty()) {
            dataList.add(
                ProductDescription(
                    modelName.name, modelName.value
                )
            )
        }
        if (sizeValue != null && !sizeValue.value.isNullOrEmpty()) {
            dataList.add(
                ProductDescription(
                    sizeValue.name, sizeValue.value
                )
            )
        }
        if (height != null && !height.value.isNullOrEmpty()) {
            dataList.add(
                ProductDescription(
                    height.name, height.value
                )
            )
        }
        if (weight != null && !weight.value.isNullOrEmpty()) {
            dataList.add(
                ProductDescription(
                    weight.name, weight.value
                )
            )
        }
        if (shoulder != null && !shoulder.value.isNullOrEmpty()) {
            dataList.add(
                ProductDescription(
                    shoulder.name, shoulder.value
                )
            )
        }
        if (bust != null && !bust.value.isNullOrEmpty()) {
            dataList.add(
                ProductDescription(
                    bust.name, bust.value
                )
            )
        }
        if (waist != null && !waist.value.isNullOrEmpty()) {
            dataList.add(
                ProductDescription(
                    waist.name, waist.value
                )
            )
        }
        if (hip != null && !hip.value.isNullOrEmpty()) {
            dataList.add(
                ProductDescription(
                    hip.name, hip.value
                )
            )
        }

        return dataList
    }

    /**
     * Android finds the CREATOR object by name to rebuild instances from a Parcel.
     */
    companion object CREATOR : Parcelable.Creator<GoodsModel> {
        override fun createFromParcel(parcel: Parcel): GoodsModel {
            return GoodsModel(parcel)
        }

        /**
         * Returns an array of the requested size with every slot null.
         */
        override fun newArray(size: Int): Array<GoodsModel?> {
            return arrayOfNulls(size)
        }
    }


}

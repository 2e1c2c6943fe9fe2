/*
 * Gson deserializer that picks the MultiProductEntity subclass from the object's numeric
 * "goodsType". It then parses the same object into that class with a fresh Gson, which keeps the
 * parse from re-entering this adapter.
 */
package com.prirevik.fd.gson

import com.prirevik.fd.bean.Goods
import com.prirevik.fd.bean.PListKeyWordBean
import com.prirevik.fd.bean.PlistBannerBean
import com.prirevik.fd.bean.PlistYouMayLikeBean
import com.prirevik.fd.bean.domain.MultiProductEntity
import com.google.gson.Gson
import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import java.lang.reflect.Type

class MultiProductModelAdapter : JsonDeserializer<MultiProductEntity> {
    override fun deserialize(
        json: JsonElement?,
        typeOfT: Type?,
        context: JsonDeserializationContext?,
    ): MultiProductEntity {

        val elm = json?.asJsonObject
        val config = elm?.get("goodsType")?.asInt
        val gson = Gson()
        // Code 2 maps to the you-may-like bean, 3 to the banner bean and 4 to the keyword bean. A
        // missing goodsType, or any other value, is parsed as Goods.
        val multiProduct: MultiProductEntity = when (config) {
            2 -> gson.fromJson(json, PlistYouMayLikeBean::class.java)
            3 -> gson.fromJson(json, PlistBannerBean::class.java)
            4 -> gson.fromJson(json, PListKeyWordBean::class.java)

            // 1表示正常商品
            else -> {
                gson.fromJson(json, Goods::class.java)
            }
        }
        return multiProduct
    }
}

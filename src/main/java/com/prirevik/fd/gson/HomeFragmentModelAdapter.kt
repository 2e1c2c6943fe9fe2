/*
 * Gson deserializer for home-page modules whose "config" payload differs by module. It first
 * parses the whole object into HomeFragmentData. It then re-parses the raw "config" element into
 * the concrete model selected by the numeric "type". A private Gson instance is used instead of
 * the context, so this adapter is not re-entered for HomeFragmentData. Types with no branch keep
 * the config produced by the first parse.
 */
package com.prirevik.fd.gson

import com.prirevik.fd.bean.BannerModuleData
import com.prirevik.fd.bean.BuyerShowListModel
import com.prirevik.fd.bean.FlashSalePageInfo
import com.prirevik.fd.bean.HomeActivityEntrance
import com.prirevik.fd.bean.HomeBestSelling
import com.prirevik.fd.bean.HomeClearanceGoodsModel
import com.prirevik.fd.bean.HomeFragmentData
import com.prirevik.fd.bean.HomeKeyWords
import com.prirevik.fd.bean.HomeSubcategory
import com.prirevik.fd.bean.IndexThemeBean
import com.prirevik.fd.bean.NavigationInfo
import com.prirevik.fd.bean.NewZoneFreeGiftListModel
import com.prirevik.fd.bean.NewZoneListModel
import com.prirevik.fd.bean.NewZoneShippingListModel
import com.prirevik.fd.bean.SaleListData
import com.prirevik.fd.bean.StickyBannerModel
import com.prirevik.fd.bean.TopPicksModuleData
import com.prirevik.fd.bean.ViewHistoryListModel
import com.google.gson.Gson
import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import java.lang.reflect.Type

class HomeFragmentModelAdapter : JsonDeserializer<HomeFragmentData> {
    override fun deserialize(
        json: JsonElement?,
        typeOfT: Type?,
        context: JsonDeserializationContext?
    ): HomeFragmentData {
        val elm = json?.asJsonObject
        // asInt throws if "type" is present but not numeric. A missing type gives null, which
        // falls through every branch below.
        val type = elm?.get("type")?.asInt
        val config = elm?.asJsonObject?.get("config")
        val gson = Gson()
        // Parsing through the context would call this adapter again and recurse, so a plain Gson
        // is used.
        var homeFragmentData : HomeFragmentData = gson.fromJson(json, HomeFragmentData::class.java)

        // Any type from 1001 to 1999 is a banner module, so 1005 gets BannerModuleData. A null
        // type counts as 0 here and goes to the when block.
        if ((type ?: 0) in 1001..1999) {
            homeFragmentData.config = gson.fromJson(config, BannerModuleData::class.java)
        } else {
            // Several codes share one model: 6001 and 20002 are best-selling, and 2001, 21001 and
            // 19001 are navigation. If "config" is absent, fromJson on a null element returns
            // null, so config becomes null.
            when (type) {
                6001, 20002 -> homeFragmentData.config = gson.fromJson(config, HomeBestSelling::class.java)
                5001 -> homeFragmentData.config = gson.fromJson(config, FlashSalePageInfo::class.java)
                3001 -> homeFragmentData.config = gson.fromJson(config, TopPicksModuleData::class.java)
                2001, 21001-> homeFragmentData.config = gson.fromJson(config, NavigationInfo::class.java)
                4001-> homeFragmentData.config = gson.fromJson(config, SaleListData::class.java)
                8001->homeFragmentData.config = gson.fromJson(config, BannerModuleData::class.java)
                7001->homeFragmentData.config = gson.fromJson(config, BannerModuleData::class.java)
                9001->homeFragmentData.config = gson.fromJson(config, HomeKeyWords::class.java)
                10001->homeFragmentData.config = gson.fromJson(config, IndexThemeBean::class. java)
                13001->homeFragmentData.config = gson.fromJson(config, HomeClearanceGoodsModel::class.java)
                14001->homeFragmentData.config = gson.fromJson(config, NewZoneListModel::class.java)
                15001->homeFragmentData.config = gson.fromJson(config, NewZoneShippingListModel::class.java)
                16001->homeFragmentData.config = gson.fromJson(config, BuyerShowListModel::class.java)
                17001->homeFragmentData.config = gson.fromJson(config, ViewHistoryListModel::class.java)
                18001->homeFragmentData.config = gson.fromJson(config, NewZoneFreeGiftListModel::class.java)
                19001 -> homeFragmentData.config = gson.fromJson(config, NavigationInfo::class.java)
                20001->homeFragmentData.config = gson.fromJson(config, HomeSubcategory::class.java)
                22001->homeFragmentData.config = gson.fromJson(config, StickyBannerModel::class.java)    //吸顶banner
                23001->homeFragmentData.config = gson.fromJson(config, HomeActivityEntrance::class.java)
            }
        }

        return homeFragmentData
    }

}

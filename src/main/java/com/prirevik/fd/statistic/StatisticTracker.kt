/*
 * Turns a loose map of tracking values into typed event beans and hands each one to TrackerUtils,
 * choosing the event kind by a MethodType and, for click and impression kinds, by a MethodSubType.
 * proxyTracker is the single entry point: it pulls the AppCommon bean out of the map, returns
 * quietly if the bean is missing, and otherwise dispatches to one private builder per event kind.
 * Each builder reads values keyed by ContentType enum names, plus the literal keys "content_list"
 * and "extra_map". Safe casts turn a missing or wrongly typed value into null or a fallback, while
 * unsupported types or subtypes throw IllegalStateException. The class keeps no fields, and
 * callers reach it through the lazily created instance.
 */
package com.prirevik.fd.statistic

import com.prirevik.common.util.L
import com.prirevik.fd.bean.CommonClick
import com.prirevik.fd.bean.CommonImpression
import com.prirevik.fd.bean.CommonImpressionItem
import com.prirevik.fd.bean.GoodsClick
import com.prirevik.fd.bean.GoodsImpressionItem
import com.prirevik.fd.bean.GoodsImpressionItemProduct
import com.prirevik.fd.bean.Screen
import com.prirevik.fd.bean.track.TrackClick
import com.prirevik.fd.bean.track.TrackData
import com.prirevik.fd.bean.track.TrackExtra
import com.prirevik.fd.bean.track.TrackImpression
import com.prirevik.fd.bean.track.TrackType
import com.prirevik.fd.statistic.annomation.AppCommon
import com.prirevik.fd.statistic.type.ContentType
import com.prirevik.fd.statistic.type.MethodSubType
import com.prirevik.fd.statistic.type.MethodType
import com.prirevik.fd.utils.TrackerUtils
import com.google.gson.JsonObject
import com.prirevik.fd.bean.AppCommon as AppCommonBean

/**
 * The private constructor leaves the companion's instance as the only way to obtain an object.
 */
class StatisticTracker private constructor() {

    /**
     * The map must carry the common bean; every other key is optional. For example, CLICK with
     * GOODS goes through click and ends in TrackerUtils.goodsClick, while a null methodType
     * reaches the else branch and throws.
     */
    internal fun proxyTracker(methodType: MethodType?, methodSubType: MethodSubType?, parameterMap: Map<String, Any?>) {
        // The common bean is stored under the annotation's class name
        val appCommon = parameterMap[AppCommon::class.java.name] as? AppCommonBean
        // This check runs before methodType is examined, so a call without the bean sends nothing
        // and raises no error, even when its type is unsupported.
        if (appCommon == null) {
            return
        }
        L.d("proxyTracker => pageCode: ${appCommon.page_code}, referrer: ${appCommon.referrer}, uri: ${appCommon.uri}")
        // methodType is nullable, so null falls into else together with any enum value not listed.
        when (methodType) {
            MethodType.CLICK -> click(appCommon, methodSubType, parameterMap)

            MethodType.IMPRESSION -> impression(appCommon, methodSubType, parameterMap)

            MethodType.NEW_CLICK -> newClick(appCommon, methodSubType, parameterMap)

            MethodType.NEW_IMPRESSION -> newImpression(appCommon, methodSubType, parameterMap)

            // DATA and SCREEN ignore methodSubType entirely.
            MethodType.DATA -> data(appCommon, parameterMap)

            MethodType.SCREEN -> screen(appCommon, parameterMap)

            else -> throw IllegalStateException("The MethodType is not support => $methodType")
        }
    }

    /**
     * Only COMMON and GOODS are accepted here, and NORMAL throws. Element name and url default to
     * an empty string, and the other fields stay null. Positions are read as String here, whereas
     * newClick reads ELEMENT_POSITION and PAGE_POSITION as Int, so a value of the other type
     * becomes null.
     */
    private fun click(appCommon: AppCommonBean, methodSubType: MethodSubType?, parameterMap: Map<String, Any?>) {
        when (methodSubType) {
            MethodSubType.COMMON -> {
                val commonClick = CommonClick(
                    parameterMap[ContentType.ELEMENT_NAME.name] as? String ?: "",
                    parameterMap[ContentType.ELEMENT_URL.name] as? String ?: "",
                    parameterMap[ContentType.ELEMENT_CONTENT.name] as? String,
                    parameterMap[ContentType.LIST_URI.name] as? String,
                    parameterMap[ContentType.LIST_NAME.name] as? String,
                    parameterMap[ContentType.ELEMENT_ID.name] as? String,
                    parameterMap[ContentType.ELEMENT_TYPE.name] as? String,
                    parameterMap[ContentType.PICTURE.name] as? String,
                    parameterMap[ContentType.POSITION.name] as? String
                )
                TrackerUtils.commonClick(appCommon, commonClick)
            }

            MethodSubType.GOODS -> {
                // List uri and id default to an empty string. Page size and number must be boxed
                // Int, so a Long such as 20L casts to null.
                val commonClick = GoodsClick(
                    parameterMap[ContentType.LIST_URI.name] as? String ?: "",
                    parameterMap[ContentType.LIST_TYPE.name] as? String,
                    parameterMap[ContentType.ID.name] as? String ?: "",
                    parameterMap[ContentType.PICTURE.name] as? String,
                    parameterMap[ContentType.PAGE_POSITION.name] as? String,
                    parameterMap[ContentType.ABSOLUTE_POSITION.name] as? String,
                    parameterMap[ContentType.PAGE_SIZE.name] as? Int,
                    parameterMap[ContentType.PAGE_NO.name] as? Int,
                    parameterMap[ContentType.ELEMENT_ID.name] as? String,
                    parameterMap[ContentType.ELEMENT_URL.name] as? String,
                    parameterMap[ContentType.PICTURE_GROUP.name] as? String,
                    parameterMap[ContentType.PICTURE_BATCH.name] as? String
                )
                TrackerUtils.goodsClick(appCommon, commonClick)
            }

            else -> throw IllegalStateException("The MethodSubType is not support => $methodSubType")
        }
    }

    /**
     * Either a ready list under "content_list" is sent as is, or a one-element list is built from
     * the flat keys.
     */
    private fun impression(appCommon: AppCommonBean, methodSubType: MethodSubType?, parameterMap: Map<String, Any?>) {
        when (methodSubType) {
            MethodSubType.COMMON -> {
                // Because of type erasure, the cast checks only that the value is a List. Its
                // element types are not verified here, and a missing or non-List value falls back
                // to the single built item.
                val commonImpressionItemList = parameterMap["content_list"] as? List<CommonImpressionItem>
                    ?: listOf(
                        CommonImpressionItem(
                            parameterMap[ContentType.ID.name] as? String,
                            parameterMap[ContentType.PICTURE.name] as? String,
                            parameterMap[ContentType.POSITION.name] as? String ?: "",
                            parameterMap[ContentType.NAME.name] as? String ?: "",
                            parameterMap[ContentType.TYPE.name] as? String ?: "",
                            parameterMap[ContentType.CONTENT.name] as? String,
                        )
                    )
                // List uri and list name default to an empty string here, unlike in click, where
                // list name may stay null.
                val commonImpression = CommonImpression(
                    parameterMap[ContentType.LIST_URI.name] as? String ?: "",
                    parameterMap[ContentType.LIST_NAME.name] as? String ?: "",
                    commonImpressionItemList
                )
                TrackerUtils.commonImpression(appCommon, commonImpression)
            }

            MethodSubType.GOODS -> {
                // The fallback builds one item holding one product. PAGE_NO and PAGE_SIZE are read
                // twice and stored on both the item and the product.
                val goodsImpressionItemList = parameterMap["content_list"] as? List<GoodsImpressionItem>
                    ?: listOf(
                        GoodsImpressionItem(
                            parameterMap[ContentType.LIST_URI.name] as? String ?: "",
                            parameterMap[ContentType.LIST_TYPE.name] as? String,
                            parameterMap[ContentType.PAGE_NO.name] as? Int,
                            parameterMap[ContentType.PAGE_SIZE.name] as? Int,
                            mutableListOf(
                                GoodsImpressionItemProduct(
                                    parameterMap[ContentType.ID.name] as? String ?: "",
                                    parameterMap[ContentType.PICTURE.name] as? String ?: "",
                                    parameterMap[ContentType.PAGE_POSITION.name] as? String,
                                    parameterMap[ContentType.ABSOLUTE_POSITION.name] as? String,
                                    parameterMap[ContentType.PAGE_NO.name] as? Int,
                                    parameterMap[ContentType.PAGE_SIZE.name] as? Int,
                                    parameterMap[ContentType.PICTURE_GROUP.name] as? String ?: "",
                                    parameterMap[ContentType.PICTURE_BATCH.name] as? String ?: "",
                                )
                            )
                        )
                    )
                // Unlike the COMMON path, the goods list is passed directly without a wrapping
                // bean.
                TrackerUtils.goodsImpression(appCommon, goodsImpressionItemList)
            }

            else -> throw IllegalStateException("The MethodSubType is not support => $methodSubType")
        }
    }

    /**
     * NORMAL maps to TrackType.NORMAL and GOODS to TrackType.GOODS. Any other subtype throws
     * before any parameter is read.
     */
    private fun newClick(appCommon: AppCommonBean, methodSubType: MethodSubType?, parameterMap: Map<String, Any?>) {
        val trackClickBuilder = TrackClick.Companion.Builder()
        when (methodSubType) {
            MethodSubType.NORMAL -> trackClickBuilder.baseType(TrackType.NORMAL)

            MethodSubType.GOODS -> trackClickBuilder.baseType(TrackType.GOODS)

            else -> throw IllegalStateException("The MethodSubType is not support => $methodSubType")
        }
        // Every value is passed as nullable, so absent or mistyped keys reach the builders as
        // null. The extra is built in full before the outer build call.
        val trackClick = trackClickBuilder.apply {
            listType(parameterMap[ContentType.LIST_TYPE.name] as? String)
            elementType(parameterMap[ContentType.ELEMENT_TYPE.name] as? String)
            elementId(parameterMap[ContentType.ELEMENT_ID.name] as? String)
            elementPosition(parameterMap[ContentType.ELEMENT_POSITION.name] as? Int)
            // Page and picture details, element name, content, batch and tag go into a nested
            // TrackExtra, not onto the click itself.
            extra(
                TrackExtra.Companion.Builder()
                    .apply {
                        elementUrl(parameterMap[ContentType.ELEMENT_URL.name] as? String)
                        listUri(parameterMap[ContentType.LIST_URI.name] as? String)
                        picture(parameterMap[ContentType.PICTURE.name] as? String)
                        pageSize(parameterMap[ContentType.PAGE_SIZE.name] as? Int)
                        pageNo(parameterMap[ContentType.PAGE_NO.name] as? Int)
                        pagePosition(parameterMap[ContentType.PAGE_POSITION.name] as? Int)
                        pictureGroup(parameterMap[ContentType.PICTURE_GROUP.name] as? String)
                        pictureBatch(parameterMap[ContentType.PICTURE_BATCH.name] as? String)
                        elementName(parameterMap[ContentType.ELEMENT_NAME.name] as? String)
                        elementContent(parameterMap[ContentType.ELEMENT_CONTENT.name] as? String)
                        elementBatch(parameterMap[ContentType.ELEMENT_BATCH.name] as? String)
                        elementTag(parameterMap[ContentType.ELEMENT_TAG.name] as? String)
                    }
                    .build()
            )
        }.build()
        TrackerUtils.trackClick(appCommon, trackClick)
    }

    /**
     * The subtype is mapped to a TrackType exactly as in newClick, and unsupported subtypes throw
     * first.
     */
    private fun newImpression(appCommon: AppCommonBean, methodSubType: MethodSubType?, parameterMap: Map<String, Any?>) {
        val trackImpressionBuilder = TrackImpression.Companion.Builder()
        when (methodSubType) {
            MethodSubType.NORMAL -> trackImpressionBuilder.baseType(TrackType.NORMAL)

            MethodSubType.GOODS -> trackImpressionBuilder.baseType(TrackType.GOODS)

            else -> throw IllegalStateException("The MethodSubType is not support => $methodSubType")
        }
        // A caller-built list under "content_list" overrides all flat keys. In the fallback, the
        // element name sits on the item rather than in the extra, and no element url is read.
        val trackImpressionItemList = parameterMap["content_list"] as? List<TrackImpression.Item>
            ?: listOf(
                TrackImpression.Item.Companion.Builder().apply {
                    elementId(parameterMap[ContentType.ELEMENT_ID.name] as? String)
                    elementPosition(parameterMap[ContentType.ELEMENT_POSITION.name] as? Int)
                    elementName(parameterMap[ContentType.ELEMENT_NAME.name] as? String)
                    elementType(parameterMap[ContentType.ELEMENT_TYPE.name] as? String)
                    extra(
                        TrackExtra.Companion.Builder()
                            .apply {
                                listUri(parameterMap[ContentType.LIST_URI.name] as? String)
                                picture(parameterMap[ContentType.PICTURE.name] as? String)
                                pageSize(parameterMap[ContentType.PAGE_SIZE.name] as? Int)
                                pageNo(parameterMap[ContentType.PAGE_NO.name] as? Int)
                                pagePosition(parameterMap[ContentType.PAGE_POSITION.name] as? Int)
                                pictureGroup(parameterMap[ContentType.PICTURE_GROUP.name] as? String)
                                pictureBatch(parameterMap[ContentType.PICTURE_BATCH.name] as? String)
                                elementContent(parameterMap[ContentType.ELEMENT_CONTENT.name] as? String)
                                elementBatch(parameterMap[ContentType.ELEMENT_BATCH.name] as? String)
                                elementTag(parameterMap[ContentType.ELEMENT_TAG.name] as? String)
                            }.build()
                    )
                }.build()
            )
        // listType goes on the outer impression. toMutableList hands the builder a new list, so
        // the caller's list is not shared with it.
        val trackImpression = trackImpressionBuilder.apply {
            listType(parameterMap[ContentType.LIST_TYPE.name] as? String)
            list(trackImpressionItemList.toMutableList())
        }.build()
        TrackerUtils.trackImpression(appCommon, trackImpression)
    }

    /**
     * Copies each "extra_map" entry into a Gson JsonObject as a string property, and a missing or
     * non-Map value gives an empty object. The unchecked cast means entries must hold String or
     * null values. A null value is stored as JSON null by addProperty.
     */
    private fun data(appCommon: AppCommonBean, parameterMap: Map<String, Any?>) {
        val extraMap = parameterMap["extra_map"] as? Map<String, String?> ?: emptyMap()
        val trackData = TrackData.Companion.Builder()
            .elementName(parameterMap[ContentType.ELEMENT_NAME.name] as? String)
            .extra(JsonObject().apply {
                extraMap.forEach { entry ->
                    addProperty(entry.key, entry.value)
                }
            })
            .build()
        TrackerUtils.trackData(appCommon, trackData)
    }

    /**
     * Id and name fall back first to the page code, then to an empty string. For example, a map
     * without ID whose page_code is "home" gives an id of "home".
     */
    private fun screen(appCommon: AppCommonBean, parameterMap: Map<String, Any?>){
        val screen = Screen(
            parameterMap[ContentType.ID.name] as? String ?: appCommon.page_code ?: "",
            parameterMap[ContentType.NAME.name] as? String ?: appCommon.page_code ?: ""
        )
        TrackerUtils.screen(appCommon, screen)
    }

    /**
     * The singleton lives here, next to the private constructor.
     */
    companion object {

        /**
         * JvmStatic exposes a static getter, so Java callers can call
         * StatisticTracker.getInstance() without going through Companion.
         */
        @JvmStatic
        val instance: StatisticTracker by lazy {
            // The default lazy mode is synchronized, so the object is created once, on first
            // access, even under concurrent first calls.
            StatisticTracker()
        }
    }
}

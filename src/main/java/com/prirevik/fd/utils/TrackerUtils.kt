/*
 * Builds analytics events and sends them to a tracker through SnowplowUtils. It also forwards
 * commerce events to FacebookUtils and AnalyticsAssistUtil. Each public track method follows the
 * same steps: it normalizes the caller's bean in place with a check* helper, then builds a
 * two-part context map keyed by Iglu schema URIs (app_common and common), then pairs a Scheme with
 * the payload. Context comes either from a screen object (Activity or Fragment, resolved through
 * ScreenManager) or from an AppCommon bean. Both paths merge per-screen keys with the shared
 * mAppCommon map. For an Activity, generateAppCommon writes into that map before generateCommons
 * reads it, so the two must run in that order.
 */
package com.prirevik.fd.utils

import android.app.Activity
import android.os.Build
import android.os.Bundle
import android.text.TextUtils
import androidx.fragment.app.Fragment
import com.facebook.appevents.AppEventsConstants
import com.facebook.appevents.AppEventsLogger
import com.prirevik.common.manager.DispatcherManager
import com.prirevik.common.util.DeviceUtils
import com.prirevik.common.util.Utils
import com.prirevik.fd.base.FDApplication
import com.prirevik.fd.base.presenter.MultiTypeRecyclerItemData
import com.prirevik.fd.bean.ActionFieldObject
import com.prirevik.fd.bean.AppCommon
import com.prirevik.fd.bean.CommonClick
import com.prirevik.fd.bean.CommonImpression
import com.prirevik.fd.bean.CommonImpressionItem
import com.prirevik.fd.bean.Goods
import com.prirevik.fd.bean.GoodsAction
import com.prirevik.fd.bean.GoodsClick
import com.prirevik.fd.bean.GoodsImpressionItem
import com.prirevik.fd.bean.GoodsImpressionItemProduct
import com.prirevik.fd.bean.Impression
import com.prirevik.fd.bean.Page
import com.prirevik.fd.bean.ProductFieldObject
import com.prirevik.fd.bean.Scheme
import com.prirevik.fd.bean.Screen
import com.prirevik.fd.bean.TrackCommonParam
import com.prirevik.fd.bean.TrackEventData
import com.prirevik.fd.bean.track.TrackClick
import com.prirevik.fd.bean.track.TrackData
import com.prirevik.fd.bean.track.TrackElementType
import com.prirevik.fd.bean.track.TrackExtra
import com.prirevik.fd.bean.track.TrackImpression
import com.prirevik.fd.bean.track.TrackType
import com.prirevik.fd.extensions.parse2Float
import com.prirevik.fd.manager.CountryManager
import com.prirevik.fd.manager.CurrencyManager
import com.prirevik.fd.manager.LanguageManager
import com.prirevik.fd.manager.ScreenManager
import com.prirevik.fd.manager.UserInfoManager
import com.prirevik.fd.manager.WasabiABTestManager
import com.prirevik.fd.module.main.MainActivity
import java.util.Locale

object TrackerUtils {

    /**
     * Device and app fields added to every app_common section. It is built once, the first time
     * the object is accessed. Its "uri" entry is later overwritten on each Activity-based call, so
     * it is mutable shared state rather than a constant.
     */
    private val mAppCommon: HashMap<String, Any> = run {
        hashMapOf<String, Any>().apply {
            put("app_version", CommonUtil.getPackageVersionName())
            put("device_model", Build.MODEL)
            put("android_id", DeviceUtils.getAndroidID() ?: "")
            put("imei", DeviceUtils.getImeiId())

        }
    }

    /**
     * A snapshot of language, country and currency taken when the object is first accessed.
     * generateCommons(AppCommon) copies this snapshot, while generalCommon reads the managers
     * again on every call. A later change of language therefore shows up only in the context-based
     * path. Language here comes from the ForWeb getter.
     */
    private val mCommon: HashMap<String, Any> = run {
        val languageValue = LanguageManager.get().getSelectedLanguageValueForWeb() ?: ""
        hashMapOf<String, Any>().apply {
            put("language", languageValue)
            put("country", CountryManager.get().getSelectedCountryCodeValue() ?: "")
            put("currency", CurrencyManager.get().getSelectedCurrencyValue() ?: "")
        }
    }

    /**
     * Property initializers run before this block because they come first in the object body, so
     * both maps already exist when it runs.
     */
    init {
        initSnowplowSDK()
        initFacebookSDK()
        // observeForever must be called on the main thread, which is why the registration is
        // posted there. Because it is not tied to a lifecycle owner, the observer stays registered
        // for the life of the process.
        DispatcherManager.get().postToMainThread {
            // On every login-status emission, whatever its value, the user id is reloaded from the
            // "ar_uid" entry in KSPUtils, which defaults to "". The value is cast to String.
            UserInfoManager.get().loginStatus.observeForever {
                setUserId(KSPUtils.getData("ar_uid", "") as String)
            }
        }

    }

    private fun initSnowplowSDK() {
    }

    private fun initFacebookSDK() {
    }

    /**
     * With no argument the tracker user id becomes "0".
     */
    internal fun setUserId(uid: String = "0") = SnowplowUtils.setUserId(uid)

    /**
     * Delegates to SnowplowUtils with no local state.
     */
    fun getSessionId() = SnowplowUtils.getSessionId()

    /**
     * 发送商品列表曝光数据。
     *
     *
     * @param activity   页面参数
     * @param event      曝光事件
     * @param commonParam      列表参数
     * @param page_no    当前页码
     * @param page_size  每页数据量
     * @param data    数据
     */
    fun trackImpression(activity: Activity, event: String = "goods_impression", commonParam: TrackCommonParam, page_no: Int = 0, page_size: Int = 0, data: MutableList<MultiTypeRecyclerItemData>) {
        // One map of strings per Goods row. Rows of other item types in the mixed list are
        // skipped, so positions come from analysisExt and not from the row's index in data.
        val resultList = arrayListOf<HashMap<String, String>>()
        for (item in data) {
            // The smart cast is not used because mData is read again, so the explicit cast repeats
            // the type check result.
            if (item.mData is Goods) {
                val goods = item.mData as Goods
                with(hashMapOf<String, String>()) {
                    put("id", goods.virtual_goods_id.toString())
                    put("picture", goods.goods_thumb ?: "")
                    // A missing analysisExt or position becomes "", not "null".
                    put("page_position", goods.analysisExt?.page_position?.toString() ?: "")
                    put("absolute_position", goods.analysisExt?.absolute_position?.toString() ?: "")
                    resultList.add(this)
                }
            }
        }

        // If no row holds Goods, no event is sent, even though activity and commonParam were
        // given.
        if (resultList.size == 0) return
        with(hashMapOf<String, Any>()) {
            val impressions = arrayListOf<Any>()
            impressions.add(Impression(commonParam.list_uri, commonParam.list_type, page_size, page_no, resultList))

            put("impressions", impressions)
            // activity is always an Activity here, so generateAppCommon never returns null on this
            // path. The call also stores the Activity's uri into mAppCommon.
            val appCommon = generateAppCommon(activity) as HashMap<String, Any>
            // The payload is this map, which wraps a single Impression under "impressions" with
            // the page number and size the caller passed. The defaults 0 and 0 are sent as is.
            val sd = TrackEventData(event = event, version = "1-0-1", data = this, appCommon = appCommon)
            SnowplowUtils.trackSelfDescribingEvent(commonParam.page_code ?: "", sd)
        }

    }

    /**
     * 发送商品列表曝光数据。
     *
     * @param activity   页面参数
     * @param commonParam      列表参数
     * @param page_no    当前页码
     * @param page_size  每页数据量
     * @param data    数据
     */
    fun trackImpressionGoods(activity: Activity, commonParam: TrackCommonParam, page_no: Int = 0, page_size: Int = 0, data: List<Goods>) {
        //处理数据
        val resultList = arrayListOf<HashMap<String, String>>()
        // Every element of data is reported. Unlike trackImpression, there is no type filter and
        // analysisExt is read without a null fallback.
        data.forEach {
            resultList.add(hashMapOf(
                    "id" to it.virtual_goods_id.toString(),
                    "picture" to (it.goods_thumb ?: ""),
                    "page_position" to it.analysisExt.page_position.toString(),
                    "absolute_position" to it.analysisExt.absolute_position.toString()
            ))
        }
        // An empty data list ends the call without sending anything.
        if (resultList.size == 0) return
        with(hashMapOf<String, Any>()) {
            val impressions = arrayListOf<Any>()
            impressions.add(Impression(commonParam.list_uri, commonParam.list_type, page_size, page_no, resultList))

            put("impressions", impressions)
            // The event name falls back to "goods_impression" when commonParam.event is null, so
            // one method serves any list-impression event a caller names.
            val sd = TrackEventData(event = commonParam.event
                    ?: "goods_impression", version = "1-0-1", data = this, appCommon = generateAppCommon(activity))
            SnowplowUtils.trackSelfDescribingEvent(commonParam.page_code ?: "", sd)
        }

    }

    /**
     * 跟踪自展示事件
     *
     * @param activity   页面参数
     */
    @JvmOverloads
    fun trackSelfDescribingEvent(activity: Activity, header: TrackCommonParam, params: HashMap<String, Any>) {
        // Sends params unchanged under the caller's event and version. A null event or version
        // becomes "", and a null page_code is passed on as "".
        SnowplowUtils.trackSelfDescribingEvent(header.page_code ?: "", TrackEventData(event = header.event ?: "", version = header.version ?: "", data = params, appCommon = generateAppCommon(activity)))
    }


    /**
     * A CommonClick tied to a screen object. The bean is normalized first, so its fields are
     * rewritten even when the context check below then drops the event.
     */
    fun commonClick(context: Any, commonClick: CommonClick) {
        checkCommonClick(commonClick)
        // generateCommons returns null for anything but an Activity or Fragment. The elvis return
        // then ends the call without sending.
        var common: Map<String, Any?>? = generateCommons(context) ?: return
        val scheme = Scheme(event = "common_click-link_click", version = "1-0-0")
        SnowplowUtils.trackSelfDescribingEvent(scheme, common, commonClick)
    }

    /**
     * Sends a goods_action event built from the bean after its id, action and picture fields are
     * normalized. The context comes from the AppCommon bean.
     */
    fun goodsAction(appCommon: AppCommon, goodsAction: GoodsAction) {
        checkAppCommon(appCommon)
        checkGoodsAction(goodsAction)
        val common = generateCommons(appCommon)
        val scheme = Scheme(event = "goods_action", version = "1-0-0")
        SnowplowUtils.trackSelfDescribingEvent(scheme, common, goodsAction)
    }

    /**
     * Same event name and version as the context overload. Only the source of the context maps
     * differs: here they come from the AppCommon bean.
     */
    fun commonClick(appCommon: AppCommon, commonClick: CommonClick) {
        checkAppCommon(appCommon)
        checkCommonClick(commonClick)

        val common = generateCommons(appCommon)
        val scheme = Scheme(event = "common_click-link_click", version = "1-0-0")
        SnowplowUtils.trackSelfDescribingEvent(scheme, common, commonClick)
    }

    /**
     * Maps the legacy CommonClick fields onto the TrackClick builder and sends the result as a
     * generic "click" event. The position string is parsed with toIntOrNull: "3" becomes 3, while
     * "" or "3a" becomes null.
     */
    private fun trackCompatCommonClick(appCommon: AppCommon, commonClick: CommonClick) {
        val trackClick = TrackClick.Companion.Builder()
                .baseType(TrackType.NORMAL)
                .listName(commonClick.list_name)
                .elementType(commonClick.element_type)
                .elementId(commonClick.element_id)
                .elementPosition(commonClick.position?.toIntOrNull())
                .extra(TrackExtra.Companion.Builder()
                        .elementUrl(commonClick.element_url)
                        .listUri(commonClick.list_uri)
                        .picture(commonClick.picture)
                        .elementName(commonClick.element_name)
                        .elementContent(commonClick.element_content)
                        .build()).build()
        trackClick(appCommon, trackClick)
    }

    /**
     * The goods variant of the click mapping. absolute_position becomes the element position,
     * while page_position, page number and page size go into the extra block. Non-numeric
     * positions become null.
     */
    private fun trackCompatGoodsClick(appCommon: AppCommon, goodsClick: GoodsClick) {
        val trackClick = TrackClick.Companion.Builder()
                .baseType(TrackType.GOODS)
                .listType(goodsClick.list_type)
                .elementId(goodsClick.id)
                .elementType(TrackElementType.GOODS)
                .elementPosition(goodsClick.absolute_position?.toIntOrNull())
                .extra(TrackExtra.Companion.Builder()
                        .elementUrl(goodsClick.element_url)
                        .listUri(goodsClick.list_uri)
                        .picture(goodsClick.picture)
                        .pageSize(goodsClick.page_size)
                        .pageNo(goodsClick.page_no)
                        .pagePosition(goodsClick.page_position?.toIntOrNull())
                        .pictureGroup(goodsClick.picture_group)
                        .pictureBatch(goodsClick.picture_batch)
                        .build())
                .build()
        trackClick(appCommon, trackClick)
    }

    /**
     * Only the AppCommon is normalized. The TrackClick payload is passed on without any check*
     * helper.
     */
    fun trackClick(appCommon: AppCommon, trackClick: TrackClick) {
        checkAppCommon(appCommon)
        val common = generateCommons(appCommon)
        val event = Scheme(event = "click", version = "1-0-0")
        SnowplowUtils.trackSelfDescribingEvent(event, common, trackClick)
    }

    /**
     * Sends a TrackData payload as a "data" event. It uses the same context building as
     * trackClick, and the payload is not normalized.
     */
    fun trackData(appCommon: AppCommon, trackClick: TrackData) {
        checkAppCommon(appCommon)
        val common = generateCommons(appCommon)
        val event = Scheme(event = "data", version = "1-0-0")
        SnowplowUtils.trackSelfDescribingEvent(event, common, trackClick)
    }

    /**
     * Turns a list of CommonImpressionItem into one NORMAL impression. list_uri is copied into
     * every item's extra block, and list_name is set once on the impression.
     */
    private fun trackCompatCommonImpression(appCommon: AppCommon,
                                            list_uri: String,
                                            list_name: String,
                                            item_list: List<CommonImpressionItem>) {
        val items = arrayListOf<TrackImpression.Item>()
        item_list.forEach {
            items.add(TrackImpression.Item.Companion.Builder()
                    .elementId(it.id)
                    .elementPosition(it.position?.toIntOrNull())
                    .elementName(it.name)
                    .elementType(it.type)
                    .extra(TrackExtra.Companion.Builder()
                            .listUri(list_uri)
                            .picture(it.picture)
                            .elementContent(it.content)
                            .build())
                    .build())

        }

        // All items share one impression, so one call sends exactly one event, even for an empty
        // item_list.
        val trackImpression = TrackImpression.Companion.Builder()
                .baseType(TrackType.NORMAL)
                .listName(list_name)
                .list(items)
                .build()
        trackImpression(appCommon, trackImpression)
    }

    /**
     * Sends one impression event per GoodsImpressionItem, not one per call. For example, two list
     * entries produce two events, each carrying its own products.
     */
    private fun trackCompatGoodsImpression(appCommon: AppCommon,
                                           goodsImpressions: List<GoodsImpressionItem>) {
        goodsImpressions.forEach { item ->
            val items = arrayListOf<TrackImpression.Item>()
            // A null product_list leaves items empty, but the impression for that entry is still
            // built and sent.
            item.product_list?.forEach {
                items.add(TrackImpression.Item.Companion.Builder()
                        .elementId(it.id)
                        .elementPosition(it.absolute_position?.toIntOrNull())
                        .elementType(TrackElementType.GOODS)
                        .extra(TrackExtra.Companion.Builder()
                                .listUri(item.list_uri)
                                .picture(it.picture)
                                .pageNo(it.page_no)
                                .pageSize(it.page_size)
                                .pagePosition(it.page_position?.toIntOrNull())
                                .pictureBatch(it.picture_batch)
                                .pictureGroup(it.picture_group)
                                .build())
                        .build())
            }

            // The list_type comes from the outer entry. Per-product data stays in each item's
            // extra block.
            val trackImpression = TrackImpression.Companion.Builder()
                    .baseType(TrackType.GOODS)
                    .listType(item.list_type)
                    .list(items)
                    .build()

            trackImpression(appCommon, trackImpression)
        }
    }

    /**
     * Sends a prepared TrackImpression as an "impression" event. Only the AppCommon is normalized.
     */
    fun trackImpression(appCommon: AppCommon, trackImpression: TrackImpression) {
        checkAppCommon(appCommon)
        val common = generateCommons(appCommon)
        val scheme = Scheme(event = "impression", version = "1-0-0")
        SnowplowUtils.trackSelfDescribingEvent(scheme, common, trackImpression)

    }

    /**
     * Items are normalized before the context check, so a context that is not a screen object
     * still leaves them rewritten in place.
     */
    fun commonImpression(context: Any,
                         list_uri: String,
                         list_name: String,
                         item_list: List<CommonImpressionItem>) {
        item_list.forEach { item: CommonImpressionItem? -> checkCommonImpressionItem(item) }
        // Nothing is sent unless context is an Activity or a Fragment.
        var common: Map<String, Any?>? = generateCommons(context) ?: return

        val scheme = Scheme(event = "common_impression", version = "1-0-0")
        val commonImpression = CommonImpression(
                list_uri = list_uri,
                list_name = list_name,
                item_list = item_list)

        SnowplowUtils.trackSelfDescribingEvent(scheme, common, commonImpression)
    }

    /**
     * Sends the given items as one common_impression, using an AppCommon for context. The strings
     * in each item are cleaned before sending.
     */
    fun commonImpression(appCommon: AppCommon,
                         list_uri: String,
                         list_name: String,
                         item_list: List<CommonImpressionItem>) {
        checkAppCommon(appCommon)
        item_list.forEach { item -> checkCommonImpressionItem(item) }

        val common = generateCommons(appCommon)
        val scheme = Scheme(event = "common_impression", version = "1-0-0")
        val commonImpression = CommonImpression(
                list_uri = list_uri,
                list_name = list_name,
                item_list = item_list)

        SnowplowUtils.trackSelfDescribingEvent(scheme, common, commonImpression)
    }

    /**
     * checkCommonImpression cleans the list fields and each item, so the caller's bean is changed
     * before it is sent.
     */
    fun commonImpression(appCommon: AppCommon, impression: CommonImpression) {
        checkAppCommon(appCommon)
        checkCommonImpression(impression)
        val common = generateCommons(appCommon)
        val scheme = Scheme(event = "common_impression", version = "1-0-0")

        SnowplowUtils.trackSelfDescribingEvent(scheme, common, impression)
    }

    /**
     * A single-item form that wraps the item in a one-element list, so the payload has the same
     * shape as the list overloads.
     */
    fun commonImpression(appCommon: AppCommon,
                         list_uri: String,
                         list_name: String,
                         item: CommonImpressionItem) {
        checkAppCommon(appCommon)
        checkCommonImpressionItem(item)
        val common = generateCommons(appCommon)
        val scheme = Scheme(event = "common_impression", version = "1-0-0")
        val commonImpression = CommonImpression(
                list_uri = list_uri,
                list_name = list_name,
                item_list = listOf(item))

        SnowplowUtils.trackSelfDescribingEvent(scheme, common, commonImpression)
    }

    /**
     * A null goodsClick skips normalization and is still passed to the tracker as the payload.
     * Only a context that is not a screen object stops the call.
     */
    fun goodsClick(context: Any, goodsClick: GoodsClick?) {
        checkGoodsClick(goodsClick)
        var common: Map<String, Any?>? = generateCommons(context) ?: return

        val scheme = Scheme(event = "goods_click-link_click", version = "1-0-1")
        SnowplowUtils.trackSelfDescribingEvent(scheme, common, goodsClick)

    }

    /**
     * The AppCommon twin of goodsClick. It sends event version 1-0-1, like the context overload.
     */
    fun goodsClick(appCommon: AppCommon, goodsClick: GoodsClick?) {
        checkAppCommon(appCommon)
        checkGoodsClick(goodsClick)

        val common = generateCommons(appCommon)

        val scheme = Scheme(event = "goods_click-link_click", version = "1-0-1")
        SnowplowUtils.trackSelfDescribingEvent(scheme, common, goodsClick)

    }

    /**
     * Items are normalized first. A null list skips that step through the safe call, then the
     * empty check returns.
     */
    fun goodsImpression(context: Any, goodsImpressions: List<GoodsImpressionItem>?) {
        goodsImpressions?.forEach { item -> checkGoodsImpressionItem(item) }
        if (goodsImpressions.isNullOrEmpty()) return

        var common: Map<String, Any?>? = generateCommons(context) ?: return

        val scheme = Scheme(event = "goods_impression", version = "1-0-1")
        // The payload is a map with the whole list under "impressions", so every entry travels in
        // one event. This differs from trackCompatGoodsImpression, which sends one event per
        // entry.
        SnowplowUtils.trackSelfDescribingEvent(scheme, common, hashMapOf<String, Any?>().apply {
            put("impressions", goodsImpressions)
        })
    }

    /**
     * An empty or null list returns before any normalization or context building. This is the
     * reverse of the order in the context overload.
     */
    fun goodsImpression(appCommon: AppCommon, goodsImpressions: List<GoodsImpressionItem>?) {
        if (goodsImpressions.isNullOrEmpty()) return
        goodsImpressions.forEach { item -> checkGoodsImpressionItem(item) }
        val common: Map<String, Any>? = generateCommons(appCommon)
        val scheme = Scheme(event = "goods_impression", version = "1-0-1")
        SnowplowUtils.trackSelfDescribingEvent(scheme, common, hashMapOf<String, Any?>().apply {
            put("impressions", goodsImpressions)
        })
    }


    /**
     * The screen view is sent only when both name and id are non-empty after checkStr. For
     * example, a name of "NULL" is turned into "" and suppresses the event.
     */
    fun screen(appCommon: AppCommon, screen: Screen) {
        checkAppCommon(appCommon)
        checkScreen(screen)
        val common = generateCommons(appCommon)
        if (!TextUtils.isEmpty(screen.name) && !TextUtils.isEmpty(screen.id)) {
            SnowplowUtils.trackScreenEvent(common, screen.name, screen.id)
        }
    }

    /**
     * As with screen, a title or url that is empty or spells "null" in any case stops the page
     * view.
     */
    fun page(appCommon: AppCommon, page: Page) {
        checkAppCommon(appCommon)
        checkPage(page)
        val common = generateCommons(appCommon)
        if (!TextUtils.isEmpty(page.title) && !TextUtils.isEmpty(page.url)) {
            SnowplowUtils.trackPageViewEvent(common, page.title, page.url)
        }
    }

    /**
     * The action and every product are normalized in place before the event check. An empty event
     * name therefore still rewrites them but sends nothing.
     */
    fun ecommerce(appCommon: AppCommon,
                  event: String,
                  action: ActionFieldObject,
                  products: List<ProductFieldObject>?) {
        checkAppCommon(appCommon)
        checkActionFieldObject(action)
        products?.forEach { product -> checkProductFieldObject(product) }
        val common = generateCommons(appCommon)
        var map: HashMap<String, Any> = hashMapOf<String, Any>()
        if (event.isNotEmpty()) {
            // The action object goes into the context map under the action-field schema. The event
            // name itself is wrapped as {"action": event} under SCHEME_ACTION.
            map[SCHEME_ACTIONFIELDOBJECT] = action
            // products is copied into an ArrayList, so any List implementation reaches the
            // tracker. A null list stays null.
            SnowplowUtils.trackEcommerceAction(common, SCHEME_ACTION, hashMapOf<String, Any>().apply { put("action", event) }, map, SCHEME_PRODUCTFIELDOBJECT, products?.let { ArrayList(it) })
        }
    }

    /**
     * For a single product, the product is serialized to a JSON string with JSONUtils before it is
     * stored under the product schema key. This differs from the list overload, which passes the
     * objects.
     */
    fun ecommerce(appCommon: AppCommon, event: String, product: ProductFieldObject) {
        checkAppCommon(appCommon)
        checkProductFieldObject(product)
        val common = generateCommons(appCommon)
        val map: HashMap<String, Any> = hashMapOf()
        if (event.isNotEmpty()) {
            // This runs only for a non-empty event, so a blank action sends nothing but leaves the
            // product already normalized.
            map[SCHEME_PRODUCTFIELDOBJECT] = JSONUtils.object2JSON(product)
            SnowplowUtils.trackEcommerceAction(common, SCHEME_ACTION, hashMapOf<String, Any>().apply { put("action", event) }, map)
        }
    }

    /**
     * Records one add-to-cart in two places. First a Snowplow ecommerce "add" action with a
     * context built from the three strings. Then a Facebook and AnalyticsAssistUtil add-to-cart.
     */
    fun trackSingleGoodsAddEcommerce(goods: Goods, page_code: String?, screenReferrer: String?, uri: String?) {
        val commonParam = AppCommon(page_code, screenReferrer, uri)
        // The virtual_goods_id is the product id. A missing name or cat_id becomes "", and a
        // missing shop_price becomes 0f. The currency falls back to "USD" when none is selected.
        val productFieldObject = ProductFieldObject(goods.virtual_goods_id.toString(), goods.name
                ?: "", "selvevan", (goods.cat_id ?: "").toString()
                , null, goods.shop_price?.toFloat() ?: 0f, 1, null, null, CurrencyManager.get().selectedCurrencyValue
                ?: "USD")
        ecommerce(commonParam, "add", productFieldObject)

        // The Facebook content id uses goods_id, not virtual_goods_id. It is wrapped in a
        // one-element list and serialized to a JSON array string.
        val fbContentId = JSONUtils.object2JSON(arrayListOf(getFacebookTrackContentId(goods.goods_id.toString())))
        // The price here is shop_price_exchange parsed as a float, falling back to 0 if it is
        // missing or unparsable. The Snowplow event above uses shop_price instead.
        logFacebookAdd2CartEvent(fbContentId,
                CurrencyManager.get().selectedCurrencyValue ?: "USD",
                goods.shop_price_exchange?.parse2Float(0f)?.toDouble() ?: 0.0)
    }

    /**
     * Logs an added-to-cart event straight through the Facebook AppEventsLogger with a value of
     * 0.0, content type "product" and the given id. It bypasses FacebookUtils and
     * AnalyticsAssistUtil.
     */
    fun fbAdd2Cart(contentId: String = ""): Unit {
        val params: Bundle = Bundle()
        params.putString("fb_content_id", contentId)
        params.putString("fb_content_type", "product")
        AppEventsLogger.newLogger(Utils.getApp()).logEvent(
                AppEventsConstants.EVENT_NAME_ADDED_TO_CART,
                0.0, params)
    }

    /**
     * 商品-详情页浏览
     */
    fun logGoodsDetailEvent(contentId: String, currency: String, price: Double) {
        // Each commerce log method forwards the same arguments to FacebookUtils and to
        // AnalyticsAssistUtil, in that order.
        FacebookUtils.logViewContentEvent(contentId, currency, price)
        AnalyticsAssistUtil.trackDetailEvent(contentId, currency, price)
    }

    /**
     * 加入购物车
     */
    fun logFacebookAdd2CartEvent(contentId: String, currency: String, price: Double) {
        FacebookUtils.logAddToCartEvent(contentId, currency, price)
        AnalyticsAssistUtil.trackAdd2CartEvent(contentId, currency, price)
    }

    /**
     * 加入心愿单
     */
    fun logFacebookAdd2WishListEvent(contentId: String, contentType: String, currency: String, price: Double) {
        FacebookUtils.logAddToWishlistEvent(contentId, contentType, currency, price)
        AnalyticsAssistUtil.trackAdd2WishListEvent(contentId, currency, price)
    }

    /**
     *  明确购买意向/跳转支付
     */
    fun logFacebookCheckoutEvent(contentId: String, numItems: Int, currency: String, totalPrice: Double) {
        // numItems and totalPrice are passed on as given, with no check that they agree.
        FacebookUtils.logInitiateCheckoutEvent(contentId, numItems, currency, totalPrice)
        AnalyticsAssistUtil.trackCheckoutEvent(contentId, numItems, currency, totalPrice)
    }

    /**
     * 用户完成付款
     */
    fun logFacebookPurchasedEvent(contentId: String = "", orderSn: String = "", price: String = "0.00") {
        // The price stays a String here. With no arguments, the defaults "", "" and "0.00" are
        // sent.
        FacebookUtils.logPurchasedEvent(contentId, orderSn, price)
        AnalyticsAssistUtil.trackPurchaseEvent(contentId, orderSn, price)
    }

    /**
     * 卡类支付信息
     */
    fun logFacebookAddPaymentInfoEvent(success: Boolean) {
        FacebookUtils.logAddPaymentInfoEvent(success)
        AnalyticsAssistUtil.trackPaymentEvent(success)
    }

    /**
     * 注册事件（Facebook）
     */
    fun logRegisterEvent(method: String) {
        // Only Facebook receives this registration. The AppsFlyer counterpart below is a separate
        // call.
        FacebookUtils.logRegisterEvent(method)
    }

    /**
     * 注册事件（AppsFlyer）
     */
    fun logAppsFlyerRegisterEvent(content: String) {
        // Only AnalyticsAssistUtil receives this registration.
        AnalyticsAssistUtil.trackRegisterEvent(content)
    }

    /**
     * Joins fixed letters, the selected country and language, and the goods id into one string.
     * For example, country "us", language "en" and id "123" give "CBc" + "USl" + "eng" + "123" =
     * "CBcUSleng123".
     */
    fun getFacebookTrackContentId(goodsId: String) =
            with(StringBuilder()) {
                append("${"cb".toUpperCase(Locale.getDefault())}c")
                append("${CountryManager.get().selectedCountryCodeValue.toUpperCase(Locale.getDefault())}l")
                append("${LanguageManager.get().selectedLanguageValueForWeb}g")
                append(goodsId)
                toString()
            }

    /**
     * Builds the context for screen objects. It returns null for any other type, which callers
     * treat as a signal to drop the event.
     */
    private fun generateCommons(context: Any): Map<String, Any?>? {
        // For an Activity, this call also stores the uri into mAppCommon, and putAll below reads
        // that value.
        val appCommon = generateAppCommon(context) ?: return null
        appCommon.apply {
            val styleId = FDApplication.getInstance().userStyleId
            // user_style is added only when the application reports a non-empty style id, so the
            // key may be absent.
            if (!TextUtils.isEmpty(styleId)) {
                put("user_style", styleId!!)
            }
            // putAll runs after the per-screen keys, so keys also present in mAppCommon overwrite
            // the value just built. An Activity's "uri" there is the one generateAppCommon just
            // stored; a Fragment keeps its own.
            putAll(if (context is Fragment) mAppCommon - "uri" else mAppCommon)
        }

        // The common section's page_code is taken from the merged map's "uri" entry. Language,
        // country and currency are read fresh from the managers.
        val common: Map<String, Any?> = generalCommon(appCommon["uri"]?.toString())

        // The keys are the two Iglu schema URIs. This lets the tracker attach each section under
        // its own schema.
        return hashMapOf(SCHEME_COMMON to common, SCHEME_APP_COMMON to appCommon)
    }

    /**
     * Builds the context from an AppCommon bean. This path never returns null and never writes to
     * mAppCommon.
     */
    private fun generateCommons(appCommon: AppCommon): HashMap<String, Any> {
        val app_common = hashMapOf<String, Any>().apply {
            // The shared entries go in first, so the bean's uri and referrer below overwrite any
            // "uri" left in mAppCommon by an earlier Activity call.
            putAll(mAppCommon)
            put("uri", appCommon.uri ?: "")
            put("referrer", appCommon.referrer ?: "")
            val styleId = FDApplication.getInstance().userStyleId
            if (!TextUtils.isEmpty(styleId)) {
                put("user_style", styleId!!)
            }
        }

        // The common section starts from the mCommon snapshot, then adds page_code from the bean
        // and the current A/B test string.
        val params: HashMap<String, Any> = hashMapOf<String, Any>().apply {
            putAll(mCommon)
            put("page_code", appCommon.page_code ?: "")
            put("abtest", WasabiABTestManager.getInstance().getWasabiAbTestValueStr() ?: "")
        }

        return hashMapOf(SCHEME_COMMON to params, SCHEME_APP_COMMON to app_common)
    }

    /**
     * Fills the common section from the current manager selections. Entries in the optional common
     * map are applied last, so they override any default with the same key.
     */
    private fun generalCommon(pageCode: String?,
                              common: HashMap<String, String>? = null): Map<String, String> {
        // All values are strings, and each null source becomes "".
        val commonMap = hashMapOf<String, String>()

        val languageValue = LanguageManager.get().getSelectedLanguageValue() ?: ""
        commonMap["language"] = languageValue
        val countryCodeValue = CountryManager.get().getSelectedCountryCodeValue() ?: ""
        commonMap["country"] = countryCodeValue
        val currencyValue = CurrencyManager.get().getSelectedCurrencyValue() ?: ""
        commonMap["currency"] = currencyValue
        commonMap["page_code"] = pageCode ?: ""
        commonMap["abtest"] = WasabiABTestManager.getInstance().getWasabiAbTestValueStr() ?: ""

        common?.let {
            commonMap.putAll(it)
        }

        return commonMap
    }

    /**
     * For an Activity, writes the resolved uri into the shared mAppCommon map as a side effect,
     * which generateCommons(context) copies over the per-screen uri via putAll. A MainActivity
     * always records "homepage" there, while its returned map still carries the ScreenManager uri.
     */
    private fun generateAppCommon(context: Any): HashMap<String, Any>? {
        // A MainActivity records "homepage" in the shared map. Every other Activity records its
        // ScreenManager uri, or "" when there is none.
        if (context is Activity) {
            if (context is MainActivity) {
                mAppCommon["uri"] = "homepage"
            } else {
                mAppCommon["uri"] = ScreenManager.get().getUri(context) ?: ""
            }
            return hashMapOf<String, Any>().apply {
                put("previous", ScreenManager.get().getPrevious(context) ?: "")
                put("referrer", ScreenManager.get().getReferrer(context) ?: "")
                put("uri", ScreenManager.get().getUri(context) ?: "")
            }
        } else if (context is Fragment) {
            // A Fragment gets the same three keys as an Activity but leaves mAppCommon untouched.
            return hashMapOf<String, Any>().apply {
                put("previous", ScreenManager.get().getPrevious(context) ?: "")
                put("referrer", ScreenManager.get().getReferrer(context) ?: "")
                put("uri", ScreenManager.get().getUri(context) ?: "")
            }
        }
        // Any other context type yields null, and generateCommons passes that on.
        return null
    }

    /**
     * Rewrites the bean's three fields in place, so callers see the cleaned values afterwards. A
     * null field or the text "null" becomes "".
     */
    private fun checkAppCommon(appCommon: AppCommon) {
        appCommon.apply {
            page_code = checkStr(page_code ?: "")
            referrer = checkStr(referrer ?: "")
            uri = checkStr(uri ?: "")
        }
    }

    /**
     * Cleans every string field with checkStr and turns a null position into 0, since checkInt
     * returns its input. The price is formatted to two decimals and parsed back to a float.
     */
    private fun checkProductFieldObject(product: ProductFieldObject) {
        product.apply {
            brand = checkStr(brand ?: "")
            category = checkStr(category ?: "")
            coupon = checkStr(coupon ?: "")
            currency = checkStr(currency ?: "")
            id = checkStr(id)
            name = checkStr(name)
            position = checkInt(position ?: 0)
            currency = checkStr(currency ?: "")
            // Price goes through a string and back because the formatting is done by formatPrice.
            // The result type stays Float.
            price = CommonUtil.formatPrice(price.toString(), 2, "", ".").parse2Float()
        }
    }

    /**
     * Works like checkProductFieldObject for the action. The three money fields are formatted to
     * two decimals and parsed back, while step defaults to 0.
     */
    private fun checkActionFieldObject(action: ActionFieldObject) {
        action.apply {
            this.id = checkStr(this.id)
            this.affiliation = checkStr(this.affiliation ?: "")
            this.revenue = CommonUtil.formatPrice(this.revenue.toString(), 2, "", ".").parse2Float()
            this.tax = CommonUtil.formatPrice(this.tax.toString(), 2, "", ".").parse2Float()
            this.shipping = CommonUtil.formatPrice(this.shipping.toString(), 2, "", ".").parse2Float()
            this.coupon = checkStr(this.coupon ?: "")
            this.list = checkStr(this.list ?: "")
            this.step = checkInt(this.step ?: 0)
            this.option = checkStr(this.option ?: "")
        }
    }

    /**
     * A null entry is ignored. Otherwise the list strings are cleaned, null page numbers become 0,
     * and each product is normalized in turn.
     */
    private fun checkGoodsImpressionItem(goodsItem: GoodsImpressionItem?) {
        if (goodsItem == null) return
        goodsItem.apply {
            list_uri = checkStr(list_uri)
            list_type = checkStr(list_type ?: "")
            page_no = checkInt(page_no ?: 0)
            page_size = checkInt(page_size ?: 0)
            product_list?.forEach {
                checkGoodsImpressionItemProduct(it)
            }
        }
    }

    /**
     * Works field by field like the other checks. Null page_no and page_size become 0, and null
     * positions become "".
     */
    private fun checkGoodsImpressionItemProduct(goodsItem: GoodsImpressionItemProduct?) {
        if (goodsItem == null) return
        goodsItem.apply {
            goodsItem.id = checkStr(goodsItem.id)
            goodsItem.picture = checkStr(goodsItem.picture)
            goodsItem.page_position = checkStr(goodsItem.page_position ?: "")
            goodsItem.absolute_position = checkStr(goodsItem.absolute_position ?: "")
            goodsItem.page_no = checkInt(page_no ?: 0)
            goodsItem.page_size = checkInt(page_size ?: 0)
            goodsItem.picture_group = checkStr(picture_group)
            goodsItem.picture_batch = checkStr(picture_batch)
        }
    }

    /**
     * Every string field is cleaned, and null or "null" values become "". A null bean is left as
     * it is and returns at once.
     */
    private fun checkCommonClick(commonClick: CommonClick?) {
        if (commonClick == null) return

        commonClick.apply {
            element_name = checkStr(element_name)
            element_url = checkStr(element_url)
            element_content = checkStr(element_content ?: "")
            list_uri = checkStr(list_uri ?: "")
            list_name = checkStr(list_name ?: "")
            element_id = checkStr(element_id ?: "")
            element_type = checkStr(element_type ?: "")
            picture = checkStr(picture ?: "")
            position = checkStr(position ?: "")
        }
    }

    /**
     * Only the id, action and picture fields are cleaned. A null bean is skipped.
     */
    private fun checkGoodsAction(goodsAction: GoodsAction?) {
        if (goodsAction == null) return

        goodsAction.apply {
            id = checkStr(id)
            action = checkStr(action)
            picture_group = checkStr(picture_group ?: "")
            picture_batch = checkStr(picture_batch ?: "")
        }
    }

    /**
     * Each of the six string fields falls back to "" when null or spelled "null".
     */
    private fun checkCommonImpressionItem(commonImpressionItem: CommonImpressionItem?) {
        if (commonImpressionItem == null) return

        commonImpressionItem.apply {
            id = checkStr(id ?: "")
            picture = checkStr(picture ?: "")
            position = checkStr(position ?: "")
            name = checkStr(name ?: "")
            type = checkStr(type ?: "")
            content = checkStr(content ?: "")
        }
    }

    /**
     * Cleans the list-level strings, then each item. A null item_list is skipped by the safe call.
     */
    private fun checkCommonImpression(commonImpression: CommonImpression?) {
        if (commonImpression == null) return

        commonImpression.apply {
            list_uri = checkStr(list_uri ?: "")
            list_name = checkStr(list_name ?: "")
            item_list?.forEach { item -> checkCommonImpressionItem(item) }
        }
    }

    /**
     * Cleans both the string and the integer fields. Null integers become 0 because checkInt
     * returns its argument unchanged.
     */
    private fun checkGoodsClick(goodsClick: GoodsClick?) {
        if (goodsClick == null) return

        goodsClick.apply {
            list_uri = checkStr(list_uri ?: "")
            list_type = checkStr(list_type ?: "")
            id = checkStr(id ?: "")
            picture = checkStr(picture ?: "")
            page_position = checkStr(page_position ?: "")
            absolute_position = checkStr(absolute_position ?: "")
            page_size = checkInt(page_size ?: 0)
            page_no = checkInt(page_no ?: 0)
            element_id = checkStr(element_id ?: "")
            element_url = checkStr(element_url ?: "")
            picture_group = checkStr(picture_group ?: "")
            picture_batch = checkStr(picture_batch ?: "")
        }
    }

    /**
     * Only id and name are cleaned. The screen method then requires both to be non-empty.
     */
    private fun checkScreen(screen: Screen?) {
        if (screen == null) {
            return
        }
        screen.apply {
            id = checkStr(id ?: "")
            name = checkStr(name ?: "")
        }
    }

    /**
     * Cleans title and url, which page then requires to be non-empty.
     */
    private fun checkPage(page: Page?) {
        if (page == null) {
            return
        }
        page.apply {
            title = checkStr(title ?: "")
            url = checkStr(url ?: "")
        }
    }

    /**
     * Maps null, "" and any casing of "null" (such as "NULL" or "Null") to "". Every other string
     * comes back unchanged, for example " a " stays " a ".
     */
    private fun checkStr(str: String?): String = if (TextUtils.isEmpty(str) || "null" == str?.toLowerCase()) "" else str!!

    /**
     * Dispatches on the runtime type. Strings are cleaned, while Int and Float come back unchanged
     * because their helpers return the input.
     */
    private fun checkType(content: Any): Any {
        return when (content) {
            is Int -> checkInt(content)
            is Float -> checkFloat(content)
            is String -> checkStr(content)
            else -> content
        }
    }

    /**
     * Returns its argument, so calls such as checkInt(x ?: 0) only replace a null with 0.
     */
    private fun checkFloat(pos: Float): Float = pos

    private fun checkInt(pos: Int): Int = pos

    /**
     * Iglu URIs use the form vendor/name/format/version, so the common section uses version 1-0-1
     * and app_common uses 1-0-0.
     */
    private const val SCHEME_APP_COMMON = "iglu:com.artemis/app_common/jsonschema/1-0-0"
    private const val SCHEME_COMMON = "iglu:com.artemis/common/jsonschema/1-0-1"
    /**
     * The enhanced-ecommerce schema URIs are used as map keys for the action and product parts of
     * ecommerce events.
     */
    private const val SCHEME_ACTION = "iglu:com.google.analytics.enhanced-ecommerce/action/jsonschema/1-0-0"
    private const val SCHEME_ACTIONFIELDOBJECT = "iglu:com.google.analytics.enhanced-ecommerce/actionFieldObject/jsonschema/1-0-0"
    private const val SCHEME_IMPRESSIONFIELDOBJECT = "iglu:com.google.analytics.enhanced-ecommerce/impressionFieldObject/jsonschema/1-0-0"
    private const val SCHEME_PRODUCTFIELDOBJECT = "iglu:com.google.analytics.enhanced-ecommerce/productFieldObject/jsonschema/1-0-0"
    private const val SCHEME_PROMOFIELDOBJECT = "iglu:com.google.analytics.enhanced-ecommerce/promoFieldObject/jsonschema/1-0-0"

    var evData: HashMap<String, Any>? = null
}

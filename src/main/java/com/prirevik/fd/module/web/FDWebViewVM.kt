/*
 * Backs a web page screen: it builds the page URL with language, currency and country, and serves
 * the calls the page's JavaScript bridge makes into the app. attach must run first, because it
 * stores the referrer and URI that every tracking handler sends and starts the address lookup that
 * sets isUserEmptyAddress and getPoint. convertUrl records the loaded page, and appUserInfo later
 * checks it before handing out the session. Navigation requests from the page reach observers
 * through parseHref.
 */
package com.prirevik.fd.module.web

import android.text.TextUtils
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.MutableLiveData
import com.prirevik.common.util.DeviceUtils
import com.prirevik.common.util.L
import com.prirevik.fd.base.net.KApi
import com.prirevik.fd.base.vm.BaseVM
import com.prirevik.fd.bean.AppCommon
import com.prirevik.fd.bean.CommonClick
import com.prirevik.fd.bean.CommonImpression
import com.prirevik.fd.bean.GoodsClick
import com.prirevik.fd.bean.GoodsImpressionItemList
import com.prirevik.fd.bean.JsUserData
import com.prirevik.fd.extensions.runWithLifecycleWithoutToast
import com.prirevik.fd.manager.CountryManager
import com.prirevik.fd.manager.CurrencyManager
import com.prirevik.fd.manager.LanguageManager
import com.prirevik.fd.manager.UserInfoManager
import com.prirevik.fd.utils.CommonUtil
import com.prirevik.fd.utils.JSONUtils
import com.prirevik.fd.utils.SPUtils
import com.prirevik.fd.utils.TrackerUtils
import com.prirevik.fd.widget.web.bridge.BridgeHandler
import com.prirevik.fd.widget.web.bridge.Function
import com.google.gson.Gson
import org.json.JSONException
import org.json.JSONObject

class FDWebViewVM : BaseVM() {

    /**
     * Receives each non-empty href the page asks the app to open; observers handle the navigation.
     */
    val parseHref = MutableLiveData<String>()

    /**
     * true when the logged-in user has no saved address
     */
    var isUserEmptyAddress = true

    /**
     * Referrer and URI from attach, sent with every tracking event; they stay null if attach was
     * never called.
     */
    private var mScreenReferrer: String? = null

    private var mUri: String? = null

    /** The page this screen loads (convertUrl); the bridge hands the session only to the shop's own pages. */
    private var mPageUrl: String? = null

    /**
     * Filled from the address response only when a logged-in user's request succeeds; otherwise it
     * stays null.
     */
    var getPoint: String? = null

    /**
     * A single Gson instance, created on first use and shared by the four tracking handlers.
     */
    private val mGson: Gson by lazy { Gson() }

    /**
     * Call before the page loads so the tracking context is set and the address request is
     * started.
     */
    fun attach(screenReferrer: String, uri: String?) {
        this.mScreenReferrer = screenReferrer
        this.mUri = uri
        requestUserAddressInfo()
    }

    /**
     * 转换url 主要是添加国家和货币
     */
    fun convertUrl(url: String?): String? {
        // Stored even when url is null, so appUserInfo then checks a null page.
        mPageUrl = url
        return url?.let {
            it.replace("%@", LanguageManager.get().selectedLanguageValueForWeb, ignoreCase = false)
                .run {
                    // The separator depends on whether the original URL already has a query, e.g.
                    // "a?id=1" gives "a?id=1&currency=…&country_code=…" and "a" gives
                    // "a?currency=…".
                    StringBuilder(this).append(if (url.contains("?")) "&" else "?")
                        .append("currency=", CurrencyManager.get().selectedCurrencyValue)
                        .append("&country_code=", CountryManager.get().selectedCountryCodeValue)
                        .toString()
                }
        }
    }

    /* web调用APP方法 */
    val webGoToApp = object : BridgeHandler {
        override fun handler(data: String?, callBack: Function<String?, Void?>?) {
            L.v("webGoToApp", "data: $data")
            try {
                val jsonObject = JSONObject(data)
                // 关于href有可能是null,也有可能是"",所以判断返回
                val url = jsonObject.optString("href")
                // optString yields an empty string when href is missing, so this check ignores
                // both missing and empty values.
                if (!TextUtils.isEmpty(url)) {
                    // LiveData.setValue must be called on the main thread.
                    parseHref.value = url
                }
            } catch (e: JSONException) {
                e.printStackTrace()
            }
        }
    }

    /**
     * 请求网络，获取用户地址信息
     */
    private fun requestUserAddressInfo() {
        // Logged-out users are treated as having an address, so the empty-address flag never
        // blocks them.
        if (!UserInfoManager.get().isLoginIn) {
            isUserEmptyAddress = false
        } else {
            // Errors are ignored, so the flags keep their previous values, and the request is
            // dropped when the screen is destroyed.
            KApi.instance.netPageService.getAddressPageInfo(LanguageManager.get().selectedLanguageValueForWeb)
                .runWithLifecycleWithoutToast(this.bindUntilEvent(Lifecycle.Event.ON_DESTROY), { _, _ ->

                }, { data ->
                    getPoint = data.getPoint
                    // A null address list counts as empty.
                    isUserEmptyAddress = data.address_list?.isEmpty() ?: true
                })
        }
    }

    val appUserInfo = object : BridgeHandler {
        override fun handler(data: String?, callBack: Function<String?, Void?>?) {
            // Pages that are not the shop's own get a JsUserData with every field null instead of
            // the device ID, uid and token.
            if (!CommonUtil.isShopPage(mPageUrl)) {
                callBack!!.apply(JSONUtils.object2JSON(JsUserData(null, null, null)))
                return
            }
            val uid = SPUtils.getString("uid")
            val token = SPUtils.getString("access_token")
            val id = DeviceUtils.getAndroidID()
            callBack!!.apply(JSONUtils.object2JSON(JsUserData(id, uid, token)))
        }
    }

    /**
     * Each tracking handler parses the page's JSON into its bean and sends it with the same
     * AppCommon context, and it logs and skips malformed input.
     */
    val appSnowplowCommonClick = object : BridgeHandler {
        override fun handler(data: String?, callBack: Function<String?, Void?>?) {
            try {
                mGson.fromJson(data, CommonClick::class.java)?.let {
                    TrackerUtils.commonClick(
                        AppCommon("activitylistweb", mScreenReferrer, mUri),
                        it
                    )
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    val appSnowplowImpression = object : BridgeHandler {
        override fun handler(data: String?, callBack: Function<String?, Void?>?) {
            try {
                mGson.fromJson(data, CommonImpression::class.java)?.let {
                    TrackerUtils.commonImpression(
                        AppCommon("activitylistweb", mScreenReferrer, mUri),
                        it
                    )
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    val appSnowplowProductImpression = object : BridgeHandler {
        override fun handler(data: String?, callBack: Function<String?, Void?>?) {
            try {
                mGson.fromJson(data, GoodsImpressionItemList::class.java)?.let {
                    // Sends nothing when the payload has no impressions list.
                    it.impressions?.let { impressions ->
                        TrackerUtils.goodsImpression(
                            AppCommon("activitylistweb", mScreenReferrer, mUri),
                            impressions
                        )
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    val appSnowplowProductClick = object : BridgeHandler {
        override fun handler(data: String?, callBack: Function<String?, Void?>?) {
            try {
                mGson.fromJson(data, GoodsClick::class.java)?.let {
                    TrackerUtils.goodsClick(AppCommon("activitylistweb", mScreenReferrer, mUri), it)
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }


}

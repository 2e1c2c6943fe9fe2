/*
 * Wraps one global Snowplow tracker. The first time the object is used, it collects device fields
 * into appCommon and sets up Tracker with an HTTPS POST emitter and a subject. The subject carries
 * screen size, Android ID, user agent and the stored user id. Each track method turns a map of
 * schema-to-data entries into self-describing custom contexts, adds a fresh event id, builds one
 * event and passes it to Tracker.instance(). Most of them run on the disk-IO dispatcher, but the
 * pageCode variant of trackSelfDescribingEvent builds its contexts on the caller's thread through
 * trackEvent.
 */
package com.prirevik.fd.utils

import android.os.Build
import com.prirevik.common.manager.DispatcherManager
import com.prirevik.common.util.DeviceUtils
import com.prirevik.common.util.L
import com.prirevik.fd.base.FDApplication
import com.prirevik.fd.bean.Scheme
import com.prirevik.fd.bean.TrackEventData
import com.prirevik.fd.manager.CountryManager
import com.prirevik.fd.manager.CurrencyManager
import com.prirevik.fd.manager.LanguageManager
import com.prirevik.snowplowanalytics.snowplow.tracker.DevicePlatforms
import com.prirevik.snowplowanalytics.snowplow.tracker.Emitter
import com.prirevik.snowplowanalytics.snowplow.tracker.Subject
import com.prirevik.snowplowanalytics.snowplow.tracker.Tracker
import com.prirevik.snowplowanalytics.snowplow.tracker.emitter.HttpMethod
import com.prirevik.snowplowanalytics.snowplow.tracker.emitter.RequestCallback
import com.prirevik.snowplowanalytics.snowplow.tracker.emitter.RequestSecurity
import com.prirevik.snowplowanalytics.snowplow.tracker.events.AbstractEvent
import com.prirevik.snowplowanalytics.snowplow.tracker.events.ConsentDocument
import com.prirevik.snowplowanalytics.snowplow.tracker.events.ConsentGranted
import com.prirevik.snowplowanalytics.snowplow.tracker.events.ConsentWithdrawn
import com.prirevik.snowplowanalytics.snowplow.tracker.events.EcommerceTransaction
import com.prirevik.snowplowanalytics.snowplow.tracker.events.EcommerceTransactionItem
import com.prirevik.snowplowanalytics.snowplow.tracker.events.Event
import com.prirevik.snowplowanalytics.snowplow.tracker.events.PageView
import com.prirevik.snowplowanalytics.snowplow.tracker.events.ScreenView
import com.prirevik.snowplowanalytics.snowplow.tracker.events.SelfDescribing
import com.prirevik.snowplowanalytics.snowplow.tracker.events.Structured
import com.prirevik.snowplowanalytics.snowplow.tracker.events.Timing
import com.prirevik.snowplowanalytics.snowplow.tracker.payload.SelfDescribingJson
import com.prirevik.snowplowanalytics.snowplow.tracker.utils.LogLevel
import com.prirevik.snowplowanalytics.snowplow.tracker.utils.Util
import org.json.JSONArray
import org.json.JSONObject

object SnowplowUtils {

    private const val SNOWPLOW_HOST = "collector.example"

    private const val SNOWPLOW_APPID = "YOUR_SNOWPLOW_APP_ID"
    private const val NAMESPACE = "fd_android"
    private const val SCHEME_COMMON = "iglu:com.artemis/common/jsonschema/1-0-1"
    private const val SCHEME_APP_COMMON = "iglu:com.artemis/app_common/jsonschema/1-0-0"
    /**
     * Device fields filled once in init and merged last into every app_common context, so they
     * replace any caller field with the same name.
     */
    private val appCommon: HashMap<String, String> = HashMap()

    /**
     * A Kotlin object initializer runs once, on first access, so every public method finds
     * appCommon filled and the tracker set up before its body runs.
     */
    init {
        // 基本数据写入
        appCommon["app_version"] = CommonUtil.getPackageVersionName()
        appCommon["device_model"] = Build.MODEL
        appCommon["android_id"] = DeviceUtils.getAndroidID()
        appCommon["imei"] = DeviceUtils.getImeiId()
        initTracker()
    }

    private fun initTracker() {
        // Closes any existing global tracker first, so the Tracker.init below starts a new
        // instance instead of keeping an old one.
        Tracker.close()
        val emitter = Emitter.EmitterBuilder(SNOWPLOW_HOST, FDApplication.getInstance())
            .method(HttpMethod.POST)
            .security(RequestSecurity.HTTPS)
            .callback(object : RequestCallback {
                // The emitter callbacks only log delivery counts; a failed send is not retried or
                // reported from here.
                override fun onSuccess(successCount: Int) {
                    L.d("SnowplowUtils", "Success -> success count $successCount")
                }

                override fun onFailure(successCount: Int, failureCount: Int) {
                    L.e(
                        "SnowplowUtils",
                        "Success -> success count $successCount failure count $failureCount"
                    )
                }
            }).build()
        // The subject values are captured once here; only the user id can change later, through
        // setUserId.
        val subject = Subject.SubjectBuilder().build()
        subject.setScreenResolution(KUIUtils.getScreenW(), KUIUtils.getScreenH())
        subject.setDomainUserId(DeviceUtils.getAndroidID())
        subject.setUseragent(
            CommonUtil.getUserAgentForApi(false))
        // Reads the persisted "ar_uid" and falls back to "0", the same default that setUserId uses
        // for null.
        subject.setUserId(KSPUtils.getData("ar_uid", "0"))

        // base64(true) sends self-describing JSON encoded, threadCount(20) sizes the tracker's
        // worker pool, and session and mobile contexts are attached to every event while
        // geolocation, crash and lifecycle events stay off.
        Tracker.init(
            Tracker.TrackerBuilder(
                emitter,
                NAMESPACE,
                SNOWPLOW_APPID,
                FDApplication.getInstance()
            )
                .base64(true)
                .level(LogLevel.OFF)
                .platform(DevicePlatforms.Mobile)
                .subject(subject)
                .threadCount(20)
                // 10 分钟
                .backgroundTimeout(600000)
                // 10 分钟
                .foregroundTimeout(600000)
                //5分钟
                .sessionCheckInterval(300000)
                .sessionContext(true)
                .mobileContext(true)
                .geoLocationContext(false)
                .applicationCrash(false)
                .lifecycleEvents(false)
                .build()
        )
            .setLifecycleHandler(FDApplication.getInstance())
    }

    /**
     * Changes the user id on the shared subject, so it applies to events tracked after this call;
     * null or omitted resets it to "0".
     */
    fun setUserId(userId: String? = null) {
        val tracker: Tracker = Tracker.instance()
        tracker.subject.setUserId(
            userId ?: "0"
        )
    }

    /**
     * Reads the live session id, which the tracker keeps because sessionContext(true) is set and
     * rotates after the 10-minute timeouts.
     */
    fun getSessionId(): String {
        val tracker: Tracker = Tracker.instance()
        return tracker.session.currentSessionId
    }

    /**
     * Builds two contexts. For example, pageCode "home" gives SCHEME_COMMON -> {language, country,
     * currency, page_code: "home"} and SCHEME_APP_COMMON -> the caller's appCommon plus the device
     * fields. It then tracks synchronously, without the IO dispatcher.
     */
    fun trackSelfDescribingEvent(pageCode: String, eventData: TrackEventData? = null) {
        val common = hashMapOf<String, Any>()
        common[SCHEME_APP_COMMON] = generalAppCommonData(eventData?.appCommon)
        common[SCHEME_COMMON] = generalCommonData(pageCode)
        val builder = SelfDescribing.builder()
        trackEvent(builder, common, eventData)
    }

    fun trackSelfDescribingEvent(
        scheme: Scheme,
        commons: Map<String, Any?>?,
        datas: Any?
    ) {
        // Runs off the caller's thread. When datas is null, data2JSON returns null and nothing is
        // tracked at all.
        DispatcherManager.get().executeOnDiskIO {
            val jsonObject = data2JSON(datas)
            jsonObject?.let {
                val customContext = mutableListOf<SelfDescribingJson>()
                commons?.entries?.forEach {
                    // Each map key is used as the context's schema and its value as the data, so
                    // commons maps schema URIs to payloads.
                    customContext.add(SelfDescribingJson(it.key, it.value))
                }
                val builder = SelfDescribing.builder()
                    .customContext(customContext)
                    .eventId(Util.getEventId())
                    .eventData(SelfDescribingJson(scheme.getScheme(), jsonObject))
                val selfDescribing = builder.build()
                Tracker.instance().track(selfDescribing)
            }
        }
    }

    fun trackScreenEvent(
        commons: Map<String, Any>,
        name: String,
        id: String
    ) {
        // Builds the contexts from commons the same way as the other track methods and sends a
        // ScreenView with the given name and id.
        DispatcherManager.get().executeOnDiskIO {
            val customContext = mutableListOf<SelfDescribingJson>()
            commons.entries.forEach {
                customContext.add(SelfDescribingJson(it.key, it.value))
            }
            val builder = ScreenView.builder()
                .customContext(customContext)
                .eventId(Util.getEventId())
                .name(name)
                .id(id)
            val screenView = builder.build()
            Tracker.instance().track(screenView)
        }
    }

    fun trackPageViewEvent(commons: Map<String, Any>, pageTitle: String, pageUrl: String) {
        // Same context handling as trackScreenEvent, but it sends a PageView carrying a title and
        // URL instead of a screen name.
        DispatcherManager.get().executeOnDiskIO {
            val customContext = mutableListOf<SelfDescribingJson>()
            commons.entries.forEach {
                customContext.add(SelfDescribingJson(it.key, it.value))
            }
            val builder = PageView.builder()
                .customContext(customContext)
                .eventId(Util.getEventId())
                .pageTitle(pageTitle)
                .pageUrl(pageUrl)
            val screenView = builder.build()
            Tracker.instance().track(screenView)
        }
    }

    fun trackEcommerceAction(
        commons: Map<String, Any>,
        scheme: String,
        event: Any,
        datas: HashMap<String, Any>,
        productScheme: String? = null,
        products: ArrayList<out Any>? = null
    ) {
        // Context order is commons, then one converted context per datas entry, then one per
        // product. For example, 2 commons, 1 datas entry and 3 products give 6 contexts.
        DispatcherManager.get().executeOnDiskIO {
            val customContext = mutableListOf<SelfDescribingJson>()
            commons.entries.forEach {
                customContext.add(SelfDescribingJson(it.key, it.value))
            }
            datas.entries.forEach {
                customContext.add(SelfDescribingJson(it.key, convertJSONObject(it.value)))
            }

            // Products are added only when both the schema and the list are non-empty; otherwise
            // they are dropped silently.
            if (!productScheme.isNullOrEmpty() && !products.isNullOrEmpty()) {
                products.forEach {
                    customContext.add(
                        SelfDescribingJson(
                            productScheme,
                            convertJSONObject(it)
                        )
                    )
                }
            }

            val builder = SelfDescribing.builder()
                .customContext(customContext)
                .eventId(Util.getEventId())
                .eventData(SelfDescribingJson(scheme, event))
            val selfDescribing = builder.build()
            Tracker.instance().track(selfDescribing)
        }
    }

    private fun generalCommonData(
        pageCode: String?,
        common: HashMap<String, String>? = null
    ): Map<String, String> {
        val headData = hashMapOf<String, String>()
        // Any selection that is not set becomes an empty string, so all four keys are always
        // present.
        headData["language"] = LanguageManager.get().selectedLanguageValue ?: ""
        headData["country"] = CountryManager.get().selectedCountryCodeValue ?: ""
        headData["currency"] = CurrencyManager.get().selectedCurrencyValue ?: ""
        headData["page_code"] = pageCode ?: ""
        // The optional map is applied last, so its keys replace the four base ones.
        common?.let {
            headData.putAll(common)
        }
        return headData
    }

    private fun generalAppCommonData(appCommonData: HashMap<String, Any>? = null): Map<String, Any> {
        val headData = hashMapOf<String, Any>()
        appCommonData?.let {
            headData.putAll(appCommonData)
        }
        // 设备公共参数覆盖传入的同名字段
        headData.putAll(appCommon)
        return headData
    }


    /**
     * Shared tail for the pageCode variant: it attaches the contexts and an event id to any
     * builder, then picks how to finish by the builder's concrete type.
     */
    private fun trackEvent(
        builder: AbstractEvent.Builder<*>,
        commonDatas: Map<String, Any>,
        trackEventData: TrackEventData? = null
    ) {
        // 添加公共参数到自定义context中
        val customContext = mutableListOf<SelfDescribingJson>()
        commonDatas.entries.forEach {
            customContext.add(SelfDescribingJson(it.key, it.value))
        }

        // Contexts and the id are set before the type switch, so every branch builds with them.
        builder.customContext(customContext).eventId(Util.getEventId())

        val event: Event? = when (builder) {
            is ConsentDocument.Builder<*> -> builder.build()
            is ConsentGranted.Builder<*> -> builder.build()
            is ConsentWithdrawn.Builder<*> -> builder.build()
            is EcommerceTransaction.Builder<*> -> builder.build()
            is EcommerceTransactionItem.Builder<*> -> builder.build()
            is ScreenView.Builder<*> -> {
                // A ScreenView takes its name and id from the "uri" entry of appCommon; when that
                // entry is missing, both become "".
                val uri = trackEventData?.appCommon?.get("uri") ?: ""
                builder.name(uri.toString())
                builder.id(uri.toString())
                builder.build()
            }
            is SelfDescribing.Builder<*> -> {
                // A self-describing event without data is logged and dropped, and the early return
                // skips tracking entirely.
                if (trackEventData == null || trackEventData.data == null) {
                    L.e("Track", "data is null")
                    return
                }
                builder.eventData(SelfDescribingJson(trackEventData.getScheme(), trackEventData.getEventData()))
                builder.build()
            }
            is Structured.Builder<*> -> builder.build()
            is Timing.Builder<*> -> builder.build()
            else -> null
        }
        event?.let { Tracker.instance().track(it) }
    }

    /**
     * 将JSON转为JSONObject 或JSONArray
     */
    private fun convertJSONObject(value: Any?): Any {
        // A String is parsed as a JSON object, a Collection becomes a JSONArray, and a Map becomes
        // a JSONObject. Anything else is serialized by JSONUtils.object2JSON and parsed back.
        return when (value) {
            is String -> JSONObject(value)
            is Collection<*> -> {
                JSONArray(value)
            }
            is Map<*,*> -> JSONObject(value)
            else -> JSONObject(JSONUtils.object2JSON(value))
        }
    }

    private fun data2JSON(data: Any?): JSONObject? {
        if (data == null) return null
        // An existing JSONObject is reused as is. Other objects go through the same
        // serialize-and-parse round trip as convertJSONObject.
        return if (data is JSONObject) {
            data
        } else {
            JSONObject(JSONUtils.object2JSON(data))
        }
    }
}

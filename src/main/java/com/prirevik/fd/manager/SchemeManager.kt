/*
 * Every entry point ends in one of two openers: excuteNavigator starts the screen that routeTable
 * maps to the rewritten route, and excuteWebViewNavigator starts the web screen. Each function
 * reparses its input with convertOrigin2Path, whose ROUTE_PATH entry exists only for a non-empty
 * originPage, so that key decides between route and web. executeScheme, and excutePushNavigator
 * without an event type, start home before choosing, so the chosen screen stacks on top. The table
 * and rewrite service are built once, and no per-launch state is kept.
 */
package com.prirevik.fd.manager

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import com.prirevik.fd.base.Constant
import com.prirevik.fd.bean.OpenScreenData
import com.prirevik.fd.kotlin.module.luckydraw.KLuckyDrawActivity
import com.prirevik.fd.kotlin.module.newzone.NewZoneActivity
import com.prirevik.fd.module.main.OpenScreenAdvertiseActivity
import com.prirevik.fd.module.products.CommonProductsActivity
import com.prirevik.fd.module.rewards.MyRewardsActivity
import com.prirevik.fd.route.service.PathReplaceServiceImpl
import com.prirevik.fd.utils.ActivityUtil
import com.prirevik.fd.utils.DateUtil
import com.prirevik.fd.utils.JSONUtils
import com.prirevik.fd.utils.KFileUtils
import com.prirevik.fd.utils.PushUtils
import java.util.Date

/**
 * Hands a launch on to its screen: app links, push hrefs, banner hrefs and web links.
 *
 * An in-app href carries its route in the query: "originPage" names the route
 * ("/prirevik/<originPage>"), the other parameters are the screen's string extras, and "url" a web
 * page. Route paths are rewritten by PathReplaceServiceImpl (several list routes share the
 * category list, points and check-in share rewards) and then opened from the route table; a route
 * without a screen opens the home screen.
 */
object SchemeManager {

    private const val KEY_ORIGIN_PAGE = "originPage"
    /**
     * Joined to originPage after leading slashes are trimmed, so "category" and "/category" both
     * give "/prirevik/category".
     */
    private const val ROUTE_PREFIX = "/prirevik/"

    /**
     * Keys are paths after PathReplaceServiceImpl rewriting, so a key must match the rewritten
     * form; any other path falls back to the home screen.
     */
    private val routeTable: Map<String, Class<out Activity>> = mapOf(
        "/prirevik/category" to CommonProductsActivity::class.java,
        "/prirevik/myRewards" to MyRewardsActivity::class.java,
        "/prirevik/luckydraw" to KLuckyDrawActivity::class.java,
        "/prirevik/userZone" to NewZoneActivity::class.java
    )

    private val pathReplaceService = PathReplaceServiceImpl()

    /**
     * Launch through a link (or none): opens the home screen, then the route or page the link
     * names, so going back returns home. Without a link, the first cached open-screen ad whose
     * dates cover now shows over home.
     */
    @JvmStatic
    fun executeScheme(activity: Activity, uri: Uri?) {
        ActivityUtil.toHomeActivity(activity)
        // With no link, only the cached ad can follow home and nothing is parsed.
        if (uri == null) return showOpenScreenAd(activity)
        val params = convertOrigin2Path(uri.toString())
        when {
            // A route wins over a url parameter; a link with neither, such as one with no query,
            // leaves only home open. Each opener reparses the full link.
            params.containsKey(Constant.Key.ROUTE_PATH) -> excuteNavigator(activity, uri.toString())
            !params["url"].isNullOrEmpty() -> excuteWebViewNavigator(activity, uri.toString())
        }
    }

    /**
     * First open without a link: no deferred deep-link service is set up in this app, so it opens
     * the landing guide (which goes on home) and then calls back.
     */
    @JvmStatic
    fun executeDeepLink(activity: Activity, callback: Runnable) {
        ActivityUtil.toGuideActivity(activity)
        callback.run()
    }

    /**
     * Starts the open-screen ad over home: the first that MainRepository.getOpenScreenInfo cached
     * whose dates ("yyyy-MM-dd HH:mm:ss") cover now; none, no ad.
     */
    private fun showOpenScreenAd(activity: Activity) {
        val date = { text: String? -> DateUtil.getDateTime(DateUtil.DATE_VISUAL14FORMAT, text ?: "") }
        // Cached ads are checked in stored order against the current time; with no match the
        // function returns and nothing is started.
        val ad = JSONUtils.json2List(KFileUtils.readCache("app_open_screen_ad_cache.text"), Array<OpenScreenData>::class.java)
            .firstOrNull { DateUtil.isInTimeRange(Date(), date(it.beginDate), date(it.endDate)) } ?: return
        activity.startActivity(Intent(activity, OpenScreenAdvertiseActivity::class.java).putExtra("extra_bundle_0", ad))
    }

    /**
     * Opens the page a push names: by its event type through PushUtils' table, else what its href
     * names on top of the home screen; no href opens home.
     */
    @JvmStatic
    fun excutePushNavigator(context: Activity, data: Map<String, String>?) {
        // A non-empty event_type takes precedence and skips the home launch. data is non-null at
        // the !! because a null map yields a null event_type, which fails this check.
        if (!data?.get("event_type").isNullOrEmpty()) {
            PushUtils.toDestPage(context, data!!)
            return
        }
        val href = data?.get("href")
        // Home opens even without an href, so a push with neither field lands on home.
        ActivityUtil.toHomeActivity(context)
        if (!href.isNullOrEmpty()) {
            val hrefParams = convertOrigin2Path(href)
            // A url parameter always means web. Without one, an href starting with http in any
            // case goes to the web view only when it names no originPage, so an http href with
            // originPage=category opens the category route.
            if (!hrefParams["url"].isNullOrEmpty() || (!hrefParams.containsKey(Constant.Key.ROUTE_PATH) && href.startsWith("http", ignoreCase = true))) {
                excuteWebViewNavigator(context, href)
            } else {
                // An href with no route and no http prefix reaches excuteNavigator, which returns
                // at once because ROUTE_PATH is absent.
                excuteNavigator(context, href)
            }
        }
    }

    /** Opens the web page in the href's "url" parameter (the href itself when it is a web address). */
    @JvmStatic
    fun excuteWebViewNavigator(context: Context, href: String?) {
        if (href.isNullOrEmpty()) return
        val params = convertOrigin2Path(href)
        // Without a url parameter, the whole href, query included, is loaded.
        val url = params["url"] ?: href
        ActivityUtil.toWebActivity(context, url, params["title"] ?: "", 0)
    }

    /** Opens the screen of the href's route with its parameters as string extras. */
    @JvmStatic
    fun excuteNavigator(context: Context, url: String?) {
        val params = convertOrigin2Path(url)
        val path = params[Constant.Key.ROUTE_PATH] ?: return
        // The lookup uses the rewritten path, so alias routes reach their shared screen.
        val target = routeTable[pathReplaceService.forString(path)]
        if (target == null) {
            ActivityUtil.toHomeActivity(context)
            return
        }
        val intent = Intent(context, target)
        // Every query parameter becomes a string extra, including originPage and the derived
        // ROUTE_PATH entry.
        params.forEach { (key, value) -> intent.putExtra(key, value) }
        intent.putExtra("originPageStr", params[KEY_ORIGIN_PAGE])
        // A non-Activity context has no task to join, so Android needs FLAG_ACTIVITY_NEW_TASK to
        // start an activity from it.
        if (context !is Activity) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        context.startActivity(intent)
    }

    /**
     * The href's query parameters, plus the route path under Constant.Key.ROUTE_PATH when it names
     * an origin page. An href without a query gives an empty map.
     */
    @JvmStatic
    fun convertOrigin2Path(href: String?): Map<String, String> {
        // LinkedHashMap keeps query order; a repeated key keeps its last value at its first
        // position.
        val result = LinkedHashMap<String, String>()
        if (href.isNullOrEmpty()) return result
        val query = href.substringAfter('?', "")
        if (query.isEmpty()) return result
        for (pair in query.split('&')) {
            if (pair.isEmpty()) continue
            // Keys and values are URI-decoded. Only the first '=' splits, so "a=b=c" maps a to
            // "b=c", and a bare "a" maps to an empty string.
            val key = Uri.decode(pair.substringBefore('='))
            val value = if (pair.contains('=')) Uri.decode(pair.substringAfter('=')) else ""
            result[key] = value
        }
        // An empty originPage adds no route; originPage=/myRewards gives "/prirevik/myRewards"
        // under ROUTE_PATH.
        result[KEY_ORIGIN_PAGE]?.takeIf { it.isNotEmpty() }?.let {
            result[Constant.Key.ROUTE_PATH] = ROUTE_PREFIX + it.trimStart('/')
        }
        return result
    }
}

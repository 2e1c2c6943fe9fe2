/*
 * Opens the screen that a push notification points to, chosen by the event_type string in its data
 * map. toDestPage first makes sure the home screen can sit underneath, and packs the payload into
 * a PushData. It sends logged-out users to login for the codes listed in needLogin, then
 * dispatches on the code. The manual campaign codes go to handleManualPushAction, which reads the
 * href as a query string through parseHrefData. Unknown codes fall back to the home screen.
 */
package com.prirevik.fd.utils

import android.app.Activity
import android.text.TextUtils
import com.prirevik.fd.R
import com.prirevik.fd.bean.PushData
import com.prirevik.fd.bean.model.EventType
import com.prirevik.fd.bean.model.MessageEvent
import com.prirevik.fd.kotlin.module.luckydraw.KLuckyDrawActivity
import com.prirevik.fd.manager.UserInfoManager
import com.prirevik.fd.module.main.MainActivity
import org.greenrobot.eventbus.EventBus

object PushUtils{
    /**
     * Codes in this list need a signed-in user; an empty, missing or unlisted code returns false,
     * so it skips the login check.
     */
    private fun needLogin(eventType: String) : Boolean = when (eventType) {
        "102","103","104","105","106","107","108","111","115","117","118","128","129","901","902","903" -> true
        else -> false
    }

    fun toDestPage(activity: Activity, data: Map<String,String>, fromLogin: Boolean = false) {
        // Runs before any routing, so the home screen is launched first when it is not already
        // open, and the destination then opens above it.
        handleDefaultPushJump2MainAction(activity)
        // The PushData is handed to the login screen so the same push can be routed again after
        // sign-in.
        val pushData = PushData(data["event_type"],data["message_id"],data["order_sn"],data["href"])
        //有一些跳转页不需要登录
        if (needLogin(data["event_type"] ?: "")) {
            val isC = UserInfoManager.get().isLoginIn()
            if (!isC) {
                // When fromLogin is true the call comes back from the login flow, so the login
                // screen is not opened a second time; either way a logged-out user gets no
                // destination.
                if (!fromLogin) {
                    AnalyticsAssistUtil.logEvent("sign_channel_account")
                    KActivityUtils.toFdLoginActivity(activity, pushData = pushData)
                }
                return
            }
        }
        when (data["event_type"] ?: "") {
            "101" -> ActivityUtil.toHomeActivity(activity)
            "102" -> KActivityUtils.toCouponActivity(activity)
            "103" -> KActivityUtils.toCouponActivity(activity)
            "104" -> KActivityUtils.toCouponActivity(activity)
            "105" -> ActivityUtil.toOrderAty(activity, data["order_sn"]?:"", false)

            "106" -> KActivityUtils.toCouponActivity(activity)
            "107" -> {KActivityUtils.toOrderStatusListAty(activity,3)
                // After opening the order list, listeners subscribed to nativeAccRefresh are told
                // to reload account data.
                EventBus.getDefault().post(MessageEvent(EventType.nativeAccRefresh,"",""))
            }
            "108" -> {KActivityUtils.toOrderStatusListAty(activity,4)
                EventBus.getDefault().post(MessageEvent(EventType.nativeAccRefresh,"",""))
            }
            "109" -> ActivityUtil.toHomeActivity(activity)
            "110" -> KActivityUtils.toRewardsActivity(activity)
            "111" -> {
                EventBus.getDefault().post(MessageEvent(EventType.nativeAccRefresh,"",""))
                KActivityUtils.toRelationShipActivity(activity)
            }
            "112" -> {KActivityUtils.toRewardsActivity(activity)
                EventBus.getDefault().post(MessageEvent(EventType.nativeAccRefresh,"",""))
            }
            "113","114" -> KLuckyDrawActivity.launchActivity(activity)
            "115" -> KActivityUtils.toOrderStatusListAty(activity,1)
            "116" -> ActivityUtil.toHomeActivity(activity)
            "117" -> KActivityUtils.toCouponActivity(activity)
            "118" -> KActivityUtils.toInquiriesAty(activity)
            "119" -> {
                // The fixed string parses to originPage=weeklyhot and event=WEEKLYHOT, so the map
                // is never empty here and "WEEKLYHOT" is passed as the event.
                val hrefMap = parseHrefData("originPage=weeklyhot&event=WEEKLYHOT")?.toMutableMap()
                if (!hrefMap.isNullOrEmpty()) {
                    var title = activity.resources.getString(R.string.app_category_tab_weeklyhot)
                    KActivityUtils.toweeklyhotstyleListAty(activity, title, "originPage=weeklyhot&event=WEEKLYHOT", hrefMap["event"])
                }
            }
            "120" -> {
                val hrefMap = parseHrefData("originPage=discount&event=DISCOUNT")?.toMutableMap()
                if (!hrefMap.isNullOrEmpty()) {
                    var title = activity.resources.getString(R.string.app_discount)
                    KActivityUtils.toweeklyhotstyleListAty(activity, title, "originPage=discount&event=DISCOUNT", hrefMap["event"])
                }
            }
            "121" -> {
                var title = activity.resources.getString(R.string.app_category_tab_newarrivals)
                KActivityUtils.toGoodsFilterTabListAty(activity, title, null, null, "NEWARRIVALS")
            }
            "122" -> KActivityUtils.toFlashSaleAty(activity)
            "123", "124", "125", "127", "130", "131" -> handleManualPushAction(activity, data["event_type"] ?: "", pushData)
            "126" -> ActivityUtil.toCartActivity(activity, "")
            "128" -> KActivityUtils.toGetCashActivity(activity)
            "129" -> KActivityUtils.toWalletActivity(activity)
            else -> handleDefaultPushJump2MainAction(activity)
        }
    }

    private fun handleManualPushAction(activity: Activity, type: String, pushData: PushData) {
        if (TextUtils.isEmpty(pushData.href)) {
            handleDefaultPushJump2MainAction(activity)
            return
        }
        // Turns an href such as "title=Sale&route_sn=7&event=x" into a map so each destination can
        // read its keys.
        val hrefMap = parseHrefData(pushData.href)?.toMutableMap()
        if (TextUtils.isEmpty(pushData.href) || hrefMap.isNullOrEmpty()) {
            handleDefaultPushJump2MainAction(activity)
            return
        }
        when (type) {
            "123", "127", "130", "131" -> {
                // If neither originPage nor routePage has a value, the raw trimmed href goes to
                // the weekly hot list with the href's title.
                if (TextUtils.isEmpty(
                                hrefMap["originPage"] ?: hrefMap["routePage"])) {
                    hrefMap["originPage"] = "weeklyhot"
                    val title = hrefMap["title"] ?: ""
                    KActivityUtils.toweeklyhotstyleListAty(activity, title, pushData.href!!.trim(), hrefMap["event"])
                }else{
                    val event = hrefMap["event"]
                    // A route_sn key picks the category by route number; otherwise the category
                    // value is used.
                    if (hrefMap["route_sn"] != null) {
                        KActivityUtils.toCategoryCommonAty(activity, hrefMap["title"] ?: "", hrefMap["route_sn"]
                                ?: hrefMap["routeSn"] ?: "", hrefMap["filter"], event
                                ?: "category", hrefMap["originPage"],false, hrefMap["topproduct"], hrefMap["mid"], hrefMap["activityType"])
                    } else {
                        // A category such as "12-34" splits to ["12","34"], and only "12" is
                        // passed on; with no category key, nothing is opened.
                        val tempCate = hrefMap["category"]?.split("-")
                        if (tempCate != null && tempCate.isNotEmpty()) {
                            KActivityUtils.toCategoryCommonAty(activity, hrefMap["title"] ?: "", tempCate[0], hrefMap["filter"], event
                                    ?: "category", hrefMap["originPage"], false, hrefMap["topproduct"], hrefMap["mid"], hrefMap["activityType"])
                        }
                    }
                }
            }
            "124" -> {
                // Code 124 opens a filter tab list from route_array_name, with an empty event when
                // the href has none.
                KActivityUtils.toGoodsFilterTabListAty(activity,hrefMap["title"] ?: "", hrefMap["route_array_name"], null, hrefMap["event"] ?: "")
            }
            "125" -> {
                // Code 125 opens the new-in screen with the full trimmed href plus its title,
                // event and route_sn.
                KActivityUtils.toNewInActivity(activity,hrefMap["title"] ?: "",pushData.href!!.trim(),hrefMap["event"] ?: "",hrefMap["route_sn"] ?: "")
            }
            else -> {
                handleDefaultPushJump2MainAction(activity)
                return
            }
        }
    }

    private fun handleDefaultPushJump2MainAction(activity: Activity) {
        // Launches home only when CommonUtil reports that MainActivity is not already running, so
        // an open home screen is not stacked twice.
        if (!CommonUtil.isExsitActivity(activity, MainActivity::class.java)) {
            ActivityUtil.toHomeActivity(activity)
        }
    }

    /**
     * Returns null for a null href. "a=1&b" gives a to "1" and b to ""; in "a=1=2" only "1" is
     * kept. If a key repeats, toMap keeps its last value.
     */
    private fun parseHrefData(href: String?): Map<String, String>? {
        return href?.trim()?.split("&")?.map {
            val split = it.split("=")
            split[0] to split.getOrElse(1) { "" }
        }?.toMap()?.toMutableMap()
    }
}

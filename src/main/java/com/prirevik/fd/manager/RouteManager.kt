/*
 * Turns href strings into app navigation. parseHref wraps a raw href as "original" data.
 * parseIntentHref sends "original" data to handleHrefIntent and "link" data to handleLinkIntent.
 * Any other type, or a null context, does nothing. handleHrefIntent parses the href's query into a
 * map: specific originPage values post EventBus events, http(s) url parameters go to the web-view
 * navigator, and everything else goes to the general scheme navigator.
 */
package com.prirevik.fd.manager

import android.app.Activity
import android.content.Context
import androidx.appcompat.app.AppCompatActivity
import com.prirevik.fd.R
import com.prirevik.fd.bean.CommonExtraData
import com.prirevik.fd.bean.MiddleData
import com.prirevik.fd.bean.model.EventType
import com.prirevik.fd.bean.model.MessageEvent
import com.prirevik.fd.utils.ActivityUtil
import com.prirevik.fd.utils.CommonUtil
import com.prirevik.fd.utils.KlogScreenUtils
import com.prirevik.fd.utils.UrlUtil
import org.greenrobot.eventbus.EventBus

/**
 * 处理一些特殊页面的跳转
 */
object RouteManager {

    fun parseHref(context : Context?,href : String) {
        // The literal "original" is among MiddleData's arguments. The result is converted through
        // data2CommonData before dispatch.
        val item = MiddleData(null, "", false, "original", href, null, "", -1)
        parseIntentHref(context,item.data2CommonData())
    }

    fun parseIntentHref(context : Context?, data : CommonExtraData) {
        if (context == null) return
        when(data.type) {
            "original" -> {
                handleHrefIntent(context,data)
            }

            "link" -> {
                handleLinkIntent(context,data)
            }
        }
    }

    private fun handleLinkIntent(context : Context?, d : CommonExtraData) {
        val href = d.href
        when{
            href == null -> return
            href.isEmpty() -> return
            else -> {
                //处理链接里的内容
                var title : String? = null
                // For coupon links, context must be an Activity, or the cast throws. The coupon
                // title is then passed alongside d.title.
                if (href.contains("couponexplain")) {
                    //记录优惠券页面的浏览
                    KlogScreenUtils.logCouponBannerPage(context as Activity)
                    title = CommonUtil.getText(R.string.app_acc_my_coupon)
                }
                ActivityUtil.toNewWebActivity(context, href, title, d.title)
            }
        }
    }

    private fun handleHrefIntent(context : Context, d: CommonExtraData) {
        val map = UrlUtil.href2Params(d.href)
        // Branch order matters. An "add_to_cart" origin from a context that is not an
        // AppCompatActivity falls through to the url and default branches.
        when {
            map["originPage"] == "newcomer" -> {
                EventBus.getDefault().post(MessageEvent(EventType.newcomerBanner, "",""))
            }

            (map["originPage"] == "add_to_cart") && (context is AppCompatActivity) -> {
                EventBus.getDefault().post(MessageEvent(EventType.webActivityToAddCart, map["virtual_goods_id"]?.trim(),""))
            }

            // Any url parameter beginning with "http", https included, sends the complete original
            // href to the web-view navigator, not just the url value.
            map["url"]?.startsWith("https") == true || map["url"]?.startsWith("http") == true -> {
                SchemeManager.excuteWebViewNavigator(context,d.href)
            }

            else -> {
                // For example, an href "a?x=1" with isActivity true and title "Sale" becomes
                // "a?x=1&isActivity=true&title=Sale".
                val url = buildString {
                    append(d.href)
                    append("&isActivity=")
                    append(d.isActivity)
                    //新增属性带 title=，就不需要在拼接原来带过来的 title
                    if (d.href?.contains("title=") == false) {
                        append("&title=")
                        append(d.title ?: "")
                    }
                }
                SchemeManager.excuteNavigator(context,url)
            }
        }
    }
}

/*
 * Sends a tapped FAQ link either to an in-app screen or to a web page, based on clickUrlStr and
 * the isNative and isWebPath flags. Callers set those fields first and then call function with a
 * context. The branches are checked in order, so the first case-insensitive substring match wins.
 * For orders, the online form and inquiries, a user who is not logged in goes to the login screen
 * instead.
 */
package com.prirevik.fd.kotlin.module.faqs

import android.content.Context
import androidx.lifecycle.ViewModel
import com.prirevik.fd.R
import com.prirevik.fd.extensions.getActivity
import com.prirevik.fd.manager.RouteManager
import com.prirevik.fd.manager.UserInfoManager
import com.prirevik.fd.utils.ActivityUtil
import com.prirevik.fd.utils.CommonUtil
import com.prirevik.fd.utils.KActivityUtils

class FAQLinkSpanViewModel : ViewModel() {
  /**
   * Each of these relative paths is matched as a substring of clickUrlStr, ignoring case.
   */
  private val myOrdersUrl = "account/orders.php"
  private val onlineFormUrl = "about/email.php?type=pre_sales&code=contact"
  private val myAccountUrl = "account/user.php"
  private val resetPasswordUrl = "forgotpassword.php"
  private val faqsUrl = "faqs.html"
  private val myInquiriesUrl = "account/ticket.php"
  private val mNewArrival = "new-arrival"

  var clickUrlStr: String? = null
  var isNative: Boolean = false
  var isWebPath: Boolean = false
  /**
   * Does nothing if the context gives no activity or clickUrlStr is null. A true second argument
   * clears clickUrlStr after routing, while null or false keeps it.
   */
  var function:(Context, Boolean?) ->  Unit = {context, second ->
    context.getActivity()?.let { activity ->
      val clickUrl = clickUrlStr
      if (clickUrl != null) {
        if (isNative && clickUrl.contains(myOrdersUrl, true)) {
          val userInfoManager = UserInfoManager.get()
          if (userInfoManager.isLoginIn()) {
            KActivityUtils.toOrderStatusListAty(activity, 0)
          } else {
            KActivityUtils.toFdLoginActivity(activity, 11002, "")
          }

        } else if (isNative && clickUrl.contains(myAccountUrl, true)) {
          ActivityUtil.toHomeActivity(activity, 3)
        } else if (isNative && clickUrl.contains(onlineFormUrl, true)) {
          val userInfoManager = UserInfoManager.get()
          if (userInfoManager.isLoginIn()) {
            ActivityUtil.toNewWebActivity(activity,
              CommonUtil.getUrlForHttps("/about/email.php"), CommonUtil.getText(R.string.app_acc_online_form), "")
          } else {
            KActivityUtils.toFdLoginActivity(activity, 11002, "")
          }

        } else if (isNative && clickUrl.contains(resetPasswordUrl, true)) {
          KActivityUtils.toForgotActivity(activity, "")
        } else if (isNative && clickUrl.contains(faqsUrl, true)) {
          FAQActivity.launchActivity(context)
        } else if (clickUrl.contains(myInquiriesUrl, true)) {
          val userInfoManager = UserInfoManager.get()
          if (userInfoManager.isLoginIn()) {
            KActivityUtils.toInquiriesAty(activity)
          } else {
            KActivityUtils.toFdLoginActivity(activity, 11002, "")
          }
        } else if (isNative && clickUrl.contains(mNewArrival, true)) {
          val data =
            "originPage=" + "newArrivals" + "&event=" + "newArrivals" + "&title=" + CommonUtil.getText(R.string.home_new_arrivals)
          RouteManager.parseHref(activity, data)
        }
        else if (!isNative) {
            // isWebPath chooses whether the relative path is joined to the web host or to the API
            // host.
            if (isWebPath) {
              ActivityUtil.toNewWebActivity(context, CommonUtil.getWebHostForHttp(clickUrl), null, null)
            } else {
              ActivityUtil.toNewWebActivity(context, CommonUtil.getApiUrlForHttp(clickUrl), null, null)
            }
          // Only this branch clears clickUrlStr regardless of second.
          clickUrlStr = null
        }
        second?.let {
          if (second) {
            clickUrlStr = null
          }
        }
      }
    }

  }


}

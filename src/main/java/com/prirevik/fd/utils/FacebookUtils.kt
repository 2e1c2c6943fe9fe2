/*
 * Wraps the Facebook SDK for login, profile loading, link and Open Graph sharing, sign-out and
 * app-event logging. One CallbackManager is shared by every login and share dialog. The host
 * activity must therefore pass its results to onActivityResult for any registered callback to
 * fire. Creating the object first runs initFacebookSDK and then builds the event logger that every
 * log method uses. Profile loading reports through OnFacebookProfileLoadedCallback, while login
 * and share results reach a ThirdCallback through wrapper callback classes.
 */
package com.prirevik.fd.utils

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.text.TextUtils

import com.facebook.AccessToken
import com.facebook.CallbackManager
import com.facebook.FacebookSdk
import com.facebook.GraphRequest
import com.facebook.appevents.AppEventsConstants
import com.facebook.appevents.AppEventsLogger
import com.facebook.login.LoginManager
import com.facebook.share.model.ShareLinkContent
import com.facebook.share.model.ShareOpenGraphAction
import com.facebook.share.model.ShareOpenGraphContent
import com.facebook.share.model.ShareOpenGraphObject
import com.facebook.share.widget.MessageDialog
import com.facebook.share.widget.ShareDialog
import com.prirevik.common.util.L
import com.prirevik.common.util.Utils
import com.prirevik.fd.R
import com.prirevik.fd.base.FDApplication
import com.prirevik.fd.bean.ThirdCallback

import java.math.BigDecimal
import java.util.Arrays
import java.util.Currency

object FacebookUtils {
    /**
     * The content type value that each product event below sends.
     */
    private val EVENT_PARAM_CONTENT_PRODUCT = "product"

    /**
     * Declared before the fields below, so SDK activation runs before the CallbackManager and the
     * event logger are created.
     */
    init {
        initFacebookSDK()
    }

    private val mCallbackManager = CallbackManager.Factory.create()
    private val mAppEventsLogger = AppEventsLogger.newLogger(Utils.getApp())

    /**
     * Activation is tried only while the SDK is not yet initialised. If activating with the
     * Application throws, it is retried with the application context and then with the Application
     * again; a second failure is reported through ExceptionUtils.
     */
    private fun initFacebookSDK() {
        if (!FacebookSdk.isInitialized()) {
            try {
                AppEventsLogger.activateApp(Utils.getApp())
            } catch (e: Exception) {
                try {
                    AppEventsLogger.activateApp(Utils.getApp().applicationContext)
                    AppEventsLogger.activateApp(Utils.getApp())
                } catch (e1: Exception) {
                    ExceptionUtils.handleException(e1)
                }

            }

        }
    }

    /**
     * 加载Facebook用户资料
     */
    fun loadFacebookProfile(callback: OnFacebookProfileLoadedCallback) {
        val accessToken = AccessToken.getCurrentAccessToken()
        // Fails with -1 and sends no request when there is no current token or the token string is
        // null.
        if (accessToken?.token == null) {
            L.v("loadFbProfile--fail- accessToken:" + accessToken?.token)
            callback.onLoadFailed(-1)
            return
        }
        // The handler runs asynchronously. It calls onLoadSuccess with the JSON text only on HTTP
        // 200 with non-empty data; otherwise, including when reading the response throws, it falls
        // through to onLoadFailed(-1).
        val request = GraphRequest.newMeRequest(accessToken) { jsonObject, response ->
            try {

                val connection = response.connection
                val code = connection.responseCode
                val data = jsonObject.toString()
                if (code == 200 && !TextUtils.isEmpty(jsonObject.toString())) {
                    callback.onLoadSuccess(data)
                    return@newMeRequest
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }

            callback.onLoadFailed(-1)
        }
        val parameters = Bundle()
        // Limits the me request to these four profile fields.
        parameters.putString("fields", "id,name,email,birthday")
        request.parameters = parameters
        request.executeAsync()
    }

    /**
     * facebook登录
     *
     * @param callback
     */
    fun startFBLogin(activity: Activity, callback: ThirdCallback) {
        // Registered on the shared CallbackManager on every call, before the network check, so it
        // is registered even when the method returns early.
        LoginManager.getInstance().registerCallback(mCallbackManager, FacebookLoginCallback(callback))
        // With no network, the method shows a toast and reports error code 10010 without starting
        // a login.
        if (!CommonUtil.isNetworkAvailable(FDApplication.getInstance())) {
            val msg = CommonUtil.getText(R.string.home_no_internet)
            CommonUtil.ToastS(msg)
            callback.onError(10010, IllegalStateException(msg))
            return
        }
        val accessToken = AccessToken.getCurrentAccessToken()
        // An unexpired existing token counts as already logged in: onSuccess(1, null) fires at
        // once and no login UI opens.
        if (accessToken != null && !accessToken.isExpired) {
            callback.onSuccess(1, null)// 已经登陆过
        } else {
            // The result arrives later through onActivityResult, which hands it to the
            // FacebookLoginCallback registered above.
            LoginManager.getInstance().logInWithReadPermissions(activity, Arrays.asList("public_profile", "user_friends", "email"))
        }
    }

    /**
     * Must be called from the host activity's onActivityResult; without it, no login or share
     * callback registered on mCallbackManager receives a result.
     */
    fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        mCallbackManager.onActivityResult(requestCode, resultCode, data)
    }

    /**
     * 分享到facebook
     *
     * @param activity activity
     * @param callback  回调
     * @param url       待分享的内容链接
     * @param imageUrl  待分享的内容Url
     * @param content   待分享的文本内容
     * @param title     待分享的标题内容
     */

    fun showFbShareDlg(activity: Activity, callback: ThirdCallback, url: String, imageUrl: String? = null, content: String, title: String) {
        val shareDialog = ShareDialog(activity)
        val shareCallback = FacebookShareCallback(callback)
        shareDialog.registerCallback(mCallbackManager, shareCallback)
        // When the dialog cannot show link content, nothing is shown and the callback is never
        // invoked.
        if (ShareDialog.canShow(ShareLinkContent::class.java)) {
            // The quote carries content, and an image URL is set only when one is given.
            val build = ShareLinkContent.Builder().setContentUrl(Uri.parse(url))
            imageUrl?.let {
                build.setImageUrl(Uri.parse(it))
            }
            build.setQuote(content)
            shareDialog.show(build.build())
        }
    }
    /**
     * 分享到facebook
     *
     * @param activity activity
     * @param callback  回调
     * @param url       待分享的内容链接
     * @param imageUrl  待分享的内容Url
     * @param content   待分享的文本内容
     * @param title     待分享的标题内容
     */

    fun showFbMessageDlg(activity: Activity, callback: ThirdCallback, url: String, imageUrl: String? = null, content: String, title: String) {
        // Builds the same link content as showFbShareDlg but shows it in a MessageDialog, with
        // results going to FacebookMessageCallback.
        val dialog = MessageDialog(activity)
        dialog.registerCallback(mCallbackManager, FacebookMessageCallback(callback))
        // Availability is checked with MessageDialog before showing the message
        // dialog.
        if (MessageDialog.canShow(ShareLinkContent::class.java)) {
            val build = ShareLinkContent.Builder().setContentUrl(Uri.parse(url))
            imageUrl?.let {
                build.setImageUrl(Uri.parse(it))
            }
            build.setQuote(content)
            dialog.show(build.build())
        }
    }

    /**
     * 分享到facebook
     *
     * @param activity activity
     * @param callback  回调
     * @param url       待分享的内容链接
     * @param imageUrl  待分享的内容Url
     * @param content   待分享的文本内容
     * @param title     待分享的标题内容
     */
    fun showFbShareDlgWithImg(activity: Activity, callback: ThirdCallback, url: String, imageUrl: String? = null, content: String, title: String) {
        // Results go to FacebookShareWithImgCallback through the shared CallbackManager.
        val shareDialog = ShareDialog(activity)
        val shareCallback = FacebookShareWithImgCallback(callback)
        shareDialog.registerCallback(mCallbackManager, shareCallback)
        if (ShareDialog.canShow(ShareLinkContent::class.java)) {

            // Builds an Open Graph article from title, content and url. og:image is added only for
            // a non-empty imageUrl, after it is passed through UrlUtil.refactorUrl.
            val builder = ShareOpenGraphObject.Builder()
            if (!TextUtils.isEmpty(imageUrl)) {
                builder
                    .putString("og:image",
                        UrlUtil.refactorUrl(imageUrl) )
            }
            builder.putString("og:type", "article").putString("og:title",title)
                .putString("og:description",content)
            // The URL to the webpage with the content
                .putString("og:url", url)
            val article = builder.build()

            // Open Graph action
            val action = ShareOpenGraphAction.Builder()
                .setActionType("news.publishes")
                .putObject("article", article)
                .build()

            // Open Graph content
            val fbGraphContent = ShareOpenGraphContent.Builder()
                .setPreviewPropertyName("article")
                .setAction(action)
                .build()

            // The registered shareDialog shows the content, so shareCallback receives the result
            // of this share.
            shareDialog.show(fbGraphContent)
        }
    }

    /**
     * Clears the current access token when one exists, so the next startFBLogin opens the login UI
     * instead of reporting success at once.
     */
    fun facebookSignout() {
        if (AccessToken.getCurrentAccessToken() != null)
            AccessToken.setCurrentAccessToken(null)

    }

    /**
     * Logs price as the event's value to sum, with the content id, the product type and the
     * currency as parameters.
     */
    fun logAddToCartEvent(contentId: String, currency: String, price: Double) {
        val bundle = Bundle().apply {
            putString(AppEventsConstants.EVENT_PARAM_CONTENT_ID, contentId)
            putString(AppEventsConstants.EVENT_PARAM_CONTENT_TYPE, EVENT_PARAM_CONTENT_PRODUCT)
            putString(AppEventsConstants.EVENT_PARAM_CURRENCY, currency)
        }
        mAppEventsLogger.logEvent(AppEventsConstants.EVENT_NAME_ADDED_TO_CART , price , bundle)
    }

    /**
     * Takes the same parameters as logAddToCartEvent but logs a viewed-content event.
     */
    fun logViewContentEvent(contentId: String, currency: String, price: Double) {
        val bundle = Bundle().apply {
            putString(AppEventsConstants.EVENT_PARAM_CONTENT_TYPE, EVENT_PARAM_CONTENT_PRODUCT)
            putString(AppEventsConstants.EVENT_PARAM_CONTENT_ID, contentId)
            putString(AppEventsConstants.EVENT_PARAM_CURRENCY, currency)
        }
        mAppEventsLogger.logEvent(AppEventsConstants.EVENT_NAME_VIEWED_CONTENT, price, bundle)
    }

    /**
     * The method string is put in the bundle under the completed-registration event name as its
     * key.
     */
    fun logRegisterEvent(method: String) {
        val params = Bundle()
        params.putString(AppEventsConstants.EVENT_NAME_COMPLETED_REGISTRATION, method)
        mAppEventsLogger.logEvent(AppEventsConstants.EVENT_NAME_COMPLETED_REGISTRATION, params)
    }


    fun logAddToWishlistEvent(contentId: String, contentType: String, currency: String, price: Double) {
        val bundle = Bundle().apply {
            putString(AppEventsConstants.EVENT_PARAM_CONTENT_ID, contentId)
            putString(AppEventsConstants.EVENT_PARAM_CONTENT_TYPE, EVENT_PARAM_CONTENT_PRODUCT)
            putString(AppEventsConstants.EVENT_PARAM_CURRENCY, currency)
        }
        mAppEventsLogger.logEvent(AppEventsConstants.EVENT_NAME_ADDED_TO_WISHLIST, price, bundle)
    }

    fun logInitiateCheckoutEvent(contentId: String, numItems: Int, currency: String, totalPrice: Double) {
        val bundle = Bundle().apply {
            putString(AppEventsConstants.EVENT_PARAM_CONTENT_ID, contentId)
            putString(AppEventsConstants.EVENT_PARAM_CONTENT_TYPE, EVENT_PARAM_CONTENT_PRODUCT)
            putInt(AppEventsConstants.EVENT_PARAM_NUM_ITEMS, numItems)
            // Payment info is always reported as unavailable (0) at checkout.
            putInt(AppEventsConstants.EVENT_PARAM_PAYMENT_INFO_AVAILABLE, 0)
            putString(AppEventsConstants.EVENT_PARAM_CURRENCY, currency)
        }
        mAppEventsLogger.logEvent(AppEventsConstants.EVENT_NAME_INITIATED_CHECKOUT, totalPrice, bundle)
    }

    fun logAddPaymentInfoEvent(success: Boolean) {
        val bundle = Bundle().apply {
            // The success parameter is sent as an int: 1 for success, 0 otherwise.
            putInt(AppEventsConstants.EVENT_PARAM_SUCCESS, if (success) 1 else 0)
        }
        mAppEventsLogger.logEvent(AppEventsConstants.EVENT_NAME_ADDED_PAYMENT_INFO, bundle)
    }


    /**
     * 支付成功，为实现其追踪数据
     */
    fun logPurchasedEvent(contentId: String = "", orderSn: String = "", price: String = "0.00") {
        // The price is parsed with BigDecimal, so a non-numeric string throws
        // NumberFormatException. The currency is fixed to USD, and the order number goes in
        // fb_order_id.
        val bundle = Bundle().apply {
            putString(AppEventsConstants.EVENT_PARAM_CONTENT_TYPE, EVENT_PARAM_CONTENT_PRODUCT)
            putString(AppEventsConstants.EVENT_PARAM_CONTENT_ID, contentId)
            putString("fb_order_id", orderSn)
            putString(AppEventsConstants.EVENT_PARAM_CURRENCY, "USD")
        }
        mAppEventsLogger.logPurchase(BigDecimal(price), Currency.getInstance("USD"), bundle)
    }

    /**
     * Receives the result of loadFacebookProfile: onLoadSuccess gets the raw JSON text, and every
     * failure path in loadFacebookProfile passes -1 to onLoadFailed.
     */
    interface OnFacebookProfileLoadedCallback {
        /**
         * 获取失败
         * @param code 错误码
         */
        fun onLoadFailed(code: Int)

        /**
         * 成功时，返回
         * @param profile
         */
        fun onLoadSuccess(profile: String)
    }
}

/*
 * Runs the login screen's email login, email registration, Facebook sign-in and Google sign-in,
 * and also loads the register copy text and the third-party switch flags. Each flow checks or
 * collects the account data and passes it to the lazily built LoginRepository. On success, the
 * returned Authentication is stored through saveAuthentication before loginFinished fires. Results
 * reach the UI through MutableLiveData fields for lasting state and SingleLiveEvent fields for
 * one-shot outcomes. The host Activity must forward its activity results to onActivityResult so
 * the Facebook and Google callbacks run.
 */
package com.prirevik.fd.module.login

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.prirevik.common.util.DeviceUtils
import com.prirevik.common.util.L
import com.prirevik.fd.R
import com.prirevik.fd.base.FDApplication
import com.prirevik.fd.base.vm.BaseVM
import com.prirevik.fd.bean.BaseRecyclerViewModel
import com.prirevik.fd.bean.BusinessStatus
import com.prirevik.fd.bean.IndexCouponBanner
import com.prirevik.fd.bean.ThirdCallback
import com.prirevik.fd.bean.model.Authentication
import com.prirevik.fd.bean.model.EventType
import com.prirevik.fd.bean.model.FacebookRequestdata
import com.prirevik.fd.bean.model.UserCouponBean
import com.prirevik.fd.extensions.forEachWithIndex
import com.prirevik.fd.livedata.SingleLiveEvent
import com.prirevik.fd.manager.OutlineFavoritesGoodsManager
import com.prirevik.fd.manager.UserInfoManager
import com.prirevik.fd.module.login.repository.LoginRepository
import com.prirevik.fd.presenter.FdNetPresenter
import com.prirevik.fd.utils.AnalyticsAssistUtil
import com.prirevik.fd.utils.CommonUtil
import com.prirevik.fd.utils.FacebookUtils
import com.prirevik.fd.utils.GoogleUtils
import com.prirevik.fd.utils.JSONUtils
import com.prirevik.fd.utils.KSPUtils
import com.prirevik.fd.utils.TrackerUtils
import com.google.firebase.iid.FirebaseInstanceId
import com.google.gson.GsonBuilder
import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.JsonParseException
import java.lang.reflect.Type
import java.util.Locale

/**
 * The Bundle is passed straight to BaseVM, and nothing in this class reads it.
 */
class Login2VM(bundle: Bundle) : BaseVM(bundle) {
    companion object {
        private const val TAG = "LoginVM"
        /**
         * startGoogleLogin compares mCurrScreen with this value to choose the analytics event
         * name; any other value is logged as the register screen.
         */
        const val SCREEN_SIGN = 1
        /**
         * Request code handed to GoogleUtils.login and matched in onActivityResult, so only the
         * result for this code is routed back to GoogleUtils.
         */
        private const val GOOGLE_SIGN_IN = 10001
    }

    /**
     * Posted by signNowByRegisterEmail with status code 0 and the email as the third
     * BusinessStatus argument.
     */
    val emailAlreadExist = MutableLiveData<BusinessStatus>()
    /**
     * Only ever posted true, by loadThirdPartySwitchInfo; if the server list lacks "facebook",
     * this stays unset rather than false.
     */
    val facebookShareEnable = MutableLiveData<Boolean>()
    val googlePlusShareEnable = MutableLiveData<Boolean>()
    val registrationBirthdayIsNeed = MutableLiveData<Boolean>()
    val registerLocalTips = MutableLiveData<String>()
    /**
     * One-shot events; the error events carry either the server's code and message or a local code
     * of -1.
     */
    val accountAleardyExist = SingleLiveEvent<BusinessStatus>()
    val refcodeLD = SingleLiveEvent<BusinessStatus>()
    /**
     * Posted only by startFdLogin, for server error code 10006.
     */
    val passwdError = SingleLiveEvent<BusinessStatus>()
    /**
     * Fired in two ways: through call() with no status when checkValid rejects the email, and with
     * the server status for login codes 10001 and 10009.
     */
    val emailError = SingleLiveEvent<BusinessStatus>()
    /**
     * Fired from saveAuthentication, so on every successful login or registration it comes before
     * loginFinished.
     */
    val loginSuccess = SingleLiveEvent<Boolean>()
    /**
     * Fired after each repository success or failure and after each third-party cancel or error,
     * so the UI can leave its busy state.
     */
    val loginFinished = SingleLiveEvent<Boolean>()
    /**
     * Fired only when an email login or a Google sign-in actually starts; registration and
     * Facebook do not fire it.
     */
    val logining = SingleLiveEvent<Boolean>()
    val loginGoogleCancel = SingleLiveEvent<BusinessStatus>()
    val loginFacebookCancel = SingleLiveEvent<BusinessStatus>()
    val otherError = SingleLiveEvent<BusinessStatus>()

    /**
     * Both are filled from the Authentication at the start of every success branch, before
     * saveAuthentication fires loginSuccess, so observers of that event can already read them.
     */
    var couponBanner: IndexCouponBanner? = null
    var couponList: List<BaseRecyclerViewModel>? = null
    var mCurrScreen = SCREEN_SIGN

    var mEventName: String? = null
    var isShowNewUserToast = false
    var showCouponDialog = false
    /**
     * Read by the Google and Facebook paths at callback time; null is sent as an empty string.
     */
    var invite_code: String? = null

    /**
     * The outcome arrives in mFacebookCallback only if onActivityResult forwards the Facebook
     * activity result.
     */
    fun startFacebookLogin(activity: Activity) {
        FacebookUtils.startFBLogin(activity, mFacebookCallback)
    }

    /**
     * Success here is not yet a login: it records "facebook" under the user_email key and then
     * fetches the profile, which leads on to loginWithFacebook. Cancel posts code -1.
     */
    private val mFacebookCallback = object : ThirdCallback {
        override fun onSuccess(code: Int, result: Any?) {
            KSPUtils.saveData("user_email", "facebook")
            loadFbProfile()
        }

        override fun onCancel() {
            loginFacebookCancel.postValue(BusinessStatus(-1, ""))
            loginFinished.call()
        }

        override fun onError(code: Int, exception: Exception?) {
            loginFacebookCancel.postValue(BusinessStatus(code, exception?.message))
            loginFinished.call()
        }

    }

    /**
     * Expects a HashMap with the keys personId, noticeId, personEmail and personName; a missing
     * key becomes an empty string. The Google noticeId is used as the notice id, while the other
     * flows use the Firebase token.
     */
    private val mGoogleCallback = object : ThirdCallback {
        override fun onSuccess(code: Int, result: Any?) {
            if (result is HashMap<*, *>) {
                loginWithGoogle(result["personId"]?.toString() ?: "",
                        result["noticeId"]?.toString() ?: "",
                        result["personEmail"]?.toString() ?: "",
                        result["personName"]?.toString() ?: "", invite_code ?: "")
            }
        }

        override fun onCancel() {
            loginGoogleCancel.postValue(BusinessStatus(-1, ""))
            loginFinished.call()
        }

        override fun onError(code: Int, exception: Exception?) {
            loginGoogleCancel.postValue(BusinessStatus(code, exception?.message ?: ""))
            loginFinished.call()
        }

    }


    /**
     * notice_id defaults to the Firebase token read at call time, or "" when that is null. A
     * failed email check returns at once, without firing logining or loginFinished.
     */
    fun startFdLogin(user: String, pass: String, notice_id: String = FirebaseInstanceId.getInstance().token ?: "") {
        if (!checkValid(user, pass)) {
            L.v(TAG, "startFdLogin failed for illegal email or pass")
            return
        }
        logining.call()
        // Only the MD5 digest goes to the server, but the plain password is still given to
        // saveAuthentication and so to UserInfoManager.
        val md5pass = CommonUtil.md5(pass)
        mLoginRepository.login(email = user, password = md5pass, notice_id = notice_id, success = { authentication ->
            couponBanner = authentication.banner
            couponList = authentication.convertToIndexCouponList()
            saveAuthentication(user, pass, authentication)
            loginFinished.call()
        }, failed = { error ->
            when (error.code) {
                // 10006 goes to passwdError and 10001 or 10009 to emailError. Every other code
                // becomes otherError with code -1 and a generic retry text in place of the server
                // message.
                10006 -> passwdError.postValue(BusinessStatus(error.code, error.message))
                10001, 10009 -> emailError.postValue(BusinessStatus(error.code, error.message))
                else -> otherError.postValue(BusinessStatus(-1, CommonUtil.getText(R.string.home_refresh_retry)))
            }
            loginFinished.call()
        })
    }

    /**
     * Shared by all four success paths. It stores the uid and user info, joins styleId, reports a
     * register event when coupons come back, saves the style string, and then broadcasts
     * fdloginFinish and loginSuccess. Third-party paths pass null email and password.
     */
    private fun saveAuthentication(email: String?, password: String?, authentication: Authentication) {
        UserInfoManager.get().saveUserId(authentication.uid.toString())
        UserInfoManager.get().updateUserInfo(email, password, authentication)
        val sb = StringBuffer()
        // Joins the style ids with commas, for example ["3","7"] gives "3,7"; a null or empty list
        // leaves the string "".
        authentication.styleId?.takeIf { it.isNotEmpty() }?.forEachWithIndex { index, str ->
            if (index > 0) {
                sb.append(",")
            }
            sb.append(str)
        }

        //如果服务端返回优惠券，则认为是新用户
        authentication.couponList?.takeIf { it.isNotEmpty() }?.let {
            // Kotlin string concatenation writes a null email as "null", so third-party logins
            // produce "email=null&deviceId=…".
            val content = "email=" + email + "&deviceId=" + DeviceUtils.getAndroidID()
            TrackerUtils.logAppsFlyerRegisterEvent(content)
        }

        // The same joined string is kept both on the application object and in KSPUtils under
        // "user_style".
        val userStyle = sb.toString()
        FDApplication.getInstance().setUserStyleId(userStyle)
        KSPUtils.saveData("user_style", userStyle)

        // The broadcast comes after all the stores, so listeners already see the new user data.
        CommonUtil.notifyEvent(EventType.fdloginFinish, null, null)
        loginSuccess.call()
    }

    /**
     * Both analytics events are logged before validation, so they fire even when the email is
     * rejected. Unlike login, this path fires no logining event and may send a null notice id.
     */
    fun startFdRegister(user: String, pass: String, birthday: String? = null, invite_code: String) {
        if (!TextUtils.isEmpty(invite_code)) {
            AnalyticsAssistUtil.logEvent("reg_vs_invite_code")
        }
        AnalyticsAssistUtil.logEvent("register_register_Privacy_click")

        if (!checkValid(user, pass)) {
            L.v(TAG, "startFdRegister failed for illegal email or pass")
            return
        }
        val notice_id = FirebaseInstanceId.getInstance().token
        val md5pass = CommonUtil.md5(pass)
        mLoginRepository.register(user, md5pass,
                birthday = birthday, notice_id = notice_id, invite_code = invite_code,
                success = { authentication ->
                    couponBanner = authentication.banner
                    couponList = authentication.convertToIndexCouponList()
                    saveAuthentication(user, pass, authentication)
                    //上报注册
                    authentication.couponList?.takeIf { it.isNotEmpty() }?.let {
                        //注册渠道 此值可为 "email"（邮箱注册） "google"（谷歌注册） "facebook"（Facebook注册）
                        TrackerUtils.logRegisterEvent("email")
                    }

                    loginFinished.call()
                },
                failed = { error ->
                    when (error.code) {
                        // 10004 goes to accountAleardyExist and 10080 to refcodeLD; any other
                        // failure keeps the server's own code and message in otherError.
                        10004 -> accountAleardyExist.postValue(BusinessStatus(error.code, error.message))
                        10080 -> refcodeLD.postValue(BusinessStatus(error.code, error.message))
                        else -> otherError.postValue(BusinessStatus(error.code, error.message))
                    }
                    loginFinished.call()
                })
    }

    fun signNowByRegisterEmail(email: String) {
        emailAlreadExist.postValue(BusinessStatus(0, null, email))
    }

    /**
     * There are three outcomes: with no network, a "no internet" otherError; without Play
     * Services, the Google error dialog; otherwise logining, and then the Google sign-in starts
     * with request code GOOGLE_SIGN_IN.
     */
    fun startGoogleLogin(activity: Activity) {
        AnalyticsAssistUtil.logEvent(if (mCurrScreen == SCREEN_SIGN) "sign_google_click" else "register_google_click")

        if (!CommonUtil.isNetworkAvailable(activity)) {
            otherError.postValue(BusinessStatus(-1, CommonUtil.getText(R.string.home_no_internet)))
        } else if (!GoogleUtils.isGooglePlayServicesAvailable(FDApplication.getInstance())) {
            // The dialog is shown only while the activity is still alive, and never a second time
            // when it is already showing.
            if (!activity.isFinishing) {
                val dialog = GoogleUtils.getUserErrorDialog(activity)
                if (dialog != null && !dialog.isShowing) {
                    dialog.show()
                }
            }
        } else {
            logining.call()
            GoogleUtils.login(activity, mGoogleCallback, GOOGLE_SIGN_IN)
        }
    }

    /**
     * Only the email format decides the result; pass is not inspected. On a bad email it fires
     * emailError with no status.
     */
    private fun checkValid(name: String, pass: String): Boolean {
        var hasError = false
        if (!CommonUtil.isEmail(name)) {
            emailError.call()
            hasError = true
        }
        return !hasError
    }

    private fun isValidPass(pass: String): Boolean {
        return pass.length >= 5
    }

    /**
     * Called after a Facebook success. The profile string goes on to loginWithFacebook; a failure
     * posts the failure code with an empty message and ends the flow.
     */
    fun loadFbProfile() {
        FacebookUtils.loadFacebookProfile(object : FacebookUtils.OnFacebookProfileLoadedCallback {
            override fun onLoadSuccess(profile: String) {
                loginWithFacebook(profile, invite_code ?: "")
            }

            override fun onLoadFailed(code: Int) {
                loginFacebookCancel.postValue(BusinessStatus(code, ""))
                loginFinished.call()
            }
        })
    }

    /**
     * Parses the profile through FacebookRequestdataDeserializer. For example,
     * {"id":"42","name":"Ann"} gives openId "42", type "facebook", data[name] "Ann" and
     * data[email] "". Gender is always sent empty.
     */
    private fun loginWithFacebook(fbresponse: String, invite_code: String) {
        val gson = GsonBuilder()
                .registerTypeHierarchyAdapter(FacebookRequestdata::class.java, FacebookRequestdataDeserializer())
                .registerTypeHierarchyAdapter(Authentication::class.java, AuthenticationDeserializer())
                .create()
        val requestdata = gson.fromJson(fbresponse, FacebookRequestdata::class.java)
        val data = requestdata.data
        val dataMap = HashMap<String, String>()
        dataMap.put("data[email]", data["email"] ?: "")
        dataMap.put("data[name]", data["name"] ?: "")
        dataMap.put("data[gender]", "")
        // May be null here, because it is not defaulted to "" as it is in startFdLogin.
        val notice_id = FirebaseInstanceId.getInstance().token

        // On success, the account is stored without email or password, the
        // facebookLoginLoadProfile event is broadcast, and a register event with channel
        // "facebook" is reported when coupons come back. Any failure goes to otherError with the
        // server status.
        mLoginRepository.facebookLogin(
                openId = requestdata.id,
                type = requestdata.type,
                notice_id = notice_id,
                data = dataMap,
                invite_code = invite_code,
                success = { authentication ->
                    couponBanner = authentication.banner
                    couponList = authentication.convertToIndexCouponList()
                    saveAuthentication(null, null, authentication)
                    CommonUtil.notifyEvent(EventType.facebookLoginLoadProfile, null, null)
                    //上报注册
                    authentication.couponList?.takeIf { it.isNotEmpty() }?.let {
                        //注册渠道 此值可为 "email"（邮箱注册） "google"（谷歌注册） "facebook"（Facebook注册）
                        TrackerUtils.logRegisterEvent("facebook")
                    }

                    loginFinished.call()
                },
                failed = {
                    otherError.postValue(BusinessStatus(it.code, it.message))
                    loginFinished.call()
                })

    }

    /**
     * Builds the same form map as the Facebook path, with type fixed to "google". On success,
     * channel "google" is reported when the Authentication carries coupons.
     */
    private fun loginWithGoogle(id: String, notice_id: String, email: String, name: String, invite_code: String) {
        val dataMap = HashMap<String, String>()
        dataMap["data[email]"] = email
        dataMap["data[name]"] = name
        dataMap["data[gender]"] = ""
        mLoginRepository.googleLogin(openId = id, type = "google", notice_id = notice_id,
                data = dataMap,
                invite_code = invite_code,
                success = { authentication ->
                    couponBanner = authentication.banner
                    couponList = authentication.convertToIndexCouponList()
                    saveAuthentication(null, null, authentication)
                    //上报注册
                    authentication.couponList?.takeIf { it.isNotEmpty() }?.let {
                        //注册渠道 此值可为 "email"（邮箱注册） "google"（谷歌注册） "facebook"（Facebook注册）
                        TrackerUtils.logRegisterEvent("google")
                    }
                    loginFinished.call()
                },
                failed = {
                    otherError.postValue(BusinessStatus(it.code, it.message))
                    loginFinished.call()
                })
    }

    /**
     * Requests the copy for the key "account_register"; only a successful reply posts to
     * registerLocalTips.
     */
    fun loadCopyWriting() {
        mLoginRepository.copyWriting("account_register") {
            registerLocalTips.postValue(it.copyWriting)
        }
    }

    private fun clearFavoritesGoods() {
        OutlineFavoritesGoodsManager.getInstance().getFavList()?.takeIf {
            it.isNotEmpty()
        }?.let { list ->
            val favIds = StringBuilder()
            for (i in 0 until list.size) {
                if (i >= 1) {
                    favIds.append("&")
                }
                favIds.append(String.format(Locale.US, "%s[]=%d", "virtual_goods_id", list[i].virtual_goods_id))
            }
            favIds.append("&synchronization=1")
            val netPresenter = FdNetPresenter()
            netPresenter.move2Save(favIds.toString(), "", null)
        }
        OutlineFavoritesGoodsManager.getInstance().clear()
        syncOutlineLikeInfo()
    }

    private fun syncOutlineLikeInfo() {
        OutlineFavoritesGoodsManager.getInstance().getOutlineLikeList()?.takeIf { it.isNotEmpty() }?.let {
            val builder = StringBuilder()
            for (i in 0 until it.size) {
                if (i >= 1) {
                    builder.append("&")
                }
                builder.append(String.format(Locale.US, "%s[]=%s", "synchronization", it[i].gallery_id))
            }
            val netPresenter = FdNetPresenter()
            netPresenter.likeBuyerShowSync(builder.toString(), null)
        }
        OutlineFavoritesGoodsManager.getInstance().clearOutlineLikeList()
    }

    /**
     * Every result goes to FacebookUtils first; only results whose request code is GOOGLE_SIGN_IN
     * also reach GoogleUtils.
     */
    fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        FacebookUtils.onActivityResult(requestCode, resultCode, data)
        when (requestCode) {
            GOOGLE_SIGN_IN ->
                GoogleUtils.onActivityResult(requestCode, resultCode, data)
        }
    }

    /**
     * Names are matched case-insensitively against "facebook" and "google+". Flags are only ever
     * set to true, and other names are ignored.
     */
    fun loadThirdPartySwitchInfo() {
        mLoginRepository.getThirdPartySwitch {
            if (it != null && it.isNotEmpty()) {
                it.forEach { thirdPartyName ->
                    if (thirdPartyName.equals("facebook", true)) {
                        facebookShareEnable.postValue(true)
                    } else if (thirdPartyName.equals("google+", true)) {
                        googlePlusShareEnable.postValue(true)
                    }
                }
            }
        }
    }

    /**
     * Maps the flat profile object to FacebookRequestdata. A missing id leaves requestdata.id at
     * its default, and a missing name or email is left out of the map, which loginWithFacebook
     * then sends as "".
     */
    class FacebookRequestdataDeserializer : JsonDeserializer<FacebookRequestdata> {
        @Throws(JsonParseException::class)
        override fun deserialize(json: JsonElement, typeOfT: Type, context: JsonDeserializationContext): FacebookRequestdata {
            val jobject = json.asJsonObject
            val id = jobject["id"]
            val name = jobject["name"]
            val email = jobject["email"]
            L.v("FacebookRequestdata deserialize Are you here???")
            val requestdata = FacebookRequestdata()
            val dummyData = HashMap<String, String>()
            if (id != null) {
                requestdata.id = id.asString
            }
            if (name != null) {
                dummyData.put("name", name.asString)
            }
            if (email != null) {
                dummyData.put("email", email.asString)
            }
            requestdata.data = dummyData
            requestdata.type = "facebook"
            return requestdata
        }

    }

    /**
     * The code and msg keys are read without checks, so they must be present; a JSON-null msg
     * becomes "". An array under data yields an Authentication with only code and msg set.
     */
    class AuthenticationDeserializer : JsonDeserializer<Authentication> {
        @Throws(JsonParseException::class)
        override fun deserialize(json: JsonElement, typeOfT: Type, context: JsonDeserializationContext): Authentication {
            val jobject = json.asJsonObject
            val mcode = jobject["code"]
            val mMsg = jobject["msg"]
            val code = mcode.asInt
            val msg = if (mMsg.isJsonNull) "" else mMsg.asString
            L.v("Authentication deserialize Are you here???")
            val authentication = Authentication()
            authentication.code = code
            authentication.msg = msg
            val dataElement = jobject["data"]
            // An array payload takes this branch and returns at once, so uid, token, coupons and
            // styleIds keep their defaults.
            if (dataElement.isJsonArray) {
                // an array payload carries no account fields
                val data = dataElement.asJsonArray
                data.size()
                return authentication
            } else {
                val jsonObject = dataElement.asJsonObject
                if (jsonObject != null) {
                    // Each optional field below is copied only when its key exists, so absent keys
                    // leave the Authentication defaults in place.
                    val uid = jsonObject["uid"]
                    val token = jsonObject["accessToken"]
                    val code = jsonObject["couponCode"]
                    val coupons = jsonObject["couponList"]
                    val arUid = jsonObject["arUid"]
                    val styleId = jsonObject["styleId"]
                    val addressCount = jsonObject["addressCount"]
                    if (uid != null) {
                        authentication.uid = uid.asInt
                    }
                    if (token != null) {
                        authentication.accessToken = token.asString
                    }
                    if (code != null) {
                        authentication.couponCode = code.asString
                    }
                    if (arUid != null) {
                        authentication.arUid = arUid.asString
                    }
                    // Coupons are taken only when couponList is a JSON array, and each element is
                    // converted to a UserCouponBean through JSONUtils.
                    if (coupons != null && coupons.isJsonArray) {
                        val couponsJsonArray = coupons.asJsonArray
                        val couponList = ArrayList<UserCouponBean>()
                        for (couponJson in couponsJsonArray) {
                            couponList.add(JSONUtils.json2Object(couponJson, UserCouponBean::class.java))
                        }
                        authentication.couponList = couponList
                    }
                    // styleId must be a JSON array of strings; saveAuthentication later joins this
                    // list with commas.
                    if (styleId != null && styleId.isJsonArray) {
                        val stylesArray = styleId.asJsonArray
                        val stylesList = ArrayList<String>()
                        for (style in stylesArray) {
                            stylesList.add(JSONUtils.json2Object(style, String::class.java))
                        }
                        authentication.styleId = stylesList
                    }
                    if (addressCount != null) {
                        authentication.addressCount = addressCount.asInt
                    }
                }
                return authentication
            }
        }
    }

    /**
     * Built on first use and bound to viewModelScope, which is cancelled when the view model is
     * cleared.
     */
    private val mLoginRepository by lazy {
        LoginRepository(viewModelScope)
    }
}

/*
 * Keeps per-user display state for home-page notifications as one JSON list stored under a single
 * SPUtils key. Every public method reads that whole string, parses it with Gson, and looks for the
 * entry whose uId equals UserInfoManager's current user id. If the stored data is missing, empty
 * or fails to parse, it is treated as no data. The query methods only read. saveNotification and
 * adjustSaveData change the entries they find and then write the whole list back.
 */
package com.prirevik.fd.manager

import android.text.TextUtils
import com.prirevik.fd.bean.HomeNotificationModel
import com.prirevik.fd.bean.HomeNotificationUserListModel
import com.prirevik.fd.utils.DateUtil
import com.prirevik.fd.utils.SPUtils
import com.google.gson.Gson

/**
 * 首页通知展示状态管理
 */
object HomeNotificationManager {

    /**
     * A single lazily created Gson instance is shared by every read and write, so all methods
     * serialize the list the same way.
     */
    private val mGson: Gson by lazy {
        GsonFactory.createMGson()
    }

    /**
     * Returns the matching user's value from getTodayCurrentUserHadShowType, or "" when the list
     * is absent, unparsable or empty, or when no entry has the current user's id.
     */
    fun getCurrentUserHadShowType() : String {
        var model : HomeNotificationUserListModel? = null
        try {
            model = mGson.fromJson(
                SPUtils.getString("key_home_notification_list_model"),
                HomeNotificationUserListModel::class.java
            )
        } catch (e : Exception) {
            //ignore exception
        }
        // A parse failure leaves model null, and model?.list.isNullOrEmpty() is then true, so
        // corrupt data gives "" instead of an exception.
        if (model?.list.isNullOrEmpty()) {
            return ""
        } else {
            return model?.list?.find {
                it.uId == UserInfoManager.get().getUserId()
            }?.getTodayCurrentUserHadShowType() ?: ""
        }
    }

    /**
     * Defaults to showing. It returns false only for an empty type or when the first entry for the
     * current user has that type's flag turned off. Missing data, no matching user and unknown
     * types all give true.
     */
    fun isShowNotification(type : String?) : Boolean {
        if (TextUtils.isEmpty(type)) {
            return false
        }
        var model : HomeNotificationUserListModel? = null
        try {
            model = mGson.fromJson(
                SPUtils.getString("key_home_notification_list_model"),
                HomeNotificationUserListModel::class.java
            )
        } catch (e : Exception) {
            //ignore exception
        }
        model?.list?.let { list ->
            if (list.isNotEmpty()) {
                // The when returns on every branch, so only the first entry with the current
                // user's id is ever consulted.
                list.forEach {
                    if (it.uId == UserInfoManager.get().getUserId()) {
                        when(type) {
                            "no_today_checkin" -> {
                                if(it.isShowNoTodayCheckIn) {
                                    return true
                                } else {
                                    return false
                                }
                            }

                            "has_soon_expire_coupon" -> {
                                if(it.isShowHasSoonExpireCoupon) {
                                    return true
                                } else {
                                    return false
                                }
                            }

                            "no_first_checkin" -> {
                                if(it.isShowNoFirstCheckIn) {
                                    // The no-first-check-in notice is suppressed only while both
                                    // conditions hold. For example, with notClickTimes 3 and
                                    // DateUtil.moreThan(noFirstCheckInTime, now, 7) false, the
                                    // result is false. With notClickTimes 2, or once moreThan is
                                    // true, it is shown.
                                    if (it.notClickTimes >= 3
                                        && !DateUtil.moreThan(it.noFirstCheckInTime,System.currentTimeMillis(),7)) {
                                        return false
                                    }
                                    if (DateUtil.moreThan(it.noFirstCheckInTime,System.currentTimeMillis(),7)) {
                                        // This resets the counter on the parsed entry held in
                                        // memory.
                                        it.notClickTimes = 0
                                    }
                                    return true
                                } else {
                                    return false
                                }
                            }

                            else -> {
                                return true
                            }
                        }
                    }
                }
            }
        }
        // This is reached when there is no list, the list is empty, or no entry matches the
        // current user.
        return true
    }

    /**
     * Records that a notification type was shown for the current user. An empty type is ignored.
     * Missing or corrupt data is replaced by a fresh one-entry list.
     */
    fun saveNotification(type : String?) {
        if (TextUtils.isEmpty(type)) {
            return
        }
        var model : HomeNotificationUserListModel? = null
        try {
            model = mGson.fromJson(
                SPUtils.getString("key_home_notification_list_model"),
                HomeNotificationUserListModel::class.java
            )
        } catch (e : Exception) {
            //ignore exception
        }
        if (model?.list.isNullOrEmpty()) {
            model = HomeNotificationUserListModel(mutableListOf(HomeNotificationModel(UserInfoManager.get().getUserId(), type)))
        } else {
            var sameUserExist = false
            // forEach does not stop at a match, so if several entries share the current uId, every
            // one of them gets updateTimeFromType.
            model?.list?.forEach {
                if (it.uId == UserInfoManager.get().getUserId()) {
                    sameUserExist = true
                    it.updateTimeFromType(type)
                }
            }
            if (!sameUserExist) {
                model?.list?.add(HomeNotificationModel(UserInfoManager.get().getUserId(), type))
            }
        }
        // The whole list is serialized and overwrites the stored value, replacing whatever was
        // there before, including data that failed to parse.
        SPUtils.putString("key_home_notification_list_model",mGson.toJson(model))
    }

    /**
     * Acts only for "no_first_checkin". It zeroes notClickTimes on the first entry of the current
     * user and saves. Any other type, or a missing list, changes nothing.
     */
    fun adjustSaveData(type : String?) {
        if (TextUtils.isEmpty(type)) {
            return
        }
        if (type == "no_first_checkin") {
            var model : HomeNotificationUserListModel? = null
            try {
                model = mGson.fromJson(
                    SPUtils.getString("key_home_notification_list_model"),
                    HomeNotificationUserListModel::class.java
                )
            } catch (e : Exception) {
                //ignore exception
            }
            if (model?.list.isNullOrEmpty()) {
                return
            }
            model?.list?.forEach {
                if (it.uId == UserInfoManager.get().getUserId()) {
                    it.notClickTimes = 0
                    // Saving inside the loop and returning right away means later duplicate
                    // entries for the same user keep their counters.
                    SPUtils.putString("key_home_notification_list_model", mGson.toJson(model))
                    return
                }
            }
        }
    }
}

/*
 * Coupon button click handler. It records the click first. A logged-in user gets the coupon offer
 * requested at once; otherwise the login screen opens, and the request happens only after a
 * successful login.
 */
package com.prirevik.fd.module.products

import android.os.Bundle
import android.view.View
import com.prirevik.fd.manager.UserInfoManager
import com.prirevik.fd.module.login.Login2Activity
import com.prirevik.fd.utils.KActivityUtils

/**
 * 优惠券点击器
 */
class CouponClickListener(
        private val activity: CommonProductsActivity
) : View.OnClickListener {
    override fun onClick(v: View?) {
        // This runs before the login check, so every click is tracked whether or not the user is
        // logged in.
        ProductTrackManager.trackCouponGetClickEvent(
                screenReferrer = activity.screenReferrer,
                uri = activity.mUriStr
        )

        //判断是否登录
        if (!UserInfoManager.get().isLoginIn()) {
            //未登录，进行登录操作
            KActivityUtils.toFdLoginActivity(activity, null, null, null, null, null, null, null, null,
                    object : Login2Activity.OnLoginCallback {
                        override fun onLogin(success: Boolean, bundle: Bundle) {
                            // When success is false, nothing further happens.
                            if (success) {
                                //登录成功，开始拉优惠券
                                activity.startLimitTimeRecord()
                                // After login, the limit-time record is started before the coupon
                                // request, while the already-logged-in branch requests without
                                // starting it.
                                activity.obtainCouponActivity()
                            }
                        }
                    })
        } else {
            //调用接口，拉取优惠券数据
            activity.obtainCouponActivity()
        }
    }
}

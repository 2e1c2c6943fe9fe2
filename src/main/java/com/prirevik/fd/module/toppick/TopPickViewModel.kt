/*
 * Loads the top-pick categories and, for a logged-in user, their address page info.
 * getTopPickCategoryData posts the categories, or null on failure. It then calls
 * requestUserAddressInfo, which sets getPoint and isUserEmptyAddress once the response arrives.
 * isUserEmptyAddress stays at its default true until that response arrives or the user is found to
 * be logged out.
 */
package com.prirevik.fd.module.toppick

import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.MutableLiveData

import com.prirevik.fd.base.net.KApi
import com.prirevik.fd.base.vm.BaseVM
import com.prirevik.fd.bean.TopPickCategory
import com.prirevik.fd.extensions.runWithLifecycle
import com.prirevik.fd.extensions.runWithLifecycleWithoutToast
import com.prirevik.fd.manager.LanguageManager
import com.prirevik.fd.manager.UserInfoManager

class TopPickViewModel : BaseVM() {

    var mScreenReferrer = ""


    fun getTopPickCategoryData() {
        runWithLifecycle(
            KApi.getInstance().netPageService.getTopPickCategoryData(),
            bindUntilEvent(Lifecycle.Event.ON_DESTROY),
            { _, _ ->
                topPickCategoryLD.postValue(null)
            },
            {
                topPickCategoryLD.postValue(it)
            }
        )

        // Started right after the category request without waiting for it, so the two responses
        // may arrive in either order.
        requestUserAddressInfo()
    }

    var isUserEmptyAddress = true
    var getPoint: String? = null

    private fun requestUserAddressInfo() {
        if (UserInfoManager.get().isLoginIn) {
            runWithLifecycleWithoutToast(
                KApi.getInstance().netPageService.getAddressPageInfo(LanguageManager.get().selectedLanguageValueForWeb),
                bindUntilEvent(Lifecycle.Event.ON_DESTROY),
                { _, _ ->

                },
                {
                    getPoint = it.getPoint

                    // True when the list is null or has no entries.
                    isUserEmptyAddress = it.address_list.isNullOrEmpty()
                }
            )
        } else {
            // A logged-out user is not counted as having an empty address list.
            isUserEmptyAddress = false
        }
    }

    var titleBarBackgroundDrawableLD: MutableLiveData<Drawable> = MutableLiveData()

    val topPickCategoryLD: MutableLiveData<TopPickCategory?> by lazy {
        MutableLiveData<TopPickCategory?>()
    }

    /**
     * [首页顶部商品推荐]类型 topPicks：推荐
     */
    var mUriStr = "topPicks"
    var hotFlagBackground: GradientDrawable? = null

}

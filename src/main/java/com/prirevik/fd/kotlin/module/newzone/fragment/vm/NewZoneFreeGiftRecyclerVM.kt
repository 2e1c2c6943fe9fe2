/*
 * Backs the new-user free-gift row. bind publishes the module name, the login state and the first
 * goods of a NewZoneFreeGiftListModel config into LiveData fields for the view. The action button
 * sends a logged-out user to login and a logged-in user to the cart. Both the button impression
 * and the click event label the button add_to_cart or go_to_cart, depending on the login state
 * when each event is built. After a successful login, the refresh callback receives true and the
 * impression is sent again.
 */
package com.prirevik.fd.kotlin.module.newzone.fragment.vm

import android.app.Activity
import android.os.Bundle
import androidx.lifecycle.MutableLiveData
import com.prirevik.fd.base.vm.BaseRecyclerViewVM
import com.prirevik.fd.bean.AppCommon
import com.prirevik.fd.bean.BaseHomeConfig
import com.prirevik.fd.bean.CommonClick
import com.prirevik.fd.bean.CommonImpression
import com.prirevik.fd.bean.CommonImpressionItem
import com.prirevik.fd.bean.Goods
import com.prirevik.fd.bean.HomeFragmentData
import com.prirevik.fd.bean.NewZoneFreeGiftListModel
import com.prirevik.fd.manager.UserInfoManager
import com.prirevik.fd.module.login.Login2Activity
import com.prirevik.fd.utils.ActivityUtil
import com.prirevik.fd.utils.KActivityUtils
import com.prirevik.fd.utils.TrackerUtils

class NewZoneFreeGiftRecyclerVM(
    private val refresh: (outside: Boolean) -> Unit
) : BaseRecyclerViewVM<HomeFragmentData>() {

    var model: MutableLiveData<Goods> = MutableLiveData()
    var isLogin: MutableLiveData<Boolean> = MutableLiveData()
    var moduleName: MutableLiveData<String> = MutableLiveData()

    /**
     * An impression is sent on every bind, so rebinding the same row reports it again.
     */
    override fun bind(data: HomeFragmentData, position: Int) {
        operationClickTrackImpression()
        val d: BaseHomeConfig? = data.config
        moduleName.value = data.name
        isLogin.value = UserInfoManager.get().isLoginIn()
        // When the config is not a free-gift list, or its list is empty, model keeps its previous
        // value.
        if (d is NewZoneFreeGiftListModel) {
            if ((d.goodsList?.size ?: 0) > 0) {
                d.goodsList?.get(0)?.let {
                    model.value = it
                }
            }
        }
    }

    /**
     * The login callback runs later. On success it calls refresh(true) and records a new
     * impression, which by then reads the logged-in state and so is labelled go_to_cart.
     */
    fun operationClick() {
        if (!UserInfoManager.get().isLoginIn()) {
            KActivityUtils.toFdLoginActivity(context, loginCallback = object : Login2Activity.OnLoginCallback {
                override fun onLogin(result: Boolean, data: Bundle) {
                    if (result) {
                        refresh.invoke(true)
                        operationClickTrackImpression()
                    }
                }
            })
        } else {
            ActivityUtil.toCartActivity(context as Activity?, "")
        }
        // This click is tracked right after the navigation is started, in either branch, reading
        // the login state at that moment.
        operationClickTrack()
    }

    private fun operationClickTrack() {
        val appCommon = AppCommon(
            page_code = "userZone",
            referrer = screenReferrer,
            uri = uri
        )
        val commonClick = CommonClick(
            if (UserInfoManager.get().isLoginIn()) "go_to_cart" else "add_to_cart",
            "",
            null,
            "new_user_zone",
            "new_user_zone",
            "",
            "button"
        )
        TrackerUtils.commonClick(appCommon, commonClick)
    }

    private fun operationClickTrackImpression() {
        val appCommon = AppCommon(
            page_code = "userZone",
            referrer = screenReferrer,
            uri = uri
        )
        val add_to_cart = "add_to_cart"
        val go_to_cart = "go_to_cart"
        // A single button item is sent, labelled the same way as the click event so that
        // impressions and clicks line up.
        val commonImpressionItem1 = CommonImpressionItem(
            "",
            null,
            null,
            if (UserInfoManager.get().isLoginIn()) go_to_cart else add_to_cart,
            "button"
        )
        val commonImpression = CommonImpression(
            "new_user_zone",
            "new_user_zone",
            mutableListOf(commonImpressionItem1)
        )
        TrackerUtils.commonImpression(appCommon, commonImpression)
    }
}

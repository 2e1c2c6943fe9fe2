/*
 * Holds one process-wide AppDiffManager whose mutable bridge fields let each app plug in its own
 * behaviour. It also picks loading dialogs and refresh headers by BuildConfig.APP_NAME. Set
 * iBaseLoading before calling the two factory methods; until then they fall back to a default or
 * return null.
 */
package com.prirevik.appdiff

import android.app.Dialog
import android.content.Context
import com.prirevik.appdiff.bridge.DefaultMainActivityBridgeImpl
import com.prirevik.appdiff.bridge.DefaultNewZoneActivityBridgeImpl
import com.prirevik.appdiff.bridge.FirebaseAnalyticsBridge
import com.prirevik.appdiff.bridge.MainActivityBridge
import com.prirevik.appdiff.bridge.NewZoneActivityBridge
import com.prirevik.appdiff.goodsdetail.BaseGoodsDetailDiffBridge
import com.prirevik.fd.utils.DialogUtil
import com.prirevik.fd.widget.FDRefreshHeader
import com.scwang.smartrefresh.layout.api.RefreshHeader

class AppDiffManager private constructor() {
    companion object {
        @JvmField
        val instance: AppDiffManager = SingletonHolder.holder

        @JvmStatic
        fun getInstance(): AppDiffManager = instance
    }

    /**
     * The holder object creates the only AppDiffManager when it is first initialized, and the
     * companion hands out that instance.
     */
    private object SingletonHolder {
        val holder = AppDiffManager()
    }

    var firebaseAnalyticsBridge: FirebaseAnalyticsBridge? = null
    /**
     * Stays null until assigned. While it is null, createLoadingDialog returns a dialog only for
     * td, and getFDRefreshHeader falls back to FDRefreshHeader.
     */
    var iBaseLoading: IBaseLoading? = null
    /**
     * These defaults can be replaced at runtime, and callers read whichever implementation was
     * assigned last.
     */
    var mainActivityBridge: MainActivityBridge = DefaultMainActivityBridgeImpl()
    var newZoneActivityBridge: NewZoneActivityBridge = DefaultNewZoneActivityBridgeImpl()
    var goodsDetailDiffBridge: BaseGoodsDetailDiffBridge = BaseGoodsDetailDiffBridge()

    /**
     * Returns iBaseLoading's dialog for fd, ad, sd, ec and cb when it is set, DialogUtil's dialog
     * for td, and null otherwise; for example, ec with no iBaseLoading yields null.
     */
    fun createLoadingDialog(context: Context): Dialog? {
        return if (iBaseLoading != null && (BuildConfig.APP_NAME == ConstantApp.APP_FD
                        || BuildConfig.APP_NAME == ConstantApp.APP_AD
                        || BuildConfig.APP_NAME == ConstantApp.APP_SD
                        || BuildConfig.APP_NAME == ConstantApp.APP_EC
                        || BuildConfig.APP_NAME == ConstantApp.APP_CB)
        ) {
            iBaseLoading!!.createFdloadingDialog(context)
        } else if (BuildConfig.APP_NAME == ConstantApp.APP_TD) {
            DialogUtil.createFdloadingDialog(context)
        } else {
            null
        }
    }

    /**
     * Unlike createLoadingDialog, this never returns null: td, and any app without iBaseLoading,
     * get a plain FDRefreshHeader.
     */
    fun getFDRefreshHeader(context: Context):RefreshHeader{
        return if (iBaseLoading != null && (BuildConfig.APP_NAME == ConstantApp.APP_FD
                        || BuildConfig.APP_NAME == ConstantApp.APP_AD
                        || BuildConfig.APP_NAME == ConstantApp.APP_SD
                        || BuildConfig.APP_NAME == ConstantApp.APP_EC
                        || BuildConfig.APP_NAME == ConstantApp.APP_CB)
        ) {
            iBaseLoading!!.createFDRefreshHeader(context)
        }else {
            FDRefreshHeader(context)
        }
    }
}

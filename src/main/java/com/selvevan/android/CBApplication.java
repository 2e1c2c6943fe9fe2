/*
 * Registers this app's loading, goods-detail and analytics implementations with AppDiffManager at
 * startup.
 */
package com.selvevan.android;

import com.selvevan.appdiff.goodsdetail.CBGoodsDetailDiffImpl;
import com.prirevik.appdiff.AppDiffManager;
import com.prirevik.appdiff.bridge.DefaultFirebaseAnalyticsBridgeImpl;
import com.prirevik.fd.base.FDApplication;

public class CBApplication extends FDApplication {
    @Override
    public void onCreate() {
        // Set before super.onCreate so it is in place during base-class startup; the other two are
        // set after.
        AppDiffManager.Companion.getInstance().setIBaseLoading(new BaseLoading());
        super.onCreate();
        AppDiffManager.Companion.getInstance().setGoodsDetailDiffBridge(new CBGoodsDetailDiffImpl());
        AppDiffManager.getInstance().setFirebaseAnalyticsBridge(new DefaultFirebaseAnalyticsBridgeImpl());
    }
}

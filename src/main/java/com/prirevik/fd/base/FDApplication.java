/*
 * Application subclass that, in onCreate, publishes itself in sInstance, registers
 * FDActivityLifecycleCallbacks and starts the crash handler; MultiDex is installed in
 * attachBaseContext. It also holds process-wide state: a foreground flag driven by the lifecycle
 * callbacks, a lazily loaded user style id, the selected page, a cart countdown value, a network
 * record list and a cart guide flag kept in SPUtils.
 */
package com.prirevik.fd.base;

import android.content.Context;

import androidx.multidex.MultiDex;

import com.prirevik.fd.framework.base.activity.AbstractApplication;
import com.prirevik.fd.utils.KSPUtils;
import com.prirevik.fd.utils.SPUtils;

import java.util.List;

public class FDApplication extends AbstractApplication {

    //** 推送 */
    public static boolean mHasPush;
    //** 闪屏 */
    public static boolean mHasShowSplash;
    /**
     * Stays null until setSelectedPage is called.
     */
    private String mSelectedPage = null;

    /**
     * Holds a single shared instance, set first thing in onCreate.
     */
    public static FDApplication sInstance;
    
    /**
     * After the first load or a set, the cached value is returned without reading storage again;
     * setting null forces a reload on the next call.
     */
    public String getUserStyleId() {
        if (userStyleId == null) {
            // Not chosen in this run: the style saved under "user_style" (none gives "").
            userStyleId = KSPUtils.INSTANCE.getData("user_style", "");
        }
        return userStyleId;
    }

    public void setUserStyleId(String userStyleId) {
        this.userStyleId = userStyleId;
    }

    private String userStyleId;
    private int cartCommonCountDownCount; //购物车通用倒计时
    /**
     * Starts true; the lifecycle callbacks set it true on each start and false when their started
     * count falls to 0.
     */
    private boolean isForeground = true;
    private List<String> netRecordList;

    public void setNetRecordList(List<String> netRecordList) {
        this.netRecordList = netRecordList;
    }

    public List<String> getNetRecordList() {
        return netRecordList;
    }

    @Deprecated
    public static FDApplication getInstance() {
        return sInstance;
    }

    public void setSelectedPage(String page) {
        mSelectedPage = page;
    }

    public String getSelectedPage() {
        return mSelectedPage;
    }

    @Override
    public void onCreate() {
        // Assigned before super.onCreate so code run by the superclass can already reach the
        // instance through getInstance.
        sInstance = this;
        super.onCreate();
        registerActivityLifecycleCallbacks(new FDActivityLifecycleCallbacks());
        // Runs after callback registration; init also reports any crash saved by the previous run.
        FDUncaughtExceptionHandler.getInstance().init();
    }

    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        // MultiDex is installed after super.attachBaseContext, because it needs the base context
        // attached.
        MultiDex.install(this);
    }

    public static boolean isDebug() {
        // Always false.
        return false;
    }

    public void setCartGuideFlag() {
        SPUtils.putBoolean("cart_guide_flag", true);
    }

    public boolean getCartGuideFlag() {
        return SPUtils.getBoolean("cart_guide_flag");
    }

    public int getCartCommonCountDownCount() {
        return cartCommonCountDownCount;
    }

    public void setCartCommonCountDownCount(int cartCommonCountDownCount) {
        this.cartCommonCountDownCount = cartCommonCountDownCount;
    }


    public boolean isForeground() {
        return isForeground;
    }

    public void setForeground(boolean isForeground) {
        this.isForeground = isForeground;
    }

}

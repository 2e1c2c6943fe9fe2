/*
 * Application subclass that publishes itself through a static instance when created, starts the
 * network layer and lazily builds one data cache manager, whose init call is queued on a disk-IO
 * executor. Activities registered through addActivity are kept in a list that is pruned of
 * finished or destroyed entries, so closeAllForwordActivities can finish them together. exitApp
 * closes the cache database and then kills the process.
 */
package com.prirevik.fd.framework.base.activity;

import android.app.Application;

import androidx.appcompat.app.AppCompatActivity;

import com.prirevik.common.manager.DispatcherManager;
import com.prirevik.fd.framework.cache.DataCacheManager;
import com.prirevik.http.NetworkManager;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Application
 *
 */

public class AbstractApplication extends Application {
    /**
     * Set in onCreate, so it is null before the application is created; the base activities and
     * fragments read the cache manager through it.
     */
    public static AbstractApplication instance;
    private static final String TAG = AbstractApplication.class.getSimpleName();
    private static String DATABASE_NAME = "PrireVikDB";
    private List<AppCompatActivity> needCloseActivity;//关闭所有activty使用
    private DataCacheManager dataCacheManager;//数据缓存管理
    @Override
    public void onCreate() {
        super.onCreate();
        instance=this;
        NetworkManager.getInstance().init(this);
        // Calling the getter here creates the cache manager and queues its init at startup instead
        // of on the first screen that asks for it.
        getDataCacheManager();
    }

    /**
     * Double-checked lazy creation under the DataCacheManager class lock. The instance is returned
     * at once while DataCacheManager.init runs later on the disk-IO thread, so a caller can get
     * the manager before that init call has run.
     */
    public DataCacheManager getDataCacheManager() {
        if (dataCacheManager == null) {
            synchronized (DataCacheManager.class) {
                if (dataCacheManager == null) {
                    dataCacheManager = new DataCacheManager();
                    DispatcherManager.get().executeOnDiskIO(() -> DataCacheManager.init(this, DATABASE_NAME));
                }
            }
        }
        return dataCacheManager;
    }

    /**
     * The list is created on first use and pruned before each add, so finished or destroyed
     * activities do not pile up; adding the same live activity twice keeps both entries.
     */
    public void addActivity(AppCompatActivity activity) {
        if (needCloseActivity == null) {
            needCloseActivity = new ArrayList<AppCompatActivity>();
        }
        pruneFinishedActivities();
        needCloseActivity.add(activity);
    }

    private void pruneFinishedActivities() {
        // Walking from the end keeps the remaining indexes valid while removing: with size 3 and
        // index 2 removed, indexes 1 and 0 are still visited in turn.
        for (int i = needCloseActivity.size() - 1; i >= 0; i--) {
            AppCompatActivity a = needCloseActivity.get(i);
            if (a == null || a.isFinishing() || a.isDestroyed()) {
                needCloseActivity.remove(i);
            }
        }
    }

    /**
     * Every registered activity is finished, including ones already finished. Any exception is
     * printed and swallowed, and null or finished entries are pruned afterwards.
     */
    public void closeAllForwordActivities() {
        try {
            if(needCloseActivity != null) {
                for (AppCompatActivity activity : needCloseActivity) {
                    if(activity != null) {
                        activity.finish();
                    }
                }
            }
        } catch (Exception e){
            e.printStackTrace();
        }
        finally {
            if(needCloseActivity==null)return;
            // Nulls and finished activities are removed here.
            needCloseActivity.removeAll(Collections.singleton(null));
            pruneFinishedActivities();
        }
    }
    /**
     * 退出应用 清空内存
     */
    public void exitApp() {
        // 释放缓存
        getDataCacheManager().closeDB();
        // 杀掉进程
        android.os.Process.killProcess(android.os.Process.myPid());
    }
}

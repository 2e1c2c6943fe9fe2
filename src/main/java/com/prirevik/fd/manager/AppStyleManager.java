/*
 * Keeps one app-wide style object and publishes it through a LiveData. Construction and each
 * invalidate call queue a job on the network IO dispatcher that clears the held style and runs
 * loadFromNet. That job first reads the cached JSON file and posts the parsed style, so observers
 * get a value quickly. A blocking network request then fetches the current style, which replaces
 * the held one, is written back to the cache file and is posted again only when it is active and
 * its theme tag or language code differs.
 */
package com.prirevik.fd.manager;

import android.text.TextUtils;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.prirevik.common.Singleton;
import com.prirevik.common.manager.DispatcherManager;
import com.prirevik.fd.base.net.KApi;
import com.prirevik.fd.bean.AppStyle;
import com.prirevik.fd.bean.AppStyleData;
import com.prirevik.fd.bean.BaseResponse;
import com.prirevik.fd.utils.JSONUtils;
import com.prirevik.fd.utils.KFileUtils;

import retrofit2.Response;

public class AppStyleManager {

    private static Singleton<AppStyleManager> sSingleton = new Singleton<AppStyleManager>() {
        @Override
        protected AppStyleManager create() {
            return new AppStyleManager();
        }
    };

    /**
     * Guards loadFromNet so that two jobs queued by invalidate cannot read the cache and call the
     * network at the same time.
     */
    private final Object mLock = new Object();

    public static AppStyleManager get() {
        return sSingleton.get();
    }

    private AppStyle mAppStyle;

    private MutableLiveData<AppStyle> mLiveData;

    private AppStyleManager() {
        mLiveData = new MutableLiveData<>();
        invalidate();
    }

    /**
     * Returns the same LiveData on every call, so observers see each value that loadFromNet posts:
     * the cached style first, then the fetched one if it changed.
     */
    public LiveData<AppStyle> loadAppStyle() {
        return mLiveData;
    }

    /**
     * The outer null check skips the lock when a style is already held, and the inner check
     * repeats it once the lock is taken.
     */
    private void loadFromNet() {
        if (mAppStyle == null) {
            synchronized (mLock) {
                if (mAppStyle == null) {
                    String json = KFileUtils.INSTANCE.readCache("app_style_cache.txt");
                    mAppStyle = JSONUtils.json2Object(json, AppStyle.class);
                    // The cached value is posted before the network call, so a slow or failed
                    // request still leaves observers with the last saved style.
                    mLiveData.postValue(mAppStyle);
                    try {
                        Response<BaseResponse<AppStyleData>> response = KApi.Companion.getInstance().getNetPageService().getAppStyleSync(LanguageManager.get().getSelectedLanguageValueForWeb()).execute();
                        // If any layer of the response is missing, the cached style stays in place
                        // and nothing is posted a second time.
                        if (response != null && response.body() != null && response.body().getData() != null && response.body().getData().getApp_style() != null) {
                            if (response.body().getData().getApp_style().is_active()) {
                                AppStyle _appStyle = response.body().getData().getApp_style();
                                // Saving and posting are skipped when the cached theme tag and
                                // language code both match the fetched ones, so observers are not
                                // notified twice with the same style.
                                if (mAppStyle == null 
                                    || mAppStyle.getTheme_tag() != _appStyle.getTheme_tag() 
                                    || !TextUtils.equals(mAppStyle.getLang_code(), _appStyle.getLang_code())) {
                                            mAppStyle = _appStyle;
                                            KFileUtils.INSTANCE.aysnWriteCache(JSONUtils.object2JSON(response.body().getData().getApp_style()), "app_style_cache.txt");
                                            mLiveData.postValue(mAppStyle);
                                        }
                            }
                        }
                    } catch (Exception e) {
                        // Network and parse failures are only logged, and the cached value that
                        // was already posted stays current.
                        e.printStackTrace();
                    }
                }
            }
        }
    }

    public void invalidate() {
        DispatcherManager.get().executeOnNetIO(new Runnable() {
            @Override
            public void run() {
                // Clearing the style first makes the null checks in loadFromNet pass, so a reload
                // happens even when a style is already held.
                mAppStyle = null;
                loadFromNet();
            }
        });
    }
    
}

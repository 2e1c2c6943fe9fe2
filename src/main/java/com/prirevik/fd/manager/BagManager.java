/*
 * Holds the shopping bag contents and its goods count, exposed as two LiveData streams. The
 * constructor registers on EventBus and starts a first load. invalidate posts to the main thread
 * and builds a ComputableLiveData whose compute clears the held data and fetches cart info
 * synchronously; the result is then forwarded to both streams. Each fetch posts a
 * cartGoodsCountRefresh event tagged "bag_manager", and onEvent ignores events with that tag, so
 * the manager's own broadcast does not start another reload. Cart, login, logout, currency,
 * language and country events from elsewhere trigger invalidate.
 */
package com.prirevik.fd.manager;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.prirevik.common.Singleton;
import com.prirevik.common.manager.DispatcherManager;
import com.prirevik.fd.base.net.KApi;
import com.prirevik.fd.bean.BaseResponse;
import com.prirevik.fd.bean.CartGoodsData;
import com.prirevik.fd.bean.model.EventType;
import com.prirevik.fd.bean.model.MessageEvent;
import com.prirevik.fd.livedata.ComputableLiveData;

import java.io.IOException;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import retrofit2.Response;

public class BagManager {

    private static Singleton<BagManager> sDefault = new Singleton<BagManager>() {
        @Override
        protected BagManager create() {
            return new BagManager();
        }
    };

    public static BagManager get() {
        return sDefault.get();
    }

    /**
     * Shared by compute, the observer in invalidate and loadBagInfoFromNet; it is cleared and
     * filled inside mLock.
     */
    CartGoodsData mCartData;

    private final Object mLock = new Object();

    /**
     * invalidate comes last because its observer posts to both LiveData fields, and they must
     * already exist by then.
     */
    private BagManager() {
        EventBus.getDefault().register(this);
        mCartInfoLD = new MutableLiveData<>();
        mCartCountLD = new MutableLiveData<>();
        invalidate();
    }

    private MutableLiveData<CartGoodsData> mCartInfoLD;

    private MutableLiveData<Integer> mCartCountLD;

    public LiveData<CartGoodsData> loadBagInfo() {
        return mCartInfoLD;
    }

    public LiveData<Integer> loadBagCount() {
        return mCartCountLD;
    }

    public void invalidate() {
        // The work is posted to the main thread because LiveData's observeForever must be called
        // there.
        DispatcherManager.get().postToMainThread(() -> {
            new ComputableLiveData<CartGoodsData>() {

                @Override
                protected CartGoodsData compute() {
                    synchronized (mLock) {
                        mCartData = null;
                    }
                    loadBagInfoFromNet();
                    return mCartData;
                }
            }.getLiveData().observeForever(data -> {
                mCartInfoLD.postValue(data);
                if (mCartData != null) {
                    mCartCountLD.postValue(mCartData.getGoodsCount());
                } else {
                    // When the fetch gave no data, the count falls back to 0, so the badge shows
                    // zero instead of keeping an old number.
                    mCartCountLD.postValue(0);
                }
            });
        });
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(MessageEvent event) {
        if (event == null) {
            return;
        }
        switch (event.getEventType()) {
            case cartRefresh:
            case FdLoingOut:
            case fdloginFinish:
            case switchCurrency:
            case switchLanguage:
            case switchCountry:
            case cartGoodsCountRefresh:
                // Events sent by this manager carry "bag_manager" as their source; skipping them
                // stops the cartGoodsCountRefresh posted by loadBagInfoFromNet from setting off
                // another load.
                if (!"bag_manager".equals(event.getFrom())) {
                    invalidate();
                }
                break;
        }
    }

    /**
     * After this call, events no longer reach onEvent, so outside changes stop triggering reloads.
     */
    public void onDestory() {
        EventBus.getDefault().unregister(this);
    }

    /**
     * Uses a double check: the outer test skips the lock when data is already held, and the inner
     * test re-reads it after the lock is taken. goodsCount stays 0 on a null body, null data or an
     * IOException, and the event is posted anyway; a failed request therefore broadcasts "0".
     */
    final void loadBagInfoFromNet() {
        if (mCartData == null) {
            synchronized (mLock) {
                if (mCartData == null) {
                    int goodsCount = 0;
                    try {
                        Response<BaseResponse<CartGoodsData>> response = KApi.Companion.getInstance().getNetPageService().getCartInfoV3Call(LanguageManager.get().getSelectedLanguageValueForWeb(), "count").execute();
                        if (response.body() != null) {
                            mCartData = response.body().getData();
                            if (mCartData != null) {
                                goodsCount = mCartData.getGoodsCount();
                            }
                        } else {
                            mCartData = null;
                        }
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                    EventBus.getDefault().post(new MessageEvent(EventType.cartGoodsCountRefresh, String.valueOf(goodsCount), "bag_manager"));
                }
            }
        }
    }

}

/*
 * Holds process-wide values shared between screens: a reduced copy of a goods image, three share
 * configurations and an age group. Each share-config getter returns a new ComputableLiveData whose
 * compute fetches the config synchronously the first time and reuses the stored value after that.
 * A switchCurrency or switchLanguage event clears all three configs, so the next request fetches
 * them again for the new setting. The bitmap is held only weakly, and the age group falls back to
 * UserInfoManager until it is set here.
 */
package com.prirevik.fd.manager;

import android.graphics.Bitmap;
import android.text.TextUtils;

import androidx.lifecycle.LiveData;

import com.prirevik.common.Singleton;
import com.prirevik.common.util.ConvertUtils;
import com.prirevik.fd.base.net.KApi;
import com.prirevik.fd.bean.BaseResponse;
import com.prirevik.fd.bean.ShareConfig;
import com.prirevik.fd.bean.model.EventType;
import com.prirevik.fd.bean.model.MessageEvent;
import com.prirevik.fd.extensions.ObservableExtensionsKt;
import com.prirevik.fd.livedata.ComputableLiveData;
import com.prirevik.fd.utils.SPUtils;

import java.io.IOException;
import java.lang.ref.WeakReference;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import retrofit2.Response;

public class LocalSetting {

    private static Singleton<LocalSetting> sSingleton = new Singleton<LocalSetting>() {
        @Override
        protected LocalSetting create() {
            return new LocalSetting();
        }
    };

    public static LocalSetting get() {
        return sSingleton.get();
    }

    /**
     * Held weakly so the garbage collector may drop the copy; getGoodsBitmap then returns null.
     */
    private WeakReference<Bitmap> mGoodsBitmap;

    /**
     * A copy is made only when free heap is above 5 MB. Mutable copies are tried as ARGB_4444,
     * then RGB_565, then ARGB_8888, and the first non-null one is kept. Low memory, or a null or
     * recycled input, stores an empty reference, for example when only 3 MB is free.
     */
    public void setGoodsBitmap(Bitmap goodsBitmap) {
        // free memory in MB (1048576 bytes per unit)
        double rest = ConvertUtils.byte2MemorySize(Runtime.getRuntime().freeMemory(), 1048576);
        if(rest > 5.0) {
            if (goodsBitmap != null && !goodsBitmap.isRecycled()) {
                Bitmap bitmap = goodsBitmap.copy(Bitmap.Config.ARGB_4444, true);
                if (bitmap == null) {
                    bitmap = goodsBitmap.copy(Bitmap.Config.RGB_565, true);
                }
                if (bitmap == null) {
                    bitmap = goodsBitmap.copy(Bitmap.Config.ARGB_8888, true);
                }
                mGoodsBitmap = new WeakReference<>(bitmap);
            } else {
                mGoodsBitmap = new WeakReference<>(null);
            }
        } else{
            mGoodsBitmap = new WeakReference<>(null);
        }
    }

    public Bitmap getGoodsBitmap() {
        // A collected or recycled bitmap both count as absent.
        if (mGoodsBitmap == null || mGoodsBitmap.get() == null || mGoodsBitmap.get().isRecycled()) {
            return null;
        }
        return mGoodsBitmap.get();
    }

    private LocalSetting() {
        // Registered for the singleton's lifetime until onClear unregisters it.
        EventBus.getDefault().register(this);
    }

    @Subscribe
    public void onEvent(MessageEvent event) {
        if (event == null || event.getEventType() == null) {
            return;
        }

        if(event.getEventType() == EventType.switchCurrency
                || event.getEventType() == EventType.switchLanguage){
            // Nulling the fields makes the next getter's compute fetch again under the new
            // language or currency.
            mGoodsDetailConfig = null;
            mInviteShareConfig = null;
            mGetCashShareConfig = null;
        }
    }

    public void onClear() {
        EventBus.getDefault().unregister(this);
    }

    /**
     * Each call creates a new LiveData; after the first successful load, later calls return the
     * stored config without a network request.
     */
    public LiveData<ShareConfig> getGoodsDetailShareConfig() {
        return new ComputableLiveData<ShareConfig>() {
            @Override
            protected ShareConfig compute() {
                if (mGoodsDetailConfig == null) {
                    mGoodsDetailConfig = loadShareConfig("detail");
                }
                return mGoodsDetailConfig;
            }
        }.getLiveData();
    }

    public LiveData<ShareConfig> getInviteShareConfig() {
        return new ComputableLiveData<ShareConfig>() {
            @Override
            protected ShareConfig compute() {
                if (mInviteShareConfig == null) {
                    mInviteShareConfig = loadShareConfig("invite");
                }

                return mInviteShareConfig;
            }
        }.getLiveData();
    }

    public LiveData<ShareConfig> getCashDetailShareConfig() {
        return new ComputableLiveData<ShareConfig>() {
            @Override
            protected ShareConfig compute() {
                if (mGetCashShareConfig == null) {
                    mGetCashShareConfig = loadShareConfig("getcash");
                }
                return mGetCashShareConfig;
            }
        }.getLiveData();
    }

    /**
     * The page type is "detail", "invite" or "getcash". The body is passed to handleResponse
     * before its data is read. An IOException or a null body returns null, which leaves the field
     * null, so the next getter call retries.
     */
    private ShareConfig loadShareConfig(String string) {
       try {
           Response<BaseResponse<ShareConfig>> response = KApi.Companion.getInstance().getNetPageService().shareControl(LanguageManager.get().getSelectedLanguageValueForWeb(), string).execute();
           BaseResponse<ShareConfig> body = response.body();
           if (body != null) {
               ObservableExtensionsKt.handleResponse(body);
               ShareConfig shareConfig = body.getData();
               return shareConfig;
           }
       } catch (IOException e) {
           e.printStackTrace();
       }
        return null;
    }

    private String mAgeGroup = null;

    public String ageGroup(){
        // Once set, the local value wins; otherwise UserInfoManager's value is read on every call.
        return mAgeGroup == null?UserInfoManager.get().getAgeGroup():mAgeGroup;
    }

    /**
     * Empty input is ignored. The remote update is sent only when the new value differs from the
     * stored "age_group" preference; for example, stored "A" and new "B" triggers an update, while
     * a matching value changes only the in-memory field.
     */
    public void setAgeGroup(String ageGroup){
        if(TextUtils.isEmpty(ageGroup)){
            return;
        }
        mAgeGroup = ageGroup;
        String localAgeGroup = SPUtils.getString("age_group");
        if(!TextUtils.equals(mAgeGroup, localAgeGroup)){
            UserInfoManager.get().updateRemoteAgeGroup(ageGroup);
        }
    }


    private ShareConfig mGoodsDetailConfig;
    private ShareConfig mInviteShareConfig;
    private ShareConfig mGetCashShareConfig;
}

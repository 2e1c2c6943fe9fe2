/*
 * Tracks whether the user is logged in, stores login credentials through SPUtils, and exposes the
 * user profile and invite code as LiveData. The login state lives in a volatile field and is
 * mirrored into a MutableLiveData. At startup, that LiveData is wired so each posted status
 * invalidates the computed user-info LiveData, whose compute step calls the private loadUserInfo
 * to return the cached profile or fetch it again. The public loadUserInfo() forces a network
 * refresh by raising a flag on the inner observer before invalidating. Invite codes are fetched
 * asynchronously, with an AtomicBoolean allowing one request at a time.
 */
package com.prirevik.fd.manager;

import android.text.TextUtils;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import com.prirevik.common.Singleton;
import com.prirevik.common.manager.DispatcherManager;
import com.prirevik.common.util.L;
import com.prirevik.fd.base.net.KApi;
import com.prirevik.fd.base.net.MyObserver;
import com.prirevik.fd.bean.BaseResponse;
import com.prirevik.fd.bean.InviteBean;
import com.prirevik.fd.bean.UpdateUserBean;
import com.prirevik.fd.bean.UserDataBean;
import com.prirevik.fd.bean.model.Authentication;
import com.prirevik.fd.bean.model.EventType;
import com.prirevik.fd.bean.model.MessageEvent;
import com.prirevik.fd.bean.type.LoginStatus;
import com.prirevik.fd.extensions.ObservableExtensionsKt;
import com.prirevik.fd.livedata.ComputableLiveData;
import com.prirevik.fd.module.login.repository.LoginRepository;
import com.prirevik.fd.utils.CommonUtil;
import com.prirevik.fd.utils.SPUtils;
import com.google.firebase.iid.FirebaseInstanceId;
import com.tencent.mmkv.MMKV;

import io.reactivex.android.schedulers.AndroidSchedulers;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;
import java.util.Observable;
import java.util.concurrent.atomic.AtomicBoolean;

import org.greenrobot.eventbus.EventBus;

public class UserInfoManager {

    private static final String TAG = "UserInfoManager";
    /**
     * Set in the constructor from whether an access token is stored; volatile makes writes from
     * one thread visible to reads on others.
     */
    private volatile LoginStatus mLoginStaus;
    /**
     * Cached profile: cleared whenever a compute runs while logged out, and replaced only when a
     * network call returns a non-null response.
     */
    private UserDataBean mUserDataBean;
    private MutableLiveData<InviteBean> mInviteBeanLiveData = new MutableLiveData<>();
    private MutableLiveData<LoginStatus> mStatusMutableLiveData = new MutableLiveData<>();
    private UserInfoComputableLiveData mDataBeanComputableLiveData = new UserInfoComputableLiveData();
    private boolean isCheckIn;
    private int userAddressCount = 0;
    private Observer<UserDataBean> mObserver = new Observer<UserDataBean>() {
        @Override
        public void onChanged(final UserDataBean bean) {
            //keeps the computed live data active
        }
    };
    private static final Singleton<UserInfoManager> gDefault = new Singleton<UserInfoManager>() {
        @Override
        protected UserInfoManager create() {
            return new UserInfoManager();
        }
    };

    public static UserInfoManager get() {
        return gDefault.get();
    }

    /**
     * True while an invite-code request is in flight; it is reset on the main thread after success
     * or error, and calls made in between return without sending a request.
     */
    private volatile static AtomicBoolean mIsRequestInviteCode = new AtomicBoolean(false);

    private UserInfoManager() {
        if (TextUtils.isEmpty(SPUtils.getString("access_token"))) {
            mLoginStaus = LoginStatus.LOGINOUT;
        } else {
            mLoginStaus = LoginStatus.LOGININ;
        }
        // Posting null gives the status LiveData a value, so the observer added below receives it
        // and invalidates the user-info data once at startup.
        mStatusMutableLiveData.postValue(null);
        // observeForever must be called on the main thread, so both observers are registered
        // inside a posted runnable.
        DispatcherManager.get().postToMainThread(() -> {
            mDataBeanComputableLiveData.getLiveData().observeForever(mObserver);
            mStatusMutableLiveData.observeForever(loginStatus -> mDataBeanComputableLiveData.invalidate());
        });
    }

    /**
     * Returns early when the status is unchanged, so repeated calls resend no events and clear
     * nothing. On logout it clears stored user info, posts the logout event and zeroes the
     * in-memory address count. The coupon task and MMKV keys are reset on any real change.
     */
    public void updateLoginStatus(LoginStatus status) {
        if (mLoginStaus == status) {
            return;
        }
        mLoginStaus = status;
        mStatusMutableLiveData.postValue(mLoginStaus);
        if (status == LoginStatus.LOGINOUT) {
            SPUtils.removeUserInfo();
            sendLoginOutMsg();
            userAddressCount = 0;
        } else {
            sendLoginInMsg();
        }
        CouponActivityManager.Companion.getInstance().handleTask(3,0);
        MMKV.defaultMMKV().removeValuesForKeys(new String[]{"key_coupon_activity_close", "key_coupon_activity_trigger_time"});
    }

    /**
     * Works like updateLoginStatus but posts fdloginFinish before the login event, and it neither
     * resets the address count nor touches coupon state.
     */
    public void updateLoginStatusFromWeb(LoginStatus status) {
        if (mLoginStaus == status) {
            return;
        }
        mLoginStaus = status;
        mStatusMutableLiveData.postValue(mLoginStaus);
        if (status == LoginStatus.LOGINOUT) {
            SPUtils.removeUserInfo();
            sendLoginOutMsg();
        } else {
            EventBus.getDefault().post(new MessageEvent(EventType.fdloginFinish,"",""));
            sendLoginInMsg();
        }
    }

    //获取登录状态
    public boolean isLoginIn() {
        return mLoginStaus == LoginStatus.LOGININ;
    }

    public boolean isCheckIn() {
        return isCheckIn;
    }

    public void setCheckIn(boolean isCheckIn) {
        this.isCheckIn = isCheckIn;
    }

    /**
     * loginBean must be non-null. The credentials are written before the status changes. If the
     * status is already LOGININ, updateLoginStatus returns early, so no events are posted and no
     * refresh is triggered even though the stored values are replaced.
     */
    public void updateUserInfo(String email, String password, Authentication loginBean) {
        // Only a valid email is also kept under user_email_keep, while user_email always receives
        // the input.
        if (CommonUtil.isEmail(email)) {
            SPUtils.putString("user_email_keep", email);
        }
        SPUtils.putString("user_email", email);
        SPUtils.putString("user_password", password);
        // The uid is stored as text by concatenating it with an empty string.
        SPUtils.putString("uid", loginBean.getUid() + "");
        SPUtils.putString("access_token", loginBean.getAccessToken());
        SPUtils.putString("ar_uid", loginBean.getArUid());
        SPUtils.putString("age_group", loginBean.getAgeGroup());
        SPUtils.putLong("update_time", System.currentTimeMillis());
        // Held only in memory, so it starts at 0 again after the process restarts until a login
        // sets it.
        userAddressCount = loginBean.getAddressCount();
        updateLoginStatus(LoginStatus.LOGININ);
    }

    public void saveUserId(String userId) {
        SPUtils.putString("post_id", userId);
    }

    public String getUserId() {
        return SPUtils.getString("post_id");
    }


    public int getUserAddressCount() {
        return userAddressCount;
    }

    public void setUserAddressCount(int userAddressCount) {
        this.userAddressCount = userAddressCount;
    }

    private void sendLoginInMsg() {
        EventBus.getDefault().post(new MessageEvent(EventType.FdLoginIn,"",""));
    }

    private void sendLoginOutMsg() {
        EventBus.getDefault().post(new MessageEvent(EventType.FdLoingOut, "", ""));
    }

    /**
     * May be null before the first compute finishes, or after a compute that ran while logged out.
     */
    public UserDataBean getUserInfo() {
        return mUserDataBean;
    }

    public LiveData<UserDataBean> getUserInfoAsync() {
        return mDataBeanComputableLiveData.getLiveData();
    }

    public LiveData<LoginStatus> getLoginStatus() {
        return mStatusMutableLiveData;
    }

    public void loadUserInfo() {
        // Passing true sets the observer's needUpdate flag and invalidates, so the next compute
        // makes a network call even if a profile is cached.
        mDataBeanComputableLiveData.getObserver().update(null, true);
    }

    public InviteBean getInviteCode() {
        return mInviteBeanLiveData.getValue();
    }

    /**
     * When logged in, a request starts only if no invite code is held yet. When logged out, a
     * stale value is cleared. The same LiveData is returned in both cases.
     */
    public LiveData<InviteBean> getInviteCodeAsync() {
        if (mLoginStaus != null && mLoginStaus == LoginStatus.LOGININ) {
            if (mInviteBeanLiveData.getValue() == null) {
                loadInviteCode();
            }
            return mInviteBeanLiveData;
        } else {
            if (mInviteBeanLiveData.getValue() != null) {
                mInviteBeanLiveData.postValue(null);
            }
            return mInviteBeanLiveData;
        }
    }

    public void loadInviteCode() {
        if (mLoginStaus == null || mLoginStaus != LoginStatus.LOGININ) {
            mInviteBeanLiveData.postValue(null);
        }
        // A caller arriving while a request is in flight sees the flag already true and returns.
        if (!mIsRequestInviteCode.compareAndSet(false, true)) {
            return;
        }
        KApi.Companion.getInstance().getNetPageService().getInviteCode(LanguageManager.get().getSelectedLanguageValueForWeb())
                .subscribe(new MyObserver<BaseResponse<InviteBean>>() {
                    @Override
                    public void onError1(int code, String message) {
                        DispatcherManager.get().postToMainThread(() -> {
                            // Setting the unchanged value still dispatches to observers, so they
                            // are notified that the request ended.
                            mInviteBeanLiveData.setValue(mInviteBeanLiveData.getValue());
                            mIsRequestInviteCode.compareAndSet(true, false);

                        });
                    }

                    @Override
                    public void onNext1(BaseResponse<InviteBean> response) {
                        DispatcherManager.get().postToMainThread(() -> {
                            if (response != null && response.getData() != null) {
                                mInviteBeanLiveData.setValue(response.getData());
                            } else {
                                mInviteBeanLiveData.setValue(mInviteBeanLiveData.getValue());
                            }
                            mIsRequestInviteCode.compareAndSet(true, false);
                        });
                    }
                });
    }

    /**
     * Called only from compute. When logged out it drops the cache and returns null. Otherwise it
     * hits the network only when forced or when nothing is cached; for example, with forceUpdate
     * false and a cached bean, the bean is returned without a request.
     */
    private UserDataBean loadUserInfo(final boolean forceUpdate) {
        //没有登录
        if (mLoginStaus == null || mLoginStaus != LoginStatus.LOGININ) {
            mUserDataBean = null;
            return mUserDataBean;
        }
        //强制更新或尚无缓存时同步请求网络
        if (forceUpdate || mUserDataBean == null) {
            BaseResponse<UserDataBean> baseResponse = null;
            try {
                // execute() runs the call synchronously and blocks the calling thread. On
                // IOException the response stays null, so the previous cache, or null, is
                // returned.
                baseResponse = KApi.Companion.getInstance().getNetPageService().getUserInfoSync(LanguageManager.get().getSelectedLanguageValueForWeb()).execute().body();
            } catch (IOException e) {
                e.printStackTrace();
                L.e(TAG, e);
            }
            if (baseResponse != null) {
                // baseResponse is assigned twice and so is not effectively final; this copy lets
                // the lambda capture it.
                BaseResponse response = baseResponse;
                DispatcherManager.get().postToMainThread(() -> ObservableExtensionsKt.handleResponseCode(response.getCode()));
                // A response with null data overwrites the cache with null.
                mUserDataBean = baseResponse.getData();
            }
        }
        return mUserDataBean;
    }

    /**
     * 网络自动登录
     *
     * @param loginRepository
     */
    public void updateToken(LoginRepository loginRepository) {
        String accessToken = SPUtils.getString("access_token");
        String uid = SPUtils.getString("uid");
        // Without both a stored token and a uid there is nothing to re-login with.
        if (TextUtils.isEmpty(accessToken) || TextUtils.isEmpty(uid)) {
            return;
        }
        String fireToken = FirebaseInstanceId.getInstance().getToken();
        loginRepository.login(null,
                null,
                fireToken,
                t -> {
                    // A failed login logs the user out, which also clears the stored user info.
                    updateLoginStatus(LoginStatus.LOGINOUT);
                    return null;
                },
                bean -> {
                    SPUtils.putString("uid", bean.getUid() + "");
                    SPUtils.putString("access_token", bean.getAccessToken());
                    SPUtils.putString("ar_uid", bean.getArUid());
                    SPUtils.putString("age_group", bean.getAgeGroup());
                    // The local age group is pushed only when it is set and differs from the
                    // server's; for example, local "A" and server "B" sends "A", and "B" stays
                    // stored until that request returns its own value.
                    if (!TextUtils.isEmpty(LocalSetting.get().ageGroup()) &&
                            !TextUtils.equals(LocalSetting.get().ageGroup(), bean.getAgeGroup())) {
                        updateRemoteAgeGroup(LocalSetting.get().ageGroup());
                    }
                    SPUtils.putLong("update_time", System.currentTimeMillis());
                    // The constructor already set LOGININ when a token was stored, so this usually
                    // returns early and posts no event unless the status changed in the meantime.
                    updateLoginStatus(LoginStatus.LOGININ);
                    return null;
                });
    }

    public String getAgeGroup() {
        String ageGroup = SPUtils.getString("age_group");
        return ageGroup;
    }

    /**
     * Sends the age group to the server and stores the value it returns.
     */
    public void updateRemoteAgeGroup(String ageGroup) {
        // Needs a stored token and uid, like updateToken.
        if (TextUtils.isEmpty(SPUtils.getString("access_token")) ||
                TextUtils.isEmpty(SPUtils.getString("uid"))) {
            return;
        }
        Map<String, String> params = new HashMap<>();
        params.put("data[age_group]", ageGroup);
        KApi.Companion.getInstance().getNetPageService().updateUserInfo(LanguageManager.get().getSelectedLanguageValueForWeb(), params)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new MyObserver<BaseResponse<UpdateUserBean>>() {
                    @Override
                    public void onError1(int code, String message) {
                    }

                    @Override
                    public void onNext1(BaseResponse<UpdateUserBean> response) {
                        if (response != null && response.getData() != null) {
                            // Only a non-empty age group from the server replaces the stored one.
                            if (!TextUtils.isEmpty(response.getData().getAgeGroup())) {
                                SPUtils.putString("age_group", response.getData().getAgeGroup());
                            }
                        }
                    }
                });
    }

    /**
     * 将商品标记为当前用户收藏
     */
    public void syncUserFavGoods(String productId) {
        if (productId == null) {
            return;
        }
        // The key joins the stored post_id and the product id; for example, user "7" and product
        // "42" give "7_42".
        SPUtils.putBoolean(getUserId() + "_" + productId, true);
    }

    public void destory() {
    }


    /**
     * Its compute step reads the forced-refresh flag, so an invalidation from a status change
     * reuses the cache, while one from loadUserInfo() fetches again.
     */
    private static class UserInfoComputableLiveData extends ComputableLiveData<UserDataBean> {

        private UserInfoObserver mObserver = new UserInfoObserver() {
            @Override
            public void update(Observable observable, Object arg) {
                // Only Boolean arguments count; loadUserInfo() passes true.
                if (arg instanceof Boolean) {
                    mObserver.setNeedUpdate((Boolean) arg);
                    invalidate();
                }
            }
        };

        public UserInfoObserver getObserver() {
            return mObserver;
        }

        @Override
        protected UserDataBean compute() {
            UserDataBean info = get().loadUserInfo(mObserver.isNeedUpdate());
            // The flag is cleared after each compute so that only the next forced request
            // refreshes. After a login the cache is null anyway, so the profile is fetched even
            // without the flag.
            mObserver.setNeedUpdate(false);
            return info;
        }
    }

    /**
     * Holds the needUpdate flag between update() and the compute it triggers.
     */
    private static abstract class UserInfoObserver implements java.util.Observer {
        private boolean needUpdate = false;

        public void setNeedUpdate(boolean needUpdate) {
            this.needUpdate = needUpdate;
        }

        public boolean isNeedUpdate() {
            return needUpdate;
        }
    }
}

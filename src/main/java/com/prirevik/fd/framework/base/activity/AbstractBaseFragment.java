/*
 * Fragment version of the base activity, with the same request, cache and presenter plumbing.
 * Loading dialogs, image loading and error toasts are handed to the host AbstractBaseActivity
 * found through getActivity. initIntentAndMemoryData binds API annotations, takes the shared
 * request manager and cache, and builds the presenter by reflection. Requests go through
 * sendHttpRequest to sync or async calls, and onResponse or onAllResponse write results to the
 * cache. The fragment records no call tags, so onDestroy disposes the presenter and clears handler
 * work but cancels no requests.
 */
package com.prirevik.fd.framework.base.activity;

import android.app.Dialog;
import android.app.Fragment;
import android.content.Intent;
import android.os.Handler;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.Toast;

import com.prirevik.fd.R;
import com.prirevik.fd.framework.base.activity.iimp.IBaseMethod;
import com.prirevik.fd.framework.base.activity.iimp.IBaseView;
import com.prirevik.fd.framework.base.activity.iimp.ILoading;
import com.prirevik.fd.framework.base.presenter.BasePresenter;
import com.prirevik.fd.framework.cache.DataCacheManager;
import com.prirevik.fd.framework.net.Config;
import com.prirevik.fd.framework.net.RequestManager;
import com.prirevik.fd.framework.net.annotation.APIBind;
import com.prirevik.fd.framework.utils.ExceptionHandle;
import com.prirevik.fd.framework.utils.LogUtils;
import com.prirevik.fd.framework.utils.RequestPermissions;
import com.trello.rxlifecycle2.components.RxFragment;

import didikee.com.permissionshelper.PermissionsHelper;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.HashMap;
import java.util.Map;

import retrofit2.Call;

public abstract class AbstractBaseFragment<T,P extends BasePresenter<T>> extends RxFragment implements IBaseMethod<T> {
    private static final String TAG = AbstractBaseFragment.class.getSimpleName();

    /**
     *  fragment是否是第一次进入
     */
    private   boolean         isFirstInto = true;
    protected P               basePresenter;
    protected LayoutInflater  mLayoutInflater   =null;
    /**
     * Created at construction, before the fragment is attached; the handler binds to the
     * constructing thread's looper and is used here only to post toasts.
     */
    protected Handler         baseHandler=new AbstractBaseActivity.MyHandler(getActivity());
    private   Toast           toast             =null;

    /**
     * 请求网络管理器
     */
    private   RequestManager  mRequestManager;
    //************************************Cache*******************************************************
    public DataCacheManager cacheManager;

    @Override
    public void onResume() {
        super.onResume();
    }

    /**
     * 初始化 比如初始化控件
     */
    private void init() {
        // Same order as the activity's init: widgets, then data and presenter, then the first
        // requests.
        initWidget();
        initIntentAndMemoryData();
        doInitBaseHttp();
    }

    /**
     * 重新刷新这个页面的数据
     */
    protected  void resumeToRefreshBaseData() { doInitBaseHttp(); }

    /**
     * 初始化一些数据
     */
    public void initIntentAndMemoryData() {
        // APIBind.bind runs first. The inflater then comes from the host activity, so this must
        // run while the fragment is attached.
        APIBind.bind(this);
        mLayoutInflater = LayoutInflater.from(getBaseAppCompatActivity());
        mRequestManager= RequestManager.getInstance();
        cacheManager=AbstractApplication.instance.getDataCacheManager();
        try {
            // The cast throws ClassCastException when the concrete class's superclass is not
            // parameterized. That failure and any other below are caught by the final Exception
            // handler, only logged, and leave basePresenter null.
            ParameterizedType pt = (ParameterizedType) this.getClass().getGenericSuperclass();
            Type[] types = pt.getActualTypeArguments();
            if (types != null && types.length > 0) {
                Class<P> thisMClass=(Class<P>) pt.getActualTypeArguments()[1];
                if(this instanceof IBaseMethod){
                    basePresenter = thisMClass
                            .getConstructor(IBaseMethod.class, IBaseView.class)
                            .newInstance(this,this);
                }else {
                    basePresenter = thisMClass
                            .getConstructor(IBaseMethod.class)
                            .newInstance(this);
                }
            }
        } catch (ClassCastException e){
            LogUtils.e(TAG,e.getMessage());
        } catch (NoSuchMethodException e) {
            LogUtils.e(TAG, e.getMessage());
        } catch (IllegalAccessException e) {
            LogUtils.e(TAG,e.getMessage());
        } catch (Fragment.InstantiationException e) {
            LogUtils.e(TAG,e.getMessage());
        }catch (InvocationTargetException e){
            LogUtils.e(TAG,e.getMessage());
        } catch (Exception e) {
            LogUtils.e(TAG,e.getMessage());
        }
    }

    //**************************HTTP BEGIN************************
    /**
     * Pop-up dialog box
     * @return
     */
    public Dialog showLoading() {
        // Loading calls are forwarded to the host activity and return null while the fragment is
        // detached.
        if(getBaseAppCompatActivity()!=null)return getBaseAppCompatActivity().showLoading();
        return null;
    }

    @Override
    public Dialog cancelLoading() {
        if(getBaseAppCompatActivity()!=null)return getBaseAppCompatActivity().cancelLoading();
        return null;
    }

    @Override
    public Dialog getLoadingView() {
        if(getBaseAppCompatActivity()!=null)return getBaseAppCompatActivity().getLoadingView();
        return null;
    }

    @Override
    public Dialog showLoading(String content) {
        return getBaseAppCompatActivity().showLoading(content);
    }

    public void sendAsynHttpRequest(Call request, Type typeOfT,Config config) {
        // No call tag is recorded here, so these calls are not cancelled by this fragment's
        // onDestroy.
        mRequestManager.callAsyn(request, config); }

    public T sendSyncHttpRequest(Call request, Type typeOfT, Config config) {
        return (T) mRequestManager.callSync(request, config);
    }

    public void requestData(Call call, Type type, Config config) {
        // With fromCache set, the cached data is delivered first and the network call still
        // follows.
        if (config.isFromCache()){
            requestFromCacheThenByUrl(call,type,config);
        }else {
            requestDataByUrl(call,type,config);
        }
    }

    public void requestDataByUrl(Call call, Type type, Config config) {
        sendHttpRequest(call,type,config);
    }

    public void requestFromCacheThenByUrl(Call call, Type type, Config config) {
        requestFromCache(call,type,config);
        requestDataByUrl(call,type,config);
    }

    public T sendHttpRequest(Call requestCall, Type typeOfCallBack, Config config) {
        // Loading is shown through the host when the config asks for it. Async returns null and
        // delivers through the listener; sync returns callSync's result cast to T. Unlike the
        // activity, the config is not stored.
        if(config.isShowLoading())showLoading();
        if(config.isAsync()){
            sendAsynHttpRequest(requestCall,typeOfCallBack,config);
            return null;
        }else {
            return sendSyncHttpRequest(requestCall,typeOfCallBack,config);
        }
    }

    public void requestFromCache(Call call, Type type, Config config) {
        // Unlike the activity, a cache miss still calls onResponse, passing the null the cache
        // returned, so listeners used here must accept a null response.
        try{
            // An empty tag reads by type only, and otherwise by tag plus type, matching the two
            // insert forms in onResponse.
            if (TextUtils.isEmpty(config.getCallTag()))
                config.getListener().onResponse(config.getCallTag(),cacheManager.getObject(type));
            else
                config.getListener().onResponse(config.getCallTag(),cacheManager.getObject(config.getCallTag(),type));
        }catch (Exception e){
            config.getListener().onFailure(config.getCallTag(),e);
        }
    }

    public void requestAllCallsData(Config config, Type[] types, Call... calls) {
        // Null calls return at once. With fromCache, each type's cached value, nulls included, is
        // delivered in one map before the combined network request starts.
        if(calls==null)return;
        if(config.isFromCache()){
            Map<Type,Object> result=new HashMap<Type,Object>();
            for(Type type:types){
                result.put(type,cacheManager.getObject(type));
            }
            config.getListener().onAllResponse(config.getCallTag(), result);
        }
        mRequestManager.callAllResponse(config,types, calls);
    }

    @Override
    public void onAllResponse(String callTag, Map<Type,Object> responses) {
        cancelLoading();
        for(Map.Entry<Type,Object> entry:responses.entrySet()){
            // Stored under each key's toString, e.g. a Class key becomes "class " followed by its
            // full name.
            cacheManager.insertObject(entry.getKey().toString(),entry.getValue());
        }
    }

    public void cancelRequest(String callTag){
        mRequestManager.cancelCall(callTag);
    }

    /**
     * Get data 请求到数据后进行回调
     */
    public void onResponse(String callTag, T call) {
        // Hides loading through the host, then caches the response under the tag, or without a tag
        // when the tag is empty or null.
        cancelLoading();
        if(!TextUtils.isEmpty(callTag)){
            cacheManager.insertObject(callTag,call);
        }else {
            cacheManager.insertObject(call);
        }
    }

    @Override
    public void onFailure(String callTag, Throwable e) {
        cancelLoading();
        AbstractBaseActivity activity = getBaseAppCompatActivity();
        // A detached fragment stops here after cancelling loading, so the error is neither mapped
        // nor logged.
        if (activity == null) return;
        ExceptionHandle.ResponseException re= ExceptionHandle.handleException(e,activity);
        LogUtils.e(TAG,re.message);
        // This runs the toast through the host activity and is skipped when the fragment is detached.
        activity.showToast(re.message);
    }

    @Override
    public void cancelGifLoading() {}

    @Override
    public void showGifLoading() {}

    @Override
    public void showErrorNetPage(ILoading.ErrorType type) {}

    @Override
    public void cancleErrorNetPage() {}
    //**************************HTTP END************************

    public void setBitmapToImageView(ImageView imageView, String url) {
        setBitmapToImageView(imageView,url,R.drawable.white_radius);
    }

    @Override
    public void setBitmapToImageView(ImageView imageView, String url,int resError) {
        // Delegates to the host activity, which must be attached and be an AbstractBaseActivity.
        getBaseAppCompatActivity().setBitmapToImageView(imageView,url,resError);
    }

    public AbstractBaseActivity getBaseAppCompatActivity(){
        // The cast throws ClassCastException when the host is not an AbstractBaseActivity, and
        // gives null while the fragment is detached.
        return (AbstractBaseActivity)getActivity();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pending toasts are dropped, then the presenter is disposed; no request is cancelled
        // here.
        baseHandler.removeCallbacksAndMessages(null);
        if(basePresenter!=null)basePresenter.dispose();
    }

    @Override
    public void onViewClick(View view) {}

    /**
     * 请求权限
     * @param permissions
     */
    public void requestPermissions(String[] permissions){
        // The permission check runs against the host activity, with the fragment passed as the
        // third argument.
        RequestPermissions.getInstance().checkPermissions(getBaseAppCompatActivity(),permissions,this);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if(RequestPermissions.getInstance()!=null&&RequestPermissions.getInstance().getPermissionsHelper()!=null)
            RequestPermissions.getInstance().getPermissionsHelper().onRequestPermissionsResult(requestCode,permissions,grantResults);
    }

    @Override
    public void initWidget(View... view) {}

    @Override
    public void hasLockForever() {}

    @Override
    public void showToast(final String content) {
        // Posted through baseHandler and reusing one Toast. Any exception, such as a null context
        // after detach, is swallowed, so a late toast cannot crash the app.
        baseHandler.post(new Runnable() {
            @Override
            public void run() {
                try {
                    if (toast == null) {
                        toast = Toast.makeText(getContext(), content, Toast.LENGTH_SHORT);
                    }else {
                        toast.setText(content);
                        toast.setDuration(Toast.LENGTH_SHORT);
                    }
                    toast.show();
                }catch (Exception e){}
            }
        });
    }

    @Override
    public void onBeforeRequestFinalPermissions(PermissionsHelper permissionsHelper) {}

    @Override
    public void onPermissionsDenied() {}

    @Override
    public void onAllNeedPermissionsGranted() {}

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // The permission helper sees the result first, then the fragment's superclass.
        if(RequestPermissions.getInstance()!=null&&RequestPermissions.getInstance().getPermissionsHelper()!=null)
            RequestPermissions.getInstance().getPermissionsHelper().onActivityResult(requestCode,resultCode,data);
        super.onActivityResult(requestCode, resultCode, data);
    }
}

/*
 * Generic base activity that ties each screen to a shared request manager, the application's data
 * cache and a presenter built by reflection. Setup runs once, on the first onResume: widgets, then
 * inflater, request manager, cache and presenter, then the subclass's first requests. Requests go
 * through sendHttpRequest as sync or async calls depending on Config; onResponse and onAllResponse
 * hide loading and write results to the cache, keyed by call tag or type, which requestFromCache
 * reads back. Each request's tag is recorded so onDestroy can cancel it, and helpers cover toasts,
 * double-click blocking, tracked activity starts and permission callbacks.
 */
package com.prirevik.fd.framework.base.activity;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.SystemClock;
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
import com.prirevik.fd.framework.utils.ExceptionHandle;
import com.prirevik.fd.framework.utils.GlideUtils;
import com.prirevik.fd.framework.utils.LogUtils;
import com.prirevik.fd.framework.utils.RequestPermissions;
import com.prirevik.fd.framework.utils.StatusBarUtil;
import com.trello.rxlifecycle2.components.support.RxAppCompatActivity;

import didikee.com.permissionshelper.PermissionsHelper;

import java.lang.ref.WeakReference;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArraySet;

import retrofit2.Call;

/**
 * Base Activity
 * @param <T> The JAVA Bean
 * @param <P>
 */
public abstract class AbstractBaseActivity<T,P extends BasePresenter<T>> extends RxAppCompatActivity implements IBaseMethod<T> {
    private static final String TAG = AbstractBaseActivity.class.getSimpleName();

    protected     LayoutInflater  mLayoutInflater=null;
    /**
     * Cleared after the first onResume, so init runs once per instance and not on every return to
     * the screen.
     */
    private       boolean         isFirstInto = true;
    public        Handler         baseHandler;
    /**
     * Built by reflection from the second type argument in initIntentAndMemoryData; it stays null
     * when the concrete subclass does not bind P directly or the presenter lacks the expected
     * constructor.
     */
    protected     P               basePresenter;
    /**
     * Holds the Config of the most recent sendHttpRequest call.
     */
    protected     Config          config;

    //************************************Http doing****************************************************
    private       ArrayList<View> clickView;
    /**
     * 请求网络管理器
     */
    private       RequestManager  mRequestManager;
    /**
     * Tags of the calls this activity gave the shared manager, cancelled at destroy
     */
    private       Set<String>     callTags = new CopyOnWriteArraySet<>();
    //************************************Cache*******************************************************
    public DataCacheManager cacheManager;

    /**
     * The handler is created in the constructor, before onCreate. It uses the no-argument Handler
     * constructor, so it binds to the looper of the thread that constructs the activity.
     */
    public AbstractBaseActivity(){
        baseHandler = new MyHandler(this);
    }

    /**
     * 弹出内容
     */
    private Toast toast=null;

    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Every subclass that calls through to this onCreate gets the root view fitted to system
        // windows and a translucent status bar.
        StatusBarUtil.setRootViewFitsSystemWindows(this,true);
        StatusBarUtil.setTranslucentStatus(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // init waits for the first onResume rather than onCreate, so the subclass's whole
        // onCreate, such as setting the content view, has finished before initWidget runs.
        if (isFirstInto){
            init();
            isFirstInto = false;
        }
    }

    /**
     * 初始化，只会被执行一次
     */
    protected void init() {
        // Widgets come first, then the inflater, request manager, cache and presenter, and only
        // then doInitBaseHttp, so overrides of doInitBaseHttp can use all of them.
        initWidget();
        initIntentAndMemoryData();
        doInitBaseHttp();
    }

    /**
     * 是否配置沉浸式状态栏状态
     * @return
     */
    public boolean isConfigStatusbar(){
        // Returns true on API 21 and above and false below.
        if(Build.VERSION.SDK_INT>=Build.VERSION_CODES.LOLLIPOP)return true;
        return false;
    }

    /**
     * HTTP Request General method
     * @param requestCall the Retrofit call
     * @param typeOfCallBack
     * @param config
     * @return Result
     */
    public T sendHttpRequest(Call requestCall, Type typeOfCallBack, Config config) {
        // The config is stored on the activity before sending. The async branch returns null at
        // once and its result arrives through the config's listener, while the sync branch returns
        // whatever callSync produced, cast to T.
        this.config=config;
        if(config.isShowLoading())showLoading();
        if(config.isAsync()) {
            sendAsynHttpRequest(requestCall, typeOfCallBack, config);
            return null;
        }else {
            return sendSyncHttpRequest(requestCall, typeOfCallBack, config);
        }
    }

    /**
     * Initialize the variable value to initialize the variables to save in the memory，Insert into variables values, acquisition and other operations
     */
    public void initIntentAndMemoryData() {
        mLayoutInflater = LayoutInflater.from(this);
        mRequestManager= RequestManager.getInstance();
        // The cache is read through the application singleton, so AbstractApplication must be the
        // running Application class and already created.
        cacheManager= AbstractApplication.instance.getDataCacheManager();
        try{
            // The generic superclass is parameterized only when the concrete class declares T and
            // P itself, e.g. class X extends AbstractBaseActivity<User, UserPresenter>; then index
            // 1 is UserPresenter, built with this activity as both constructor arguments.
            Type superClass = getClass().getGenericSuperclass();
            if(superClass!=null&&superClass instanceof ParameterizedType){
                ParameterizedType pt=(ParameterizedType) superClass;
                Type[] types=pt.getActualTypeArguments();
                // This guard requires at least two type arguments before index 1 is read.
                if(types!=null&&types.length>1)
                    basePresenter=((Class<P>) pt.getActualTypeArguments()[1])
                        .getConstructor(IBaseMethod.class, IBaseView.class)
                        .newInstance(this,this);
            }
        }catch (ClassCastException e){
            // Reflection failures are only logged, leaving basePresenter null; onDestroy checks
            // for null before disposing it.
            LogUtils.e(TAG,e.getMessage());
        } catch (NoSuchMethodException e) {
            LogUtils.e(TAG, e.getMessage());
        } catch (IllegalAccessException e) {
            LogUtils.e(TAG,e.getMessage());
        } catch (InstantiationException e) {
            LogUtils.e(TAG,e.getMessage());
        } catch (InvocationTargetException e) {
            LogUtils.e(TAG,e.getMessage());
        }
    }


    //**************************HTTP BEGIN************************
    /**
     * Initialization Request Network Method
     */
    public void doInitBaseHttp() {}

    /**
     * Permission method
     * @param permissions
     */
    public void requestPermissions(String[] permissions){
        RequestPermissions.getInstance().checkPermissions(this,permissions,this);
    }

    /**
     * Asynchronous request
     * @param request
     * @param typeOfT
     * @param config
     */
    public void sendAsynHttpRequest(Call request, Type typeOfT,Config config) {
        // The tag is recorded before the call is handed off, so onDestroy can cancel it even if
        // the screen closes while it is running; a repeated tag collapses into one set entry.
        callTags.add(config.getCallTag());
        mRequestManager.callAsyn(request, config); }

    /**
     * Synchronous Request
     * @param request
     * @param typeOfT
     * @param config
     */
    public T sendSyncHttpRequest(Call request, Type typeOfT, Config config) {
        callTags.add(config.getCallTag());
        // The unchecked cast takes callSync's result as T; typeOfT is not used here.
        return (T) mRequestManager.callSync(request, config);
    }

    /**
     *  Request data
     * @param call
     * @param type
     * @param config
     */
    public void requestData(Call call, Type type, Config config) {
        // With fromCache set, cached data is delivered first and the network call still follows;
        // otherwise only the network call is made.
        if (config.isFromCache()){
            requestFromCacheThenByUrl(call,type,config);
        }else {
            requestDataByUrl(call,type,config);
        }
    }

    /**
     * Request online data 。Will go to onResponse to get the data (Override onResponse())
     * @param call
     * @param type
     * @param config
     */
    public void requestDataByUrl(Call call, Type type, Config config) {
        sendHttpRequest(call,type,config);
    }

    /**
     * Get data from the cache, and then request online data to override the data cache
     * @param call
     * @param type
     * @param config
     */
    public void requestFromCacheThenByUrl(Call call, Type type, Config config) {
        // The cache read runs before the request is sent, so a cache hit reaches the listener
        // ahead of the network response for the same call.
        requestFromCache(call,type,config);
        requestDataByUrl(call,type,config);
    }

    /**
     * 通过CallTag和Type来查找数据库的数据，找到时才回调
     * @param call
     * @param type
     * @param config
     */
    public void requestFromCache(Call call, Type type, Config config) {
        try{
            // An empty tag looks the entry up by type alone, matching the untagged insert in
            // onResponse; a non-empty tag uses tag plus type, matching the tagged insert.
            if (TextUtils.isEmpty(config.getCallTag())) {
                Object cached = cacheManager.getObject(type);
                // A miss (null) produces no callback at all; only an exception from the cache read
                // or from the listener reaches onFailure.
                if (cached != null)
                    config.getListener().onResponse(config.getCallTag(),cached);
            } else {
                Object cached = cacheManager.getObject(config.getCallTag(),type);
                if (cached != null)
                    config.getListener().onResponse(config.getCallTag(),cached);
            }
        }catch (Exception e){
            config.getListener().onFailure(config.getCallTag(),e);
        }
    }

    /**
     * Request all the data
     * To merge a single request to receive data
     * @param calls Requesting an array
     * @param config
     */
    public void requestAllCallsData(Config config,Type[] types, Call... calls) {
        // Null calls return before any cache read or request. With fromCache, each type's cached
        // value, or null on a miss, goes into one map that is delivered in a single onAllResponse
        // before the combined request starts.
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

    /**
     * Get all the data
     * @param callTag
     * @param responses
     */
    public void onAllResponse(String callTag, Map<Type,Object> responses){
        cancelLoading();
        for(Map.Entry<Type,Object> entry:responses.entrySet()){
            // Each result is stored under its key's toString; a Class key, for example, is stored
            // as "class " followed by its full name.
            cacheManager.insertObject(entry.getKey().toString(),entry.getValue());
        }
    }

    /**
     * 取消请求
     */
    public void cancelRequest(String callTag){
        mRequestManager.cancelCall(callTag);
    }

    /**
     * 获取到数据
     */
    @Override
    public void onResponse(String callTag, T response) {
        // Loading is cancelled first. A non-empty tag stores the response under that tag, and an
        // empty or null tag stores it without one, the two forms that requestFromCache reads back.
        cancelLoading();
        if(!TextUtils.isEmpty(callTag)){
            cacheManager.insertObject(callTag,response);
        }else {
            cacheManager.insertObject(response);
        }
    }

    @Override
    public void onFailure(String callTag, Throwable e) {
        cancelLoading();
        // The throwable is mapped through ExceptionHandle to one message, which is both logged and
        // shown as a toast.
        ExceptionHandle.ResponseException re= ExceptionHandle.handleException(e,this);
        LogUtils.e(TAG,re.message);
        showToast(re.message);
    }
    //*****************************HTTP END*********************************************************************

    public void showToast(final String content) {
        // The work is posted to baseHandler, so showToast can be called from any thread. One Toast
        // is reused, so a second call changes the text of the same toast instead of creating
        // another.
        baseHandler.post(new Runnable() {
            @Override
            public void run() {
                if (toast == null) {
                    toast = Toast.makeText(AbstractBaseActivity.this, content, Toast.LENGTH_SHORT);
                }else {
                    toast.setText(content);
                    toast.setDuration(Toast.LENGTH_SHORT);
                }
                toast.show();
            }
        });
    }

    /**
     * Holds only a weak reference to its context, so the static handler does not keep the activity
     * reachable. It overrides no message handling and is used in this code only for post and
     * postDelayed.
     */
    public static class MyHandler extends Handler {
        private WeakReference<Context> activityWeakReference;

        public MyHandler(Context activity) {
            activityWeakReference = new WeakReference<>(activity);
        }
    }

    /**
     * The loading and error-page hooks below do nothing and return null, so the calls from
     * sendHttpRequest and the callbacks have no visible effect unless a subclass overrides them.
     */
    @Override
    public Dialog showLoading() {return null;}

    @Override
    public Dialog showLoading(String message) {
        return null;
    }

    @Override
    public void showGifLoading() {}

    @Override
    public void cancelGifLoading() {}

    @Override
    public Dialog cancelLoading() {return null;}

    @Override
    public Dialog getLoadingView() {return null;}

    @Override
    public void showErrorNetPage(ILoading.ErrorType type) {}

    @Override
    public void cancleErrorNetPage() {}

    @Override
    public void hasLockForever() {}

    public void setDataCacheManager(DataCacheManager cacheManager) {
        this.cacheManager=cacheManager;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The presenter is disposed first, then the tracked calls are cancelled.
        if(basePresenter!=null)basePresenter.dispose();
        // Only this activity's tagged calls are cancelled; other screens share the RequestManager.
        if(mRequestManager!=null)for(String callTag:callTags)mRequestManager.cancelCall(callTag);//取消本页的请求
        // A null token removes every pending callback, which drops queued toasts and the 500 ms
        // click reset so neither runs against the destroyed activity.
        baseHandler.removeCallbacksAndMessages(null);
        GlideUtils.clearMemory(this);
        System.gc();
    }

    /**
     * 关闭所有的正向的Activity
     */
    public void finishAllActivity() {
        // Finishes every tracked activity, then this one, which is finished even if it was never
        // registered.
        AbstractApplication.instance.closeAllForwordActivities();
        finish();
    }

    /**
     * 防止暴力点击导致连续进入2个相同Activity实例
     * @param view
     */
    @Override
    public void onViewClick(View view) {
        // Every click routed through onViewClick goes through the double-click guard below.
        avoidDouleClick(view);
    }

    /*** 最近一次点击的时间*/
    private long lastClickTime;
    /** 最近一次点击的按钮ID*/
    private int  oldId=-1;
    /**
     * 防止暴力点击导致连续进入2个相同实例
     * @param view
     */
    public void avoidDouleClick(View view) {
        // Each clicked view is made unclickable and collected until clearClickView runs 500 ms
        // after the first click. Inside that window a click on the same id within 500 ms sets the
        // view's id to 0, and a later click on a view with id 0 gives it back oldId. Example: a
        // click on id 7 at t=0 sets oldId=7 and schedules the reset for t=500; another id-7 click
        // at t=200 gives 200<500, so that view's id becomes 0.
        if(clickView==null)clickView=new ArrayList<>();
        //设置不可点击直到0.5秒后点击，防止瞬间暴力点击
        view.setClickable(false);
        clickView.add(view);
        if(oldId==-1){
            lastClickTime = Calendar.getInstance().getTimeInMillis();
            oldId=view.getId();
            baseHandler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    clearClickView();
                }
            },500);
        }else {
            //上一次点击过，判断当前id和上一次id是否相同
            if (view.getId()== oldId) {
                //点击的是同一个按钮，判断间隔，0.5秒以内将ID置为0
                if (Calendar.getInstance().getTimeInMillis() - lastClickTime < 500) {
                    view.setId(0);
                }
            } else if(view.getId()==0){
                //ID被置为0的按钮，恢复为上一次的ID
                lastClickTime = SystemClock.elapsedRealtime();
                view.setId(oldId);
            }
        }
    }
    /**
     * Re-enables every collected view, then drops the list and sets oldId back to -1, so the next
     * click opens a new 500 ms window.
     */
    public void clearClickView(){
        if(clickView==null){
            return;
        }
        for(View view:clickView){
            view.setClickable(true);
        }
        clickView=null;
        oldId=-1;
    }

    /**
     * 开启Activity 记录一份到Application 关闭所有启用的页面的时候 需要使用到
     */
    public void startActivity(Intent intent, boolean needClose) {
        // A null intent starts nothing. With needClose, the current activity, not the one being
        // started, is registered with the application first, so a later closeAllForwordActivities
        // finishes it.
        if (intent == null){
            return;
        }else {
            if(needClose){
                AbstractApplication.instance.addActivity(this);
                super.startActivity(intent);
            }else {
                super.startActivity(intent);
            }
        }

    }

    /**
     * 开启Activity 记录一份到Application 关闭所有启用的页面的时候 需要使用到
     */
    public void startActivityForResult(Intent intent, int requestCode, boolean needClose) {
        // Same registration rule as startActivity, with the request code passed on to the result
        // call.
        if (intent == null){
            return;
        }else {
            if(needClose){
                AbstractApplication.instance.addActivity(this);
                super.startActivityForResult(intent,requestCode);
            }else {
                super.startActivityForResult(intent,requestCode);
            }
        }

    }

    public void setBitmapToImageView(ImageView imageView, String url) {
        // Uses R.drawable.white_radius as the error image argument of the three-argument form.
        setBitmapToImageView(imageView,url,R.drawable.white_radius);
    }

    @Override
    public void setBitmapToImageView(ImageView imageView, String url,int resError) {
        GlideUtils.loadImage(this,url,imageView,null,R.drawable.white_radius,R.drawable.white_radius);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // The result reaches the shared permission helper only when both RequestPermissions and
        // its PermissionsHelper are non-null.
        if(RequestPermissions.getInstance()!=null&&RequestPermissions.getInstance().getPermissionsHelper()!=null)
            RequestPermissions.getInstance().getPermissionsHelper().onRequestPermissionsResult(requestCode,permissions,grantResults);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // The permission helper sees the result before the superclass does.
        if(RequestPermissions.getInstance()!=null&&RequestPermissions.getInstance().getPermissionsHelper()!=null)
            RequestPermissions.getInstance().getPermissionsHelper().onActivityResult(requestCode,resultCode,data);
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void initWidget(View... view) {}

    @Override
    public void onBeforeRequestFinalPermissions(PermissionsHelper permissionsHelper) {}

    @Override
    public void onPermissionsDenied() {}

    @Override
    public void onAllNeedPermissionsGranted() {}
}

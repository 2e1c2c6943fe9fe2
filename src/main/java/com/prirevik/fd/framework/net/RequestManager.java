/*
 * Wraps Retrofit behind a process-wide singleton: init builds an OkHttp client from the shared
 * network builder, passes it through RetrofitUrlManager, and creates one Retrofit with Gson and an
 * RxJava2 adapter on the io scheduler. Services are created from that Retrofit and cached. Calls
 * run asynchronously, synchronously, or as a concurrent batch reported in one callback, and tagged
 * calls are kept in callMap for later cancellation. init must run before the other methods, since
 * callMap, gson and retrofit are first set there.
 */
package com.prirevik.fd.framework.net;

import android.content.Context;
import android.os.AsyncTask;
import android.text.TextUtils;
import android.util.LruCache;

import com.prirevik.fd.framework.net.urlmanager.RetrofitUrlManager;
import com.prirevik.fd.utils.JSONUtils;
import com.prirevik.http.NetworkManager;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import io.reactivex.schedulers.Schedulers;

import java.io.IOException;
import java.lang.reflect.Type;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ConcurrentMap;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import okhttp3.OkHttpClient;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.HttpException;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * 对Retrofit的封装
 */

public class RequestManager {

    private static final int MAXCACHETIME = 10080;
    private static final String TAG = RequestManager.class.getSimpleName();
    private static RequestManager instance;
    private OkHttpClient.Builder builder;
    private Retrofit retrofit;
    private LruCache lruCache;
    private OkHttpClient okHttpClient;
    private HashMap<String, Call> callMap;

    private Gson gson;

    private RequestManager() {
        // Holds at most 10 services keyed by interface class; past that the least recently used
        // one is dropped and rebuilt on the next getService.
        lruCache = new LruCache(10);
    }

    public static RequestManager getInstance() {
        if (instance == null) {
            synchronized (RequestManager.class) {
                if (instance == null) {
                    instance = new RequestManager();
                }
            }
        }
        return instance;
    }

    public RequestManager init(Context context) {
        // Each init replaces the map, so tags registered before a second init can no longer be
        // cancelled.
        callMap = new HashMap<>();

        gson = JSONUtils.getGson();
        builder = NetworkManager.getInstance().getOKHttpManager().getmOkHttpClientBuild();
        // The builder goes through RetrofitUrlManager, the same manager whose domains
        // setGlobalDomain and setHeaderDomainName change.
        okHttpClient = RetrofitUrlManager.getInstance().with(builder).build();

        retrofit = new Retrofit.Builder()
                .baseUrl("https://api.store.example/")
                .client(okHttpClient)
                .addCallAdapterFactory(RxJava2CallAdapterFactory.createWithScheduler(Schedulers.io()))
                .addConverterFactory(GsonConverterFactory.create(JSONUtils.getGson()))
                .build();

        return instance;
    }

    /**
     * get Retrofit
     *
     * @return
     */
    public Retrofit getRetrofit() {
        if (retrofit == null) {
            // Used only when init has not run; unlike init it uses default Gson and an RxJava2
            // adapter without the io scheduler.
            retrofit = new Retrofit.Builder().baseUrl("https://api.store.example/").client(okHttpClient).addConverterFactory(GsonConverterFactory.create()).addCallAdapterFactory(RxJava2CallAdapterFactory.create()).build();
        }
        return retrofit;
    }

    /**
     * 修改全局URL(scheme+host+port)
     *
     * @param globalUrl
     */
    public void setGlobalDomain(String globalUrl) {
        RetrofitUrlManager.getInstance().setGlobalDomain(globalUrl);
    }

    /**
     * 为指定的 header 修改 URL(scheme+host+port)
     *
     * @param domainName header的名字,例如:header的name为Domain-Name的header属性应该这样写 --> @Headers({ DOMAIN_NAME_HEADER + ": " + "Name" })
     * @param domainUrl
     */
    public void setHeaderDomainName(String domainName, String domainUrl) {
        RetrofitUrlManager.getInstance().putDomain(domainName, domainUrl);
    }

    /**
     * 得到 service
     *
     * @param clazz
     * @return
     */
    public <S> S getService(Class<S> clazz) {
        if (lruCache.get(clazz) == null) {
            // Reads the retrofit field directly rather than getRetrofit, so init must have run
            // first.
            lruCache.put(clazz, retrofit.create(clazz));
        }
        return (S) lruCache.get(clazz);
    }


    /**
     * callAsyn
     *
     * @param call
     */
    public void callAsyn(final Call call, final Config callback) {
        // Only non-empty tags are stored; a repeated tag replaces the earlier call, so cancelCall
        // then reaches only the latest one.
        if (!TextUtils.isEmpty(callback.getCallTag())) {
            callMap.put(callback.getCallTag(), call);
        }
        call.enqueue(new Callback() {
            @Override
            public void onResponse(Call call, Response response) {
                try {
                    // Only status 200 counts as success: a 201 or 204 goes to onFailure wrapped in
                    // HttpException. A null body is delivered as a bare Object so the listener
                    // never receives null.
                    if (response.code() == 200) {
                        callback.getListener().onResponse(callback.getCallTag(), response.body() == null ? new Object() : response.body());
                    } else {
                        callback.getListener().onFailure(callback.getCallTag(), new HttpException(response));
                    }
                    StringBuilder sb = new StringBuilder();
                    sb.append("URL:")
                            .append(call.request().url().toString())
                            .append("\n")
                            .append("BODY:")
                            .append(call.request().body())
                            .append("\n")
                            .append("Response:")
                            .append(gson.toJson(response.body()));
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(Call call, Throwable t) {
                try {
                    // Exceptions thrown by the listener are swallowed so they do not escape the
                    // Retrofit callback.
                    callback.getListener().onFailure(callback.getCallTag(), t);
                } catch (Exception ignored) {
                }
            }
        });
    }

    /**
     * call sync
     *
     * @param call
     * @return
     */
    public <T> T callSync(final Call call, final Config config) {

        try {
            if (!TextUtils.isEmpty(config.getCallTag())) {
                callMap.put(config.getCallTag(), call);
            }
            // Blocks the calling thread, so on Android this must not run on the main thread;
            // callAllResponse runs it on pool threads.
            final Response response = call.execute();
            if (response.code() == 200) {
                // A 200 with a null body falls through to the fallback at the end.
                if (response.body() != null) {
                    StringBuilder sb = new StringBuilder();
                    sb.append("URL:")
                            .append(call.request().url().toString())
                            .append("\n")
                            .append("BODY:")
                            .append(call.request().body())
                            .append("\n")
                            .append("Response:")
                            .append(gson.toJson(response.body()));

                    return (T) response.body();
                }
            } else {
                config.getListener().onFailure(config.getCallTag(), new HttpException(response));
            }
        } catch (IOException e) {
            try {
                // The IOException is passed on as a new Throwable carrying only its text; runtime
                // exceptions are not caught here.
                config.getListener().onFailure(config.getCallTag(), new Throwable(e.toString()));
            } catch (Exception ignored) {
            }
        }
        // Callers get a plain Object rather than null whenever there is no usable body, including
        // non-200 responses and I/O errors.
        return (T) new Object();
    }

    /**
     * 并发,统一回调
     *
     * @param callback
     * @param calls
     */
    public void callAllResponse(Config callback, Type[] types, Call[] calls) {
        // A null array returns without calling the listener.
        if (calls == null) {
            return;
        }
        // Pairs each call with the Type at the same index, and calls beyond types get the Object
        // type. Keys compare by equality, so calls with equal types, including all the extra ones,
        // replace each other and only the last is kept.
        ConcurrentMap<Type, Call> callMap = new ConcurrentHashMap<>();
        for (int i = 0; i < calls.length; i++) {
            if (i >= types.length) {
                callMap.put(new TypeToken<Object>() {
                }.getType(), calls[i]);
            } else {
                callMap.put(types[i], calls[i]);
            }
        }
        new ConcurrenceCallTask(callback, callMap).execute();
    }


    /**
     * Runs a batch off the main thread: doInBackground fans each call out to a thread pool and
     * waits, then onPostExecute delivers the type-to-result map on the main thread.
     */
    private class ConcurrenceCallTask extends AsyncTask {

        private ConcurrentMap<Type, Call> calls;
        private ConcurrentMap<Type, Object> responseObject;
        private Config config;
        private CountDownLatch countDownLatch;
        /**
         * A new cached pool per batch, shut down once every call has finished.
         */
        private ExecutorService executor = Executors.newCachedThreadPool();

        public ConcurrenceCallTask(Config config, ConcurrentMap<Type, Call> calls) {
            this.calls = calls;
            this.config = config;
            this.responseObject = new ConcurrentHashMap<>();
            // Sized from the map after equal keys are merged, so it matches the number of
            // runnables submitted.
            this.countDownLatch = new CountDownLatch(calls.size());
        }

        @Override
        protected Object doInBackground(Object[] objects) {
            for (final Map.Entry<Type, Call> entry : calls.entrySet()) {
                executor.execute(new Runnable() {
                    @Override
                    public void run() {
                        try {
                            responseObject.put(entry.getKey(), callSync(entry.getValue(), config));
                        } catch (Exception e) {
                            e.printStackTrace();
                        } finally {
                            // Counting down in finally lets a call that throws still release the
                            // wait.
                            countDownLatch.countDown();
                        }
                    }
                });
            }

            try {
                // If interrupted, the pool is still shut down and whatever results are already in
                // the map are reported.
                countDownLatch.await();
            } catch (InterruptedException e) {
                e.printStackTrace();
            } finally {
                executor.shutdown();
            }
            return null;
        }

        @Override
        protected void onPostExecute(Object o) {
            super.onPostExecute(o);
            try {
                config.getListener().onAllResponse(config.getCallTag(), responseObject);
            } catch (Exception ignored) {
            }
        }
    }

    /**
     * 根据 tag 取消网络请求
     *
     * @param tag
     */
    public void cancelCall(String tag) {
        // Unknown tags are ignored.
        if (callMap.get(tag) != null) {
            callMap.get(tag).cancel();
        }
    }

    /**
     * 取消所有已经 tag, 未执行 call
     */
    public void cancelAllCall() {
        // Entries stay in callMap after cancelling or completing, so this also reaches calls that
        // have already finished.
        for (Call call : callMap.values()) {
            if (call != null) {
                call.cancel();
            }
        }
    }
}

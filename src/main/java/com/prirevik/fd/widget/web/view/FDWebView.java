package com.prirevik.fd.widget.web.view;

import android.annotation.TargetApi;
import android.content.Context;
import android.net.http.SslCertificate;
import android.net.http.SslError;
import android.os.Build;
import android.os.Bundle;
import android.os.Looper;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.JsPromptResult;
import android.webkit.SslErrorHandler;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.prirevik.common.util.L;
import com.prirevik.fd.base.Constant;
import com.prirevik.fd.utils.CommonUtil;
import com.prirevik.fd.widget.web.IWebView;
import com.prirevik.fd.widget.web.bridge.BridgeHandler;
import com.prirevik.fd.widget.web.bridge.BridgeMessage;
import com.prirevik.fd.widget.web.bridge.BridgeUtils;
import com.prirevik.fd.widget.web.bridge.DefaultHandler;
import com.prirevik.fd.widget.web.bridge.Function;
import com.prirevik.fd.widget.web.bridge.WebViewJavascriptBridge;

import java.io.ByteArrayInputStream;
import java.net.URLEncoder;
import java.security.MessageDigest;
import java.security.cert.Certificate;
import java.security.cert.CertificateFactory;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class FDWebView extends WebView implements IWebView, WebViewJavascriptBridge {

    /**
     * Pending callbacks, keyed by the ids doSend generates or by the function names that
     * loadUrl(url, callback) parses; each entry is removed once it has been answered.
     */
    private Map<String, Function<String, Void>> mCallbacks = new HashMap<>();

    /**
     * Maps handler name to handler; a page message naming a handler that is not in this map is
     * dropped.
     */
    private Map<String, BridgeHandler> mHandlers = new HashMap<>();

    /**
     * Receives page messages whose handler name is empty.
     */
    private BridgeHandler mDefaultHandler = new DefaultHandler();

    private List<BridgeMessage> mStartupMessages = new ArrayList<>();

    private WebLoadListener mLoadListener;

    /**
     * Load progress, in percent, at or above which the bridge script is injected once per
     * navigation.
     */
    private int mProgressFinishThreshold = 80;

    /**
     * Cleared on every shouldOverrideUrlLoading decision, bridge URLs included, and in
     * destroyView, so the next progress report at or above the threshold injects the script again.
     */
    private boolean mInjected = false;

    /**
     * Incremented before use, so the first callback id built from it uses 1.
     */
    private long uniqueId = 0;

    public FDWebView(Context context) {
        super(context);

        init();
    }

    public FDWebView(Context context, AttributeSet attrs) {
        super(context, attrs);

        init();
    }

    public FDWebView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init();
    }

    @Override
    public boolean hasOverlappingRendering() {
        // Returning false tells the framework the view draws no overlapping content, so alpha can
        // be applied without an offscreen buffer.
        return false;
    }

    /**
     * Called from every constructor; settings are applied before the clients are attached.
     */
    private void init() {
        setVerticalScrollBarEnabled(false);
        setHorizontalScrollBarEnabled(false);

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            // This is a static switch, so it enables remote debugging for every WebView in the app
            // process, not just this one.
            setWebContentsDebuggingEnabled(true);
        }

        initWebSetting();

        setWebViewClient(new FDWebViewClient());
        setWebChromeClient(new FDWebViewChromeClient());
    }


    private void initWebSetting() {
        WebSettings webSetting = getSettings();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // 不允许加载混合内容
            webSetting.setMixedContentMode(WebSettings.MIXED_CONTENT_NEVER_ALLOW);
        }

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            // Uses a hardware layer from KitKat on and a software layer on older releases.
            setLayerType(View.LAYER_TYPE_HARDWARE, null);
        } else {
            setLayerType(View.LAYER_TYPE_SOFTWARE, null);
        }

        // 使支持js
        webSetting.setJavaScriptEnabled(true);

        // 开启DOM存储
        webSetting.setDomStorageEnabled(true);

        // 不使用内置的缩放控件
        webSetting.setBuiltInZoomControls(false);

        // 设置是否允许webView使用File协议
        webSetting.setAllowFileAccess(true);

        // 自动加载图片
        webSetting.setLoadsImagesAutomatically(true);

        // 设置启动缓存
        webSetting.setAppCacheMaxSize(1024 * 1024 * 10);
        webSetting.setAppCacheEnabled(true);
        webSetting.setAppCachePath(Constant.Path.WEBVIEW_CACHE);


        // 使用宽视口
        webSetting.setUseWideViewPort(true);

        // 不显示webView缩放按钮
        webSetting.setDisplayZoomControls(false);

        // 设置是否支持密码保存
        webSetting.setSavePassword(false);
        // Pins text zoom at 100 percent so the system font scale does not resize page text.
        webSetting.setTextZoom(100);

        // 设置UserAgent字符串
        webSetting.setUserAgentString(CommonUtil.getUserAgentForApi(false));

        // 自适应网页内容
        webSetting.setLoadWithOverviewMode(true);
    }

    @Override
    public void send(String data) {
        send(data, null);
    }

    @Override
    public void send(String data, Function callback) {
        doSend(null, data, callback);
    }

    private void handlerReturnData(String url) {

        String functionName = BridgeUtils.getFunctionFromReturnUrl(url);
        Function<String, Void> function = mCallbacks.get(functionName);
        String data = BridgeUtils.getDataFromReturnUrl(url);
        if (function != null) {
            function.apply(data);
            mCallbacks.remove(functionName);

        }
    }

    private void flushMessageQueue() {
        // Off the main thread nothing is fetched, and the page queue stays as it is.
        if (Thread.currentThread() == Looper.getMainLooper().getThread()) {
            loadUrl("javascript:TXWebKitJavascriptBridge._fetchQueue();", response -> {
                List<BridgeMessage> list = BridgeMessage.toList(response);
                if (list.size() == 0) {
                    return null;
                }

                for (int i = 0; i < list.size(); i++) {
                    BridgeMessage message = list.get(i);
                    String responseId = message.getRespId();
                    // A message with a response id answers an earlier native send: its callback
                    // runs, and the id is removed even when no callback was found.
                    if (!TextUtils.isEmpty(responseId)) {
                        Function<String, Void> function = mCallbacks.get(responseId);
                        String responseData = message.getRespData();
                        if (function != null) {
                            function.apply(responseData);
                        }
                        mCallbacks.remove(responseId);
                    } else {
                        Function<String, Void> responseFunction = null;
                        // if had callbackId
                        final String callbackId = message.getCallbackId();
                        // When the page supplied a callback id, the handler's reply is queued back
                        // as a response message carrying that id.
                        if (!TextUtils.isEmpty(callbackId)) {
                            responseFunction = data -> {
                                BridgeMessage msg = new BridgeMessage();
                                msg.setRespId(callbackId);
                                msg.setRespData(data);
                                queueMessage(msg);
                                return null;
                            };
                        } else {
                            // No callback id, so any reply from the handler is discarded.
                            responseFunction = data -> null;
                        }
                        BridgeHandler handler;
                        if (!TextUtils.isEmpty(message.getHandlerName())) {
                            handler = mHandlers.get(message.getHandlerName());
                        } else {
                            handler = mDefaultHandler;
                        }
                        // A named handler that is not registered leaves the message unhandled.
                        if (handler != null)
                            handler.handler(message.getData(), responseFunction);
                    }
                }

                return null;
            });
        }
    }

    /**
     * Starts the load, then stores the callback under the function name parsed from the URL. A
     * later call whose URL parses to the same name replaces the earlier callback.
     */
    public void loadUrl(String url, Function<String, Void> callback) {
        loadUrl(url);
        mCallbacks.put(BridgeUtils.parseFuncName(url), callback);
    }

    @Override
    public void registerHandler(String handlerName, BridgeHandler handler) {
        // A null handler is ignored; registering an existing name replaces its handler.
        if (handler != null) {
            mHandlers.put(handlerName, handler);
        }
    }

    @Override
    public void unregisterHandler(String handlerName) {
        if (handlerName != null) {
            mHandlers.remove(handlerName);
        }
    }

    @Override
    public void destroyView() {
        // Detaches from the parent first, so the view is out of the hierarchy before it is torn
        // down.
        ViewGroup viewGroup = (ViewGroup) getParent();
        if (viewGroup != null) {
            viewGroup.removeView(this);
        }
        // Dropping pending callbacks and handlers keeps any of them from running after teardown.
        mCallbacks.clear();
        mHandlers.clear();
        if (mStartupMessages != null && mStartupMessages.size() > 0) {
            mStartupMessages.clear();
        }
        mLoadListener = null;
        mInjected = false;

        stopLoading();
        getSettings().setJavaScriptEnabled(false);

        clearHistory();

        //清除缓存
        clearCache(false);
        //清除表单数据
        clearFormData();
        clearAnimation();
        //清除视图
        clearView();
        //清除本WebView以及其子View
        removeAllViews();

        // Destroy comes last; the view must not be used after this call.
        destroy();
    }

    /**
     * 普通的留个js调用java的接口
     *
     * @param url
     * @param callback
     */
    @Override
    public void callHandler(String handlerName, String url, Function<String, Void> callback) {
        // The url argument is sent as the message data.
        doSend(handlerName, url, callback);
    }

    /**
     * Builds and queues one outgoing message, leaving empty data and an empty handler name unset.
     * A callback is stored under an id built from the counter and the thread time: with uniqueId
     * at 0 and a thread time of 42, the id is "JAVA_CB_1_42". The counter keeps ids distinct
     * within this view even when the times are equal.
     */
    public void doSend(String handlerName, String url, Function<String, Void> callback) {
        BridgeMessage m = new BridgeMessage();
        if (!TextUtils.isEmpty(url)) {
            m.setData(url);
        }
        if (callback != null) {
            String callbackId = String.format("JAVA_CB_%s"
                , (++uniqueId + ("_" + SystemClock.currentThreadTimeMillis())));
            mCallbacks.put(callbackId, callback);
            m.setCallbackId(callbackId);
        }
        if (!TextUtils.isEmpty(handlerName)) {
            m.setHandlerName(handlerName);
        }
        queueMessage(m);
    }



    /**
     * While the startup list exists, messages are buffered; once onPageFinished sets it to null,
     * they are dispatched immediately.
     */
    private void queueMessage(BridgeMessage message) {
        //此部分逻辑是为了保证在js接口注入完成之前，所有的消息都缓存起来
        //当接口注入完后处理所有历史消息并清空队列
        if (mStartupMessages != null) {
            mStartupMessages.add(message);
        } else {
            dispatchMessage(message);
        }
    }

    /**
     * Serializes the message and escapes it so it can sit inside the single-quoted string literal
     * of a javascript: URL. If toJSON returns null, the message is dropped.
     */
    private void dispatchMessage(BridgeMessage message) {
        String messageJSON = message.toJSON();
        if (messageJSON == null) return;

        // Doubles each backslash that is not followed by u, t, r or n. Example: the JSON text a\"b
        // becomes a\\\"b, which the JavaScript string literal turns back into a\"b.
        messageJSON = messageJSON.replaceAll("(\\\\)([^utrn])", "\\\\\\\\$1$2");
        // Escapes each double quote that is not already preceded by a backslash; a quote at the
        // very first position has no preceding character and is not matched.
        messageJSON = messageJSON.replaceAll("(?<=[^\\\\])(\")", "\\\\\"");
        // Single quotes would end the '%s' literal early, so each unescaped one gets a backslash.
        messageJSON = messageJSON.replaceAll("(?<=[^\\\\])(')", "\\\\'");
        // URLEncoder encodes the percent sign, so %7B becomes %257B, and one round of
        // percent-decoding of the URL yields the literal %7B text rather than a brace; the next
        // two lines do the same for %7D and %22.
        messageJSON = messageJSON.replaceAll("%7B", URLEncoder.encode("%7B"));
        messageJSON = messageJSON.replaceAll("%7D", URLEncoder.encode("%7D"));
        messageJSON = messageJSON.replaceAll("%22", URLEncoder.encode("%22"));
        String javascriptCommand = String.format("javascript:TXWebKitJavascriptBridge._handleMessageFromNative('%s');", messageJSON);
        // Off the main thread the message is not loaded and is not requeued.
        if (Thread.currentThread() == Looper.getMainLooper().getThread()) {
            this.loadUrl(javascriptCommand);
        }
    }

    /**
     * 由监听器决定是否拦截该url
     *
     * @param url
     * @return
     */
    private boolean needProcessUrl(String url) {
        // With no listener, the URL is not intercepted and the WebView loads it.
        return mLoadListener != null && mLoadListener.processUrl(url);
    }

    private void processUrl(String url) {
        if (mLoadListener != null) {
            mLoadListener.processUrl(url);
        }
    }

    /**
     * Injects the script once per navigation. Example: progress reports of 10 and 50 do nothing;
     * 80 sets mInjected and injects; 100 is then skipped.
     */
    private void onProgressChanged(WebView view, int progress) {
        if (!mInjected) {
            if (progress >= mProgressFinishThreshold) {
                mInjected = true;
                BridgeUtils.injectLocalJS(view, "jsbridge/TXWebKitJavascriptBridge.js");
            }
        }

        if (mLoadListener != null) {
            mLoadListener.onProgressChanged(progress);
        }
    }

    /**
     * Flushes the buffered messages in order and nulls the list. This happens on the first page
     * finish only; later sends bypass buffering even while a later page loads.
     */
    private void onPageFinished(WebView view, String url) {
        if (mStartupMessages != null) {
            for (BridgeMessage m : mStartupMessages) {
                dispatchMessage(m);
            }
            mStartupMessages = null;
        }

        if (mLoadListener != null) {
            mLoadListener.onPageFinished(url);
        }
    }

    /**
     * The description is dropped; only the code and the URL reach the listener.
     */
    private void onReceivedError(int errorCode, String description, String failingUrl) {
        if (mLoadListener != null) {
            mLoadListener.onReceivedError(errorCode, failingUrl);
        }
    }

    /**
     * Being static, it holds no reference to an outer view; it reaches the view through the
     * callback parameter.
     */
    private static class FDWebViewClient extends WebViewClient {
        /**
         * Only API 24 and above read the request URL here; otherwise the decision falls to the
         * String overload path.
         */
        @TargetApi(Build.VERSION_CODES.N)
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
            if (view instanceof FDWebView) {
                FDWebView fdWebView = (FDWebView) view;
                fdWebView.mInjected = false;
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    String url = request.getUrl().toString();
                    if (url.startsWith("yy://return/")) {

                        fdWebView.handlerReturnData(BridgeUtils.decode(url));
                        return true;
                    } else if (url.startsWith("yy://")) {
                        fdWebView.flushMessageQueue();
                        return true;
                    } else {
                        if (fdWebView.needProcessUrl(url)) {
                            return true;
                        }
                    }
                }
            }

            // The default returns false, so the WebView loads the URL itself.
            return super.shouldOverrideUrlLoading(view, request);
        }

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            if (view instanceof FDWebView) {
                FDWebView fdWebView = (FDWebView) view;
                fdWebView.mInjected = false;
                if (url.startsWith("yy://return/")) {

                    fdWebView.handlerReturnData(BridgeUtils.decode(url));
                    return true;
                } else if (url.startsWith("yy://")) {
                    fdWebView.flushMessageQueue();
                    return true;
                }

                if (fdWebView.needProcessUrl(url)) {
                    return true;
                }
            }

            return super.shouldOverrideUrlLoading(view, url);
        }

        @Override
        public void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);
            if (view instanceof FDWebView) {
                FDWebView fdWebView = (FDWebView) view;
                fdWebView.onPageFinished(view, url);
            }
        }

        @Override
        public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
            super.onReceivedError(view, errorCode, description, failingUrl);
            // Connection, host lookup and timeout failures are reported here; when failingUrl is
            // also non-empty, the block below reports the same error a second time.
            if (errorCode == ERROR_CONNECT
                    || errorCode == ERROR_HOST_LOOKUP
                    || errorCode == ERROR_TIMEOUT) {

                if (view instanceof FDWebView) {
                    FDWebView fdWebView = (FDWebView) view;
                    fdWebView.onReceivedError(errorCode, description, failingUrl);
                } else {
                    view.loadUrl("about:blank");
                }

            }
            if (!TextUtils.isEmpty(failingUrl)) {
                if (view instanceof FDWebView) {
                    FDWebView fdWebView = (FDWebView) view;
                    fdWebView.onReceivedError(errorCode, description, failingUrl);
                }
            }
        }

        @Override
        public void onReceivedHttpError(WebView view, WebResourceRequest request, WebResourceResponse errorResponse) {
            super.onReceivedHttpError(view, request, errorResponse);
            L.e("FDWebView", "onReceivedHttpError");
            String url = request.getUrl().toString();
            // Any request URL containing ".ico" is skipped, so favicon failures are never
            // reported.
            if (url.contains(".ico")) {
                return;
            }

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                // Only 404 and 500 are reported, with the page's current URL rather than the
                // failing request's URL.
                int statusCode = errorResponse.getStatusCode();
                if (statusCode == 404 || statusCode == 500) {

                    if (view instanceof FDWebView) {
                        FDWebView fdWebView = (FDWebView) view;
                        fdWebView.onReceivedError(statusCode, null, view.getUrl());
                    } else {
                        view.loadUrl("about:blank");
                    }
                }
            }
        }

        @Override
        public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
            // For these four primary errors the outcome depends only on whether the server
            // certificate matches the stored digest.
            if (
                      error.getPrimaryError() == SslError.SSL_DATE_INVALID   //4 日期无效
                    || error.getPrimaryError() == SslError.SSL_EXPIRED       //1 证书已过期
                    || error.getPrimaryError() == SslError.SSL_INVALID       //5 一般错误
                    || error.getPrimaryError() == SslError.SSL_UNTRUSTED) {  //3 证书颁发机构是非受信任方
                // Proceeds only on an exact digest match; any mismatch cancels the load.
                if (chkSSLCNCert(error.getCertificate())) {
                    L.v("ssl check ok");
                    handler.proceed();
                } else {
                    handler.cancel();
                    L.v("ssl check not ok");

                }
            }
        }

        // 受信任证书的SHA-256摘要
        static public byte[] cnDigest = {(byte) 0xd0, 0x53, (byte) 0xf7, 0x3d, (byte) 0xbd, (byte) 0xe7, 0x75, 0x3f, (byte) 0xd2, (byte) 0xef, (byte) 0xca, 0x61, (byte) 0xc1, 0x6e, (byte) 0xdc, (byte) 0xd4, 0x15, 0x60, 0x6f, 0x4c, (byte) 0x9d, 0x0d, (byte) 0xaf, (byte) 0xf7, (byte) 0xd1, 0x1e, 0x47, (byte) 0xf1, 0x59, (byte) 0xe4, 0x58, (byte) 0xfe};

        /**
         * Rebuilds the X.509 certificate from the bytes saveState stores under "x509-certificate",
         * hashes its encoded form with SHA-256 and compares the result with cnDigest. Missing
         * bytes or any parse or digest exception returns false, which leads the caller to cancel.
         */
        private boolean chkSSLCNCert(SslCertificate sslCert) {
            boolean isCn = false;
            Bundle bundle = SslCertificate.saveState(sslCert);
            byte[] bytes = bundle.getByteArray("x509-certificate");

            if (bytes == null) {
                return false;
            } else {
                try {
                    CertificateFactory certFactory = CertificateFactory.getInstance("X.509");
                    Certificate cert = certFactory.generateCertificate(new ByteArrayInputStream(bytes));
                    MessageDigest digestSHA256 = MessageDigest.getInstance("SHA-256");
                    byte[] digest = digestSHA256.digest(cert.getEncoded());

                    // Arrays.equals requires the same length and identical bytes at every
                    // position.
                    isCn = Arrays.equals(digest, cnDigest);
                } catch (Exception e) {
                    L.e("FDWebView", e);
                    e.printStackTrace();
                    return false;
                }
            }

            return isCn;
        }

    }

    /**
     * Forwards progress and titles to the view, and also treats error-like titles as load errors
     * on older releases.
     */
    private static class FDWebViewChromeClient extends WebChromeClient {
        @Override
        public void onProgressChanged(WebView view, int newProgress) {
            super.onProgressChanged(view, newProgress);
            if (view instanceof FDWebView) {
                FDWebView fdWebView = (FDWebView) view;
                fdWebView.onProgressChanged(view, newProgress);
            }
        }

        @Override
        public boolean onJsPrompt(WebView view, String url, String message, String defaultValue, JsPromptResult result) {
            // Keeps the default prompt handling.
            return super.onJsPrompt(view, url, message, defaultValue, result);
        }

        @Override
        public void onReceivedTitle(WebView view, String title) {
            super.onReceivedTitle(view, title);
            if (view instanceof FDWebView) {
                FDWebView fdWebView = (FDWebView) view;
                if (fdWebView.mLoadListener != null) {
                    fdWebView.mLoadListener.onReceivedTitle(title);
                }
            }

            // Below API 23 the title serves as an error hint: a title containing "404" or "500",
            // or "error" in any letter case, is reported as error 404 with the current URL.
            // Example: "Server Error" is reported as 404.
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
                if (title.contains("404") || title.contains("500") || title.toLowerCase().contains("error")) {

                    if (view instanceof FDWebView) {
                        FDWebView fdWebView = (FDWebView) view;
                        fdWebView.onReceivedError(404, null, view.getUrl());
                    } else {
                        view.loadUrl("about:blank");
                    }

                }
            }
        }
    }


    /**
     * Holds a single listener; a new call replaces the previous one, and destroyView clears it.
     */
    public void registerListener(WebLoadListener listener) {
        mLoadListener = listener;
    }

    /**
     * processUrl's return value decides whether the WebView skips loading a non-bridge URL: true
     * means the URL is intercepted.
     */
    public interface WebLoadListener {
        void onProgressChanged(int progress);

        void onReceivedTitle(String title);

        void onPageFinished(String url);

        boolean processUrl(String url);

        void onReceivedError(int errorCode, String url);
    }
}

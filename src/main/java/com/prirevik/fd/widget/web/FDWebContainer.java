/*
 * Wraps a web view in a frame layout, stacking a thin progress bar and a zero-height white status
 * bar placeholder on top of it in that order. A listener routes the web view's load progress to
 * the progress bar and its load errors to an empty-layout overlay with retry. The same listener
 * routes title changes to the registered PageCallback and URL checks to the registered
 * UrlProcessHandler. If building the FDWebView throws, an FDNoneWebView is used instead. The
 * JavaScript bridge methods forward straight to the IWebView, and onDestroy releases it and drops
 * the title callback.
 */
package com.prirevik.fd.widget.web;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import com.prirevik.common.util.L;
import com.prirevik.fd.R;
import com.prirevik.fd.utils.ClickEvent;
import com.prirevik.fd.utils.CommonUtil;
import com.prirevik.fd.utils.NODataUtil;
import com.prirevik.fd.widget.web.bridge.BridgeHandler;
import com.prirevik.fd.widget.web.bridge.Function;
import com.prirevik.fd.widget.web.view.FDNoneWebView;
import com.prirevik.fd.widget.web.view.FDWebView;

public class FDWebContainer extends FrameLayout {

    /**
     * Either an FDWebView or, after a construction failure, an FDNoneWebView; calls that need a
     * real WebView, like canGoBack, check its type first.
     */
    private IWebView mWebView;
    private ProgressBar mProgressBar;
    // {start : 状态栏占位
    private View mStatusBarView;
    // end}

    private PageCallback mPageCallback;

    public FDWebContainer(Context context) {
        super(context);
        init();
    }

    public FDWebContainer(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public FDWebContainer(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    /**
     * Asked about each URL the web view reports; while null, no URL is intercepted.
     */
    private UrlProcessHandler mUrlProcessHandler;

    private void init() {
        try {
            mWebView = new FDWebView(getContext());
            ((FDWebView) mWebView).registerListener(new FDWebView.WebLoadListener() {
                @Override
                public void onProgressChanged(int newProgress) {
                    // The bar is inflated only after this listener is registered, so progress
                    // events that arrive before then are skipped.
                    if (mProgressBar != null) {
                        L.e("FDWebContainer", "newProgress " + newProgress);
                        // At 100 the bar hides; any other value shows it again and sets its
                        // progress, so a later reload brings it back.
                        if (newProgress == 100) {
                            if (mProgressBar.getVisibility() != GONE) {
                                mProgressBar.setVisibility(GONE);
                            }
                        } else {
                            if (mProgressBar.getVisibility() != VISIBLE) {
                                mProgressBar.setVisibility(VISIBLE);
                            }
                            mProgressBar.setProgress(newProgress);
                        }
                    }
                }

                @Override
                public void onReceivedError(int errorCode, String description) {
                    if (mWebView == null) return;
                    // Overlays the empty layout on the web view; tapping it reloads the page and
                    // removes the overlay.
                    NODataUtil.INSTANCE.show((View) mWebView,
                            R.layout.activity_emptylayout, new ClickEvent() {
                                @Override
                                public void onNoDataClick() {
                                    mWebView.reload();
                                    NODataUtil.INSTANCE.dismiss((View) mWebView);
                                }
                            });
                }

                @Override
                public boolean processUrl(String url) {
                    // True only when a handler is registered and that handler consumes the URL.
                    return mUrlProcessHandler != null && mUrlProcessHandler.processUrl(url) ;
                }

                @Override
                public void onReceivedTitle(String title) {
                    if (mPageCallback != null) {
                        mPageCallback.onReceivedTitle(title);
                    }
                }

                @Override
                public void onPageFinished(String url) {
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
            mWebView = new FDNoneWebView(getContext());
        }

        // When the instance is not a View, nothing is added here and the container shows only the
        // progress bar and the placeholder.
        if (mWebView instanceof View) {
            LayoutParams params = new LayoutParams(LayoutParams.MATCH_PARENT,
                    LayoutParams.MATCH_PARENT);
            addView((View) mWebView, params);
        }

        mProgressBar = (ProgressBar) LayoutInflater.from(getContext())
                .inflate(R.layout.item_webview_progress_layout, null);
        LayoutParams params = new LayoutParams(LayoutParams.MATCH_PARENT,
                (int) CommonUtil.getDimension(R.dimen.px_10));
        addView(mProgressBar, params);

        mStatusBarView = new View(getContext());
        // Starts at zero height, so it takes no space until a caller resizes it through
        // getStatusBarView.
        LayoutParams statusBarParams = new LayoutParams(LayoutParams.MATCH_PARENT,
                0);
        mStatusBarView.setBackgroundColor(Color.WHITE);
        addView(mStatusBarView, statusBarParams);
    }

    public View getStatusBarView() {
        return mStatusBarView;
    }

    /**
     * 加载Url
     *
     * @param url url
     */
    public void loadUrl(String url) {
        // JavaScript is switched on before each load, but only when the view is a real WebView.
        if (mWebView instanceof WebView)
            ((WebView) mWebView).getSettings().setJavaScriptEnabled(true);
        mWebView.loadUrl(url);
    }

    /**
     * 调用JS代码
     *
     * @param handlerName handlerName
     * @param data        data
     * @param callback    callback
     */
    public void callHandler(String handlerName, String data, Function<String, Void> callback) {
        mWebView.callHandler(handlerName, data, callback);
    }

    /**
     * 注册JS调用处理器
     *
     * @param handlerName handler name
     * @param handler     handler to register
     */
    public void registerHandler(String handlerName, BridgeHandler handler) {
        mWebView.registerHandler(handlerName, handler);
    }

    /**
     * 解除某一处理器
     *
     * @param path handler path
     */
    public void unregisterHandler(String path) {
        mWebView.unregisterHandler(path);
    }

    public void onDestroy() {
        mWebView.destroyView();
        // Title updates stop once this is cleared, while the URL handler stays registered.
        mPageCallback = null;
    }

    /**
     * URL跳转处理器注册
     *
     * @param handler Handler
     */
    public void registerProcessHandler(UrlProcessHandler handler) {
        // Only one handler is kept; a new registration replaces the earlier one.
        this.mUrlProcessHandler = handler;
    }

    public interface UrlProcessHandler {
        /**
         * TRUE 为拦截消耗, FALSE不拦截
         *
         * @param url Url
         * @return 是否
         */
        boolean processUrl(String url);
    }

    /**
     * 标题回调添加
     *
     * @param pageCallback pageCallback
     */
    public void addPageCallback(PageCallback pageCallback) {
        // Replaces any earlier callback, so only one receives titles.
        this.mPageCallback = pageCallback;
    }

    public boolean canGoBack() {
        // Without a real WebView there is no history to go back through, so false is returned.
        if (mWebView instanceof WebView)
            return ((WebView) mWebView).canGoBack();
        return false;
    }

    public void goBack() {
        if (mWebView instanceof WebView)
            ((WebView) mWebView).goBack();
    }

    /**
     * H5更新标题Callback
     */
    public interface PageCallback {
        /**
         * H5更新标题回调
         *
         * @param title Title
         */
        void onReceivedTitle(String title);
    }
}

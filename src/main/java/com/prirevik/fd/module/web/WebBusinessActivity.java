/*
 * Shows a web page from the url extra through a PayBusinessHandler, which registers its handlers
 * before loading the page. Back presses and destruction are both passed to that handler.
 */
package com.prirevik.fd.module.web;

import android.graphics.Color;
import android.view.View;
import android.view.WindowManager;

import com.prirevik.fd.R;
import com.prirevik.fd.base.ui.BaseUI;
import com.prirevik.fd.databinding.ActivityWebpayBinding;
import com.gyf.immersionbar.ImmersionBar;

public class WebBusinessActivity extends BaseUI<ActivityWebpayBinding> {
    private WebBusinessHandler mWebHandler;

    @Override
    public int getLayoutId() {
        return R.layout.activity_webpay;
    }
    @Override
    public void doTransaction() {
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_HARDWARE_ACCELERATED,
                WindowManager.LayoutParams.FLAG_HARDWARE_ACCELERATED);
        mBinding.titlebar.uiSearchBar.setVisibility(View.GONE);
        String url = getIntent().getStringExtra("url");
        ImmersionBar.with(this).statusBarDarkFont(true, 0.3f).statusBarView(mBinding.webview.getStatusBarView()).statusBarColorInt(Color.TRANSPARENT).init();
        mWebHandler = new PayBusinessHandler(this, mBinding.webview, url);
        mWebHandler.registerHandlers();
        mWebHandler.loadUrl();
    }

    @Override
    public void onBackPressed() {
        // The handler receives the normal back action as a runnable and decides whether to run it.
        // If the default back throws, the activity finishes instead.
        Runnable runnable = () -> {
            try {
                super.onBackPressed();
            } catch (Exception e) {
                e.printStackTrace();
                finish();
            }
        };
        if (mWebHandler != null) {
            mWebHandler.onBackPressed(runnable);
        } else {
            runnable.run();
        }

    }


    @Override
    protected void onDestroy() {
        // The handler is torn down before the activity's own teardown runs.
        mWebHandler.destroy();
        super.onDestroy();
    }
}

package com.prirevik.fd.presenter.contract;

import android.graphics.Bitmap;

/** Between the web page screen and the presenter that drives its web view and the page's scripts. */
public interface WebLogicContract {

    interface View {
        /**
         * favicon may be null, as WebViewClient reports it.
         */
        void onPageStarted(String url, Bitmap favicon);

        void onPageFinished(String url);

        /**
         * newProgress runs from 0 to 100, as WebChromeClient reports it.
         */
        void onProgressChanged(int newProgress);

        void onReceivedTitle(String title);

        /** The page failed to load (errorCode 0 with nulls when there was nothing to load). */
        void onLoadPageError(int errorCode, String description, String failingUrl);

        /** The page asked for a Facebook login. */
        void onFbLoginClicked();

        /** A page call (handleName) the app answered succeeded. */
        void onDispatchCallBackSuccess(String handleName);

        /** A page call (handleName) the app answered failed. */
        void onDispatchCallBackFail(String handleName);

        /** The page asked to open a page (JSON parameters with "url") over this one. */
        void presentUrl(String paramsData);

        /** The page asked not to warn before closing any more. */
        void presentedUrlCancelCloseWarning();

        /** The page asked to go back to the home screen. */
        void onAppBackToHome();

        /** Payment id this page was opened for, if any. */
        String getPaymentId();

        /** Order number this page was opened for, if any. */
        String getIntentOrderSn();

        /** Show and hide the screen's progress while the presenter works. */
        void showLoading();

        void dismissLoading();
    }

    interface Presenter {
        /** Loads url (a page address or a "javascript:" call) into the web view. */
        void loadData(String url);
    }
}

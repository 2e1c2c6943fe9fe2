/*
 * Sends analytics events to the analyst host as one pipe-delimited parameter string.
 * getParamsByLogType builds the string from the event type, device identifiers, the stored uid and
 * the selected language, country and currency. clickPush and cashHomeQty each build that string
 * and send it through a KApi service created for the analyst base URL. Both calls subscribe with
 * empty success and error handlers, so callers get no result and never see a failure.
 */
package com.prirevik.fd.presenter.contract;

import android.content.Context;
import android.content.SharedPreferences;

import com.prirevik.common.util.DeviceUtils;
import com.prirevik.fd.api.service.AnalystService;
import com.prirevik.fd.base.Constant;
import com.prirevik.fd.base.FDApplication;
import com.prirevik.fd.base.net.KApi;
import com.prirevik.fd.manager.CountryManager;
import com.prirevik.fd.manager.CurrencyManager;
import com.prirevik.fd.manager.LanguageManager;
import com.prirevik.fd.utils.CommonUtil;

import java.util.Locale;

public class AnalystPresenter {

    private static final String TAG = AnalystPresenter.class.getSimpleName();

    private static final String LOG_TYPE_STARTUP = "startup";

    private static final String LOG_TYPE_CASH_HOME_QTY = "cashqty";

    /**
     * Each send builds a new KApi service against this https URL, so a change to
     * Constant.Host.HOST_ANALYST applies to every later call.
     */
    private static String getAnalystBaseUrl() {
        return "https://" + Constant.Host.HOST_ANALYST;
    }

    /**
     * Fields are positional and joined by "|" in a fixed order: log type, the fixed literal in
     * clientTimePara, API host, version key "2", version name, the device JSON, uid, language,
     * country code, currency and platform. Because platform is empty, the result always ends with
     * "|", for example "cashqty|...|<currency>|".
     */
    private static String getParamsByLogType(String logType) {
        SharedPreferences spSharePreferences = FDApplication.getInstance().getSharedPreferences("fd_sharedpreferences", Context.MODE_PRIVATE);
        StringBuffer sbParas = new StringBuffer();
        String logTypePara = logType;
        String clientTimePara = "SelveVan";
        String opidPara = Constant.Host.API_HOST;
        String versionKeyPara = "2";
        String versionNamePara = CommonUtil.getPackageVersionName();
        // The IMEI and Android ID go inside quoted JSON-style fields, and the text keeps the
        // spaces written in the format pattern.
        String paramPara = String.format("{    \"imei\":\"%s\",    \"android_id\":\"%s\"}", DeviceUtils.getImeiId(), DeviceUtils.getAndroidID());
        // The uid comes from the app-private "fd_sharedpreferences" file and is "0" when none is
        // stored.
        String uidPara = spSharePreferences.getString("uid", "0");
        String languagePara = LanguageManager.get().getSelectedLanguageValue();
        String countryCodePara = CountryManager.get().getSelectedCountryCodeValue();
        String currencyPara = CurrencyManager.get().getSelectedCurrencyValue();
        String platPara = "";

        sbParas.append(logTypePara);
        sbParas.append("|");
        sbParas.append(clientTimePara);
        sbParas.append("|");
        sbParas.append(opidPara);
        sbParas.append("|");
        sbParas.append(versionKeyPara);
        sbParas.append("|");
        sbParas.append(versionNamePara);
        sbParas.append("|");
        sbParas.append(paramPara);
        sbParas.append("|");
        sbParas.append(uidPara);
        sbParas.append("|");
        sbParas.append(languagePara);
        sbParas.append("|");
        sbParas.append(countryCodePara);
        sbParas.append("|");
        sbParas.append(currencyPara);
        sbParas.append("|");
        sbParas.append(platPara);

        return sbParas.toString();
    }

    /**
     * The log type is "click_" joined to plType, so plType "order" is sent as "click_order"; any
     * response or error is dropped.
     */
    public static void clickPush(String plType) {
        String logType = String.format(Locale.US, "%s_%s", "click", plType);
        String paras = getParamsByLogType(logType);
        KApi.Companion.getInstance().service(AnalystService.class, getAnalystBaseUrl()).recordWhenClickPush(paras).
                subscribe(responseBody -> {

                }, (Throwable throwable) -> {

                });
    }

    /**
     * 首页cash部分的访问量上报
     */
    public static void cashHomeQty() {
        // Uses the fixed "cashqty" type with the same field layout as click events.
        String paras = getParamsByLogType(LOG_TYPE_CASH_HOME_QTY);
        KApi.Companion.getInstance().service(AnalystService.class, getAnalystBaseUrl()).cashHomeQty(paras).
                subscribe(responseBody -> {

                }, (Throwable throwable) -> {

                });
    }
}

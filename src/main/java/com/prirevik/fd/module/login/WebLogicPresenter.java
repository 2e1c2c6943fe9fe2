/*
 * Hosts the shop's web pages in a WebView and turns the page's navigation, JavaScript calls and
 * upload requests into app actions. initWebView configures the WebView, attaches the "AppJsBridge"
 * JavaScript interface and the client callbacks, then starts the first load. Intercepted URLs,
 * bridge calls and script injections are not acted on directly: they are posted as numbered
 * messages to the Handler passed to the constructor, and whoever owns that Handler calls back into
 * processUrl, receiveJsMessage, handleDispatchCallBack, handleJsMessage, backToStore or
 * webGoToApp. Image uploads run from a choice dialog through permissions, camera or picker, and
 * onActivityResult, and end either in the WebView's own file callback or in an "OnDataBack"
 * message for the page.
 */
package com.prirevik.fd.module.login;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.net.Uri;
import android.net.http.SslCertificate;
import android.net.http.SslError;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.provider.Settings;
import android.telephony.TelephonyManager;
import android.text.TextUtils;
import android.util.Base64;
import android.util.Log;
import android.util.Xml;
import android.webkit.ConsoleMessage;
import android.webkit.JavascriptInterface;
import android.webkit.SslErrorHandler;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.appcompat.app.AlertDialog;
import androidx.core.app.ActivityCompat;
import androidx.core.content.FileProvider;
import androidx.fragment.app.FragmentActivity;

import com.facebook.CallbackManager;
import com.facebook.FacebookCallback;
import com.facebook.FacebookException;
import com.facebook.FacebookSdk;
import com.facebook.share.Sharer;
import com.facebook.share.model.ShareLinkContent;
import com.facebook.share.widget.ShareDialog;
import com.prirevik.common.util.DeviceUtils;
import com.prirevik.common.util.FileUtils;
import com.prirevik.common.util.L;
import com.prirevik.fd.R;
import com.prirevik.fd.base.Constant;
import com.prirevik.fd.base.FDApplication;
import com.prirevik.fd.bean.JsUserData;
import com.prirevik.fd.bean.model.PaymentResultInfo;
import com.prirevik.fd.bean.model.SofortPaymentResultBean;
import com.prirevik.fd.extensions.ContextExtensionsKt;
import com.prirevik.fd.extensions.StringExtensionsKt;
import com.prirevik.fd.kotlin.module.order.OrderListActivity;
import com.prirevik.fd.manager.RouteManager;
import com.prirevik.fd.manager.UserInfoManager;
import com.prirevik.fd.module.main.MainActivity;
import com.prirevik.fd.presenter.contract.WebLogicContract;
import com.prirevik.fd.third.firebase.FirebaseAnalyticsAssist;
import com.prirevik.fd.third.luban.Luban;
import com.prirevik.fd.utils.ActivityUtil;
import com.prirevik.fd.utils.AnalyticsAssistUtil;
import com.prirevik.fd.utils.CommonUtil;
import com.prirevik.fd.utils.DialogFactory;
import com.prirevik.fd.utils.JSONUtils;
import com.prirevik.fd.utils.JSUtil;
import com.prirevik.fd.utils.KActivityUtils;
import com.prirevik.fd.utils.SPUtils;
import com.prirevik.fd.widget.FDDialogFragment;
import com.google.gson.Gson;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.trello.rxlifecycle2.components.support.RxAppCompatActivity;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.observers.DisposableObserver;
import io.reactivex.schedulers.Schedulers;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.net.URLEncoder;
import java.security.MessageDigest;
import java.security.cert.Certificate;
import java.security.cert.CertificateFactory;
import java.security.cert.X509Certificate;
import java.util.Arrays;
import java.util.HashMap;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Presenter for a web screen; every WebView load and every bridge event goes through mHandler, so
 * the owner of that Handler decides on which thread the WebView is touched.
 */
public class WebLogicPresenter implements WebLogicContract.Presenter {
    /**
     * Message "what" codes posted to mHandler; together with the codes 6 to 8 declared further
     * down they must stay distinct, because the receiving Handler tells the events apart only by
     * this number.
     */
    public static final int DISPATCH_CALL_BACK = 4;
    public static final int LOAD_DATA = 1;
    public static final int PROCESS_URL = 3;
    public static final int RECEIVE_JS_MESSAGE = 5;
    public static final int RELOAD_PAGE = 2;
    private static final String TAG = "WebLogicPresenter::";
    private Activity mActivity;
    private CallbackManager mCallbackManager;
    private JavaScriptBridge mJsBridge;
    private WebLogicContract.View mLogicView;
    /**
     * URL the screen was opened with; when initWebView gets an empty URL, the first URL
     * intercepted in shouldOverrideUrlLoading is stored here instead.
     */
    private String mPageUrl;
    /** The page the WebView is showing (onPageStarted); the bridge hands the session only to the shop's own pages. */
    private volatile String mShownUrl;
    /**
     * Kept in a field so dropView can dismiss the SSL dialog if it is still showing when the view
     * goes away.
     */
    private AlertDialog mSSlErrorDialog;
    private WebSettings mSettings;
    /**
     * At most one of these two upload callbacks is expected to be set: the first comes from the
     * legacy openFileChooser path, the second from onShowFileChooser. When both are null, the
     * chooser was opened from JavaScript and the result goes back to the page instead.
     */
    private ValueCallback<Uri> mUploadMessage;
    private ValueCallback<Uri[]> mUploadMessageForAndroid5;
    private WebView mWebView;
    /**
     * Target file of the last camera capture; onActivityResult reads it for request 1010, so
     * openCameraNew must run before the capture result arrives.
     */
    private File cameraFile = null;
    /**
     * Upload slot name sent back to the page as "type" in OnDataBack; it is null for uploads
     * started by the WebView itself.
     */
    private String mImageType = null;

    /**
     * Facebook setup runs here so that mCallbackManager exists before onActivityResult or
     * onFacebookShare can use it.
     */
    public WebLogicPresenter(Activity mActivity, WebLogicContract.View mLogicView, Handler mHandler) {
        this.mActivity = mActivity;
        this.mLogicView = mLogicView;
        this.mHandler = mHandler;
        initFbSdk();
        initTwitter();
    }

    public void setPageType(int type) {
        this.mPageType = type;
    }

    /**
     * Every message sent to this Handler is ignored; the presenter posts its work to the Handler
     * passed into the constructor instead.
     */
    private static class InternalHandler extends Handler {
        private InternalHandler() {
        }

        @Override
        public void handleMessage(Message msg) {
        }
    }

    /**
     * Must be called once before any URL processing: it sets mWebView, mPageUrl and mSettings,
     * which later methods use without null checks.
     */
    public void initWebView(WebView webView, String url, String pageData) {
        this.mWebView = webView;
        this.mPageUrl = url;
        this.mSettings = this.mWebView.getSettings();
        this.mSettings.setJavaScriptEnabled(true);
        this.mSettings.setJavaScriptCanOpenWindowsAutomatically(true);
        this.mSettings.setAllowFileAccess(true);
        this.mSettings.setAllowContentAccess(true);
        this.mSettings.setDomStorageEnabled(true);
        this.mSettings.setDatabaseEnabled(true);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // On Lollipop and later, HTTP resources are never loaded inside HTTPS pages.
            this.mSettings.setMixedContentMode(WebSettings.MIXED_CONTENT_NEVER_ALLOW);
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            WebView.setWebContentsDebuggingEnabled(false);
        }
        this.mSettings.setDefaultTextEncodingName(Xml.Encoding.UTF_8.name());
        this.mJsBridge = new JavaScriptBridge();
        // The page reaches the bridge methods marked @JavascriptInterface under the global name
        // "AppJsBridge"; renaming it breaks every script that calls the app.
        this.mWebView.addJavascriptInterface(this.mJsBridge, "AppJsBridge");
        this.mWebView.setWebChromeClient(getWebChromeClient());
        this.mWebView.setWebViewClient(getWebViewClient());
        CommonUtil.setUserAgent(this.mSettings, false);
        // A URL takes priority over inline HTML; inline HTML is used only when there is no URL and
        // the network is up; otherwise the view is told of a load error with code 0 and null
        // description and URL.
        if (!TextUtils.isEmpty(this.mPageUrl)) {
            loadData(this.mPageUrl);
        } else if (!TextUtils.isEmpty(pageData) && CommonUtil.isNetworkAvailable()) {
            this.mWebView.loadData(pageData, "text/html", Xml.Encoding.UTF_8.name());
        } else {
            this.mLogicView.onLoadPageError(0, null, null);
        }
    }

    /**
     * Routes every activity result this screen receives. Request codes 1007 and 1008 are the two
     * picker intents, 1010 is the camera and 11003 is the login screen. For example, a cancelled
     * picker gives result null, so onFileChooser(null) tells the WebView that nothing was chosen.
     */
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        Uri result = null;
        if (this.mCallbackManager != null) {
            // The Facebook callback manager is given every result first, so a share-dialog result
            // is delivered no matter which branch below runs.
            this.mCallbackManager.onActivityResult(requestCode, resultCode, intent);
        }
        if (intent != null && resultCode == Activity.RESULT_OK) {
            result = intent.getData();
        }
        // Both picker codes share one path, because their results have the same shape and differ
        // only in which WebView callback is waiting.
        if ((requestCode == 1007) || requestCode == 1008) {
            if (result == null) {
                onFileChooser(null);
                return;
            }
            String filePath = "";
            // From Android Q on, the picked content is copied into app storage to get a real file
            // path; earlier versions resolve the URI to a path with FileUtils.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                filePath = _copyUriToExternalFileDirOnAndroidQ(result);
            } else {
                filePath = FileUtils.getPath(this.mActivity, result);
            }
            if (TextUtils.isEmpty(filePath)) {
                onFileChooser(null);
                return;
            } else if (fileChooserFromJs(requestCode)) {
                onImageBackToPress(new File(filePath));
            } else {
                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
                    getPicture(filePath);
                }
                onFileChooser(Uri.fromFile(new File(filePath)));
            }
        }
        // The camera writes straight to cameraFile, so no data URI is read here; only the result
        // code decides between delivering the file and cancelling.
        if (requestCode == 1010) {
            if (resultCode == Activity.RESULT_OK) {
                if (fileChooserFromJs(requestCode)) {
                    onImageBackToPress(this.cameraFile);
                } else {
                    onFileChooser(Uri.fromFile(this.cameraFile));
                }
            } else {
                onFileChooser(null);
            }
        }
        // Only a successful return from the login request continues; after it the online form
        // opens when a user is logged in, otherwise login is started again with the same request
        // code.
        if (requestCode != 11003 || resultCode != Activity.RESULT_OK) {
            return;
        }
        if (UserInfoManager.get().isLoginIn()) {
            ActivityUtil.toNewWebActivity(this.mActivity, CommonUtil.getUrlForHttps("/about/email.php"), CommonUtil.getText(R.string.app_acc_online_form), "");
        } else {
            KActivityUtils.INSTANCE.toFdLoginActivity(this.mActivity, 11003, "", null, null, null, null, false, null, null);
        }
    }

    /**
     * True only for the three upload request codes and only when no WebView upload callback is
     * pending, which is exactly the case showFileChooserPop creates when called from requestData.
     */
    private boolean fileChooserFromJs(int requestCode) {
        if ((requestCode == 1010 || requestCode == 1007 || requestCode == 1008) && this.mUploadMessageForAndroid5 == null && this.mUploadMessage == null) {
            return true;
        }
        return false;
    }

    /**
     * Reads the whole file in 1024-byte chunks. Returns null when the file does not exist; if a
     * read fails partway, the bytes read so far are returned, because the buffer stream was
     * already created.
     */
    private byte[] getFileBytes(File f) {
        if (f.exists()) {
            FileInputStream stream = null;
            ByteArrayOutputStream bos = null;
            try {
                stream = new FileInputStream(f);
                bos = new ByteArrayOutputStream();
                byte[] b = new byte[1024];
                while (true) {
                    int n = stream.read(b);
                    if (n == -1) {
                        break;
                    }
                    bos.write(b, 0, n);
                }
            } catch (FileNotFoundException e) {
                L.e("WebLogicPresenter::", e);
                e.printStackTrace();
            } catch (IOException e) {
                L.e("WebLogicPresenter::", e);
                e.printStackTrace();
            } finally {
                try {
                    if (bos != null) {
                        bos.close();
                    }
                    if (stream != null) {
                        stream.close();
                    }
                } catch (IOException e) {
                    L.e("WebLogicPresenter::", e);
                    e.printStackTrace();
                }
            }
            // toByteArray still works after close, because closing a ByteArrayOutputStream has no
            // effect on its contents.
            return bos != null ? bos.toByteArray() : null;
        }
        return null;
    }

    /**
     * Returns the file content as Base64, or an empty string when the file is missing.
     */
    private String getPicture(String filePath) {
        byte[] fileBytes = getFileBytes(new File(filePath));
        return fileBytes == null ? "" : Base64.encodeToString(fileBytes, Base64.DEFAULT);
    }

    /**
     * Copies a content URI into the app's external "temp" directory and returns the copy's path.
     * Any exception, including a null directory or an unreadable URI, yields "", and callers treat
     * that as "no file".
     */
    private String _copyUriToExternalFileDirOnAndroidQ(Uri uri) {
        InputStream is = null;
        FileOutputStream fos = null;
        try {
            Cursor cursor = this.mActivity.getContentResolver().query(uri, null, null, null, null);
            String fileName = "temp.jpg";
            if (cursor != null && cursor.getCount() > 0) {
                cursor.moveToFirst();
                // Only the last path segment of the display name is kept, so a name containing
                // separators cannot point outside the temp directory.
                fileName = new File(cursor.getString(cursor.getColumnIndexOrThrow("_display_name"))).getName();
            }
            if (cursor != null) {
                cursor.close();
            }
            File path = this.mActivity.getExternalFilesDir("temp");
            // Picking a file with the same display name overwrites the earlier copy; when the
            // provider gives no rows, the copy is called temp.jpg.
            File fd = new File(path + File.separator + fileName);
            is = this.mActivity.getContentResolver().openInputStream(uri);
            fos = new FileOutputStream(fd);
            byte[] buf = new byte[1024];
            while (true) {
                int byteCount = is.read(buf);
                if (-1 == byteCount) {
                    break;
                }
                fos.write(buf, 0, byteCount);
            }
            fos.flush();
            return fd.getPath();
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        } finally {
            try {
                if (is != null) {
                    is.close();
                }
                if (fos != null) {
                    fos.close();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Compresses the chosen image off the main thread, then Base64-encodes the compressed file and
     * sends {"type":mImageType,"data":base64,"name":original name} to the page. Compression runs
     * on the IO scheduler and the result is handled on the main thread.
     */
    private void onImageBackToPress(File userFile) {
        L.v("onImageBackToPress file name:" + userFile.getName());
        Luban.get(this.mActivity).load(userFile).setFilename(userFile.getName()).putGear(3).asObservable()
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .doOnError(e -> e.printStackTrace()).onErrorResumeNext(e -> {
            return Observable.empty();
        }).map(compressed -> getPicture(compressed.getAbsolutePath())).subscribe(result -> {
            String fileName = userFile.getName();
            L.v("fileName:" + fileName);
            StringBuilder image = new StringBuilder();
            image.append("{");
            image.append("\"");
            image.append("type");
            image.append("\"");
            image.append(":");
            image.append("\"");
            image.append(this.mImageType);
            image.append("\"");
            image.append(",");
            image.append("\"");
            image.append("data");
            image.append("\"");
            image.append(":");
            image.append("\"");
            image.append(result);
            image.append("\"");
            image.append(",");
            image.append("\"");
            image.append("name");
            image.append("\"");
            image.append(":");
            image.append("\"");
            image.append(fileName);
            image.append("\"");
            image.append(",");
            // Every field is followed by a comma, and the last one is removed here; with type
            // "fileList[0]" and file "a.jpg" the result reads
            // {"type":"fileList[0]","data":"…","name":"a.jpg"}.
            image.deleteCharAt(image.length() - 1);
            image.append("}");
            // The same JSON is also written to log.txt in the external cache directory before it
            // is dispatched.
            com.prirevik.fd.utils.FileUtils.writeToFile(image.toString(), this.mActivity.getExternalCacheDir().getAbsolutePath() + "/log.txt");
            // Delivered through dispatchMessage, so the page receives it as a script call queued
            // via loadData.
            dispatchMessage("OnDataBack", image.toString());
        });
    }

    /**
     * Rebuilds a Pinterest pin-creation link from the "media", "url" and "description" query
     * parameters of the intercepted link, URL-encoding each one again, and opens it in the
     * Pinterest app.
     */
    public void onPinterestShare(String typeUrl) {
        String imgUrl = Uri.parse(typeUrl).getQueryParameter("media");
        String linkUrl = Uri.parse(typeUrl).getQueryParameter("url");
        String pin_intent_text = Uri.parse(typeUrl).getQueryParameter("description");
        String pinIntent = String.format("https://www.pinterest.com/pin/create/button/?url=%s&media=%s&description=%s", urlEncode(linkUrl), urlEncode(imgUrl), urlEncode(pin_intent_text));
        Intent intent = new Intent("android.intent.action.VIEW", Uri.parse(pinIntent));
        // The intent is limited to the Pinterest package, so when that app is missing
        // startActivity throws, and the user gets a toast instead of a browser.
        intent.setPackage("com.pinterest");
        try {
            this.mActivity.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            e.printStackTrace();
            L.e("onPinterestShare", e);
            CommonUtil.ToastS("Please Install Pinterest");
        }
    }

    /**
     * Encodes as form data in UTF-8; the empty-string fallback is only reachable if the platform
     * lacks UTF-8.
     */
    public static String urlEncode(String str) {
        try {
            return URLEncoder.encode(str, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            Log.wtf("", "UTF-8 should always be supported", e);
            return "";
        }
    }

    /**
     * Initialises the Facebook SDK with the application context, so the SDK does not hold on to
     * this activity, and creates the callback manager used for shares.
     */
    public void initFbSdk() {
        FacebookSdk.sdkInitialize(FDApplication.getInstance().getApplicationContext());
        this.mCallbackManager = CallbackManager.Factory.create();
    }

    private void initTwitter() {
    }

    /**
     * The link to share is taken from the "u" query parameter of the intercepted share URL; the
     * dialog reports results through mCallbackManager, which onActivityResult feeds.
     */
    public void onFacebookShare(String typeUrl) {
        String facePostUrl = Uri.parse(typeUrl).getQueryParameter("u");
        ShareDialog shareDialog = new ShareDialog(this.mActivity);
        shareDialog.registerCallback(this.mCallbackManager, new FacebookCallback<Sharer.Result>() {

            public void onSuccess(Sharer.Result result) {
                L.v("Facebook分享成功");
            }

            public void onCancel() {
                L.v("Facebook分享取消");
            }

            public void onError(FacebookException error) {
                L.v("Facebook分享失败");
            }
        });
        // When the Facebook dialog cannot show link content, nothing happens and the user gets no
        // feedback.
        if (ShareDialog.canShow(ShareLinkContent.class)) {
            shareDialog.show(new ShareLinkContent.Builder().setContentUrl(Uri.parse(facePostUrl)).build());
        }
    }

    public void onTwitterShare(String facePostUrl) {
    }

    private int mPageType = 0;

    /**
     * Decides what each intercepted URL does; the checks run in order and the first match wins.
     * Only the first three checks look at the decoded URL; all later ones match against the raw,
     * still-encoded url.
     */
    public void processUrl(String url) {
        String utf8UrlPath = "";
        try {
            // If decoding fails, utf8UrlPath stays "", so the first three checks all fail and the
            // raw URL continues down the chain.
            utf8UrlPath = URLDecoder.decode(url, "UTF-8");
            L.v("processUrl:---" + utf8UrlPath + " --->" + this.mPageType);
        } catch (UnsupportedEncodingException e) {
            L.e("WebLogicPresenter::", e);
            e.printStackTrace();
        }
        // These two pages are swallowed: shouldOverrideUrlLoading has already blocked the
        // WebView's own load, so the WebView stays on its current page.
        if (utf8UrlPath.contains("/v1/surface/staticpage?page=contact-us")) {
            return;
        }
        if (utf8UrlPath.contains("/login.php?back=/account/orders.php")) {
            return;
        }
        // Links with this scheme open an external app when some activity can handle them;
        // otherwise, and only when the host is an RxAppCompatActivity, a tip dialog is shown.
        if (utf8UrlPath.startsWith("bepgenapp")) {
            Intent intent = new Intent("android.intent.action.VIEW", Uri.parse(utf8UrlPath));
            if (this.mActivity.getPackageManager().queryIntentActivities(intent, 65536).size() > 0) {
                this.mActivity.startActivity(intent);
            } else if (this.mActivity instanceof RxAppCompatActivity) {
                DialogFactory.INSTANCE.createCommonTipsLongButtonStyleAdapterDlg(this.mActivity, "", "", CommonUtil.getText(R.string.app_checkout_open_bancontact_tip), CommonUtil.getText(R.string.app_ok), integer -> null).show(((RxAppCompatActivity) this.mActivity).getSupportFragmentManager(), "no app");
            }
        } else if (this.mPageType == 1004) {
            if (!url.contains("http") && url.contains("pinterest")) {
                L.v("WebLogicPresenter::pinterest-return--" + url);
            } else {
                loadData(url);
            }
        } else if (url.contains("/dialog/oauth") && url.contains("facebook.com/")) {
            this.mLogicView.onFbLoginClicked();
        } else if (url.contains("play.google")) {
            // Play store links are ignored
        } else {
            if (url.contains("http://www.facebook.com/sharer")) {
                onFacebookShare(url);
            } else if (url.contains("/cart.php")) {
                // Following a cart link closes this screen instead of loading the cart page here.
                this.mActivity.finish();
            } else if (url.contains("http://twitter.com/share")) {
                if (CommonUtil.isPackageInstalled(this.mActivity, "com.twitter.android")) {
                    onTwitterShare(url);
                } else {
                    ActivityUtil.toThirdActivity(this.mActivity, url);
                }
                L.v("WebLogicPresenter::SHARE_TWITTER---" + url);
            } else if (url.contains("http://pinterest.com/pin/create/button")) {
                if (CommonUtil.isPackageInstalled(this.mActivity, "com.pinterest")) {
                    onPinterestShare(url);
                } else {
                    ActivityUtil.toThirdActivity(this.mActivity, url);
                }
                L.v("WebLogicPresenter::SHARE_PINTEREST---" + url);
            } else if (url.contains("http://plus.google.com/share")) {
                ActivityUtil.toThirdActivity(this.mActivity, url);
                L.v("WebLogicPresenter::SHARE_GOOGLE_PLUS---" + url);
            } else if (url.startsWith("geo:0,0?q=") || url.startsWith("mailto:") || url.startsWith("tel:")) {
                ActivityUtil.toActionView(this.mActivity, Uri.parse(url));
            } else if (url.contains("https://www.shop.example/online-form.html")) {
                if (UserInfoManager.get().isLoginIn()) {
                    ActivityUtil.toNewWebActivity(this.mActivity, CommonUtil.getUrlForHttps("/about/email.php"), CommonUtil.getText(R.string.app_acc_online_form), "");
                } else {
                    KActivityUtils.INSTANCE.toFdLoginActivity(this.mActivity, 11003, "", null, null, null, null, false, null, null);
                }
            } else {
                // For this support page the user is asked first; choosing the confirming button
                // opens the URL in an external app.
                if (url.contains("/www.econtext.jp/support/cvs")) {
                    FDDialogFragment dialog = DialogFactory.INSTANCE.createCommonGreenDlg(this.mActivity, CommonUtil.getText(R.string.app_payment_web_jump_tip), null, CommonUtil.getText(R.string.app_cancel), CommonUtil.getText(R.string.app_sure), true, isTop -> {
                        if (isTop != null && isTop) {
                            Intent intent = new Intent("android.intent.action.VIEW", Uri.parse(url));
                            this.mActivity.startActivity(intent);
                        }
                        return null;
                    });
                    // The method returns only when the dialog is actually shown; if the host is
                    // not a FragmentActivity, is finishing, or the dialog is already added,
                    // control falls through to the order check and then to an in-app load of the
                    // same URL.
                    if ((this.mActivity instanceof FragmentActivity) && !this.mActivity.isFinishing() && !dialog.isAdded()) {
                        dialog.show(((FragmentActivity) this.mActivity).getSupportFragmentManager(), "japan support page");
                        return;
                    }
                }
                // Order and return list pages open the native order list, which checks login
                // first; any other URL is loaded inside this WebView.
                if (url.contains("/account/orders.php") || url.contains("return/list.php")) {
                    Bundle bundle = new Bundle();
                    bundle.putInt("type", 0);
                    KActivityUtils.INSTANCE.toActivityByNameCheckLoginStatus(this.mActivity, OrderListActivity.class.getName(), bundle);
                } else {
                    loadData(url);
                }
            }
        }
    }

    /**
     * Returns true on the first rule that matches the current page URL (mPageUrl) against the
     * candidate url. A null url skips every rule that needs it, and a null mPageUrl makes every
     * rule false except the "back=" one. For example, a page on "/login.php" with a candidate that
     * also contains "/login.php" returns true.
     */
    private boolean checkUrl(String url) {
        L.v("WebLogicPresenter::-toNewWebActivity-mPageUrl:" + this.mPageUrl + "  url:" + url);
        if (url != null && url.contains("back=")) {
            return true;
        }
        if (this.mPageUrl != null && this.mPageUrl.equals(url)) {
            return true;
        }
        if (this.mPageUrl != null && this.mPageUrl.contains("/login.php") && url != null && url.contains("/login.php")) {
            return true;
        }
        if (this.mPageUrl != null && this.mPageUrl.contains("https://lc.chat/now")) {
            return true;
        }
        if (this.mPageUrl != null && this.mPageUrl.contains("/login.php") && url != null && url.contains("shop.example")) {
            return true;
        }
        if (this.mPageUrl != null && this.mPageUrl.contains("/checkout.php?act=checkout_login") && url != null && url.contains("/checkout.php")) {
            return true;
        }
        if (this.mPageUrl != null && this.mPageUrl.contains("/account/favorites.php") && url != null && url.contains("/account/favorites.php")) {
            return true;
        }
        if (this.mPageUrl != null && this.mPageUrl.contains("/account/orders.php") && url != null && url.contains("/account/orders.php")) {
            return true;
        }
        if (this.mPageUrl != null && this.mPageUrl.contains("/checkout.php?pre_order_sn=") && this.mPageUrl.contains("act=pay_now") && url != null && url.contains("/credit_card.php?order_sn=")) {
            return true;
        }
        if (this.mPageUrl != null && this.mPageUrl.contains("paypal.com") && url != null && url.contains("paypal.com")) {
            return true;
        }
        if (this.mPageUrl != null && this.mPageUrl.contains("/checkout.php?pre_order_sn=") && this.mPageUrl.contains("act=checkout_payment_process") && url != null && url.contains("/checkout.php?pre_order_sn=") && url.contains("act=checkout_payment_process")) {
            return true;
        }
        // True only for the exact page URL followed by "#reviews"; the same URL with a different
        // anchor does not match.
        if (!(this.mPageUrl == null || url == null || !url.equals(this.mPageUrl + "#reviews"))) {
            return true;
        }
        if (this.mPageUrl != null && this.mPageUrl.contains("/hpp/details.shtml")) {
            return true;
        }
        if (this.mPageUrl != null && this.mPageUrl.contains("unpay.com/v1/cashier")) {
            return true;
        }
        if (this.mPageUrl != null && this.mPageUrl.contains("/oceanpay_result.php")) {
            return true;
        }
        // Any page URL that does not contain the lowercased app name counts as a match, so pages
        // on other hosts return true here.
        if (this.mPageUrl != null && !this.mPageUrl.contains(CommonUtil.getText(R.string.app_name).toLowerCase())) {
            return true;
        }
        return false;
    }

    /**
     * Shows a dialog that names the primary SSL error (codes 0 to 4 have their own text, anything
     * else gets a generic one) and lets the user proceed or cancel the request.
     */
    private void handleOnReceiveSslError(final SslErrorHandler handler, SslError error) {
        String message;
        AlertDialog.Builder builder = new AlertDialog.Builder(this.mActivity);
        switch (error.getPrimaryError()) {
            case 0:
                message = "The certificate is not yet valid.";
                break;
            case 1:
                message = "The certificate has expired.";
                break;
            case 2:
                message = "The certificate Hostname mismatch.";
                break;
            case 3:
                message = "The certificate authority is not trusted.";
                break;
            case 4:
                message = "The date of the certificate is invalid";
                break;
            default:
                message = "A generic error occurred";
                break;
        }
        String dialogMessage = message + " Do you want to continue anyway?";
        builder.setTitle("SSL Certificate Error");
        builder.setMessage(dialogMessage);
        builder.setPositiveButton("continue", new DialogInterface.OnClickListener() {

            public void onClick(DialogInterface dialog, int which) {
                handler.proceed();
            }
        });
        builder.setNegativeButton("cancel", new DialogInterface.OnClickListener() {

            public void onClick(DialogInterface dialog, int which) {
                handler.cancel();
            }
        });
        // The dialog is created even when the activity is finishing, but shown only otherwise, so
        // dropView can still find it.
        this.mSSlErrorDialog = builder.create();
        if (!this.mActivity.isFinishing()) {
            this.mSSlErrorDialog.show();
        }
    }

    private void hideSslErrorDialog() {
        if (this.mSSlErrorDialog != null && this.mSSlErrorDialog.isShowing()) {
            L.v("hideSslErrorDialog");
            this.mSSlErrorDialog.dismiss();
        }
    }

    // Compares the SHA-256 hash of the server certificate with the pinned hash.
    private boolean chkMySSLCNCert(SslCertificate theMySSLCert) {
        byte[] SITE_CERT_HASH = {-48, 83, -9, 61, -67, -25, 117, 63, -46, -17, -54, 97, -63, 110, -36, -44, 21, 96, 111, 76, -99, 13, -81, -9, -47, 30, 71, -15, 89, -28, 88, -2};
        // The certificate's DER bytes are read from the bundle SslCertificate.saveState produces;
        // when that bundle has no certificate bytes the check fails at once.
        byte[] certBytes = SslCertificate.saveState(theMySSLCert).getByteArray("x509-certificate");
        if (certBytes == null) {
            return false;
        }
        try {
            // The bytes are parsed as X.509 and re-encoded before hashing; any parse or hash
            // failure is caught and counts as a mismatch.
            Certificate myCert = CertificateFactory.getInstance("X.509").generateCertificate(new ByteArrayInputStream(certBytes));
            byte[] digest = MessageDigest.getInstance("SHA-256").digest(((X509Certificate) myCert).getEncoded());
            if (Arrays.equals(digest, SITE_CERT_HASH)) {
                return true;
            }
            return false;
        } catch (Exception e) {
            L.e("WebLogicPresenter::", e);
            e.printStackTrace();
            return false;
        }
    }

    /**
     * Only for these four primary error codes (the platform's date-invalid, expired,
     * generic-invalid and untrusted-authority codes) is the served certificate compared with the
     * pinned hash: a match proceeds, a mismatch cancels.
     */
    private void handleOnReceiveSslError1(SslErrorHandler handler, SslError error) {
        if (error.getPrimaryError() == 4 || error.getPrimaryError() == 1 || error.getPrimaryError() == 5 || error.getPrimaryError() == 3) {
            if (chkMySSLCNCert(error.getCertificate())) {
                L.v("ssl check ok");
                handler.proceed();
                return;
            }
            handler.cancel();
            L.v("ssl check not ok");
        }
    }

    /**
     * Builds the WebView client that passes page events to the view and routes every navigation
     * through processUrl via mHandler.
     */
    private WebViewClient getWebViewClient() {
        return new WebViewClient() {

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // The URL is posted as a PROCESS_URL message rather than handled inline, so
                // processUrl runs on the Handler's thread after this callback has returned.
                Message msg = Message.obtain();
                msg.obj = url;
                msg.what = PROCESS_URL;
                WebLogicPresenter.this.mHandler.sendMessage(msg);
                if (TextUtils.isEmpty(WebLogicPresenter.this.mPageUrl)) {
                    WebLogicPresenter.this.mPageUrl = url;
                }
                // Returning true stops the WebView from loading the URL itself; a page changes
                // only if processUrl, run through the Handler, calls loadData.
                return true;
            }

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
                // Recorded before the view is notified; appUserInfo reads this field from the
                // JavaScript bridge thread, which is why it is volatile.
                WebLogicPresenter.this.mShownUrl = url;
                WebLogicPresenter.this.mLogicView.onPageStarted(url, favicon);
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                WebLogicPresenter.this.mLogicView.onPageFinished(url);
            }

            @Override
            public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
                L.v("fail: " + failingUrl + "\ncause by: " + description);
                super.onReceivedError(view, errorCode, description, failingUrl);
                // The WebView's error code, description and failing URL are passed to the view
                // unchanged, so the view chooses what to show.
                WebLogicPresenter.this.mLogicView.onLoadPageError(errorCode, description, failingUrl);
            }

            @Override
            public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
                L.v("onReceivedSslError");
                // SSL errors are decided by the pinned-certificate check, never by the interactive
                // dialog.
                WebLogicPresenter.this.handleOnReceiveSslError1(handler, error);
            }
        };
    }

    /**
     * Passes progress and title to the view and opens the app's own chooser for every file-upload
     * request.
     */
    private WebChromeClient getWebChromeClient() {
        return new WebChromeClient() {

            @Override
            public boolean onConsoleMessage(ConsoleMessage cm) {
                L.v("console message:" + cm.message());
                return super.onConsoleMessage(cm);
            }

            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                WebLogicPresenter.this.mLogicView.onProgressChanged(newProgress);
                super.onProgressChanged(view, newProgress);
            }

            @Override
            public void onReceivedTitle(WebView view, String title) {
                WebLogicPresenter.this.mLogicView.onReceivedTitle(title);
            }

            // The three openFileChooser overloads serve older WebViews that offer only a
            // single-Uri callback; all of them end here, and the accept type and capture hints are
            // ignored.
            public void openFileChooser(ValueCallback<Uri> uploadMessage) {
                WebLogicPresenter.this.showFileChooserPop(null, false, uploadMessage, null);
            }

            public void openFileChooser(ValueCallback<Uri> uploadMsg, String AcceptType) {
                L.v("openFileChooser 3.0++");
                openFileChooser(uploadMsg);
            }

            public void openFileChooser(ValueCallback<Uri> uploadMsg, String AcceptType, String capture) {
                L.v("openFileChooser 4.0++");
                openFileChooser(uploadMsg);
            }

            @Override
            public boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> filePathCallback, WebChromeClient.FileChooserParams fileChooserParams) {
                L.v("onShowFileChooser");
                WebLogicPresenter.this.showFileChooserPop(null, false, null, filePathCallback);
                return true;
            }
        };
    }

    /**
     * Starts the camera so that it writes the full image to the given file; a null activity is
     * ignored and nothing is started.
     */
    public static void startActionCapture(Activity activity, File out, int requestCode) {
        if (activity == null) {
            return;
        }
        Intent captureIntent = new Intent("android.media.action.IMAGE_CAPTURE");
        captureIntent.putExtra("output", getUriForFile(activity, out));
        activity.startActivityForResult(captureIntent, requestCode);
    }

    /**
     * From Android N on, file URIs cannot be shared with other apps, so a FileProvider URI with
     * the package name as authority is used; that provider must be declared in the manifest. Null
     * arguments throw.
     */
    public static Uri getUriForFile(Context context, File file) {
        if (context == null || file == null) {
            throw new NullPointerException();
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            return FileProvider.getUriForFile(context.getApplicationContext(), context.getPackageName(), file);
        } else {
            return Uri.fromFile(file);
        }
    }

    /**
     * The file name is the current time in milliseconds plus ".jpg" (for example
     * 1700000000000.jpg), and the image directory is created first if it is missing.
     */
    private void openCameraNew() {
        String fileFullName = System.currentTimeMillis() + ".jpg";
        String tempDir = Constant.Path.IMAGE_PATH;
        File storageDir = new File(tempDir);
        if (!storageDir.exists()) {
            storageDir.mkdirs();
        }
        this.cameraFile = new File(tempDir, fileFullName);
        startActionCapture(this.mActivity, this.cameraFile, 1010);
    }

    /**
     * Image picker for the legacy single-Uri callback and for JavaScript uploads; its result comes
     * back as request 1007.
     */
    private void openFileChooserImpl() {
        L.v("openFileChooserImpl");
        Intent i = new Intent("android.intent.action.GET_CONTENT");
        i.addCategory("android.intent.category.OPENABLE");
        i.setType("image/*");
        this.mActivity.startActivityForResult(Intent.createChooser(i, "File Chooser"), 1007);
    }

    /**
     * Same picker wrapped in an explicit chooser intent for the Lollipop-style callback; its
     * result comes back as request 1008.
     */
    private void openFileChooserImplForAndroid5() {
        L.v("openFileChooserImplForAndroid5");
        Intent contentSelectionIntent = new Intent("android.intent.action.GET_CONTENT");
        contentSelectionIntent.addCategory("android.intent.category.OPENABLE");
        contentSelectionIntent.setType("image/*");
        Intent chooserIntent = new Intent("android.intent.action.CHOOSER");
        chooserIntent.putExtra("android.intent.extra.INTENT", contentSelectionIntent);
        chooserIntent.putExtra("android.intent.extra.TITLE", "Image Chooser");
        this.mActivity.startActivityForResult(chooserIntent, 1008);
    }

    /**
     * A JavaScript upload always uses the 1007 picker; otherwise the picker follows whichever
     * WebView callback is pending, and with neither pending nothing is started.
     */
    private void onFileChooserClicked(boolean fromJs) {
        if (fromJs) {
            openFileChooserImpl();
        } else if (this.mUploadMessage != null) {
            openFileChooserImpl();
        } else if (this.mUploadMessageForAndroid5 != null) {
            openFileChooserImplForAndroid5();
        }
    }

    /**
     * Answers the pending WebView callback once and clears it, so a later result cannot reach a
     * completed request; a null result tells the WebView that the upload was cancelled. When no
     * callback is pending, nothing happens.
     */
    private void onFileChooser(Uri result) {
        if (this.mUploadMessageForAndroid5 != null) {
            L.v("onFileChooser umfaUri:" + result);
            Uri[] uris = null;
            if (result != null) {
                uris = new Uri[]{result};
            }
            this.mUploadMessageForAndroid5.onReceiveValue(uris);
            this.mUploadMessageForAndroid5 = null;
        } else if (this.mUploadMessage != null) {
            L.v("onFileChooser umUri:" + result);
            this.mUploadMessage.onReceiveValue(result);
            this.mUploadMessage = null;
        }
    }

    /**
     * Asks for camera and storage permission on Marshmallow and later; a refusal cancels the
     * WebView upload, and older versions open the camera directly.
     */
    private void checkCameraPermission() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            new RxPermissions(this.mActivity).request("android.permission.CAMERA", "android.permission.WRITE_EXTERNAL_STORAGE").subscribe(new DisposableObserver<Boolean>() {

                @Override
                public void onNext(Boolean value) {
                    if (value.booleanValue()) {
                        WebLogicPresenter.this.openCameraNew();
                    } else {
                        WebLogicPresenter.this.onFileChooser(null);
                    }
                }

                @Override
                public void onError(Throwable e) {
                }

                @Override
                public void onComplete() {
                }
            });
        } else {
            openCameraNew();
        }
    }

    /**
     * On Marshmallow and later the picker opens only after read-storage permission is granted; a
     * refusal answers the pending WebView callback with null.
     */
    private void checkFileChooserPermission(boolean fromJs) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            new RxPermissions(this.mActivity).request("android.permission.READ_EXTERNAL_STORAGE").subscribe(new DisposableObserver<Boolean>() {

                @Override
                public void onNext(Boolean value) {
                    if (value.booleanValue()) {
                        WebLogicPresenter.this.onFileChooserClicked(fromJs);
                    } else {
                        WebLogicPresenter.this.onFileChooser(null);
                    }
                }

                @Override
                public void onError(Throwable e) {
                }

                @Override
                public void onComplete() {
                }
            });
        } else {
            onFileChooserClicked(fromJs);
        }
    }

    /**
     * Stores the slot name and both callbacks, replacing any earlier request, then offers camera
     * or library. Every upload path starts here, and its result later reaches onActivityResult.
     */
    private void showFileChooserPop(String imageType, final boolean fromJs, final ValueCallback<Uri> uploadMsg, final ValueCallback<Uri[]> uploadMsg5) {
        this.mImageType = imageType;
        this.mUploadMessage = uploadMsg;
        this.mUploadMessageForAndroid5 = uploadMsg5;
        // Item index 0 opens the camera and index 1 the picker; reordering these strings changes
        // which action each row starts.
        String[] actionOptions = {"Take Photo", "Photo Library"};
        android.app.AlertDialog.Builder builder = new android.app.AlertDialog.Builder(this.mActivity);
        builder.setItems(actionOptions, new DialogInterface.OnClickListener() {

            @Override
            public void onClick(DialogInterface dialog, int which) {
                if (which == 0) {
                    WebLogicPresenter.this.checkCameraPermission();
                } else if (which == 1) {
                    WebLogicPresenter.this.checkFileChooserPermission(fromJs);
                }
            }
        });
        // Dismissing the dialog without a choice answers the WebView callback with null, so the
        // page's file input is released.
        builder.setOnCancelListener(new DialogInterface.OnCancelListener() {

            @Override
            public void onCancel(DialogInterface dialog) {
                if (uploadMsg != null) {
                    uploadMsg.onReceiveValue(null);
                }
                if (uploadMsg5 != null) {
                    uploadMsg5.onReceiveValue(null);
                }
            }
        });
        if (!this.mActivity.isFinishing()) {
            builder.show();
        }
    }

    /**
     * Sends every event name to AppsFlyer; three names are additionally mapped to fixed event
     * names for Firebase or the shared analytics helper.
     */
    private void onReceiveAnalyticsEvent(String eventName, String value) {
        HashMap<String, Object> map = new HashMap<>();
        if (!TextUtils.isEmpty(value)) {
            map.put("value", value);
        }
        AnalyticsAssistUtil.appsFlyerTrackEvent(FDApplication.getInstance(), eventName, null);
        if (eventName.equals("appLogin")) {
            FirebaseAnalyticsAssist.getInstance().logEvent("signin_usersuccess_facebook");
        } else if (eventName.equals("app_SignUp")) {
            FirebaseAnalyticsAssist.getInstance().logEvent("register_usersuccess_facebook");
        } else if (eventName.equals("app_payment_success")) {
            AnalyticsAssistUtil.logEvent("payment_success_all");
        }
    }

    /**
     * Expects {"name":…,"data":…}. A data value of 0 reports success for that name, any other
     * value except -1 reports failure, and -1 from JSUtil.getJsonInt ends the call silently; for
     * example {"name":"pay","data":0} calls onDispatchCallBackSuccess("pay").
     */
    public void handleDispatchCallBack(String message) {
        JSONObject jsonObject = null;
        L.v("handleDispatchCallBack----start");
        String function = null;
        try {
            jsonObject = new JSONObject(message);
            function = jsonObject.getString("name");
        } catch (JSONException e) {
            e.printStackTrace();
            L.v("json exception");
        }
        if (!(jsonObject == null || function == null)) {
            int result = JSUtil.getJsonInt(jsonObject, "data");
            if (result == -1) {
                return;
            }
            L.v("handleDispatchCallBack--" + function + "--result:" + result);
            if (result == 0) {
                this.mLogicView.onDispatchCallBackSuccess(function);
            } else {
                this.mLogicView.onDispatchCallBackFail(function);
            }
        }
    }

    /**
     * Only the upload slots "fileList[0]" and "fileList[1]" open the chooser; with no WebView
     * callbacks set, the chosen image returns to the page as OnDataBack.
     */
    private void requestData(String type) {
        if (type.equals("fileList[0]") || type.equals("fileList[1]")) {
            showFileChooserPop(type, true, null, null);
        }
    }

    /**
     * Asks the view to present the URL and always answers the page with {"error":0}.
     */
    private String presentUrl(String url) {
        this.mLogicView.presentUrl(url);
        JSONObject result = new JSONObject();
        try {
            result.put("error", 0);
            return result.toString();
        } catch (JSONException e) {
            e.printStackTrace();
            return "";
        }
    }

    private String presentUrlCancelWarning() {
        this.mLogicView.presentedUrlCancelCloseWarning();
        JSONObject result = new JSONObject();
        try {
            result.put("error", 0);
            return result.toString();
        } catch (JSONException e) {
            e.printStackTrace();
            return "";
        }
    }

    /**
     * Accepts the tab name either as the "data" field of a JSON object or as a string, and looks
     * it up in HOME_TABS. A missing or unknown name answers {"error":1}; a match restarts
     * MainActivity on top of the stack with "select_tab" set to the index, for example 2 for the
     * third entry, and answers {"error":0}.
     */
    private String goToRootTab(Object json) {
        if (json == null) {
            return getErrorJson(1);
        }
        String rootName = null;
        if (json instanceof JSONObject) {
            rootName = JSUtil.getJsonStringContent((JSONObject) json, "data");
        } else if (json instanceof String) {
            rootName = JSUtil.getDataString(json);
        }
        int rootIndex = -1;
        for (int i = 0; i < Constant.Key.HOME_TABS.length; i++) {
            if (Constant.Key.HOME_TABS[i].equals(rootName)) {
                rootIndex = i;
                break;
            }
        }
        if (rootIndex < 0 || rootIndex >= Constant.Key.HOME_TABS.length) {
            return getErrorJson(1);
        }
        String result = getErrorJson(0);
        Intent intent = new Intent(this.mActivity, MainActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent.putExtra("select_tab", rootIndex);
        this.mActivity.startActivity(intent);
        return result;
    }

    /**
     * Builds {"error":code}, for example {"error":1}; the empty-string fallback comes only from a
     * JSONException.
     */
    private String getErrorJson(int errorCode) {
        JSONObject result = new JSONObject();
        try {
            result.put("error", errorCode);
            return result.toString();
        } catch (JSONException e) {
            L.e("WebLogicPresenter::", e);
            e.printStackTrace();
            return "";
        }
    }

    /**
     * Handles {"name":…,"cid":…,"data":…} from the page. Each recognised name runs its action, and
     * some produce a response string; when a cid is present, the response (or null) is sent back
     * to that cid through responseToJS. Messages that do not parse or have an empty name are
     * dropped without a reply.
     */
    public void receiveJsMessage(String message) {
        String response = null;
        JSONObject jsonObject = null;
        String function;
        try {
            jsonObject = new JSONObject(message);
            function = jsonObject.getString("name");
        } catch (JSONException e) {
            e.printStackTrace();
            L.v("json exception");
            function = null;
        }
        if (jsonObject != null && !TextUtils.isEmpty(function)) {
            // cid ties a reply to the page's request; a message without a cid never gets a reply.
            String cid = JSUtil.getJsonStringContent(jsonObject, "cid");
            Object json = JSUtil.getJsonContent(jsonObject, "data");
            if (function.equals("LogInSuccess")) {
                // Nothing to do for a login success message
            } else if (function.equals("AppBackHomePage")) {
                this.mLogicView.onAppBackToHome();
            } else if (function.equals("loadInCurrentWindow")) {
                if (json instanceof JSONObject) {
                    loadData(JSUtil.getJsonStringContent((JSONObject) json, "url"));
                }
            } else if (function.equals("AnalyticsEvent")) {
                if (json instanceof JSONObject) {
                    JSONObject jsonEvent = (JSONObject) json;
                    String eventName = JSUtil.getJsonStringContent(jsonEvent, "name");
                    String value = JSUtil.getJsonStringContent(jsonEvent, "value");
                    if (!TextUtils.isEmpty(eventName)) {
                        onReceiveAnalyticsEvent(eventName, value);
                    }
                }
            } else if (function.equals("GetDeviceIDs")) {
                JSONObject result = new JSONObject();
                String deviceId = "";
                // The telephony device ID is read only before Marshmallow; in that case a missing
                // READ_PHONE_STATE permission ends the call with no reply, even when a cid was
                // sent.
                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
                    TelephonyManager telephonyManager = (TelephonyManager) this.mActivity.getSystemService("phone");
                    if (ActivityCompat.checkSelfPermission(this.mActivity, "android.permission.READ_PHONE_STATE") != 0) {
                        return;
                    }
                    deviceId = telephonyManager.getDeviceId();
                    if (deviceId == null) {
                        deviceId = "";
                    }
                }
                String androidId = Settings.Secure.getString(this.mActivity.getContentResolver(), "android_id");
                if (androidId == null) {
                    androidId = "";
                }
                String appsflyerId = AnalyticsAssistUtil.appsFlyerUID();
                if (appsflyerId == null) {
                    appsflyerId = "";
                }
                try {
                    result.put("idfa", deviceId);
                    result.put("idfv", androidId);
                    result.put("appsflyer_id", appsflyerId);
                    result.put("ua_channel_id", "");
                    response = result.toString();
                } catch (JSONException e) {
                    L.e("WebLogicPresenter::", e);
                    e.printStackTrace();
                }
            } else if (function.equals("RequestData")) {
                if (json instanceof JSONObject) {
                    String type = JSUtil.getJsonStringContent((JSONObject) json, "type");
                    if (!TextUtils.isEmpty(type)) {
                        requestData(type);
                    }
                }
            } else if (function.equals("present_url")) {
                response = presentUrl(JSUtil.getDataString(json));
            } else if (function.equals("presented_url_cancel_closewarning")) {
                response = presentUrlCancelWarning();
            } else if (function.equals("GoToRootTab")) {
                response = goToRootTab(json);
            }
            // Runs for every recognised or unrecognised name, so names without a response still
            // send null back to their cid.
            if (cid != null) {
                responseToJS(cid, response);
            }
        }
    }

    /**
     * Opens the order screen for the order and closes this one; an empty order number leaves both
     * screens as they are.
     */
    public void backToStore(String orderSn) {
        if (!TextUtils.isEmpty(orderSn)) {
            ActivityUtil.toOrderAty(this.mActivity, orderSn, true);
            this.mActivity.finish();
        }
    }

    /**
     * Hands the href to the app's router, which decides which native screen to open.
     */
    public void webGoToApp(String href) {
        RouteManager.INSTANCE.parseHref(this.mActivity, href);
    }

    /**
     * Object exposed to page scripts as "AppJsBridge". Its methods run on the WebView's JavaScript
     * thread, so all but two only post a message to mHandler and return; appUserInfo answers
     * directly and signOut acts directly.
     */
    public class JavaScriptBridge {
        public JavaScriptBridge() {
        }

        @JavascriptInterface
        public void receiveJsMessage(String msg) {
            L.v("receiveJsMessage msg:" + msg);
            WebLogicPresenter.this.sendMsg(RECEIVE_JS_MESSAGE, msg);
        }

        @JavascriptInterface
        public void dispatchCallBack(String msg) {
            L.v("dispatchCallBack data:" + msg);
            WebLogicPresenter.this.sendMsg(DISPATCH_CALL_BACK, msg);
        }

        @JavascriptInterface
        public void injectingJS() {
            // Reads android.js from assets and runs it as a "javascript:" URL through loadData,
            // which injects the bridge script into the current page.
            String jsMethod = "javascript:" + CommonUtil.getJsContentFromAssets(WebLogicPresenter.this.mActivity, "android.js");
            L.v("jsMethod    url:" + WebLogicPresenter.this.mPageUrl);
            WebLogicPresenter.this.loadData(jsMethod);
        }

        @JavascriptInterface
        public void AppPayment(String payResult) {
            // Payment results are not parsed here; handleJsMessage receives the raw JSON once the
            // Handler delivers message 6.
            WebLogicPresenter.this.sendMsg(RECEIVE_SOFORT_PAY_RESULT_MSG, payResult);
        }

        @JavascriptInterface
        public void BackToStore(String orderSn) {
            WebLogicPresenter.this.sendMsg(BACK_TO_STORE, orderSn);
        }

        @JavascriptInterface
        public String appUserInfo() {
            // Session values are handed out only while the shown page passes
            // CommonUtil.isShopPage; any other page gets a JsUserData whose three fields are null.
            if (!CommonUtil.isShopPage(WebLogicPresenter.this.mShownUrl)) {
                return JSONUtils.object2JSON(new JsUserData(null, null, null));
            }
            String uid = SPUtils.getString("uid");
            String access_token = SPUtils.getString("access_token");
            String androidID = DeviceUtils.getAndroidID();
            return JSONUtils.object2JSON(new JsUserData(androidID, uid, access_token));
        }

        @JavascriptInterface
        public void signOut() {
            // Called directly on the bridge thread, not through mHandler, so the token
            // invalidation runs off the main thread.
            ContextExtensionsKt.handleInvalidateToken(WebLogicPresenter.this.mActivity);
        }

        @JavascriptInterface
        public void webGoToApp(String json) {
            try {
                // Reads "href" from the JSON argument; a missing or empty href, or JSON that does
                // not parse, sends nothing.
                String href = new JSONObject(json).optString("href");
                if (!TextUtils.isEmpty(href)) {
                    WebLogicPresenter.this.sendMsg(WEB_GO_TO_APP, href);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Further "what" codes for mHandler, continuing after RECEIVE_JS_MESSAGE (5).
     */
    public static final int RECEIVE_SOFORT_PAY_RESULT_MSG = 6;
    public static final int BACK_TO_STORE = 7;
    public static final int WEB_GO_TO_APP = 8;

    /**
     * Turns a payment result from the page into the next screen. Payment ids 236 and 204 with an
     * order number return to the order via backToStore; every other result opens a success or
     * failure screen and closes this one. A null or unparsable result only shows a retry toast.
     */
    public void handleJsMessage(String content) {
        if (content != null) {
            try {
                SofortPaymentResultBean paymentResultBean = new Gson().fromJson(content, SofortPaymentResultBean.class);
                // A missing or non-numeric payment id becomes -1, which matches none of the ids
                // below and takes the generic success or failure path.
                int paymentId = StringExtensionsKt.parse2Int(paymentResultBean.getPayment_id(), -1);
                // For example, id 171 with payment_result 1 logs a success event, opens the
                // success screen and finishes; the same id with any other result opens the failure
                // screen.
                if ((paymentId != 236 && paymentId != 204) || TextUtils.isEmpty(paymentResultBean.getOrder_sn())) {
                    if (paymentResultBean.getPayment_result() == 1) {
                        if (paymentId == 171) {
                            AnalyticsAssistUtil.logEvent("payment_success_sofort");
                        } else if (paymentId == 222) {
                            AnalyticsAssistUtil.logEvent("payment_success_p24");
                        }
                        PaymentResultInfo resultInfo = paymentResultBean.getPayment_info();
                        if (resultInfo != null) {
                            resultInfo.setPointsMultiple(paymentResultBean.getPointsMultiple());
                        }
                        ActivityUtil.toPaySucessAty(this.mActivity, resultInfo, paymentResultBean.bannerImage, CommonUtil.getPayType(paymentId).ordinal(), "", this.mLogicView.getPaymentId(), paymentResultBean.getCouponTipsInfo(), null);
                    } else {
                        if (paymentId == 171) {
                            AnalyticsAssistUtil.logEvent("payment_failure_sofort");
                        } else if (paymentId != 222) {
                            // For ids 237 and 238, a result of -1 with an order number in the
                            // intent goes back to checkout for that order instead of the failure
                            // screen.
                            if ((paymentId == 237 || paymentId == 238) && paymentResultBean.getPayment_result() == -1 && !TextUtils.isEmpty(this.mLogicView.getIntentOrderSn())) {
                                ActivityUtil.toCheckoutAty(this.mActivity, null, -1, null, null, false, null, null, this.mLogicView.getIntentOrderSn());
                                this.mActivity.finish();
                                return;
                            }
                        }
                        ActivityUtil.toPayFailAty(this.mActivity, paymentResultBean.getOrder_sn(), CommonUtil.getPayType(paymentId).ordinal(), "");
                    }
                    this.mActivity.finish();
                    return;
                }
                // Reached only for ids 236 or 204 with a non-empty order number.
                backToStore(paymentResultBean.getOrder_sn());
            } catch (Exception e) {
                CommonUtil.ToastS(R.string.home_refresh_retry);
                e.printStackTrace();
            }
        } else {
            CommonUtil.ToastS(R.string.home_refresh_retry);
        }
    }

    /**
     * JSUtil builds the script that returns data to the page's cid, and it is then run through the
     * same queued loadData path as page loads.
     */
    private void responseToJS(String cid, String data) {
        String jsMethod = JSUtil.getResponseJs(cid, data);
        L.v("responseToJS jsMethod:" + jsMethod);
        loadData(jsMethod);
    }

    public void takeView(Object view) {
    }

    /**
     * Dismisses the SSL dialog if it is showing, so it does not outlive the view.
     */
    public void dropView() {
        hideSslErrorDialog();
    }

    /**
     * Wraps a string in a pooled Message with the given code and posts it to mHandler; the
     * Handler's owner handles each code.
     */
    private void sendMsg(int what, String msg) {
        Message message = Message.obtain();
        message.obj = msg;
        message.what = what;
        this.mHandler.sendMessage(message);
    }

    /**
     * Never loads directly: both page URLs and "javascript:" snippets are posted as LOAD_DATA, so
     * the Handler's owner performs the load on its own thread and in posting order.
     */
    @Override
    public void loadData(String url) {
        Message message = Message.obtain();
        message.what = LOAD_DATA;
        message.obj = url;
        this.mHandler.sendMessage(message);
    }

    /**
     * Posts an empty RELOAD_PAGE message; the reload itself is done by the Handler's owner.
     */
    public void reloadPage() {
        this.mHandler.sendEmptyMessage(RELOAD_PAGE);
    }

    /**
     * Passes the Facebook access token to the page's "facebookLogin" handler through a dispatch
     * script built by JSUtil.
     */
    public void fbLoginForWeb(String token) {
        String fbLoginSuccessForWebView = JSUtil.getDispatchJs("facebookLogin", token);
        L.v("fbLoginSuccessForWebView js:" + fbLoginSuccessForWebView);
        loadData(fbLoginSuccessForWebView);
    }

    /**
     * Calls the page's TXWebKitJavascriptBridge.dispatchMessage with both arguments inside single
     * quotes. A null message becomes "{}", so dispatchMessage("OnDataBack", null) runs
     * javascript:window.TXWebKitJavascriptBridge.dispatchMessage('OnDataBack','{}').
     */
    public void dispatchMessage(String functionName, String message) {
        if (message == null) {
            message = "{}";
        }
        String dispatch = String.format("javascript:window.TXWebKitJavascriptBridge.dispatchMessage('%s','%s')", functionName, message);
        L.v("dispatchMessage:" + dispatch);
        loadData(dispatch);
    }

    /**
     * Injected through the constructor and used by every posting method; a null Handler would make
     * each load and bridge event fail.
     */
    private Handler mHandler;
}

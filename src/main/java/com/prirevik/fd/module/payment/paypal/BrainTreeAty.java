/*
 * Runs a PayPal checkout for one order through Braintree, then hands off to a success, failure or
 * checkout screen. onInit fetches a Braintree client token, builds the BraintreeFragment with its
 * listeners, then asks the presenter for the order's payment info. onSucess turns that info into a
 * PayPal one-time payment request. When PayPal returns a nonce it is posted to the server, and
 * paypalVerify confirms the payment before goSucess opens the success screen. goSucess, goError
 * and doCancel each set isReady2Die, and onStop then posts a finish event and closes this activity
 * once the next screen covers it.
 */
package com.prirevik.fd.module.payment.paypal;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.braintreepayments.api.BraintreeFragment;
import com.braintreepayments.api.PayPal;
import com.braintreepayments.api.exceptions.InvalidArgumentException;
import com.braintreepayments.api.interfaces.BraintreeCancelListener;
import com.braintreepayments.api.interfaces.BraintreeErrorListener;
import com.braintreepayments.api.interfaces.PaymentMethodNonceCreatedListener;
import com.braintreepayments.api.models.PayPalRequest;
import com.braintreepayments.api.models.PaymentMethodNonce;
import com.prirevik.common.util.L;
import com.prirevik.fd.R;
import com.prirevik.fd.base.BaseActivity;
import com.prirevik.fd.base.net.KApi;
import com.prirevik.fd.base.net.MyObserver;
import com.prirevik.fd.bean.BaseResponse;
import com.prirevik.fd.bean.BrainTreeToken;
import com.prirevik.fd.bean.model.EventType;
import com.prirevik.fd.bean.model.PaymentinfoData;
import com.prirevik.fd.bean.model.PaypalPaymentinfo;
import com.prirevik.fd.bean.type.PayType;
import com.prirevik.fd.extensions.StringExtensionsKt;
import com.prirevik.fd.manager.CurrencyManager;
import com.prirevik.fd.manager.LanguageManager;
import com.prirevik.fd.module.payment.common.PayEventUtil;
import com.prirevik.fd.presenter.FdBasePresenter;
import com.prirevik.fd.presenter.FdNetPresenter;
import com.prirevik.fd.utils.ActivityUtil;
import com.prirevik.fd.utils.AnalyticsAssistUtil;
import com.prirevik.fd.utils.CommonUtil;
import com.prirevik.fd.utils.JSONUtils;
import com.paypal.android.sdk.payments.PayPalConfiguration;
import com.paypal.android.sdk.payments.PayPalPayment;
import com.paypal.android.sdk.payments.PayPalService;
import com.paypal.android.sdk.payments.PaymentConfirmation;

import io.reactivex.android.schedulers.AndroidSchedulers;

import java.math.BigDecimal;

import org.json.JSONException;
import org.json.JSONObject;

public class BrainTreeAty extends BaseActivity {

    private static final String TAG = "BrainTreeAty::";

    BraintreeFragment mBraintreeFragment;

    /**
     * Set by goSucess, goError and doCancel. onStop finishes this activity only when it is true,
     * so the activity stays alive while PayPal's own screens are in front.
     */
    boolean isReady2Die = false;

    /**
     * Set only by goError. On a retry it makes the finish event carry "error".
     */
    boolean isError;

    /**
     * Read from is_try_again; it picks which of the two finish events onStop posts.
     */
    boolean isTry;

    String mOrderSn;

    private boolean isJumpFromBuyNow = false;

    /**
     * Read from the extra_bundle_2 intent extra. It is the id verified after the nonce is
     * accepted, and it is passed on to the success screen.
     */
    private String mPaymentId = null;

    /**
     * Static, so the settings applied in onInit are shared by every instance of this activity.
     */
    private static PayPalConfiguration config = new PayPalConfiguration();

    @Override
    public FdNetPresenter createNetPresenter() {
        return new FdNetPresenter(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_paypal_layout;
    }

    @Override
    protected void initView() {
        // The progress dialog is made non-cancelable so the user cannot dismiss it while the token
        // and payment steps run.
        showProgressDialog();
        mProgressDialog.setCancelable(false);
        super.initView();
        Intent intent = getIntent();
        if (intent != null) {
            mOrderSn = intent.getStringExtra("order_sn");
            isTry = intent.getBooleanExtra("is_try_again", false);
            isJumpFromBuyNow = intent.getBooleanExtra("is_jump_from_buy_now", false);
            mPaymentId = intent.getStringExtra("extra_bundle_2");
        }
    }

    @Override
    protected void onViewClick(View v) {

    }

    @Override
    protected void onInit() {
        // First step: get a Braintree client token for the selected web language. Any failure goes
        // straight to the failure screen.
        KApi.Companion.getInstance().getNetPageService().getBrainTreeToken(LanguageManager.get().getSelectedLanguageValueForWeb())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new MyObserver<BaseResponse<BrainTreeToken>>() {
                    @Override
                    public void onError1(int code, String message) {
                        goError();
                    }

                    @Override
                    public void onNext1(BaseResponse<BrainTreeToken> brainTreeTokenBaseResponse) {
                        if (BrainTreeAty.this == null) {
                            return;
                        }
                        try {
                            // newInstance throws InvalidArgumentException for a token it cannot
                            // use. The catch below opens the failure screen and returns before
                            // payment info is requested.
                            mBraintreeFragment = BraintreeFragment.newInstance(BrainTreeAty.this, brainTreeTokenBaseResponse.getData().getClientToken());
                            mBraintreeFragment.addListener(new PaymentMethodNonceCreatedListener() {
                                @Override
                                public void onPaymentMethodNonceCreated(PaymentMethodNonce paymentMethodNonce) {
                                    // Gson names the nonce's JSON keys after its Java fields, so
                                    // every occurrence of mNonce in the JSON text is renamed to
                                    // nonce before the server sees it. replaceAll works on the
                                    // whole string, not only on keys.
                                    String str = JSONUtils.getGson().toJson(paymentMethodNonce).replaceAll("mNonce", "nonce");
                                    // Posts the serialized nonce for this order with the method
                                    // key paypal#braintree. On success it only records an event
                                    // and moves on to verification.
                                    KApi.Companion.getInstance().getNetPageService().getBrainTreePayInfo(LanguageManager.get().getSelectedLanguageValueForWeb(), mOrderSn, "paypal#braintree", str).observeOn(AndroidSchedulers.mainThread())
                                            .subscribe(new MyObserver<BaseResponse<PaymentinfoData>>() {
                                                @Override
                                                public void onError1(int code, String message) {
                                                    dismissProgressDialog();
                                                    if (BrainTreeAty.this == null) {
                                                        return;
                                                    }
                                                    PayEventUtil.recordEvent_payment_failure_paypal();
                                                    goError();
                                                }

                                                @Override
                                                public void onNext1(BaseResponse<PaymentinfoData> paymentinfoDataBaseResponse) {
                                                    if (BrainTreeAty.this == null) {
                                                        return;
                                                    }
                                                    PayEventUtil.recordEvent_payment_get_paypal_success();
                                                    // Verification uses the id from the launching
                                                    // intent, not one taken from the nonce. When that
                                                    // extra was absent, paypalVerify returns without
                                                    // making any request.
                                                    paypalVerify( mPaymentId);
                                                }
                                            });
                                }

                            });

                            // A cancel inside the Braintree flow returns the user to checkout for
                            // this order; any Braintree error opens the failure screen.
                            mBraintreeFragment.addListener((BraintreeCancelListener) brainTreeCancelListener -> {
                                doCancel();
                            });

                            mBraintreeFragment.addListener((BraintreeErrorListener) o -> {
                                goError();
                            });

                        } catch (InvalidArgumentException e) {
                            e.printStackTrace();
                            goError();
                            return;
                        }
                        // Payment info is requested only after the fragment exists, so by the time
                        // onSucess handles this reply the fragment is set.
                        mNetPresenter.getPayPalInfo(mOrderSn, "paypal");
                    }
                });
        config
                .environment("live")
                .clientId("YOUR_PAYPAL_CLIENT_ID").acceptCreditCards(false);
        AnalyticsAssistUtil.logEvent("payment_paypal_qty");
    }

    @Override
    public void onSucess(Object o, int tag) {

        L.v(TAG + "  onSucess");
        L.v(TAG + "  onSucess PaypalPaymentinfo 111");
        // The result is cast without a check. getPayPalInfo is the request in this class whose
        // reply comes here, while payPalVerify reports through its own listener.
        PaypalPaymentinfo paypalPaymentinfo = (PaypalPaymentinfo) o;
        String totalPrice = paypalPaymentinfo.getOrder_currency_account();
        String currency = paypalPaymentinfo.getOrder_currency_name();
        String desc = paypalPaymentinfo.getOrder_describe();
        // Prefers the amount in the order's display currency. If PayPal does not take that
        // currency, the other amount and currency pair from the payment info is used instead.
        if (!CurrencyManager.isSupportForPayPalWithCurrency(currency)) {
            totalPrice = paypalPaymentinfo.getOrder_account();
            currency = paypalPaymentinfo.getOrder_name();
            L.v(TAG + "  isSupportForPayPal false totalPrice:" + paypalPaymentinfo.getOrder_currency_account() + "  currency:" + paypalPaymentinfo.getOrder_currency_name() + " totalPrice_usd:" + totalPrice + "  currency_usd:" + currency);
        } else {
            L.v(TAG + "  isSupportForPayPal true totalPrice:" + paypalPaymentinfo.getOrder_currency_account() + "  currency:" + paypalPaymentinfo.getOrder_currency_name());
        }
        // For special currencies the amount is cut to a whole number, with 0f passed as the
        // fallback for text that does not parse. For example, "1234.56" parses to 1234.56f, and
        // the int cast drops the fraction to give "1234".
        if (CommonUtil.isSpecialCurrency(currency)) {
            totalPrice = String.valueOf((int) StringExtensionsKt.parse2Float(totalPrice, 0f));
        }
        new PayPalPayment(new BigDecimal(totalPrice), currency, desc, "sale");
        // The amount goes to Braintree as text. The resulting nonce or cancel comes back through
        // the fragment listeners registered in onInit.
        PayPalRequest request = new PayPalRequest(String.valueOf(totalPrice))
                .currencyCode(currency);
        PayPal.requestOneTimePayment(mBraintreeFragment, request);
    }

    @Override
    public void onError(int error, String errorMsg, int tag) {
        L.v(TAG + "  onError");
        goError();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops the PayPal SDK service when this screen is destroyed.
        stopService(new Intent(this, PayPalService.class));
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Handles a result from the PayPal SDK's payment screen. On success the payment id is read
        // from the confirmation's response object and verified.
        if (resultCode == Activity.RESULT_OK) {
            PayEventUtil.recordEvent_payment_get_paypal_success();
            PaymentConfirmation confirm = data.getParcelableExtra("com.paypal.android.sdk.paymentConfirmation");
            // With no confirmation in the data, nothing further happens. A confirmation whose JSON
            // lacks response or id opens the failure screen.
            if (confirm != null) {
                try {

                    JSONObject jsonObject = confirm.toJSONObject();
                    JSONObject response = jsonObject.getJSONObject("response");
                    String paymentId = response.getString("id");

                    L.v(TAG + "sampleapp" + confirm.toJSONObject().toString(4));
                    L.v(TAG + "  paymentId" + paymentId);
                    paypalVerify( paymentId);

                } catch (JSONException e) {
                    L.v(TAG + "sampleapp" + "no confirmation data: " + e.getMessage());
                    goError();
                }
            }
        } else if (resultCode == Activity.RESULT_CANCELED) {
            L.v(TAG + "sampleapp" + "The user canceled.");
            doCancel();
        } else if (resultCode == 2) {
            // invalid payment or configuration
            L.v(TAG + "sampleapp" + "Invalid payment " + "/ config " + "set");
            CommonUtil.ToastS(R.string.app_confirmation_failure_tip);
            PayEventUtil.recordEvent_payment_get_paypal_failure();
            goError();
        }
    }

    /**
     * Confirms a payment id with the server for this order, and ignores a null id. On a
     * PaymentinfoData reply, the top-level points multiple is copied into the nested payment info,
     * which is what the success screen receives. Any exception in that step, or a server error,
     * opens the failure screen.
     */
    private void paypalVerify( String payment_id) {
        L.v(TAG + "  paypalVerify payment_id" + payment_id);
        if (payment_id == null) {
            return;
        }
        if (mProgressDialog != null) {
            mProgressDialog.setCancelable(false);
        }
        showloading();
        mNetPresenter.payPalVerify(mOrderSn, "paypal#braintree", payment_id, new FdBasePresenter.OnRrefreshListener() {
            @Override
            public void onRrefresh(Object o) {
                try {
                    if (o instanceof PaymentinfoData) {
                        ((PaymentinfoData) o).getPayment_info().setPointsMultiple(((PaymentinfoData) o).getPointsMultiple());
                        goSucess((PaymentinfoData) o);
                    }
                    dismissProgressDialog();
                } catch (Exception e) {
                    e.printStackTrace();
                    goError();
                }
            }

            @Override
            public void onError(int error, String errorMsg) {
                dismissProgressDialog();
                PayEventUtil.recordEvent_payment_failure_paypal();
                goError();
            }
        });
    }

    /**
     * Posts the checkout-finished event, opens the success screen with the verified payment info
     * and records analytics. An extra event is logged when the payment began from buy now.
     */
    private void goSucess(PaymentinfoData data) {
        notifyEvent(EventType.paypal_finish_checkout, null, null);
        L.v(TAG + "  goSucess start");
        isReady2Die = true;
        ActivityUtil.toPaySucessAty(this, data.getPayment_info(), data.bannerImage, PayType.BRAINTREE.ordinal(), "", mPaymentId, data.getCouponTipsInfo(), null);
        PayEventUtil.recordEvent_payment_success_paypal();
        if (isJumpFromBuyNow) {
            L.d("LOGEVENT", "log event: d_buy_payment_success_all");
            AnalyticsAssistUtil.logEvent("d_buy_payment_success_all");
        }

        L.v(TAG + "  goSucess end");
    }

    /**
     * Marks the error so the retry event in onStop reports it, then opens the failure screen for
     * the order.
     */
    private void goError() {
        notifyEvent(EventType.paypal_finish_checkout, null, null);
        L.v(TAG + "  goError start");
        isReady2Die = true;
        isError = true;
        ActivityUtil.toPayFailAty(BrainTreeAty.this, mOrderSn, PayType.BRAINTREE.ordinal(), "");

        L.v(TAG + "  goError end");
    }

    /**
     * Returns to checkout for the same order, then posts nativeAccRefresh with empty payloads.
     */
    private void doCancel() {
        notifyEvent(EventType.paypal_finish_checkout, null, null);
        L.v(TAG + "  doCancel start");
        isReady2Die = true;
        ActivityUtil.toCheckoutAty(this, null, -1, null, null, false, null, null, mOrderSn);
        notifyEvent(EventType.nativeAccRefresh, "", "");
        L.v(TAG + "  doCancel end");

    }

    /**
     * Runs whenever another screen covers this one, PayPal's included. It posts the retry or
     * non-retry finish event and finishes only after one of the three outcome methods has set
     * isReady2Die.
     */
    @Override
    protected void onStop() {
        super.onStop();
        L.v(TAG + "  onStop --" + isReady2Die);
        if (isReady2Die) {
            if (isTry) {
                notifyEvent(EventType.paypal_finish_try_true, isError ? "error" : "", "");
            } else {
                notifyEvent(EventType.paypal_finish_try_false, "", "");
            }
            finish();
        }
    }


}

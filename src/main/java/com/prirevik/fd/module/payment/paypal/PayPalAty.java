/*
 * onInit starts the PayPal service and asks for the payment info, onSucess builds the payment and
 * opens the SDK screen, and onActivityResult reads the payment id and hands it to paypalVerify.
 * Each exit goes through goSuccess, goError or doCancel, and each of these sends
 * paypal_finish_checkout, opens the next screen and finishes. onDestroy stops the service that
 * onInit started. mOrderSn, read from the intent in initView, is the one piece of state shared by
 * the server calls and the exit screens.
 */
package com.prirevik.fd.module.payment.paypal;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.paypal.android.sdk.payments.PayPalConfiguration;
import com.paypal.android.sdk.payments.PayPalPayment;
import com.paypal.android.sdk.payments.PayPalService;
import com.paypal.android.sdk.payments.PaymentActivity;
import com.paypal.android.sdk.payments.PaymentConfirmation;
import com.prirevik.common.util.L;
import com.prirevik.fd.R;
import com.prirevik.fd.base.BaseActivity;
import com.prirevik.fd.bean.model.EventType;
import com.prirevik.fd.bean.model.PaymentinfoData;
import com.prirevik.fd.bean.model.PaypalPaymentinfo;
import com.prirevik.fd.bean.type.PayType;
import com.prirevik.fd.extensions.StringExtensionsKt;
import com.prirevik.fd.manager.CurrencyManager;
import com.prirevik.fd.module.payment.common.PayEventUtil;
import com.prirevik.fd.presenter.FdBasePresenter;
import com.prirevik.fd.presenter.FdNetPresenter;
import com.prirevik.fd.utils.ActivityUtil;
import com.prirevik.fd.utils.CommonUtil;

import java.math.BigDecimal;

import org.json.JSONException;

/**
 * Pays an order with the PayPal SDK (implicit action "<package>.paypal.pay.aty", extras
 * "order_sn", "is_try_again", "extra_bundle_2"): the order amount is asked from the server, the
 * SDK's payment screen collects the payment, and the PayPal payment id is verified by the server
 * before the success or failure screen opens. Leaving the SDK screen goes back to checkout.
 */
public class PayPalAty extends BaseActivity {

    private static final String TAG = "PayPalAty::";
    /**
     * Marks the SDK result in onActivityResult; results with any other request code are ignored.
     */
    private static final int PAYPAL_REQUEST_CODE = 0x11;

    /**
     * One static configuration is passed both to the service and to PaymentActivity, so the two
     * agree on environment and client. Card entry is turned off in the SDK.
     */
    private static final PayPalConfiguration config = new PayPalConfiguration()
            .environment(PayPalConfiguration.ENVIRONMENT_PRODUCTION)
            .clientId("YOUR_PAYPAL_CLIENT_ID")
            .acceptCreditCards(false);

    /**
     * Null when the intent is missing or has no "order_sn"; it is then passed on as null to the
     * server calls and the exit screens.
     */
    private String mOrderSn;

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
        super.initView();
        Intent intent = getIntent();
        if (intent != null) {
            mOrderSn = intent.getStringExtra("order_sn");
        }
    }

    @Override
    protected void onViewClick(View v) {
    }

    @Override
    protected void onInit() {
        // The dialog stays up until onSucess or onError dismisses it.
        showProgressDialog();
        Intent service = new Intent(this, PayPalService.class);
        service.putExtra(PayPalService.EXTRA_PAYPAL_CONFIGURATION, config);
        startService(service);
        // The amount arrives in onSucess.
        mNetPresenter.getPayPalInfo(mOrderSn, "paypal");
    }

    @Override
    public void onSucess(Object o, int tag) {
        // Dismissed before any branch so that no exit leaves the dialog showing.
        dismissProgressDialog();
        // A result of any other type, null included, goes to the failure screen without the
        // get_paypal_failure event that onError records.
        if (!(o instanceof PaypalPaymentinfo)) {
            goError();
            return;
        }
        PaypalPaymentinfo info = (PaypalPaymentinfo) o;
        String totalPrice = info.getOrder_currency_account();
        String currency = info.getOrder_currency_name();
        // A currency PayPal does not take is paid in the order's fallback amount and currency.
        if (!CurrencyManager.isSupportForPayPalWithCurrency(currency)) {
            totalPrice = info.getOrder_account();
            currency = info.getOrder_name();
        }
        // Currencies without minor units are sent as whole units.
        if (CommonUtil.isSpecialCurrency(currency)) {
            totalPrice = String.valueOf((int) StringExtensionsKt.parse2Float(totalPrice, 0f));
        }
        // new BigDecimal throws a NumberFormatException, which is a RuntimeException, for an
        // amount that is not numeric, so a bad amount ends on the failure screen instead of
        // crashing.
        try {
            PayPalPayment payment = new PayPalPayment(new BigDecimal(totalPrice), currency,
                    info.getOrder_describe(), PayPalPayment.PAYMENT_INTENT_SALE);
            Intent intent = new Intent(this, PaymentActivity.class);
            intent.putExtra(PayPalService.EXTRA_PAYPAL_CONFIGURATION, config);
            intent.putExtra(PaymentActivity.EXTRA_PAYMENT, payment);
            // The outcome comes back in onActivityResult under PAYPAL_REQUEST_CODE.
            startActivityForResult(intent, PAYPAL_REQUEST_CODE);
        } catch (RuntimeException e) {
            L.e(TAG, e);
            goError();
        }
    }

    @Override
    public void onError(int error, String errorMsg, int tag) {
        dismissProgressDialog();
        PayEventUtil.recordEvent_payment_get_paypal_failure();
        goError();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode != PAYPAL_REQUEST_CODE) {
            return;
        }
        // RESULT_OK with null data skips this branch and the cancel branch, so it lands in the
        // final else with the toast and the failure event.
        if (resultCode == Activity.RESULT_OK && data != null) {
            PaymentConfirmation confirm = data.getParcelableExtra(PaymentActivity.EXTRA_RESULT_CONFIRMATION);
            if (confirm == null) {
                goError();
                return;
            }
            try {
                // The id is read at response.id of the confirmation JSON; a missing key throws
                // JSONException and leads to goError.
                String paymentId = confirm.toJSONObject().getJSONObject("response").getString("id");
                PayEventUtil.recordEvent_payment_get_paypal_success();
                paypalVerify(paymentId);
            } catch (JSONException e) {
                L.e(TAG, e);
                goError();
            }
        } else if (resultCode == Activity.RESULT_CANCELED) {
            doCancel();
        } else {
            // PaymentActivity.RESULT_EXTRAS_INVALID: the payment or the configuration was refused.
            CommonUtil.ToastS(R.string.app_confirmation_failure_tip);
            PayEventUtil.recordEvent_payment_get_paypal_failure();
            goError();
        }
    }

    /**
     * Asks the server to check the payment id. A PaymentinfoData result opens the success screen,
     * and any other result opens the failure screen without an event. A server error logs
     * payment_failure_paypal first.
     */
    private void paypalVerify(String paymentId) {
        showProgressDialog();
        mNetPresenter.payPalVerify(mOrderSn, "paypal", paymentId, new FdBasePresenter.OnRrefreshListener() {
            @Override
            public void onRrefresh(Object o) {
                dismissProgressDialog();
                if (o instanceof PaymentinfoData) {
                    goSuccess((PaymentinfoData) o, paymentId);
                } else {
                    goError();
                }
            }

            @Override
            public void onError(int code, String msg) {
                dismissProgressDialog();
                PayEventUtil.recordEvent_payment_failure_paypal();
                goError();
            }
        });
    }

    private void goSuccess(PaymentinfoData data, String paymentId) {
        notifyEvent(EventType.paypal_finish_checkout, null, null);
        // The points multiple sits on the outer data, so it is copied onto payment_info for the
        // success screen. When payment_info is null this is skipped and null is passed on.
        if (data.getPayment_info() != null) {
            data.getPayment_info().setPointsMultiple(data.getPointsMultiple());
        }
        PayEventUtil.recordEvent_payment_success_paypal();
        ActivityUtil.toPaySucessAty(this, data.getPayment_info(), data.bannerImage, PayType.BRAINTREE.ordinal(),
                "", paymentId, data.getCouponTipsInfo(), null);
        finish();
    }

    private void goError() {
        notifyEvent(EventType.paypal_finish_checkout, null, null);
        // The failure screen gets the order number with an empty message, so paying again can
        // start from the same order.
        ActivityUtil.toPayFailAty(this, mOrderSn, PayType.BRAINTREE.ordinal(), "");
        finish();
    }

    private void doCancel() {
        notifyEvent(EventType.paypal_finish_checkout, null, null);
        // Back to checkout with only the order number set and -1 or null for the rest.
        // nativeAccRefresh is sent after the checkout screen is asked to open.
        ActivityUtil.toCheckoutAty(this, null, -1, null, null, false, null, null, mOrderSn);
        notifyEvent(EventType.nativeAccRefresh, "", "");
        finish();
    }

    @Override
    protected void onDestroy() {
        // Stops the service started in onInit before the base teardown runs.
        stopService(new Intent(this, PayPalService.class));
        super.onDestroy();
    }
}

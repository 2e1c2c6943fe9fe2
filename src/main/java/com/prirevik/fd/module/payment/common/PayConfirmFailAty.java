package com.prirevik.fd.module.payment.common;

import android.content.Intent;
import android.view.View;

import com.prirevik.fd.R;
import com.prirevik.fd.base.BaseActivity;
import com.prirevik.fd.utils.ActivityUtil;

/**
 * Legacy payment-failed page ("PayFailurePage", page code "pay_failure"). It takes the same extras
 * as the payment-failed screen ("order_sn", "pay_code", "pay_error_msg") and hands the order on to
 * PaymentFailedActivity, which offers paying again.
 */
public class PayConfirmFailAty extends BaseActivity {

    @Override
    protected int getLayoutId() {
        return R.layout.activity_payment_failed;
    }

    @Override
    public void initUiSearchBar() {
        // No search bar on this page.
    }

    @Override
    protected void onInit() {
        // This page only forwards. A null intent or a missing extra passes null, or pay code 0, to
        // the failed-payment screen.
        Intent intent = getIntent();
        String orderSn = intent == null ? null : intent.getStringExtra("order_sn");
        int payCode = intent == null ? 0 : intent.getIntExtra("pay_code", 0);
        String msg = intent == null ? null : intent.getStringExtra("pay_error_msg");
        ActivityUtil.toPayFailAty(this, orderSn, payCode, msg);
        // Finishing right after starting the next screen keeps this page out of the back stack.
        finish();
    }

    @Override
    protected void onViewClick(View v) {
    }
}

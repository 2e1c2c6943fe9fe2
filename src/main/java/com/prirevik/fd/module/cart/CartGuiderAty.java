/*
 * Shows a one-time cart guide page whose layout depends on the boolean "nostick" extra. The page's
 * button closes it, and closing always uses a fade transition.
 */
package com.prirevik.fd.module.cart;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;

import com.prirevik.fd.R;
import com.prirevik.fd.base.BaseActivity;

public class CartGuiderAty extends BaseActivity {

    @Override
    public void finish() {
        super.finish();
        // Replaces the default exit animation with a fade in both directions.
        overridePendingTransition(android.R.anim.fade_in,
                android.R.anim.fade_out);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The flag is read before super.onCreate, so it is already set for any getLayoutId call
        // the base class makes during creation.
        mNoStick = getIntent().getBooleanExtra("nostick", false);
        super.onCreate(savedInstanceState);
        mGot_it_btn = (Button) findViewById(R.id.got_it_btn);
        // The button only closes the page, which triggers the fade from finish.
        mGot_it_btn.setOnClickListener(v->finish());
    }

    @Override
    protected int getLayoutId() {
        if(mNoStick){
            return R.layout.activity_cart_guider_nostick_layout;
        }else {
            return R.layout.activity_cart_guider_layout;
        }

    }

    @Override
    protected void onViewClick(View v) {

    }

    @Override
    protected void onInit() {

    }

    Button mGot_it_btn;
    private boolean mNoStick;
}

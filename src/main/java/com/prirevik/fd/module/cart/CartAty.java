/*
 * Shows the cart screen by hosting a single NativeCartFragment in R.id.home_content, tagged with
 * the app_cart string. onInit reuses a fragment already registered under that tag, or else adds a
 * new one with launch arguments. The same tag is used later to forward activity results to the
 * fragment. A cartRefresh message event replaces the fragment's arguments with a refresh flag.
 */
package com.prirevik.fd.module.cart;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.prirevik.fd.R;
import com.prirevik.fd.base.BaseActivity;
import com.prirevik.fd.bean.model.MessageEvent;
import com.gyf.immersionbar.ImmersionBar;

public class CartAty extends BaseActivity {

    @Override
    protected int getLayoutId() {
        return R.layout.activity_cart_layout;
    }

    @Override
    protected void onInit() {
        //黒字
        ImmersionBar.with(this).statusBarDarkFont(true, 0.3f).init();
        Intent intent = getIntent();
        FragmentManager fm = getSupportFragmentManager();
        // A fragment already attached under the tag, for example after the activity is recreated
        // with a retained instance, is kept as is and not added a second time.
        Fragment existing = fm.findFragmentByTag(this.getString(R.string.app_cart));
        if (existing instanceof NativeCartFragment) {
            fragment = (NativeCartFragment) existing;
            return;
        }
        FragmentTransaction transaction = fm.beginTransaction();
        fragment = new NativeCartFragment();
        // The fragment is marked as started from this activity, as opposed to being embedded
        // elsewhere.
        fragment.setStartFromAty(true);
        fragment.setRetainInstance(true);
        transaction.add(R.id.home_content, fragment, this.getString(R.string.app_cart));
        // When the launching intent carries no launch_flag, -1 is passed on.
        int flag = intent.getIntExtra("launch_flag", -1);
        Bundle data = new Bundle();
        data.putInt("launch_flag", flag);
        data.putBoolean("launch_not_from_home_cart", true);
        data.putString("web_title", this.getString(R.string.app_cart));
        fragment.setArguments(data);
        transaction.show(fragment);
        transaction.commit();
    }

    private NativeCartFragment fragment;

    @Override
    protected void onViewClick(View v) {

    }

    @Override
    protected void onMessageEventReceived(MessageEvent event) {
        switch (event.getEventType()) {
            case cartRefresh:
                if (fragment != null) {
                    Bundle data = new Bundle();
                    data.putBoolean("isCartRefreshed", true);
                    // This bundle replaces the earlier arguments, so launch_flag, web_title and
                    // launch_not_from_home_cart are no longer in it after a refresh.
                    fragment.setArguments(data);
                }
                break;
            default:
                break;
        }
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results are looked up by the same tag used in onInit, so they reach the cart fragment
        // whether it was created or reused.
        onFragmentResult(requestCode, resultCode, data);
    }

    @Override
    protected String uri() {
        return "cart";
    }

    private void onFragmentResult(int requestCode, int resultCode, Intent data) {
        FragmentManager fm = getSupportFragmentManager();
        Fragment f = fm.findFragmentByTag(this.getString(R.string.app_cart));
        f.onActivityResult(requestCode, resultCode, data);
    }

}

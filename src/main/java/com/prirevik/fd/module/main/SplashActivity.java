/*
 * Routes an app launch: a launch carrying push data with an event type is forwarded to the push
 * handler, and any other launch goes through deep-link or scheme handling, bumps the stored launch
 * counter and closes the splash. The same routing reruns when a new intent arrives, and each start
 * also starts the application service.
 */
package com.prirevik.fd.module.main;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;

import com.prirevik.fd.R;
import com.prirevik.fd.base.ApplicationService;
import com.prirevik.fd.base.BaseActivity;
import com.prirevik.fd.base.FDApplication;
import com.prirevik.fd.kotlin.module.push.PushActionActivity;
import com.prirevik.fd.manager.SchemeManager;
import com.prirevik.fd.utils.ActivityUtil;
import com.prirevik.fd.utils.CommonUtil;
import com.prirevik.fd.utils.SPUtils;
import com.google.firebase.messaging.RemoteMessage;

public class SplashActivity extends BaseActivity {

	public static final int SPLASH_TIME = 1;

	@Override
	protected int getLayoutId() {
		return R.layout.activity_splash;
	}

	@Override
	protected void initView() {
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
	}

	@Override
	protected void onInit() {
		// Set before any routing, so the flag is recorded on the push path too.
		FDApplication.mHasShowSplash = true;
		if (getIntent() != null) {
			Bundle extras = getIntent().getExtras();
			if (extras != null) {
				// Wraps the launch extras as a push message so its data map can be read; a
				// notification tapped from the system tray delivers its data as these extras.
				RemoteMessage remoteMessage = new RemoteMessage(extras);
				if (remoteMessage.getData().containsKey("event_type")) {
					Intent pushIntent = new Intent(this, PushActionActivity.class);
					pushIntent.putExtra("push_jump_extra", remoteMessage);
					pushIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
					startActivity(pushIntent);
					finish();
					return;
				}
			}
		}

		doWelcome();
	}

	@Override
	protected void onNewIntent(Intent intent) {
		super.onNewIntent(intent);
		setIntent(intent);
		// A new launch intent while this activity is alive runs the same routing again, on that intent.
		onInit();
	}

	private void doWelcome() {
		// A first open without a URI leaves finishing to the deep-link callback; otherwise the
		// intent's URI, possibly null, goes to the scheme handler and the splash closes at once.
		if (CommonUtil.isFirstOpen() && getIntent().getData() == null){
			SchemeManager.executeDeepLink(this, () -> {
                int launchAppCount = SPUtils.getInt("launch_app_count");
                // A stored -1 becomes 0 and any other value grows by one, e.g. 0 becomes 1.
                if (launchAppCount == -1) {
                    launchAppCount = 0;
                } else {
                    launchAppCount++;
                }
                SPUtils.putInt("launch_app_count", launchAppCount);
                finish();
            });
		}else {
			SchemeManager.executeScheme(this ,getIntent().getData());
			finish();
			int launchAppCount = SPUtils.getInt("launch_app_count");
			if(launchAppCount == -1) {
				launchAppCount = 0;
			} else {
				launchAppCount++;
			}
			SPUtils.putInt("launch_app_count", launchAppCount);
		}
	}

	@Override
	protected void onStart() {
		super.onStart();
		startService(new Intent(this,ApplicationService.class));
	}

	@Override
	public void onBackPressed() {
		ActivityUtil.pressBackToExit(this);
	}

	@Override
	protected void onViewClick(View v) {

	}

}

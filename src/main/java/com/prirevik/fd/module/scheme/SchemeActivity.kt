/*
 * Receives deep-link URIs. Each intent, whether it arrives at creation through doTransaction or on
 * reuse through onNewIntent, goes to SchemeManager.executeScheme, and then the activity finishes
 * without a transition animation.
 */
package com.prirevik.fd.module.scheme

import android.content.Intent
import android.content.pm.ActivityInfo
import android.os.Build
import android.os.Bundle

import com.prirevik.fd.R
import com.prirevik.fd.base.ui.BaseUI
import com.prirevik.fd.databinding.ActivitySchemeBinding
import com.prirevik.fd.manager.SchemeManager
import com.prirevik.fd.utils.ActivityUtil

class SchemeActivity : BaseUI<ActivitySchemeBinding>() {

    override fun getLayoutId(): Int =
        R.layout.activity_scheme

    override fun doTransaction() {
        // 处理跳转
        toNext()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // The portrait lock is skipped only on API level 26. It is set before super.onCreate.
        if (Build.VERSION.SDK_INT != Build.VERSION_CODES.O) {
            requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        }
        super.onCreate(savedInstanceState)
    }

    private fun toNext() {
        val bundle = Bundle()
        bundle.putString("host", intent?.data?.host)
        bundle.putString("path", intent?.data?.path)
        bundle.putString("query", intent?.data?.query)
        SchemeManager.executeScheme(this, intent.data)
        finish()
    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        // Replacing the intent makes toNext read the new URI instead of the one that first
        // launched the activity.
        setIntent(intent)
        // 处理跳转
        toNext()
    }

    override fun finish() {
        // Zero animation resources make the activity close without a visible transition.
        overridePendingTransition(0, 0)
        super.finish()
    }

    override fun onBackPressed() {
        // Back presses go to ActivityUtil.pressBackToExit instead of the default finish.
        ActivityUtil.pressBackToExit(this)
    }
}

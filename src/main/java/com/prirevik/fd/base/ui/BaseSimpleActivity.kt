/*
 * Base activity that carries analytics context from screen to screen. On create it reads the
 * incoming referrer and m_jump extras and builds its own uri from them. The two overridden start
 * methods then put that uri on each intent they launch as the next screen's referrer.
 */
package com.prirevik.fd.base.ui

import android.content.Intent
import android.os.Bundle

import com.prirevik.common.util.L
import com.prirevik.fd.base.BaseLanguageHandleActivity
import com.prirevik.fd.manager.ScreenManager

abstract class BaseSimpleActivity : BaseLanguageHandleActivity() {
    companion object {
        protected val TAG = this::class.java.simpleName
    }

    protected var screenReferrer = ""
    protected var uri = ""

    protected var m_jump = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        handleInternalExtra()

    }

    private fun handleInternalExtra() {
        // A missing intent or extra gives an empty string, so uri() then adds no query part.
        screenReferrer = intent?.getStringExtra("analytics_screen_referrer") ?: ""
        m_jump = intent?.getStringExtra("m_jump") ?: ""
    }

    public open fun uri(): String {
        // Falls back to the lowercased class name when no page code is found. For example, a
        // DetailActivity with no page code and m_jump "home" gives "detailactivity?m_jump=home".
        var pageCode = ScreenManager.get().pageCode(this) ?: this::class.java.simpleName.toLowerCase()
        pageCode += if (m_jump.isNotEmpty()) "?m_jump=$m_jump" else ""
        return pageCode
    }

    override fun onStop() {
        // An IllegalArgumentException from the superclass stop is logged and swallowed instead of
        // ending the activity with a crash.
        try {
            super.onStop()
        } catch (e: IllegalArgumentException) {
            e.printStackTrace()
            L.e(TAG, e)
        }
    }

    override fun startActivity(intent: Intent?, options: Bundle?) {
        // A receiving BaseSimpleActivity reads this back in handleInternalExtra as its
        // screenReferrer.
        intent?.putExtra("analytics_screen_referrer", uri())
        super.startActivity(intent, options)
    }

    override fun startActivityForResult(intent: Intent?, requestCode: Int) {
        intent?.putExtra("analytics_screen_referrer", uri())
        super.startActivityForResult(intent, requestCode)
    }

    override fun onDestroy() {
        super.onDestroy()
    }

}

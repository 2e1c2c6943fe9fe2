/*
 * Hosts the inquiries list. It styles the title bar from the app style and places a
 * QuickPullLoadFrag of the INQUIRIES type under the tag "homefrag". Activity results are routed to
 * that fragment by the same tag, so both uses of the tag must stay equal. The screen closes itself
 * when the remote-login dialog's confirm event arrives.
 */
package com.prirevik.fd.kotlin.module.inquiries

import android.content.Intent
import android.view.View

import androidx.lifecycle.Observer

import com.prirevik.common.util.L
import com.prirevik.fd.BR
import com.prirevik.fd.R
import com.prirevik.fd.base.quickpullload.QuickPLType
import com.prirevik.fd.base.quickpullload.QuickPullLoadFrag
import com.prirevik.fd.base.ui.BaseUI
import com.prirevik.fd.bean.AppStyle
import com.prirevik.fd.bean.Message
import com.prirevik.fd.bean.TitleBarClick
import com.prirevik.fd.bean.model.EventType
import com.prirevik.fd.bean.model.MessageEvent
import com.prirevik.fd.databinding.KInquiriesActivityLayoutBinding
import com.prirevik.fd.extensions.addFrag
import com.prirevik.fd.manager.AppStyleManager
import com.gyf.immersionbar.ImmersionBar

class InquiriesAty : BaseUI<KInquiriesActivityLayoutBinding>() {
    private val layoutId = R.layout.k_inquiries_activity_layout

    override fun getLayoutId(): Int {
        return layoutId
    }

    override fun doTransaction() {
        // This activity is the lifecycle owner, so style updates arrive only while it is active; a
        // null style or a null navigation leaves the title bar unchanged.
        AppStyleManager.get().loadAppStyle().observe(this, Observer<AppStyle> {
            if (it != null) {
                it.navigation?.let {
                    mBinding.titlebar?.setTitlebar(it)
                }
            }
        })

        mBinding.titlebar?.setVariable(BR.click, TitleBarClick())

        mBinding.titlebar?.apply {
            rightContainer.visibility = View.GONE
            rightText.visibility = View.INVISIBLE
        }

        mBinding.titlebar?.title?.text = getString(R.string.app_acc_my_inquiries)

        supportFragmentManager.addFrag {
            add(R.id.rootContainer, QuickPullLoadFrag.newInstance(QuickPLType.INQUIRIES.ordinal, arrayOf("")), "homefrag")
        }

        // Pads the title bar below the status bar and asks for dark status-bar icons.
        ImmersionBar.with(this).titleBar(mBinding.titlebar.rlTitlebar).statusBarDarkFont(true, 0.3f).init()
    }

    override fun onMessageEventReceived(event: MessageEvent) {
        when(event.eventType) {
            EventType.remoteLoginDlgSureClick -> finish()
            else -> {}
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // The "message" key matches the one InquiriesCommentAty puts in its RESULT_OK intent; here
        // it is only logged, and the whole intent is handed to the fragment.
        var msg = data?.getParcelableExtra<Message?>("message")
        L.v("Inquiries Aty onActivityResult ${msg?.content} ${msg?.id} ${msg?.created_time}")
        var frag = supportFragmentManager.findFragmentByTag("homefrag")
        frag?.onActivityResult(requestCode, resultCode, data)
    }
}

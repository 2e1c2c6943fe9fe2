/*
 * Runs the forgot-password screen: the user enters an email, taps Submit, and ForgotVM sends the
 * reset request. Layout clicks go through OnViewClickEvent, which hides the keyboard and error and
 * passes the trimmed text to the view model. The focus and text listeners on the email field
 * manage the clear button and a local error line. The observers set up in doTransaction then show
 * the server error, lock the Submit button on success, or toggle the progress dialog. The email
 * field, clear button, error text and Submit button are shared views that the listeners and
 * observers each update.
 */
package com.prirevik.fd.module.login

import android.text.Editable
import android.text.TextWatcher
import android.view.View

import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders

import com.prirevik.fd.R
import com.prirevik.fd.base.ui.BaseUI
import com.prirevik.fd.databinding.ActivityForgetBinding
import com.prirevik.fd.extensions.hideProgress
import com.prirevik.fd.extensions.showProgress
import com.prirevik.fd.statistic.StatisticServices
import com.prirevik.fd.utils.AnalyticsAssistUtil
import com.prirevik.fd.utils.CommonUtil
import com.prirevik.fd.utils.KeyboardManager
import com.gyf.immersionbar.ImmersionBar

import kotlin.LazyThreadSafetyMode

class ForgotActivity : BaseUI<ActivityForgetBinding>() {

    /**
     * Scoped to this activity and created on first access, from doTransaction's observers or a
     * Submit click, both on the main thread, so no lazy locking is used.
     */
    private val mViewModel by lazy(LazyThreadSafetyMode.NONE) { ViewModelProviders.of(this).get(ForgotVM::class.java) }
    override fun getLayoutId() = R.layout.activity_forget

    /**
     * Handler object set on the binding in doTransaction so the layout's click bindings call these
     * methods.
     */
    inner class OnViewClickEvent {

        //清空账号输入框与其中的文案
        fun onClearAccountClick() {
            mBinding.etAccount.setText("")
        }

        //点击Submit
        fun onSubmitClick() {
            // Clearing focus runs the email field's focus-loss branch, which may show a local
            // error, so the error line is hidden again below and only the view model's result
            // decides what shows.
            currentFocus?.clearFocus()
            KeyboardManager.hideSoftInput(this@ForgotActivity, mBinding.etAccount)
            mBinding.btnClearaccount.visibility = View.GONE//隐藏清空文案按钮
            AnalyticsAssistUtil.logEvent("click_login_forgot_submit")
            StatisticServices.getInstance().forgotPasswordStatisticService.trackElementClick("Submit")
            mBinding.tvAccounterror.visibility = View.GONE
            // Only trimmed text is sent, so leading or trailing spaces never reach validation or
            // the request.
            mViewModel.sendEmailWhenForgotPassword(mBinding.etAccount.text.toString().trim())
        }
    }

    override fun finish() {
        super.finish()
        // Runs after super.finish so the given enter and exit animations replace the default close
        // transition.
        overridePendingTransition(R.anim.top_in, R.anim.top_out)
    }

    override fun doTransaction() {
        ImmersionBar.with(this)
                .titleBar(mBinding.titlebar?.uiSearchBar)
                .statusBarDarkFont(true, 0.3f)
                .init()
        StatisticServices.getInstance().forgotPasswordStatisticService.trackScreen("forgotPassword")
        //初始化ForgetTitle标题
        updateForgotBar()

        // Must be set before any click in the layout can reach OnViewClickEvent.
        mBinding.event = OnViewClickEvent()

        //自动为email输入框填入传入的email
        intent?.apply { getStringExtra("email")?.apply { mBinding.etAccount.setText(this) } }

        mBinding.etAccount.setOnFocusChangeListener { _, hasFocus ->
            if (hasFocus) {
                AnalyticsAssistUtil.logEvent("click_login_forgot_email")
                StatisticServices.getInstance().forgotPasswordStatisticService.trackElementClick("Email")
                mBinding.tvAccounterror.visibility = View.GONE
                if (mBinding.etAccount.text.toString().isNotEmpty()) {
                    mBinding.btnClearaccount.visibility = View.VISIBLE
                }
            } else {
                // On focus loss an empty field gets the "required" text and any other non-email
                // text gets the "not registered" text, while a valid email leaves the error line
                // unchanged.
                if (!CommonUtil.isEmail(mBinding.etAccount.text.toString())) {
                    mBinding.tvAccounterror.visibility = View.VISIBLE
                    if (mBinding.etAccount.text.toString().isEmpty()) {
                        mBinding.tvAccounterror.text = CommonUtil.getText(R.string.app_login_email_required)
                    } else {
                        mBinding.tvAccounterror.text = CommonUtil.getText(R.string.app_forget_email_not_registered)
                    }
                }
            }
        }

        mBinding.etAccount.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable) {}

            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}

            // The clear button is visible exactly while the field holds text, for example shown
            // after typing "a" and hidden again after deleting it.
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                if (mBinding.etAccount.text.toString().isNotEmpty()) {
                    mBinding.btnClearaccount.visibility = View.VISIBLE
                } else {
                    mBinding.btnClearaccount.visibility = View.GONE
                }
            }
        })

        mViewModel.sendFailLD.observe(this, Observer {
            it?.msg?.let {
                // An empty or null server message leaves the error line unchanged.
                if (it.isNotEmpty()) {
                    mBinding.tvAccounterror.visibility = View.VISIBLE
                    mBinding.tvAccounterror.text = it
                }
            }
        })
        mViewModel.sendSuccessLD.observe(this, Observer {
            //邮箱发送成功, forgot按钮设置成disable
            mBinding.btnSubmit.isEnabled = false
            mBinding.btnSubmit.text = CommonUtil.getText(R.string.app_forget_password_sent)
            mBinding.btnSubmit.setBackgroundColor(CommonUtil.getColor(R.color.color_cccccc))
        })
        mViewModel.accountErrorLD.observe(this, Observer {
            mBinding.tvAccounterror.visibility = View.VISIBLE
            // If the raw text is neither empty nor invalid, the error line is shown with whatever
            // text it last had.
            if (mBinding.etAccount.text.toString().isEmpty()) {
                mBinding.tvAccounterror.text = CommonUtil.getText(R.string.app_login_email_required)
            } else if (!CommonUtil.isEmail(mBinding.etAccount.text.toString())) {
                mBinding.tvAccounterror.text = CommonUtil.getText(R.string.app_login_email_format)
            }
        })
        mViewModel.loadingLD.observe(this, Observer {
            // Each loadingLD event is paired in ForgotVM with a loadFinishedLD event that hides
            // the progress again.
            showProgress()
        })
        mViewModel.loadFinishedLD.observe(this, Observer {
            hideProgress()
        })
    }

    private fun updateForgotBar() {
        mBinding.titlebar?.apply {
            uiSearchBar.showTitleImage()
            uiSearchBar.titleImage.visibility = View.VISIBLE
            uiSearchBar.titleImage.setImageResource(R.drawable.logo_home_top)
            // Initial 16x126 dp size, which the when block below overwrites on the same
            // layoutParams object.
            uiSearchBar.titleImage.layoutParams.height = CommonUtil.dip2px(this@ForgotActivity, 16f)
            uiSearchBar.titleImage.layoutParams.width = CommonUtil.dip2px(this@ForgotActivity, 126f)
            uiSearchBar.menuImageView.setImageResource(R.drawable.go_exit_black)
            val padding = CommonUtil.dip2px(this@ForgotActivity, 5F)
            uiSearchBar.menuImageView.setPadding(padding, padding, padding, padding)

            //按渠道设置标题图片尺寸
            val layoutParams = uiSearchBar.titleImage.layoutParams
            when {
                "fd" == "cb" -> {
                    layoutParams.height = CommonUtil.dip2px(this@ForgotActivity, 31f)
                    layoutParams.width = CommonUtil.dip2px(this@ForgotActivity, 31f)
                }
                "ad" == "cb" -> {
                    layoutParams.height = CommonUtil.dip2px(this@ForgotActivity, 30f)
                    layoutParams.width = CommonUtil.dip2px(this@ForgotActivity, 73f)
                }
                else -> {
                    layoutParams.height = CommonUtil.dip2px(this@ForgotActivity, 17f)
                    layoutParams.width = CommonUtil.dip2px(this@ForgotActivity, 127f)
                }
            }
            // Assigning the params back makes the image lay out again with the new size.
            uiSearchBar.titleImage.layoutParams = layoutParams
            uiSearchBar.setMenuClickListener(View.OnClickListener {
                AnalyticsAssistUtil.logEvent("click_login_forgot_close")
                // The close menu item logs its analytics event first and records the statistic
                // only after the back action.
                onBackPressed()
                StatisticServices.getInstance().forgotPasswordStatisticService.trackElementClick("close")
            })
            alignLine.visibility = View.GONE
        }
    }
}

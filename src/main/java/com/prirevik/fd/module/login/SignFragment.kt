/*
 * Runs the email/password sign-in screen: it checks both fields as they lose focus and again on
 * submit, shows inline errors, and hands valid credentials to Login2VM. The view model's LiveData
 * results drive the screen from there: the progress overlay, server-side field errors, which
 * social buttons are shown, and the post-login coupon dialog. All wiring happens in doTransaction.
 * The layout calls OnViewClickEvent through mBinding.event. The only mutable fragment state is the
 * password-error counter, which changes the password error text once enough failures have arrived.
 */
package com.prirevik.fd.module.login

import android.text.Editable
import android.text.InputFilter
import android.text.InputType
import android.text.Spannable
import android.text.SpannableString
import android.text.TextPaint
import android.text.TextUtils
import android.text.TextWatcher
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.KeyEvent
import android.view.View
import android.widget.TextView

import androidx.lifecycle.ViewModelProviders

import com.prirevik.fd.R
import com.prirevik.fd.base.ui.BaseFragment
import com.prirevik.fd.base.vm.VMProviderFactory
import com.prirevik.fd.databinding.FragmentSignBinding
import com.prirevik.fd.extensions.hideProgress
import com.prirevik.fd.extensions.showProgress
import com.prirevik.fd.statistic.StatisticServices
import com.prirevik.fd.utils.AnalyticsAssistUtil
import com.prirevik.fd.utils.CommonUtil
import com.prirevik.fd.utils.DialogFactory
import com.prirevik.fd.utils.KActivityUtils
import com.prirevik.fd.utils.KSPUtils
import com.prirevik.fd.utils.KeyboardUtils
import com.prirevik.fd.utils.ViewUtils
import com.prirevik.fd.widget.EMailAutoCompleteWindow

import kotlin.LazyThreadSafetyMode

import org.jetbrains.anko.backgroundColor

class SignFragment : BaseFragment<FragmentSignBinding>() {

    override fun getLayoutResId() = R.layout.fragment_sign

    /**
     * Read from the arguments only on first access; it falls back to false when there are no
     * arguments or the key is missing. When true, the guest-checkout button is shown and the
     * coupon dialog is skipped after login.
     */
    private val mIsFromCheckout by lazy(LazyThreadSafetyMode.NONE) {
        arguments?.getBoolean("extra_bundle_0", false)?:false
    }

    /**
     * Copied into the view model once in doTransaction and not read anywhere else in this
     * fragment.
     */
    private val isShowNewUserToast by lazy() {
        arguments?.getBoolean("extra_bundle_1", false)?:false
    }

    /**
     * Scoped to this fragment through the default factory, so the observers registered below all
     * watch the same Login2VM instance.
     */
    private val mViewModel by lazy(LazyThreadSafetyMode.NONE) {
        ViewModelProviders.of(this, VMProviderFactory.loadDefaultFactory(this)).get(Login2VM::class.java)
    }

    /**
     * Incremented only by non-empty password errors from the view model, never reset here; once it
     * passes 2 (the third error) the error text becomes the incorrect-password message with a
     * clickable forgot-password link.
     */
    private var mPasswdErrorCnt: Int = 0

    /**
     * Registers every listener and observer, restores the saved email, then asks for third-party
     * switch info as the last step.
     */
    override fun doTransaction() {
        mBinding.event = OnViewClickEvent()

        ViewUtils.disableCopyAndPaste(mBinding.etAccount)
        ViewUtils.disableCopyAndPaste(mBinding.etPasswd)

        mBinding.btnPasswdshow.isSelected = false
        mBinding.btnPasswdshow.setOnClickListener {
            AnalyticsAssistUtil.logEvent("click_login_signin_check")
            StatisticServices.instance.loginStatisticService.trackElementClick("see_password")
            it.isSelected = !it.isSelected
            mBinding.etPasswd.inputType = if(it.isSelected) InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD else InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_PASSWORD
            // Setting a new input type can move the cursor, so a focused field gets its cursor put
            // back at the end of the text.
            if(mBinding.etPasswd.isFocused) {
                mBinding.etPasswd.setSelection(mBinding.etPasswd.text.toString().length)
            }
        }
        // Drop whitespace-only input in the account field
        mBinding.etAccount.filters = arrayOf(InputFilter { source, start, end, dest, dstart, dend ->
            if (source.isBlank())  "" else null
        })

        mBinding.etPasswd.inputType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_PASSWORD
        // On blur: an empty field gets the required message and a malformed one the format
        // message, both with a theme-colored underline. A valid email turns the underline grey and
        // the error INVISIBLE, so the error keeps its space. On focus, any error is cleared and
        // the focus is logged.
        mBinding.etAccount.setOnFocusChangeListener { v, hasFocus ->
            if (!hasFocus) {
                mBinding.btnClearemail.visibility = View.GONE
                if (CommonUtil.isEmail(mBinding.etAccount.text.toString())) {
                    mBinding.vEmailline.backgroundColor = CommonUtil.getColor(R.color.color_cccccc)
                    mBinding.tvEmailerror.visibility = View.INVISIBLE
                } else {
                    mBinding.tvEmailerror.visibility = View.VISIBLE
                    if(mBinding.etAccount.text.toString().isEmpty()) {
                        mBinding.tvEmailerror.text = CommonUtil.getText(R.string.app_login_email_required)
                    } else {
                        mBinding.tvEmailerror.text = CommonUtil.getText(R.string.app_login_email_format)
                    }
                    mBinding.vEmailline.backgroundColor = CommonUtil.getColor(R.color.color_theme)
                }
            } else {
                AnalyticsAssistUtil.logEvent("click_login_signin_email")
                StatisticServices.instance.loginStatisticService.trackElementClick("Email")
                mBinding.btnClearemail.visibility = if(mBinding.etAccount.text.toString().isNotEmpty()) View.VISIBLE else View.GONE
                mBinding.vEmailline.backgroundColor = CommonUtil.getColor(R.color.color_cccccc)
                mBinding.tvEmailerror.visibility = View.INVISIBLE
            }
        }
        mBinding.etPasswd.setOnFocusChangeListener { v, hasFocus ->
            mBinding.btnClearpasswd.visibility = if(hasFocus && mBinding.etPasswd.text.toString().isNotEmpty()) View.VISIBLE else View.GONE
            if (!hasFocus) {
                mBinding.btnClearpasswd.visibility = View.GONE
                if (mBinding.etPasswd.text.toString().length < 5) {
                    mBinding.vPasswdline.backgroundColor = CommonUtil.getColor(R.color.color_theme)
                    mBinding.tvPasswderror.visibility = View.VISIBLE
                    mBinding.tvForgot.visibility = View.GONE
                    if(mBinding.etPasswd.text.toString().isEmpty()) {
                        mBinding.tvPasswderror.text = CommonUtil.getText(R.string.app_login_password_required)
                    } else {
                        mBinding.tvPasswderror.text = CommonUtil.getText(R.string.app_login_password_length_error)
                    }
                } else {
                    mBinding.vPasswdline.backgroundColor = CommonUtil.getColor(R.color.color_cccccc)
                    mBinding.tvPasswderror.visibility = View.GONE
                    mBinding.tvForgot.visibility = View.VISIBLE
                }
            } else {
                AnalyticsAssistUtil.logEvent("click_login_signin_password")
                StatisticServices.instance.loginStatisticService.trackElementClick("Password")
                mBinding.vPasswdline.backgroundColor = CommonUtil.getColor(R.color.color_cccccc)
                mBinding.tvPasswderror.visibility = View.GONE
                mBinding.tvForgot.visibility = View.VISIBLE
                mBinding.btnClearpasswd.visibility = if(mBinding.etPasswd.text.toString().isNotEmpty()) View.VISIBLE else View.GONE
            }
        }

        // The clear button appears only while the account field is both non-empty and focused.
        // Here it is hidden with INVISIBLE, while the focus listener hides it with GONE.
        mBinding.etAccount.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                mBinding.btnClearemail.visibility = if(TextUtils.isEmpty(mBinding.etAccount.text.toString()) || !mBinding.etAccount.isFocused) View.INVISIBLE else View.VISIBLE
            }

            override fun afterTextChanged(s: Editable) {
            }
        })

        // Same rule as the account field, applied to the password clear button after each edit.
        mBinding.etPasswd.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(s: Editable) {
                mBinding.btnClearpasswd.visibility = if(TextUtils.isEmpty(mBinding.etPasswd.text.toString()) || !mBinding.etPasswd.isFocused) View.INVISIBLE else View.VISIBLE
            }
        })

        // Hardware Enter key events are consumed so they do nothing. IME actions arrive with a
        // null event and fall through to false, which leaves them to the default handling.
        mBinding.etAccount.setOnEditorActionListener(TextView.OnEditorActionListener { v, actionId, event ->
            event?.let {
                if (it.keyCode == KeyEvent.KEYCODE_ENTER) {
                    return@OnEditorActionListener true
                }
            }
            false
        })

        mBinding.etPasswd.setOnEditorActionListener(TextView.OnEditorActionListener { v, actionId, event ->
            event?.let {
                if(it.keyCode == KeyEvent.KEYCODE_ENTER) {
                    return@OnEditorActionListener true
                }
            }
            false
        })

        // Pre-fills the last kept email, with the cursor placed at its end. With the "" default an
        // empty string is set, which leaves the field blank.
        KSPUtils.getData("user_email_keep", "")?.let {
            mBinding.etAccount.setText(it)
            mBinding.etAccount.setSelection(it.length)
        }
        mBinding.btnCheckout.visibility = if(mIsFromCheckout) View.VISIBLE else View.GONE

        // Handed to the view model before any login call can be made.
        mViewModel.isShowNewUserToast = isShowNewUserToast

        // logining and loginFinished bracket each login attempt with the activity's progress
        // overlay.
        mViewModel.logining.observe(this) {
            activity?.showProgress()
        }

        mViewModel.loginFinished.observe(this) {
            activity?.hideProgress()
        }

        mViewModel.otherError.observe(this) {
            CommonUtil.ToastS(it?.msg)
        }

        // An empty or null message clears the email error state; any other message replaces the
        // local validation text.
        mViewModel.emailError.observe(this) {
            if(it?.msg.isNullOrEmpty()) {
                mBinding.tvEmailerror.visibility = View.INVISIBLE
                mBinding.vEmailline.backgroundColor = CommonUtil.getColor(R.color.color_cccccc)
            } else {
                mBinding.tvEmailerror.visibility = View.VISIBLE
                mBinding.vEmailline.backgroundColor = CommonUtil.getColor(R.color.color_theme)
                mBinding.tvEmailerror.setText(it?.msg)
            }
        }

        mViewModel.loginFacebookCancel.observe(this) {
            CommonUtil.ToastS(CommonUtil.getText(R.string.app_regist_facebook_sign_fail))
        }

        mViewModel.loginGoogleCancel.observe(this) {
            CommonUtil.ToastS(CommonUtil.getText(R.string.app_regist_google_sign_fail))
        }

        // Replaces the account field with the status payload's text; nothing happens when the
        // status or its data is null.
        mViewModel.emailAlreadExist.observe(this) {
            it?.let { status ->
                status.data?.let {data ->
                    mBinding.etAccount.setText(data.toString())
                }
            }
        }

        // A null or empty message clears the password error. Otherwise, the first two errors show
        // the server message as it is, and from the third on the text becomes t1 + " " + forgot
        // text. The span starts at t1.length + 1 to skip the space: with a 20-character t1, it
        // covers index 21 to the end. LinkMovementMethod is what lets the ClickableSpan receive
        // taps.
        mViewModel.passwdError.observe(this) {
            if(it?.msg.isNullOrEmpty()) {
                mBinding.tvPasswderror.visibility = View.GONE
                mBinding.vPasswdline.backgroundColor = CommonUtil.getColor(R.color.color_cccccc)
                mBinding.tvForgot.visibility = View.VISIBLE
            } else {
                mBinding.tvPasswderror.visibility = View.VISIBLE
                mBinding.vPasswdline.backgroundColor = CommonUtil.getColor(R.color.color_theme)
                mBinding.tvForgot.visibility = View.GONE
                mPasswdErrorCnt++
                if(mPasswdErrorCnt > 2) {
                    val t1 = CommonUtil.getText(R.string.app_login_incorrect_password)
                    val t2 = " " + CommonUtil.getText(R.string.app_forgotpassword)
                    val msg = SpannableString(t1 + t2)
                    msg.setSpan(object : ClickableSpan() {
                        override fun onClick(widget: View) {
                            KActivityUtils.toForgotActivity(activity!!, mBinding.etAccount.text.toString())
                        }

                        override fun updateDrawState(ds: TextPaint) {
                            ds.color = CommonUtil.getColor(R.color.color_theme)
                            ds.isUnderlineText = true
                        }
                    }, t1.length + 1, msg.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                    mBinding.tvPasswderror.text = msg
                } else {
                    mBinding.tvPasswderror.text = it?.msg
                }
                mBinding.tvPasswderror.movementMethod = LinkMovementMethod.getInstance()
            }
        }

        // Both social-button observers only ever show their views when the value is true; neither
        // hides anything for false or null.
        mViewModel.facebookShareEnable.observe(this) {
            if(it == true) {
                mBinding.btnFacebook.visibility = View.VISIBLE
                mBinding.vSignmoreLine.visibility = View.VISIBLE
                mBinding.tvSignmore.visibility = View.VISIBLE
            }
        }

        mViewModel.googlePlusShareEnable.observe(this) {
            if(it == true) {
                mBinding.btnGoogleplus.visibility = View.VISIBLE
                mBinding.vSignmoreLine.visibility = View.VISIBLE
                mBinding.tvSignmore.visibility = View.VISIBLE
            }
        }

        // Acts only when hosted by Login2Activity. `couponList?.size ?: 0 > 0` parses as `(size ?:
        // 0) > 0`, so a null list counts as empty. A coupon dialog is shown only outside checkout
        // and when there are coupons or a non-empty banner URL. Its callback then calls
        // loginSuccess; every other case calls loginSuccess at once.
        mViewModel.loginSuccess.observe(this) {
            if(this.activity is Login2Activity) {
                if(!mIsFromCheckout && (mViewModel.couponList?.size?:0 > 0 || !TextUtils.isEmpty(mViewModel.couponBanner?.url))) {
                    context?.let { cx ->
                        val dialog = DialogFactory.createNewCouponDialog(cx, this, mViewModel.couponBanner, mViewModel.couponList, false) {
                            (activity as Login2Activity).loginSuccess()
                        }
                        dialog.show((activity as Login2Activity).supportFragmentManager, "NewCouponDialog")
                    }
                } else {
                    (activity as Login2Activity).loginSuccess()
                }
            }
        }
        // Attaches the email autocomplete popup to the account field; it needs a non-null activity
        // at this point.
        EMailAutoCompleteWindow(activity!!, mBinding.etAccount)

        // Requested only after every observer above is registered.
        mViewModel.loadThirdPartySwitchInfo()
    }

    private fun showAccountError(account: String, neetshow: Boolean = false, errMsg: String? = null): Boolean {
        val (msg: String, flag: Boolean) = if(account.isEmpty()) {
            CommonUtil.getText(R.string.app_login_email_required) to true
        } else if (!CommonUtil.isEmail(account)) {
            CommonUtil.getText(R.string.app_login_email_format) to true
        } else {
            "" to false
        }
        if (flag || neetshow) {
            mBinding.tvEmailerror.visibility = View.VISIBLE
            mBinding.vEmailline.backgroundColor = CommonUtil.getColor(R.color.color_theme)
            mBinding.tvEmailerror.text = if (neetshow) errMsg else msg
        } else {
            mBinding.tvEmailerror.visibility = View.INVISIBLE
            mBinding.vEmailline.backgroundColor = CommonUtil.getColor(R.color.color_cccccc)
        }
        return flag || neetshow
    }

    /**
     * Mirrors the blur check: an empty password returns the required message, 1 to 4 characters
     * returns the length message, and 5 or more clears the error and shows the forgot link.
     */
    private fun showPasswordError(passwd: String): Boolean {
        val (msg: String, flag: Boolean) = if(passwd.isEmpty()) {
            CommonUtil.getText(R.string.app_login_password_required) to true
        } else if (passwd.length < 5) {
            CommonUtil.getText(R.string.app_login_password_length_error) to true
        } else {
            "" to false
        }
        if (flag) {
            mBinding.tvPasswderror.visibility = View.VISIBLE
            mBinding.vPasswdline.backgroundColor = CommonUtil.getColor(R.color.color_theme)
            mBinding.tvPasswderror.text = msg
            mBinding.tvForgot.visibility = View.GONE
        } else {
            mBinding.tvPasswderror.visibility = View.GONE
            mBinding.vPasswdline.backgroundColor = CommonUtil.getColor(R.color.color_cccccc)
            mBinding.tvForgot.visibility = View.VISIBLE
        }
        return flag
    }

    /**
     * Reached from the layout through mBinding.event, which is set at the start of doTransaction.
     */
    inner class OnViewClickEvent {

        /**
         * Clearing focus fires the blur listeners before the explicit checks run. Because `||`
         * stops at the first true result, an account error skips the password check and leaves its
         * display untouched. The checks use trimmed text, while startFdLogin receives the raw
         * field text.
         */
        fun onSignClick() {
            KeyboardUtils.hideSoftInput(activity!!)
            activity?.currentFocus?.clearFocus()
            AnalyticsAssistUtil.logEvent("click_login_signin_signinbutton")
            StatisticServices.instance.loginStatisticService.trackElementClick("SIGN IN")
            val account = mBinding.etAccount.text.toString().trim()
            val passwd = mBinding.etPasswd.text.toString().trim()
            if (showAccountError(account) || showPasswordError(passwd)) {
                return
            }
            mViewModel.startFdLogin(mBinding.etAccount.text.toString(), mBinding.etPasswd.text.toString())
        }

        fun onClearAccountClick() {
            mBinding.etAccount.setText("")
        }

        /**
         * Facebook and Google login start only when the host is Login2Activity and its
         * avoidDouleClick(v) returns true.
         */
        fun onFacebookClick(v: View) {
            KeyboardUtils.hideSoftInput(activity!!)
            AnalyticsAssistUtil.logEvent("click_login_signup_facebook")
            if (this@SignFragment.activity is Login2Activity && (this@SignFragment.activity as Login2Activity).avoidDouleClick(v)) {
                mViewModel.startFacebookLogin(this@SignFragment.activity!!)
            }
        }

        fun onClearPasswdClick() {
            mBinding.etPasswd.setText("")
        }

        fun onGoogleClick(v: View) {
            KeyboardUtils.hideSoftInput(activity!!)
            AnalyticsAssistUtil.logEvent("click_login_signup_google")
            if (this@SignFragment.activity is Login2Activity && (this@SignFragment.activity as Login2Activity).avoidDouleClick(v)) {
                mViewModel.startGoogleLogin(this@SignFragment.activity!!)
            }
        }


        /**
         * Passes the current account text, even if empty or invalid, to the forgot-password
         * screen.
         */
        fun onForgotClick() {
            KeyboardUtils.hideSoftInput(activity!!)
            AnalyticsAssistUtil.logEvent("click_login_signin_forgot")
            StatisticServices.instance.loginStatisticService.trackElementClick("Forgot your password?")
            KActivityUtils.toForgotActivity(activity!!, mBinding.etAccount.text.toString())
        }

        /**
         * Before finishing, writes the guest flag into the host activity's bundle, adding the
         * email only if it is valid. If there is no bundle, nothing is written, but the activity
         * still finishes.
         */
        fun onCheckoutClick() {
            KeyboardUtils.hideSoftInput(activity!!)
            AnalyticsAssistUtil.logEvent("click_login_signin_guest")
            StatisticServices.instance.loginStatisticService.trackElementClick("CHECKOUT AS GUEST")
            (activity as Login2Activity?)?.let {
                it.bundle?.let { bundle ->
                    if(CommonUtil.isEmail(mBinding.etAccount.text.toString())) {
                        bundle.putString("extra_bundle_0", mBinding.etAccount.text.toString())
                    }
                    bundle.putBoolean("extra_bundle_1", true)
                }
            }
            activity?.finish()
        }
    }

}

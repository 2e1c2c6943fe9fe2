/*
 * Runs the email sign-up screen inside Login2Activity. It wires the email, password and birthday
 * fields, checks them when focus leaves and again on submit, and passes valid input to Login2VM
 * for registration. doTransaction sets up the listeners and LiveData observers in one pass. From
 * then on the view model drives the progress indicator, server errors, third-party button
 * visibility, whether a birthday is required and what follows a successful login. The field checks
 * are shared by the focus handlers and the sign-up click; each updates its error text and
 * underline colour and returns whether an error is shown.
 */
package com.prirevik.fd.module.login

import android.os.Parcel
import android.os.Parcelable
import android.text.Editable
import android.text.Html
import android.text.InputFilter
import android.text.InputType
import android.text.SpannableString
import android.text.Spanned
import android.text.TextPaint
import android.text.TextUtils
import android.text.TextWatcher
import android.text.method.LinkMovementMethod
import android.text.style.URLSpan
import android.view.KeyEvent
import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import com.fd.timerpick.TimePickerView
import com.prirevik.common.util.L
import com.prirevik.fd.R
import com.prirevik.fd.base.ui.BaseFragment
import com.prirevik.fd.base.vm.VMProviderFactory
import com.prirevik.fd.bean.BusinessStatus
import com.prirevik.fd.databinding.FragmentRegisterBinding
import com.prirevik.fd.extensions.hideProgress
import com.prirevik.fd.extensions.showProgress
import com.prirevik.fd.statistic.StatisticServices
import com.prirevik.fd.utils.ActivityUtil
import com.prirevik.fd.utils.AnalyticsAssistUtil
import com.prirevik.fd.utils.CommonUtil
import com.prirevik.fd.utils.DialogFactory
import com.prirevik.fd.utils.KeyboardUtils
import com.prirevik.fd.utils.TimerPickViewUtil
import com.prirevik.fd.utils.ViewUtils
import com.prirevik.fd.widget.EMailAutoCompleteWindow
import java.util.Calendar
import java.util.Locale
import kotlin.LazyThreadSafetyMode

class RegisterFragment : BaseFragment<FragmentRegisterBinding>() {
    /**
     * URL span drawn in a fixed colour that opens its link in the in-app web page and reports
     * which of the two policy links was tapped.
     */
    open class URLSpanUnderline(
        url: String,
        val color: Int
    ) :
        URLSpan(url) {
        /**
         * Parcel creator that rebuilds the span from a string and then an int, reading a null URL
         * as an empty string.
         */
        val CREATOR: Parcelable.Creator<URLSpanUnderline> = object : Parcelable.Creator<URLSpanUnderline> {
            override fun createFromParcel(source: Parcel): URLSpanUnderline {
                return URLSpanUnderline(source.readString() ?: "", source.readInt())
            }

            override fun newArray(size: Int): Array<URLSpanUnderline?> {
                return arrayOfNulls(size)
            }
        }

        /**
         * The base span first applies the underline and link colour; the colour is then replaced,
         * so the link keeps its underline but uses the given colour.
         */
        override fun updateDrawState(ds: TextPaint) {
            super.updateDrawState(ds)
            ds.color = color
        }

        /**
         * The page opens for any non-null URL. Analytics fire only when the URL contains one of
         * the two policy paths, and the terms path is checked first.
         */
        override fun onClick(widget: View) {
            this.url?.also {
                ActivityUtil.toNewWebActivity(widget.context, it, "", "")
            }

            if (url?.contains("/terms-and-conditions.html")==true){
                L.d("LogEvent", "register_agreement_T&C_click")
                AnalyticsAssistUtil.logEvent("register_agreement_T&C_click")
                StatisticServices.getInstance().loginStatisticService.trackElementClick("Terms and Conditions")
            }else if(url?.contains("/privacy-policy.html")==true){
                L.d("LogEvent", "register_agreement_Privacy_click")
                AnalyticsAssistUtil.logEvent("register_agreement_Privacy_click")
                StatisticServices.getInstance().loginStatisticService.trackElementClick("Privacy Policy")
            }
        }
    }

    /**
     * True when the screen was opened from checkout; it shows the guest checkout group and skips
     * the new-coupon dialog after login.
     */
    private val mIsFromCheckout: Boolean by lazy(LazyThreadSafetyMode.NONE) {
        arguments?.getBoolean("extra_bundle_0", false) ?: false
    }

    /**
     * Copied into the view model in doTransaction; a missing argument counts as false.
     */
    private val isShowNewUserToast: Boolean by lazy {
        arguments?.getBoolean("extra_bundle_1", false) ?: false
    }

    /**
     * Scoped to this fragment, so all observers and click handlers below share one instance.
     */
    private val mViewModel: Login2VM by lazy {
        ViewModelProviders.of(
            this,
            VMProviderFactory.loadDefaultFactory(this)
        )
            .get(Login2VM::class.java)
    }

    /**
     * Whether sign-up needs a birthday. It stays false until registrationBirthdayIsNeed emits, so
     * until then an empty birthday is accepted.
     */
    private var registrationBirthday: Boolean = false

    /**
     * Built on first access, reading mCalendar as it is at that moment.
     */
    private val timePickerView: TimePickerView by lazy {
        createTimePickerView(this)
    }

    /**
     * Null until the birthday field is first tapped.
     */
    private var mCalendar: Calendar? = null
    /**
     * Birthday from the picker in year-month-day form. Empty means none was picked; it is then
     * sent to registration as null and stored as an empty string for checkout.
     */
    var mBirthday: String = ""

    override fun getLayoutResId(): Int {
        return R.layout.fragment_register
    }

    /**
     * Builds the agreement line. The [[[...]]] part of the template, brackets included, is
     * replaced by the terms, joining-word and privacy texts, each led by one space, and the two
     * names become links. The spans skip that leading space: with the placeholder at 9, terms "
     * T&C", joiner " and" and privacy " PP", the terms link covers 10..13 and the privacy link
     * covers 18..20, end exclusive.
     */
    private fun initUserpolicyText() {
        val termsCondition = CommonUtil.getUrlForHttp("/terms-and-conditions.html")
        val priacyPolicy = CommonUtil.getUrlForHttp("/privacy-policy.html")
        val terms = " " + CommonUtil.getText(R.string.terms_and_condition)
        val and = " " + CommonUtil.getText(R.string.term_and_priavcy)
        val privacy = " " + CommonUtil.getText(R.string.privacy_policy)
        val srcStr = CommonUtil.getText(R.string.app_register_privacy_tip)
        val prefixIndex = srcStr.indexOf("[[[")
        val lastIndex = srcStr.indexOf("]]]")

        // lastIndex + 3 makes the replaced range include the three closing brackets.
        val sourceStrRes = srcStr.replaceRange(prefixIndex, lastIndex + 3, "$terms$and$privacy")
        val text = SpannableString(sourceStrRes)
        // If setSpan fails, the error is logged and the text is still shown, possibly without
        // links.
        try {
            text.setSpan(
                URLSpanUnderline(
                    termsCondition,
                    ContextCompat.getColor(requireActivity(), R.color.color_999999)
                ), prefixIndex + 1, prefixIndex + terms.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            text.setSpan(
                URLSpanUnderline(
                    priacyPolicy,
                    ContextCompat.getColor(requireActivity(), R.color.color_999999)
                ),
                prefixIndex + terms.length + and.length + 1,
                prefixIndex + terms.length + and.length + privacy.length,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        } catch (e: Exception) {
            L.e(TAG, e)
        }
        mBinding.tvJoinus.text = text
        // LinkMovementMethod is what lets taps on the spans reach URLSpanUnderline.onClick.
        mBinding.tvJoinus.movementMethod = LinkMovementMethod.getInstance()
    }

    /**
     * Sets up every field, listener and observer. Observers use the fragment as lifecycle owner,
     * so they stop with it.
     */
    override fun doTransaction() {
        ViewUtils.disableCopyAndPaste(mBinding.etAccount)
        ViewUtils.disableCopyAndPaste(mBinding.etPasswd)
        // The layout's click bindings call into this handler object.
        mBinding.event = OnViewClickEvent()
        mBinding.btnPasswdshow.isSelected = false
        // The button's selected state is the visibility flag: selected shows the password as plain
        // text, unselected masks it.
        mBinding.btnPasswdshow.setOnClickListener {
            AnalyticsAssistUtil.logEvent("click_login_signin_check")
            StatisticServices.getInstance().loginStatisticService.trackElementClick("see_password")
            it.isSelected = !it.isSelected
            mBinding.etPasswd.inputType =
                if (it.isSelected) InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD or InputType.TYPE_TEXT_VARIATION_PASSWORD else InputType.TYPE_TEXT_VARIATION_PASSWORD or InputType.TYPE_CLASS_TEXT
            // After inputType changes, a focused field gets its cursor put back at the end of its
            // text.
            if (mBinding.etPasswd.isFocused) {
                mBinding.etPasswd.setSelection(mBinding.etPasswd.text.toString().length)
            }
        }

        // Starts masked, matching the unselected toggle.
        mBinding.etPasswd.inputType =
            InputType.TYPE_TEXT_VARIATION_PASSWORD or InputType.TYPE_CLASS_TEXT

        // Gaining focus resets the field to its neutral look and shows the clear button only if
        // there is text. Losing focus hides the clear button and validates the trimmed address.
        mBinding.etAccount.setOnFocusChangeListener { v, hasFocus ->
            if (hasFocus) {
                AnalyticsAssistUtil.logEvent("click_login_signup_email")
                StatisticServices.getInstance().loginStatisticService.trackElementClick("Email")
                mBinding.btnClearaccount.visibility =
                    if (mBinding.etAccount.text.toString().isNotEmpty()) View.VISIBLE else View.GONE
                mBinding.vEmailline.setBackgroundColor(CommonUtil.getColor(R.color.color_cccccc))
                mBinding.tvAccounterror.visibility = View.INVISIBLE
            } else {
                mBinding.btnClearaccount.visibility = View.GONE
                showAccountError(mBinding.etAccount.text.toString().trim())
            }
        }


        // Follows the account field's pattern, running the password checks when focus leaves.
        mBinding.etPasswd.setOnFocusChangeListener { v, hasFocus ->
            mBinding.btnClearpasswd.visibility =
                if (hasFocus && mBinding.etPasswd.text.toString().isNotEmpty()) View.VISIBLE else View.GONE
            if (hasFocus) {
                AnalyticsAssistUtil.logEvent("click_login_signup_password")
                StatisticServices.getInstance().loginStatisticService.trackElementClick("Password")
                mBinding.vPasswdline.setBackgroundColor(CommonUtil.getColor(R.color.color_cccccc))
                mBinding.tvPasswderror.visibility = View.GONE
                mBinding.btnClearpasswd.visibility =
                    if (mBinding.etPasswd.text.toString().isNotEmpty()) View.VISIBLE else View.GONE
            } else {
                mBinding.btnClearpasswd.visibility = View.GONE
                showPasswordError(mBinding.etPasswd.text.toString().trim())
            }
        }

        // Keeps the clear button shown only while the field has focus and text, so text set while
        // unfocused leaves the button hidden.
        mBinding.etAccount.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable) {

            }

            override fun beforeTextChanged(
                charSequence: CharSequence,
                start: Int,
                count: Int,
                after: Int
            ) {

            }

            override fun onTextChanged(
                charSequence: CharSequence,
                start: Int,
                before: Int,
                count: Int
            ) {
                if (TextUtils.isEmpty(mBinding.etAccount.text.toString()) || !mBinding.etAccount.isFocused) {
                    mBinding.btnClearaccount.visibility = View.INVISIBLE
                } else {
                    mBinding.btnClearaccount.visibility = View.VISIBLE
                }
            }
        })
        // Same rule as the account watcher, applied after the change rather than during it.
        mBinding.etPasswd.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(
                charSequence: CharSequence,
                start: Int,
                count: Int,
                after: Int
            ) {
            }

            override fun onTextChanged(
                charSequence: CharSequence,
                start: Int,
                before: Int,
                count: Int
            ) {

            }

            override fun afterTextChanged(editable: Editable) {
                if (TextUtils.isEmpty(mBinding.etPasswd.text.toString()) || !mBinding.etPasswd.isFocused) {
                    mBinding.btnClearpasswd.visibility = View.INVISIBLE
                } else {
                    mBinding.btnClearpasswd.visibility = View.VISIBLE
                }
            }
        })

        mBinding.etAccount.setOnEditorActionListener(accountEditorAction)
        mBinding.etPasswd.setOnEditorActionListener(passwordEditorAction)

        // Guest checkout is offered only when the screen was opened from checkout.
        mBinding.btnCheckoutGroup.visibility = if (mIsFromCheckout) View.VISIBLE else View.GONE
        // Both fields share the blank-dropping filter; assigning a new array replaces any filters
        // the fields had.
        mBinding.etPasswd.filters = arrayOf(filter)
        mBinding.etAccount.filters = arrayOf(filter)


        initUserpolicyText()
        mViewModel.isShowNewUserToast = isShowNewUserToast
        // A server report that the account already exists is shown under the email field with the
        // server's message, even when the address passes the local checks.
        mViewModel.accountAleardyExist.observe(this, Observer {
            showAccountError(mBinding.etAccount.text.toString().trim(), needShow = true, errMsg = it.msg)
        })
        mViewModel.loginSuccess.observe(this, loginSuccessObserver)
        // Progress shows while a login runs and is hidden when it ends, whatever the result.
        mViewModel.loginFinished.observe(this, Observer {
            activity?.hideProgress()
        })
        mViewModel.logining.observe(this, Observer {
            activity?.showProgress()
        })
        // These switches only reveal the button and the sign-in-more divider and label; a false or
        // null value leaves them as they are.
        mViewModel.facebookShareEnable.observe(this, Observer {
            if (it == true) {
                mBinding.btnFacebook.visibility = View.VISIBLE
                mBinding.vSignmoreLine.visibility = View.VISIBLE
                mBinding.tvSignmore.visibility = View.VISIBLE
            }
        })
        mViewModel.googlePlusShareEnable.observe(this, Observer {
            if (it == true) {
                mBinding.btnGoogleplus.visibility = View.VISIBLE
                mBinding.vSignmoreLine.visibility = View.VISIBLE
                mBinding.tvSignmore.visibility = View.VISIBLE
            }
        })
        // Decides whether submit blocks on an empty birthday.
        mViewModel.registrationBirthdayIsNeed.observe(this, Observer {
            registrationBirthday = it
        })

        mViewModel.loginFacebookCancel.observe(this, loginFacebookCancelObserver)
        mViewModel.loginGoogleCancel.observe(this, loginGoogleCancelObserver)
        EMailAutoCompleteWindow(activity!!, mBinding.etAccount)
        // Requests the third-party switches and the sign-up copy; results arrive through the
        // observers.
        mViewModel.loadThirdPartySwitchInfo()
        mViewModel.loadCopyWriting()

        mViewModel.registerLocalTips.observe(this, Observer {
            // The sign-up coupon copy is rendered as HTML.
            mBinding.tvSignUpGetCouponTips.text = Html.fromHtml(it)
        })

        // Tapping the background asks the container for focus and hides the keyboard, so a field
        // that loses focus runs its check.
        mBinding.clContainer.setOnClickListener {
            mBinding.clContainer.requestFocus()
            KeyboardUtils.hideSoftInput(activity)
        }
        mBinding.tvBirthday.addTextChangedListener(birthdayTextWatcher())
    }

    /**
     * Validates an email and updates its error line, returning true when an error is shown.
     * needShow forces the error state with errMsg as the text, which is how server replies are
     * shown. Otherwise empty input gives the required message, input failing CommonUtil.isEmail
     * gives the format message, and valid input clears the error. For example, "" with needShow
     * false shows the required message and returns true.
     */
    private fun showAccountError(account: String, needShow: Boolean = false, errMsg: String? = null): Boolean {
        var errorMsg = ""
        var showError = false
        if (account.isEmpty()) {
            showError = true
            errorMsg = CommonUtil.getText(R.string.app_login_email_required)
        } else if (!CommonUtil.isEmail(account)) {
            showError = true
            errorMsg = CommonUtil.getText(R.string.app_login_email_format)
        }

        // The error is cleared only when there is neither a local error nor a forced one; grey is
        // the neutral underline and the theme colour marks an error.
        if (!needShow && !showError) {
            mBinding.tvAccounterror.visibility = View.INVISIBLE
            mBinding.vEmailline.setBackgroundColor(CommonUtil.getColor(R.color.color_cccccc))
        } else {
            mBinding.tvAccounterror.visibility = View.VISIBLE
            mBinding.vEmailline.setBackgroundColor(CommonUtil.getColor(R.color.color_theme))
            mBinding.tvAccounterror.text = if (needShow) errMsg else errorMsg
        }
        return (showError || needShow)
    }

    /**
     * Checks the password: empty gives the required message and fewer than 5 characters gives the
     * length message, so "abcd" fails and "abcde" passes. The error line is shown or removed, the
     * underline turns theme colour or grey, and the result is true when an error is shown.
     */
    private fun showPasswordError(passwd: String): Boolean {
        var errorMsg = ""
        var showError = false
        if (passwd.isEmpty()) {
            showError = true
            errorMsg = CommonUtil.getText(R.string.app_login_password_required)
        } else if (passwd.length < 5) {
            showError = true
            errorMsg = CommonUtil.getText(R.string.app_login_password_length_error)
        }
        val led = if (showError) View.VISIBLE else View.GONE
        mBinding.tvPasswderror.apply {
            visibility = led
        }

        if (showError) {
            mBinding.vPasswdline.setBackgroundColor(CommonUtil.getColor(R.color.color_theme))
            mBinding.tvPasswderror.text = errorMsg
        } else {
            mBinding.tvPasswderror.visibility = View.GONE
            mBinding.vPasswdline.setBackgroundColor(CommonUtil.getColor(R.color.color_cccccc))
        }
        return showError
    }

    /**
     * Only an empty birthday while registrationBirthday is true is an error. Any other value
     * clears the error and returns false, so this check never blocks when a birthday is optional.
     */
    private fun showBirthdayError(birthday: String): Boolean {
        var errorMsg = ""
        var showError = false
        if (birthday.isEmpty() && registrationBirthday) {
            showError = true
            errorMsg = CommonUtil.getText(R.string.app_login_birthday_tip)
        }
        if (showError) {
            mBinding.tvBirthdayerror.visibility = View.VISIBLE
            mBinding.vBirthday.setBackgroundColor(CommonUtil.getColor(R.color.color_f5412b))
            mBinding.tvBirthdayerror.text = errorMsg
        } else {
            mBinding.tvBirthdayerror.visibility = View.GONE
            mBinding.vBirthday.setBackgroundColor(CommonUtil.getColor(R.color.color_cccccc))
        }
        return showError
    }

    /**
     * Before leaving for guest checkout, stores three values in Login2Activity's bundle: the typed
     * email (only if it passes the email check), a true flag and the picked birthday. Nothing is
     * stored when the host is not Login2Activity or has no bundle.
     */
    private fun saveBundleValue() {
        (activity as Login2Activity?)?.bundle?.also {
            if (CommonUtil.isEmail(mBinding.etAccount.text.toString())) {
                it.putString("extra_bundle_0", mBinding.etAccount.text.toString())
            }
            it.putBoolean("extra_bundle_1", true)
            it.putString("extra_bundle_2", mBirthday)
        }
    }

    /**
     * Day / month / year picker for the birthday field. It opens on mCalendar, so it must first be
     * built after onBirthdayClick has set mCalendar. Applying a date shows it in the field and keeps
     * it as "year-month-day" for the register request.
     */
    private fun createTimePickerView(fragment: RegisterFragment): TimePickerView {
        return TimerPickViewUtil().showDMYPickView(fragment.requireContext(), fragment.mCalendar, object : TimerPickViewUtil.OnBirthdayViewClick {
            override fun onApplyBirthday(data: String, year: Int, month: Int, day: Int) {
                fragment.mBinding.tvBirthday.setText(data)
                // No padding is added here: year 1990, month 3, day 7 gives "1990-3-7".
                fragment.mBirthday = "$year-$month-$day"
            }

            override fun onClear() {
            }
        })
    }

    /**
     * The Enter key is consumed, so it neither inserts a line nor moves on; other actions keep
     * their default handling.
     */
    private val accountEditorAction = TextView.OnEditorActionListener { _, _, event ->
        event?.keyCode == KeyEvent.KEYCODE_ENTER
    }

    /**
     * Handles Enter the same way as the account field.
     */
    private val passwordEditorAction = TextView.OnEditorActionListener { _, _, event ->
        event?.keyCode == KeyEvent.KEYCODE_ENTER
    }

    /**
     * Drops typed or pasted text that is only blanks, so neither field can take spaces.
     */
    private val filter = InputFilter { source, _, _, _, _, _ ->
        if (source.isBlank()) "" else null
    }

    /**
     * Outside checkout, a new user with coupons (or a coupon banner) sees the coupon dialog first,
     * and login completes when it closes; otherwise login completes at once.
     */
    private val loginSuccessObserver = Observer<Boolean> {
        val host = activity
        if (host is Login2Activity) {
            // A null coupon list counts as size 0; a non-empty banner URL alone is enough to show
            // the dialog.
            if (!mIsFromCheckout && ((mViewModel.couponList?.size ?: 0) > 0 || !TextUtils.isEmpty(mViewModel.couponBanner?.url))) {
                context?.let { cx ->
                    val dialog = DialogFactory.createNewCouponDialog(cx, this, mViewModel.couponBanner, mViewModel.couponList, false) {
                        host.loginSuccess()
                    }
                    dialog.show(host.supportFragmentManager, "NewCouponDialog")
                }
            } else {
                host.loginSuccess()
            }
        }
    }

    /**
     * Shows a failure toast each time the view model reports a cancelled Facebook sign-in; the
     * Google observer below does the same.
     */
    private val loginFacebookCancelObserver = Observer<BusinessStatus> {
        CommonUtil.ToastS(CommonUtil.getText(R.string.app_regist_facebook_sign_fail))
    }

    private val loginGoogleCancelObserver = Observer<BusinessStatus> {
        CommonUtil.ToastS(CommonUtil.getText(R.string.app_regist_google_sign_fail))
    }

    /**
     * Once a birthday is filled in, its error and red line are cleared; an empty field is only
     * checked again on submit.
     */
    private fun birthdayTextWatcher() = object : TextWatcher {
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
        }

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        }

        override fun afterTextChanged(s: Editable?) {
            if (!s.isNullOrEmpty()) {
                mBinding.tvBirthdayerror.visibility = View.GONE
                mBinding.vBirthday.setBackgroundColor(CommonUtil.getColor(R.color.color_cccccc))
            }
        }
    }

    /**
     * Click handlers bound from the layout; an inner class so they can reach the binding, the view
     * model and the fragment's fields.
     */
    inner class OnViewClickEvent {
        /**
         * All three checks run before any decision, so every failing field shows its error on the
         * same tap; the birthday result blocks only when a birthday is required. The checks use
         * trimmed text, and an empty mBirthday is sent as null.
         */
        fun onRegisterClick() {
            StatisticServices.getInstance().loginStatisticService.trackElementClick("SIGN UP")
            KeyboardUtils.hideSoftInput(activity!!)
            // Clearing focus also fires the focused field's focus-loss check before the explicit
            // checks below.
            activity?.currentFocus?.clearFocus()
            AnalyticsAssistUtil.logEvent("click_login_signup_signupbutton")
            val account = mBinding.etAccount.text.toString().trim()
            val passwd = mBinding.etPasswd.text.toString().trim()
            val birthday = mBinding.tvBirthday.text.toString().trim()
            val showUserAccountError = showAccountError(account)
            val showPasswordError = showPasswordError(passwd)
            val showBirthdayError = showBirthdayError(birthday)
            if (registrationBirthday) {
                if (showUserAccountError || showPasswordError || showBirthdayError) {
                    return
                }
            } else if (showUserAccountError || showPasswordError) {
                return
            }

            activity?.showProgress()
            mViewModel.startFdRegister(
                mBinding.etAccount.text.toString(), mBinding.etPasswd.text.toString(),
                if (TextUtils.isEmpty(mBirthday)) null else mBirthday, ""
            )
        }

        /**
         * Setting empty text also fires the account text watcher, which hides the clear button.
         */
        fun onClearAccountClick() {
            mBinding.etAccount.setText("")
        }

        /**
         * The event is logged before the guard, so a blocked or repeated tap is still counted.
         */
        fun onFacebookClick(view: View) {
            AnalyticsAssistUtil.logEvent("click_login_signup_facebook")
            StatisticServices.getInstance().loginStatisticService.trackElementClick("facebook")

            // Returns unless the host is Login2Activity and avoidDouleClick accepts this tap, so
            // the cast below only runs for that host.
            activity.also {
                if (it is Login2Activity) {
                    if (!it.avoidDouleClick(view)) {
                        return
                    }
                } else {
                    return
                }
            }
            mViewModel.startFacebookLogin(activity as Login2Activity)
        }

        fun onClearPasswdClick() {
            mBinding.etPasswd.setText("")
        }

        fun onGoogleClick(view: View) {
            AnalyticsAssistUtil.logEvent("click_login_signup_google")
            StatisticServices.getInstance().loginStatisticService.trackElementClick("google")

            activity.also {
                if (it is Login2Activity) {
                    if (!it.avoidDouleClick(view)) {
                        return
                    }
                } else {
                    return
                }
            }
            mViewModel.startGoogleLogin(activity as Login2Activity)
        }

        /**
         * Saves what was typed for the checkout flow, then closes the login screen.
         */
        fun onCheckoutClick() {
            AnalyticsAssistUtil.logEvent("click_login_signup_guest")
            StatisticServices.getInstance().loginStatisticService.trackElementClick("CHECKOUT AS GUEST")

            saveBundleValue()
            activity?.finish()
        }

        /**
         * mCalendar is created only on the first tap, starting in 1970; later taps reopen the same
         * picker on the same calendar. Opening the picker also clears any birthday error.
         */
        fun onBirthdayClick() {
            StatisticServices.getInstance().loginStatisticService.trackElementClick("Birthday")

            KeyboardUtils.hideSoftInput(activity)
            mBinding.tvBirthday.requestFocus()
            if (mCalendar == null) {
                mCalendar = Calendar.getInstance(Locale.getDefault())
                mCalendar?.run {
                    set(Calendar.YEAR, 1970)
                    set(Calendar.MONTH, 1)
                    set(Calendar.DAY_OF_MONTH, 1)
                }
            }

            timePickerView.show()
            mBinding.tvBirthdayerror.visibility = View.GONE
            mBinding.vBirthday.setBackgroundColor(CommonUtil.getColor(R.color.color_cccccc))
        }

        /**
         * Passes the tap on to Login2Activity and does nothing for any other host.
         */
        fun onBirthdayTips() {
            StatisticServices.getInstance().loginStatisticService.trackElementClick("birthday_question")
            if (activity is Login2Activity){
                (activity as Login2Activity).onBirthdayTipsClick()
            }
        }
    }

}

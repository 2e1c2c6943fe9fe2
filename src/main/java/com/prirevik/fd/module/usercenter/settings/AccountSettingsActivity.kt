/*
 * Runs the account settings screen. It binds AccountSettingsViewModel to the layout and sends each
 * click that the view model reports through onViewClick, which opens a screen or dialog or starts
 * a sign-in or sign-out flow. On every resume it refreshes the cache size, language, currency,
 * country and sign-in label. Results from the login and country screens come back through
 * onActivityResult, where a changed country is saved, posted on EventBus and sent to the profile.
 * Rating the app sets a view-model flag that the next onResume reads to offer a points dialog.
 */
package com.prirevik.fd.module.usercenter.settings

import android.app.Activity
import android.content.Intent
import android.graphics.Typeface
import android.os.Bundle
import android.text.TextUtils
import android.webkit.CookieManager
import android.webkit.CookieSyncManager
import androidx.core.app.FrameMetricsAggregator
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import com.prirevik.common.util.AppUtils
import com.prirevik.common.util.FileUtils
import com.prirevik.fd.BR
import com.prirevik.fd.R
import com.prirevik.fd.base.ui.BaseSimpleActivity
import com.prirevik.fd.bean.model.EventType
import com.prirevik.fd.bean.model.MessageEvent
import com.prirevik.fd.bean.type.LoginStatus
import com.prirevik.fd.databinding.ActivityAccountSettingsNewBinding
import com.prirevik.fd.db.Country
import com.prirevik.fd.extensions.hideProgress
import com.prirevik.fd.extensions.parse2Int
import com.prirevik.fd.extensions.showProgress
import com.prirevik.fd.kotlin.module.address.CountryAty
import com.prirevik.fd.kotlin.module.goodsdetail.v4.LocalImpressionHelper
import com.prirevik.fd.kotlin.module.notificationsettings.NotificationSettingsActivity
import com.prirevik.fd.kotlin.module.profile.ProfileAty
import com.prirevik.fd.manager.CountryManager
import com.prirevik.fd.manager.CurrencyManager
import com.prirevik.fd.manager.LanguageManager
import com.prirevik.fd.manager.UserInfoManager
import com.prirevik.fd.module.address.v2.list.AddressListActivity
import com.prirevik.fd.module.usercenter.common.UserCenterEventUtil
import com.prirevik.fd.third.firebase.FirebaseAnalyticsAssist
import com.prirevik.fd.third.glide.GlideModule
import com.prirevik.fd.utils.ActivityUtil
import com.prirevik.fd.utils.AnalyticsAssistUtil
import com.prirevik.fd.utils.CommonUtil
import com.prirevik.fd.utils.DialogFactory
import com.prirevik.fd.utils.FacebookUtils
import com.prirevik.fd.utils.GoogleUtils
import com.prirevik.fd.utils.KActivityUtils
import com.prirevik.fd.utils.KlogScreenUtils
import com.google.firebase.perf.internal.AppStateMonitor
import org.greenrobot.eventbus.EventBus

class AccountSettingsActivity : BaseSimpleActivity() {
    private val resid: Int = R.layout.activity_account_settings_new
    private var mBinding: ActivityAccountSettingsNewBinding? = null
    /**
     * ViewModelProviders ties the instance to this activity, so the same view model, with its
     * country and rate-app flags, survives configuration changes.
     */
    private val vm: AccountSettingsViewModel by lazy {
        ViewModelProviders.of(this).get(AccountSettingsViewModel::class.java)
    }
    /**
     * Both extras are read once, on first use, and stay null when the launching intent did not
     * supply them.
     */
    private val mTitle by lazy {
        intent?.getStringExtra("web_title")
    }
    private val from by lazy {
        intent?.getStringExtra("extra_bundle_0")
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mBinding = DataBindingUtil.setContentView(this, resid)
        // The binding must exist before doTransaction runs, because every later step reaches views
        // through mBinding.
        doTransaction()
    }

    override fun onStart() {
        super.onStart()
    }

    override fun onStop() {
        // Reflectively adjusts the first frame metrics array held by Firebase Performance's AppStateMonitor
        try {
            // The private field is found by name at runtime, so a missing class or field, or a
            // value that is not a FrameMetricsAggregator, throws and lands in the catch below.
            val aggregatorClass = Class.forName("com.google.firebase.perf.internal.AppStateMonitor")
            val aggregatorField = aggregatorClass.getDeclaredField("mFrameMetricsAggregator")
            aggregatorField.isAccessible = true
            val frameMetricsAggregator = aggregatorField.get(AppStateMonitor.getInstance()) as FrameMetricsAggregator
            val metrics = frameMetricsAggregator.metrics
            metrics?.let {
                // Work is done only when the metrics array exists and its first slot is non-null.
                // It then stores key 1 with the slot's current size, so a slot holding 3 entries
                // gets key 1 set to 3.
                if (it.isNotEmpty() && it[0] != null) {
                    it[0].append(1, it[0].size())
                }
            }
        } catch (e: Exception) {
            // Failures are only printed, so super.onStop always runs.
            e.printStackTrace()
        }
        super.onStop()
    }

    override fun onResume() {
        super.onResume()
        // The rate-app check runs before the refresh because returning from the store is what
        // triggers a resume with the rate flag set.
        handleRateAppResult()
        resumeDataView()
    }

    private fun doTransaction() {
        AnalyticsAssistUtil.logEvent("setting_list_qty")

        mBinding?.includeTitleBar?.root?.let {
            it.background
        }

        // On every emission of the country list, the entry whose region_code equals the saved code
        // becomes vm.currentCountry. If several match, the last one wins, and with no match the
        // previous value stays.
        CountryManager.get().countries.observe(this, Observer {
            val code = CountryManager.get().selectedCountryCodeValue
            for (country in it) {
                if (TextUtils.equals(code, country.region_code)) {
                    vm.currentCountry = country
                }
            }
        })

        // The lifecycle owner is set before the view model is bound so that LiveData-backed
        // bindings start updating right away.
        mBinding?.lifecycleOwner = this
        mBinding?.setVariable(BR.vm, vm)
        initView()
        addObserver()
    }

    private fun resumeDataView() {
        mBinding?.apply {
            // The directory size is measured inside post, so it runs after the view is attached,
            // and it is measured again on every resume to reflect a cleared cache.
            cacheSizeText.post {
                cacheSizeText.text = FileUtils.getDirSize(GlideModule.getImagePath())
            }
            settingsTvSignIn.setText(
                if (UserInfoManager.get().isLoginIn) R.string.settings_sign_out else R.string.settings_sign_in
            )
            ftvLanguage.text = LanguageManager.get().selectedLanguage ?: ""
            ftvCurrency.text = CurrencyManager.get().selectedCurrencyValue ?: ""
            ftvCountry.text = CountryManager.get().selectedCountryName ?: ""
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only RESULT_OK results are acted on, and only for the three request codes in the
        // companion object. Other request codes, such as 1005 and 1006, are not handled here.
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == REQUEST_CODE_LOGIN) {
                mBinding?.settingsTvSignIn?.setText(R.string.settings_sign_out)
                // A successful login closes settings straight away after setting the label.
                this.finish()
            } else if (requestCode == NOTIFICATION_NEED_LOGIN) {
                NotificationSettingsActivity.launchActivity(this)
            } else if (requestCode == REQUEST_CODE_COUNTRY && data != null && data.hasExtra("country_select")) {
                val country: Country? = data.getParcelableExtra("country_select")
                CountryManager.get().setCountryCodeValue(country?.region_code, country?.region_name)
                // The switchCountry event is posted only when the picked code differs from the one
                // the view model last recorded, so picking the same country again sends no event.
                if (vm.currentCountryCode != country?.region_code) {
                    EventBus.getDefault().post(MessageEvent(EventType.switchCountry, "", ""))
                    vm.currentCountryCode = country?.region_code
                }
                updateProfile("${country?.region_id}")
            }
        }
    }

    private fun initView() {
        mBinding?.includeTitleBar?.ivBack?.setOnClickListener {
            finish()
        }
        mBinding?.includeTitleBar?.tvTitle?.setText(R.string.app_acc_settings)
        mBinding?.tvVersion?.text = "Version：" + AppUtils.getAppVersionName()
    }

    private fun addObserver() {
        vm.viewClickLD.observe(this, Observer {
            onViewClick(it)
        })
        vm.rateAppRewardsBaseResponseLD.observe(this, RateAppObserver)
    }

    private fun handleRateAppResult() {
        // The dialog needs both the flag set by rateApp and a response already delivered. If the
        // response has not arrived yet, the flag stays set and the next resume checks again.
        if (vm.isGo2GoodsPlay && vm.rateAppRewardsBaseResponseLD.value != null) {
            // The flag is cleared before the points check, so the dialog is offered at most once
            // for each trip to the store.
            vm.isGo2GoodsPlay = false
            vm.rateAppRewardsBaseResponseLD.value?.data?.getPoint?.apply {
                // For example, getPoint "50" gives 50 and shows the dialog, while "0" shows
                // nothing. The isFinishing guard avoids showing a dialog on a closing activity.
                if (parse2Int() > 0 && !isFinishing) {
                    DialogFactory.createDialogStyleABCD(
                        context = this@AccountSettingsActivity,
                        content = String.format(CommonUtil.getText(R.string.app_rate_success_tip), this),
                        left = CommonUtil.getText(R.string.app_ok),
                        right = CommonUtil.getText(R.string.app_signup_success_window_button1),
                        rightTextColor = CommonUtil.getColor(R.color.color_f88980)
                    ) {
                        // The lambda receives true for the right-hand button, which opens the
                        // rewards screen, and false for OK.
                        if (it) {
                            KActivityUtils.toRewardsActivity(this@AccountSettingsActivity)
                        }
                    }.show(supportFragmentManager, "getPoint")
                }
            }
        }
    }

    private fun showClearCacheDlg() {
        // Clearing starts only when the user confirms with the right-hand button.
        if (!isFinishing) {
            DialogFactory.createDialogStyleABCD(
                this,
                content = CommonUtil.getText(R.string.app_acc_set_cache_tip),
                left = CommonUtil.getText(R.string.app_cancel),
                right = CommonUtil.getText(R.string.app_cart_clear),
                leftTypeface = Typeface.DEFAULT,
                rightTypeface = Typeface.DEFAULT,
                rightTextColor = CommonUtil.getColor(R.color.color_666666)
            ) {
                if (it) {
                    doClearCache()
                }
            }.show(supportFragmentManager, "")
        }
    }

    private fun doClearCache() {
        UserCenterEventUtil.recordEvent_account_setting_clear_ache_click()
        // Stored impression keys are removed at once, before the file cleanup starts.
        LocalImpressionHelper.instance.deleteAllKeys()

        showProgress()
        // Every value the task's LiveData emits measures the image directory again and hides the
        // progress shown just above.
        ClearCacheTask().liveData.observe(this, Observer {
            mBinding?.cacheSizeText?.text = FileUtils.getDirSize(GlideModule.getImagePath())
            hideProgress()
        })
    }

    private fun checkLoginStatus() {
        // Signing out sets the local status and label first, posts the sign-out event with this
        // class's name, starts clearing cookies and then finishes the screen.
        if (UserInfoManager.get().isLoginIn) {
            UserInfoManager.get().updateLoginStatus(LoginStatus.LOGINOUT)
            mBinding?.settingsTvSignIn?.setText(R.string.settings_sign_in)
            EventBus.getDefault().post(
                MessageEvent(
                    EventType.onSignOutClick,
                    "",
                    "AccountSettingsActivity"
                )
            )
            signOut()
            finish()
        } else {
            signIn()
            FirebaseAnalyticsAssist.getInstance().logEvent("sign_channel_drawer_setting_signin")
        }
    }

    private fun signOut() {
        CookieSyncManager.createInstance(this@AccountSettingsActivity)
        // Facebook and Google sign-out run in the callback, after the cookie removal completes,
        // which may come after finish.
        CookieManager.getInstance().removeAllCookies { onSignOutSuccess() }
    }

    private fun onSignOutSuccess() {
        FacebookUtils.facebookSignout()
        GoogleUtils.googleSignout()
    }

    private fun signIn() {
        // REQUEST_CODE_LOGIN lets onActivityResult recognise a successful login and close this
        // screen.
        KActivityUtils.toFdLoginActivity(this, REQUEST_CODE_LOGIN, null, null, null, null, null, false, null, null)
    }

    private fun updateProfile(countryId: String?) {
        // The profile update is sent only for a signed-in user.
        if (UserInfoManager.get().isLoginIn) {
            countryId?.apply {
                vm.updateProfile(countryId)
            }
        }
    }

    private fun rateApp() {
        CommonUtil.gotoGooglePlay(this)
        // The flag is set even when signed out, but without rateAppGetPoints no response arrives,
        // so handleRateAppResult shows nothing.
        vm.isGo2GoodsPlay = true
        if (UserInfoManager.get().isLoginIn) {
            vm.rateAppGetPoints()
        }
    }

    private fun onViewClick(viewID: Int) {
        // Only the language and currency branches set eventName, so only those clicks reach the
        // AppsFlyer call at the end.
        var eventName: String? = null
        if (viewID == R.id.v_language_bg) {
            AnalyticsAssistUtil.logEvent("settiing_language")
            ActivityUtil.toLanguageCurrencyActivity(this@AccountSettingsActivity, 1005, mTitle)
            eventName = "settings_language_click"
        } else if (viewID == R.id.v_currency_bg) {
            AnalyticsAssistUtil.logEvent("settiing_currency")

            ActivityUtil.toCurrencyActivity(this@AccountSettingsActivity, 1006, mTitle)
            eventName = "settings_currency_click"
        } else if (viewID == R.id.v_change_password_bg) {
            AnalyticsAssistUtil.logEvent("settiing_change_password")
            KActivityUtils.toActivityByNameCheckLoginStatus(
                this@AccountSettingsActivity,
                ChangePassAty::class.java.name,
                null
            )

        } else if (viewID == R.id.v_clear_cache_bg) {
            // When opened with "account" as the extra, an extra clear-cache event is logged before
            // the shared one.
            if ("account" == from) {
                AnalyticsAssistUtil.logEvent("account_setting_clear_ache_click")
            }

            AnalyticsAssistUtil.logEvent("settiing_clear_cache")
            showClearCacheDlg()

        } else if (viewID == R.id.v_rate_app_bg) {
            AnalyticsAssistUtil.logEvent("settiing_rate_app")

            rateApp()
        } else if (viewID == R.id.v_notification_bg) {
            AnalyticsAssistUtil.logEvent("settiing_notification")

            KActivityUtils.toActivityByNameCheckLoginStatus(
                this@AccountSettingsActivity,
                NotificationSettingsActivity::class.java.name,
                null
            )

        } else if (viewID == R.id.v_country_bg) {
            val bundle = Bundle()
            vm.currentCountry?.apply {
                bundle.putParcelable("country_select", this)
            }
            ActivityUtil.toNewAtyForResult(
                this@AccountSettingsActivity,
                CountryAty::class.java,
                REQUEST_CODE_COUNTRY,
                bundle
            )
        } else if (viewID == R.id.v_shipping_address_bg) {
            AnalyticsAssistUtil.logEvent("my_ac_address")

            KActivityUtils.toActivityByNameCheckLoginStatus(
                this@AccountSettingsActivity,
                AddressListActivity::class.java.name,
                null
            )
        } else if (viewID == R.id.v_profile_bg) {
            AnalyticsAssistUtil.logEvent("my_ac_profile")

            if (UserInfoManager.get().isLoginIn) {
                KlogScreenUtils.logMyProfilePage(this@AccountSettingsActivity)
            }

            KActivityUtils.toActivityByNameCheckLoginStatus(
                this@AccountSettingsActivity,
                ProfileAty::class.java.name,
                null
            )
        } else if (viewID == R.id.settings_tv_sign_in) {
            // Without a network the click only shows a toast and returns, so neither sign-in nor
            // sign-out starts.
            if (!CommonUtil.isNetworkAvailable()) {
                CommonUtil.ToastS(R.string.home_no_internet)
                return
            }
            checkLoginStatus()
        }
        if (!eventName.isNullOrEmpty()) {
            AnalyticsAssistUtil.appsFlyerTrackEvent(this, eventName, null)
        }
    }

    companion object {
        /**
         * The three codes must be distinct from each other and from the codes passed to the
         * language and currency screens. REQUEST_CODE_COUNTRY is 0x1003, which is 4099.
         */
        private const val REQUEST_CODE_LOGIN = 10001
        private const val NOTIFICATION_NEED_LOGIN = 10002
        private const val REQUEST_CODE_COUNTRY = 0x1003
    }
}

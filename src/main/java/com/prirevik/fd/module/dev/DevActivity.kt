/*
 * Builds a developer screen where a tester can view and override the app version, the API and web
 * hosts, the Snowplow app id, a Wasabi debug flag and five Wasabi A/B values, and can copy the FCM
 * token. doTransaction fills each field from SPUtils or KSPUtils, falls back to package or
 * Constant defaults, and wires the listeners. Option buttons write straight into the shared
 * WasabiABTestManager model, and the title-bar menu caches that model before going back.
 * onViewClick stores the typed values and, after a delay, notifies KApi, posts an event and closes
 * the screen.
 */
package com.prirevik.fd.module.dev

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.graphics.PorterDuff
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.EditText
import android.widget.LinearLayout
import com.prirevik.common.manager.DispatcherManager
import com.prirevik.common.util.AppUtils
import com.prirevik.fd.R
import com.prirevik.fd.base.Constant
import com.prirevik.fd.base.FDApplication
import com.prirevik.fd.base.net.KApi
import com.prirevik.fd.base.ui.BaseUI
import com.prirevik.fd.bean.model.EventType
import com.prirevik.fd.bean.model.MessageEvent
import com.prirevik.fd.databinding.ActivityDevelopCenterBinding
import com.prirevik.fd.extensions.forEachWithIndex
import com.prirevik.fd.framework.base.adapter.RecyclerAdapter
import com.prirevik.fd.framework.base.adapter.RecyclerAdapterHelper
import com.prirevik.fd.framework.cache.DataCacheManager
import com.prirevik.fd.manager.WasabiABTestManager
import com.prirevik.fd.utils.CommonUtil
import com.prirevik.fd.utils.KSPUtils
import com.prirevik.fd.utils.SPUtils
import com.google.firebase.iid.FirebaseInstanceId
import com.gyf.immersionbar.ImmersionBar
import org.greenrobot.eventbus.EventBus

/**
 * 开发者中心
 */
class DevActivity : BaseUI<ActivityDevelopCenterBinding>() {
    private var etVersion: EditText? = null
    /**
     * Read once in doTransaction, so the copy button copies the token as it was when the screen
     * opened.
     */
    private var firebaseToken: String? = null
    /**
     * Row order matters: a row's adapter position picks the model field in the click handler's
     * when branches (0 to 4), so initData must add rows in that same order.
     */
    private var wasabiData = ArrayList<WasabiKey>()

    /**
     * One Wasabi row: a label, the option strings shown as buttons, and the current choice shown
     * in the row title. Button clicks change selectedValue in place.
     */
    private class WasabiKey(var name: String? = "",
                    var values: ArrayList<String>? = null,
                    var selectedValue: String = "")

    override fun getLayoutId() = R.layout.activity_develop_center


    override fun doTransaction() {
        // 状态栏
        ImmersionBar.with(this).titleBar(mBinding.titleBar.root).statusBarDarkFont(true)
                .init()

        // Fills wasabiData before the adapter below is built from it.
        initData()
        etVersion = findViewById(R.id.et_development_version)

        // version
        var version = KSPUtils.getData("current_version", "")
        // A stored "current_version" override takes priority, and an empty one falls back to the
        // installed version name.
        if (TextUtils.isEmpty(version)) {
            version = CommonUtil.getPackageVersionName()
        }
        mBinding.tilAppVersion.editText?.setText(version)
        mBinding.btnAppVersionChangeDefault.setOnClickListener {
            onVersionDefaultClick()
        }

        // firebase fcm token
        val firebaseInstanceId = FirebaseInstanceId.getInstance()
        firebaseToken = firebaseInstanceId.token
        mBinding.tilFirebaseFcmToken.editText?.setText(firebaseToken ?: "")
        mBinding.btnCopyFirebaseFcm.setOnClickListener {
            if (TextUtils.isEmpty(firebaseToken)) {
                CommonUtil.ToastS("get fireabse fcm token failed,  please reopen ShopApp!")
            } else {
                val clipboardManager = getSystemService(Context.CLIPBOARD_SERVICE) as? ClipboardManager
                val clipData = ClipData.newPlainText("fcm token", firebaseToken)
                if (null != clipboardManager) {
                    clipboardManager.setPrimaryClip(clipData)
                    CommonUtil.ToastS("success")
                }
            }
        }

        var apiUrl = SPUtils.getString(DEBUG_CONFIG_API_URL)
        mBinding.tilApiAddress.editText?.setText(apiUrl ?: "ftapi.testsite.example")

        // "current_host" is the key that saveHost writes the typed API host to.
        var host = KSPUtils.getData("current_host", "")
        if (TextUtils.isEmpty(host)) {
            host = Constant.Host.API_HOST
        }
        // The field ends up showing a non-empty saved debug API URL, otherwise the stored
        // current_host, otherwise Constant.Host.API_HOST.
        mBinding.tilApiAddress.editText?.setText(apiUrl.takeIf { !it.isNullOrEmpty() }
                ?: host)

        val webUrl = SPUtils.getString(DEBUG_CONFIG_WEB_HOST)
        mBinding.tilWebAddress.editText?.setText(webUrl ?: "ft4.devopseks-t.testsite.example")

        var web = KSPUtils.getData("web_url", "")
        if (TextUtils.isEmpty(web)) {
            web = Constant.Host.WEB_HOST
        }
        // Same order for the web field: a non-empty debug web host, then the stored "web_url",
        // then Constant.Host.WEB_HOST.
        mBinding.tilWebAddress.editText?.setText(webUrl.takeIf { !it.isNullOrEmpty() }
                ?: web)

        // wasabi test
        mBinding.rvWasabiConfig.isNestedScrollingEnabled=false
        // With no item animator, notifyItemChanged rebinds a row without a change animation.
        mBinding.rvWasabiConfig.itemAnimator=null
        mBinding.rvWasabiConfig.adapter =
                object : RecyclerAdapter<WasabiKey>(this@DevActivity,
                        wasabiData,
                        R.layout.dev_list_item) {
                    override fun convert(helper: RecyclerAdapterHelper?, item: WasabiKey?) {
                        helper?.let { r->
                            r.setText(R.id.tv_test_name,
                                    "${item?.name}: 当前---> ( ${item?.selectedValue} )")
                            val optionContainer = r.getView<LinearLayout>(R.id.ll_options)
                            // A recycled row view still holds the buttons from its last bind, so
                            // they are cleared before the new ones are added.
                            optionContainer.removeAllViews()

                            item?.values?.forEachWithIndex { index, v ->
                                val btn = Button(this@DevActivity)
                                btn.text = v
                                btn.backgroundTintMode = PorterDuff.Mode.ADD
                                btn.setBackgroundResource(R.drawable.shape_dev_button_bg)
                                val lp = btn.layoutParams
                                if (lp is ViewGroup.MarginLayoutParams) {
                                    lp.marginEnd = 10
                                }
                                btn.setOnClickListener {

                                    // The option is read through the captured index, so each
                                    // button stands for its own entry in item.values.
                                    val vv=item.values?.get(index)
                                    // Tapping the option that is already selected does nothing:
                                    // the model is not written and the row is not rebound.
                                    if (item.selectedValue==vv){
                                        return@setOnClickListener
                                    }
                                    item.selectedValue=vv?:""
                                     // Maps the row to its model field. Row 0 stores a boolean
                                     // that is true only when the option string is "true". Rows 1
                                     // to 4 store the string itself, so tapping "new" in row 3
                                     // sets usAddressABT to "new". Any other position updates only
                                     // selectedValue.
                                     when(helper.adapterPosition){
                                         0->{
                                             WasabiABTestManager.getInstance()
                                                     .abTestModel.needGetData=vv=="true"
                                         }
                                         1->{
                                             WasabiABTestManager.getInstance()
                                                     .abTestModel.goodsDetail2ABT=vv
                                         }
                                         2->{
                                             WasabiABTestManager.getInstance()
                                                     .abTestModel.listGoodsCouponAbtValue=vv
                                         }
                                         3->{
                                             WasabiABTestManager.getInstance()
                                                     .abTestModel.usAddressABT=vv
                                         }
                                         4->{
                                             WasabiABTestManager.getInstance()
                                                     .abTestModel.cartRecommendABT=vv
                                         }
                                     }


                                    val adapter =
                                            mBinding.rvWasabiConfig.adapter as? RecyclerAdapter<*>
                                    // Rebinds just this row, so its title shows the new choice and
                                    // its buttons are rebuilt.
                                    adapter?.notifyItemChanged(helper.adapterPosition)

                                }
                                optionContainer.addView(btn)
                            }
                        }
                    }

                }


        // isNullOrEmpty().xor(true) is its negation, so the stored id is kept only when it is
        // non-empty. Otherwise the field shows the placeholder text.
        val snowplowId = SPUtils.getString(DEBUG_CONFIG_APPID).takeIf { it.isNullOrEmpty().xor(true) }
        mBinding.tilSnowplowAppId.editText?.setText(snowplowId ?: "SNOWPLOW_APP_ID")
        mBinding.btnSnowplowAppIdCopy.setOnClickListener {
            // Copies the text in the field, unsaved edits included, not the stored value.
            val snowplowId = mBinding.tilSnowplowAppId.editText?.editableText?.toString()
            if (TextUtils.isEmpty(snowplowId)) {
                CommonUtil.ToastS("get snowplowId failed,  please reopen ShopApp!")
            } else {
                val clipboardManager = getSystemService(Context.CLIPBOARD_SERVICE) as? ClipboardManager
                val clipData = ClipData.newPlainText("snowplow id", snowplowId)
                if (null != clipboardManager) {
                    clipboardManager.setPrimaryClip(clipData)
                    CommonUtil.ToastS("success")
                }
            }
        }

        // The label shows the stored flag when the screen opens. Toggling the switch stores the
        // flag at once, separate from the save button.
        mBinding.tvWasabiSwitchText.text = SPUtils.getBoolean("wasabi_debug_for_me").toString()
        mBinding.switchRequestWasabi.setOnCheckedChangeListener { buttonView, isChecked ->
            SPUtils.putBoolean("wasabi_debug_for_me", isChecked)
            mBinding.tvWasabiSwitchText.text = isChecked.toString()
        }
        mBinding.titleBar.uiSearchBar.setMenuClickListener {
            // Caches the current A/B model under "wasabi_value" before going back, so the choices
            // made with the option buttons are kept in DataCacheManager.
            DataCacheManager.getInstance()
                    .insertObject("wasabi_value",
                            WasabiABTestManager.getInstance().abTestModel)
            this@DevActivity.onBackPressed()
        }
        mBinding.titleBar.uiSearchBar.setTitle("开发者中心")

    }

    /**
     * Builds the five Wasabi rows in the order the click handler expects. Each row is seeded with
     * the model's current value so its title shows the live selection, and null model strings
     * become "".
     */
    private fun initData() {
        val default = ArrayList<String>()
        default.add("true")
        default.add("false")
        wasabiData.add(WasabiKey("Wasabi实验是否需要保存之后杀死App重新拉取",
                default,
                WasabiABTestManager.getInstance().abTestModel.needGetData.toString()))

        val default1 = ArrayList<String>()
        default1.add("new")
        default1.add("old")
        wasabiData.add(WasabiKey("详情页优惠券实验",
                default1, WasabiABTestManager.getInstance().abTestModel.goodsDetail2ABT ?: ""))

        val default2 = ArrayList<String>()
        default2.add("new")
        default2.add("old")
        wasabiData.add(WasabiKey("列表页优惠券实验",
                default2,
                 WasabiABTestManager.getInstance().abTestModel.listGoodsCouponAbtValue?:""))

        val default3 = ArrayList<String>()
        default3.add("new")
        default3.add("old")
        wasabiData.add(WasabiKey("地址页实验",
                default3,
                WasabiABTestManager.getInstance().abTestModel.usAddressABT ?: ""))

        val default4 = ArrayList<String>()
        default4.add("new")
        default4.add("old")
        wasabiData.add(WasabiKey("购物车实验",
                default3, WasabiABTestManager.getInstance().abTestModel.cartRecommendABT ?: ""))
    }

    /**
     * Resets only the field to the installed version name. Nothing is stored until a save.
     */
    private fun onVersionDefaultClick() {
        mBinding.tilAppVersion.editText?.setText(CommonUtil.getPackageVersionName())
    }

    /**
     * Splits the version on ".", drops trailing empty pieces, and accepts exactly 3 or 5 parts
     * before storing it as "current_version". For example, "1.2.3" and "1.2.3." both give 3 parts
     * and are saved, while "1.2" gives 2 parts and is rejected with a toast.
     */
    private fun saveVersion(): Boolean {
        val version = mBinding.tilAppVersion.editText?.editableText?.toString() ?: ""
        if (TextUtils.isEmpty(version)) {
            CommonUtil.ToastS("Version cann't be null")
            return false
        }
        var result = false
        val split = version.split(".").dropLastWhile { it.isEmpty() }.toTypedArray()
        if (split.size == 3 || split.size == 5) {
            result = true
            KSPUtils.saveData("current_version", version)

        } else {
            CommonUtil.ToastS("Version not correct")
        }
        return result
    }

    /**
     * && short-circuits, so with an empty host the version is neither checked nor saved. The app
     * relaunches only when both steps succeed.
     */
    private fun onSaveClick() {
        if (saveHost() && saveVersion()) {
            CommonUtil.ToastS(FDApplication.getInstance().resources.getString(R.string.common_saved_successfully))
            AppUtils.relaunchApp()
        }
    }

    /**
     * Dispatches on the clicked view's id. On save, the API URL, the web host and the enable flag
     * are written before any check, so they stay stored even if the app id or version check then
     * returns early.
     */
    fun onViewClick(v: View) {
        when (v.id) {
            R.id.btn_save_and_exit -> {
                val domain = mBinding.tilApiAddress.editText?.editableText?.toString()
                SPUtils.putString(DEBUG_CONFIG_API_URL, domain)

                val webDomain = mBinding.tilWebAddress.editText?.editableText?.toString()
                SPUtils.putString(DEBUG_CONFIG_WEB_HOST, webDomain)
                SPUtils.putBoolean(DEBUG_ENABLE_CONFIG, true)

                val appId = mBinding.tilSnowplowAppId.editText?.editableText?.toString()
                // An empty Snowplow id stops the save here with a toast, before the version is
                // validated or stored.
                if (TextUtils.isEmpty(appId).not()) {
                    SPUtils.putString(DEBUG_CONFIG_APPID, mBinding.tilSnowplowAppId.editText?.editableText?.toString())
                } else {
                    CommonUtil.ToastS("请正确填写Snowplow App ID")
                    return
                }
                if (saveVersion().not()) {
                    CommonUtil.ToastS("请正确填写App版本号")
                    return
                }

                CommonUtil.ToastS("保存成功，如果有需要，请自行杀死App，重新启动为完整配置流程")
                // After a 2000 ms delay on the main thread, KApi is told the address changed, a
                // switchLanguage MessageEvent is posted and the screen finishes. The delay gives
                // the toast time to show.
                DispatcherManager.get().postToMainThread({
                    KApi.getInstance().notifyApiAddressChanged()
                    EventBus.getDefault().post(MessageEvent(EventType.switchLanguage, "", ""))
                    this@DevActivity.finish()
                }, 2000)
            }
            // The preset buttons only fill the API field. Nothing is stored until save is tapped.
            R.id.btn_api_ft -> {
                mBinding.tilApiAddress.editText?.setText("ft7-api.devopseks-t.shopsite.example")
            }
            R.id.btn_api_p -> {
                mBinding.tilApiAddress.editText?.setText("api-p.shopsite.example")
            }
            R.id.btn_api_pro -> {
                mBinding.tilApiAddress.editText?.setText("api.shopsite.example")
            }
            R.id.btn_net_record -> {
                startActivity(Intent(this, NetRecordAty::class.java))
            }
        }
    }

    /**
     * Returns false with a toast for an empty host. Otherwise it sets "current_api_host" by
     * checking substrings in order, "ft" then "www" then "p.shopapp", and the first match wins. A
     * host matching none leaves that key unchanged. The typed text is always stored as
     * "current_host".
     */
    private fun saveHost(): Boolean {
        val host = mBinding.tilApiAddress.editText?.editableText?.toString() ?: ""
        if (TextUtils.isEmpty(host)) {
            CommonUtil.ToastS("Host cann't be null")

            return false
        } else {
            if (host.contains("ft")) {
                KSPUtils.saveData("current_api_host", "ftapi.shopsite.example/")

            } else if (host.contains("www")) {
                KSPUtils.saveData("current_api_host", "api.shopsite.example/")

            } else if (host.contains("p.shopapp")) {
                KSPUtils.saveData("current_api_host", "api-p.shopsite.example/")
            }
            KSPUtils.saveData("current_host", host)
        }
        return true
    }


    companion object {
        @JvmField
        var DEBUG_ENABLE_CONFIG = "debug_enable_config"
        const val DEBUG_CONFIG_API_URL = "debug_config_api_url"
        @JvmField
        var DEBUG_CONFIG_WEB_HOST = "debug_config_web_host"
        const val DEBUG_CONFIG_APPID = "debug_config_appid"
    }


}
